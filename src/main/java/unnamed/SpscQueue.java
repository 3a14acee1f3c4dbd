/*
 * A bounded single-producer, single-consumer queue stored in an AtomicReferenceArray whose length
 * is a power of two, with separate producer and consumer counters. A slot is free when it holds
 * null. offer fills the slot and then advances producerIndex; poll reads it, advances
 * consumerIndex and clears it. producerLookAhead is a plain field, so only one thread may offer.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscQueue<E> extends AtomicReferenceArray<E> implements Queue2<E> {
    private static final long serialVersionUID = -1296597691183856449L;

    public static final Integer MAX_LOOK_AHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    public final int mask;
    public final AtomicLong producerIndex = new AtomicLong();
    public final AtomicLong consumerIndex = new AtomicLong();
    public final int lookAheadStep;
    public long producerLookAhead;

    public SpscQueue(int capacity) {
        // Rounds capacity up to a power of two: for example, 10 gives 16 and mask 15, so index &
        // mask wraps around.
        super( 1 << (32 - Integer.numberOfLeadingZeros(capacity - 1)));
        mask = length() - 1;
        lookAheadStep = Math.min(capacity / 4, MAX_LOOK_AHEAD_STEP);
    }

    @Override
    public final void clear() {
        while ((poll() != null) || !isEmpty()) {
        }
    }

    @Override
    public final boolean isEmpty() {
        return producerIndex.get() == consumerIndex.get();
    }

    @Override
    public final boolean offer(final E value) {
        if (value == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        int mask = this.mask;
        long index = producerIndex.get();
        int offset = ((int) index) & mask;
        // Past the cached limit, offer checks the slot lookAheadStep ahead. If that slot is empty,
        // offers up to it skip the check; otherwise, only the current slot must be free.
        if (index >= producerLookAhead) {
            long offsetLookAhead = index + lookAheadStep;
            if (get(((int) offsetLookAhead) & mask) == null) {
                producerLookAhead = offsetLookAhead;
            } else if (get(offset) != null) {
                return false;
            }
        }
        lazySet(offset, value);
        producerIndex.lazySet(index + 1);
        return true;
    }

    @Override
    public final E poll() {
        long index = consumerIndex.get();
        int offset = ((int) index) & mask;
        E e = get(offset);
        if (e == null) {
            return null;
        }
        consumerIndex.lazySet(index + 1);
        lazySet(offset, null);
        return e;
    }
}
