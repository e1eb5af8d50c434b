/*
 * Robolectric tests of an alarm firing: each test stores a schedule and settings, places both
 * alarms with AlarmScheduler under a mocked Calendar clock, fires one through ShadowAlarmManager
 * under a second clock and idles the main looper. It then checks the shadowed volumes and ringer
 * mode, the alarm's new trigger time and the posted notification's text.
 */
package fr.dravidex.mutephone;

import static fr.dravidex.mutephone.TestSupport.at;
import static fr.dravidex.mutephone.TestSupport.clockAt;
import static fr.dravidex.mutephone.TestSupport.schedule;
import static fr.dravidex.mutephone.TestSupport.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import unnamed.AlarmScheduler;
import unnamed.AppState;
import unnamed.MutePhoneStore;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
    /**
     * Request codes of the start (mute) and end (restore) alarms, used to pick one out of the
     * scheduled list.
     */
    private static final int START = 280113111;
    private static final int END = 280114112;

    private final Context context = RuntimeEnvironment.getApplication();
    private final MutePhoneStore store = new MutePhoneStore(context);
    private final AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    private final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    private final NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Gives the first scheduled alarm whose PendingIntent carries this request code, or null.
     */
    private ShadowAlarmManager.ScheduledAlarm alarm(int requestCode) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getRequestCode() == requestCode) {
                return alarm;
            }
        }
        return null;
    }

    /** Schedules both alarms at the given hour on Thursday 17 December 2026, then fires one at the given time. */
    private void scheduleThenFire(int scheduledAt, int requestCode, int day, int hour, int minute) {
        // The first trigger times are computed from this clock, which closes before the alarm
        // fires.
        try (MockedStatic<Calendar> clock = clockAt(2026, Calendar.DECEMBER, 17, scheduledAt, 0)) {
            new AlarmScheduler(context).scheduleAlarm(store.loadMuteState(), true);
            new AlarmScheduler(context).scheduleAlarm(store.loadMuteState(), false);
        }
        // The receiver reads the time again under this clock; idling the main looper delivers the
        // broadcast before the checks.
        try (MockedStatic<Calendar> clock = clockAt(2026, Calendar.DECEMBER, day, hour, minute)) {
            shadowOf(alarmManager).fireAlarm(alarm(requestCode));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Reads the first active notification, so it throws if nothing was posted.
     */
    private String notificationText() {
        return shadowOf(notifications.getActiveNotifications()[0].getNotification()).getContentText().toString();
    }

    @Test
    public void startAlarmMutesAndSetsItselfAgainADayLater() {
        store.saveMuteState(schedule(22, 0, 7, 0, true, true, true, false));
        store.saveSettings(settings(true));
        audio.setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        audio.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 4, 0);

        // Fired at exactly 22:00, the next 22:00 strictly after now is a day later, so START is
        // expected at 22:00 on day 18 and the notification names the next end, 07:00.
        scheduleThenFire(12, START, 17, 22, 0);

        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_RING));
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION));
        assertEquals(at(2026, Calendar.DECEMBER, 18, 22, 0), alarm(START).getTriggerAtMs());
        assertEquals(context.getString(R.string.prochainefin) + " 18/12/2026 - 07:00", notificationText());
    }

    @Test
    public void endAlarmRestoresAndTakesTheWeekendEndTimeOnAFlaggedDay() {
        store.saveMuteState(schedule(22, 0, 7, 0, true, true, false, false));
        AppState weekend = settings(true);
        weekend.activerModeWeekEnd = true;
        weekend.heureFin = 10;
        weekend.minuteFin = 30;
        weekend.systemes = true;
        store.saveSettings(weekend);
        // Muted before firing, so the restore to TestSupport's saved volumes and the normal ringer
        // can be seen.
        audio.setStreamVolume(AudioManager.STREAM_RING, 0, 0);
        audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);

        // Fired at 07:00 on day 18, END is expected at the weekend time, 10:30 that same day, and
        // the notification names the next start, 22:00.
        scheduleThenFire(23, END, 18, 7, 0);

        assertEquals(TestSupport.SAVED_RING, audio.getStreamVolume(AudioManager.STREAM_RING));
        assertEquals(TestSupport.SAVED_NOTIFICATION, audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION));
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
        // The weekend end time's next occurrence, on Friday, whose flag is set.
        assertEquals(at(2026, Calendar.DECEMBER, 18, 10, 30), alarm(END).getTriggerAtMs());
        assertEquals(context.getString(R.string.prochainedebut) + " 18/12/2026 - 22:00", notificationText());
    }

    @Test
    public void alarmDoesNothingWhenTheScheduleIsOffAndNoNotificationWhenItsSettingIsOff() {
        store.saveMuteState(schedule(22, 0, 7, 0, true, true, true, true));
        store.saveSettings(settings(false));
        audio.setStreamVolume(AudioManager.STREAM_RING, 5, 0);

        // With settings(false), a direct mute broadcast leaves the ring at 5 and places no alarm.
        context.sendBroadcast(new Intent(context, AlarmReceiver.class).putExtra("fr.dravidex.MutePhone.ObjAlarme.Mute", true));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_RING));
        assertTrue(shadowOf(alarmManager).getScheduledAlarms().isEmpty());

        // With the notification setting off, scheduling posts no notification.
        AppState silent = settings(true);
        silent.activerNotification = false;
        store.saveSettings(silent);
        new AlarmScheduler(context).scheduleAlarm(store.loadMuteState(), true);
        assertEquals(0, notifications.getActiveNotifications().length);
    }
}
