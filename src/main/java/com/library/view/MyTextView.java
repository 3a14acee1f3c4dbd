/*
 * AppCompatTextView that draws a rounded or bordered background from its own XML attributes and
 * offers helpers that color or resize part of its text. It dims itself when disabled and fades on
 * touch once a click listener is set. It also reports whether a group of other text views all hold
 * text. bindTextWatchers keeps one watcher per bound view in watcherMap, so each call first
 * detaches the previous set before attaching the next. The listener hears the combined state once
 * at bind time and again on every change.
 */
package com.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.library.R;
import com.library.common.listener.OnTextWatcherEx;
import com.library.common.listener.OnTouchAlphaListener;
import com.library.common.utils.activity.UIUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.EditTextReader;
import unnamed.ListUtils;

public class MyTextView extends AppCompatTextView {
    
    /**
     * Maps each bound view to its watcher so the next bindTextWatchers call can remove exactly
     * those watchers; iteration follows the order in which views were added.
     */
    public final LinkedHashMap<TextView, OnTextWatcherEx> watcherMap = new LinkedHashMap<>();
    
    public MyTextView(@NonNull Context context) {
        this(context, null);
    }
    
    public MyTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public MyTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.MyTextView);
        int color = obtainStyledAttributes.getColor(R.styleable.MyTextView_backgroundRoundColor, 0);
        // The radius is read as a whole pixel offset and defaults to 0, which gives square
        // corners.
        float fRadius = obtainStyledAttributes.getDimensionPixelOffset(R.styleable.MyTextView_backgroundRoundRadius, 0);
        
        // A border is drawn only when both border size and border color are set; with just one of
        // them the code falls to the fill-only branch. A fill color of 0 counts as unset, so no
        // border together with color 0 leaves the default background untouched.
        if (obtainStyledAttributes.hasValue(R.styleable.MyTextView_backgroundRoundBorderSize) && obtainStyledAttributes.hasValue(R.styleable.MyTextView_backgroundRoundBorderColor)) {
            int borderColor = obtainStyledAttributes.getColor(R.styleable.MyTextView_backgroundRoundBorderColor, 0);
            int borderSize = obtainStyledAttributes.getDimensionPixelOffset(R.styleable.MyTextView_backgroundRoundBorderSize, 0);
            setBackground(UIUtil.INSTANCE.getGradientBorderDrawable(borderSize, borderColor, fRadius, color));
        } else if (color != 0) {
            setRoundBackground(fRadius, color);
        }
        // The TypedArray is recycled only after its last read, as the platform requires.
        obtainStyledAttributes.recycle();
    }
    
    public final void setRoundBackground(float fRadius, int color) {
        Drawable roundAllDrawable = UIUtil.INSTANCE.getRoundAllDrawable(fRadius, null, color);
        setBackground(roundAllDrawable);
    }
    
    /**
     * The span covers start up to end, exclusive at both edges, so text inserted later at either
     * edge is not colored; indices outside the text make setSpan throw.
     */
    public final void setColoredText(CharSequence text, @ColorInt int color, int start, int end) {
        SpannableString spStr = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        spStr.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spStr);
    }
    
    /**
     * The size span covers text from start up to end. The size is in dp because the dip flag is
     * true. end beyond the text length makes setSpan throw.
     */
    public final void setSizedText(CharSequence text, int textSize, int start, int end) {
        SpannableString spStr = new SpannableString(text);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(textSize, true);
        spStr.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spStr);
    }
    
    public void setEnableAlpha(boolean enable) {
        setEnabled(enable);
        // A disabled view is drawn at 30% opacity, an enabled one fully opaque.
        setAlpha(enable ? 1f : 0.3f);
    }
    
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        super.setOnClickListener(l);
        // Installs a new touch-alpha listener on every call, even when the click listener is null,
        // replacing any touch listener set earlier.
        setOnTouchListener(new OnTouchAlphaListener());
    }
    
    @Override
    public void setVisibility(int visibility) {
        if (visibility != this.getVisibility()) {
            super.setVisibility(visibility);
        }
    }
    
    // 监听多个输入框的文本变化，并把整体状态回调给 listener
    public final void bindTextWatchers(OnTextStateListener listener, @Nullable TextView... texts) {
        
        // Detaches every watcher from the previous bind first, so watchers never pile up across
        // calls.
        boolean bindState = false;
        if (watcherMap != null && (!watcherMap.isEmpty())) {
            bindState = true;
        }
        if (bindState) {
            for (TextView text : watcherMap.keySet()) {
                OnTextWatcherEx watcherEx = watcherMap.get(text);
                text.removeTextChangedListener(watcherEx);
            }
            watcherMap.clear();
        }
        // Checked after the clear, so a call with no views only unbinds and sends no callback.
        if (texts == null || texts.length == 0) {
            return;
        }
        ArrayList<String> contents = new ArrayList<>();
        for (int i = 0; i < texts.length; i++) {
            TextView text = texts[i];
            if (text == null) {
                continue;
            }
            // idx is a position in contents, not in texts, so skipped null entries leave no gaps:
            // for (a, null, b), a gets 0 and b gets 1.
            final int idx = contents.size();
            OnTextWatcherEx watcher = new OnTextWatcherEx() {
                @Override
                public void onTextChanged(@Nullable String content, int pos) {
                    // Stores the new text in this view's slot and re-checks all slots; the state
                    // is true only when ListUtils.isEmpty is false for every one.
                    contents.set(idx, content);
                    boolean changed = true;
                    for (String str : contents) {
                        if (ListUtils.isEmpty(str)) {
                            changed = false;
                            break;
                        }
                    }
                    if (listener != null) {
                        listener.onTextStateChanged(MyTextView.this, changed);
                    }
                }
            };
            // The current text is recorded before the watcher is attached, so the initial state
            // reflects what the views already hold.
            String content = EditTextReader.readText(text);
            contents.add(content);
            text.addTextChangedListener(watcher);
            watcherMap.put(text, watcher);
        }
        
        // Reports the initial state once after binding. With a holding "x" and b empty it passes
        // false, and once text is typed into b the watcher passes true. If every entry was null,
        // contents is empty and true is passed.
        boolean changed = true;
        for (String str : contents) {
            if (ListUtils.isEmpty(str)) {
                changed = false;
                break;
            }
        }
        if (listener != null) {
            listener.onTextStateChanged(MyTextView.this, changed);
        }
    }
    
    
    public interface OnTextStateListener {
        /**
         * The second argument carries the combined value: true only when no bound text was empty
         * at the latest check.
         */
        void onTextStateChanged(MyTextView textView, boolean emptyText);
    }
}
