/*
 * Drives the scheduling tab, where a mute time range and four options are edited and scheduling is
 * switched on or off. onCreate writes the stored mute state and settings back unchanged and
 * re-arms both alarms when scheduling is active. It then fills the widgets through refreshViews,
 * attaches a listener to each input and starts loading an interstitial whose request depends on
 * the personalised-ads setting. refreshViews runs again on each resume and ends in
 * setControlsEnabled, which locks the inputs while scheduling is active. The back key asks for
 * confirmation before cancelling both alarms and switching scheduling off.
 */
package fr.dravidex.mutephone;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TimePicker;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.AdFullScreenCallback;
import unnamed.AlarmConfig;
import unnamed.AlarmScheduler;
import unnamed.AppState;
import unnamed.EndTimeChangedListener;
import unnamed.MuteHelper;
import unnamed.MutePhoneStore;
import unnamed.MuteScheduleListener;
import unnamed.OptionCheckListenerFour;
import unnamed.OptionCheckListenerOne;
import unnamed.OptionCheckListenerThree;
import unnamed.OptionCheckListenerTwo;
import unnamed.StartTimeChangedListener;

/**
 * Activité de l'onglet Gestion
 * Gère la programmation des plages horaires de sonnerie
 */
public class TabGestionActivity extends Activity {

    /**
     * Application context, used to build the ad-setting store and to load the interstitial.
     */
    public Context context;

    // Pointeur pour accéder aux paramètres
    public MutePhoneStore prefs;

    /**
     * The scheduler re-arms both alarms in onCreate and cancels them on a confirmed back press;
     * muteHelper is only read for its vibrator in refreshViews.
     */
    public AlarmScheduler silentController;
    public MuteHelper muteHelper;

    // AdMob Interstitial
    public InterstitialAd interstitialAd;

    // Firebase Analytics
    public FirebaseAnalytics analytics;

    // Gestion de la page de programmation
    // Bouton marche arret
    public Button buttonActiverMutePhone;

    // Déclaration des cases à cocher
    public CheckBox checkBoxSilence;
    /**
     * Each box mirrors one stored flag, as refreshViews sets them: checkBoxSilence to
     * muteRingtone, checkBoxVibreur to muteRingtoneVibrate, checkBoxToujoursSonnerie to
     * muteNotification, checkBoxSonnerieFort to muteNotificationVibrate.
     */
    public CheckBox checkBoxVibreur;
    public CheckBox checkBoxToujoursSonnerie;
    public CheckBox checkBoxSonnerieFort;

    // Déclaration des widget TimePicker
    public TimePicker timePickerDebut;
    /**
     * timePickerDebut shows startHour and startMinute; timePickerFin shows endHour and endMinute.
     */
    public TimePicker timePickerFin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tabgestionactivity_layout);

        this.context = this.getApplicationContext();

        // Initialize Analytics
        analytics = FirebaseAnalytics.getInstance(this);

        // Log screen view
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "TabGestionActivity");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "TabGestionActivity");
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);

        prefs = new MutePhoneStore(this);
        silentController = new AlarmScheduler(this);
        muteHelper = new MuteHelper(this);

        AlarmConfig alarme = prefs.loadMuteState();
        AppState p = prefs.loadSettings();

        // Sauvagarder l'état au cas où
        prefs.saveMuteState(alarme);
        // Both objects are written back before the alarms are scheduled from the same copies.
        prefs.saveSettings(p);

        // Si la programmation est activée, on reprogramme les alarmes
        if (p.programmationActive)
        {
            // Each opening of this tab re-arms both alarms, the true and the false variant, while
            // scheduling is active; nothing is scheduled when it is off.
            silentController.scheduleAlarm(alarme, true);
            silentController.scheduleAlarm(alarme, false);
        }

        // This first fill runs before any listener is attached below, so setting the times and
        // boxes here cannot reach them; calls from onResume run with the listeners already in
        // place.
        refreshViews();

        checkBoxSilence = (CheckBox) this.findViewById(R.id.optionGererCocher1);
        checkBoxVibreur = (CheckBox) this.findViewById(R.id.optionGererCocher2);
        checkBoxToujoursSonnerie = (CheckBox) this.findViewById(R.id.optionGererCocher3);
        checkBoxSonnerieFort = (CheckBox) this.findViewById(R.id.optionGererCocher4);

        timePickerDebut = (TimePicker) this.findViewById(R.id.gererTimepickerDebut);
        timePickerFin = (TimePicker) this.findViewById(R.id.gererTimepickerFin);

        buttonActiverMutePhone = (Button) this.findViewById(R.id.boutonGererActiver);
        // MuteScheduleListener, like each listener below, receives this activity and so can reach
        // its public fields and methods.
        buttonActiverMutePhone.setOnClickListener(new MuteScheduleListener(this));

        timePickerDebut = (TimePicker) this.findViewById(R.id.gererTimepickerDebut);
        timePickerDebut.setOnTimeChangedListener(new StartTimeChangedListener(this));

        timePickerFin = (TimePicker) this.findViewById(R.id.gererTimepickerFin);
        timePickerFin.setOnTimeChangedListener(new EndTimeChangedListener(this));

        checkBoxSilence = (CheckBox) this.findViewById(R.id.optionGererCocher1);
        checkBoxSilence.setOnClickListener(new OptionCheckListenerOne(this));

        checkBoxVibreur = (CheckBox) this.findViewById(R.id.optionGererCocher2);
        checkBoxVibreur.setOnClickListener(new OptionCheckListenerTwo(this));

        checkBoxToujoursSonnerie = (CheckBox) this.findViewById(R.id.optionGererCocher3);
        checkBoxToujoursSonnerie.setOnClickListener(new OptionCheckListenerThree(this));

        checkBoxSonnerieFort = (CheckBox) this.findViewById(R.id.optionGererCocher4);
        checkBoxSonnerieFort.setOnClickListener(new OptionCheckListenerFour(this));

        // Initialisation AdMob Interstitial
        MutePhoneStore pInterstitial = new MutePhoneStore(this.context);

        AdRequest.Builder adRequestBuilder;

        // With personalised ads allowed, a plain request is built; otherwise the AdMob adapter
        // gets the npa extra set to "1", which asks for non-personalised ads.
        if (pInterstitial.loadSettings().systemePubsPersonnalisees) {
            adRequestBuilder = new AdRequest.Builder();
        } else {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            adRequestBuilder = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }

        // Loading is asynchronous: interstitialAd stays null until onAdLoaded runs and goes back
        // to null after a failure, so any code showing it must check for null first.
        InterstitialAd.load(this.context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequestBuilder.build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitial) {
                        TabGestionActivity.this.interstitialAd = interstitial;
                        // Inside this anonymous class, this is the load callback, so
                        // AdFullScreenCallback receives that object rather than the activity.
                        interstitialAd.setFullScreenContentCallback(new AdFullScreenCallback(this));
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;
                    }
                });
    }

    /**
     * Looks the views up again, so it works whatever state the fields are in. It then enables or
     * disables all checkboxes and time pickers together and picks the button label. refreshViews
     * passes !programmationActive: with scheduling active, enabled is false, the inputs are locked
     * and the button shows boutongererdesactiver; with scheduling off, the inputs are editable and
     * the button shows boutongereractiver.
     */
    public final void setControlsEnabled(boolean enabled) {
        checkBoxSilence = (CheckBox) this.findViewById(R.id.optionGererCocher1);
        checkBoxVibreur = (CheckBox) this.findViewById(R.id.optionGererCocher2);
        checkBoxToujoursSonnerie = (CheckBox) this.findViewById(R.id.optionGererCocher3);
        checkBoxSonnerieFort = (CheckBox) this.findViewById(R.id.optionGererCocher4);
        timePickerDebut = (TimePicker) this.findViewById(R.id.gererTimepickerDebut);
        timePickerFin = (TimePicker) this.findViewById(R.id.gererTimepickerFin);
        buttonActiverMutePhone = (Button) this.findViewById(R.id.boutonGererActiver);

        checkBoxSilence.setEnabled(enabled);
        checkBoxVibreur.setEnabled(enabled);
        checkBoxToujoursSonnerie.setEnabled(enabled);
        checkBoxSonnerieFort.setEnabled(enabled);
        timePickerDebut.setEnabled(enabled);
        timePickerFin.setEnabled(enabled);

        if (enabled) {
            buttonActiverMutePhone.setText(this.getString(R.string.boutongereractiver));
        } else {
            buttonActiverMutePhone.setText(this.getString(R.string.boutongererdesactiver));
        }
    }

    @Override
    public void onBackPressed() {

        AlertDialog.Builder builder = new AlertDialog.Builder(TabGestionActivity.this);
        builder.setMessage(this.getString(R.string.confirmation_arret))
                .setCancelable(false)
                .setPositiveButton(this.getString(R.string.confirmation_oui), new DialogInterface.OnClickListener() {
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

                        TabGestionActivity.this.finish();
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
     * This override and the other framework-only ones below just call the superclass.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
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
        // Reloading on each resume shows changes stored while this tab was hidden.
        super.onResume();

        refreshViews();
    }

    /**
     * Reloads the mute state and settings from storage and pushes them into every widget, so the
     * screen shows what is stored. It finds its views itself, which lets onCreate call it before
     * the fields are assigned.
     */
    public final void refreshViews() {

        // Récupération des cases à cocher
        checkBoxSilence = (CheckBox) this.findViewById(R.id.optionGererCocher1);
        checkBoxVibreur = (CheckBox) this.findViewById(R.id.optionGererCocher2);
        checkBoxToujoursSonnerie = (CheckBox) this.findViewById(R.id.optionGererCocher3);
        checkBoxSonnerieFort = (CheckBox) this.findViewById(R.id.optionGererCocher4);

        // Récupération des widget cliquables
        timePickerDebut = (TimePicker) this.findViewById(R.id.gererTimepickerDebut);
        timePickerFin = (TimePicker) this.findViewById(R.id.gererTimepickerFin);

        buttonActiverMutePhone = (Button) this.findViewById(R.id.boutonGererActiver);

        // Réinitialisation des paramètres à sauvegarder
        AlarmConfig alarme = prefs.loadMuteState();
        AppState p = prefs.loadSettings();

        // 24-hour mode is set before the hour is written, so an hour such as 18 is shown as 18 and
        // not as 6 PM.
        timePickerDebut.setIs24HourView(true);
        timePickerFin.setIs24HourView(true);

        // Réinitialisation de la valeur par défaut des cases à cocher
        if (alarme.muteRingtone) {
            checkBoxSilence.setChecked(true);
        } else {
            checkBoxSilence.setChecked(false);
        }
        if (alarme.muteRingtoneVibrate) {
            checkBoxVibreur.setChecked(true);
        } else {
            checkBoxVibreur.setChecked(false);
        }
        if (alarme.muteNotification) {
            checkBoxToujoursSonnerie.setChecked(true);
        } else {
            checkBoxToujoursSonnerie.setChecked(false);
        }
        if (alarme.muteNotificationVibrate) {
            checkBoxSonnerieFort.setChecked(true);
        } else {
            checkBoxSonnerieFort.setChecked(false);
        }

        // Réinitialisation de la valeur par défaut des TimePicker
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Debut
            timePickerDebut.setHour(alarme.startHour);
            timePickerDebut.setMinute(alarme.startMinute);

            // Fin
            timePickerFin.setHour(alarme.endHour);
            timePickerFin.setMinute(alarme.endMinute);
        } else {
            // Debut
            timePickerDebut.setCurrentHour(alarme.startHour);
            timePickerDebut.setCurrentMinute(alarme.startMinute);

            // Fin
            timePickerFin.setCurrentHour(alarme.endHour);
            timePickerFin.setCurrentMinute(alarme.endMinute);
        }

        // Désactivation vibreur
        boolean vibreurPresent = false;
        // A SecurityException from hasVibrator leaves vibreurPresent false, so the box is hidden
        // as if no vibrator existed. INVISIBLE keeps the box's layout space, and nothing in this
        // class makes it visible again.
        try {
            vibreurPresent = muteHelper.vibrator.hasVibrator();
        } catch (SecurityException e) {
        }
        if (!vibreurPresent)  {
            checkBoxVibreur.setVisibility(View.INVISIBLE);
        }

        // Désactivation Sonnerie
        checkBoxSonnerieFort.setVisibility(View.INVISIBLE);

        // Gestion de la programmation MutePhone
        setControlsEnabled(!p.programmationActive);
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
