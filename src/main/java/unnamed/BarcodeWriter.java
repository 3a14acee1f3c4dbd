package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;

/** Encodes text as a barcode of a format, at the code's own size. */
public interface BarcodeWriter {
    BitMatrix encodeBarcode(String text, BarcodeFormat format, EnumMap hints) throws WriterException;
}
