/*
 * Wraps AudioManager to test whether a stream's volume is zero or a vibrate setting is off, to set
 * a volume, and to mute or restore by a schedule. Each AudioManager call has its own try, so a
 * SecurityException cancels only that one change and the calls after it still run.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Vibrator;

/**
 * Reads and changes the phone's volumes and ringer mode. A SecurityException (no Do Not Disturb
 * access) leaves the setting unchanged.
 */
public class MuteHelper {
    public final AudioManager audioManager;
    public final Vibrator vibrator;

    public MuteHelper(Context context) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public boolean isStreamMuted(int stream) {
        try {
            return audioManager.getStreamVolume(stream) == 0;
        } catch (SecurityException e) {
            // A read that is refused counts as not muted.
            return false;
        }
    }

    public boolean isVibrateMuted(int type) {
        try {
            return audioManager.getVibrateSetting(type) == AudioManager.VIBRATE_SETTING_OFF;
        } catch (SecurityException e) {
            return false;
        }
    }

    public void setVolume(int stream, int volume) {
        try {
            // Flags 0: no volume panel and no sound when the volume changes.
            audioManager.setStreamVolume(stream, volume, 0);
        } catch (SecurityException e) {
        }
    }

    private void setRingerMode(int mode) {
        try {
            audioManager.setRingerMode(mode);
        } catch (SecurityException e) {
        }
    }

    /**
     * Mute applies each ticked option; unmute puts back the four saved values.
     */
    public void applyMute(AlarmConfig config, boolean mute) {
        // Only ticked options change anything; when both vibrate boxes are ticked, the silent mode
        // set later replaces vibrate.
        if (mute) {
            if (config.muteRingtone) {
                setVolume(AudioManager.STREAM_RING, 0);
            }
            if (config.muteRingtoneVibrate) {
                setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
            }
            if (config.muteNotification) {
                setVolume(AudioManager.STREAM_NOTIFICATION, 0);
            }
            if (config.muteNotificationVibrate) {
                setRingerMode(AudioManager.RINGER_MODE_SILENT);
            }
        } else {
            // The ringer mode is set twice here, so savedNotificationRinger, applied last, is the
            // mode that stays.
            setVolume(AudioManager.STREAM_RING, config.savedRingtoneVolume);
            setRingerMode(config.savedRingtoneRinger);
            setVolume(AudioManager.STREAM_NOTIFICATION, config.savedNotificationVolume);
            setRingerMode(config.savedNotificationRinger);
        }
    }
}
