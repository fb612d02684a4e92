/*
 * Plain mutable holder for a notification action's intent, extras, icon and title.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction {
    public PendingIntent actionIntent;
    public Bundle extras;
    public IconCompat icon;
    public CharSequence title;
}
