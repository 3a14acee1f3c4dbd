/*
 * Extends MyTextView so each of the four compound drawables can be drawn at a fixed pixel size
 * read from layout attributes instead of at its own bounds. The sizes are read once at
 * construction. The drawables live in public fields: each setter stores them there and then calls
 * updateDrawableBounds, which sizes each drawable and hands all four to the TextView. The relative
 * flag records whether the last full set came through setCompoundDrawablesRelative, in which case
 * left and right are applied as start and end.
 */
package com.library.view.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.library.R;
import com.library.view.MyTextView;

public class TextDrawable extends MyTextView {

    /**
     * Kept here because updateDrawableBounds re-applies all four at once; after assigning one of
     * these public fields directly, call updateDrawableBounds for it to take effect.
     */
    @Nullable
    public Drawable leftDrawable, topDrawable, rightDrawable, bottomDrawable;

    /**
     * Pixel sizes from the layout. A value of 0, the default when an attribute is absent, leaves
     * the matching drawable's bounds as they were.
     */
    public int leftWidth, leftHeight, rightWidth, rightHeight, topWidth, topHeight, bottomWidth, bottomHeight;

    /**
     * True after setCompoundDrawablesRelative. False after setCompoundDrawables or after any
     * setDrawableX(Drawable) call, since those go through setCompoundDrawables.
     */
    private boolean relative;


    public TextDrawable(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public TextDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public TextDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, @Nullable AttributeSet attrs) {
        // With null attrs, as the one-argument constructor passes, every size falls back to its
        // default of 0.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextDrawable);
        //左
        leftWidth = typedArray.getDimensionPixelOffset(R.styleable.TextDrawable_leftDrawableWidth, 0);
        leftHeight = typedArray.getDimensionPixelOffset(R.styleable.TextDrawable_leftDrawableHeight, 0);
        //右
        rightWidth = typedArray.getDimensionPixelOffset(R.styleable.TextDrawable_rightDrawableWidth, 0);
        rightHeight = typedArray.getDimensionPixelOffset(R.styleable.TextDrawable_rightDrawableHeight, 0);
        //上
        topWidth = typedArray.getDimensionPixelOffset(R.styleable.TextDrawable_topDrawableWidth, 0);
        topHeight = typedArray.getDimensionPixelOffset(R.styleable.TextDrawable_topDrawableHeight, 0);
        //下
        bottomWidth = typedArray.getDimensionPixelOffset(R.styleable.TextDrawable_bottomDrawableWidth, 0);
        bottomHeight = typedArray.getDimensionPixelOffset(R.styleable.TextDrawable_bottomDrawableHeight, 0);

        typedArray.recycle();
        updateDrawableBounds();
    }

    public final void updateDrawableBounds() {
        // Both dimensions must be positive. With leftWidth 24 and leftHeight 0 the left drawable
        // keeps its previous bounds; with 24 by 24 its bounds become 0,0,24,24.
        boolean leftBounds = leftDrawable != null && leftWidth > 0 && leftHeight > 0;
        if (leftBounds) {
            leftDrawable.setBounds(0, 0, leftWidth, leftHeight);
        }

        boolean rightBounds = rightDrawable != null && rightWidth > 0 && rightHeight > 0;
        if (rightBounds) {
            rightDrawable.setBounds(0, 0, rightWidth, rightHeight);
        }

        boolean topBounds = topDrawable != null && topWidth > 0 && topHeight > 0;
        if (topBounds) {
            topDrawable.setBounds(0, 0, topWidth, topHeight);
        }

        boolean bottomBounds = bottomDrawable != null && bottomWidth > 0 && bottomHeight > 0;
        if (bottomBounds) {
            bottomDrawable.setBounds(0, 0, bottomWidth, bottomHeight);
        }

        // Relative mode passes left and right as start and end. It calls through even when all
        // four are null, which clears them.
        if (relative) {
            super.setCompoundDrawablesRelative(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
        } else if (leftDrawable != null || topDrawable != null || rightDrawable != null || bottomDrawable != null) {
            // With none held, the view keeps a layout's drawableStart or drawableEnd.
            super.setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
        }
    }


    @Override
    public final void setCompoundDrawables(@Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom) {
        // Overridden and final so every absolute set is routed through updateDrawableBounds and
        // picks up the sizes from the layout.
        this.relative = false;
        this.leftDrawable = left;
        this.rightDrawable = right;
        this.topDrawable = top;
        this.bottomDrawable = bottom;
        updateDrawableBounds();
    }

    @Override
    public final void setCompoundDrawablesRelative(@Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom) {
        // Records relative mode; here left means start and right means end.
        this.relative = true;
        this.leftDrawable = left;
        this.rightDrawable = right;
        this.topDrawable = top;
        this.bottomDrawable = bottom;
        updateDrawableBounds();
    }

    /**
     * Loads the resource with ContextCompat and delegates to the Drawable overload; an unknown id
     * throws Resources.NotFoundException.
     */
    public void setDrawableTop(@DrawableRes int id) {
        setDrawableTop(ContextCompat.getDrawable(getContext(), id));
    }

    public void setDrawableLeft(@DrawableRes int id) {
        setDrawableLeft(ContextCompat.getDrawable(getContext(), id));
    }

    public void setDrawableRight(@DrawableRes int id) {
        setDrawableRight(ContextCompat.getDrawable(getContext(), id));
    }

    public void setDrawableBottom(@DrawableRes int id) {
        setDrawableBottom(ContextCompat.getDrawable(getContext(), id));
    }

    /**
     * Sets one side and keeps the other three. The result is applied in absolute mode, even after
     * an earlier relative set.
     */
    public void setDrawableBottom(Drawable drawableForTextView) {
        bottomDrawable = drawableForTextView;
        // When all four are now null it calls TextView directly, because updateDrawableBounds in
        // absolute mode would skip the call and leave the old drawables shown.
        if (leftDrawable == null && topDrawable == null && rightDrawable == null && drawableForTextView == null) {
            super.setCompoundDrawables(null, null, null, null);
        }
        else {
            setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, drawableForTextView);
        }
    }

    /**
     * Same pattern as setDrawableBottom, for the left side.
     */
    public void setDrawableLeft(Drawable drawableForTextView) {
        leftDrawable = drawableForTextView;
        if (drawableForTextView == null && topDrawable == null && rightDrawable == null && bottomDrawable == null) {
            super.setCompoundDrawables(null, null, null, null);
        }
        else {
            setCompoundDrawables(drawableForTextView, topDrawable, rightDrawable, bottomDrawable);
        }
    }

    /**
     * Same pattern as setDrawableBottom, for the right side.
     */
    public void setDrawableRight(Drawable drawableForTextView) {
        rightDrawable = drawableForTextView;
        if (leftDrawable == null && topDrawable == null && drawableForTextView == null && bottomDrawable == null) {
            super.setCompoundDrawables(null, null, null, null);
        }
        else {
            setCompoundDrawables(leftDrawable, topDrawable, drawableForTextView, bottomDrawable);
        }
    }

    /**
     * Same pattern as setDrawableBottom, for the top side.
     */
    public void setDrawableTop(Drawable drawableTextView) {
        topDrawable = drawableTextView;
        if (leftDrawable == null && drawableTextView == null && rightDrawable == null && bottomDrawable == null) {
            super.setCompoundDrawables(null, null, null, null);
        }
        else {
            setCompoundDrawables(leftDrawable, drawableTextView, rightDrawable, bottomDrawable);
        }
    }


}
