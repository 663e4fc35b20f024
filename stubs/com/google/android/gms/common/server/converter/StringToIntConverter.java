// Stand-in for Google Play services' com.google.android.gms.common.server.converter.StringToIntConverter (not served here).
package com.google.android.gms.common.server.converter;

import java.util.ArrayList;

import app.parcel.converter.StringToIntConverterCreator;
import app.parcel.converter.StringToIntConverterEntryCreator;

public class StringToIntConverter {
    public static final StringToIntConverterCreator CREATOR = new StringToIntConverterCreator();

    public final int versionCode;
    public final ArrayList<Entry> entries;

    public StringToIntConverter(int versionCode, ArrayList<Entry> entries) {
        this.versionCode = versionCode;
        this.entries = entries;
    }

    public static class Entry {
        public static final StringToIntConverterEntryCreator CREATOR = new StringToIntConverterEntryCreator();

        public final int versionCode;
        public final String stringValue;
        public final int intValue;

        public Entry(int versionCode, String stringValue, int intValue) {
            this.versionCode = versionCode;
            this.stringValue = stringValue;
            this.intValue = intValue;
        }
    }
}
