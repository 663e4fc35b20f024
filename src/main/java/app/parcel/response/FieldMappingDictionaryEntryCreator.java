/*
 * Decodes one FieldMappingDictionary.Entry, which links a class name from field 2 to a typed list
 * of FieldMapPair values from field 3. Field 1 holds the version code. Each pair in the list is
 * decoded by FieldMapPair.CREATOR, and FieldMapPairCreator shows a pair in turn holding a nested
 * FastJsonResponse.Field. Tagged fields are consumed until the cursor reaches the end offset from
 * the header.
 */
package app.parcel.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.response.FieldMappingDictionary;

import java.util.ArrayList;

import app.core.services.base.common.internal.safeparcel.SafeParcelReader;

/**
 * A creator class for parcel generated class of
 *  com.google.android.gms.common.server.response.FieldMappingDictionary.Entry.
 */
public class FieldMappingDictionaryEntryCreator
        implements Parcelable.Creator<FieldMappingDictionary.Entry> {

    @Override
    public FieldMappingDictionary.Entry createFromParcel(Parcel source) {
        int position = SafeParcelReader.validateObjectHeader(source);

        int versionCode = 0;
        // Null if field 2 is absent, so the entry has no class name.
        String className = null;
        // Stays null, not empty, when field 3 is absent.
        ArrayList<FieldMappingDictionary.FieldMapPair> fields = null;

        while (source.dataPosition() < position) {
            int paramHeader = SafeParcelReader.readHeader(source);
            switch (SafeParcelReader.getFieldId(paramHeader)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(source, paramHeader);
                    break;

                case 2:
                    className = SafeParcelReader.readString(source, paramHeader);
                    break;

                case 3:
                    // The whole list is read in one call, so a repeated field 3 replaces the
                    // earlier list.
                    fields = SafeParcelReader.readTypedList(source,
                            paramHeader, FieldMappingDictionary.FieldMapPair.CREATOR);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(source, paramHeader);
                    break;
            }
        }

        SafeParcelReader.finishObjectHeader(source, position);
        // Arguments follow field ids 1, 2 and 3.
        return new FieldMappingDictionary.Entry(versionCode, className, fields);
    }

    @Override
    public FieldMappingDictionary.Entry[] newArray(int size) {
        // Returns an array of the requested length with every slot null.
        return new FieldMappingDictionary.Entry[size];
    }
}
