/*
 * Growable list of primitive ints that boxes only at the List boundary: get, set and remove return
 * Integer, while add and set cast and unbox their argument, so null or a non-Integer throws. Live
 * values sit in elements[0..size); slots past size are spare capacity. Mutators call
 * ensureIsMutable before touching the array. equals, hashCode and addAll work on the raw array,
 * taking a fast path when the other side is also an IntArrayList.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class IntArrayList extends BaseList implements RandomAccess, IntList, PrimitiveCollection
{
	/**
	 * Shared zero-length instance with isMutable cleared, which the mutators check through
	 * ensureIsMutable.
	 */
	public static final IntArrayList EMPTY;
	public int[]                     elements;
	public int                       size;

	static {
		IntArrayList empty = new IntArrayList(new int[0], 0);
		empty.isMutable = false;
		EMPTY = empty;
	}

	@Override
	public final ProtoList2 mutableCopyWithCapacity(int capacity) {
		// The copy keeps the first size values; a larger capacity pads with zeros, while a smaller
		// one is rejected because it would drop values.
		if (capacity < size) {
			throw new IllegalArgumentException();
		}

		return new IntArrayList(Arrays.copyOf(elements, capacity), size);
	}

	public IntArrayList() {
		// Starts with ten slots and no values.
		this(new int[10], 0);
	}

	public IntArrayList(int[] elements, int size) {
		this.elements = elements;
		this.size = size;
	}

	public final void appendInt(int value) {
		ensureIsMutable();
		int count = size;
		int[] array = elements;
		if (count == array.length) {
			// Grows by half plus one: a full list of 10 moves to 16 slots, and an empty
			// zero-length array moves to 1.
			int newCapacity = count * 3 / 2 + 1;
			int[] grown = new int[newCapacity];
			System.arraycopy(array, 0, grown, 0, count);
			elements = grown;
		}

		// elements is re-read because the growth branch may have replaced the array; size++ yields
		// the old size as the slot to write.
		array = elements;
		count = size++;
		array[count] = value;
	}

	public final void checkIndex(int index) {
		// Valid indexes run from 0 to size-1; spare capacity past size does not count.
		if (index < 0 || index >= size) {
			throw new IndexOutOfBoundsException(TextMapUtils.concatMixed("Index:", index, ", Size:", size));
		}
	}

	@Override
	public final boolean add(Object element) {
		appendInt(((Integer)element).intValue());

		return true;
	}

	@Override
	public final void add(int index, Object element) {
		int value = ((Integer)element).intValue();
		ensureIsMutable();
		if (index >= 0) {
			int count = size;
			// index may equal size, which appends; anything outside 0..size falls through to the
			// exception after the mutability check.
			if (index <= count) {
				int[] array = elements;
				if (count < array.length) {
					System.arraycopy(array, index, array, index + 1, count - index);

				}
				else {
					// When full, the new array is filled in two copies that leave a gap at index:
					// with size 10 and index 4, slots 0..3 stay put and 4..9 move to 5..10 in a
					// 16-slot array.
					int newCapacity = count * 3 / 2 + 1;
					int[] grown = new int[newCapacity];
					System.arraycopy(array, 0, grown, 0, index);
					System.arraycopy(this.elements, index, grown, index + 1, this.size - index);
					this.elements = grown;
				}

				this.elements[index] = value;
				++this.size;
				++this.modCount;

				return;
			}
		}

		throw new IndexOutOfBoundsException(TextMapUtils.concatMixed("Index:", index, ", Size:", size));
	}

	@Override
	public final boolean addAll(Collection collection) {
		ensureIsMutable();
		Charset charset = Charsets2.CHARSET;
		// getClass throws NullPointerException on a null collection before anything is added.
		collection.getClass();
		if (!(collection instanceof IntArrayList)) {
			return super.addAll(collection);
		}
		else {
			IntArrayList other = (IntArrayList)collection;
			int otherSize = other.size;
			if (otherSize == 0) {
				return false;
			}
			else {
				int newSize = this.size;
				// Rejects the append if size plus the other size would pass Integer.MAX_VALUE,
				// before any allocation.
				if (Integer.MAX_VALUE - newSize < otherSize) {

					throw new OutOfMemoryError();
				}
				else {
					newSize += otherSize;
					int[] array = this.elements;
					if (newSize > array.length) {
						// Grows to exactly the combined size, so 3 live values plus 2 gives 5
						// slots, then copies the other list's live values after ours.
						int[] grown = Arrays.copyOf(array, newSize);
						this.elements = grown;
					}

					System.arraycopy(other.elements, 0, this.elements, this.size, other.size);
					this.size = newSize;
					++this.modCount;
					return true;
				}
			}
		}
	}

	@Override
	public final boolean contains(Object element) {
		boolean found;
		if (indexOf(element) != -1) {
			found = true;
		}
		else {
			found = false;
		}

		return found;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		else if (!(obj instanceof IntArrayList)) {
			// Other types are compared by the base class; two IntArrayLists compare their live
			// values directly, ignoring capacity.
			return super.equals(obj);
		}
		else {
			IntArrayList other = (IntArrayList)obj;
			if (size != other.size) {
				return false;
			}
			else {
				int[] otherElements = other.elements;

				for (int i = 0; i < size; ++i) {
					if (elements[i] != otherElements[i]) {
						return false;
					}
				}

				return true;
			}
		}
	}

	@Override
	public final Object get(int index) {
		checkIndex(index);
		return Integer.valueOf(elements[index]);
	}

	@Override
	public final int hashCode() {
		int hash = 1;

		for (int i = 0; i < size; ++i) {
			// Same 31-based formula as List.hashCode, since an Integer's hash is its own value.
			hash = hash * 31 + elements[i];
		}

		return hash;
	}

	@Override
	public final int indexOf(Object element) {
		if (!(element instanceof Integer)) {
			return -1;
		}
		else {
			int value = ((Integer)element).intValue();
			int count = size;

			for (int i = 0; i < count; ++i) {
				if (elements[i] == value) {
					return i;
				}
			}

			return -1;
		}
	}

	@Override
	public final Object remove(int index) {
		ensureIsMutable();
		checkIndex(index);
		int[] array = elements;
		int removed = array[index];
		int count = size;
		// Shifting is needed only when the removed value is not the last; the stale slot past the
		// new size is ignored.
		if (index < count - 1) {
			System.arraycopy(array, index + 1, array, index, count - index - 1);
		}

		--size;
		++modCount;
		return Integer.valueOf(removed);
	}

	@Override
	public final void removeRange(int fromIndex, int toIndex) {
		ensureIsMutable();
		if (toIndex < fromIndex) {
			throw new IndexOutOfBoundsException("toIndex < fromIndex");
		}
		else {
			int[] array = elements;
			// Moves the tail down over the range: with size 8, range 2 to 5 moves 3 values to slot
			// 2 and leaves size 5.
			System.arraycopy(array, toIndex, array, fromIndex, size - toIndex);
			this.size -= toIndex - fromIndex;
			++modCount;
		}
	}

	@Override
	public final Object set(int index, Object element) {
		int value = ((Integer)element).intValue();
		ensureIsMutable();
		checkIndex(index);
		int[] array = elements;
		int previous = array[index];
		// Replaced in place; size and modCount stay the same.
		array[index] = value;
		return Integer.valueOf(previous);
	}

	@Override
	public final int size() {
		return size;
	}
}
