/*
 * Builds OkHttp request bodies from a parameter string by optionally deflating it, AES-CBC
 * encrypting it under a fresh random IV, prepending that IV and Base64 encoding the result, while
 * an empty string gets an empty body. It also resolves a reflective Type to a Class and tests a
 * content type against three constants.
 */
package unnamed;

import android.util.Base64;

import com.library.common.utils.klog.KLog;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.zip.Deflater;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class RequestBodies {

    public static boolean isSpecialContentType(String contentType) {
        return ContentTypes.CONTENT_TYPE_ONE.equals(contentType) || ContentTypes.CONTENT_TYPE_TWO.equals(contentType) || ContentTypes.CONTENT_TYPE_THREE.equals(contentType);
    }

    /**
     * For List<Foo> the first type argument Foo is returned, and for Map<String, List<X>> the
     * first argument String. A type variable resolves through its first bound, and a plain Class
     * comes back as is.
     */
    public static Class getRawClass(Type rawClass) {
        Type responseClass = null;
        if (rawClass instanceof ParameterizedType) {
            responseClass = ((ParameterizedType) rawClass).getActualTypeArguments()[0];
        } else if (rawClass instanceof TypeVariable) {
            return getRawClass(((TypeVariable) rawClass).getBounds()[0]);
        } else {
            return (Class<?>) rawClass;
        }
        if (responseClass instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) responseClass).getRawType();
        } else if (responseClass instanceof GenericArrayType) {
            return (Class<?>) ((GenericArrayType) responseClass).getGenericComponentType();
        } else if (responseClass instanceof TypeVariable) {
            return getRawClass(((TypeVariable) responseClass).getBounds()[0]);
        } else {
            return (Class<?>) responseClass;
        }
    }

    public static RequestBody createRequestBody(String url, String params, boolean compress) {
        RequestBody requestBody;
        // An empty params string skips compression and encryption and sends an empty body.
        if (ListUtils.isEmpty(params)) {
            requestBody = RequestBody.create("", MediaType.parse("application/octet-stream"));
        } else {
            byte[] encrypted = null;
            byte[] data;
            // getBytes without a charset uses the platform default charset.
            if (!compress) {
                data = params.getBytes();
            } else {
                byte[] raw = params.getBytes();
                data = null;
                try {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream(raw.length);
                    Deflater deflater = new Deflater();
                    // Level 9 is Deflater's best compression, trading speed for size.
                    deflater.setLevel(9);
                    deflater.setInput(raw, 0, raw.length);
                    deflater.finish();
                    byte[] buffer = new byte[1024];
                    // Each deflate call fills up to 1024 bytes, and only the count it returns is
                    // copied; the loop ends once finish has flushed all input.
                    while (!deflater.finished()) {
                        stream.write(buffer, 0, deflater.deflate(buffer));
                    }
                    deflater.end();
                    data = stream.toByteArray();
                    stream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
                keyGenerator.init(128);
                // random 16 bytes used as IV and sent in front of the ciphertext
                byte[] iv = keyGenerator.generateKey().getEncoded();
                IvParameterSpec ivSpec = new IvParameterSpec(iv);
                // For AES, the key string's bytes must number 16, 24 or 32.
                SecretKeySpec keySpec = new SecretKeySpec(Secrets.AES_KEY.getBytes(), "AES");
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
                // PKCS5 padding always adds 1 to 16 bytes, so 20 data bytes give 32 bytes of
                // ciphertext.
                byte[] cipherText = cipher.doFinal(data);
                // Layout is IV then ciphertext, so the example above gives 16 + 32 = 48 bytes.
                encrypted = new byte[iv.length + cipherText.length];
                System.arraycopy(iv, 0, encrypted, 0, iv.length);
                System.arraycopy(cipherText, 0, encrypted, iv.length, cipherText.length);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Flag 2 is Base64.NO_WRAP, so the body has no line breaks, and 48 bytes encode to 64
            // characters.
            requestBody = RequestBody.create(Base64.encode(encrypted, 2), MediaType.parse("application/octet-stream"));
        }
        KLog.i(" -->http is createRequestBody, url =" + url);
        return requestBody;
    }
}
