// Stand-in for AndroidX Media3's ExoPlayer implementation: plays an MP3 file without sound. It
// reads the file on prepare(), works out the clip's length from its MPEG audio frame header, and
// reports READY, then ENDED once that time has passed. Listener reports go through the main looper.
package androidx.media3.exoplayer;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.media3.common.MediaItem;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class SilentPlayer implements ExoPlayer {
    private static final String TAG = "SilentPlayer";

    // Layer III bitrates in kbps by bitrate index; index 0 (free format) and 15 are not allowed.
    private static final int[] MPEG1_BITRATES =
            {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
    private static final int[] MPEG2_BITRATES =
            {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};
    // Sample rates in Hz by sample rate index, for MPEG-1; MPEG-2 halves them, MPEG-2.5 quarters.
    private static final int[] MPEG1_SAMPLE_RATES = {44100, 48000, 32000};

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable endRunnable = this::onEnded;
    private MediaItem mediaItem;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private boolean playing;
    private boolean released;
    private long clipMs;

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    /**
     * Reads the whole file now, as the caller may delete it as soon as this returns. Any failure
     * leaves the player idle.
     */
    @Override
    public void prepare() {
        if (released) {
            return;
        }
        handler.removeCallbacks(endRunnable);
        playing = false;
        try {
            if (mediaItem == null) {
                throw new IOException("no media item");
            }
            clipMs = durationMs(readFile(mediaItem.uri));
        } catch (IOException e) {
            Log.e(TAG, "cannot play " + (mediaItem == null ? null : mediaItem.uri), e);
            setState(STATE_IDLE);
            return;
        }
        setState(STATE_READY);
        updatePlaying();
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (released) {
            return;
        }
        this.playWhenReady = playWhenReady;
        updatePlaying();
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public void stop() {
        handler.removeCallbacks(endRunnable);
        playing = false;
        if (!released) {
            setState(STATE_IDLE);
        }
    }

    @Override
    public void release() {
        handler.removeCallbacks(endRunnable);
        released = true;
        playing = false;
        state = STATE_IDLE;
        listeners.clear();
    }

    /**
     * Starts the clock towards the clip's end once it is prepared and playWhenReady is set; the app
     * never pauses, so there is no pause.
     */
    private void updatePlaying() {
        if (playWhenReady && state == STATE_READY && !playing) {
            playing = true;
            handler.postDelayed(endRunnable, clipMs);
        }
    }

    private void onEnded() {
        playing = false;
        setState(STATE_ENDED);
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        handler.post(() -> {
            if (released) {
                return;
            }
            for (Listener listener : listeners) {
                listener.onPlaybackStateChanged(newState);
            }
        });
    }

    private static byte[] readFile(Uri uri) throws IOException {
        if (uri == null || !(uri.getScheme() == null || "file".equals(uri.getScheme()))) {
            throw new IOException("not a file uri: " + uri);
        }
        try (InputStream in = new FileInputStream(uri.getPath())) {
            return in.readAllBytes();
        }
    }

    /**
     * The clip's length in ms from its first MPEG audio Layer III frame header: audio bytes * 8 /
     * bitrate in kbps. An ID3v2 tag at the start and an ID3v1 tag at the end are not audio.
     */
    static long durationMs(byte[] data) throws IOException {
        int start = 0;
        if (data.length >= 10 && data[0] == 'I' && data[1] == 'D' && data[2] == '3') {
            // The tag size is four 7-bit bytes after the 10-byte header; bit 4 of the flags
            // means a 10-byte footer follows the tag.
            int size = (data[6] & 0x7f) << 21 | (data[7] & 0x7f) << 14
                    | (data[8] & 0x7f) << 7 | (data[9] & 0x7f);
            start = 10 + size + ((data[5] & 0x10) != 0 ? 10 : 0);
        }
        int end = data.length;
        if (end - start >= 128 && data[end - 128] == 'T' && data[end - 127] == 'A'
                && data[end - 126] == 'G') {
            end -= 128;
        }
        for (int pos = start; pos + 4 <= end; pos++) {
            int frameLength = frameLength(data, pos);
            if (frameLength <= 0) {
                continue;
            }
            // Where there is room, a second frame header must follow the first.
            int next = pos + frameLength;
            if (next + 4 <= end && frameLength(data, next) <= 0) {
                continue;
            }
            long audioBytes = end - pos;
            return audioBytes * 8 / bitrateKbps(data, pos);
        }
        throw new IOException("no MPEG audio Layer III frame found");
    }

    /**
     * The length in bytes of the Layer III frame whose header starts at pos, or 0 if no valid
     * header is there.
     */
    private static int frameLength(byte[] data, int pos) {
        if (pos + 4 > data.length) {
            return 0;
        }
        int b1 = data[pos + 1] & 0xff;
        int b2 = data[pos + 2] & 0xff;
        if ((data[pos] & 0xff) != 0xff || (b1 & 0xe0) != 0xe0) {
            return 0;
        }
        int version = (b1 >> 3) & 3; // 0 = MPEG-2.5, 1 reserved, 2 = MPEG-2, 3 = MPEG-1
        int layer = (b1 >> 1) & 3; // 1 = Layer III
        int bitrateIndex = b2 >> 4;
        int sampleRateIndex = (b2 >> 2) & 3;
        if (version == 1 || layer != 1 || bitrateIndex == 0 || bitrateIndex == 15
                || sampleRateIndex == 3) {
            return 0;
        }
        int sampleRate = MPEG1_SAMPLE_RATES[sampleRateIndex] >> (version == 3 ? 0 : version == 2 ? 1 : 2);
        int padding = (b2 >> 1) & 1;
        int samplesPerFrameBy8 = version == 3 ? 144 : 72;
        return samplesPerFrameBy8 * bitrateKbps(data, pos) * 1000 / sampleRate + padding;
    }

    private static int bitrateKbps(byte[] data, int pos) {
        int version = ((data[pos + 1] & 0xff) >> 3) & 3;
        int bitrateIndex = (data[pos + 2] & 0xff) >> 4;
        return (version == 3 ? MPEG1_BITRATES : MPEG2_BITRATES)[bitrateIndex];
    }
}
