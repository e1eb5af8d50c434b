/*
 * On a click of Gestion box 2, reloads the stored AlarmConfig, writes the box's checked state to
 * muteRingtoneVibrate and saves the whole config back.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import fr.dravidex.mutephone.TabGestionActivity;

/**
 * Stores option box 2 of the Gestion tab as muteRingtoneVibrate.
 */
public class OptionCheckListenerTwo implements View.OnClickListener {
    public final TabGestionActivity activity;

    public OptionCheckListenerTwo(TabGestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AlarmConfig config = activity.prefs.loadMuteState();
        config.muteRingtoneVibrate = ((CheckBox) view).isChecked();
        activity.prefs.saveMuteState(config);
    }
}
