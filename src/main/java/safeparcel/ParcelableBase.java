/*
 * Gives its parcelables a fixed describeContents of 0, so no file descriptors are flagged.
 */
package safeparcel;

import android.os.Parcelable;

/**
 * A Parcelable written in the safe-parcel layout.
 */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
