/*
 * View binding for the action-sheet dialog layout. inflate builds the layout detached from any
 * parent and looks up four views by id: the cancel and title text views, the list container and
 * the scroll view. It then wraps them with the ConstraintLayout root. All four are required: the
 * first one not found ends the lookup and becomes an exception naming its resource.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.view.MyScrollView;
import com.library.view.MyTextView;

public final class DialogActionSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    
    @NonNull
    public final MyTextView cancel;
    
    @NonNull
    public final LinearLayout listView;
    
    @NonNull
    public final MyScrollView scrollView;
    
    @NonNull
    public final MyTextView title;
    
    public DialogActionSheetBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView cancel,
                                    @NonNull LinearLayout listView, @NonNull MyScrollView scrollView, @NonNull MyTextView title) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.listView = listView;
        this.scrollView = scrollView;
        this.title = title;
    }
    
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the caller decides where the root
        // view is attached.
        View root = inflater.inflate(R.layout.dialog_action_sheet, null, false);
        // Set before each lookup, so after a break it still holds the id of the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.cancel;
            MyTextView cancel = ViewBindings.findChildViewById(root, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.listView;
            LinearLayout listView = ViewBindings.findChildViewById(root, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.scrollView;
            MyScrollView scrollView = ViewBindings.findChildViewById(root, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.title;
            MyTextView title = ViewBindings.findChildViewById(root, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the cast requires the layout's root to
            // be a ConstraintLayout, otherwise a ClassCastException is thrown.
            return new DialogActionSheetBinding((ConstraintLayout) root, cancel, listView, scrollView,
                    title);
        }
        // Reached only through a break; turns the failed id into its resource name for the
        // exception message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
