/*
 * Persists the mute schedule and the app settings in the private SharedPreferences file named
 * MutePhone. loadMuteState and saveMuteState exchange an AlarmConfig over the same fourteen keys,
 * loadSettings and saveSettings exchange an AppState, and clearSavedVolumes removes the four saved
 * audio values. Missing mute-state keys mostly fall back to the live clock or device audio state,
 * read through a MuteHelper built from the same context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;

import java.util.Calendar;

public class MutePhoneStore {
    public final Context context;
    public final MuteHelper audioHelper;
    public AlarmConfig loadMuteState() {
        // Mode 0 is Context.MODE_PRIVATE. Each default is evaluated before its lookup, so the
        // clock and audio queries run on every load even when every key is stored.
        SharedPreferences prefs = this.context.getSharedPreferences("MutePhone", 0);
        Calendar now = Calendar.getInstance();
        // With nothing saved and a call at 14:35, both start and end read 14 and 35, because all
        // four time keys default to the same Calendar snapshot.
        int startHour = prefs.getInt("heureDeb", now.get(Calendar.HOUR_OF_DAY));
        int startMinute = prefs.getInt("minuteDeb", now.get(Calendar.MINUTE));
        int endHour = prefs.getInt("heureFin", now.get(Calendar.HOUR_OF_DAY));
        int endMinute = prefs.getInt("minuteFin", now.get(Calendar.MINUTE));
        boolean muteRingtone = prefs.getBoolean("muteSonnerieVolume", this.audioHelper.isStreamMuted(AudioManager.STREAM_RING));
        boolean muteRingtoneVibrate = prefs.getBoolean("muteSonnerieVibreur", this.audioHelper.isVibrateMuted(AudioManager.VIBRATE_TYPE_RINGER));
        boolean muteNotification = prefs.getBoolean("muteNotificationVolume", this.audioHelper.isStreamMuted(AudioManager.STREAM_NOTIFICATION));
        boolean muteNotificationVibrate = prefs.getBoolean("muteNotificationVibreur", this.audioHelper.isVibrateMuted(AudioManager.VIBRATE_TYPE_NOTIFICATION));
        // When the audio state can't be read, the fallback stays 0.
        int currentRingtoneVolume = 0;
        try {
            currentRingtoneVolume = this.audioHelper.audioManager.getStreamVolume(AudioManager.STREAM_RING);
        } catch (SecurityException e) {
        }
        // Each saved volume or ringer mode falls back to the live value read just above it, so
        // after clearSavedVolumes the next load reports the device's current levels.
        int savedRingtoneVolume = prefs.getInt("sauvSonnerieVolume", currentRingtoneVolume);
        int currentRingtoneRinger = 0;
        try {
            currentRingtoneRinger = this.audioHelper.audioManager.getRingerMode();
        } catch (SecurityException e) {
        }
        int savedRingtoneRinger = prefs.getInt("sauvSonnerieVibreur", currentRingtoneRinger);
        int currentNotificationVolume = 0;
        try {
            currentNotificationVolume = this.audioHelper.audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
        } catch (SecurityException e) {
        }
        int savedNotificationVolume = prefs.getInt("sauvNotificationVolume", currentNotificationVolume);
        int currentNotificationRinger = 0;
        try {
            // getRingerMode takes no stream, so both ringer fallbacks read the same device-wide
            // mode.
            currentNotificationRinger = this.audioHelper.audioManager.getRingerMode();
        } catch (SecurityException e) {
        }
        int savedNotificationRinger = prefs.getInt("sauvNotificationVibreur", currentNotificationRinger);
        // Despite the local's name, this is the stored timestampDeb rather than the clock, and it
        // fills AlarmConfig's start-time slot.
        long currentTimeMillis = prefs.getLong("timestampDeb", 0L);
        long timestampFin = prefs.getLong("timestampFin", 0L);
        return new AlarmConfig(startHour, startMinute, endHour, endMinute, muteRingtone, muteRingtoneVibrate, muteNotification, muteNotificationVibrate, savedRingtoneVolume, savedRingtoneRinger, savedNotificationVolume, savedNotificationRinger, currentTimeMillis, timestampFin);
    }
    
    public void saveMuteState(AlarmConfig alarmConfig) {
        SharedPreferences.Editor editor = this.context.getSharedPreferences("MutePhone", 0).edit();
        editor.putInt("heureDeb", alarmConfig.startHour);
        editor.putInt("minuteDeb", alarmConfig.startMinute);
        editor.putInt("heureFin", alarmConfig.endHour);
        editor.putInt("minuteFin", alarmConfig.endMinute);
        editor.putBoolean("muteSonnerieVolume", alarmConfig.muteRingtone);
        editor.putBoolean("muteSonnerieVibreur", alarmConfig.muteRingtoneVibrate);
        editor.putBoolean("muteNotificationVolume", alarmConfig.muteNotification);
        editor.putBoolean("muteNotificationVibreur", alarmConfig.muteNotificationVibrate);
        editor.putInt("sauvSonnerieVolume", alarmConfig.savedRingtoneVolume);
        editor.putInt("sauvSonnerieVibreur", alarmConfig.savedRingtoneRinger);
        editor.putInt("sauvNotificationVolume", alarmConfig.savedNotificationVolume);
        editor.putInt("sauvNotificationVibreur", alarmConfig.savedNotificationRinger);
        editor.putLong("timestampDeb", alarmConfig.startTimeMillis);
        editor.putLong("timestampFin", alarmConfig.endTimeMillis);
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so a
        // later loadMuteState in the same process already sees these values.
        editor.apply();
    }

    /**
     * Writes the AppState fields in one batch; it shares the file with the mute-state keys but
     * touches none of them.
     */
    public void saveSettings(AppState appState) {
        SharedPreferences.Editor editor = this.context.getSharedPreferences("MutePhone", 0).edit();
        editor.putBoolean("activerNotification", appState.activerNotification);
        editor.putBoolean("activerModeWeekEnd", appState.activerModeWeekEnd);
        editor.putBoolean("activerLancementDemarrage", appState.activerLancementDemarrage);
        editor.putInt("heureFinModeWeekEnd", appState.heureFin);
        editor.putInt("minuteFinModeWeekEnd", appState.minuteFin);
        editor.putBoolean("", appState.sonnerie);
        editor.putBoolean("", appState.notifications);
        editor.putBoolean("", appState.medias);
        editor.putBoolean("", appState.alarme);
        editor.putBoolean("", appState.appels);
        editor.putBoolean("", appState.sms);
        editor.putBoolean("", appState.systemes);
        editor.putBoolean("activerAlarme", appState.programmationActive);
        editor.putBoolean("systeme_pubsPersonnalisees", appState.systemePubsPersonnalisees);
        editor.apply();
    }
    
    public MutePhoneStore(Context context) {
        this.context = context;
        // The helper is created once per store and supplies the audio manager and the mute checks
        // used as loadMuteState defaults.
        this.audioHelper = new MuteHelper(context);
    }
    
    public AppState loadSettings() {
        SharedPreferences prefs = this.context.getSharedPreferences("MutePhone", 0);
        // On a fresh install, activerNotification and systeme_pubsPersonnalisees read as true,
        // activerModeWeekEnd, activerLancementDemarrage and activerAlarme read as false, and the
        // weekend end hour and minute read as 0.
        boolean activerNotification = prefs.getBoolean("activerNotification", true);
        boolean activerModeWeekEnd = prefs.getBoolean("activerModeWeekEnd", false);
        boolean activerLancementDemarrage = prefs.getBoolean("activerLancementDemarrage", false);
        int heureFinModeWeekEnd = prefs.getInt("heureFinModeWeekEnd", 0);
        int minuteFinModeWeekEnd = prefs.getInt("minuteFinModeWeekEnd", 0);
        boolean appDesactiver1 = prefs.getBoolean("", false);
        boolean appDesactiver2 = prefs.getBoolean("", false);
        boolean appDesactiver3 = prefs.getBoolean("", false);
        boolean appDesactiver4 = prefs.getBoolean("", false);
        boolean appDesactiver5 = prefs.getBoolean("", false);
        boolean appDesactiver6 = prefs.getBoolean("", false);
        boolean appDesactiver7 = prefs.getBoolean("", false);
        boolean activerAlarme = prefs.getBoolean("activerAlarme", false);
        boolean systemePubsPersonnalisees = prefs.getBoolean("systeme_pubsPersonnalisees", true);
        return new AppState(activerNotification, activerModeWeekEnd, activerLancementDemarrage, heureFinModeWeekEnd, minuteFinModeWeekEnd, appDesactiver1, appDesactiver2, appDesactiver3, appDesactiver4, appDesactiver5, appDesactiver6, appDesactiver7, activerAlarme, systemePubsPersonnalisees);
    }
    
    /**
     * Removes only the four saved audio values and leaves the schedule, mute flags and timestamps
     * in place; the next loadMuteState rebuilds those four from the live device state.
     */
    public void clearSavedVolumes() {
        SharedPreferences.Editor editor = this.context.getSharedPreferences("MutePhone", 0).edit();
        editor.remove("sauvSonnerieVolume");
        editor.remove("sauvSonnerieVibreur");
        editor.remove("sauvNotificationVolume");
        editor.remove("sauvNotificationVibreur");
        editor.apply();
    }
}
