/*
 * Builds a NotificationChannel from an id, name and importance, without registering it anywhere.
 */
package app.zentalin;

import android.app.NotificationChannel;

public abstract class NotificationChannels {
    public static NotificationChannel createChannel(String channelId, CharSequence channelName, int importance) {
        return new NotificationChannel(channelId, channelName, importance);
    }
}
