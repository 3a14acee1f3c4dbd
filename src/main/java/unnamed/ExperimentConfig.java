/*
 * Message class with four repeated fields: int values, long values, flags of CountMessage and
 * extras of ExtraEntry. The static mutators take the message to change as an argument; when the
 * target list is not mutable, they first swap in a mutable copy, then add or remove. Clearing puts
 * back the shared empty list, so the next add copies again. A default instance built in the static
 * block is registered with GeneratedMessageBase, and newBuilder gets its builder from that
 * instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ExperimentConfig extends GeneratedMessageBase implements Provider {
    /**
     * Shared default instance; the static mutators change whatever instance they are given, so
     * passing this one would alter the shared default.
     */
    private static final ExperimentConfig DEFAULT_INSTANCE;
    private ProtoList2 extras;
    private ProtoList2 flags;
    private ProtoList2 intValues;
    private ProtoList2 longValues;

    static {
        ExperimentConfig configmessage = new ExperimentConfig();
        DEFAULT_INSTANCE = configmessage;
        GeneratedMessageBase.registerDefaultInstance(ExperimentConfig.class, configmessage);
    }

    public ExperimentConfig() {
        // All four lists start as shared empty constants, so the first write to each one goes
        // through the mutable-copy step.
        intValues = NumberArrayList.EMPTY;
        longValues = NumberArrayList.EMPTY;
        flags = ObjectArrayList.EMPTY;
        extras = ObjectArrayList.EMPTY;
    }

    public static ChartDataBuilder newBuilder() {
        return (ChartDataBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void addAllIntValues(ExperimentConfig config, List list) {
        ProtoList2 localObject = config.intValues;
        // A shared list is copied before it is changed.
        if (!((BaseList) localObject).isMutable) {
            config.intValues = GeneratedMessageBase.mutableCopy(localObject);
        }
        ProtoLists.addAll(config.intValues, list);
    }

    /**
     * Flags use the same copy-before-write rule, applied through ensureFlagsIsMutable.
     */
    public static void addAllFlags(ExperimentConfig config, ArrayList arraylist) {
        config.ensureFlagsIsMutable();
        ProtoLists.addAll(config.flags, arraylist);
    }

    public static void clearIntValues(ExperimentConfig config) {
        // This replaces the list reference instead of emptying the list in place.
        config.intValues = NumberArrayList.EMPTY;
    }

    public static void addAllLongValues(ExperimentConfig config, List list) {
        ProtoList2 localObject = config.longValues;
        if (!((BaseList) localObject).isMutable) {
            config.longValues = GeneratedMessageBase.mutableCopy(localObject);
        }
        ProtoLists.addAll(config.longValues, list);
    }

    public static void clearLongValues(ExperimentConfig config) {
        config.longValues = NumberArrayList.EMPTY;
    }

    public static void clearFlags(ExperimentConfig config) {
        config.flags = ObjectArrayList.EMPTY;
    }

    public static void removeFlags(ExperimentConfig config, int index) {
        config.ensureFlagsIsMutable();
        config.flags.remove(index);
    }

    public static void clearExtras(ExperimentConfig config) {
        config.extras = ObjectArrayList.EMPTY;
    }

    public static void addAllExtras(ExperimentConfig config, List list) {
        ProtoList2 localObject = config.extras;
        // Extras are checked with isModifiable, while the int and long lists read the isMutable
        // field.
        if (!localObject.isModifiable()) {
            config.extras = GeneratedMessageBase.mutableCopy(localObject);
        }
        ProtoLists.addAll(config.extras, list);
    }

    public static void removeExtras(ExperimentConfig config, int index) {
        ProtoList2 localObject = config.extras;
        if (!localObject.isModifiable()) {
            config.extras = GeneratedMessageBase.mutableCopy(localObject);
        }
        config.extras.remove(index);
    }

    public final int getFlagsCount() {
        return flags.size();
    }

    // Answers the message runtime's requests, chosen by operation number.
    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The operation number is shifted down by one: 1 returns the byte 1, 3 returns the message
        // info, 4 a new empty message, 5 a new builder and 6 the default instance, while 2 and any
        // other value return null.
        switch (methodToInvoke - 1) {
            default:
                return null;
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // The class entries give the element types of the flags and extras lists.
                Object[] objects = new Object[]{"", "", "", CountMessage.class, "", ExtraEntry.class};
                ExperimentConfig localObject = DEFAULT_INSTANCE;
                return new RawMessageInfo(localObject, "", objects);
            case 3:
                return new ExperimentConfig();
            case 4:
                return new ChartDataBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final int getLongValuesCount() {
        // Reads the size field directly, so this relies on longValues being a NumberArrayList;
        // another list type would fail the cast.
        return ((NumberArrayList) longValues).size;
    }

    public final int getIntValuesCount() {
        return ((NumberArrayList) intValues).size;
    }

    public final int getExtrasCount() {
        return extras.size();
    }

    public final CountMessage getFlags(int index) {
        return (CountMessage) flags.get(index);
    }

    public final ExtraEntry getExtras(int index) {
        return (ExtraEntry) extras.get(index);
    }

    public final void ensureFlagsIsMutable() {
        ProtoList2 localObject = flags;
        if (!localObject.isModifiable()) {
            flags = GeneratedMessageBase.mutableCopy(localObject);
        }
    }

    public static ExperimentConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same shared instance as getDefaultInstance, not a new copy.
     */
    public static ExperimentConfig getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the live list, which may be the shared empty constant.
     */
    public final ProtoList2 getFlagsList() {
        return flags;
    }

    public final ProtoList2 getExtrasList() {
        return extras;
    }

    public final List getLongValuesList() {
        return longValues;
    }

    public final List getIntValuesList() {
        return intValues;
    }
}
