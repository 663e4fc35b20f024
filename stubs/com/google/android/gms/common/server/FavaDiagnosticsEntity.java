// Stand-in for Google Play services' com.google.android.gms.common.server.FavaDiagnosticsEntity (not served here).
package com.google.android.gms.common.server;

public class FavaDiagnosticsEntity {
    public final int calledClassId;
    public final String calledMethod;
    public final int level;

    public FavaDiagnosticsEntity(int calledClassId, String calledMethod, int level) {
        this.calledClassId = calledClassId;
        this.calledMethod = calledMethod;
        this.level = level;
    }
}
