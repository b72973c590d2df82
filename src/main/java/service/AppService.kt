package service

import app.ui.lists.ShareAppListAdapter
import bookmark.labels.LiveDataPairBinder
import com.alvolio.app.ui.share.ShareActivity
import factory.Factory

/**
 * Builds the share sheet's list adapter; its rows see the activity's ViewModel.
 */
class AppService : Factory<ShareActivity, ShareAppListAdapter> {

    override fun create(dependency: ShareActivity): ShareAppListAdapter =
        ShareAppListAdapter(dependency, LiveDataPairBinder(dependency.viewModel, dependency.viewModel))
}
