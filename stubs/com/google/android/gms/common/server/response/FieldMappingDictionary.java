// Stand-in for Google Play services' com.google.android.gms.common.server.response.FieldMappingDictionary (not served here).
package com.google.android.gms.common.server.response;

import java.util.ArrayList;

import app.parcel.response.FieldMapPairCreator;
import app.parcel.response.FieldMappingDictionaryCreator;
import app.parcel.response.FieldMappingDictionaryEntryCreator;

public class FieldMappingDictionary {
    public static final FieldMappingDictionaryCreator CREATOR = new FieldMappingDictionaryCreator();

    public final int versionCode;
    public final ArrayList<Entry> entries;
    public final String rootClassName;

    public FieldMappingDictionary(int versionCode, ArrayList<Entry> entries, String rootClassName) {
        this.versionCode = versionCode;
        this.entries = entries;
        this.rootClassName = rootClassName;
    }

    public static class Entry {
        public static final FieldMappingDictionaryEntryCreator CREATOR = new FieldMappingDictionaryEntryCreator();

        public final int versionCode;
        public final String className;
        public final ArrayList<FieldMapPair> fields;

        public Entry(int versionCode, String className, ArrayList<FieldMapPair> fields) {
            this.versionCode = versionCode;
            this.className = className;
            this.fields = fields;
        }
    }

    public static class FieldMapPair {
        public static final FieldMapPairCreator CREATOR = new FieldMapPairCreator();

        public final int versionCode;
        public final String jsonContentName;
        public final FastJsonResponse.Field field;

        public FieldMapPair(int versionCode, String jsonContentName, FastJsonResponse.Field field) {
            this.versionCode = versionCode;
            this.jsonContentName = jsonContentName;
            this.field = field;
        }
    }
}
