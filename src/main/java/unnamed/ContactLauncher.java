package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import fr.dravidex.mutephone.R;

/**
 * Builds the e-mail to the contact address, with the app name as subject, and opens it on demand.
 */
public class ContactLauncher {
    public final Activity activity;
    public final Intent intent;

    public ContactLauncher(Context context, Activity activity) {
        this.activity = activity;
        this.intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.adresse_contact)));
        this.intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.nomdelappli));
    }

    public void openContact() {
        activity.startActivity(intent);
    }
}
