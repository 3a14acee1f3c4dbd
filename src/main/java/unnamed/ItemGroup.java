/*
 * AutoValue value type pairing a title with a list of names.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class ItemGroup {

	public abstract String getTitle( );

	public abstract List<String> getNames( );

}
