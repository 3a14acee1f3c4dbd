/*
 * Abstract base for chart data sets that holds the shared styling and state and serves it through
 * the ChartDataSet getters: colors, value-label colors and text, formatter, axis dependency,
 * legend form settings, y-range and visibility. Color lookups take the index modulo the list size,
 * so a short list cycles. When no formatter has been set, getValueFormatter falls back to the
 * shared ChartUtils.formatter. The constructor seeds one default color and a black value-text
 * color, so both lists start non-empty.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * Baseclass of all DataSets containing common functionality.
 *
 */
public abstract class BaseDataSet<T extends Entry> implements ChartDataSet<T> {

    /**
     * A null argument is ignored, so this method can't clear a formatter once it is set, and
     * needsFormatter then stays false.
     */
    @Override
    public final void setValueFormatter(ValueFormatter f) {
        if (f == null)
            return;
        else
            valueFormatter = f;
    }

    /**
     * 颜色列表。
     */
    public List<Integer> colors = null;

    /**
     * 值标签颜色的列表。如果有少于
     * 条目要用于绘制的值的数量，循环播放已完成，并且
     * 再次使用具有索引 % 的颜色（值的索引）
     * length(colors.length）。
     */
    public ArrayList valueTextColors = null;

    /**
     * 标签
     */
    public String label = "DataSet";

    /**
     * 轴相关性
     */
    public YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;

    /**
     * 启用渲染数据集中单个值的标签吗？
     */
    public boolean drawValues = true;

    /**
     * 传奇中表示数据集的表单的宽度。
     */
    public int formLineWidth = 3;

    /**
     * 数据集的最小值（在此数据集 y 轴上）
     */
    public float yMin = Float.NaN;

    /**
     * 数据集的最大值（在跨此数据集的 y 轴上）
     */
    public float yMax = Float.NaN;

    /**
     * 表单线的虚线效果。
     */
    public DashPathEffect formLineDashEffect = null;

    /**
     * 允许突出显示数据集的值吗？
     */
    public boolean highlightEnabled = true;

    /**
     * 启用/禁用此数据集的绘图图标。
     */
    public boolean drawIcons = true;

    /**
     * Transient, so Java serialization skips it; while it is null the shared default formatter is
     * used.
     */
    public transient ValueFormatter valueFormatter;

    public DataLabelOffset valueStyle = new DataLabelOffset();

    /**
     * Size (px) and typeface of the value labels.
     */
    public float valueTextSize = ChartUtils.convertDpToPixel(17f);

    public Typeface valueTypeface;

    /**
     * 传奇中表格窗体标签的大小（dp）。
     */
    public float formSize = 17f;

    /**
     * 是否可以看到这个数据集然后吗？ （默认是true）
     */
    public boolean visible = true;

    /**
     * 创建新的 DataSet 对象。
     */
    public BaseDataSet() {
        // Replaces the null field initializers, and each list gets one entry so the modulo lookups
        // in getColor and getValueTextColor have a nonzero size.
        colors = new ArrayList<>();
        valueTextColors = new ArrayList<>();

        // default color
        colors.add(Color.rgb(140, 234, 255));
        valueTextColors.add(Color.BLACK);
        // Overrides the "DataSet" field initializer, so a new data set starts with an empty label.
        label = "";
    }

    @Override
    public final int getFirstColor() {
        // Throws if the colors list has been emptied or replaced by an empty list.
        return colors.get(0);
    }

    @Override
    public final float getFormSize() {
        return formSize;
    }

    @Override
    public final DashPathEffect getFormLineDashEffect() {
        return formLineDashEffect;
    }

    @Override
    public final YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    @Override
    public final boolean isDrawIconsEnabled() {
        return drawIcons;
    }

    @Override
    public final boolean needsFormatter() {
        // True while no formatter has been set; getValueFormatter uses it to choose the shared
        // default.
        return valueFormatter == null;
    }

    @Override
    public final ValueFormatter getValueFormatter() {
        if (needsFormatter())
            return ChartUtils.formatter;
        else
            return valueFormatter;
    }

    @Override
    public final Typeface getValueTextTypeface() {
        return valueTypeface;
    }

    @Override
    public final float getValueTextSize() {
        return valueTextSize;
    }

    @Override
    public final boolean isDrawValuesEnabled() {
        return drawValues;
    }

    /**
     * Left empty, so yMin and yMax keep whatever values were assigned.
     */
    @Override
    public final void onDataChanged() {
    }

    @Override
    public final void disableDrawValues() {
        drawValues = false;
    }

    @Override
    public final DataLabelOffset getValueStyle() {
        return valueStyle;
    }

    @Override
    public final List<Integer> getColors() {
        // Returns the live list, so changes a caller makes show up in this data set.
        return colors;
    }

    @Override
    public final int getColor(int i) {
        List<Integer> colors = getColors();
        // Cycles through the list: with 3 colors, index 4 maps to 4 % 3 = 1. An empty list makes
        // the modulo throw ArithmeticException.
        return colors.get(i % colors.size());
    }

    @Override
    public final int getValueTextColor(int i) {
        // Same cycling as getColor; the raw list is cast to Integer, so an entry of any other type
        // throws ClassCastException.
        return (Integer) valueTextColors.get(i % valueTextColors.size());
    }

    @Override
    public float getYMin() {
        return yMin;
    }

    @Override
    public float getYMax() {
        return yMax;
    }

    @Override
    public final boolean isVisible() {
        return visible;
    }

    @Override
    public final boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    @Override
    public final String getLabel() {
        return label;
    }

    @Override
    public final int getFormLineWidth() {
        return formLineWidth;
    }

    @Override
    public final void setFormSize(float size) {
        // Stores dp, the same unit as the initial 17.
        formSize = size;
    }
}
