/*
 * Decodes a FieldMappingDictionary from a parcel, with a version code in field 1, a typed list of
 * FieldMappingDictionary.Entry values in field 2 and a root class name in field 3. List elements
 * are decoded by Entry.CREATOR, and FieldMappingDictionaryEntryCreator shows an entry that holds
 * its own list of field map pairs. As a result, the single read of field 2 can descend several
 * levels before the loop moves on.
 */
package app.parcel.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.response.FieldMappingDictionary;

import java.util.ArrayList;

import app.core.services.base.common.internal.safeparcel.SafeParcelReader;

/**
 * A creator class for parcel generated class of
 *  com.google.android.gms.common.server.response.FieldMappingDictionary.
 */
public class FieldMappingDictionaryCreator
        implements Parcelable.Creator<FieldMappingDictionary> {

    @Override
    public FieldMappingDictionary createFromParcel(Parcel source) {
        int position = SafeParcelReader.validateObjectHeader(source);

        int versionCode = 0;
        // Null rather than an empty list if field 2 is absent.
        ArrayList<FieldMappingDictionary.Entry> entries = null;
        // Fields are matched by id, so field 3 may appear before the list and is still picked up.
        String rootClassName = null;

        while (source.dataPosition() < position) {
            int paramHeader = SafeParcelReader.readHeader(source);
            switch (SafeParcelReader.getFieldId(paramHeader)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(source, paramHeader);
                    break;

                case 2:
                    entries = SafeParcelReader.readTypedList(source,
                            paramHeader, FieldMappingDictionary.Entry.CREATOR);
                    break;

                case 3:
                    rootClassName = SafeParcelReader.readString(source, paramHeader);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(source, paramHeader);
                    break;
            }
        }

        SafeParcelReader.finishObjectHeader(source, position);
        // The constructor receives whatever was found, including nulls for absent fields.
        return new FieldMappingDictionary(versionCode, entries, rootClassName);
    }

    @Override
    public FieldMappingDictionary[] newArray(int size) {
        // Returns an array of the requested length with every slot null.
        return new FieldMappingDictionary[size];
    }
}
