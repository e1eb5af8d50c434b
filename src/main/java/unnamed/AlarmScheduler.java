/*
 * Schedules and cancels two alarms: a start alarm that mutes and an end alarm that unmutes, each a
 * broadcast to AlarmReceiver with its own fixed request code. Scheduling works out the trigger
 * time from the AlarmConfig, may move the end alarm according to the weekend settings, writes the
 * time back into the config and saves it, and can then post an ongoing notification that shows the
 * next opposite event. Cancelling removes the matching alarm and the notification, then restores
 * the saved volumes and ringer modes. startIntent and endIntent keep the PendingIntents built most
 * recently.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;

import fr.dravidex.mutephone.AlarmReceiver;
import fr.dravidex.mutephone.MutePhoneActivity;
import fr.dravidex.mutephone.R;

import java.util.Calendar;

public class AlarmScheduler {
    public final Context context;
    public final MutePhoneStore settings;
    public final MuteHelper ringer;

    /**
     * Last PendingIntent built for each alarm; both scheduleAlarm and cancelAlarm overwrite these.
     */
    public PendingIntent startIntent;
    public PendingIntent endIntent;

    public AlarmScheduler(Context context) {
        this.context = context;
        this.settings = new MutePhoneStore(context);
        this.ringer = new MuteHelper(context);
    }

    /**
     * mute true schedules the start alarm from startHour and startMinute; false schedules the end
     * alarm from endHour and endMinute. Settings are loaded fresh on every call.
     */
    public void scheduleAlarm(AlarmConfig config, boolean mute) {

        AppState sp = settings.loadSettings();

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent i = new Intent(context, AlarmReceiver.class);
        // The receiver reads this extra to learn whether to mute or unmute. cancelAlarm's intent
        // leaves it out and still matches, because PendingIntent matching ignores extras.
        i.putExtra("fr.dravidex.MutePhone.ObjAlarme.Mute", mute);

        // xcal stays at the current time and is the base for every trigger time; cal2 becomes
        // today at the chosen hour and minute, with seconds and milliseconds kept from now.
        Calendar xcal = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        long timeMillis = 0L;
        PendingIntent pI = null;

        if (mute) {
            cal2.set(Calendar.HOUR_OF_DAY, config.startHour);
            cal2.set(Calendar.MINUTE, config.startMinute);
            long delay = config.computeDelay(xcal, cal2.getTimeInMillis());
            timeMillis = xcal.getTimeInMillis() + delay;

            // request code of the start alarm
            startIntent = PendingIntent.getBroadcast(
                    context, 280113111, i, PendingIntent.FLAG_UPDATE_CURRENT);
            // Any start alarm already pending is cancelled before it is set again, so at most one
            // start alarm is queued.
            am.cancel(startIntent);
            pI = startIntent;
        } else {
            cal2.set(Calendar.HOUR_OF_DAY, config.endHour);
            cal2.set(Calendar.MINUTE, config.endMinute);
            long delay = config.computeDelay(xcal, cal2.getTimeInMillis());
            timeMillis = xcal.getTimeInMillis() + delay;

            // With weekend mode on, a second end time is worked out from the stored heureFin and
            // minuteFin. It replaces the config end time only when the flag mapped to its weekday
            // is true.
            if (sp.activerModeWeekEnd) // WeekEnd
            {
                cal2.set(Calendar.HOUR_OF_DAY, sp.heureFin);
                cal2.set(Calendar.MINUTE, sp.minuteFin);
                delay = config.computeDelay(xcal, cal2.getTimeInMillis());
                long timeMillis2 = xcal.getTimeInMillis() + delay;

                Calendar xcal2 = Calendar.getInstance();
                xcal2.setTimeInMillis(timeMillis2);
                int d = xcal2.get(Calendar.DAY_OF_WEEK);
                boolean planifier = false;
                // Each weekday maps to one stored boolean. For example, if the second candidate
                // falls on a Saturday, sp.sms decides, and on a Sunday, sp.systemes decides.
                switch (d) {
                    case Calendar.SATURDAY:
                        planifier = sp.sms;
                        break;
                    case Calendar.MONDAY:
                        planifier = sp.sonnerie;
                        break;
                    case Calendar.TUESDAY:
                        planifier = sp.notifications;
                        break;
                    case Calendar.WEDNESDAY:
                        planifier = sp.medias;
                        break;
                    case Calendar.THURSDAY:
                        planifier = sp.alarme;
                        break;
                    case Calendar.FRIDAY:
                        planifier = sp.appels;
                        break;
                    case Calendar.SUNDAY:
                        planifier = sp.systemes;
                        break;
                    default:
                        planifier = false;
                }
                if (planifier) {
                    timeMillis = timeMillis2;
                }
            }

            // request code of the end alarm
            endIntent = PendingIntent.getBroadcast(
                    context, 280114112, i, PendingIntent.FLAG_UPDATE_CURRENT);
            am.cancel(endIntent);
            pI = endIntent;
        }

        // RTC_WAKEUP fires at wall-clock time and wakes the device; from KitKat on, set may be
        // delivered at an inexact time.
        am.set(AlarmManager.RTC_WAKEUP, timeMillis, pI);

        // The trigger time is written into the config before saveMuteState, so the saved state and
        // the notification below both see the new value.
        if (mute) {
            config.startTimeMillis = timeMillis;
        } else {
            config.endTimeMillis = timeMillis;
        }
        settings.saveMuteState(config);

        if (sp.activerNotification) {
            Calendar calConf = Calendar.getInstance();
            // Shows the opposite event: after scheduling the start alarm it reads the stored end
            // time, and after scheduling the end alarm it reads the stored start time.
            calConf.setTimeInMillis(mute ? config.endTimeMillis : config.startTimeMillis);
            // Builds dd/MM/yyyy - HH:mm. Calendar.MONTH counts from zero, hence the +1. For
            // example, day 5, MONTH 2, hour 9 and minute 7 give 05/03, then the year, then 09:07.
            String dateString = twoDigits(calConf.get(Calendar.DAY_OF_MONTH))
                    + "/" + twoDigits(calConf.get(Calendar.MONTH) + 1)
                    + "/" + calConf.get(Calendar.YEAR)
                    + " - " + twoDigits(calConf.get(Calendar.HOUR_OF_DAY))
                    + ":" + twoDigits(calConf.get(Calendar.MINUTE));

            Intent notificationIntent = new Intent(context, MutePhoneActivity.class);
            // CLEAR_TOP with SINGLE_TOP brings an existing MutePhoneActivity to the front instead
            // of stacking a new copy.
            notificationIntent.setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent activity = PendingIntent.getActivity(context, 0, notificationIntent, 0);
            NotificationManager mNotificationManager = (NotificationManager)
                    context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Channels exist only from Android O on; creating a channel whose id already exists
            // does not reset the importance the user has chosen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String NOTIFICATION_CHANNEL_ID = "MutePhoneChannel_01";
                String channelName = "MutePhoneChannel";
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel notificationChannel = new NotificationChannel(
                        NOTIFICATION_CHANNEL_ID, channelName, importance);
                notificationChannel.setDescription("Channel MutePhone");
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.RED);
                notificationChannel.enableVibration(true);
                notificationChannel.setVibrationPattern(new long[]{});
                notificationChannel.setShowBadge(false);
                mNotificationManager.createNotificationChannel(notificationChannel);
            }

            // The channel id must equal the one created above, or the notification will not post
            // on O and later.
            NotificationBuilder notificationBuilder =
                    new NotificationBuilder(context.getApplicationContext(),
                            "MutePhoneChannel_01");

            // resource ids: small icon, large icon, start and end texts
            if (mute) {
                // The two branches set the same flags, icons and title and differ only in the text
                // string: the mute branch shows the next end time, the other the next start time.
                notificationBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, false);
                notificationBuilder.notification.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS;
                notificationBuilder.notification.flags |= Notification.FLAG_SHOW_LIGHTS;
                notificationBuilder.notification.when = System.currentTimeMillis();
                notificationBuilder.notification.icon = R.drawable.ic_notif;
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
                notificationBuilder.setLargeIcon(bitmap);
                notificationBuilder.setContentTitle("MutePhone");
                notificationBuilder.setContentText(context.getString(R.string.prochainefin) + " " + dateString);
            } else {
                notificationBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, false);
                notificationBuilder.notification.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS;
                notificationBuilder.notification.flags |= Notification.FLAG_SHOW_LIGHTS;
                notificationBuilder.notification.when = System.currentTimeMillis();
                notificationBuilder.notification.icon = R.drawable.ic_notif;
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
                notificationBuilder.setLargeIcon(bitmap);
                notificationBuilder.setContentTitle("MutePhone");
                notificationBuilder.setContentText(context.getString(R.string.prochainedebut) + " " + dateString);
            }

            notificationBuilder.contentIntent = activity;
            // Marking it ongoing keeps the notification from being swiped away; the fixed id 1
            // lets a later call replace it and lets cancelAlarm remove it.
            notificationBuilder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
            mNotificationManager.notify(1, notificationBuilder.build());
        }
    }

    /**
     * Builds PendingIntents with the same request code and target component as the scheduled ones
     * so that they match, then cancels. The notification is removed whichever alarm is cancelled.
     */
    public void cancelAlarm(AlarmConfig config, boolean mute) {

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent i = new Intent(context, AlarmReceiver.class);

        PendingIntent pI = null;

        if (mute) {
            pI = PendingIntent.getBroadcast(
                    context, 280113111, i, PendingIntent.FLAG_UPDATE_CURRENT);
            startIntent = pI;
        } else {
            pI = PendingIntent.getBroadcast(
                    context, 280114112, i, PendingIntent.FLAG_UPDATE_CURRENT);
            endIntent = pI;
        }

        am.cancel(pI);

        NotificationManager mNotificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancel(1);

        // Restores the volumes and ringer modes saved in the config. Both modes go through the
        // same AudioManager, so the later notification ringer mode is the one left in effect.
        ringer.setVolume(AudioManager.STREAM_RING, config.savedRingtoneVolume);
        // setRingerMode can throw SecurityException, for example when the change would turn Do Not
        // Disturb on or off without access; catching it lets the other restores still run.
        try {
            ringer.audioManager.setRingerMode(config.savedRingtoneRinger);
        } catch (SecurityException ignored) {
            // ringer mode may not be changed; keep going
        }
        ringer.setVolume(AudioManager.STREAM_NOTIFICATION, config.savedNotificationVolume);
        try {
            ringer.audioManager.setRingerMode(config.savedNotificationRinger);
        } catch (SecurityException ignored) {
            // ringer mode may not be changed; keep going
        }
    }

    /**
     * Pads a single digit with a leading zero: 7 gives 07 and 12 stays 12.
     */
    public final String twoDigits(int n) {
        return (n >= 10) ? String.valueOf(n) : "0" + n;
    }
}
