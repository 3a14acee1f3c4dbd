/*
 * Adds spacing after each item of a LinearLayoutManager list along its orientation: below items in
 * a vertical list and to the right in a horizontal one. The first item also takes startOffset
 * before it. The last item takes endOffset after it in place of the gap. onDraw fills the canvas
 * with dividerColor when that color is not transparent.
 */
package com.library.view.scroll;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class RecycleLinearDivider extends RecyclerView.ItemDecoration {

    public final int space,startOffset,endOffset;
    public final int dividerColor;

    public RecycleLinearDivider(int space) {
        this.space = space;
        this.dividerColor = 0;
        this.startOffset = 0;
        this.endOffset = 0;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, RecyclerView parent, @NotNull RecyclerView.State state) {
        final LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (null == layoutManager) {
            return;
        }
        // This is the adapter-wide count, so the last item is recognised even when it is the only
        // one attached.
        final int totalItemCount = layoutManager.getItemCount();
        final int position = layoutManager.getPosition(view);
        if (layoutManager.getOrientation() == LinearLayoutManager.VERTICAL) { //垂直
            // Position 0 is tested first, so a one-item list gets startOffset and space and never
            // endOffset.
            if (position == 0) {//头部
                outRect.set(0, startOffset, 0, space);
            } else if (position == totalItemCount - 1) {//尾部
                outRect.set(0, 0, 0, endOffset);
            } else {//中间
                outRect.set(0, 0, 0, space);
            }
        } else {
            if (position == 0) {//头部
                // In the horizontal branch the same rules apply on the left and right edges
                // instead of top and bottom.
                outRect.set(startOffset, 0, space, 0);
            } else if (position == totalItemCount - 1) {//尾部
                outRect.set(0, 0, endOffset, 0);
            } else {
                outRect.set(0, 0, space, 0);
            }
        }
    }

    @Override
    public void onDraw(@NotNull Canvas c, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        if (dividerColor != Color.TRANSPARENT) {
            c.drawColor(dividerColor);
        }
        super.onDraw(c, parent, state);
    }
}
