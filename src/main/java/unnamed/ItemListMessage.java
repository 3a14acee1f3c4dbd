/*
 * Holds a message with a name, start and end times, a count, and a list of items. Static setters
 * change an instance directly and record each field's presence in bitField. The item list is
 * copy-on-write: every mutator except clearItems first calls ensureItemsMutable. dynamicMethod
 * answers the base class's requests for a new instance, a builder, the default instance or message
 * info. The default instance is created once in the static initializer.
 */
package unnamed;

public final class ItemListMessage extends GeneratedMessageBase implements Provider {
    private static final ItemListMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 is name, 2 is startTime, 4 is endTime, 8 is count.
     */
    private int bitField;
    private long startTime;
    private long endTime;
    private int count;
    private ProtoList2 items;
    private String name;

    public ItemListMessage() {
        super();
        this.items = ObjectArrayList.EMPTY;
        this.name = "";
    }

    public static RecordBuilder newBuilder() {
        // The builder comes from the shared default instance.
        return (RecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setItem(ItemListMessage instance, int idx, ItemMessage value) {
        instance.ensureItemsMutable();
        instance.items.set(idx, value);
    }

    public static void addAllItems(ItemListMessage instance, Iterable value) {
        instance.ensureItemsMutable();
        ProtoLists.addAll(instance.items, value);
    }

    public static void addItem(ItemListMessage instance, ItemMessage value) {
        instance.ensureItemsMutable();
        instance.items.add(value);
    }

    public static void clearItems(ItemListMessage instance) {
        // The list is replaced by the shared empty list rather than cleared in place; the next
        // mutator then swaps in a modifiable copy before changing anything.
        instance.items = ObjectArrayList.EMPTY;
    }

    public static void removeItem(ItemListMessage instance, int idx) {
        instance.ensureItemsMutable();
        instance.items.remove(idx);
    }


    public static void setName(ItemListMessage instance, String value) {
        // A null value throws here, before the presence bit or the field is touched.
        value.getClass();
        instance.bitField |= 1;
        instance.name = value;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch(method) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objects;
                ItemListMessage inst;
                RawMessageInfo result;
                objects = new Object[]{"", "", ItemMessage.class, "", "", "", ""};
                inst = ItemListMessage.DEFAULT_INSTANCE;
                result = new RawMessageInfo(inst, "", objects);
                return result;
            case 4:
                return new ItemListMessage();
            case 5:
                return new RecordBuilder(0);
            case 6:
                return ItemListMessage.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }


    public final int getItemsCount() {
        return this.items.size();
    }


    public final ItemMessage getItem(int idx) {
        return (ItemMessage) this.items.get(idx);
    }


    /**
     * The shared empty list or another list that cannot be changed is swapped for a modifiable
     * copy, so changes never reach a list other instances may hold.
     */
    public final void ensureItemsMutable() {
        ProtoList2 tmp = this.items;

        if(!tmp.isModifiable()) {
            this.items = GeneratedMessageBase.mutableCopy(tmp);
        }
    }

    static {
        // The default instance must be assigned before it is registered, because newBuilder and
        // dynamicMethod read it.
        ItemListMessage inst = new ItemListMessage();
        DEFAULT_INSTANCE = inst;
        GeneratedMessageBase.registerDefaultInstance(ItemListMessage.class, inst);
    }

    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setStartTime(long value, ItemListMessage instance) {
        // The bit is set even when the value is 0, so hasStartTime can tell an explicit zero from
        // an unset field.
        instance.bitField |= 2;
        instance.startTime = value;
    }

    public static void setEndTime(long value, ItemListMessage instance) {
        instance.bitField |= 4;
        instance.endTime = value;
    }

    public final int getCount() {
        return this.count;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final ProtoList2 getItemsList() {
        return this.items;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasCount() {
        return (this.bitField & 8) != 0;
    }

    public final boolean hasEndTime() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasStartTime() {
        return (this.bitField & 2) != 0;
    }
}
