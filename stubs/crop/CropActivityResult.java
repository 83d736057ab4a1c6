/*
 * Stand-in for an image-cropping library's result: the cropped picture's uri, as a Parcelable.
 */
package crop;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class CropActivityResult implements Parcelable {
    /**
     * Only the uri is carried, while the cropping library's result also holds the original uri,
     * crop rectangle and any error.
     */
    public final Uri uri;

    public CropActivityResult(Uri uri) {
        this.uri = uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(uri, flags);
    }

    public static final Creator<CropActivityResult> CREATOR = new Creator<CropActivityResult>() {
        @Override
        public CropActivityResult createFromParcel(Parcel in) {
            return new CropActivityResult(in.readParcelable(Uri.class.getClassLoader(), Uri.class));
        }

        @Override
        public CropActivityResult[] newArray(int size) {
            return new CropActivityResult[size];
        }
    };
}
