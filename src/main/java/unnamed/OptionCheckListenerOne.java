/*
 * On a click of Gestion box 1, reloads the stored AlarmConfig, writes the box's checked state to
 * muteRingtone and saves the whole config back.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import fr.dravidex.mutephone.TabGestionActivity;

/**
 * Stores option box 1 of the Gestion tab as muteRingtone.
 */
public class OptionCheckListenerOne implements View.OnClickListener {
    public final TabGestionActivity activity;

    public OptionCheckListenerOne(TabGestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AlarmConfig config = activity.prefs.loadMuteState();
        config.muteRingtone = ((CheckBox) view).isChecked();
        activity.prefs.saveMuteState(config);
    }
}
