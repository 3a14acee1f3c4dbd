/*
 * Implements an unbounded single-producer, single-consumer queue as a chain of power-of-two
 * chunks. Each chunk has one extra slot past the mask that holds a link to the next chunk. When
 * the producer finds no free slot, it allocates a chunk of the same size, links it, and writes
 * JUMP where the element would have gone, so the consumer follows the link. Both indices only grow
 * and are masked to a slot. Elements are stored before the index moves, and the consumer clears a
 * slot before advancing, so a null slot tells the producer it is free.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChunkedSpscQueue<T> implements Queue2<T> {
    public static final int MAX_LOOK_AHEAD_STEP =
            Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    public AtomicReferenceArray<Object> producerBuffer;
    public AtomicReferenceArray<Object> consumerBuffer;
    public final AtomicLong producerIndex = new AtomicLong();
    public final AtomicLong consumerIndex = new AtomicLong();
    public final int producerMask, consumerMask;
    public int lookAheadStep;
    public long producerLookAhead;

    public static final Object JUMP = new Object();

    public ChunkedSpscQueue(int capacity) {
        // Rounds up to a power of two of at least 8: capacity 10 gives shift 4 and 16 slots, and
        // capacity 3 gives 8.
        var chunkSize = Math.max(8, capacity);
        var shift = 32 - Integer.numberOfLeadingZeros(chunkSize - 1);
        chunkSize = 1 << shift;
        // Slot chunkSize, equal to mask + 1, is reserved for the forward link.
        producerBuffer = consumerBuffer = new AtomicReferenceArray<>(chunkSize + 1);// + 1 for next ref
        producerMask = consumerMask = chunkSize - 1;
        // With 16 slots the probe distance is 4; it never exceeds the system-property cap.
        lookAheadStep = Math.min(chunkSize / 4, MAX_LOOK_AHEAD_STEP);
        // Initially the producer may write up to index mask - 1, which is 14 for 16 slots, without
        // probing.
        producerLookAhead = consumerMask - 1;
        producerIndex.lazySet(0L);
    }

    public final void offerPair(Number value, Object next) {
        AtomicReferenceArray buffer = this.producerBuffer;
        long offset = this.producerIndex.get();
        int mask = this.producerMask;
        long l = offset + 2;
        // Only the slot two ahead is probed before both items are written.
        if (buffer.get((int)l & mask) == null) {
            int i = mask & (int)offset;
            // The second item is stored before the first, so it is in place by the time the
            // consumer sees the first.
            buffer.lazySet(i + 1, next);
            buffer.lazySet(i, value);
            this.producerIndex.lazySet(l);
            return;
        }
        int capacity = buffer.length();
        AtomicReferenceArray linkedArray = new AtomicReferenceArray(capacity);
        this.producerBuffer = linkedArray;
        int i = mask & (int)offset;
        linkedArray.lazySet(i + 1, next);
        linkedArray.lazySet(i, value);
        // As in offer, the link is written before JUMP so a consumer that reads JUMP always finds
        // the next chunk.
        buffer.lazySet(buffer.length() - 1, linkedArray);
        buffer.lazySet(i, JUMP);
        this.producerIndex.lazySet(l);
    }

    // Returns the next element without consuming it, following a jump to the next chunk if needed.
    public final T pollNextChunk() {
        var buffer = consumerBuffer;
        var index = this.consumerIndex.get();
        var mask = this.consumerMask;
        var offset = (int) index & mask;
        var e = buffer.get(offset);
        if (e == JUMP) {
            // Following a jump here is permanent: the link is cleared and consumerBuffer moves, so
            // a later poll reads the new chunk at the same offset.
            var nextBuffer = (AtomicReferenceArray<Object>) buffer.get(mask + 1);
            buffer.lazySet(mask + 1, null);
            this.consumerBuffer = nextBuffer;
            return (T) nextBuffer.get(offset);
        }
        return (T) e;
    }

    @Override
    public final void clear() {
        while ((poll()) != null || !isEmpty()) ;
    }

    @Override
    public final boolean isEmpty() {
        return producerIndex.get() == consumerIndex.get();
    }

    @Override
    public final boolean offer(T next) {
        if (next == null) {
            throw new NullPointerException("Null is not a valid element");
        }

        AtomicReferenceArray buffer = producerBuffer;
        long index = producerIndex.get();
        int mask = producerMask;
        int offset = (int)index & mask;
        // Below the look-ahead index the slots are already known to be free, so no probe is
        // needed.
        if (index < producerLookAhead) {
            buffer.lazySet(offset, next);
            producerIndex.lazySet(index + 1);
            return true;
        }

        long l = index + lookAheadStep;
        // Because the consumer clears slots in order, a null slot lookAheadStep ahead means every
        // slot before it is free too, so the look-ahead can advance that far.
        if (buffer.get((int) l & mask) == null) {
            producerLookAhead = l - 1;
            buffer.lazySet(offset, next);
            producerIndex.lazySet(index + 1);
            return true;
        }

        long l2 = index + 1;
        // If the far probe fails, only the very next slot is checked, keeping one slot empty as
        // the full marker.
        if (buffer.get((int) l2 & mask) == null) {
            buffer.lazySet(offset, next);
            producerIndex.lazySet(l2);
            return true;
        }

        int capacity = buffer.length();
        AtomicReferenceArray linkedArray = new AtomicReferenceArray(capacity);
        producerBuffer = linkedArray;
        // The new chunk is empty, so almost a full chunk of indices can be written before probing
        // again.
        producerLookAhead = index + mask - 1;
        linkedArray.lazySet(offset, next);
        // forward link
        buffer.lazySet(buffer.length() - 1, linkedArray);
        // announce jump
        buffer.lazySet(offset, JUMP);
        producerIndex.lazySet(l2);
        return true;
    }

    @Override
    public final T poll() {
        var buffer = this.consumerBuffer;
        var index = this.consumerIndex.get();
        var mask = this.consumerMask;

        int offset = (int)index & mask;
        Object next = buffer.get(offset);
        boolean isJump = next == JUMP;
        if (next != null && !isJump) {
            // The slot is cleared before the index advances so the producer's null probe sees it
            // as free.
            buffer.lazySet(offset, null);
            consumerIndex.lazySet(index + 1);
            return (T) next;
        }

        if (isJump) {
            int offset2 = mask + 1;
            Object nextBuffer = buffer.get(offset2);
            buffer.lazySet(offset2, null);
            consumerBuffer = (AtomicReferenceArray<Object>) nextBuffer;
            // The element sits in the new chunk at the same offset because indices keep counting
            // across chunks.
            Object item = ((AtomicReferenceArray)nextBuffer).get(offset);
            if (item != null) {
                ((AtomicReferenceArray) nextBuffer).lazySet(offset, null);
                consumerIndex.lazySet(index + 1);
            }
            return (T) item;
        }
        // Null means the queue looked empty at this slot.
        return null;
    }
}
