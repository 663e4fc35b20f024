/*
 * Rebuilds a StringToIntConverter from a parcel by taking a version code from field 1 and a typed
 * list of entries from field 2. Each entry in the list is decoded by
 * StringToIntConverter.Entry.CREATOR. Any other field id is passed to skipUnknownField, and the
 * loop stops at the end offset from the header.
 */
package app.parcel.converter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.StringToIntConverter;

import java.util.ArrayList;

import app.core.services.base.common.internal.safeparcel.SafeParcelReader;

/**
 * A creator class for parcel generated class of
 *  com.google.android.gms.common.server.converter.StringToIntConverter.
 */
public class StringToIntConverterCreator implements Parcelable.Creator<StringToIntConverter> {

    @Override
    public StringToIntConverter createFromParcel(Parcel source) {
        int position = SafeParcelReader.validateObjectHeader(source);

        int versionCode = 0;
        // Left null, not empty, when field 2 is missing, and the constructor is handed that null.
        ArrayList<StringToIntConverter.Entry> entries = null;

        while (source.dataPosition() < position) {
            int paramHeader = SafeParcelReader.readHeader(source);
            switch (SafeParcelReader.getFieldId(paramHeader)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(source, paramHeader);
                    break;

                case 2:
                    // One call reads the whole list, so a second field 2 would replace it rather
                    // than append to it.
                    entries = SafeParcelReader.readTypedList(source, paramHeader,
                            StringToIntConverter.Entry.CREATOR);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(source, paramHeader);
                    break;
            }
        }

        // Uses the end offset from the header check once the loop has passed every field.
        SafeParcelReader.finishObjectHeader(source, position);
        return new StringToIntConverter(versionCode, entries);
    }

    @Override
    public StringToIntConverter[] newArray(int size) {
        // Returns an array of the requested length with every slot null.
        return new StringToIntConverter[size];
    }
}
