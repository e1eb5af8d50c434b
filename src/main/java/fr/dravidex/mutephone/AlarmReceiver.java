/*
 * Handles a scheduled alarm broadcast: it builds helpers on the delivered context, loads the
 * stored mute state and settings and, only while scheduling is enabled, passes both the state and
 * the intent's flag to applyMute and then to scheduleAlarm.
 */
package fr.dravidex.mutephone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AlarmConfig;
import unnamed.AlarmScheduler;
import unnamed.AppState;
import unnamed.MuteHelper;
import unnamed.MutePhoneStore;

/**
 * BroadcastReceiver pour les alarmes de programmation
 */
public class AlarmReceiver extends BroadcastReceiver {

    public Context context;
    public MuteHelper muteHelper;
    public MutePhoneStore prefs;
    public AlarmScheduler silentController;
    public Intent intent;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;

        muteHelper = new MuteHelper(this.context);
        prefs      = new MutePhoneStore(this.context);
        silentController     = new AlarmScheduler(this.context);

        AlarmConfig m = prefs.loadMuteState();
        AppState p = prefs.loadSettings();

        if (p.programmationActive) {
            // A missing extra reads as false, and that same value goes to both calls below.
            boolean muteTrigger = this.intent.getBooleanExtra("fr.dravidex.MutePhone.ObjAlarme.Mute", false);
            muteHelper.applyMute(m, muteTrigger);
            silentController.scheduleAlarm(m, muteTrigger);
        }
    }
}
