/*
 * Decodes one StringToIntConverter.Entry, which holds a string and an int, from a parcel. Field 1
 * is the version code, field 2 the string and field 3 the int. Tagged fields are read until the
 * cursor reaches the end offset from the object header, and the entry is then built from the
 * gathered values.
 */
package app.parcel.converter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.StringToIntConverter;

import app.core.services.base.common.internal.safeparcel.SafeParcelReader;

/**
 * A creator class for parcel generated class of
 *  com.google.android.gms.common.server.converter.StringToIntConverter.Entry.
 */
public class StringToIntConverterEntryCreator implements Parcelable.Creator<StringToIntConverter.Entry> {

    @Override
    public StringToIntConverter.Entry createFromParcel(Parcel source) {
        int position = SafeParcelReader.validateObjectHeader(source);

        int versionCode = 0;
        // Stays null if field 2 is absent, so the entry gets a null string.
        String stringValue = null;
        // Defaults to 0 when field 3 is absent, so a parcel holding only the string pairs it with
        // 0.
        int intValue = 0;

        while (source.dataPosition() < position) {
            int paramHeader = SafeParcelReader.readHeader(source);
            // Fields are matched by id, so field 3 may come before field 2 without changing the
            // result.
            switch (SafeParcelReader.getFieldId(paramHeader)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(source, paramHeader);
                    break;

                case 2:
                    stringValue = SafeParcelReader.readString(source, paramHeader);
                    break;

                case 3:
                    intValue = SafeParcelReader.readInt(source, paramHeader);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(source, paramHeader);
                    break;
            }
        }

        SafeParcelReader.finishObjectHeader(source, position);
        // Arguments follow field ids 1, 2 and 3 in order.
        return new StringToIntConverter.Entry(versionCode, stringValue, intValue);
    }

    @Override
    public StringToIntConverter.Entry[] newArray(int size) {
        return new StringToIntConverter.Entry[size];
    }
}
