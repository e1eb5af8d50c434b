package unnamed;

import java.util.Calendar;

/**
 * The stored mute schedule: start and end times, what to silence, the volumes saved before muting
 * and the next start and end times.
 */
public class AlarmConfig {
    public int startHour;
    public int startMinute;
    public int endHour;
    public int endMinute;
    public boolean muteRingtone;
    public boolean muteRingtoneVibrate;
    public boolean muteNotification;
    public boolean muteNotificationVibrate;
    public int savedRingtoneVolume;
    public int savedRingtoneRinger;
    public int savedNotificationVolume;
    public int savedNotificationRinger;
    public long startTimeMillis;
    public long endTimeMillis;

    public AlarmConfig(int startHour, int startMinute, int endHour, int endMinute,
                       boolean muteRingtone, boolean muteRingtoneVibrate,
                       boolean muteNotification, boolean muteNotificationVibrate,
                       int savedRingtoneVolume, int savedRingtoneRinger,
                       int savedNotificationVolume, int savedNotificationRinger,
                       long startTimeMillis, long endTimeMillis) {
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.muteRingtone = muteRingtone;
        this.muteRingtoneVibrate = muteRingtoneVibrate;
        this.muteNotification = muteNotification;
        this.muteNotificationVibrate = muteNotificationVibrate;
        this.savedRingtoneVolume = savedRingtoneVolume;
        this.savedRingtoneRinger = savedRingtoneRinger;
        this.savedNotificationVolume = savedNotificationVolume;
        this.savedNotificationRinger = savedNotificationRinger;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
    }

    /**
     * Milliseconds from now to the next moment, strictly after now, at target's hour and minute:
     * today when that is still ahead, else the following day.
     */
    public long computeDelay(Calendar now, long target) {
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(target);
        Calendar next = (Calendar) now.clone();
        next.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY));
        next.set(Calendar.MINUTE, time.get(Calendar.MINUTE));
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        if (!next.after(now)) {
            next.add(Calendar.DAY_OF_MONTH, 1);
        }
        return next.getTimeInMillis() - now.getTimeInMillis();
    }
}
