/*
 * Inflates the fragment_order layout and binds a text view, a MagicIndicator, a FrameLayout and a
 * MyViewPager under a ConstraintLayout root. The binding holds the indicator and the pager side by
 * side, but it neither links them nor sets any adapter. A missing child stops inflate with a
 * NullPointerException naming that child.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.view.MyTextView;
import com.library.view.MyViewPager;
import com.telsanex.kta.pintar.loan.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentOrderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MyTextView text;
    /**
     * An indicator from the MagicIndicator library; this class gives it no navigator and no pager.
     */
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final FrameLayout titleLayout;
    @NonNull
    public final MyViewPager viewPager;

    public FragmentOrderBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView text,
                                @NonNull MagicIndicator magicIndicator, @NonNull FrameLayout titleLayout,
                                @NonNull MyViewPager viewPager) {
        this.rootView = rootView;
        this.text = text;
        this.magicIndicator = magicIndicator;
        this.titleLayout = titleLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root gets parent's layout parameters but is not attached by inflate itself.
        View root = inflater.inflate(R.layout.fragment_order, parent, false);
        // parent must be non-null on this branch; when attachToParent is false, parent may be
        // null.
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            // Lookups run text, magicIndicator, titleLayout, viewPager, the same order as the
            // constructor parameters.
            id = R.id.text;
            MyTextView text = ViewBindings.findChildViewById(root, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.magicIndicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(root, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            FrameLayout titleLayout = ViewBindings.findChildViewById(root, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            MyViewPager viewPager = ViewBindings.findChildViewById(root, id);
            if (viewPager == null) {
                break missingId;
            }

            // The four child parameters all have different types, so a swapped pair here fails to
            // compile instead of binding the wrong view.
            return new FragmentOrderBinding((ConstraintLayout) root, text, magicIndicator, titleLayout,
                    viewPager);
        }
        // id holds the id of the failed lookup; for example, a missing titleLayout puts its
        // resource name in the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
