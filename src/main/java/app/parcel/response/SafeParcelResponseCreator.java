/*
 * Decodes a SafeParcelResponse from a version code in field 1, an embedded Parcel in field 2 and a
 * FieldMappingDictionary in field 3. The embedded parcel is kept as a Parcel object and not
 * unpacked here. The dictionary is decoded through FieldMappingDictionary.CREATOR, which makes
 * this the top step of the shown chain that goes through dictionary entries, field map pairs,
 * fields and converters.
 */
package app.parcel.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.response.FieldMappingDictionary;
import com.google.android.gms.common.server.response.SafeParcelResponse;

import app.core.services.base.common.internal.safeparcel.SafeParcelReader;

/**
 * A creator class for parcel generated class of
 *  com.google.android.gms.common.server.response.SafeParcelResponse.
 */
public class SafeParcelResponseCreator implements Parcelable.Creator<SafeParcelResponse> {

    @Override
    public SafeParcelResponse createFromParcel(Parcel source) {
        int position = SafeParcelReader.validateObjectHeader(source);

        int versionCode = 0;
        // Null when field 2 is absent, and the response is then built with no payload parcel.
        Parcel parcel = null;
        FieldMappingDictionary fieldMappingDictionary = null;

        while (source.dataPosition() < position) {
            int paramHeader = SafeParcelReader.readHeader(source);
            switch (SafeParcelReader.getFieldId(paramHeader)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(source, paramHeader);
                    break;

                case 2:
                    // The payload is returned as a Parcel rather than decoded into fields.
                    parcel = SafeParcelReader.readParcel(source, paramHeader);
                    break;

                case 3:
                    // Stays null if field 3 is absent, and a repeated field 3 replaces the earlier
                    // dictionary.
                    fieldMappingDictionary = SafeParcelReader.readParcelable(source,
                            paramHeader, FieldMappingDictionary.CREATOR);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(source, paramHeader);
                    break;
            }
        }

        SafeParcelReader.finishObjectHeader(source, position);
        // Arguments follow field ids 1, 2 and 3.
        return new SafeParcelResponse(versionCode, parcel, fieldMappingDictionary);
    }

    @Override
    public SafeParcelResponse[] newArray(int size) {
        // Returns an array of the requested length with every slot null.
        return new SafeParcelResponse[size];
    }
}
