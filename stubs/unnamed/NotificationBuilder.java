/*
 * Stand-in for AndroidX core's builder accessor handed to notification styles
 * (androidx.core.app.NotificationBuilderWithBuilderAccessor): the platform builder.
 */
package unnamed;

import android.app.Notification;

public class NotificationBuilder {
    public Notification.Builder builder;

    public NotificationBuilder(Notification.Builder builder) {
        this.builder = builder;
    }
}
