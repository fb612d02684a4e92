/*
 * Stand-in for AndroidX core's notification style base (androidx.core.app.NotificationCompat.Style)
 * as the files name it: a style applies itself to the platform builder.
 */
package unnamed;

public abstract class NotificationStyle {
    public abstract void applyStyle(NotificationBuilder notificationBuilder);
}
