/*
 * Static wrappers around accessibility node traversal ordering, plus a flag read from a
 * persistable bundle.
 */
package unnamed;

import android.os.PersistableBundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityHelper {

    public static void setTraversalAfter(View view, AccessibilityNodeInfo node) {
        // Makes the node come after the given view in accessibility traversal.
        node.setTraversalAfter(view);
    }

    public static void setTraversalBefore(View view, AccessibilityNodeInfo node) {
        node.setTraversalBefore(view);
    }

    public static boolean isImportant(PersistableBundle bundle) {
        // Returns false when the key is absent.
        return bundle.getBoolean("isImportant");
    }
}
