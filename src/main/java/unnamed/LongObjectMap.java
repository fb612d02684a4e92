/*
 * Maps long keys to objects using two parallel arrays kept sorted by key, so lookups are binary
 * searches and index order is key order. Removal shifts nothing: it swaps the value for a shared
 * tombstone and sets dirty. keyAt, valueAt and size compact tombstones away before they answer,
 * and put does so when the arrays are full. Callers must therefore go through these methods rather
 * than read the public fields while dirty is set. Capacity grows in steps sized from 2^i - 12
 * bytes.
 */
package unnamed;

import java.util.Arrays;

public final class LongObjectMap implements Cloneable {
	
	/**
	 * Set by remove when a slot becomes a tombstone and cleared only after a compaction pass;
	 * while true, the first size slots may hold tombstones that the index-based readers must not
	 * expose.
	 */
	public boolean dirty;
	
	/**
	 * Count of occupied slots at the front of the arrays, tombstones included until the next
	 * compaction; the binary searches in put and remove look only at this prefix.
	 */
	public int size;
	
	/**
	 * Kept in strictly ascending order over the first size slots, which binary search relies on;
	 * slots at or past size are spare capacity.
	 */
	public long[] keys;
	
	/**
	 * Parallel to keys: values[i] belongs to keys[i], and a removed entry holds the shared
	 * tombstone object instead of its value.
	 */
	public Object[] values;
	
	public LongObjectMap() {
		// Ten requested entries become 14 slots after the rounding in the other constructor.
		this(10);
	}
	
	public LongObjectMap(int capacity) {
		// A zero capacity shares the helper's empty arrays instead of allocating, so the first put
		// always grows them.
		if (capacity == 0) {
			keys = ComposeHelpers.emptyLongArray;
			values = ComposeHelpers.emptyObjectArray;
			
		} else {
			// Converts the entry count to bytes and rounds up to the first size of the form 2^i -
			// 12 that fits, then divides back by 8. Example: capacity 10 gives 80 bytes; 4, 20 and
			// 52 are too small and 116 fits, so both arrays get 116 / 8 = 14 slots.
			int bytes = capacity << 3;
			for (int i = 4; i < 32; i++) {
				int n = (1 << i) - 12;
				if (bytes <= n) {
					bytes = n;
					break;
				}
			}
			int arraySize = bytes / 8;
			
			keys = new long[arraySize];
			values = new Object[arraySize];
		}
	}
	
	/**
	 * Gets the key at the specified <code>index</code>.
	 * 
	 * <p>The key at the lowest index is guaranteed to be the first entry in this map and the key
	 * at the highest index is guaranteed to be the last entry in this map. That is, 
	 * the keys are always laid out in key-ascending order.
	 */
	public final long keyAt(int index) {
		if (index < 0 || index >= size) {
			Checks.throwIndexOutOfBounds(StringHelpers.appendInt(index, "Expected index to be within 0..size()-1, but was "));
			// The zero is returned only if the helper call returns normally.
			return 0L;
		}
		// Compaction runs before the array read so that index counts only live entries: every
		// non-tombstone entry slides left in order, vacated value slots are nulled, and size
		// becomes the number kept. Example: values [a, T, b] with size 3 become [a, b, null] with
		// size 2, so keyAt(1) returns b's key.
		if (dirty) {
			// Shift the keys & values in the arrays left, so that they don't contain the removed items.
			long[] keys = this.keys;
			Object[] values = this.values;
			int removalStartIndex = 0;
			int i = removalStartIndex;
			int iEnd = size;
			while (i < iEnd) {
				Object elem = values[i];
				if (elem != CompletableFactory.TOMBSTONE) {
					if (i != removalStartIndex) {
						keys[removalStartIndex] = keys[i]; // Shift the value left.
						values[removalStartIndex] = elem;
						values[i] = null; // Remove the value after shifting.
					}
					removalStartIndex++; 
				}
				++i;
			}
			dirty = false;
			size = removalStartIndex;
		}
		return keys[index];
	}
	
	/**
	 * Returns the number of key-value mappings that this map currently stores.
	 */
	public final int size() {
		// Runs the same compaction as keyAt, so the returned count never includes tombstones;
		// toString calls this to clean the arrays before walking them.
		if (dirty) {
			// Shift the keys & values in the arrays left, so that they don't contain the removed items.
			int oldEnd = size;
			long[] keys = this.keys;
			Object[] values = this.values;
			int removalStartIndex = 0;
			int i = removalStartIndex;
			int iEnd = oldEnd;
			while (i < iEnd) {
				Object elem = values[i];
				if (elem != CompletableFactory.TOMBSTONE) {
					if (i != removalStartIndex) {
						keys[removalStartIndex] = keys[i]; // Shift the value left.
						values[removalStartIndex] = elem;
						values[i] = null; // Remove the value after shifting.
					}
					removalStartIndex++;
				}
				i++;
			}
			dirty = false;
			size = removalStartIndex;
		}
		return size;
	}
	
	/**
	 * Gets the value at the specified <code>index</code>.
	 * 
	 * <p>The value at the lowest index is guaranteed to correspond with the lowest key in this
	 * map and the value at the highest index is guaranteed to correspond with the highest key
	 * in this map.
	 */
	public final Object valueAt(int index) {
		if (index < 0 || index >= size) {
			Checks.throwIndexOutOfBounds(StringHelpers.appendInt(index, "Expected index to be within 0..size()-1, but was "));
			return null;
		}
		// Same compaction as in keyAt; keys and values move together, so valueAt(i) still pairs
		// with keyAt(i) afterwards.
		if (dirty) {
			long[] keys = this.keys;
			Object[] values = this.values;
			int removalStartIndex = 0;
			int i = removalStartIndex;
			int iEnd = size;
			while (i < iEnd) {
				Object elem = values[i];
				if (elem != CompletableFactory.TOMBSTONE) {
					if (i != removalStartIndex) {
						keys[removalStartIndex] = keys[i]; // Shift the value left.
						values[removalStartIndex] = elem;
						values[i] = null; // Remove the value after shifting.
					}
					removalStartIndex++;
				}
				i++;
			}
			dirty = false;
			size = removalStartIndex;
		}
		return values[index];
	}
	
	/**
	 * Maps <code>key</code> to <code>value</code>, overwriting any previous mapped value.
	 */
	public final void put(long key, Object value) {
		Object tombstone = CompletableFactory.TOMBSTONE;
		// Searches the first size slots, tombstones included, so a removed key is still found here
		// and writing its slot brings the entry back.
		int index = ComposeHelpers.binarySearchLongs(keys, size, key);
		if (index >= 0) {
			values[index] = value;
			return;
		}
		// A negative search result is the bitwise complement of the insertion point, e.g. -3 means
		// the key belongs at index 2.
		int insertionIndex = ~index;
		// Reusing a tombstoned slot at the insertion point keeps the order: every key before it is
		// smaller than the new key, and the tombstoned key is larger than it and smaller than all
		// keys after it; size stays the same.
		if (insertionIndex < size && values[insertionIndex] == tombstone) {
			keys[insertionIndex] = key;
			values[insertionIndex] = value;
			return;
		}
		// Compaction is paid for only when the arrays are full and tombstones may free room
		// without growing. The insertion index must be searched again afterwards because the live
		// keys have moved left.
		if (dirty && size >= keys.length) {
			// Shift the keys & values in the arrays left, so that they don't contain the removed items.
			int oldEnd = size;
			long[] keys = this.keys;
			Object[] values = this.values;
			int removalStartIndex = 0;
			for (int i = 0; i < oldEnd; i++) {
				Object elem = values[i];
				if (elem != tombstone) {
					if (i != removalStartIndex) {
						keys[removalStartIndex] = keys[i]; // Shift the value left.
						values[removalStartIndex] = elem;
						values[i] = null; // Remove the value after shifting.
					}
					removalStartIndex++;
				}
			}
			dirty = false;
			size = removalStartIndex;
			insertionIndex = ~ComposeHelpers.binarySearchLongs(this.keys, size, key); // Update the insertion index.
		}
		if (size >= keys.length) {
			// Sized for one more entry with the same 2^i - 12 rounding as the constructor; + binds
			// before <<. Example: full at 14 slots gives 15 * 8 = 120 bytes, rounded up to 244, so
			// the arrays grow to 30 slots, with Arrays.copyOf padding new slots with zeros and
			// nulls.
			int bytes = size + 1 << 3; // 1 long = 8 bytes
			for (int i = 4; i < 32; i++) {
				int n = (1 << i) - 12;
				if (bytes <= n) {
					bytes = n;
					break;
				}
			}
			int newSize = bytes / 8;
			keys = Arrays.copyOf(keys, newSize);
			values = Arrays.copyOf(values, newSize);
		}
		// Skipped when appending at the end, where there is no tail to move.
		if (size - insertionIndex != 0) {
			// Make room for the new entry by shifting the tail one slot to the right.
			ArrayHelpers.copyLongsInto(keys, keys, insertionIndex + 1, insertionIndex, size);
			ArrayHelpers.copyObjectsInto(values, values, insertionIndex + 1, insertionIndex, size);
		}
		keys[insertionIndex] = key;
		values[insertionIndex] = value;
		size++;
	}
	
	/**
	 * Removes the mapping corresponding to the specified <code>key</code>.
	 */
	public final void remove(long key) {
		// Removal only marks the value slot: the key stays so binary search still works, size is
		// unchanged and compaction is deferred. A missing key or an already removed one leaves
		// dirty as it was.
		int index = ComposeHelpers.binarySearchLongs(keys, size, key);
		if (index >= 0 && values[index] != CompletableFactory.TOMBSTONE) {
			values[index] = CompletableFactory.TOMBSTONE;
			dirty = true;
		}
	}
	
	@Override
	public final Object clone() throws CloneNotSupportedException {
		// super.clone copies size and dirty; the arrays are cloned so puts and compaction on
		// either map cannot disturb the other, while the stored values themselves are shared.
		LongObjectMap clone = (LongObjectMap) super.clone();
		clone.keys = keys.clone();
		clone.values = values.clone();
		return clone;
	}
	
	@Override
	public final String toString() {
		// Calling size() compacts first, so the loop below sees no tombstones and keyAt and
		// valueAt will not compact mid-walk.
		if (size() <= 0) return "{}";
		// Presizes the builder at 28 characters per entry.
		StringBuilder buffer = new StringBuilder(size * 28);
		buffer.append('{');
		for (int i = 0; i < size; i++) {
			if (i > 0) buffer.append(", ");
			{
				long key = keyAt(i);
				buffer.append(key);
			}
			buffer.append('=');
			{
				Object value = valueAt(i);
				if (value != this) buffer.append(value);
				else buffer.append("(this Map)");
			}
		}
		buffer.append('}');
		return buffer.toString();
	}
	
}
