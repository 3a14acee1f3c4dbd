package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {
    public ContentChangeObserver() {
        // With a null handler, onChange runs on whichever thread delivers the notification.
        super((Handler)null);
    }
    
    @Override
    public final void onChange(final boolean reserved) {
        // Any change bumps the shared counter so cached values are seen as stale.
        ConfigFlag.changeCount.incrementAndGet();
    }
}
