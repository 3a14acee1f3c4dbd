package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

/**
 * A {@link ProtoList2} backed by a growable {@code Object} array.
 */
public class ObjectArrayList extends BaseList
	implements
	RandomAccess {

	/**
	 * Shared zero-capacity instance. It is made immutable in the static block, so ensureIsMutable
	 * rejects any change to it.
	 */
	public static final ObjectArrayList EMPTY = new ObjectArrayList(new Object[0], 0);

	static {
		EMPTY.isMutable = false;
	}

	/**
	 * The backing store for the list.
	 */
	public Object[] elements;

	/**
	 * The size of the list distinct from the length of the {@code elements}
	 * array.
	 */
	public int size;

	/**
	 * Keeps the array as given without copying it. n must not exceed a.length.
	 */
	public ObjectArrayList(final Object[] a, final int n) {
		this.elements = a;
		this.size = n;
	}

	@Override
	public ProtoList2 mutableCopyWithCapacity(final int capacity) {
		// A capacity below size would drop live elements, so it is rejected. The copy keeps the
		// same size and pads the extra slots with nulls.
		if(capacity < this.size) throw new IllegalArgumentException();
		final Object[] array = Arrays.copyOf(this.elements, capacity);
		return new ObjectArrayList(array, this.size);
	}

	/**
	 * Throws if {@code index} is not a valid element index.
	 *
	 * @param index The index to check.
	 */
	public final void checkIndex(final int index) {
		if(index < 0 || index >= size) {
			throw new IndexOutOfBoundsException(TextMapUtils.concatMixed("Index:", index, ", Size:", this.size));
		}
	}

	@Override
	public final void add(final int index, final Object element) {
		this.ensureIsMutable();
		// index == size is accepted and appends at the end.
		if(index < 0 || index > this.size) throw new IndexOutOfBoundsException(TextMapUtils.concatMixed("Index:", index, ", Size:", this.size));
		if(this.size < this.elements.length) {
			System.arraycopy(this.elements, index, this.elements, index + 1, this.size - index);
		}
		else {
			// Grows by half plus one: size 0 gives 1 and size 10 gives 16. The +1 is what lets an
			// empty array grow.
			final Object[] newArray = new Object[this.size * 3 / 2 + 1];
			// Copies both halves around the gap in one pass, so the shift and the growth happen
			// together.
			System.arraycopy(this.elements, 0, newArray, 0, index);
			System.arraycopy(this.elements, index, newArray, index + 1, this.size - index);
			this.elements = newArray;
		}
		this.elements[index] = element;
		++this.size;
		++this.modCount;
	}

	@Override
	public final Object get(final int index) {
		this.checkIndex(index);
		return this.elements[index];
	}

	@Override
	public final Object remove(final int index) {
		this.ensureIsMutable();
		this.checkIndex(index);
		final Object value = this.elements[index];
		// Removing the last element needs no shift.
		if(index < this.size - 1) {
			System.arraycopy(this.elements, index + 1, this.elements, index, this.size - index - 1);
		}
		--this.size;
		++this.modCount;
		return value;
	}

	@Override
	public final Object set(final int index, final Object element) {
		this.ensureIsMutable();
		this.checkIndex(index);
		final Object previous = this.elements[index];
		this.elements[index] = element;
		++this.modCount;
		return previous;
	}

	@Override
	public final boolean add(final Object element) {
		this.ensureIsMutable();
		if(this.size == this.elements.length) {
			// Same growth rule as insertion: length 4 becomes 7.
			this.elements = Arrays.copyOf(this.elements, this.size * 3 / 2 + 1);
		}
		this.elements[this.size++] = element;
		++this.modCount;
		return true;
	}

	@Override
	public final int size() {
		return this.size;
	}



}
