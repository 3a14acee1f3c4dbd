/*
 * Exposes one default-constructed Feature, both alone and as a one-element array.
 */
package unnamed;

import com.google.android.gms.common.Feature;

/**
 * Holds Feature constants.
 */
public final class FeatureConstants {

	public static final Feature FEATURE = new Feature( );

	public static final Feature[] FEATURES = new Feature[] {FEATURE};

}
