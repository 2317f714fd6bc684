// Stands in for the image cropper library's crop result (obfuscated as c.d.a.a.d).
package c.d.a.a;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** Crop result: the cropped image's Uri, or the error that stopped the crop. */
public class d_2 implements Parcelable {

    public static final Creator<d_2> CREATOR = new Creator<d_2>() {
        @Override
        public d_2 createFromParcel(Parcel in) {
            Uri uri = in.readParcelable(Uri.class.getClassLoader());
            return new d_2(uri, (Exception) in.readSerializable());
        }

        @Override
        public d_2[] newArray(int size) {
            return new d_2[size];
        }
    };

    /** The cropped image. */
    public Uri a;
    /** The error, if the crop failed. */
    public Exception b;

    public d_2(Uri a, Exception b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(a, flags);
        dest.writeSerializable(b);
    }
}
