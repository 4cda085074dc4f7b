/*
 * Index-addressed store backed by an AtomicReferenceArray that grows on demand. get returns null
 * past the end instead of throwing, and put replaces the array with a larger copy when pos is
 * beyond it.
 */
package util.sparse;

import entries.Entry;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ObjectSparseArray
{
    private volatile AtomicReferenceArray<Object> array;

    public ObjectSparseArray(int init)
    {
        this.array = new AtomicReferenceArray<Object>(init);
    }

    public final int size()
    {
        return array.length();
    }

    public final Object get(int pos)
    {
        final AtomicReferenceArray<Object> array = this.array;
        if (pos < array.length())
        {
            return array.get(pos);
        }

        return null;
    }

    public final void put(int pos, Entry entry)
    {
        final AtomicReferenceArray<Object> array = this.array;
        final int length = array.length();
        // A negative pos passes this test, and the set then throws IndexOutOfBoundsException.
        if (pos < length)
        {
            array.set(pos, entry);
            return;
        }

        // Grow to at least double the current length, copy, then publish the new array.
        final int needed = pos + 1;
        final int doubled = length * 2;
        // Example: with length 4, pos 5 gives the larger of 6 and 8, so 8; pos 10 gives 11; a
        // zero-length array grows to exactly pos + 1.
        final int newLength = (needed < doubled) ? doubled : needed;
        final AtomicReferenceArray<Object> grown = new AtomicReferenceArray<Object>(newLength);

        for (int i=0; i<length; ++i)
        {
            grown.set(i, array.get(i));
        }

        grown.set(pos, entry);

        // The new array is published through the volatile field only after it is filled, so a get
        // sees either the old array or the fully copied new one.
        this.array = grown;
    }
}
