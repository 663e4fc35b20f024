package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import gami.keyboard.hairstyle.topdeveloper.Image;

/**
 * Rebuilds Image objects from a Parcel; Image(Parcel) must read fields in the order they were
 * written.
 */
public final class ImageCreator implements Parcelable.Creator<Image> {
    // Returns an instance of Image from parcel
    @Override
    public Image createFromParcel(Parcel parcel) {
        return new Image(parcel);
    }

    // Creates a new array of Image.
    @Override
    public Image[] newArray(int size) {
        return new Image[size];
    }
}
