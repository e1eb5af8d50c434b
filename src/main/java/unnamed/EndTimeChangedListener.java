/*
 * Saves each change of the Gestion tab's end picker into storage: it reloads the whole
 * AlarmConfig, replaces only endHour and endMinute, and saves it back.
 */
package unnamed;

import android.widget.TimePicker;

import fr.dravidex.mutephone.TabGestionActivity;

/**
 * Stores the picker's time as the schedule's end time.
 */
public class EndTimeChangedListener implements TimePicker.OnTimeChangedListener {
    public final TabGestionActivity activity;

    public EndTimeChangedListener(TabGestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        AlarmConfig config = activity.prefs.loadMuteState();
        config.endHour = hourOfDay;
        config.endMinute = minute;
        activity.prefs.saveMuteState(config);
    }
}
