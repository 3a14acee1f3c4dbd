package com.telsanex.kta.pintar.loan.cameraview;

/**
 * The surface a camera preview draws on: its size and who hears when it changes or goes away.
 */
public abstract class PreviewImpl {

    public interface Callback {
        void onSurfaceChanged();

        void onSurfaceDestroyed();
    }

    public Callback callback;

    public int width;

    public int height;
}
