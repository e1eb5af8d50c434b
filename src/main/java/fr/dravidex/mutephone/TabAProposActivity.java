/*
 * Shows the about page. It logs a screen view and turns four text views into underlined HTML
 * links: three point at string-resource URLs and one is routed to ContactLauncher.openContact. It
 * also prints the installed version name and wires the on-screen back button to an
 * OpenSettingsListener. The physical back key opens a confirmation dialog whose positive answer
 * cancels both scheduled alarms, stores scheduling as inactive, clears the saved volumes and
 * finishes the activity. The other lifecycle overrides only call through to the framework.
 */
package fr.dravidex.mutephone;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.AlarmConfig;
import unnamed.AlarmScheduler;
import unnamed.AppState;
import unnamed.ContactLauncher;
import unnamed.MutePhoneStore;
import unnamed.OpenSettingsListener;
import unnamed.StringUtils;

/**
 * Activité de l'onglet A Propos
 * Gère les informations sur l'application, les liens et la navigation retour
 */
public class TabAProposActivity extends Activity {

    // Gestion de la page A propos
    public Context mContext;

    /**
     * Store, contact launcher and alarm scheduler are created once in onCreate; the back-key
     * dialog uses the store and the scheduler.
     */
    public MutePhoneStore prefs;
    public ContactLauncher contact;
    public AlarmScheduler silentController;

    // Firebase Analytics
    public FirebaseAnalytics analytics;

    public Button buttonRetourTabAPropos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aproposactivity_layout);

        // Initialisation du contexte
        this.mContext = this.getApplicationContext();

        // Initialize Analytics
        analytics = FirebaseAnalytics.getInstance(this);

        // Log screen view
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "TabAProposActivity");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "TabAProposActivity");
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);

        prefs = new MutePhoneStore(this);
        // Built with the application context and this activity; the contact text view's click
        // listener calls openContact on it.
        contact = new ContactLauncher(this.mContext, this);
        silentController = new AlarmScheduler(this);

        // Gestion de la mise en forme des textes
        TextView textViewMutePhone = (TextView) this.findViewById(R.id.mutephone);
        TextView textViewLicence = (TextView) this.findViewById(R.id.licence);
        TextView textViewLicenceGPL = (TextView) this.findViewById(R.id.licencegpl);
        TextView textViewContact = (TextView) this.findViewById(R.id.contact);

        textViewContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contact.openContact();
            }
        });

        // On souligne les textes contenant des liens
        textViewMutePhone.setPaintFlags(textViewMutePhone.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Each view's own flags are OR-ed with the underline flag, so its existing paint flags
        // stay set.
        textViewLicence.setPaintFlags(textViewLicence.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        textViewLicenceGPL.setPaintFlags(textViewLicenceGPL.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        textViewContact.setPaintFlags(textViewContact.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // StringUtils.htmlLink builds the markup from a URL string and a label string, and legacy
        // mode parses it into spans; the licence and GPL views share the same URL with different
        // labels.
        textViewMutePhone.setText(HtmlCompat.fromHtml(StringUtils.htmlLink(getString(R.string.url_mutephone_google_play),getString(R.string.nomdelappli)), HtmlCompat.FROM_HTML_MODE_LEGACY));
        textViewLicence.setText(HtmlCompat.fromHtml(StringUtils.htmlLink(getString(R.string.licencecomplete), getString(R.string.licence)), HtmlCompat.FROM_HTML_MODE_LEGACY));
        textViewLicenceGPL.setText(HtmlCompat.fromHtml(StringUtils.htmlLink(getString(R.string.licencecomplete), getString(R.string.nomdelappli2)), HtmlCompat.FROM_HTML_MODE_LEGACY));
        // The anchor points at '#' and only gives the contact text link styling; what happens on
        // tap is set by the click listener attached above.
        textViewContact.setText(HtmlCompat.fromHtml("<a href=\"#\">"+ getString(R.string.contact)+"</a>", HtmlCompat.FROM_HTML_MODE_LEGACY));

        // LinkMovementMethod lets the parsed link spans receive taps; without it the text would
        // render as links but not react.
        textViewMutePhone.setMovementMethod(LinkMovementMethod.getInstance());
        textViewLicence.setMovementMethod(LinkMovementMethod.getInstance());
        textViewLicenceGPL.setMovementMethod(LinkMovementMethod.getInstance());
        textViewContact.setMovementMethod(LinkMovementMethod.getInstance());

        // Affichage du num de la version de l'appli
        TextView textViewVersion = (TextView) this.findViewById(R.id.version);
        // If the package lookup throws, the catch does nothing and the view keeps the text from
        // the layout.
        try {
            PackageInfo infoPackage = getPackageManager().getPackageInfo(getPackageName(),0);
            String version = getString(R.string.version) + " " + infoPackage.versionName;
            textViewVersion.setText(version);

        } catch (Exception e) {
        }

        // Listener du bouton de retour en arrière des paramètres
        buttonRetourTabAPropos = (Button) this.findViewById(R.id.gererBoutonRetour);
        // OpenSettingsListener receives this activity and handles the on-screen back button.
        buttonRetourTabAPropos.setOnClickListener(new OpenSettingsListener(this));
    }

    // Listener du bouton physique retour en arrière
    @Override
    public void onBackPressed() {

        // setCancelable(false) means the dialog closes only through one of its two buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(TabAProposActivity.this);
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

                        TabAProposActivity.this.finish();
                    }
                })
                .setNegativeButton(this.getString(R.string.confirmation_non), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Cancelling only closes the dialog; alarms and settings stay unchanged.
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * This override and those below only call the superclass.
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
        super.onResume();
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
