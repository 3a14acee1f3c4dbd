/*
 * RecyclerView that swaps in a spacing decoration matched to its layout manager and ignores
 * setVisibility calls that would not change the current visibility.
 */
package com.library.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.library.view.scroll.RecycleGridDivider;
import com.library.view.scroll.RecycleLinearDivider;

public class MyRecyclerView extends RecyclerView {
    public MyRecyclerView(@NonNull Context context) {
        super(context);
    }
    
    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    
    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    public final void addItemDivider(int spacing) {
        // Removes whatever decoration sits at index 0, so repeated calls keep a single divider
        // only when the divider is the first decoration.
        if (getItemDecorationCount() > 0) {
            removeItemDecorationAt(0);
        }
        
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so the grid test must come first. With
        // any other layout manager, or none set yet, the old decoration is still removed but no
        // divider is added, so the manager must be set before calling.
        if (layoutManager instanceof GridLayoutManager) {
            addItemDecoration(new RecycleGridDivider(spacing));
        } else if (layoutManager instanceof LinearLayoutManager) {
            addItemDecoration(new RecycleLinearDivider(spacing));
        }
    }
    
    public void setItemDivider(@Px int spacing) {
        addItemDivider(spacing);
    }
    
    @Override
    public void setVisibility(int visibility) {
        // Only a real change of visibility reaches super; setting the current value again does
        // nothing.
        if (visibility != this.getVisibility()) {
            super.setVisibility(visibility);
        }
    }
}
