package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;

/** Encodes through a zxing writer; a requested size of 0 by 0 gives the code at its own size. */
public final class BarcodeWriterAdapter implements BarcodeWriter {
    public final Writer writer;

    public BarcodeWriterAdapter(Writer writer) {
        this.writer = writer;
    }

    @Override
    public BitMatrix encodeBarcode(String text, BarcodeFormat format, EnumMap hints) throws WriterException {
        return writer.encode(text, format, 0, 0, hints);
    }
}
