/*
 * Builder over an ExperimentConfig message. Each mutator checks isBuilt and, if it is set, calls
 * copyOnWrite and clears the flag before changing this.instance, so only the first change after a
 * build makes a copy. The clear methods each empty one part of the config, and the set methods
 * pass an index to the matching remove call.
 */
package unnamed;

public final class ChartDataBuilder extends AbstractMessage implements Provider {

    public ChartDataBuilder() {
        super(ExperimentConfig.getDefaultInstance());
    }

    public void clearPrimary() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ExperimentConfig.clearFlags((ExperimentConfig)this.instance);
    }

    public void clearSecondary() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ExperimentConfig.clearExtras((ExperimentConfig)this.instance);
    }

    public void clearTertiary() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ExperimentConfig.clearLongValues((ExperimentConfig)this.instance);
    }

    public void clearQuaternary() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ExperimentConfig.clearIntValues((ExperimentConfig)this.instance);
    }

    public void setPrimary(int fieldIndex) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        // fieldIndex goes straight to ExperimentConfig.removeFlags and is not range-checked here.
        ExperimentConfig.removeFlags((ExperimentConfig) instance, fieldIndex);
    }

    public void setSecondary(int fieldIndex) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ExperimentConfig.removeExtras((ExperimentConfig) instance, fieldIndex);
    }

    /**
     * The int argument is unused; this builder starts from the same default instance as the
     * no-argument one.
     */
    public ChartDataBuilder(int ignored) {
        super(ExperimentConfig.getDefaultInstance());
    }
}
