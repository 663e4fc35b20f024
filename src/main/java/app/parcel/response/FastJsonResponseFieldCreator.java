/*
 * Decodes a FastJsonResponse.Field from a parcel that holds up to nine tagged values. These are a
 * version code, input and output type codes each with an array flag, an output field name, a
 * safe-parcel field id, a concrete type name and a nested ConverterWrapper. Values are gathered by
 * id in any order and passed to the constructor in id order 1 through 9, so that argument order
 * must match the constructor's parameter list. The converter is decoded through
 * ConverterWrapper.CREATOR.
 */
package app.parcel.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.ConverterWrapper;
import com.google.android.gms.common.server.response.FastJsonResponse;

import app.core.services.base.common.internal.safeparcel.SafeParcelReader;

/**
 * A creator class for parcel generated class of
 *  com.google.android.gms.common.server.response.FastJsonResponse.Field.
 */
public class FastJsonResponseFieldCreator implements Parcelable.Creator<FastJsonResponse.Field> {

    @Override
    public FastJsonResponse.Field createFromParcel(Parcel source) {
        int position = SafeParcelReader.validateObjectHeader(source);

        // Each local keeps its default until its field is seen, with ints at 0, booleans at false
        // and references at null. For example, a parcel carrying only fields 2 and 4 builds a
        // field with both array flags false, no names and no converter.
        int versionCode = 0;
        int typeIn = 0;
        boolean typeInArray = false;
        int typeOut = 0;
        boolean typeOutArray = false;
        String outputFieldName = null;
        int safeParcelFieldId = 0;
        String concreteTypeName = null;
        ConverterWrapper converter = null;

        while (source.dataPosition() < position) {
            int paramHeader = SafeParcelReader.readHeader(source);
            switch (SafeParcelReader.getFieldId(paramHeader)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(source, paramHeader);
                    break;

                case 2:
                    typeIn = SafeParcelReader.readInt(source, paramHeader);
                    break;

                case 3:
                    // Fields 3 and 5 are read as booleans, and each flag pairs with the int type
                    // code whose id comes just before it.
                    typeInArray = SafeParcelReader.readBoolean(source, paramHeader);
                    break;

                case 4:
                    typeOut = SafeParcelReader.readInt(source, paramHeader);
                    break;

                case 5:
                    typeOutArray = SafeParcelReader.readBoolean(source, paramHeader);
                    break;

                case 6:
                    outputFieldName = SafeParcelReader.readString(source, paramHeader);
                    break;

                case 7:
                    // Stored only as a value for the built field, and this loop never uses it to
                    // pick a case.
                    safeParcelFieldId = SafeParcelReader.readInt(source, paramHeader);
                    break;

                case 8:
                    concreteTypeName = SafeParcelReader.readString(source, paramHeader);
                    break;

                case 9:
                    // Stays null if field 9 is absent, and the constructor receives that null.
                    converter = SafeParcelReader.readParcelable(source,
                            paramHeader, ConverterWrapper.CREATOR);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(source, paramHeader);
                    break;
            }
        }

        SafeParcelReader.finishObjectHeader(source, position);
        // Arguments are passed in field id order from 1 to 9.
        return new FastJsonResponse.Field<>(versionCode, typeIn, typeInArray, typeOut,
                typeOutArray, outputFieldName, safeParcelFieldId, concreteTypeName,
                converter);
    }

    @Override
    public FastJsonResponse.Field[] newArray(int size) {
        // Returns an array of the requested length with every slot null.
        return new FastJsonResponse.Field[size];
    }
}
