package unnamed;

import com.github.mikephil.charting.components.AxisBase;

import java.util.ArrayList;

/**
 * A chart's value axis: its range, the label entries computed for it and how it is drawn.
 */
public final class YAxis extends AxisBase {
    public static enum AxisDependency {
        LEFT,
        RIGHT,
    }

    public AxisDependency axisDependency;
    /** 1 draws the labels outside the content rectangle, anything else inside it. */
    public int labelPosition = 1;
    public float[] entries = new float[0];
    public int entryCount;
    public int labelCount = 6;
    public boolean drawBottomLabelEntry = true;
    public boolean drawTopLabelEntry = true;
    public boolean drawLabelsEnabled = true;
    public boolean drawAxisLineEnabled = true;
    public int axisLineColor = 0xFF808080;
    public float axisLineWidth = 1f;
    public float xOffset = ChartUtils.convertDpToPixel(5f);
    public float yOffset;
    /** Space above the largest value, in percent of the range, while axisMaximum is not set. */
    public float spaceTop = 10f;
    public float axisMaximum = Float.NaN;
    public float axisMinimum = Float.NaN;
    public ArrayList<LimitLine> limitLines = new ArrayList<>();
    /**
     * The first and last entry last computed for the axis (by a radar chart's axis renderer), the
     * distance between them and the decimals the labels show.
     */
    public float minValue;
    public float maxValue;
    public float axisRange;
    public int decimals;

    public YAxis(AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }

    public String getFormattedLabel(int index) {
        if (index < 0 || index >= entryCount) {
            return "";
        }
        if (valueFormatter == null) {
            return ChartUtils.formatter.getFormattedValue(entries[index]);
        }
        return valueFormatter.getFormattedValue(entries[index], this);
    }
}
