/*
 * Saves each change of the Gestion tab's start picker into storage: it reloads the whole
 * AlarmConfig, replaces only startHour and startMinute, and saves it back.
 */
package unnamed;

import android.widget.TimePicker;

import fr.dravidex.mutephone.TabGestionActivity;

/**
 * Stores the picker's time as the schedule's start time.
 */
public class StartTimeChangedListener implements TimePicker.OnTimeChangedListener {
    public final TabGestionActivity activity;

    public StartTimeChangedListener(TabGestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        AlarmConfig config = activity.prefs.loadMuteState();
        config.startHour = hourOfDay;
        config.startMinute = minute;
        activity.prefs.saveMuteState(config);
    }
}
