/*
 * Rebuilds a ConverterWrapper from a parcel, with a version code in field 1 and a nested
 * StringToIntConverter in field 2. The nested value is decoded through
 * StringToIntConverter.CREATOR rather than inline. Because the loop compares the cursor with this
 * object's end offset, that nested read has to leave the cursor past its own bytes for the loop to
 * go on.
 */
package app.parcel.converter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.ConverterWrapper;
import com.google.android.gms.common.server.converter.StringToIntConverter;

import app.core.services.base.common.internal.safeparcel.SafeParcelReader;

/**
 * A creator class for parcel generated class of com.google.android.gms.common.server.converter.ConverterWrapper.
 */
public class ConverterWrapperCreator implements Parcelable.Creator<ConverterWrapper> {

    @Override
    public ConverterWrapper createFromParcel(Parcel source) {
        int position = SafeParcelReader.validateObjectHeader(source);

        int versionCode = 0;
        // Stays null when field 2 is absent, and the wrapper is then built with a null converter.
        StringToIntConverter converter = null;

        while (source.dataPosition() < position) {
            int paramHeader = SafeParcelReader.readHeader(source);
            switch (SafeParcelReader.getFieldId(paramHeader)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(source, paramHeader);
                    break;

                case 2:
                    // Decoding is handed to the given creator, and a repeated field 2 replaces any
                    // converter read earlier.
                    converter = SafeParcelReader.readParcelable(source,
                            paramHeader, StringToIntConverter.CREATOR);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(source, paramHeader);
                    break;
            }
        }

        SafeParcelReader.finishObjectHeader(source, position);
        return new ConverterWrapper(versionCode, converter);
    }

    @Override
    public ConverterWrapper[] newArray(int size) {
        // Returns an array of the requested length with every slot null.
        return new ConverterWrapper[size];
    }
}
