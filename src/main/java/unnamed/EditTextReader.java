package unnamed;

import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads the text of text views and maps JSON arrays to lists.
 */
public final class EditTextReader {

    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The view's text, "" when it has none. */
    public static String readText(TextView view) {
        CharSequence text = view == null ? null : view.getText();
        return text == null ? "" : text.toString();
    }

    public static String getText(TextView view) {
        return readText(view);
    }

    public static String getTextString(TextView view) {
        return readText(view);
    }

    public static String getTextStringTrim(TextView view) {
        return readText(view).trim();
    }

    /** Letters and digits, length characters long. */
    public static String randomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    /** The array's items as clazz objects; an absent array gives an empty list. */
    public static <T> List<T> parseArray(JSONArray array, Class<T> clazz) {
        return array == null ? new ArrayList<>() : array.toJavaList(clazz);
    }

    public static <T> List<T> readList(JSONArray array, Class<T> clazz) {
        return parseArray(array, clazz);
    }

    /** The JSON array text's items as clazz objects. */
    public static <T> List<T> parseList(Class<T> clazz, String text) {
        return JSON.parseArray(text, clazz);
    }

    /**
     * When source is a Callable of one value, maps that value to a MaybeSource or SingleSource and
     * subscribes observer to it (a null value completes at once); returns false for other sources.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean tryScalarSubscribe(Object source, Function mapper, Observer observer) {
        if (!(source instanceof Callable)) {
            return false;
        }
        Object target = null;
        try {
            Object item = ((Callable) source).call();
            if (item != null) {
                target = ObjectHelper.requireNonNull(mapper.apply(item), "The mapper returned a null source");
            }
        } catch (Throwable ex) {
            ListUtils.throwIfFatal(ex);
            observer.onSubscribe(EmptyDisposable.INSTANCE);
            observer.onError(ex);
            return true;
        }
        if (target == null) {
            observer.onSubscribe(EmptyDisposable.INSTANCE);
            observer.onComplete();
        } else if (target instanceof MaybeSource) {
            ((MaybeSource) target).subscribe(new DeferredSingleObserver(observer));
        } else {
            ((SingleSource) target).subscribe(new DeferredSingleObserver(observer));
        }
        return true;
    }
}
