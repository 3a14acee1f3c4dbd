package unnamed;

import android.animation.ValueAnimator;

import com.github.mikephil.charting.charts.Chart$OooO00o;

public final class ChartAnimationListener {

    public ValueAnimator.AnimatorUpdateListener listener;

    public ChartAnimationListener(Chart$OooO00o listener) {
        this.listener = listener;
    }
}
