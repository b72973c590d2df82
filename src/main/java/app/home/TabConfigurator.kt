package app.home

import app.ui.lists.TopicPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Gives each home tab the label and icon of its pager page.
 */
class TabConfigurator(private val adapter: TopicPagerAdapter) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val item = adapter.items[position]
        tab.text = item.label.resolve(tab.view.resources)
        tab.icon = item.getIcon(tab.view.context)
    }
}
