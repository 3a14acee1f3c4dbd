// Stand-in for the ncnn face models behind NcnnPfld's native methods (no native library here): finds a face and its landmarks in the pixels it is given.
package stub;

import java.util.ArrayList;
import java.util.List;

/**
 * A face is the largest region that stands out from the frame's border; inside it, dark parts are
 * eyes (upper half), nose (0.5-0.62 of the height) and mouth (below), whose outlines give the 106
 * landmarks the liveness rules read. Pixels are 4 bytes (RGBA or BGRA; only their mean is used).
 */
public final class FaceFinder {
    private static final int STEP = 4;

    private FaceFinder() {
    }

    private static int[] luminance(byte[] img, int w, int h, int c) {
        int[] lum = new int[w * h];
        for (int i = 0; i < w * h; i++) {
            int o = i * c;
            lum[i] = ((img[o] & 0xff) + (img[o + 1] & 0xff) + (img[o + 2] & 0xff)) / 3;
        }
        return lum;
    }

    /**
     * [left, top, right, bottom, score] of the face, score being the region's fill of its box, or
     * null without one.
     */
    public static float[] faceDetect(byte[] img, int w, int h, int c) {
        // No network runs here as it would under ncnn; a contrast rule stands in for it. A face is
        // cells of a 4-pixel grid whose luminance differs from the mean border luminance by more
        // than 40, and the region is refused when it has under 1/200 of the grid. For example, a
        // 480×400 frame gives a 120×100 grid, so a region needs at least 60 cells. A face on a
        // background of similar tone therefore gives null.
        if (img == null || w <= 0 || h <= 0 || img.length < w * h * c) {
            return null;
        }
        int[] lum = luminance(img, w, h, c);
        long sum = 0;
        int n = 0;
        for (int x = 0; x < w; x++) {
            sum += lum[x] + lum[(h - 1) * w + x];
            n += 2;
        }
        for (int y = 0; y < h; y++) {
            sum += lum[y * w] + lum[y * w + w - 1];
            n += 2;
        }
        int border = (int) (sum / n);
        int gw = w / STEP, gh = h / STEP;
        boolean[] fg = new boolean[gw * gh];
        for (int gy = 0; gy < gh; gy++) {
            for (int gx = 0; gx < gw; gx++) {
                fg[gy * gw + gx] = Math.abs(lum[gy * STEP * w + gx * STEP] - border) > 40;
            }
        }
        int[] best = largest(fg, gw, gh);
        if (best == null || best[4] * 200 < gw * gh) {
            return null;
        }
        float left = best[0] * STEP, top = best[1] * STEP;
        float right = Math.min(w, (best[2] + 1) * STEP), bottom = Math.min(h, (best[3] + 1) * STEP);
        // The score is the region's pixel area over its box area, not a model confidence. For
        // example, 60 cells of 16 pixels in a 40×40 box give 960 / 1600 = 0.6.
        float score = best[4] * (float) (STEP * STEP) / ((right - left) * (bottom - top));
        return new float[]{left, top, right, bottom, score};
    }

    /**
     * [x0, y0, x1, y1, cells, sumX, sumY] of the largest 4-connected component of mask, or null.
     */
    private static int[] largest(boolean[] mask, int w, int h) {
        List<int[]> all = components(mask, w, h);
        int[] best = null;
        for (int[] comp : all) {
            if (best == null || comp[4] > best[4]) {
                best = comp;
            }
        }
        return best;
    }

    private static List<int[]> components(boolean[] mask, int w, int h) {
        List<int[]> result = new ArrayList<>();
        boolean[] seen = new boolean[w * h];
        int[] queue = new int[w * h];
        for (int start = 0; start < w * h; start++) {
            if (!mask[start] || seen[start]) {
                continue;
            }
            int[] comp = {w, h, -1, -1, 0, 0, 0};
            int head = 0, tail = 0;
            queue[tail++] = start;
            seen[start] = true;
            while (head < tail) {
                int p = queue[head++];
                int x = p % w, y = p / w;
                comp[0] = Math.min(comp[0], x);
                comp[1] = Math.min(comp[1], y);
                comp[2] = Math.max(comp[2], x);
                comp[3] = Math.max(comp[3], y);
                comp[4]++;
                comp[5] += x;
                comp[6] += y;
                int[] next = {x > 0 ? p - 1 : -1, x < w - 1 ? p + 1 : -1, y > 0 ? p - w : -1, y < h - 1 ? p + w : -1};
                for (int q : next) {
                    if (q >= 0 && mask[q] && !seen[q]) {
                        seen[q] = true;
                        queue[tail++] = q;
                    }
                }
            }
            result.add(comp);
        }
        return result;
    }

    /**
     * 212 floats, the x,y of 106 landmarks in the crop's pixels.
     */
    public static float[] faceLandmark(byte[] img, int w, int h, int c) {
        if (img == null || w <= 0 || h <= 0 || img.length < w * h * c) {
            return null;
        }
        int[] lum = luminance(img, w, h, c);
        int[] sorted = lum.clone();
        java.util.Arrays.sort(sorted);
        // Landmarks come from fixed thresholds on this crop, not a model. Skin is brighter than
        // 3/4 of the 75th-percentile luminance, and features are darker than 6/10 of it. With a
        // tone of 200, skin is above 150 and features are below 120.
        int tone = sorted[sorted.length * 3 / 4];
        // Dark pixels between the row's outermost skin pixels are features.
        boolean[] feature = new boolean[w * h];
        int[] skinLeft = new int[h], skinRight = new int[h];
        for (int y = 0; y < h; y++) {
            skinLeft[y] = -1;
            skinRight[y] = -1;
            for (int x = 0; x < w; x++) {
                if (lum[y * w + x] > tone * 3 / 4) {
                    if (skinLeft[y] < 0) {
                        skinLeft[y] = x;
                    }
                    skinRight[y] = x;
                }
            }
            for (int x = skinLeft[y] + 1; x >= 1 && x < skinRight[y]; x++) {
                feature[y * w + x] = lum[y * w + x] < tone * 6 / 10;
            }
        }
        int[] leftEye = null, rightEye = null, nose = null, mouth = null;
        for (int[] comp : components(feature, w, h)) {
            if (comp[4] < 6) {
                continue;
            }
            float cy = comp[6] / (float) comp[4];
            if (cy < 0.5f * h) {
                if (leftEye == null || comp[4] > leftEye[4]) {
                    rightEye = leftEye;
                    leftEye = comp;
                } else if (rightEye == null || comp[4] > rightEye[4]) {
                    rightEye = comp;
                }
            } else if (cy < 0.62f * h) {
                nose = nose == null || comp[4] > nose[4] ? comp : nose;
            } else {
                mouth = mouth == null ? comp : merge(mouth, comp);
            }
        }
        if (leftEye != null && rightEye != null && rightEye[5] / rightEye[4] < leftEye[5] / leftEye[4]) {
            int[] t = leftEye;
            leftEye = rightEye;
            rightEye = t;
        }
        float[] pts = new float[212];
        // Points no rule reads lie on the ellipse inside the crop.
        for (int i = 0; i < 106; i++) {
            double a = 2 * Math.PI * i / 106;
            pts[2 * i] = (float) (w / 2.0 + w / 2.0 * Math.cos(a));
            pts[2 * i + 1] = (float) (h / 2.0 + h / 2.0 * Math.sin(a));
        }
        float eyeY = h * 0.35f;
        float leftEyeX = w * 0.3f, rightEyeX = w * 0.7f;
        if (leftEye != null) {
            eyeY = (leftEye[1] + leftEye[3]) / 2f;
            leftEyeX = (leftEye[0] + leftEye[2]) / 2f;
            // 35 and 39 are the corners, 36/37 the upper lid and 41/42 the lower lid below them.
            float x0 = leftEye[0], x1 = leftEye[2] + 1, third = (x1 - x0) / 3;
            set(pts, 35, x0, eyeY);
            set(pts, 39, x1, eyeY);
            set(pts, 36, x0 + third, leftEye[1]);
            set(pts, 37, x0 + 2 * third, leftEye[1]);
            set(pts, 41, x0 + third, leftEye[3] + 1);
            set(pts, 42, x0 + 2 * third, leftEye[3] + 1);
        } else {
            for (int p = 35; p <= 42; p++) {
                set(pts, p, leftEyeX + (p - 38) * 4, eyeY);
            }
        }
        if (rightEye != null) {
            rightEyeX = (rightEye[0] + rightEye[2]) / 2f;
        }
        set(pts, 34, leftEyeX, eyeY);
        set(pts, 88, rightEyeX, eyeY);
        int row = Math.max(0, Math.min(h - 1, Math.round(eyeY)));
        set(pts, 1, skinLeft[row] < 0 ? 0 : skinLeft[row], eyeY);
        set(pts, 17, skinRight[row] < 0 ? w - 1 : skinRight[row], eyeY);
        float noseX = w / 2f, noseBottom = h * 0.6f, noseL = noseX - 4, noseR = noseX + 4;
        if (nose != null) {
            noseX = nose[5] / (float) nose[4];
            noseBottom = nose[3] + 1;
            noseL = nose[0];
            noseR = nose[2] + 1;
        }
        set(pts, 72, (leftEyeX + rightEyeX) / 2f, eyeY);
        set(pts, 80, noseX, noseBottom);
        set(pts, 77, noseL, noseBottom - 2);
        set(pts, 83, noseR, noseBottom - 2);
        if (mouth != null) {
            int mx = Math.round(mouth[5] / (float) mouth[4]);
            float my = (mouth[1] + mouth[3]) / 2f;
            int outerTop = -1, outerBottom = -1, innerTop = -1, innerBottom = -1;
            for (int y = mouth[1]; y <= mouth[3]; y++) {
                int v = lum[y * w + mx];
                if (feature[y * w + mx]) {
                    outerTop = outerTop < 0 ? y : outerTop;
                    outerBottom = y;
                    if (v < tone / 3) {
                        innerTop = innerTop < 0 ? y : innerTop;
                        innerBottom = y;
                    }
                }
            }
            if (outerTop < 0) {
                outerTop = mouth[1];
                outerBottom = mouth[3];
            }
            float upperInner = innerTop < 0 ? (outerTop + outerBottom) / 2f : innerTop;
            float lowerInner = innerTop < 0 ? upperInner : innerBottom + 1;
            set(pts, 52, mouth[0], my);
            set(pts, 61, mouth[2] + 1, my);
            set(pts, 71, mx, outerTop);
            set(pts, 62, mx, upperInner);
            set(pts, 60, mx, lowerInner);
            set(pts, 53, mx, outerBottom + 1);
            set(pts, 64, mx, lowerInner);
        }
        return pts;
    }

    private static int[] merge(int[] a, int[] b) {
        return new int[]{Math.min(a[0], b[0]), Math.min(a[1], b[1]), Math.max(a[2], b[2]), Math.max(a[3], b[3]),
                a[4] + b[4], a[5] + b[5], a[6] + b[6]};
    }

    private static void set(float[] pts, int point, float x, float y) {
        pts[2 * point] = x;
        pts[2 * point + 1] = y;
    }
}
