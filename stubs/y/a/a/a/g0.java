// Stand-in for giraffeplayer2's VideoInfo (not served), under the name its caller uses: the video to play, by Uri.
package y.a.a.a;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class g0 implements Parcelable {
    public final Uri uri;

    public g0(Uri uri) {
        this.uri = uri;
    }

    public static final Creator<g0> CREATOR = new Creator<g0>() {
        @Override
        public g0 createFromParcel(Parcel in) {
            return new g0(Uri.parse(in.readString()));
        }

        @Override
        public g0[] newArray(int size) {
            return new g0[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uri.toString());
    }
}
