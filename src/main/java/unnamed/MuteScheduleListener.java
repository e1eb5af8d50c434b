package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Vibrator;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import fr.dravidex.mutephone.R;
import fr.dravidex.mutephone.TabGestionActivity;

import java.util.Calendar;

/**
 * Listener du bouton principal pour activer ou désactiver la programmation.
 */
public class MuteScheduleListener implements View.OnClickListener {

    public final TabGestionActivity activity;

    public MuteScheduleListener(TabGestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppState state = activity.prefs.getAppState();

        if (state.muted) {
            // Annulation de la programmation
            AlarmConfig old = activity.prefs.getAlarmConfig();
            activity.silentController.cancelAlarm(old, true);
            activity.silentController.cancelAlarm(old, false);

            state.muted = false;
            activity.prefs.saveAppState(state);
            activity.setControlsEnabled(true);

            // Valeurs lues mais non utilisées
            Context context = activity.context;
            AudioManager audioManager = (AudioManager) context.getSystemService("audio");
            Vibrator vibrator = (Vibrator) context.getSystemService("vibrator");
            int screenLayout = context.getResources().getConfiguration().screenLayout;

            if (activity.interstitialAd != null) {
                activity.interstitialAd.show(activity);
            }
        } else {
            int startH;
            int startM;
            int endH;
            int endM;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                startH = activity.startPicker.getHour();
                startM = activity.startPicker.getMinute();
                endH = activity.endPicker.getHour();
                endM = activity.endPicker.getMinute();
            } else {
                startH = activity.startPicker.getCurrentHour();
                startM = activity.startPicker.getCurrentMinute();
                endH = activity.endPicker.getCurrentHour();
                endM = activity.endPicker.getCurrentMinute();
            }

            AlarmConfig config = activity.prefs.getAlarmConfig();
            config.startHour = startH;
            config.startMinute = startM;
            config.endHour = endH;
            config.endMinute = endM;
            activity.prefs.saveAlarmConfig(config);

            if (!activity.optionBoxOne.isChecked() && !activity.optionBoxTwo.isChecked()
                    && !activity.optionBoxThree.isChecked() && !activity.optionBoxFour.isChecked()) {
                Toast.makeText(activity.context, activity.getString(R.string.dlgSchedNoOption), Toast.LENGTH_LONG).show();
                return;
            }

            if (config.startHour == config.endHour && config.startMinute == config.endMinute) {
                Toast.makeText(activity.context, activity.getString(R.string.dlgActionNoEquals), Toast.LENGTH_LONG).show();
                return;
            }

            activity.silentController.scheduleAlarm(config, true);
            activity.silentController.scheduleAlarm(config, false);

            state.muted = true;
            activity.prefs.saveAppState(state);
            activity.setControlsEnabled(false);

            Calendar now = Calendar.getInstance();
            Calendar start = Calendar.getInstance();
            Calendar end = Calendar.getInstance();

            start.set(Calendar.HOUR_OF_DAY, config.startHour);
            start.set(Calendar.MINUTE, config.startMinute);
            end.set(Calendar.HOUR_OF_DAY, config.endHour);
            end.set(Calendar.MINUTE, config.endMinute);

            boolean startAfterEnd = false;
            if (start.after(end)) {
                startAfterEnd = true;
                end.add(Calendar.DAY_OF_MONTH, 1);
            }

            Toast.makeText(activity.context, activity.getString(R.string.dlgScheduleActive), Toast.LENGTH_SHORT).show();

            if ((now.after(start) && now.before(end))
                    || now.compareTo(start) == 0
                    || (now.after(start) && now.after(end) && startAfterEnd)) {
                activity.muteHelper.applyMute(config, true);
            }

            activity.finish();
        }
    }
}
