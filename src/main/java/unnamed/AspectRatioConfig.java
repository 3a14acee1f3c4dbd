/*
 * Holds the shared default AspectRatio, built with AspectRatio.of(4, 2).
 */
package unnamed;

import com.telsanex.kta.pintar.loan.cameraview.AspectRatio;

public interface AspectRatioConfig {
    AspectRatio DEFAULT_RATIO = AspectRatio.of(4, 2);
}
