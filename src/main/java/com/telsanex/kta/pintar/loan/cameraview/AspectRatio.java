/*
 * Reduces a width:height pair by its greatest common divisor, and tests sizes against it by
 * cross-multiplying in long.
 */
package com.telsanex.kta.pintar.loan.cameraview;

/**
 * A width:height ratio kept in lowest terms.
 */
public final class AspectRatio {
    public final int x;
    public final int y;

    private AspectRatio(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public static AspectRatio of(int x, int y) {
        int a = x, b = y;
        while (b != 0) {
            int c = a % b;
            a = b;
            b = c;
        }
        // Only 0:0 leaves a at zero, and it is kept unreduced; 1920:1080 becomes 16:9.
        return a == 0 ? new AspectRatio(x, y) : new AspectRatio(x / a, y / a);
    }

    public boolean matches(Size size) {
        return (long) size.width * y == (long) size.height * x;
    }
}
