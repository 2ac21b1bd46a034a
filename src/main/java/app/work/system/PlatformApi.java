/*
 * Thin static wrappers over Android notification-channel, job-scheduling and audio-focus calls,
 * each making one platform call with the arguments it is given. The channel factories only build
 * new channel objects, and the caller still has to hand them to the system. Both sound setters
 * pass null audio attributes.
 */
package app.work.system;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.job.JobInfo;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.net.Uri;

public abstract class PlatformApi {
    public static AudioFocusRequest.Builder createAudioFocusBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    /**
     * Parameters arrive with importance first, but the NotificationChannel constructor takes id,
     * name and then importance, so they are reordered here.
     */
    public static NotificationChannel createChannel(int importance, String id, String name) {
        return new NotificationChannel(id, name, importance);
    }

    public static NotificationChannelGroup createChannelGroup(String id, String name) {
        return new NotificationChannelGroup(id, name);
    }

    public static NotificationChannel createFallbackChannel() {
        // Fixed id and name, so every call describes the same channel; the importance is a
        // literal.
        return new NotificationChannel("fcm_fallback_notification_channel", "Miscellaneous", 3);
    }

    public static NotificationChannel createRestoredChannel() {
        return new NotificationChannel("restored_OS_notifications", "Restored", 2);
    }

    public static void doNothing() {
    }

    public static void setSound(NotificationChannel notificationChannel, Uri uri) {
        notificationChannel.setSound(uri, null);
    }

    public static void clearSound(NotificationChannel notificationChannel) {
        // A null sound URI leaves the channel with no sound.
        notificationChannel.setSound(null, null);
    }

    public static void setBatteryNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresBatteryNotLow(required);
    }

    public static void setStorageNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresStorageNotLow(required);
    }

    public static AudioFocusRequest.Builder copyAudioFocusBuilder(AudioFocusRequest audioFocusRequest) {
        // Starts a new builder from an existing request so that a changed copy can be built,
        // leaving the original request as it is.
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }
}
