package unnamed;

/**
 * Base of the renderers that draw into a chart's view port while its animation runs.
 */
public abstract class ViewRenderer {
    public ChartAnimationListener animator;
    public ViewPortHandler viewPortHandler;

    public ViewRenderer(ChartAnimationListener animator, ViewPortHandler viewPortHandler) {
        this.animator = animator;
        this.viewPortHandler = viewPortHandler;
    }
}
