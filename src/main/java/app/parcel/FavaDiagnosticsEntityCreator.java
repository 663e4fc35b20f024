/*
 * Rebuilds a FavaDiagnosticsEntity from a parcel by reading tagged fields until the cursor reaches
 * the end offset returned by the object header check, then passing the three collected values to
 * the constructor. Field 1 is read as an int into calledClassId, field 2 as a string into
 * calledMethod and field 3 as an int into level.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.FavaDiagnosticsEntity;

import app.core.services.base.common.internal.safeparcel.SafeParcelReader;

/**
 * A creator class for parcel generated class of com.google.android.gms.common.server.FavaDiagnosticsEntity
 */
public class FavaDiagnosticsEntityCreator implements Parcelable.Creator<FavaDiagnosticsEntity> {

    @Override
    public FavaDiagnosticsEntity createFromParcel(Parcel source) {
        // The returned value is used as the end offset of this object's data, since the loop below
        // stops once the read cursor reaches it.
        int position = SafeParcelReader.validateObjectHeader(source);

        // These defaults reach the constructor for any field the parcel omits, so a parcel
        // carrying only field 2 yields calledClassId 0 and level 0.
        int calledClassId = 0;
        String calledMethod = null;
        int level = 0;

        while (source.dataPosition() < position) {
            int paramHeader = SafeParcelReader.readHeader(source);
            // Fields are matched by id rather than position, so they may come in any order, and if
            // an id repeats, the last value read wins.
            switch (SafeParcelReader.getFieldId(paramHeader)) {
                case 1:
                    calledClassId = SafeParcelReader.readInt(source, paramHeader);
                    break;
                case 2:
                    calledMethod = SafeParcelReader.readString(source, paramHeader);
                    break;
                case 3:
                    level = SafeParcelReader.readInt(source, paramHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(source, paramHeader);
                    break;
            }
        }

        // Takes the same end offset that validateObjectHeader returned, after the loop has
        // consumed every field.
        SafeParcelReader.finishObjectHeader(source, position);
        return new FavaDiagnosticsEntity(calledClassId, calledMethod, level);
    }

    @Override
    public FavaDiagnosticsEntity[] newArray(int size) {
        // Returns an array of the requested length whose slots are all null.
        return new FavaDiagnosticsEntity[size];
    }
}
