/*
 * Builds the main tabbed screen, which hosts four child activities (management, options, info,
 * about), each started through its own intent. Before building the tabs, onCreate logs a screen
 * view, loads the stored mute state and writes it straight back. Once the tabs exist, it checks
 * notification policy access and the vibrate permission, opening the policy settings screen or a
 * permission request when either is missing. It then constructs a ContactLauncher on the activity.
 * The remaining lifecycle overrides only call through to the framework.
 */
package fr.dravidex.mutephone;

import android.Manifest;
import android.app.NotificationManager;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.AlarmConfig;
import unnamed.ContactLauncher;
import unnamed.MutePhoneStore;
import unnamed.PermissionRequestTask;

/**
 * Activité principale de l'application
 * Gère les onglets et la navigation principale
 */
public class MutePhoneActivity extends TabActivity {

    // Context de l'application
    public Context context;
    /**
     * Store built on the application context in onCreate; only used there for the load-and-save
     * round trip.
     */
    public MutePhoneStore prefs;

    // Firebase Analytics
    public FirebaseAnalytics analytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mutephoneactivity_layout);

        // Initialisation du contexte et Firebase
        context = this.getApplicationContext();

        // Initialize Analytics
        analytics = FirebaseAnalytics.getInstance(this);

        // Log screen view
        Bundle params = new Bundle();
        // The same literal serves as screen name and screen class; each tab activity logs its own
        // literal the same way.
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "MutePhoneActivity");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MutePhoneActivity");
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);

        prefs = new MutePhoneStore(context);

        // Charger l'état et le sauvegarder
        AlarmConfig alarme = prefs.loadMuteState();
        // The state loaded above is saved back unchanged before any tab activity is created, so
        // the tabs read it after this write.
        prefs.saveMuteState(alarme);

        // Récupération de la TabHost
        TabHost tabs = getTabHost();

        // Onglet Gestion
        Intent intentGestion = new Intent(this, TabGestionActivity.class);
        // The tag given to newTabSpec identifies the tab inside the TabHost; the indicator pairs a
        // string resource with a drawable, and setContent runs the child activity inside the tab.
        TabSpec specGestion = tabs.newTabSpec("gestion")
                .setIndicator(getString(R.string.onglet_gestion), getResources().getDrawable(R.drawable.ic_time_fill))
                .setContent(intentGestion);
        tabs.addTab(specGestion);

        // Onglet Options
        Intent intentOptions = new Intent(this, TabOptionsActivity.class);
        TabSpec specOptions = tabs.newTabSpec("options")
                .setIndicator(getString(R.string.onglet_options), getResources().getDrawable(R.drawable.ic_setting_fill))
                .setContent(intentOptions);
        tabs.addTab(specOptions);
        // Selecting tab 0 after each add keeps the management tab, the first one added, as the
        // visible tab.
        tabs.setCurrentTab(0);

        // Onglet Infos
        Intent intentInfos = new Intent(this, TabInfosActivity.class);
        TabSpec specInfos = tabs.newTabSpec("infos")
                .setIndicator(getString(R.string.onglet_infos), getResources().getDrawable(R.drawable.ic_info_fill))
                .setContent(intentInfos);
        tabs.addTab(specInfos);
        tabs.setCurrentTab(0);

        // Onglet A propos
        Intent intentAPropos = new Intent(this, TabAProposActivity.class);
        TabSpec specAPropos = tabs.newTabSpec("apropos")
                .setIndicator(getString(R.string.onglet_apropos), getResources().getDrawable(R.drawable.ic_apropos_fill))
                .setContent(intentAPropos);
        tabs.addTab(specAPropos);
        tabs.setCurrentTab(0);

        tabs.setBackgroundColor(Color.BLACK);
        tabs.getTabWidget().setBackgroundColor(Color.WHITE);

        // Vérification de la permission de politique de notification
        // Notification policy access exists only from API 23. When it is missing, a long toast
        // explains why the settings screen opens right after.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NotificationManager mNotificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Vérifier si on a la permission d'accéder à la politique de notification
            if (!mNotificationManager.isNotificationPolicyAccessGranted()){

                final Toast toastbloque = Toast.makeText(context,
                        getString(R.string.info_toast_notififcationpolicy), Toast.LENGTH_LONG);
                toastbloque.show();

                //Ouvrir la page des permissions
                final Intent intentPermission = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                if(Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M){
                    // This opens the system page where the user grants access; nothing here waits
                    // for the result, and the check runs again only on the next onCreate.
                    startActivity(intentPermission);
                }
            }
        }

        // Vérification de la permission de vibration
        String permissionManquante = Manifest.permission.VIBRATE;

        // The request runs only on API 23 or higher and only while VIBRATE is not granted to the
        // application context.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) &&
                (context.checkSelfPermission(permissionManquante) != PackageManager.PERMISSION_GRANTED)) {

            String[] tabStringListePermission = {permissionManquante};
            // Request code 1 tags this request; the answer comes back through the activity's
            // permission result callback.
            int requestCodePermission = 1;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // If the activity implements ActivityCompat's validator interface, the code is
                // validated before requestPermissions is called.
                if (this instanceof ActivityCompat.RequestPermissionsRequestCodeValidator) {
                    ((ActivityCompat.RequestPermissionsRequestCodeValidator) this).validateRequestPermissionsRequestCode(requestCodePermission);
                }
                requestPermissions(tabStringListePermission, requestCodePermission);
            } else if (this instanceof ActivityCompat.OnRequestPermissionsResultCallback) {
                // Résultat renvoyé sur le thread principal
                new Handler(Looper.getMainLooper()).post(
                        new PermissionRequestTask(tabStringListePermission, this, requestCodePermission));
            }
        }

        // Gestion de l'intent pour ouvrir la fenêtre Contact
        new ContactLauncher(context, this);
    }

    /**
     * This override and those below only call the superclass, so no extra data is put into or read
     * from the saved instance bundle.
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
