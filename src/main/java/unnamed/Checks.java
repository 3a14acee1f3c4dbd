/*
 * Static precondition helpers that throw IllegalArgumentException, IllegalStateException or
 * NullPointerException when a check fails, with the message the caller gives where one is taken.
 * The same class implements many single-method interfaces, so the shared instances INSTANCE,
 * DEFAULT and SHARED can be passed as callbacks. As callbacks they supply a value from ValueFlags,
 * turn a Task into a Bundle or an IOException, return a Task holding TRUE, write a ByteBuffer to a
 * file, and pick a ZXing writer for a barcode format. The remaining callbacks do nothing or return
 * null. It also holds hex digit tables and a pair of user property name tables whose entries line
 * up by index.
 */
package unnamed;

import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.util.ByteBufferUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.DataMatrixWriter;
import com.google.zxing.oned.CodaBarWriter;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.Code93Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.ITFWriter;
import com.google.zxing.oned.UPCAWriter;
import com.google.zxing.oned.UPCEWriter;
import com.google.zxing.pdf417.PDF417Writer;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.EnumMap;
import java.util.List;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

@RequiresApi(26)
public final class Checks
    implements ValueSupplier,
        ResultTransformer,
        Continuation,
        BarcodeWriter,
        Encoder,
        EventObserver,
        ResetListener,
        ValueLookup {
  /**
   * Indexed by nibble value, so 0xB maps to 'B' here and to 'b' in HEX_DIGITS_LOWER.
   */
  public static final char[] HEX_DIGITS_UPPER = {
      '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
  public static final char[] HEX_DIGITS_LOWER = {
      '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
  public static final Checks INSTANCE = new Checks();
  public static final Checks DEFAULT = new Checks();
  /**
   * Entries pair by index with USER_PROPERTY_SHORT_NAMES, so "first_open_time" at index 1 maps to
   * "_fot". Both arrays have 15 entries and must stay the same length and order.
   */
  public static final String[] USER_PROPERTY_NAMES = {"firebase_last_notification", "first_open_time", "first_visit_time",
      "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install",
      "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number",
      "ga_session_id", "last_gclid", "session_number", "session_id"};
  /**
   * Short names can repeat: "_sno" sits at indexes 10 and 13, and "_sid" at 11 and 14, so two long
   * names map to each.
   */
  public static final String[] USER_PROPERTY_SHORT_NAMES = {"_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte",
      "_se", "_npa", "_sno", "_sid", "_lgclid", "_sno", "_sid"};
  public static final Checks SHARED = new Checks();

  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  public static void checkArgument(boolean expression, @NonNull String errorMessage) {
    if (!expression) {
      throw new IllegalArgumentException(errorMessage);
    }
  }

  public static void checkOnLooperThread(@NonNull android.os.Handler uiHandler) {
    final Looper currentLooper = Looper.myLooper();
    // Loopers are compared by identity. A thread with no Looper gets null from myLooper, which
    // never matches, so the check throws with "null current looper" in the message.
    if (currentLooper != uiHandler.getLooper()) {
      String currentLooperName = currentLooper != null ? currentLooper.getThread().getName() : "null current looper";
      String handlerLooperName = uiHandler.getLooper().getThread().getName();
      throw new IllegalStateException(
          "Must be called on " +
              handlerLooperName +
              " thread, but got " + currentLooperName + "."
      );
    }
  }

  @EnsuresNonNull("#1")
  @NonNull
  public static void checkNotEmpty(@Nullable String string) {
    // TextUtils.isEmpty is true for both null and "", so both throw.
    if (TextUtils.isEmpty(string)) {
      throw new IllegalArgumentException("Given String is empty or null");
    }
  }

  public static void checkMainThread(@NonNull String errorMessage) {
    // The check passes only when the calling thread's Looper is the main Looper itself, so a
    // background thread with its own Looper still fails.
    final boolean isMainThread = Looper.getMainLooper() == Looper.myLooper();
    if (!isMainThread) {
      throw new IllegalStateException(errorMessage);
    }
  }

  @EnsuresNonNull("#1")
  @NonNull
  public static void checkNotEmptyWithMessage(@NonNull String errorMessage, @Nullable String string) {
    if (TextUtils.isEmpty(string)) {
      throw new IllegalArgumentException(errorMessage);
    }
  }

  public static void checkNotMainThread(@NonNull String errorMessage) {
    final boolean isMainThread = Looper.getMainLooper() == Looper.myLooper();
    if (isMainThread) {
      throw new IllegalStateException(errorMessage);
    }
  }

  @EnsuresNonNull("#1")
  @NonNull
  public static void checkNotNullWithMessage(
      @NonNull Object reference, @NonNull String errorMessage) {
    if (reference == null) {
      throw new NullPointerException(errorMessage);
    }
  }

  @EnsuresNonNull("#1")
  @NonNull
  public static void requireNotNull(@Nullable Object reference) {
    if (reference == null) {
      throw new NullPointerException("null reference");
    }
  }

  public static void checkStateWithMessage(boolean expression, @NonNull String errorMessage) {
    if (!expression) {
      // String.valueOf turns a null message into the text "null" instead of leaving the exception
      // without a message.
      throw new IllegalStateException(String.valueOf(errorMessage));
    }
  }

  public Checks() {}

  /**
   * Only checks the tag and stores nothing. A 24-character tag throws with the message "tag
   * "<tag>" is longer than the 23 character maximum".
   */
  public Checks(String tag) {
    boolean fits = false;
    String format = "tag \"%s\" is longer than the %d character maximum";
    Object[] args = {tag, 23};
    if (tag.length() <= 23) {
      fits = true;
    }
    if (!fits) {
      String message = String.format(format, args);
      throw new IllegalArgumentException(message);
    }
  }

  @Override
  public Object get() {
    List list = ConfigRegistry.entries;
    return ValueFlags.instance.get().get();
  }

  @Override
  public Object then(Task result) {
    try {
      // A successful Task's result must be a Bundle, or the cast throws. On failure, the error is
      // logged only when the "Rpc" tag allows level 3 (Log.DEBUG), and then an IOException
      // "SERVICE_NOT_AVAILABLE" is thrown with the task's exception as its cause.
      if (result.isSuccessful()) {
        return (Bundle) result.getResult();
      }
      if (Log.isLoggable("Rpc", 3)) {
        String error = String.valueOf(result.getException());
        Log.d("Rpc", error.length() != 0 ? "Error making request: ".concat(error) : new String("Error making request: "));
      }
      throw new IOException("SERVICE_NOT_AVAILABLE", result.getException());
    } catch (Throwable thrown) {
      // The caught IOException, or a ClassCastException from the cast, is rethrown unchanged even
      // though then declares no checked exception.
      throw sneakyThrow(thrown);
    }
  }

  @NonNull
  @Override
  public Task then(@Nullable Object out) throws Exception {
    // The cast succeeds only for null, since Void has no instances. The input is otherwise ignored
    // and the returned Task is already complete with TRUE.
    Void toParse = (Void) out;
    return Tasks.forResult(Boolean.TRUE);
  }

  @Override
  public void onEvent(Event event) {}

  @Override
  public void onReset() {}

  @Override
  public boolean encode(
      @NonNull Object data, @NonNull File file, @NonNull Options options) {
    // data must be a ByteBuffer. Only an IOException from writing is turned into false, with a
    // debug-level log; any other exception goes up to the caller.
    ByteBuffer toWrite = (ByteBuffer) data;
    try {
      ByteBufferUtil.toFile(toWrite, file);
      return true;
    } catch (IOException e) {
      if (Log.isLoggable("ByteBufferEncoder", 3)) {
        Log.d("ByteBufferEncoder", "Failed to write data", e);
      }
      return false;
    }
  }

  /**
   * Encode contents to barcodes
   * @param text The text to encode to a barcode
   * @param format The barcode format to encode to
   * @param hints A map of encoding hints
   * @return A bitmatrix encoding
   * @throws BarcodeEncodeException Exception thrown while encoding
   */
  @Override
  public BitMatrix encodeBarcode(String text, BarcodeFormat format, EnumMap hints) throws WriterException {
    BarcodeWriter encoder;
    // Dispatch depends on BarcodeFormat declaration order: reordering the enum changes which writer
    // is chosen. Ordinals 9, 12, 13 and above 15 throw. A new writer is built on each call.
    switch (format.ordinal()) {
      case 0:
        encoder = new BarcodeWriterAdapter(new AztecWriter());
        break;
      case 1:
        encoder = new BarcodeWriterAdapter(new CodaBarWriter());
        break;
      case 2:
        encoder = new BarcodeWriterAdapter(new Code39Writer());
        break;
      case 3:
        encoder = new BarcodeWriterAdapter(new Code93Writer());
        break;
      case 4:
        encoder = new BarcodeWriterAdapter(new Code128Writer());
        break;
      case 5:
        encoder = new BarcodeWriterAdapter(new DataMatrixWriter());
        break;
      case 6:
        encoder = new BarcodeWriterAdapter(new EAN8Writer());
        break;
      case 7:
        encoder = new BarcodeWriterAdapter(new EAN13Writer());
        break;
      case 8:
        encoder = new BarcodeWriterAdapter(new ITFWriter());
        break;
      case 10:
        encoder = new BarcodeWriterAdapter(new PDF417Writer());
        break;
      case 11:
        encoder = new BarcodeWriterAdapter(new QRCodeWriter());
        break;
      case 14:
        encoder = new BarcodeWriterAdapter(new UPCAWriter());
        break;
      case 15:
        encoder = new BarcodeWriterAdapter(new UPCEWriter());
        break;
      default:
        throw new IllegalArgumentException("No encoder available for format " + format);
    }
    // The adapter wraps the chosen ZXing writer, and any WriterException from it goes up to the
    // caller.
    return encoder.encodeBarcode(text, format, hints);
  }

  @Override
  public String lookupValue(String string, String string2) {
    // Returns null for every pair of inputs.
    return null;
  }

  /** Rethrows a checked exception without declaring it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast lets the compiler treat T as unchecked at the call site, so callers can
    // write "throw sneakyThrow(t)" and nothing is ever actually returned.
    throw (T) thrown;
  }
}
