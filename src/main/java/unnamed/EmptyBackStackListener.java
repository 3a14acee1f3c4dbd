/*
 * Back stack listener whose callback does nothing, for callers that require a listener.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

public final class EmptyBackStackListener implements FragmentManager.OnBackStackChangedListener {
    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChanged() {
    }
}
