// Stand-in for Google Mobile Ads (AdMob 11.x) — there is no ad server here.
package com.google.android.gms.ads;

public final class VideoOptions {
    VideoOptions() {
    }

    public static final class Builder {
        /**
         * The flag is ignored here; the real builder keeps it.
         */
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
