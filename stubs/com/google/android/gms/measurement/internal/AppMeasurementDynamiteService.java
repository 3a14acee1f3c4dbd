// Stand-in for the measurement service the dynamite module loads (no served AAR holds it).
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
}
