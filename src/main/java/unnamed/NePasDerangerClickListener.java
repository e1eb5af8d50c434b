/*
 * On a click of the Options tab's weekend box, reloads the stored AppState, copies the box's
 * checked state into activerModeWeekEnd and saves the whole object back.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import fr.dravidex.mutephone.TabOptionsActivity;

/**
 * Stores the weekend mode box of the Options tab.
 */
public class NePasDerangerClickListener implements View.OnClickListener {
    public final TabOptionsActivity activity;

    public NePasDerangerClickListener(TabOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppState settings = activity.settingsStore.loadSettings();
        settings.activerModeWeekEnd = ((CheckBox) view).isChecked();
        activity.settingsStore.saveSettings(settings);
    }
}
