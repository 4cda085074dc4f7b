/*
 * Static writers for the header-prefixed layout that ParcelCreator reads. Each field's header
 * gives its id and byte size, so a reader can skip fields it does not know.
 */
package parcelio;

import android.os.Parcel;

/**
 * Writes the safe-parcel layout: each field has a header int, id | size << 16, or
 * id | 0xFFFF0000 followed by the size as an int; the object itself has such a header whose size
 * is filled in at the end.
 */
public final class ParcelWriter {
    private static final int LONG_SIZE = 0xFFFF0000;

    private ParcelWriter() {
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        // Sizes from 0xFFFF up use the long form, so a short header never has all upper bits set
        // and cannot be misread. For example, id 2 with size 4 writes 0x00040002; the id must fit
        // in the low 16 bits.
        if (size >= 0xFFFF) {
            parcel.writeInt(id | LONG_SIZE);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(id | (size << 16));
        }
    }

    /** Writes a header whose size follows later; returns where the content starts. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(id | LONG_SIZE);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Fills in the size of what was written since beginObjectHeader. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        final int end = parcel.dataPosition();
        // start - 4 is the placeholder written by beginObjectHeader. For example, start 8 and end
        // 20 writes 12 there, then the position returns to 20.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** A null string writes no field. */
    public static void writeString(Parcel parcel, int id, String value) {
        if (value != null) {
            final int start = beginObjectHeader(parcel, id);
            parcel.writeString(value);
            finishObjectHeader(parcel, start);
        }
    }
}
