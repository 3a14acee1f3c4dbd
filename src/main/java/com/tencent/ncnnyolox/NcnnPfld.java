/*
 * Connects native face detection and facial landmark models to Java. The native methods take image
 * bytes plus width, height and a channel count, and return float arrays. The static helpers turn
 * those arrays into FaceBox objects and shift landmark coordinates by the box offsets.
 */
package com.tencent.ncnnyolox;

import java.util.ArrayList;

import unnamed.FaceBox;

public class NcnnPfld
{
    static {
        // Loads the native library when the class is first initialized, so the native methods
        // below can link.
        System.loadLibrary("");
    }

    // Builds the bounding box list from the face detection output
    public static ArrayList<FaceBox> parseFaceBoxes(float[] faceDetection) {
        // The list holds at most one box, and it is empty when faceDetection is null.
        ArrayList<FaceBox> faceBoxes = new ArrayList<FaceBox>();

        if (faceDetection != null) {
            // Only the first five values are read. The first four are truncated toward zero to
            // int, and the fifth stays a float.
            FaceBox faceBox = new FaceBox((int)faceDetection[0], (int)faceDetection[1], (int)faceDetection[2], (int)faceDetection[3], faceDetection[4]);
            faceBoxes.add(faceBox);
        }

        return faceBoxes;
    }

    // Adds the facial landmarks to faceBox, offset by the bounding box start location
    public static void applyLandmarkOffsets(FaceBox faceBox, float[] facialLandmarks) {
        if (facialLandmarks != null) {
            // The 212 values form 106 interleaved x,y pairs. Both arrays must have at least 212
            // entries, or the loop throws ArrayIndexOutOfBoundsException.
            for (int i = 0; i < 212; i++) {
                if (i % 2 == 0) {
                    // For an even index the value is an x coordinate. For example, 10.6 plus
                    // offsetX 100 gives (int)110.6, which is 110.
                    faceBox.landmarks[i] = (int)(facialLandmarks[i] + faceBox.offsetX);
                } else {
                    faceBox.landmarks[i] = (int)(facialLandmarks[i] + faceBox.offsetY);
                }
            }
        }
    }


    /**
     * These are resolved from the library loaded in the static block.
     */
    public native float[] faceDetect(byte[] imgData, int w, int h, int c);
    public native float[] faceLandmark(byte[] imgData, int w, int h, int c);

    public native boolean faceDetectionModelInit(String faceDetectionModel, String faceDetectionParam, String faceLandmarkModel);
}
