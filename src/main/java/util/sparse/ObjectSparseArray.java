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

    public final void put(int pos, Entry a)
    {
        final AtomicReferenceArray<Object> array = this.array;
        final int nl = array.length();
        if (pos < nl)
        {
            array.set(pos, a);
            return;
        }

        // Grow to at least double the current length, copy, then publish the new array.
        final int np = pos + 1;
        final int nm = nl * 2;
        final int nn = (np < nm) ? nm : np;
        final AtomicReferenceArray<Object> na = new AtomicReferenceArray<Object>(nn);

        for (int i=0; i<nl; ++i)
        {
            na.set(i, array.get(i));
        }

        na.set(pos, a);

        this.array = na;
    }
}
