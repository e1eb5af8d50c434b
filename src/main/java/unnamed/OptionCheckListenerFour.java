/*
 * On a click of Gestion box 4, reloads the stored AlarmConfig, writes the box's checked state to
 * muteNotificationVibrate and saves the whole config back.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import fr.dravidex.mutephone.TabGestionActivity;

/**
 * Stores option box 4 of the Gestion tab as muteNotificationVibrate.
 */
public class OptionCheckListenerFour implements View.OnClickListener {
    public final TabGestionActivity activity;

    public OptionCheckListenerFour(TabGestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AlarmConfig config = activity.prefs.loadMuteState();
        config.muteNotificationVibrate = ((CheckBox) view).isChecked();
        activity.prefs.saveMuteState(config);
    }
}
