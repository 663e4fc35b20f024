// Stand-in for Google Play services' com.google.android.gms.common.server.response.FastJsonResponse (not served here).
package com.google.android.gms.common.server.response;

import com.google.android.gms.common.server.converter.ConverterWrapper;

import app.parcel.response.FastJsonResponseFieldCreator;

public abstract class FastJsonResponse {

    public static class Field<I, O> {
        public static final FastJsonResponseFieldCreator CREATOR = new FastJsonResponseFieldCreator();

        public final int versionCode;
        public final int typeIn;
        public final boolean typeInArray;
        public final int typeOut;
        public final boolean typeOutArray;
        public final String outputFieldName;
        public final int safeParcelFieldId;
        public final String concreteTypeName;
        public final ConverterWrapper converter;

        public Field(int versionCode, int typeIn, boolean typeInArray, int typeOut, boolean typeOutArray,
                String outputFieldName, int safeParcelFieldId, String concreteTypeName, ConverterWrapper converter) {
            this.versionCode = versionCode;
            this.typeIn = typeIn;
            this.typeInArray = typeInArray;
            this.typeOut = typeOut;
            this.typeOutArray = typeOutArray;
            this.outputFieldName = outputFieldName;
            this.safeParcelFieldId = safeParcelFieldId;
            this.concreteTypeName = concreteTypeName;
            this.converter = converter;
        }
    }
}
