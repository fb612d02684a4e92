/*
 * Asks the home-screen widgets of this app to redraw (after favourite ids were migrated): each
 * widget provider of the app's package gets APPWIDGET_UPDATE for its widget ids. The legacy
 * departure widgets were removed (AppContainer.removeLegacyWidgets), so usually there are none and
 * nothing is sent. A null context means the running application (AppHolder).
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent

object WidgetRefresher {
    @JvmStatic
    fun refresh(context: Context?) {
        val app = (context ?: AppHolder.instance ?: return).applicationContext
        val manager = AppWidgetManager.getInstance(app) ?: return
        for (provider in manager.installedProviders) {
            if (provider.provider.packageName != app.packageName) continue
            val ids = manager.getAppWidgetIds(provider.provider)
            if (ids.isEmpty()) continue
            app.sendBroadcast(
                Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                    .setComponent(provider.provider)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids),
            )
        }
    }
}
