package app.remoteviews

import android.widget.RemoteViews
import android.widget.RemoteViewsService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * A widget list factory that owns a coroutine scope for its loading work; the scope ends with the
 * factory in onDestroy. Rows are of one type and keep their ids.
 */
abstract class ScopedRemoteViewsFactory : RemoteViewsService.RemoteViewsFactory {
    protected val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onDataSetChanged() {
    }

    override fun onDestroy() {
        scope.cancel()
    }

    override fun getLoadingView(): RemoteViews? = null

    override fun getViewTypeCount(): Int = 1

    override fun hasStableIds(): Boolean = true
}
