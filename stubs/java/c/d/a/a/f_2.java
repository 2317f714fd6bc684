// Stands in for the image cropper library's crop options (obfuscated as c.d.a.a.f).
package c.d.a.a;

import android.os.Parcel;
import android.os.Parcelable;

/** Crop options passed to the crop screen; this stand-in carries no settings. */
public class f_2 implements Parcelable {

    public static final Creator<f_2> CREATOR = new Creator<f_2>() {
        @Override
        public f_2 createFromParcel(Parcel in) {
            return new f_2();
        }

        @Override
        public f_2[] newArray(int size) {
            return new f_2[size];
        }
    };

    public f_2() {
    }

    /** Validates the options; there is nothing to check here. */
    public void a() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
