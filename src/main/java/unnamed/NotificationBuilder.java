/*
 * Gathers a notification's fields, then build() copies them into a platform Notification.Builder,
 * passing channelId only from Android O on, and merges the flags collected on the inner
 * notification into the result.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

/**
 * Collects a notification's fields: the caller sets icon, when, defaults and flags on
 * {@link #notification} directly, and build() makes the notification to post.
 */
public class NotificationBuilder {
    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    /**
     * Has no setter and is assigned directly; build() attaches it as the tap action.
     */
    public PendingIntent contentIntent;
    public Bitmap largeIcon;
    public CharSequence contentTitle;
    public CharSequence contentText;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /**
     * Sets or clears the mask bits: with flags 0x02, setFlag(0x10, true) gives 0x12, and
     * setFlag(0x02, false) then gives 0x10.
     */
    public void setFlag(int mask, boolean on) {
        if (on) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    public void setLargeIcon(Bitmap largeIcon) {
        this.largeIcon = largeIcon;
    }

    public void setContentTitle(CharSequence contentTitle) {
        this.contentTitle = contentTitle;
    }

    public void setContentText(CharSequence contentText) {
        this.contentText = contentText;
    }

    public Notification build() {
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, channelId)
                : new Notification.Builder(context);
        Notification built = builder.setSmallIcon(notification.icon)
                .setWhen(notification.when)
                .setDefaults(notification.defaults)
                .setLargeIcon(largeIcon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .build();
        // OR keeps any flags the builder set and adds the caller's.
        built.flags |= notification.flags;
        return built;
    }
}
