package unnamed;

import android.app.TabActivity;
import android.view.View;

import fr.dravidex.mutephone.TabAProposActivity;

/**
 * The A propos "Retour" button: brings the first tab (Gestion) back in the parent tab host.
 */
public class OpenSettingsListener implements View.OnClickListener {
    public final TabAProposActivity activity;

    public OpenSettingsListener(TabAProposActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ((TabActivity) activity.getParent()).getTabHost().setCurrentTab(0);
    }
}
