// Host glue: NcnnPfld's native methods and its System.loadLibrary go to the FaceFinder stand-in under Robolectric.
package stub;

import com.tencent.ncnnyolox.NcnnPfld;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NcnnPfld.class)
public class ShadowNcnnPfld {
    /**
     * This empty static initializer replaces the class's own, so no native library is loaded when
     * NcnnPfld is first used.
     */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected boolean faceDetectionModelInit(String faceDetectionModel, String faceDetectionParam, String faceLandmarkModel) {
        // Reports success whenever all three paths are given; nothing is read from them.
        return faceDetectionModel != null && faceDetectionParam != null && faceLandmarkModel != null;
    }

    @Implementation
    protected float[] faceDetect(byte[] imgData, int w, int h, int c) {
        // Bytes and sizes go to FaceFinder unchanged.
        return FaceFinder.faceDetect(imgData, w, h, c);
    }

    @Implementation
    protected float[] faceLandmark(byte[] imgData, int w, int h, int c) {
        return FaceFinder.faceLandmark(imgData, w, h, c);
    }
}
