/*
 * Title bar view with a back icon on the left, an optional action icon on the right and two text
 * views used for the title and for cross-fading between titles. Each constructor runs initView,
 * which inflates the layout, validates its children and applies the XML attributes, and only then
 * sets the back icon's click handler, because that handler and every setter rely on the binding.
 * setTitleAnim fades the previous title out while the new one fades in. animateRightImgVisibility
 * fades the right icon and uses its enabled flag to mark a fade in progress.
 */
package com.telsanex.kta.pintar.loan.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.telsanex.kta.pintar.loan.R;
import com.telsanex.kta.pintar.loan.databinding.ViewTitleContentBinding;
import com.library.common.utils.activity.UIUtil;
import com.library.common.utils.anim.AnimatorEndListener;
import com.library.view.MyImageView;
import com.library.view.MyTextView;

import unnamed.NavigationClickListener;
import unnamed.ViewAnimationHelper;

public class TitleContentLayout extends ConstraintLayout {
    public ViewTitleContentBinding binding;
    @Nullable
    public OnBackListener titleContentListener;

    public TitleContentLayout(@NonNull Context context) {
        super(context);
        initView(null, 0);
        binding.leftIcon.setOnClickListener(new NavigationClickListener(this, 8));
    }

    public TitleContentLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs, 0);
        binding.leftIcon.setOnClickListener(new NavigationClickListener(this, 8));
    }

    public TitleContentLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs, defStyle);
        binding.leftIcon.setOnClickListener(new NavigationClickListener(this, 8));
    }

    public final void initView(AttributeSet attrs, int defStyle) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_title_content, this);
        // missingId moves to the next id before each lookup, so the exception names the first
        // absent child; for example, it names leftIcon when none of the children is found.
        int missingId = R.id.leftIcon;
        MyImageView leftIcon = (MyImageView) ViewBindings.findChildViewById(this, R.id.leftIcon);
        if (leftIcon != null) {
            missingId = R.id.rightIcon;
            MyImageView rightIcon = (MyImageView) ViewBindings.findChildViewById(this, R.id.rightIcon);
            if (rightIcon != null) {
                missingId = R.id.contentText;
                MyTextView labelText = (MyTextView) ViewBindings.findChildViewById(this, R.id.contentText);
                if (labelText != null) {
                    missingId = com.facebook.R.id.title;
                    MyTextView subtitleText = (MyTextView) ViewBindings.findChildViewById(this, com.facebook.R.id.title);
                    if (subtitleText != null) {
                        missingId = R.id.subtitleText;
                        MyTextView contentText = (MyTextView) ViewBindings.findChildViewById(this, R.id.subtitleText);
                        if (contentText != null) {
                            binding = new ViewTitleContentBinding(this, leftIcon, rightIcon, labelText, subtitleText, contentText);
                            UIUtil.setStatusBarPadding(this);
                            // Defaults used when no attributes are given: an empty title, color_4d
                            // for both the text and the back icon, and the back icon shown.
                            String subtitle = "";
                            int textColor = getContext().getResources().getColor(R.color.color_4d);
                            int ivBackColor = getContext().getResources().getColor(R.color.color_4d);
                            boolean visBack = true;
                            if (attrs != null) {
                                // Values are read by styleable index: 2 as the title text, 1 as
                                // the text color, 3 as back visibility and 0 as the back icon
                                // color, and any value not set falls back to the defaults above;
                                // recycle hands the array back to the framework.
                                TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TitleContentLayout, defStyle, 0);
                                subtitle = a.getString(2);
                                textColor = a.getColor(1, getContext().getResources().getColor(R.color.color_4d));
                                visBack = a.getBoolean(3, true);
                                ivBackColor = a.getColor(0, getContext().getResources().getColor(R.color.color_4d));
                                a.recycle();
                            }
                            setTitleAndColor(subtitle, textColor);
                            setVisBack(visBack);
                            setBackColor(ivBackColor);
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(getResources().getResourceName(missingId)));
    }

    /**
     * Shows the right icon and sets its image and tint, gives it equal top and bottom padding
     * while keeping its left and right padding, and wraps the listener so that a null listener
     * makes taps do nothing.
     */
    public final void setRightImage(int imageResId, int colorFilter, int padding, View.OnClickListener listener) {
        binding.rightIcon.setVisibility(View.VISIBLE);
        binding.rightIcon.setImageResource(imageResId);
        binding.rightIcon.setColorFilter(colorFilter);
        binding.rightIcon.setPadding(binding.rightIcon.getPaddingLeft(), padding, binding.rightIcon.getPaddingRight(), padding);
        binding.rightIcon.setOnClickListener(new TitleContentClickListener(listener));
    }

    public void setBackColor(int color) {
        binding.leftIcon.setColorFilter(color);
    }

    /**
     * Sets the text only on subtitleText but applies the color to both text views, so titles later
     * swapped by setTitleAnim keep the same color.
     */
    public final void setTitleAndColor(String subtitle, int color) {
        binding.subtitleText.setText(subtitle);
        binding.subtitleText.setTextColor(color);
        binding.contentText.setTextColor(color);
    }

    public void setOnTitleContentListener(@Nullable OnBackListener listener) {
        titleContentListener = listener;
    }

    public void setTitle(@NonNull CharSequence title) {
        binding.subtitleText.setText(title);
    }

    public void setTitleAnim(@NonNull CharSequence title) {
        // The old title moves to contentText at full opacity and the new title starts invisible,
        // then both fade over 300 in opposite directions: the old one from 1 to 0 and the new one
        // from 0 to 1.
        binding.contentText.setText(binding.subtitleText.getText());
        binding.contentText.setAlpha(1f);
        binding.subtitleText.setText(title);
        binding.subtitleText.setAlpha(0f);
        ViewAnimationHelper.fadeTo(binding.contentText, 0f, 300, null);
        ViewAnimationHelper.fadeTo(binding.subtitleText, 1f, 300, null);
    }

    public void setVisBack(boolean visBack) {
        binding.leftIcon.setVisibility(visBack ? View.VISIBLE : View.GONE);
    }

    public void setVisRightImg(boolean visible) {
        animateRightImgVisibility(visible, true);
    }

    /**
     * With animate false the fade runs with duration 0, so the end callback still re-enables the
     * icon and sets its final visibility.
     */
    public final void animateRightImgVisibility(final boolean visible, boolean animate) {
        // Nothing happens when the state already matches and no fade is running. GONE and
        // INVISIBLE both count as hidden.
        if ((binding.rightIcon.getVisibility() == View.VISIBLE) == visible && binding.rightIcon.isEnabled()) {
            return;
        }

        // A hidden icon is made visible so the fade can be seen; its final visibility is set only
        // when the fade ends.
        if (binding.rightIcon.getVisibility() != View.VISIBLE) {
            binding.rightIcon.setVisibility(View.VISIBLE);
        }

        // The start alpha is 0 to show and 1 to hide, and the target is its opposite; for example,
        // hiding a visible icon fades it from 1 to 0 and then sets it to GONE.
        binding.rightIcon.setAlpha(visible ? 0f : 1f);
        // Disabled marks a fade in progress, which the early return above checks for, and a
        // disabled view ignores taps until the end callback enables it again.
        binding.rightIcon.setEnabled(false);
        ViewAnimationHelper.fadeTo(binding.rightIcon, 1f - binding.rightIcon.getAlpha(), animate ? 300 : 0, new AnimatorEndListener() {
            @Override
            public void onAnimationEnd(@Nullable View data) {
                super.onAnimationEnd(data);
                binding.rightIcon.setEnabled(true);
                binding.rightIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
    }

    public interface OnBackListener {
        void onBack();
    }
}
