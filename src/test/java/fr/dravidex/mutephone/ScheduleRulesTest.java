/*
 * Checks the schedule's timing rules: how AlarmConfig.computeDelay reaches the next occurrence of
 * a time of day, and which alarm AlarmScheduler sets for each day's weekend flag. It also checks
 * whether activating from the gestion tab mutes at once inside a period that crosses midnight.
 * Time is frozen with TestSupport.clockAt, which makes Calendar.getInstance answer a fixed local
 * time only inside each try-with-resources block.
 */
package fr.dravidex.mutephone;

import static fr.dravidex.mutephone.TestSupport.at;
import static fr.dravidex.mutephone.TestSupport.clockAt;
import static fr.dravidex.mutephone.TestSupport.schedule;
import static fr.dravidex.mutephone.TestSupport.startTab;
import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.spy;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.media.AudioManager;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AlarmConfig;
import unnamed.AlarmScheduler;
import unnamed.AppState;
import unnamed.MutePhoneStore;

@RunWith(RobolectricTestRunner.class)
public class ScheduleRulesTest {
    private static final long HOUR = 3600000L;

    private final Context context = RuntimeEnvironment.getApplication();
    private final MutePhoneStore store = new MutePhoneStore(context);

    @Test
    public void computeDelayReachesTheNextOccurrenceOfTheTimeOfDay() {
        AlarmConfig config = schedule(0, 0, 0, 0, true, false, false, false);
        Calendar now = new GregorianCalendar(2026, Calendar.DECEMBER, 17, 10, 0, 30);
        // From 10:00:30, 12:00 is two hours less 30 s away; 8:00 has passed, so the next is
        // tomorrow, 22 h less 30 s; 10:00 passed 30 s ago, so a full day less 30 s.
        assertEquals(2 * HOUR - 30000L, config.computeDelay(now, at(2026, Calendar.DECEMBER, 17, 12, 0)));
        assertEquals(22 * HOUR - 30000L, config.computeDelay(now, at(2026, Calendar.DECEMBER, 17, 8, 0)));
        assertEquals(24 * HOUR - 30000L, config.computeDelay(now, at(2026, Calendar.DECEMBER, 17, 10, 0)));
    }

    @Test
    public void weekendEndTimeFollowsEachDaysOwnFlag() {
        AppState weekend = TestSupport.settings(true);
        weekend.activerModeWeekEnd = true;
        weekend.heureFin = 18;
        store.saveSettings(weekend);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // 14 December 2026 is a Monday; the seven flags are read Monday to Sunday.
        for (int day = 0; day < 7; day++) {
            // Each day runs twice, once flagged alone and once unflagged among six flagged days,
            // so the alarm depends on that day's flag alone.
            for (boolean flagged : new boolean[] {true, false}) {
                Boolean[] flags = new Boolean[7];
                Arrays.fill(flags, !flagged);
                flags[day] = flagged;
                SharedPreferences prefs = spy(context.getSharedPreferences("MutePhone", 0));
                // Successive matching getBoolean calls return flags[0] through flags[6], and any
                // later call repeats flags[6], as Mockito's doReturn does with several values.
                doReturn(flags[0], Arrays.copyOfRange(flags, 1, 7)).when(prefs).getBoolean("", false);
                // The scheduler reads its preferences through this wrapper, which hands out the
                // spy whatever name is asked.
                Context withFlags = new ContextWrapper(context) {
                    @Override
                    public SharedPreferences getSharedPreferences(String name, int mode) {
                        return prefs;
                    }
                };
                try (MockedStatic<Calendar> clock = clockAt(2026, Calendar.DECEMBER, 14 + day, 12, 0)) {
                    new AlarmScheduler(withFlags).scheduleAlarm(schedule(22, 0, 7, 0, true, false, false, false), false);
                }
                // A flagged day expects the weekend end, 18:00 the same day; an unflagged day
                // expects the schedule's own end, 7:00 the next day.
                long expected = flagged ? at(2026, Calendar.DECEMBER, 14 + day, 18, 0) : at(2026, Calendar.DECEMBER, 15 + day, 7, 0);
                assertEquals("day " + day + " flagged " + flagged, expected,
                        shadowOf(alarmManager).getScheduledAlarms().get(0).getTriggerAtMs());
            }
        }
    }

    @Test
    public void activerMutesAtOnceInsideAPeriodAcrossMidnight() {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Each row is hour, minute and the expected ring volume: 23:30 and 0:30 fall inside 23:00
        // to 1:00 and mute to 0, while 12:00 and 1:30 keep 5.
        int[][] times = {{23, 30, 0}, {0, 30, 0}, {12, 0, 5}, {1, 30, 5}};
        for (int[] time : times) {
            store.saveSettings(TestSupport.settings(false));
            store.saveMuteState(schedule(23, 0, 1, 0, true, false, false, false));
            // The volume is reset to 5 before each row, so a mute left by the previous row cannot
            // carry over.
            audio.setStreamVolume(AudioManager.STREAM_RING, 5, 0);
            try (MockedStatic<Calendar> clock = clockAt(2026, Calendar.DECEMBER, 17, time[0], time[1])) {
                startTab("gestion", TabGestionActivity.class).buttonActiverMutePhone.performClick();
            }
            assertEquals(time[0] + ":" + time[1], time[2], audio.getStreamVolume(AudioManager.STREAM_RING));
        }
    }
}
