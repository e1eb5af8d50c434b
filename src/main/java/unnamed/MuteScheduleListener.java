/*
 * Click handler that switches the mute schedule on and off. When the schedule is active, it
 * cancels both alarms, marks the schedule inactive, unlocks the controls and shows the
 * interstitial ad if one is loaded. When the schedule is inactive, it saves the picked start and
 * end times and checks that at least one option box is ticked and that the two times differ. It
 * then schedules both alarms, locks the controls, mutes at once if the current time already lies
 * inside the window, and closes the activity.
 */
package unnamed;

import android.os.Build;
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
        AppState state = activity.prefs.loadSettings();

        if (state.programmationActive) {
            // Annulation de la programmation
            AlarmConfig old = activity.prefs.loadMuteState();
            // Cancels the alarms built from the stored config once with true and once with false;
            // scheduleAlarm below uses the same pair.
            activity.silentController.cancelAlarm(old, true);
            activity.silentController.cancelAlarm(old, false);

            state.programmationActive = false;
            activity.prefs.saveSettings(state);
            activity.setControlsEnabled(true);

            if (activity.interstitialAd != null) {
                activity.interstitialAd.show(activity);
            }
        } else {
            int startH;
            int startM;
            int endH;
            int endM;

            // getHour and getMinute exist from API 23, and older devices use the deprecated
            // getCurrentHour and getCurrentMinute.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                startH = activity.timePickerDebut.getHour();
                startM = activity.timePickerDebut.getMinute();
                endH = activity.timePickerFin.getHour();
                endM = activity.timePickerFin.getMinute();
            } else {
                startH = activity.timePickerDebut.getCurrentHour();
                startM = activity.timePickerDebut.getCurrentMinute();
                endH = activity.timePickerFin.getCurrentHour();
                endM = activity.timePickerFin.getCurrentMinute();
            }

            AlarmConfig config = activity.prefs.loadMuteState();
            config.startHour = startH;
            config.startMinute = startM;
            config.endHour = endH;
            config.endMinute = endM;
            // The times are saved before validation, so they persist even when the checks below
            // reject the schedule.
            activity.prefs.saveMuteState(config);

            if (!activity.checkBoxSilence.isChecked() && !activity.checkBoxVibreur.isChecked()
                    && !activity.checkBoxToujoursSonnerie.isChecked() && !activity.checkBoxSonnerieFort.isChecked()) {
                Toast.makeText(activity.context, activity.getString(R.string.dlgSchedNoOption), Toast.LENGTH_LONG).show();
                return;
            }

            // Equal start and end times, for example 08:00 to 08:00, are refused with a message,
            // and the schedule stays inactive.
            if (config.startHour == config.endHour && config.startMinute == config.endMinute) {
                Toast.makeText(activity.context, activity.getString(R.string.dlgActionNoEquals), Toast.LENGTH_LONG).show();
                return;
            }

            activity.silentController.scheduleAlarm(config, true);
            activity.silentController.scheduleAlarm(config, false);

            state.programmationActive = true;
            activity.prefs.saveSettings(state);
            activity.setControlsEnabled(false);

            // start and end carry today's date at the chosen hour and minute and keep the current
            // seconds.
            Calendar now = Calendar.getInstance();
            Calendar start = Calendar.getInstance();
            Calendar end = Calendar.getInstance();

            start.set(Calendar.HOUR_OF_DAY, config.startHour);
            start.set(Calendar.MINUTE, config.startMinute);
            end.set(Calendar.HOUR_OF_DAY, config.endHour);
            end.set(Calendar.MINUTE, config.endMinute);

            boolean startAfterEnd = false;
            // A window that crosses midnight, for example 22:00 to 07:00, gets its end moved to
            // tomorrow so that the range check below works.
            if (start.after(end)) {
                startAfterEnd = true;
                end.add(Calendar.DAY_OF_MONTH, 1);
            }

            Toast.makeText(activity.context, activity.getString(R.string.dlgScheduleActive), Toast.LENGTH_SHORT).show();

            // Mutes now if the current time is inside the window or equals its start. The third
            // case covers the morning part of an overnight window: at 03:00 with 22:00 to 07:00,
            // 180 minutes is below 420, so the phone is muted.
            if ((now.after(start) && now.before(end))
                    || now.compareTo(start) == 0
                    || (now.before(start) && startAfterEnd && now.get(Calendar.HOUR_OF_DAY) * 60
                            + now.get(Calendar.MINUTE) < config.endHour * 60 + config.endMinute)) {
                activity.muteHelper.applyMute(config, true);
            }

            // The activity closes only after a successful activation; cancelling leaves it open.
            activity.finish();
        }
    }
}
