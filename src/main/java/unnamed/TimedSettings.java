/*
 * Immutable holder for a timestamp, a mode, a pair of boolean flags, two ratios and an integer
 * level. The nested Level and Flags classes only wrap their constructor values.
 */
package unnamed;

public final class TimedSettings {
    public final long timestamp;
    public final Level mode;
    public final Flags flags;
    public final double widthRatio;
    public final double heightRatio;
    public final int level;

    public TimedSettings(long timestamp, Level level, Flags flags, double widthRatio, double heightRatio, int n) {
        this.timestamp = timestamp;
        // The constructor's Level argument is stored in mode, while the plain int n becomes the
        // level field.
        this.mode = level;
        this.flags = flags;
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
        this.level = n;
    }

    public static final class Level {
        public final int value;

        public Level(int n) {
            this.value = n;
        }
    }

    public static final class Flags {
        public final boolean primary;
        public final boolean secondary;

        public Flags(boolean primary, boolean secondary) {
            this.primary = primary;
            this.secondary = secondary;
        }
    }
}
