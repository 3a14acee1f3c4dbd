/*
 * Holds a fixed list of image file extensions and two byte helpers. One assembles an int from
 * bytes in either byte order; the other drains a stream into an array.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public enum ImageIoUtils {

    SINGLE;

    public static ArrayList IMAGE_EXTENSIONS = new ArrayList<>();
    static {
        ImageIoUtils.IMAGE_EXTENSIONS.add(".jpg");
        ImageIoUtils.IMAGE_EXTENSIONS.add(".jpeg");
        ImageIoUtils.IMAGE_EXTENSIONS.add(".png");
        ImageIoUtils.IMAGE_EXTENSIONS.add("");
        ImageIoUtils.IMAGE_EXTENSIONS.add(".gif");
    }

    public final byte[] EMPTY_BYTES = new byte[0];


    // Combines len bytes into an int; with order set the bytes are read from the end backwards.
    public static int bytesToInt (byte[] bytes, int off, int len, boolean order) {
        int retVal = 0;
        if (order)
            off = off + len - 1;

        // Example: bytes {0x01, 0x02} with len 2 give 0x0102 = 258 when order is false and 0x0201
        // = 513 when it is true. With len over 4, the leading bytes are shifted out of the int.
        for (int item = len, step = order ? -1 : 1; item > 0; item--, off = off + step)
            retVal = retVal << 8 | bytes[off] & 0xFF;


        return retVal;
    }

    /**
     * A null stream yields an empty array.
     */
    public static byte[] readStreamToBytes(InputStream inputStream) {
        if (inputStream == null)
            return new byte[0];

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        byte[] retVal;
        int readLen;
        try {

            while ((readLen = inputStream.read(buf, 0, buf.length)) != -1) {
                outputStream.write(buf, 0, readLen);
            }

            retVal = outputStream.toByteArray();
        } catch (Exception e) {
            retVal = new byte[0];
        } finally {
            try {
                outputStream.close();
            } catch (IOException e) {

            }
        }

        return retVal;
    }


}
