/*
 * Applies big-text style by wrapping the platform BigTextStyle around the underlying
 * Notification.Builder, with a null big content title.
 */
package unnamed;

import android.app.Notification;

public final class BigTextNotificationStyle extends NotificationStyle
{
    public CharSequence bigText;
    
    @Override
    public final void applyStyle(final NotificationBuilder notificationBuilder) {
        new Notification.BigTextStyle((Notification.Builder)notificationBuilder.builder).setBigContentTitle((CharSequence)null).bigText(this.bigText);
    }
}
