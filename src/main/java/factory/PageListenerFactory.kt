package factory

import app.tool.PageListener
import com.alvolio.app.ui.detail.ScrollableArticleDetailFragment

/**
 * Builds the detail pager's listener that follows the shown page's colours.
 */
class PageListenerFactory : Factory<ScrollableArticleDetailFragment, PageListener> {

    override fun create(dependency: ScrollableArticleDetailFragment): PageListener =
        PageListener(dependency.requireActivity(), dependency.scrollAdapter)
}
