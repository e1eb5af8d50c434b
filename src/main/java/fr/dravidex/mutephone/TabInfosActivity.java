/*
 * Shows the info tab: the stored saved volumes and ringer flags, plus the next start and end of
 * the mute range when scheduling is active. onCreate logs a screen view and builds the store,
 * scheduler and helper. It then calls updateVibrationViews to hide rows that do not apply and
 * updateInfoViews to fill the text; onResume repeats both calls. The back key runs the same
 * confirmation flow as the other tabs, cancelling both alarms and switching scheduling off.
 */
package fr.dravidex.mutephone;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Calendar;

import unnamed.AlarmConfig;
import unnamed.AlarmScheduler;
import unnamed.AppState;
import unnamed.MuteHelper;
import unnamed.MutePhoneStore;

/**
 * Activité de l'onglet Informations
 * Affiche les informations sur l'état de l'alarme et la programmation en cours
 */
public class TabInfosActivity extends Activity {

    // Contextes
    public Context context;

    /**
     * The store and scheduler serve the back-key dialog; muteHelper is only read for its vibrator,
     * and updateInfoViews builds its own store.
     */
    public MutePhoneStore prefs;
    public AlarmScheduler silentController;
    public MuteHelper muteHelper;

    // Firebase Analytics
    public FirebaseAnalytics analytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tabinfosactivity_layout);

        // Initialisation du contextes
        this.context = this.getApplicationContext();

        // Initialize Analytics
        analytics = FirebaseAnalytics.getInstance(this);

        // Log screen view
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "TabInfosActivity");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "TabInfosActivity");
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);

        prefs = new MutePhoneStore(this);
        silentController = new AlarmScheduler(this);
        muteHelper = new MuteHelper(this);

        updateVibrationViews();
        updateInfoViews();
    }

    /**
     * With no vibrator, or when hasVibrator throws SecurityException, the three vibrator rows are
     * hidden; with one, only tabinfosvibreurcocher2 is hidden. The loud-ringtone row is hidden in
     * both cases. INVISIBLE keeps the rows' space, and nothing here restores visibility, so a row
     * hidden once stays hidden for the life of this activity.
     */
    public final void updateVibrationViews() {
        boolean vibreurPresent = false;
        try {
            vibreurPresent = muteHelper.vibrator.hasVibrator();
        } catch (SecurityException e) {
        }
        if (!vibreurPresent){
            TextView text1 = (TextView)findViewById(R.id.tabinfosvibreurcocher1);
            TextView text2 = (TextView)findViewById(R.id.tabinfosvibreurcocher2);
            TextView text3 = (TextView)findViewById(R.id.tabinfoschecktoujonsVibreur);

            text1.setVisibility(View.INVISIBLE);
            text2.setVisibility(View.INVISIBLE);
            text3.setVisibility(View.INVISIBLE);
        }
        else
        {
            TextView text2 = (TextView)findViewById(R.id.tabinfosvibreurcocher2);

            text2.setVisibility(View.INVISIBLE);
        }
        TextView text4 = (TextView)findViewById(R.id.tabinfoschecksonnerieFort);
        text4.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBackPressed() {

        AlertDialog.Builder builder = new AlertDialog.Builder(TabInfosActivity.this);
        builder.setMessage(this.getString(R.string.confirmation_arret))
                .setCancelable(false)
                .setPositiveButton(this.getString(R.string.confirmation_oui), new DialogInterface.OnClickListener() {
                    // Cancels both alarms, stores scheduling as off and clears the saved volumes,
                    // in that order, before finishing.
                    public void onClick(DialogInterface dialog, int id) {
                        // Chargement des paramètres courants
                        AlarmConfig m = prefs.loadMuteState();
                        AppState p = prefs.loadSettings();

                        // Annulation des alarmes actives
                        silentController.cancelAlarm(m, true);
                        silentController.cancelAlarm(m, false);

                        // Désactivation dans les paramètres
                        p.programmationActive = false;
                        prefs.saveSettings(p);

                        // Suppression des volumes sauvegardés
                        prefs.clearSavedVolumes();

                        TabInfosActivity.this.finish();
                    }
                })
                .setNegativeButton(this.getString(R.string.confirmation_non), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Framework-only override, like the other lifecycle methods here that only call the
     * superclass.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reads fresh copies through a local store on the application context, which shadows the prefs
     * field, and writes each value into its view; a view missing from the layout is skipped by its
     * null check.
     */
    public final void updateInfoViews() {
        // Chargement de la configuration
        MutePhoneStore prefs = new MutePhoneStore(context);
        AlarmConfig alarme = prefs.loadMuteState();
        AppState p = prefs.loadSettings();

        // Calendar pour formatage dates
        Calendar calendar = Calendar.getInstance();

        // Textviews pour infos
        TextView textviewToujourSilence = (TextView) findViewById(R.id.tabinfoschecktoujoursMuet);
        // The saved ringtone volume is boxed so that toString can turn it into text; for example,
        // 5 becomes "5".
        Integer valeurSilence = alarme.savedRingtoneVolume;
        if (textviewToujourSilence != null) {
            textviewToujourSilence.setText(valeurSilence.toString());
        }

        TextView textViewVibreurToujours = (TextView) findViewById(R.id.tabinfoschecktoujonsVibreur);
        if (textViewVibreurToujours != null) {
            // A ringer value of exactly 1 shows the yes string; any other value, including 0 or 2,
            // shows no.
            int valeur = alarme.savedRingtoneRinger;
            String texte = (valeur == 1) ? getString(R.string.oui) : getString(R.string.non);
            textViewVibreurToujours.setText(texte);
        }

        TextView textviewSonnerieToujours = (TextView) findViewById(R.id.tabinfoscheckToujoursSonnerie);
        Integer valeurSonnerie = alarme.savedNotificationVolume;
        if (textviewSonnerieToujours != null) {
            textviewSonnerieToujours.setText(valeurSonnerie.toString());
        }

        TextView textViewSonnerieFort = (TextView) findViewById(R.id.tabinfoschecksonnerieFort);
        if (textViewSonnerieFort != null) {
            // Same rule for the notification ringer, although updateVibrationViews always makes
            // this row invisible.
            int valeur = alarme.savedNotificationRinger;
            String texte = (valeur == 1) ? getString(R.string.oui) : getString(R.string.non);
            textViewSonnerieFort.setText(texte);
        }

        TextView textviewMutePhoneDebut = (TextView) findViewById(R.id.tabinfosprochainedebut);
        if (textviewMutePhoneDebut != null) {
            // The start time in epoch milliseconds is rendered in the device's default time zone
            // as day/month/year, the R.string.a text, then hours:minutes in 24-hour form. Calendar
            // months start at 0, hence the +1: March gives 2, shown as "03".
            calendar.setTimeInMillis(alarme.startTimeMillis);
            String formatteDate = twoDigits(calendar.get(Calendar.DATE)) + "/" +
                    twoDigits((calendar.get(Calendar.MONTH) + 1)) + "/" +
                    calendar.get(Calendar.YEAR) + " " + getString(R.string.a) + " " +
                    twoDigits(calendar.get(Calendar.HOUR_OF_DAY)) + ":" +
                    twoDigits(calendar.get(Calendar.MINUTE));
            // With scheduling off, the start row shows the deactivated message and the end row
            // below is left empty.
            String texte = (p.programmationActive) ? getString(R.string.prochainedebut) + " : " + formatteDate : getString(R.string.mutephonedesactive);
            textviewMutePhoneDebut.setText(texte);
        }

        TextView textviewMutePhoneFin = (TextView) findViewById(R.id.tabinfosprochainefin);
        if (textviewMutePhoneFin != null) {
            // Same formatting for the end time, reusing the calendar after resetting its time.
            calendar.setTimeInMillis(alarme.endTimeMillis);
            String formatteDate = twoDigits(calendar.get(Calendar.DATE)) + "/" +
                    twoDigits((calendar.get(Calendar.MONTH) + 1)) + "/" +
                    calendar.get(Calendar.YEAR) + " " + getString(R.string.a) + " " +
                    twoDigits(calendar.get(Calendar.HOUR_OF_DAY)) + ":" +
                    twoDigits(calendar.get(Calendar.MINUTE));
            String texte = (p.programmationActive) ? getString(R.string.prochainefin) + " : " + formatteDate : "";
            textviewMutePhoneFin.setText(texte);
        }
    }

    /**
     * Left-pads with one zero below 10: 7 gives "07", 10 gives "10", 0 gives "00".
     */
    public final String twoDigits(int n) {
        return (n >= 10) ? String.valueOf(n) : "0" + n;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-running both updates on each resume shows state stored while the tab was hidden.
        updateVibrationViews();
        updateInfoViews();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
