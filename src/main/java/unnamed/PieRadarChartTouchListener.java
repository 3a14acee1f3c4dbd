/*
 * Lets a user spin a pie or radar chart by dragging. A press records the touch angle relative to
 * the chart's rotation; a drag past 8 dp sets touchMode to 6, and after that the chart follows the
 * finger. A release turns the recent angle samples into an angular velocity for a fling. Taps go
 * through the gesture detector to the chart's listener and highlighting. Each press clears
 * velocitySamples and angularVelocity, while a release leaves angularVelocity and flingStartTime
 * holding the fling state.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;

import com.github.mikephil.charting.charts.PieRadarChartBase;

import java.util.ArrayList;

/**
 * 蜘蛛图/饼图 手势监听类
 */
public final class PieRadarChartTouchListener extends ChartTouchListener<PieRadarChartBase<?>> {

    // 初始触摸坐标
    public DataLabelOffset startPoint = DataLabelOffset.obtain(0, 0);
    // 按下时触点角度与当前旋转角之差
    public float touchStartAngle = 0F;
    // 速度信息周期采样
    public ArrayList<VelocitySample> velocitySamples = new ArrayList<>();
    // 飞行时刻（用于惯性飞行动画）
    public long flingStartTime = 0;
    // 角速度
    public float angularVelocity = 0F;

    public PieRadarChartTouchListener(PieRadarChartBase<?> chart) {
        super(chart);
    }

    /**
     * 添加新的角度位置到速度列表中
     * @param x      x
     * @param y      y
     */
    public final void addVelocitySample(float x, float y) {

        long currentTime = AnimationUtils.currentAnimationTimeMillis();

        velocitySamples.add(new VelocitySample(currentTime, chart.getAngleForPoint(x, y)));

        // 移除超过1秒的旧采样，至少保留两个
        for (int size = velocitySamples.size();
             size - 2 > 0 && currentTime - velocitySamples.get(0).timeMillis > 1000L;
             size--) {
            // For example, with samples at 0, 600, 1200 and 1500 ms, only the 0 ms sample is
            // removed, since 1500 - 600 is not over 1000.
            velocitySamples.remove(0);
        }
    }

    /**
     * 长按
     */
    @Override
    public void onLongPress(MotionEvent me) {
        ChartGestureListener l = this.chart.getOnChartGestureListener();
        if (l != null) {
            l.onLongPressed();
        }
    }

    /**
     * 单击
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {

        ChartGestureListener l = this.chart.getOnChartGestureListener();

        if (l != null) {
            l.onSingleTapped();
        }

        // When per-tap highlighting is off, the listener is still told about the tap, but the
        // method returns false.
        if (!this.chart.highlightPerTapEnabled) {
            return false;
        } else {
            performHighlight(chart.getHighlightByTouchPoint(e.getX(), e.getY()));
            return true;
        }
    }

    /**
     * 单击确认
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return true;
    }

    /**
     * 触摸事件
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // Events the gesture detector reports as handled skip all rotation handling.
        if (gestureDetector.onTouchEvent(event)) return true;

        // 未启用旋转时不处理
        if (!chart.rotationEnabled) return true;

        final float x = event.getX(), y = event.getY();

        final int action = event.getAction();
        final PieRadarChartBase<?> c = this.chart;

        switch (action) {

            case MotionEvent.ACTION_DOWN -> {

                ChartGestureListener l = c.getOnChartGestureListener();
                if (l != null) {
                    l.onGestureStart();
                }

                // 所有当前速度都将停止
                angularVelocity = 0F;

                // Clearing on each press keeps a new drag's velocity from mixing with the samples
                // of the last gesture.
                velocitySamples.clear();

                // Samples are kept only while dragDecelerationEnabled is set; without them ACTION_UP computes no
                // fling.
                if (c.dragDecelerationEnabled) {
                    addVelocitySample(x, y);
                }

                // 抓住瞬间的触摸开始角度
                touchStartAngle = c.getAngleForPoint(x, y) - c.getRawRotationAngle();

                startPoint.x = x;
                startPoint.y = y;
            }

            case MotionEvent.ACTION_MOVE -> {

                if (c.dragDecelerationEnabled) {
                    addVelocitySample(x, y);
                }

                // 移动距离超过阈值时进入旋转模式（6）
                if (touchMode == 0
                        && distance(x, y, startPoint.x, startPoint.y) > ChartUtils.convertDpToPixel(8f)) {

                    touchMode = 6;

                    // Once rotating, the parent is asked not to intercept, so a scrolling
                    // container does not take over the drag; ACTION_UP undoes this.
                    ViewParent parent = c.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }

                else if (touchMode == 6) {
                    // The press offset is kept: pressing at angle 100 while rotation is 30 gives
                    // touchStartAngle 70, and then moving to angle 130 sets rotation to 60.
                    c.setRotationAngle(c.getAngleForPoint(x, y) - touchStartAngle);
                    // 重绘
                    c.invalidate();
                }

                endAction(event);
            }

            case MotionEvent.ACTION_UP -> {

                if (c.dragDecelerationEnabled) {

                    // 重新计算速度数据，并添加最终抬起的位置
                    angularVelocity = 0f;
                    addVelocitySample(x, y);

                    angularVelocity = calculateVelocity();
                    if (angularVelocity != 0F) {
                        flingStartTime = AnimationUtils.currentAnimationTimeMillis();
                        // A nonzero velocity starts the fling: the start time is stored and the
                        // chart is asked to redraw on the next animation frame.
                        c.postInvalidateOnAnimation();
                    }
                }

                // 解除事件拦截
                ViewParent parent = chart.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }

                // 重置自身状态
                touchMode = 0;

                // 处理下事件
                endAction(event);
            }
        }
        // Every path returns true, so the view keeps receiving the rest of each touch sequence.
        return true;
    }

    private static float distance(float eventX, float eventY, float startX, float startY) {
        float dx = eventX - startX;
        float dy = eventY - startY;
        return (float) Math.sqrt(dy * dy + dx * dx);
    }

    /**
     * 根据采样计算松手时的角速度（度/秒）
     * @return 正值为顺时针，负值为逆时针，无采样时为0
     */
    private float calculateVelocity() {

        if (velocitySamples.isEmpty()) {
            return 0F;
        }

        // Only three samples are used: the first, the last, and the latest one whose angle differs
        // from the last.
        VelocitySample firstSample = velocitySamples.get(0);
        VelocitySample lastSample = velocitySamples.get(velocitySamples.size() - 1);

        // 从末尾查找角度与最后采样不同的采样
        VelocitySample beforeLastSample = firstSample;
        // The scan starts at the last sample itself; if every angle equals the last, it ends on
        // the first sample.
        for (int i = velocitySamples.size() - 1; i >= 0; i--) {
            beforeLastSample = velocitySamples.get(i);
            if (beforeLastSample.angle != lastSample.angle) {
                break;
            }
        }

        // 第一个与最后一个采样的时间差（秒）
        float timeDelta = (lastSample.timeMillis - firstSample.timeMillis) / 1000F;

        // A zero span, as with a single sample, becomes 0.1 s so the division stays defined.
        if (timeDelta == 0F) {
            timeDelta = 0.1F;
        }

        // 角度增大表示顺时针
        boolean clockwise = lastSample.angle >= beforeLastSample.angle;

        // 角度差超过270度时方向取反
        if (Math.abs(lastSample.angle - beforeLastSample.angle) > 270f) {
            clockwise = !clockwise;
        }

        // 跨越0/360度时修正角度
        if (lastSample.angle - firstSample.angle > 180f) {
            firstSample.angle += 360f;
        } else if (firstSample.angle - lastSample.angle > 180f) {
            lastSample.angle += 360f;
        }

        float angleDifference = (lastSample.angle - firstSample.angle);

        // For example, 20 degrees over 0.5 s gives 40 degrees per second; the sign comes only from
        // clockwise.
        float velocity = Math.abs(angleDifference / timeDelta);

        // 负为逆时针旋转
        // 正为顺时针方向
        if (!clockwise) {
            velocity = -velocity;
        }
        return velocity;
    }

    public final class VelocitySample {
        public long timeMillis;
        public float angle;

        public VelocitySample(long timeMillis, float angle) {
            this.timeMillis = timeMillis;
            this.angle = angle;
        }
    }

}
