/*
 * Spaces the cells of a GridLayoutManager list. Each cell gets half the gap on its inner
 * horizontal sides and the full gap above it. First-row cells take startOffset on top instead, and
 * last-row cells also take endOffset below. getItemOffsets sorts a cell into first, last or middle
 * row, then picks its column by position modulo span count. onDraw fills the whole canvas with
 * dividerColor unless that color is transparent.
 */
package com.library.view.scroll;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class RecycleGridDivider extends RecyclerView.ItemDecoration {
    public final int space,startOffset,endOffset;
    public final int dividerColor;

    public RecycleGridDivider(int space) {
        this.space = space;
        this.dividerColor = 0;
        this.startOffset = 0;
        this.endOffset = 0;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, RecyclerView parent, @NotNull RecyclerView.State state) {
        final GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        if (layoutManager == null)
            return;
        // This counts child views currently attached to the RecyclerView, not adapter items.
        final int itemCount = parent.getChildCount();
        final int spanCount = layoutManager.getSpanCount();
        //最后一行的单元格的个数
        int lastRowCell = itemCount % spanCount;
        //最后一行第一个
        int lastFirstChildPosition = lastRowCell == 0 ? itemCount - spanCount : itemCount - lastRowCell;

        // Neighbouring cells each add half, so columns sit one full gap apart; integer division
        // makes a space of 9 give 4 per side, a gap of 8.
        final int horizontalSpace = space / 2;

        final int position = parent.getChildAdapterPosition(view);

        // The first-row test runs before the last-row test, so a single-row grid gets startOffset
        // and never endOffset.
        if (position < spanCount) {//头部
            final int mod = position % spanCount;
            // Mod 0 is the left column and spanCount - 1 the right one. With a span count of 1
            // this first branch always wins, so the right side still gets horizontalSpace.
            if (mod == 0) {
                outRect.set(0, startOffset, horizontalSpace, 0);
            } else if (mod == spanCount - 1) {
                outRect.set(horizontalSpace, startOffset, 0, 0);
            } else {
                outRect.set(horizontalSpace, startOffset, horizontalSpace, 0);
            }
        } else if (position >= lastFirstChildPosition) {//尾部
            final int mod = position % spanCount;
            if (mod == 0) {
                outRect.set(0, space, horizontalSpace, endOffset);
            } else if (mod == spanCount - 1) {
                outRect.set(horizontalSpace, space, 0, endOffset);
            } else {
                outRect.set(horizontalSpace, space, horizontalSpace, endOffset);
            }
        } else {//中间
            final int mod = position % spanCount;
            if (mod == 0) {
                outRect.set(0, space, horizontalSpace, 0);
            } else if (mod == spanCount - 1) {
                outRect.set(horizontalSpace, space, 0, 0);
            } else {
                outRect.set(horizontalSpace, space, horizontalSpace, 0);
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
