/*
 * Creates typed flag entries that all share this builder's Uri and enabled setting. Each create
 * method boxes its default value and passes this builder, the name and that default to the entry's
 * constructor.
 */
package unnamed;

import android.net.Uri;

public final class FlagBuilder {
    public final Uri uri;
    public final boolean enabled;

    public FlagBuilder(Uri uri, boolean z, boolean z2) {
        this.uri = uri;
        this.enabled = z;
    }

    public final BooleanFlag createBooleanEntry(String str, boolean z) {
        Boolean valueOf = Boolean.valueOf(z);
        BooleanFlag booleanEntry = new BooleanFlag(this, str, valueOf);
        return booleanEntry;
    }

    /**
     * Unlike the other factories, this one takes the default before the name.
     */
    public final PhenotypeLongFlag createLongEntry(long j, String str) {
        Long valueOf = Long.valueOf(j);
        PhenotypeLongFlag longEntry = new PhenotypeLongFlag(this, str, valueOf);
        return longEntry;
    }

    public final IdentityTransform createStringEntry(String str, String str2) {
        IdentityTransform stringEntry = new IdentityTransform(this, str, str2);
        return stringEntry;
    }
}
