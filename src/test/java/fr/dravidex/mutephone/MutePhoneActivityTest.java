/*
 * Launches MutePhoneActivity through Robolectric's full lifecycle and checks what a first start
 * produces. It checks the application class, the ads initialisation log, and the four tabs with
 * their labels, icons and target activities. It also checks the default tab, then the permission
 * flow: a toast, started activities and a vibrate permission request.
 */
package fr.dravidex.mutephone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MutePhoneActivityTest {

    @Test
    public void startShowsFourTabsAndAsksForAccessAndVibratePermission() {
        MutePhoneActivity activity = Robolectric.buildActivity(MutePhoneActivity.class).setup().get();

        assertTrue(activity.getApplication() instanceof MutePhoneApp);
        // The MobileAds stub writes under this tag on initialize, so a non-empty list means
        // initialisation ran during setup.
        assertFalse(ShadowLog.getLogsForTag("MobileAds").isEmpty());

        ShadowTabHost host = shadowOf(activity.getTabHost());
        String[] tags = {"gestion", "options", "infos", "apropos"};
        String[] labels = {"Gestion", "Options", "Infos", "A propos"};
        Class<?>[] tabs = {TabGestionActivity.class, TabOptionsActivity.class, TabInfosActivity.class, TabAProposActivity.class};
        // The three arrays are parallel: index i gives one tab's tag, its label and the activity
        // its content intent must name.
        for (int i = 0; i < tags.length; i++) {
            ShadowTabHost.ShadowTabSpec spec = shadowOf(host.getSpecByTag(tags[i]));
            assertEquals(labels[i], spec.getIndicatorLabel());
            assertNotNull(spec.getIndicatorIcon());
            assertEquals(tabs[i].getName(), spec.getContentAsIntent().getComponent().getClassName());
        }
        assertEquals("gestion", activity.getTabHost().getCurrentTabTag());

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(activity.getString(R.string.info_toast_notififcationpolicy), ShadowToast.getTextOfLatestToast());
        // The first started activity is dropped unchecked; only the second must open the
        // notification policy access settings screen.
        shadow.getNextStartedActivity();
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, shadow.getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.VIBRATE}, request.requestedPermissions);
    }
}
