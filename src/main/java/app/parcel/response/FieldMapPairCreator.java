/*
 * Decodes a FieldMappingDictionary.FieldMapPair, which joins a JSON content name to a
 * FastJsonResponse.Field. Field 1 carries the version code, field 2 the name and field 3 the
 * nested field, which is decoded by FastJsonResponse.Field.CREATOR.
 * FieldMappingDictionaryEntryCreator reads lists of these pairs through FieldMapPair.CREATOR,
 * which places this step between dictionary entries and individual fields.
 */
package app.parcel.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.response.FastJsonResponse;
import com.google.android.gms.common.server.response.FieldMappingDictionary;

import app.core.services.base.common.internal.safeparcel.SafeParcelReader;

/**
 * A creator class for parcel generated class of
 *  com.google.android.gms.common.server.response.FieldMappingDictionary.FieldMapPair.
 */
public class FieldMapPairCreator
        implements Parcelable.Creator<FieldMappingDictionary.FieldMapPair> {

    @Override
    public FieldMappingDictionary.FieldMapPair createFromParcel(Parcel source) {
        int position = SafeParcelReader.validateObjectHeader(source);

        int versionCode = 0;
        // Null when field 2 is missing, so the pair is built without a name.
        String jsonContentName = null;
        // Stays null when field 3 is missing and is passed to the constructor unchanged.
        FastJsonResponse.Field field = null;

        while (source.dataPosition() < position) {
            int paramHeader = SafeParcelReader.readHeader(source);
            switch (SafeParcelReader.getFieldId(paramHeader)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(source, paramHeader);
                    break;

                case 2:
                    jsonContentName = SafeParcelReader.readString(source, paramHeader);
                    break;

                case 3:
                    // Decoding is handed to Field.CREATOR, and the loop then resumes from wherever
                    // that read leaves the cursor.
                    field = SafeParcelReader.readParcelable(source,
                            paramHeader, FastJsonResponse.Field.CREATOR);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(source, paramHeader);
                    break;
            }
        }

        SafeParcelReader.finishObjectHeader(source, position);
        // Arguments follow field ids 1, 2 and 3.
        return new FieldMappingDictionary.FieldMapPair(versionCode, jsonContentName, field);
    }

    @Override
    public FieldMappingDictionary.FieldMapPair[] newArray(int size) {
        // Returns an array of the requested length with every slot null.
        return new FieldMappingDictionary.FieldMapPair[size];
    }
}
