/*
 * On a click of Gestion box 3, reloads the stored AlarmConfig, writes the box's checked state to
 * muteNotification and saves the whole config back.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import fr.dravidex.mutephone.TabGestionActivity;

/**
 * Stores option box 3 of the Gestion tab as muteNotification.
 */
public class OptionCheckListenerThree implements View.OnClickListener {
    public final TabGestionActivity activity;

    public OptionCheckListenerThree(TabGestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AlarmConfig config = activity.prefs.loadMuteState();
        config.muteNotification = ((CheckBox) view).isChecked();
        activity.prefs.saveMuteState(config);
    }
}
