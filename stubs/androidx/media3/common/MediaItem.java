// Stand-in for AndroidX Media3's MediaItem: the URI of one clip.
package androidx.media3.common;

import android.net.Uri;

public final class MediaItem {
    /** Read by the stand-in player. */
    public final Uri uri;

    private MediaItem(Uri uri) {
        this.uri = uri;
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem(uri);
    }
}
