package unnamed;

import android.view.View;

import fr.dravidex.mutephone.TabOptionsActivity;

/**
 * Opens the weekend end time picker (dialog 901 of the Options tab).
 */
public class HeureFinClickListener implements View.OnClickListener {
    public final TabOptionsActivity activity;

    public HeureFinClickListener(TabOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showDialog(901);
    }
}
