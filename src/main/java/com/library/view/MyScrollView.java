/*
 * NestedScrollView whose constructors simply forward to the parent, and which passes a visibility
 * change to the parent only when the requested value differs from the current one.
 */
package com.library.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class MyScrollView extends NestedScrollView {
    public MyScrollView(Context context) {
        super(context);
    }
    
    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    @Override
    public void setVisibility(int visibility) {
        if (visibility != this.getVisibility()) {
            super.setVisibility(visibility);
        }
    }
}
