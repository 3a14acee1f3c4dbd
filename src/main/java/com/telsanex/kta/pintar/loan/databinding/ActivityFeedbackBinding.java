/*
 * Inflates the activity_feedback layout and binds its LinearLayoutCompat root to six required
 * children, among them a MyEditText, a TextDrawable and a RecyclerView. inflate looks up each one
 * by id in constructor order, which differs from the field order. It either constructs the binding
 * or throws a NullPointerException naming the first id that is missing. Fields are final and set
 * once, so the binding always points at the tree made by one inflate call.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsanex.kta.pintar.loan.R;
import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout;
import com.library.view.MyEditText;
import com.library.view.MyTextView;
import com.library.view.text.TextDrawable;

/**
 * 反馈页面
 */
public final class ActivityFeedbackBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final MyTextView titleText;
    @NonNull
    public final MyEditText content;
    @NonNull
    public final TitleContentLayout titleContentLayout;
    @NonNull
    public final MyTextView submitText;
    /**
     * iconDrawable is found as a view like the others, so TextDrawable must be a View subclass for
     * the typed lookup in inflate to compile.
     */
    @NonNull
    public final TextDrawable iconDrawable;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * submitText comes before titleContentLayout, and titleText, content and submitText
     * follow in a different order from the fields. The two MyTextView arguments can be swapped
     * without a compile error.
     */
    public ActivityFeedbackBinding(@NonNull LinearLayoutCompat rootLayout,
                                   @NonNull MyTextView titleText,
                                   @NonNull MyEditText content,
                                   @NonNull MyTextView submitText,
                                   @NonNull TitleContentLayout titleContentLayout,
                                   @NonNull TextDrawable iconDrawable,
                                   @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.content = content;
        this.titleContentLayout = titleContentLayout;
        this.submitText = submitText;
        this.iconDrawable = iconDrawable;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false returns the layout's top view on its
        // own. The root's layout_ attributes are not applied as LayoutParams.
        View root = inflater.inflate(R.layout.activity_feedback, null, false);
        int id;
        // Each null lookup breaks out with id unchanged, so the error names the first missing
        // view. For example, if submitText is absent, titleContentLayout, iconDrawable and
        // recyclerView are not searched.
        missingId: {
            id = R.id.titleText;
            MyTextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.content;
            MyEditText content = ViewBindings.findChildViewById(root, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.submitText;
            MyTextView submitText = ViewBindings.findChildViewById(root, id);
            if (submitText == null) {
                break missingId;
            }

            id = R.id.titleContentLayout;
            TitleContentLayout titleContentLayout = ViewBindings.findChildViewById(root, id);
            if (titleContentLayout == null) {
                break missingId;
            }

            id = R.id.iconDrawable;
            TextDrawable iconDrawable = ViewBindings.findChildViewById(root, id);
            if (iconDrawable == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Arguments match the constructor order. Passing submitText where titleText belongs
            // would still compile, since both are MyTextView, and would bind the wrong view.
            return new ActivityFeedbackBinding((LinearLayoutCompat) root, titleText, content, submitText,
                    titleContentLayout, iconDrawable, recyclerView);
        }
        // The numeric id becomes its package:type/entry name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
