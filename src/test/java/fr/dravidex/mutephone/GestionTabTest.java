/*
 * Robolectric tests of the Gestion tab and of the back-key dialog on all four tabs. Each test
 * seeds MutePhoneStore, starts a tab through TestSupport.startTab, uses its widgets or dialog,
 * then checks storage, the alarms by request code, the ring volume, toasts and widget state.
 * Calendar is mocked only where exact trigger times are checked.
 */
package fr.dravidex.mutephone;

import static fr.dravidex.mutephone.TestSupport.at;
import static fr.dravidex.mutephone.TestSupport.clockAt;
import static fr.dravidex.mutephone.TestSupport.schedule;
import static fr.dravidex.mutephone.TestSupport.settings;
import static fr.dravidex.mutephone.TestSupport.startTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import androidx.test.platform.app.InstrumentationRegistry;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AlarmConfig;
import unnamed.AlarmScheduler;
import unnamed.MutePhoneStore;

@RunWith(RobolectricTestRunner.class)
public class GestionTabTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final MutePhoneStore store = new MutePhoneStore(context);
    private final AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    private final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

    /** Trigger time of each scheduled alarm, by request code. */
    private Map<Integer, Long> alarms() {
        // Maps each PendingIntent request code to its trigger time; of two alarms with the same
        // code, only the last one read is kept.
        Map<Integer, Long> byCode = new HashMap<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            byCode.put(shadowOf(alarm.operation).getRequestCode(), alarm.getTriggerAtMs());
        }
        return byCode;
    }

    @Test
    public void gestionShowsStoredScheduleAndStoresEdits() {
        // With no settings saved, the stored 22:15 to 06:45 with boxes 1 and 3 ticked should show
        // in both pickers and the boxes, with the start picker enabled.
        store.saveMuteState(schedule(22, 15, 6, 45, true, false, true, false));
        // With no vibrator, the two vibrate boxes are expected hidden.
        shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).setHasVibrator(false);
        TabGestionActivity tab = startTab("gestion", TabGestionActivity.class);

        assertEquals(22, tab.timePickerDebut.getHour());
        assertEquals(15, tab.timePickerDebut.getMinute());
        assertEquals(6, tab.timePickerFin.getHour());
        assertEquals(45, tab.timePickerFin.getMinute());
        assertTrue(tab.checkBoxSilence.isChecked());
        assertFalse(tab.checkBoxVibreur.isChecked());
        assertTrue(tab.checkBoxToujoursSonnerie.isChecked());
        assertEquals(View.INVISIBLE, tab.checkBoxVibreur.getVisibility());
        assertEquals(View.INVISIBLE, tab.checkBoxSonnerieFort.getVisibility());
        assertTrue(tab.timePickerDebut.isEnabled());

        // setHour fires the end picker's listener, which stores 7 with the kept minute 45; the
        // click on box 3 turns the stored muteNotification from true to false.
        tab.timePickerFin.setHour(7);
        tab.checkBoxToujoursSonnerie.performClick();
        // Read through a new MutePhoneStore, so the values come from storage.
        AlarmConfig stored = new MutePhoneStore(context).loadMuteState();
        assertEquals(7, stored.endHour);
        assertEquals(45, stored.endMinute);
        assertFalse(stored.muteNotification);

        // Box 1 cleared in storage while the tab is hidden: back on the tab, it shows unticked.
        store.saveMuteState(schedule(22, 15, 7, 45, false, false, false, false));
        // Pause then resume makes the tab read storage again, so box 1 shows the cleared value.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(tab);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(tab);
        assertFalse(tab.checkBoxSilence.isChecked());

        // With settings(true) saved first, a new tab starts with all six controls disabled and the
        // button showing the deactivate label.
        store.saveSettings(settings(true));
        TabGestionActivity locked = startTab("gestion", TabGestionActivity.class);
        for (View control : new View[] {locked.timePickerDebut, locked.timePickerFin, locked.checkBoxSilence,
                locked.checkBoxVibreur, locked.checkBoxToujoursSonnerie, locked.checkBoxSonnerieFort}) {
            assertFalse(control.isEnabled());
        }
        assertEquals(context.getString(R.string.boutongererdesactiver), locked.buttonActiverMutePhone.getText().toString());
    }

    @Test
    public void activerSetsBothAlarmsAndLocksTheControls() {
        store.saveMuteState(schedule(22, 0, 7, 0, true, false, false, false));
        audio.setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        TabGestionActivity tab;
        // The clock, set to 12:00 on day 17, covers both the start and the click, so START lands
        // at 22:00 that day and END at 07:00 the next day.
        try (MockedStatic<Calendar> clock = clockAt(2026, Calendar.DECEMBER, 17, 12, 0)) {
            tab = startTab("gestion", TabGestionActivity.class);
            tab.buttonActiverMutePhone.performClick();
        }

        Map<Integer, Long> alarms = alarms();
        assertEquals(2, alarms.size());
        assertEquals(at(2026, Calendar.DECEMBER, 17, 22, 0), (long) alarms.get(280113111));
        assertEquals(at(2026, Calendar.DECEMBER, 18, 7, 0), (long) alarms.get(280114112));
        assertTrue(store.loadSettings().programmationActive);
        assertFalse(tab.timePickerDebut.isEnabled());
        assertFalse(tab.checkBoxSilence.isEnabled());
        assertEquals(context.getString(R.string.dlgScheduleActive), ShadowToast.getTextOfLatestToast());
        assertTrue(tab.isFinishing());
        // Activation changes no volume: the ring stays at 5.
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_RING));
    }

    @Test
    public void activerRefusesNoOptionAndEqualTimes() {
        // First no ticked option is refused, then equal times of 08:30; neither places an alarm,
        // sets the flag or locks the controls.
        store.saveMuteState(schedule(22, 0, 7, 0, false, false, false, false));
        TabGestionActivity tab = startTab("gestion", TabGestionActivity.class);
        tab.buttonActiverMutePhone.performClick();
        assertEquals(context.getString(R.string.dlgSchedNoOption), ShadowToast.getTextOfLatestToast());

        store.saveMuteState(schedule(8, 30, 8, 30, true, false, false, false));
        tab = startTab("gestion", TabGestionActivity.class);
        tab.buttonActiverMutePhone.performClick();
        assertEquals(context.getString(R.string.dlgActionNoEquals), ShadowToast.getTextOfLatestToast());

        assertTrue(alarms().isEmpty());
        assertFalse(store.loadSettings().programmationActive);
        assertTrue(tab.timePickerDebut.isEnabled());
    }

    @Test
    public void desactiverCancelsRestoresAndShowsTheInterstitial() {
        store.saveMuteState(schedule(22, 0, 7, 0, true, false, false, false));
        // With the schedule on, starting the tab and idling the looper places both alarms. The
        // click cancels them, restores the saved ring volume and re-enables the controls; the
        // interstitial counts as shown when a log line under tag InterstitialAd starts with show.
        store.saveSettings(settings(true));
        audio.setStreamVolume(AudioManager.STREAM_RING, 0, 0);
        TabGestionActivity tab = startTab("gestion", TabGestionActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, alarms().size());

        tab.buttonActiverMutePhone.performClick();

        assertTrue(alarms().isEmpty());
        assertEquals(TestSupport.SAVED_RING, audio.getStreamVolume(AudioManager.STREAM_RING));
        assertFalse(store.loadSettings().programmationActive);
        assertTrue(tab.timePickerDebut.isEnabled());
        assertEquals(context.getString(R.string.boutongereractiver), tab.buttonActiverMutePhone.getText().toString());
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").stream().anyMatch(log -> log.msg.startsWith("show")));
    }

    @Test
    public void backKeyOnEachTabAsksThenStopsOnOuiAndKeepsOnNon() {
        String[] tags = {"gestion", "options", "infos", "apropos"};
        Class<?>[] tabs = {TabGestionActivity.class, TabOptionsActivity.class, TabInfosActivity.class, TabAProposActivity.class};
        for (int i = 0; i < tags.length; i++) {
            // Storage, ring volume and alarms are seeded again on each pass, since the previous
            // pass's Oui cleared them.
            AlarmConfig config = schedule(22, 0, 7, 0, true, false, false, false);
            store.saveMuteState(config);
            store.saveSettings(settings(true));
            audio.setStreamVolume(AudioManager.STREAM_RING, 0, 0);
            Activity tab = startTab(tags[i], tabs[i].asSubclass(Activity.class));
            // Both alarms are placed here, so each pass starts with two.
            new AlarmScheduler(context).scheduleAlarm(config, true);
            new AlarmScheduler(context).scheduleAlarm(config, false);

            // The dialog must not be cancelable; Non, the negative button, keeps the flag, both
            // alarms and the muted ring.
            tab.onBackPressed();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertFalse(tags[i], shadowOf(dialog).isCancelable());
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(tags[i], store.loadSettings().programmationActive);
            assertEquals(tags[i], 2, alarms().size());
            assertEquals(tags[i], 0, audio.getStreamVolume(AudioManager.STREAM_RING));

            // Oui, the positive button, clears the flag, cancels both alarms, restores the ring
            // volume, removes the saved ring volume key from the MutePhone preferences and
            // finishes the tab.
            tab.onBackPressed();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(tags[i], store.loadSettings().programmationActive);
            assertTrue(tags[i], alarms().isEmpty());
            assertEquals(tags[i], TestSupport.SAVED_RING, audio.getStreamVolume(AudioManager.STREAM_RING));
            assertFalse(tags[i], context.getSharedPreferences("MutePhone", 0).contains("sauvSonnerieVolume"));
            assertTrue(tags[i], tab.isFinishing());
        }
    }
}
