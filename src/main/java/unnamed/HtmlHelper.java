/*
 * Parses an HTML string into a Spanned, passing i as the Html.fromHtml flags, such as
 * FROM_HTML_MODE_LEGACY.
 */
package unnamed;

import android.text.Html;
import android.text.Spanned;

public final class HtmlHelper {
    public static Spanned fromHtml(int i, String str) {
        Spanned fromHtml;
        fromHtml = Html.fromHtml(str, i);
        return fromHtml;
    }
}
