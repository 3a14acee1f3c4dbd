// Stand-in for the measurement client's event parcel (no served AAR holds it); ClientCall only passes it on.
package com.google.android.gms.measurement.internal;

public final class zzaw {
}
