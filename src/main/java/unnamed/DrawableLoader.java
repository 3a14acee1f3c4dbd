/*
 * Loads a drawable resource from hostContext, trying AppCompatResources first and otherwise
 * ResourcesCompat with the given theme or the host's own theme.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

/**
 * Loads drawables through AppCompat when available, falling back to the platform compat helpers.
 */
public final class DrawableLoader {

	/**
	 * Set to false after the first NoClassDefFoundError, so later calls go straight to
	 * ResourcesCompat. It is volatile so that other threads see the change.
	 */
	public static volatile boolean sUseAppCompat = true;

	public static Drawable getDrawable(final Context context, final Context hostContext, @DrawableRes final int drawableRes, @Nullable final Resources.Theme theme) {
		try {
			if(sUseAppCompat) {
				final Context resourcesContext;
				// A non-null theme is applied by wrapping hostContext, so AppCompat resolves the
				// drawable against that theme.
				if(theme != null) {
					resourcesContext = new ContextThemeWrapper(hostContext, theme);
				}
				else {
					resourcesContext = hostContext;
				}

				return AppCompatResources.getDrawable(resourcesContext, drawableRes);
			}
		}
		catch(final NoClassDefFoundError e) {
			// No AppCompat available
			sUseAppCompat = false;
		}
		catch(final IllegalStateException ex) {
			// IllegalStateException is handled only when the two contexts belong to different
			// packages; for the same package it propagates.
			if(!context.getPackageName().equals(hostContext.getPackageName())) {
				// Resource of another package: fall back to ContextCompat
				return ContextCompat.getDrawable(hostContext, drawableRes);
			}

			throw ex;
		}
		catch(final Resources.NotFoundException ex) {
			// Fall through to ResourcesCompat
		}

		// Reached when AppCompat is disabled or missing, or when it threw NotFoundException.
		final Resources.Theme resTheme = theme == null ? hostContext.getTheme() : theme;
		return ResourcesCompat.getDrawable(hostContext.getResources(), drawableRes, resTheme);
	}

}
