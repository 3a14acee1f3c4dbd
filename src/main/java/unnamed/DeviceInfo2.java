/*
 * Immutable device description holding architecture, model, core count, RAM, disk space, simulator
 * flag, state, manufacturer and model class, read through the Report.Session.Device getters. The
 * nested Builder collects boxed fields that start as null. build checks all nine, names every
 * unset one in an IllegalStateException, and only then calls the constructor. equals accepts any
 * Report.Session.Device and compares through its getters, and hashCode folds the same nine fields,
 * so equal values give equal hashes.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class DeviceInfo2 extends Report.Session.Device {
    public final int arch;
    public final String model;
    public final int cores;
    public final long ram;
    public final long diskSpace;
    public final boolean simulator;
    public final int state;
    public final String manufacturer;
    public final String modelClass;

    /**
     * The constructor stores its arguments as given. model, manufacturer and modelClass are
     * expected to be non-null because equals and hashCode call methods on them directly.
     */
    public DeviceInfo2(int arch, String model, int cores, long ram, long diskSpace, boolean simulator, int state, String manufacturer, String modelClass) {
        this.arch = arch;
        this.model = model;
        this.cores = cores;
        this.ram = ram;
        this.diskSpace = diskSpace;
        this.simulator = simulator;
        this.state = state;
        this.manufacturer = manufacturer;
        this.modelClass = modelClass;
    }

    @Override
    @NonNull
    public int getArch() {
        return arch;
    }

    @NonNull
    @Override
    public String getModel() {
        return model;
    }

    @Override
    public int getCores() {
        return cores;
    }

    @Override
    public long getRam() {
        return ram;
    }

    @Override
    public long getDiskSpace() {
        return diskSpace;
    }

    @Override
    public boolean isSimulator() {
        return simulator;
    }

    @Override
    public int getState() {
        return state;
    }

    @NonNull
    @Override
    public String getManufacturer() {
        return manufacturer;
    }

    @NonNull
    @Override
    public String getModelClass() {
        return modelClass;
    }

    @Override
    public String toString() {
        return "Device{"
                + "arch=" + arch
                + ", model=" + model
                + ", cores=" + cores
                + ", ram=" + ram
                + ", diskSpace=" + diskSpace
                + ", simulator=" + simulator
                + ", state=" + state
                + ", manufacturer=" + manufacturer
                + ", modelClass=" + modelClass
                +  "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Report.Session.Device) {
            Report.Session.Device that = (Report.Session.Device) o;
            // Primitive fields are compared with ==, and the three strings with equals against the
            // other object's getters.
            return this.arch == that.getArch()
                    && this.model.equals(that.getModel())
                    && this.cores == that.getCores()
                    && this.ram == that.getRam()
                    && this.diskSpace == that.getDiskSpace()
                    && this.simulator == that.isSimulator()
                    && this.state == that.getState()
                    && this.manufacturer.equals(that.getManufacturer())
                    && this.modelClass.equals(that.getModelClass());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded into the hash in the same order equals compares them: multiply by
        // 1000003, then XOR in the field.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= arch;
        h$ *= 1000003;
        h$ ^= model.hashCode();
        h$ *= 1000003;
        h$ ^= cores;
        h$ *= 1000003;
        // XORs the high and low halves of the long, and the compound assignment keeps only the low
        // 32 bits. For example, ram 0x100000002 gives 1 ^ 0x100000002, whose low bits are 3.
        h$ ^= (ram >>> 32) ^ ram;
        h$ *= 1000003;
        h$ ^= (diskSpace >>> 32) ^ diskSpace;
        h$ *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        h$ ^= simulator ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= state;
        h$ *= 1000003;
        h$ ^= manufacturer.hashCode();
        h$ *= 1000003;
        h$ ^= modelClass.hashCode();
        return h$;
    }

    /**
     * The fields are public and are assigned directly. Each build makes a new instance from their
     * current values, so one builder can produce several devices.
     */
    public static final class Builder extends Report.Session.Device.Base {
        public Integer arch;
        public String model;
        public Integer cores;
        public Long ram;
        public Long diskSpace;
        public Boolean simulator;
        public Integer state;
        public String manufacturer;
        public String modelClass;

        public final DeviceInfo2 build() {
            // Each unset field adds its name with a leading space. If only model and ram are
            // unset, missing becomes " model ram", and any non-empty result stops the build.
            String missing = "";
            if (this.arch == null) {
                missing += " arch";
            }
            if (this.model == null) {
                missing += " model";
            }
            if (this.cores == null) {
                missing += " cores";
            }
            if (this.ram == null) {
                missing += " ram";
            }
            if (this.diskSpace == null) {
                missing += " diskSpace";
            }
            if (this.simulator == null) {
                missing += " simulator";
            }
            if (this.state == null) {
                missing += " state";
            }
            if (this.manufacturer == null) {
                missing += " manufacturer";
            }
            if (this.modelClass == null) {
                missing += " modelClass";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException(StringUtils.concat("Missing required properties:", missing));
            }
            // Auto-unboxing cannot meet a null here, because every boxed field was checked above.
            return new DeviceInfo2(this.arch,
                    this.model,
                    this.cores,
                    this.ram,
                    this.diskSpace,
                    this.simulator,
                    this.state,
                    this.manufacturer,
                    this.modelClass);
        }
    }
}
