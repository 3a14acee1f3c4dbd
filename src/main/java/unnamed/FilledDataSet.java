package unnamed;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;

/**
 * Extends an entry data set with the fill and line styling used when drawing it.
 */
public interface FilledDataSet<T extends Entry> extends EntryDataSet<T>
{

	/** Returns true if filled drawing is enabled, false if not */
	boolean isDrawFilled();

	/** Returns the drawable used for filling this DataSet */
	Drawable getFillDrawable();

	/** Returns the color that is used for filling */
	int getFillColor();
	
	/** Returns the line-width in which the data will be drawn. */
	float getLineWidth();

	/** Returns the color that is used for drawing the line. */
	int getColor();
}
