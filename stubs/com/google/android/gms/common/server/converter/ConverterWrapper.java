// Stand-in for Google Play services' com.google.android.gms.common.server.converter.ConverterWrapper (not served here).
package com.google.android.gms.common.server.converter;

import app.parcel.converter.ConverterWrapperCreator;

public class ConverterWrapper {
    public static final ConverterWrapperCreator CREATOR = new ConverterWrapperCreator();

    public final int versionCode;
    public final StringToIntConverter converter;

    public ConverterWrapper(int versionCode, StringToIntConverter converter) {
        this.versionCode = versionCode;
        this.converter = converter;
    }
}
