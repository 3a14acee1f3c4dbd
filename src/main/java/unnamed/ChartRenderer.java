package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.data.Entry;

public abstract class ChartRenderer extends ViewRenderer
{
	/* Instance Fields ************************************************************/
	public ChartAnimationListener chart;
	
	public Paint fillPaint;
	public Paint textPaint;
	public Paint strokePaint;
	
	/** The entry indices the current data set is drawn over. */
	public final XBounds xBounds = new XBounds();

	/* Constructors ***************************************************************/
	public ChartRenderer(ChartAnimationListener animator, ViewPortHandler viewPortHandler)
	{
		super(animator, viewPortHandler);
		
		chart = animator;
		
		// Init paint objects
		fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		fillPaint.setStyle(Paint.Style.FILL);
		
		// created but not kept
		new Paint(Paint.DITHER_FLAG);
		
		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setColor(Color.rgb(63,63,63));
		textPaint.setTextAlign(Paint.Align.CENTER);
		// The 9dp size is converted to pixels so text scales with screen density.
		textPaint.setTextSize(ChartUtils.convertDpToPixel(9f));
		
		strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(2f);
		// The stroke paint is 2 pixels wide in a fixed orange colour.
		strokePaint.setColor(Color.rgb(255, 187, 115));
	}
	
	/* Public Methods *************************************************************/
	abstract public void initBuffers();
	abstract public void drawData(Canvas canvas);
	abstract public void drawValues(Canvas canvas);
	abstract public void drawExtras(Canvas canvas);
	abstract public void drawHighlighted(Canvas canvas, Highlight[] indices);
	
	/**
	 * Sets the font size from the dataset to the textPaint and clears its typeface.
	 * 
	 * @param dataSet
	 */
	public final void applyTextStyle(ChartDataSet dataSet) 
	{
		dataSet.getValueTextTypeface();
		textPaint.setTypeface(null);
		textPaint.setTextSize(dataSet.getValueTextSize());
	}

	/**
	 * Draws the provided text at the provided x and y position.
	 * 
	 * @param canvas
	 * @param formatter
	 * @param value float to be formatted and drawn
	 * @param entry entry to be drawn
	 * @param dataSetIndex index of the DataSet
	 * @param x position to draw at
	 * @param y position to draw at
	 * @param color
	 */
	public final void drawValue(Canvas canvas, ValueFormatter formatter, float value,
			Entry entry, int dataSetIndex, float x, float y, int color) 
	{
		// The colour stays set on the shared textPaint, so later draws inherit it unless they set
		// their own.
		textPaint.setColor(color);
		canvas.drawText(formatter.getFormattedValue(value), x, y, textPaint);
	}
	
	/**
	 * 
	 * @param dataProvider
	 * @return true if the entry count is below the visible limit, false if not
	 */
	/**
	 * Whether a data set's values are drawn: it must be visible and draw values or icons.
	 */
	public static boolean shouldDrawValues(ChartDataSet dataSet)
	{
		return dataSet.isVisible() && (dataSet.isDrawValuesEnabled() || dataSet.isDrawIconsEnabled());
	}

	/**
	 * Whether the entry belongs to the data set's entries.
	 */
	public final boolean isInBoundsX(Entry entry, ChartDataSet dataSet)
	{
		return entry != null && dataSet.getEntryIndex(entry) >= 0;
	}

	public boolean hasEnoughEntries(ChartInterface dataProvider)
	{
		// The visible limit is scaled by the viewport's zoom. With a limit of 100 and zoom 2,
		// fewer than 200 entries gives true.
		return dataProvider.getData().getEntryCount() < dataProvider.getMaxVisibleCount()
				* viewPortHandler.scaleX;
	}
}
