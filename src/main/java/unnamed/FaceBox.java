package unnamed;

/**
 * One detected face: its box in frame pixels, the detector's score and the 106 landmarks as 212
 * flat x,y values in frame pixels (filled by NcnnPfld.applyLandmarkOffsets).
 */
public final class FaceBox {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int width;
    public final int height;
    public final float score;
    // Landmarks come in crop coordinates; the crop starts at the box's corner.
    public final int offsetX;
    public final int offsetY;
    public int[] landmarks = new int[212];

    public FaceBox(int left, int top, int right, int bottom, float score) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.width = right - left;
        this.height = bottom - top;
        this.score = score;
        this.offsetX = left;
        this.offsetY = top;
    }

    /**
     * 1 for a face looking straight on, falling as the head turns: the shorter over the longer of
     * the two horizontal distances from the nose bottom (point 80) to the cheeks (points 1 and 17).
     */
    public float getFrontalScore() {
        float a = Math.abs(landmarks[34] - landmarks[160]);
        float b = Math.abs(landmarks[2] - landmarks[160]);
        float longer = Math.max(a, b);
        return longer == 0 ? 0f : Math.min(a, b) / longer;
    }
}
