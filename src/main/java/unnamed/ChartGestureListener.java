package unnamed;

/**
 * Hears the gestures made on a chart.
 */
public interface ChartGestureListener {
    void onGestureStart();

    void onGestureEnd();

    void onLongPressed();

    void onSingleTapped();
}
