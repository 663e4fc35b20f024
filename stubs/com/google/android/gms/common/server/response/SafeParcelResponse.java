// Stand-in for Google Play services' com.google.android.gms.common.server.response.SafeParcelResponse (not served here).
package com.google.android.gms.common.server.response;

import android.os.Parcel;

public class SafeParcelResponse {
    public final int versionCode;
    public final Parcel parcel;
    public final FieldMappingDictionary fieldMappingDictionary;

    public SafeParcelResponse(int versionCode, Parcel parcel, FieldMappingDictionary fieldMappingDictionary) {
        this.versionCode = versionCode;
        this.parcel = parcel;
        this.fieldMappingDictionary = fieldMappingDictionary;
    }
}
