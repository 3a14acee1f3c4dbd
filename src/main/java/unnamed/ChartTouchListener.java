package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.PieRadarChartBase;

/**
 * Base of a chart's touch handling: the gesture detector, the current touch mode and the
 * highlight a tap last made.
 */
public abstract class ChartTouchListener<T extends PieRadarChartBase<?>> extends GestureDetector.SimpleOnGestureListener
        implements View.OnTouchListener {
    public T chart;
    /** 0 while no gesture is under way, 6 while the chart is rotated. */
    public int touchMode = 0;
    public GestureDetector gestureDetector;
    public Highlight lastHighlighted;

    public ChartTouchListener(T chart) {
        this.chart = chart;
        gestureDetector = new GestureDetector(chart.getContext(), this);
    }

    /** Highlights what a tap hit; a tap on the highlighted entry or beside the data clears it. */
    public void performHighlight(Highlight highlight) {
        if (highlight == null || (lastHighlighted != null && highlight.x == lastHighlighted.x
                && highlight.dataSetIndex == lastHighlighted.dataSetIndex)) {
            chart.highlightValue((Highlight) null);
            lastHighlighted = null;
        } else {
            chart.highlightValue(highlight);
            lastHighlighted = highlight;
        }
    }

    /** Tells the chart's gesture listener that the gesture is over. */
    public void endAction(MotionEvent event) {
        ChartGestureListener l = chart.getOnChartGestureListener();
        if (l != null && event.getAction() == MotionEvent.ACTION_UP) {
            l.onGestureEnd();
        }
    }
}
