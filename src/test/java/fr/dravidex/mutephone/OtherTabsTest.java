/*
 * Exercises the options, infos, about and gestion tabs, the boot broadcast, the interstitial ad
 * request and analytics. Each test stores settings or a mute schedule with MutePhoneStore, then
 * starts a tab through TestSupport.startTab. The tab then reads what was saved, since both run on
 * the same application context. Ad and analytics behaviour is read back from the log lines the ads
 * and analytics stubs write.
 */
package fr.dravidex.mutephone;

import static fr.dravidex.mutephone.TestSupport.schedule;
import static fr.dravidex.mutephone.TestSupport.settings;
import static fr.dravidex.mutephone.TestSupport.startTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTimePickerDialog;

import unnamed.AdEventForwarder;
import unnamed.AdFullScreenCallback;
import unnamed.AdListenerCallbacks;
import unnamed.AlarmConfig;
import unnamed.AppState;
import unnamed.MutePhoneStore;
import unnamed.RewardEventSet;

@RunWith(RobolectricTestRunner.class)
public class OtherTabsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Built on the test's application context; each test saves through it before starting the tab
     * it checks.
     */
    private final MutePhoneStore store = new MutePhoneStore(context);

    /**
     * Throws ClassCastException when the view is not a TextView.
     */
    private String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Keeps only the message of each log line under the tag, in the order written, so get(0) is
     * the first entry.
     */
    private List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void optionsStoreEachBoxAndTheWeekendEndTime() {
        // The schedule stays off here; with it on, the same controls are disabled, as the end of
        // this test checks.
        AppState stored = settings(false);
        stored.heureFin = 9;
        stored.minuteFin = 30;
        store.saveSettings(stored);
        TabOptionsActivity tab = startTab("options", TabOptionsActivity.class);
        // The saved 9 and 30 are shown zero-padded as 09:30.
        assertEquals("09:30", text(tab.txtHeureFin));

        // Each click flips one box and must reach the store at once, since loadSettings is read
        // straight after with no other save.
        tab.cbMasqueTout.performClick();
        tab.cbNePasDeranger.performClick();
        tab.cbPermettreEcouteurs.performClick();
        tab.cbSystemes.performClick();
        AppState settings = store.loadSettings();
        assertFalse(settings.activerNotification);
        assertTrue(settings.activerModeWeekEnd);
        assertTrue(settings.activerLancementDemarrage);
        assertTrue(settings.systemes);

        tab.btnConfirmerHeureFin.performClick();
        // The button must open its dialog through showDialog with id 901, the id getDialogById
        // then uses to reach the time picker.
        assertEquals(901, (int) shadowOf(tab).getLastShownDialogId());
        TimePickerDialog dialog = (TimePickerDialog) shadowOf(tab).getDialogById(901);
        ShadowTimePickerDialog picker = shadowOf(dialog);
        // The picker opens on the stored 9:30, not on the current time.
        assertEquals(9, picker.getHourOfDay());
        assertEquals(30, picker.getMinute());
        dialog.updateTime(19, 5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs anything the positive button posted, before the label and
        // store are read.
        shadowOf(Looper.getMainLooper()).idle();
        // 19 and 5 come back padded as 19:05 and are saved as separate hour and minute.
        assertEquals("19:05", text(tab.txtHeureFin));
        assertEquals(19, store.loadSettings().heureFin);
        assertEquals(5, store.loadSettings().minuteFin);

        // With the schedule on, a freshly started options tab must disable all eleven controls
        // listed below.
        store.saveSettings(settings(true));
        TabOptionsActivity locked = startTab("options", TabOptionsActivity.class);
        for (View control : new View[] {locked.cbMasqueTout, locked.cbNePasDeranger, locked.cbPermettreEcouteurs,
                locked.btnConfirmerHeureFin, locked.cbSonnerie, locked.cbNotifications, locked.cbMedias,
                locked.cbAlarme, locked.cbAppels, locked.cbSMS, locked.cbSystemes}) {
            assertFalse(control.isEnabled());
        }
    }

    @Test
    public void infosShowTheSavedStateAndTheNextTimes() {
        // GregorianCalendar months count from zero, so Calendar.DECEMBER is used rather than 12;
        // both values are local times, matching the local dates the tab prints.
        long start = new GregorianCalendar(2026, Calendar.DECEMBER, 17, 22, 0).getTimeInMillis();
        long end = new GregorianCalendar(2026, Calendar.DECEMBER, 18, 7, 5).getTimeInMillis();
        // The last two values are the next start and end times; the tab formats them as dd/MM/yyyy
        // à HH:mm below.
        store.saveMuteState(new AlarmConfig(22, 0, 7, 5, true, false, false, false, 5, 1, 3, 2, start, end));
        // The schedule flag is on, so the tab shows the stored next times instead of the disabled
        // message.
        store.saveSettings(settings(true));
        TabInfosActivity tab = startTab("infos", TabInfosActivity.class);
        assertEquals("5", text(tab.findViewById(R.id.tabinfoschecktoujoursMuet)));
        assertEquals("oui", text(tab.findViewById(R.id.tabinfoschecktoujonsVibreur)));
        assertEquals("3", text(tab.findViewById(R.id.tabinfoscheckToujoursSonnerie)));
        assertEquals("non", text(tab.findViewById(R.id.tabinfoschecksonnerieFort)));
        assertEquals("Prochain début : 17/12/2026 à 22:00", text(tab.findViewById(R.id.tabinfosprochainedebut)));
        assertEquals("Prochaine fin : 18/12/2026 à 07:05", text(tab.findViewById(R.id.tabinfosprochainefin)));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tabinfoschecktoujonsVibreur).getVisibility());

        store.saveSettings(settings(false));
        // With no vibrator reported and the schedule off, the tab prints the disabled message,
        // leaves the end line empty and hides the three vibrator views.
        shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).setHasVibrator(false);
        tab = startTab("infos", TabInfosActivity.class);
        assertEquals(context.getString(R.string.mutephonedesactive), text(tab.findViewById(R.id.tabinfosprochainedebut)));
        assertEquals("", text(tab.findViewById(R.id.tabinfosprochainefin)));
        for (int id : new int[] {R.id.tabinfosvibreurcocher1, R.id.tabinfosvibreurcocher2, R.id.tabinfoschecktoujonsVibreur}) {
            assertEquals(View.INVISIBLE, tab.findViewById(id).getVisibility());
        }
    }

    @Test
    public void aProposShowsLinksVersionContactAndReturnsToGestion() {
        TabAProposActivity tab = startTab("apropos", TabAProposActivity.class);
        // Each of these four texts must be clickable through LinkMovementMethod and hold exactly
        // one URL span.
        for (int id : new int[] {R.id.mutephone, R.id.licence, R.id.licencegpl, R.id.contact}) {
            TextView link = tab.findViewById(id);
            assertTrue(link.getMovementMethod() instanceof LinkMovementMethod);
            assertEquals(1, ((Spanned) link.getText()).getSpans(0, link.length(), URLSpan.class).length);
        }
        TextView licence = tab.findViewById(R.id.licence);
        // The licence link's target comes from the licencecomplete string resource, not from fixed
        // text.
        assertEquals(context.getString(R.string.licencecomplete),
                ((Spanned) licence.getText()).getSpans(0, licence.length(), URLSpan.class)[0].getURL());
        assertEquals("Version 1.0", text(tab.findViewById(R.id.version)));

        // Clicking the contact text must open a mail composer through ACTION_SENDTO with a mailto
        // address.
        tab.findViewById(R.id.contact).performClick();
        Intent mail = shadowOf(tab).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());

        // startTab set this parent, so the tab's return button can reach the host's tab host.
        MutePhoneActivity host = (MutePhoneActivity) tab.getParent();
        // Index 3 is the fourth tab, apropos, so the return must really switch the current tab
        // back.
        host.getTabHost().setCurrentTab(3);
        tab.buttonRetourTabAPropos.performClick();
        assertEquals("gestion", host.getTabHost().getCurrentTabTag());
    }

    @Test
    public void bootOpensTheAppOnlyWhenStartAtBootIsOn() {
        // The same boot intent is sent twice: first before any settings are saved, then after
        // saving start at boot on.
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
        context.sendBroadcast(boot);
        // Idling the main looper delivers the broadcast to its receiver before the started
        // activities are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        AppState settings = settings(false);
        settings.activerLancementDemarrage = true;
        store.saveSettings(settings);
        context.sendBroadcast(boot);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MutePhoneActivity.class.getName(), started.getComponent().getClassName());
        // The activity is started from a non-activity context, which Android requires to carry
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void gestionRequestsAnInterstitialNonPersonalisedUnlessAllowed() {
        AppState settings = settings(false);
        // With personalised ads off, the request must carry npa=1 under the AdMob adapter's extras
        // key; with default settings it carries no extras.
        settings.systemePubsPersonnalisees = false;
        store.saveSettings(settings);
        TabGestionActivity tab = startTab("gestion", TabGestionActivity.class);
        // The InterstitialAd stub posts onAdLoaded to the main looper, so idling is needed before
        // the loaded ad and its callback exist.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("load ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX extras {com.google.ads.mediation.admob.AdMobAdapter=Bundle[{npa=1}]}",
                logs("InterstitialAd").get(0));
        // Once loaded, the ad must hold the app's full-screen callback.
        assertTrue(tab.interstitialAd.fullScreenContentCallback instanceof AdFullScreenCallback);

        store.saveSettings(settings(false));
        startTab("gestion", TabGestionActivity.class);
        // Index 1 is the second tab's load, since both tab starts in this test write under the
        // same tag.
        assertEquals("load ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX extras {}", logs("InterstitialAd").get(1));
    }

    @Test
    public void adForwarderPassesAClickOnAsAClick() {
        // Collects each event the forwarder dispatches instead of delivering it, so the test can
        // replay it on a mock listener.
        List<Consumer> events = new ArrayList<>();
        RewardEventSet listeners = new RewardEventSet() {
            @Override
            public void dispatchEvent(Consumer event) {
                events.add(event);
            }
        };
        // onAdClicked must work with only the listener set given and every other constructor
        // argument null.
        new AdEventForwarder(null, null, null, null, null, null, null, null, listeners, null).onAdClicked();
        AdListenerCallbacks listener = mock(AdListenerCallbacks.class);
        // Replaying the first dispatched event on a mock shows which callback it calls.
        events.get(0).accept(listener);
        verify(listener).onAdClicked();
    }

    @Test
    public void eachScreenLogsOneScreenView() {
        startTab("gestion", TabGestionActivity.class);
        startTab("options", TabOptionsActivity.class);
        startTab("infos", TabInfosActivity.class);
        startTab("apropos", TabAProposActivity.class);
        List<String> events = logs("FirebaseAnalytics");
        for (String screen : new String[] {"MutePhoneActivity", "TabGestionActivity", "TabOptionsActivity",
                "TabInfosActivity", "TabAProposActivity"}) {
            // Bundle key order is not fixed, so both orders of screen_name and screen_class are
            // accepted.
            assertTrue(screen, events.contains("screen_view screen_name=" + screen + " screen_class=" + screen)
                    || events.contains("screen_view screen_class=" + screen + " screen_name=" + screen));
        }
        // Each startTab also starts a MutePhoneActivity host, so four host views plus four tab
        // views give eight events, one per start.
        assertEquals(8, events.size());
    }
}
