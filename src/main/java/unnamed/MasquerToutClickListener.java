/*
 * On a click of the Options tab's notification box, reloads the stored AppState, copies the box's
 * new checked state into activerNotification and saves the whole object back.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import fr.dravidex.mutephone.TabOptionsActivity;

/**
 * Stores the notification box of the Options tab.
 */
public class MasquerToutClickListener implements View.OnClickListener {
    public final TabOptionsActivity activity;

    public MasquerToutClickListener(TabOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppState settings = activity.settingsStore.loadSettings();
        settings.activerNotification = ((CheckBox) view).isChecked();
        activity.settingsStore.saveSettings(settings);
    }
}
