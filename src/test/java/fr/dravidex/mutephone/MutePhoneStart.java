/*
 * Builds MutePhoneActivity and reads its tab host back through Robolectric shadows. It prints the
 * application and activity classes, each tab's label and target, the current tab, the latest toast
 * and every queued started activity. It asserts nothing, so it cannot fail on content.
 */
package fr.dravidex.mutephone;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric, as the launcher does (the manifest's application first, then
 * MutePhoneActivity), and prints what it shows. Run by the README's start command, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class MutePhoneStart {
    @Test
    public void start() {
        MutePhoneActivity activity = Robolectric.buildActivity(MutePhoneActivity.class).setup().get();
        TabHost tabs = activity.getTabHost();
        ShadowTabHost host = shadowOf(tabs);
        System.out.println("Application: " + activity.getApplication().getClass().getName());
        System.out.println("Activity: " + activity.getClass().getName());
        for (String tag : new String[] {"gestion", "options", "infos", "apropos"}) {
            ShadowTabHost.ShadowTabSpec spec = shadowOf(host.getSpecByTag(tag));
            System.out.println("  tab " + tag + ": \"" + spec.getIndicatorLabel() + "\" -> "
                    + spec.getContentAsIntent().getComponent().getShortClassName());
        }
        System.out.println("Current tab: " + tabs.getCurrentTabTag());
        // getTextOfLatestToast gives null when no toast was shown, which prints as the word null.
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity removes each intent it returns, so the loop drains the queue and
        // ends at the first null.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            System.out.println("Started: " + started.getAction());
        }
    }
}
