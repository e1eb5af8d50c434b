/*
 * On a click of the Options tab's boot box, reloads the stored AppState, copies the box's checked
 * state into activerLancementDemarrage and saves it back.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import fr.dravidex.mutephone.TabOptionsActivity;

/**
 * Stores the start-at-boot box of the Options tab.
 */
public class PermettreEcouteursClickListener implements View.OnClickListener {
    public final TabOptionsActivity activity;

    public PermettreEcouteursClickListener(TabOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppState settings = activity.settingsStore.loadSettings();
        settings.activerLancementDemarrage = ((CheckBox) view).isChecked();
        activity.settingsStore.saveSettings(settings);
    }
}
