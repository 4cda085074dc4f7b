/*
 * Writes a name and an integer code to a Parcel as fields 1 and 2, inside an object header opened
 * before them and finished after.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;
import parcelio.ParcelWriter;
import safeparcel.ParcelableBase;

public final class TaggedCode extends ParcelableBase {
    public final String name;
    public final int code;
    public static final Parcelable.Creator<TaggedCode> CREATOR = new ParcelCreator(20);

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int headerStart = ParcelWriter.beginObjectHeader(dest, 20293);
      ParcelWriter.writeString(dest, 1, name);
      // The header for field 2 declares length 4, the byte size of the int written next.
      ParcelWriter.writeHeader(dest, 2, 4);
      dest.writeInt(this.code);
      ParcelWriter.finishObjectHeader(dest, headerStart);
   }


    public TaggedCode(String name, int code) {
        this.name = name;
        this.code = code;
    }

}
