/*
 * Reads the stored settings on every broadcast it receives and opens the main activity only when
 * activerLancementDemarrage is set.
 */
package fr.dravidex.mutephone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppState;
import unnamed.MutePhoneStore;

public class DemarrageBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		MutePhoneStore p = new MutePhoneStore(context);
		AppState m = p.loadSettings();

		if (m.activerLancementDemarrage) {
			Intent intentAppDemarrage = new Intent(context, MutePhoneActivity.class);
			// A receiver's context is not an activity, so starting one from it needs NEW_TASK.
			intentAppDemarrage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intentAppDemarrage);
		}

	}

}
