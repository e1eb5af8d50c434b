package fr.dravidex.mutephone;

import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mockStatic;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.mockito.MockedStatic;
import org.robolectric.Robolectric;

import unnamed.AlarmConfig;
import unnamed.AppState;

/**
 * Shared test steps: a fixed clock, stored schedules and tabs started as the tab host starts them.
 */
final class TestSupport {
    static final int SAVED_RING = 5;
    static final int SAVED_NOTIFICATION = 4;

    /** Calendar.getInstance() answers this local time until the returned mock is closed. */
    static MockedStatic<Calendar> clockAt(int year, int month, int day, int hour, int minute) {
        Calendar fixed = new GregorianCalendar(year, month, day, hour, minute);
        MockedStatic<Calendar> clock = mockStatic(Calendar.class, CALLS_REAL_METHODS);
        clock.when(Calendar::getInstance).thenAnswer(call -> fixed.clone());
        return clock;
    }

    static long at(int year, int month, int day, int hour, int minute) {
        return new GregorianCalendar(year, month, day, hour, minute).getTimeInMillis();
    }

    /** A schedule with the four option boxes given and saved volumes 5 (ring) and 4 (notification), ringer normal. */
    static AlarmConfig schedule(int startHour, int startMinute, int endHour, int endMinute,
                                boolean box1, boolean box2, boolean box3, boolean box4) {
        return new AlarmConfig(startHour, startMinute, endHour, endMinute, box1, box2, box3, box4,
                SAVED_RING, 2, SAVED_NOTIFICATION, 2, 0L, 0L);
    }

    /** Default options with the schedule flag given. */
    static AppState settings(boolean scheduleOn) {
        return new AppState(true, false, false, 0, 0, false, false, false, false, false, false, false, scheduleOn, true);
    }

    /** Starts the tab's activity from its tab spec's intent, as a child of a started MutePhoneActivity. */
    static <T extends Activity> T startTab(String tag, Class<T> type) {
        MutePhoneActivity host = Robolectric.buildActivity(MutePhoneActivity.class).setup().get();
        Intent intent = shadowOf(shadowOf(host.getTabHost()).getSpecByTag(tag)).getContentAsIntent();
        T tab = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(tab).setParent(host);
        return tab;
    }
}
