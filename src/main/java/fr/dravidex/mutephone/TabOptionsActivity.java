/*
 * Shows the stored mute settings as checkboxes and an end-time label, writes each user change
 * straight back through MutePhoneStore, and on back press asks whether to stop the programmed
 * mute. refreshViews looks up every view, loads AppState and fills the controls, running once in
 * onCreate and again on every onResume. The seven sound-option checkboxes share one click handler
 * built by bindOptionCheckBox, while the end time is chosen in the time picker dialog with id 901
 * and saved by timeSetListener. While AppState.programmationActive is true, every control is
 * disabled.
 */
package fr.dravidex.mutephone;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.TimePicker;

import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.MasquerToutClickListener;
import unnamed.NePasDerangerClickListener;
import unnamed.PermettreEcouteursClickListener;
import unnamed.HeureFinClickListener;
import unnamed.AlarmScheduler;
import unnamed.MutePhoneStore;
import unnamed.AlarmConfig;
import unnamed.AppState;

public class TabOptionsActivity extends Activity {
    public Context appContext;

    public CheckBox cbMasqueTout;
    public CheckBox cbNePasDeranger;
    public CheckBox cbPermettreEcouteurs;
    public TextView txtHeureFin;
    public Button btnConfirmerHeureFin;

    public CheckBox cbSonnerie;
    public CheckBox cbNotifications;
    public CheckBox cbMedias;
    public CheckBox cbAlarme;
    public CheckBox cbAppels;
    public CheckBox cbSMS;
    public CheckBox cbSystemes;

    public FirebaseAnalytics analytics;

    public MutePhoneStore settingsStore;
    public AlarmScheduler scheduler;

    /**
     * Current end time shown in txtHeureFin: seeded from heureFin and minuteFin in refreshViews,
     * used as the time picker's starting value, and replaced in timeSetListener.
     */
    public int heure, minute;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tab_options);
        this.appContext = this.getApplicationContext();

        // Firebase Analytics
        this.analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "TabOptionsActivity");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "TabOptionsActivity");
        this.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

        // Initialisation des dépendances
        this.settingsStore = new MutePhoneStore(this);
        this.scheduler = new AlarmScheduler(this);

        // Must run before the bindOptionCheckBox calls below, because the seven option checkbox
        // fields are looked up only in refreshViews; without it they would still be null and
        // setOnClickListener would throw a NullPointerException.
        refreshViews();

        this.cbMasqueTout = (CheckBox) findViewById(R.id.cb_masquer_tout);
        this.cbMasqueTout.setOnClickListener(new MasquerToutClickListener(this));

        this.cbNePasDeranger = (CheckBox) findViewById(R.id.cb_nepasderanger);
        this.cbNePasDeranger.setOnClickListener(new NePasDerangerClickListener(this));

        this.cbPermettreEcouteurs = (CheckBox) findViewById(R.id.cb_permettre_ecouteurs);
        this.cbPermettreEcouteurs.setOnClickListener(new PermettreEcouteursClickListener(this));

        this.btnConfirmerHeureFin = (Button) findViewById(R.id.btn_confirmer_heure_fin);
        this.btnConfirmerHeureFin.setOnClickListener(new HeureFinClickListener(this));

        // Each number selects one AppState field in the switch of bindOptionCheckBox; for example,
        // 4 makes a click on cbAlarme write settings.alarme.
        bindOptionCheckBox(this.cbSonnerie,      1);
        bindOptionCheckBox(this.cbNotifications, 2);
        bindOptionCheckBox(this.cbMedias,        3);
        bindOptionCheckBox(this.cbAlarme,        4);
        bindOptionCheckBox(this.cbAppels,        5);
        bindOptionCheckBox(this.cbSMS,           6);
        bindOptionCheckBox(this.cbSystemes,      7);
    }

    /**
     * Every click reloads the full AppState, overwrites just the field chosen by option with the
     * box's new checked state, and saves the whole object, so the other fields keep their stored
     * values. An option outside 1 to 7 changes nothing, but the settings are still saved
     * unchanged.
     */
    public final void bindOptionCheckBox(final CheckBox checkBox, final int option) {
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Creates a new store on the application context rather than using settingsStore.
                MutePhoneStore storage = new MutePhoneStore(TabOptionsActivity.this.appContext);
                AppState settings = storage.loadSettings();

                switch (option) {
                    case 1: settings.sonnerie = checkBox.isChecked(); break;
                    case 2: settings.notifications = checkBox.isChecked(); break;
                    case 3: settings.medias = checkBox.isChecked(); break;
                    case 4: settings.alarme = checkBox.isChecked(); break;
                    case 5: settings.appels = checkBox.isChecked(); break;
                    case 6: settings.sms = checkBox.isChecked(); break;
                    case 7: settings.systemes = checkBox.isChecked(); break;
                }

                storage.saveSettings(settings);
            }
        });
    }

    /**
     * Pads any value below 10 with a leading zero: 7 becomes "07", while 12 stays "12".
     */
    public final String formatTwoDigits(int val) {
        if (val < 10) return "0" + val;
        return String.valueOf(val);
    }

    /**
     * Re-finds every view and copies the stored settings into them, so it can be called at any
     * time to bring the screen back in line with storage.
     */
    public final void refreshViews() {
        this.cbMasqueTout        = (CheckBox) findViewById(R.id.cb_masquer_tout);
        this.cbNePasDeranger     = (CheckBox) findViewById(R.id.cb_nepasderanger);
        this.cbPermettreEcouteurs = (CheckBox) findViewById(R.id.cb_permettre_ecouteurs);
        this.txtHeureFin         = (TextView) findViewById(R.id.txt_heure_fin);
        this.btnConfirmerHeureFin = (Button) findViewById(R.id.btn_confirmer_heure_fin);

        this.cbSonnerie      = (CheckBox) findViewById(R.id.cb_sonnerie);
        this.cbNotifications = (CheckBox) findViewById(R.id.cb_notifications);
        this.cbMedias        = (CheckBox) findViewById(R.id.cb_medias);
        this.cbAlarme        = (CheckBox) findViewById(R.id.cb_alarmes);
        this.cbAppels        = (CheckBox) findViewById(R.id.cb_appels);
        this.cbSMS           = (CheckBox) findViewById(R.id.cb_sms);
        this.cbSystemes      = (CheckBox) findViewById(R.id.cb_systemes);

        MutePhoneStore storage = new MutePhoneStore(this.appContext);
        AppState settings = storage.loadSettings();

        // The first three boxes show activerNotification, activerModeWeekEnd and
        // activerLancementDemarrage respectively.
        this.cbMasqueTout.setChecked(settings.activerNotification);
        this.cbNePasDeranger.setChecked(settings.activerModeWeekEnd);
        this.cbPermettreEcouteurs.setChecked(settings.activerLancementDemarrage);

        // For example, heureFin 9 and minuteFin 5 display as "09:05".
        this.txtHeureFin.setText(formatTwoDigits(settings.heureFin) + ":" + formatTwoDigits(settings.minuteFin));
        this.heure = settings.heureFin;
        this.minute = settings.minuteFin;

        this.cbSonnerie.setChecked(settings.sonnerie);
        this.cbNotifications.setChecked(settings.notifications);
        this.cbMedias.setChecked(settings.medias);
        this.cbAlarme.setChecked(settings.alarme);
        this.cbAppels.setChecked(settings.appels);
        this.cbSMS.setChecked(settings.sms);
        this.cbSystemes.setChecked(settings.systemes);

        // When a mute programme is active, every checkbox and the confirm button are disabled, so
        // the settings cannot change while it runs; within this class, the back-press confirmation
        // is what clears the flag.
        boolean notMuted = !settings.programmationActive;

        this.cbMasqueTout.setEnabled(notMuted);
        this.cbNePasDeranger.setEnabled(notMuted);
        this.cbPermettreEcouteurs.setEnabled(notMuted);
        this.btnConfirmerHeureFin.setEnabled(notMuted);

        this.cbSonnerie.setEnabled(notMuted);
        this.cbNotifications.setEnabled(notMuted);
        this.cbMedias.setEnabled(notMuted);
        this.cbAlarme.setEnabled(notMuted);
        this.cbAppels.setEnabled(notMuted);
        this.cbSMS.setEnabled(notMuted);
        this.cbSystemes.setEnabled(notMuted);
    }

    /**
     * Called by the TimePickerDialog that onCreateDialog builds; it updates the fields and the
     * label, then persists only heureFin and minuteFin, leaving the other settings as stored.
     */
    public final TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int heureJour, int minuteJour) {
            TabOptionsActivity.this.heure = heureJour;
            TabOptionsActivity.this.minute = minuteJour;

            txtHeureFin.setText(formatTwoDigits(TabOptionsActivity.this.heure)
                    + ":" + formatTwoDigits(TabOptionsActivity.this.minute));

            // Uses the shared store created in onCreate, so onCreate must have run first.
            MutePhoneStore storage = TabOptionsActivity.this.settingsStore;
            AppState settings = storage.loadSettings();

            settings.heureFin = TabOptionsActivity.this.heure;
            settings.minuteFin = TabOptionsActivity.this.minute;

            storage.saveSettings(settings);
        }
    };

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour, so the activity closes only through the positive
        // button; setCancelable(false) forces a choice between the two buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.activity_tabssons_desactiver_confirmation_dialog_msg))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.activity_tabssons_desactiver_confirmation_dialog_pos_btn),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                AlarmConfig muteState = TabOptionsActivity.this.settingsStore.loadMuteState();
                                AppState settings = TabOptionsActivity.this.settingsStore.loadSettings();

                                // The mute state is loaded first because cancelAlarm needs it, and
                                // it is called once with true and once with false to cover both
                                // variants of the flag.
                                TabOptionsActivity.this.scheduler.cancelAlarm(muteState, true);
                                TabOptionsActivity.this.scheduler.cancelAlarm(muteState, false);

                                // Clearing programmationActive lets refreshViews enable the
                                // controls again on the next display; the saved volumes are then
                                // cleared and the activity finishes.
                                settings.programmationActive = false;
                                TabOptionsActivity.this.settingsStore.saveSettings(settings);
                                TabOptionsActivity.this.settingsStore.clearSavedVolumes();
                                TabOptionsActivity.this.finish();
                            }
                        })
                .setNegativeButton(getString(R.string.activity_tabssons_desactiver_confirmation_dialog_neg_btn),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Closes only the dialog, so the activity and the active programme
                                // stay as they are.
                                dialog.cancel();
                            }
                        });
        builder.create().show();
    }

    @Override
    public Dialog onCreateDialog(int id) {
        // Only id 901 gives a dialog: a 24-hour time picker that starts at heure and minute and
        // reports the result to timeSetListener; any other id returns null.
        if (id == 901)
            return new TimePickerDialog(this, this.timeSetListener, this.heure, this.minute, true);
        return null;
    }

    public void onDestroy() {
        super.onDestroy();
    }

    public void onPause() {
        super.onPause();
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    public void onResume() {
        super.onResume();
        // Reloads on every resume so the screen shows settings that were changed elsewhere while
        // it was paused.
        refreshViews();
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public void onStart() {
        super.onStart();
    }

    public void onStop() {
        super.onStop();
    }
}
