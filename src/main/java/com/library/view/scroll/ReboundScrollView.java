/*
 * Lets the first child be dragged past the top or bottom edge at one fifth of the finger travel,
 * then slides it back when the finger lifts. onFinishInflate picks the child, and onLayout stores
 * its laid-out bounds. dispatchTouchEvent compares the scroll position with the child height to
 * decide, for each gesture, whether an edge has been reached. The flags atTop, atBottom and
 * hasMoved carry state from ACTION_DOWN through ACTION_MOVE to ACTION_UP or ACTION_CANCEL, and
 * every event is still handed to the parent class's dispatch.
 */
package com.library.view.scroll;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.library.view.MyScrollView;

public class ReboundScrollView  extends MyScrollView {
    public View contentView;// 内容布局
    /** 手指按下时的y坐标 */
    public float touchStartY;
    /**
     * Refreshed on every layout pass; drag offsets are measured from these bounds and release
     * restores them.
     */
    public Rect originalRect = new Rect();// 记录原始的布局位置
    public boolean atTop = false;// 是否滑动到顶部
    public boolean atBottom = false;// 是否滑动到底部
    public boolean hasMoved = false;//是否滚动过布局

    public ReboundScrollView(Context context) {
        super(context);
    }

    public ReboundScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 根据 XML 生成视图工作完成.该函数在生成视图的最后调用，在所有子视图添加完之后. 即使子类覆盖了 onFinishInflate
     * 方法，也应该调用父类的方法，使该方法得以执行.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // With no children contentView stays null, and dispatchTouchEvent then passes events
        // straight through.
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }

    }

    /**
     * 记录内容布局的原始位置.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (contentView == null)
            return;
        // 把原始位置保存下来
        originalRect.set(contentView.getLeft(), contentView.getTop(), contentView.getRight(), contentView.getBottom());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (contentView == null) {
            return super.dispatchTouchEvent(ev);
        }
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Content shorter than the viewport sets both flags. For example, content 800 px
                // high in a 1000 px view at scrollY 0 gives atTop and atBottom true, so it can be
                // pulled either way.
                atTop = getScrollY() == 0 || contentView.getHeight() < getScrollY() + getHeight();
                atBottom = contentView.getHeight() <= getScrollY() + getHeight();
                touchStartY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!atTop && !atBottom) {// 尚未到达顶部或底部时，重新记录起点并判断位置
                    // Moving the start point while no edge is reached makes the overscroll
                    // distance count only from where the edge was first hit.
                    touchStartY = ev.getY();
                    atTop = getScrollY() == 0 || contentView.getHeight() < getScrollY() + getHeight();
                    atBottom = contentView.getHeight() <= getScrollY() + getHeight();
                } else {
                    // Example: a finger 100 px below its start while at the top gives nowY 100 and
                    // offset 20, so the child shifts 20 px down.
                    int nowY = (int) (ev.getY() - touchStartY);
                    boolean canMove = (atTop && nowY > 0) || (atBottom && nowY < 0) || (atBottom && atTop);
                    if (canMove) {
                        int offset = (int) (nowY * 0.2f);
                        contentView.layout(originalRect.left, originalRect.top + offset,
                                originalRect.right, originalRect.bottom + offset);
                        hasMoved = true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (hasMoved) {// 有移动过，up的时候回到原始位置
                    TranslateAnimation animation = new TranslateAnimation(0, 0,
                            contentView.getTop() - originalRect.top, 0);
                    animation.setDuration(300);
                    contentView.startAnimation(animation);
                    // The child is laid out back at once, and the animation runs from the old
                    // offset to zero, so it appears to slide back over 300 ms.
                    contentView.layout(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom);
                    // The flags are cleared only after a drag; otherwise the next ACTION_DOWN
                    // recomputes them.
                    atTop = false;
                    atBottom = false;
                    hasMoved = false;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
