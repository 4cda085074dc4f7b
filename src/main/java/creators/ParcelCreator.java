/*
 * Rebuilds a TaggedCode from a parcel. It reads the outer object header, then walks field headers
 * up to the object's end, reading field 1 as the name and field 2 as the code. Field sizes let it
 * jump past anything else.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TaggedCode;

/**
 * Reads a TaggedCode (type 20) back from the safe-parcel layout, skipping fields it doesn't know.
 */
public final class ParcelCreator implements Parcelable.Creator<TaggedCode> {
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    /** Reads a header; returns the field's id and leaves the parcel at its content, whose size is in size[0]. */
    private static int readHeader(Parcel parcel, int[] size) {
        final int header = parcel.readInt();
        // If all sixteen upper bits are set, the size follows as its own int; otherwise the upper
        // half is the size. For example, 0x00080002 gives id 2 and size 8.
        size[0] = (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
        return header & 0xFFFF;
    }

    @Override
    public TaggedCode createFromParcel(Parcel parcel) {
        final int[] size = new int[1];
        if (readHeader(parcel, size) != 20293) {
            throw new IllegalArgumentException("Not a safe-parcel object");
        }
        final int end = parcel.dataPosition() + size[0];
        String name = null;
        // Fields that are absent keep these defaults: a null name and code 0.
        int code = 0;
        while (parcel.dataPosition() < end) {
            final int id = readHeader(parcel, size);
            final int next = parcel.dataPosition() + size[0];
            if (id == 1) {
                name = parcel.readString();
            } else if (id == 2) {
                code = parcel.readInt();
            }
            // Seeking to the end of each field's size skips unknown fields and keeps the walk
            // aligned even if a read stops short.
            parcel.setDataPosition(next);
        }
        parcel.setDataPosition(end);
        return new TaggedCode(name, code);
    }

    @Override
    public TaggedCode[] newArray(int size) {
        return new TaggedCode[size];
    }
}
