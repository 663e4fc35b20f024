/*
 * Holds one image's id, title, path and a checked flag, and can be written to and read from a
 * Parcel.
 */
package gami.keyboard.hairstyle.topdeveloper;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.ImageCreator;

public class Image implements Parcelable {

    public long id;
    public String title;
    public String path;
    public boolean isChecked;


    public Image(long id, String title, String path, boolean isChecked) {
        this.id = id;
        this.title = title;
        this.path = path;
        this.isChecked = isChecked;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them. isChecked is not in the
     * parcel, so it is false after unparceling.
     */
    public Image(Parcel in) {
        this.id = in.readLong();
        this.title = in.readString();
        this.path = in.readString();
    }

    /**
     * The creator argument is ignored; this just delegates to Image(Parcel).
     */
    public Image(Parcel in, ImageCreator creator) {
        this(in);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeString(this.path);
    }

    /**
     * Android looks up this static CREATOR field to rebuild Image objects from a Parcel.
     */
    public static final Creator<Image> CREATOR = new ImageCreator();
    
}
