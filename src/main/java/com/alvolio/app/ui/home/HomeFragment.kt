/*
 * Hosts the home screen: a ViewPager2 of topic pages linked to a tab layout, a navigation drawer
 * and a header logo. Topics flow from the view model into TopicListCollector, which rebuilds the
 * pager items and notifies the adapter. Two page callbacks share the fragment's adapter: one logs
 * the selected page's label to analytics, the other swaps the header logo. The adapter and
 * mediator exist only between onViewCreated and onDestroyView, so the nested helpers read them
 * through null checks.
 */
package com.alvolio.app.ui.home

import action.ActivityAware
import action.BaseAction
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import app.tool.BrowserLauncher
import com.alvolio.app.R
import com.alvolio.persistence.model.Topic
import com.google.android.material.tabs.TabLayoutMediator
import components.ImageLoaderBuilder
import app.config.AppUrls
import app.binding2.HomeFragmentBinding
import decode.LogoDecoder
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.home.HomeFragmentArgs
import app.home.HomeViewModel
import app.home.LogoFallbackListener
import app.home.TabConfigurator
import app.home.TopicTabSelector
import kotlinx.coroutines.flow.FlowCollector
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.lists.TopicPagerAdapter
import recycler.doOnDataChanged
import request.ImageRequestBuilder
import screen.BaseFragment
import tracking.trackScreen
import upload.UploadNewsDialog

class HomeFragment : BaseFragment<HomeFragmentBinding>(R.layout.fragment_home) {

	/**
	 * Set in onViewCreated and cleared in onDestroyView; the collector and logo updater return
	 * early while it is null.
	 */
	private var adapter: TopicPagerAdapter? = null
	private var tabLayoutMediator: TabLayoutMediator? = null

	override val viewModel: HomeViewModel by viewModel()

	private val analytics by inject<AnalyticsManager>()
	/**
	 * One instance for the fragment's life, registered in onViewCreated and unregistered in
	 * onDestroyView, so each recreated view gets the same callback.
	 */
	private val pageTracker = TopicPageTracker(this)
	private val logoUpdater = HomeLogoUpdater(this)

	override fun onDestroyView() {
		// Detaches the mediator and removes the pager's adapter and callbacks before super, so
		// none of these objects keeps pointing at the old view.
		tabLayoutMediator?.detach()
		tabLayoutMediator = null
		adapter = null
		binding.homeContent.viewPager.adapter = null
		binding.homeContent.viewPager.unregisterOnPageChangeCallback(pageTracker)
		binding.homeContent.viewPager.unregisterOnPageChangeCallback(logoUpdater)
		super.onDestroyView()
	}

	override fun onStart() {
		super.onStart()
		// Closes the drawer without animation on each start, so returning to the screen shows the
		// content rather than an open drawer.
		binding.drawer.closeDrawer(GravityCompat.START, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		trackScreen("Home")
		adapter = TopicPagerAdapter(this, viewModel.topics)

		binding.homeContent.viewPager.adapter = adapter
		binding.homeContent.viewPager.offscreenPageLimit = 1
		// The first true is autoRefresh, which rebuilds the tabs whenever the collector calls
		// notifyDataSetChanged; the second enables smooth scrolling on tab clicks.
		tabLayoutMediator = TabLayoutMediator(
			binding.homeContent.tabLayout,
			binding.homeContent.viewPager,
			true,
			true,
			TabConfigurator(requireNotNull(adapter)),
		).apply { attach() }

		// Collection runs only while the view lifecycle is at least started.
		viewLifecycleOwner.lifecycleScope.launchWhenStarted {
			viewModel.topicsFlow.collect(TopicListCollector(this@HomeFragment))
		}

		binding.homeContent.viewPager.registerOnPageChangeCallback(pageTracker)
		binding.homeContent.viewPager.registerOnPageChangeCallback(logoUpdater)
		arguments?.also {
			if (it.containsKey("topic")) {
				// The selector waits for the adapter's next data change, because the pager is
				// empty until the first topic list arrives.
				HomeFragmentArgs.fromBundle(it).topic?.also { topic ->
					// Select the requested topic once the pager has received its items.
					val pagerAdapter = requireNotNull(adapter) { "Call after initializing the adapter" }
					pagerAdapter.doOnDataChanged(onChanged = TopicTabSelector(pagerAdapter, false, this, pagerAdapter, topic))
				}
			}
		}
	}

	class OpenDrawerAction : BaseAction(), ActivityAware {
		override fun perform(fragment: Fragment) {
			if (fragment is HomeFragment) {
				fragment.binding.drawer.openDrawer(GravityCompat.START, true)
			}
		}
	}

	class UploadNewsAction : BaseAction(), ActivityAware {
		override fun perform(fragment: Fragment) {
			UploadNewsDialog().show(fragment.parentFragmentManager, "upload_news")
		}
	}

	class ShareTopicAction : BaseAction(), ActivityAware {
		override fun perform(fragment: Fragment) {
			// If share_description contains %s, the URL is substituted there; otherwise the text
			// and URL are joined by a line separator (%n).
			with(fragment.requireContext()) {
				val url = AppUrls.shareAppUrl
				val shareText = getString(R.string.share_description).let {
					if ("%s" in it) {
						String.format(it, url)
					} else {
						String.format("%s%n%s", it, url)
					}
				}

				val shareIntent = Intent(Intent.ACTION_SEND)
					.setType("text/plain")
					.putExtra(Intent.EXTRA_TEXT, shareText)

				// The URL doubles as the chooser's title.
				startActivity(Intent.createChooser(shareIntent, url))
			}
		}
	}

	class OpenWebsiteAction : BaseAction(), ActivityAware {
		override fun perform(fragment: Fragment) {
			fragment.requireContext().also { context ->
				BrowserLauncher.openCustomTabWithDefaultColor(context, AppUrls.sourceLabelingUrl)
			}
		}
	}

	/**
	 * Builds the pager list from a topic list. For example, three topics give [home, live, t1, t2,
	 * t3]; two topics give [live, t1, t2]. Topics whose url starts with "http" become web items,
	 * all others plain topic items.
	 */
	private class TopicListCollector(private val fragment: HomeFragment) : FlowCollector<List<Topic>> {
		override suspend fun emit(value: List<Topic>) {
			val pagerAdapter = fragment.adapter ?: return
			val topicCount = value.size
			pagerAdapter.items = value.map {
				if (it.url.startsWith("http")) {
					TopicPagerAdapter.PagerItem.WebTopicItem(it)
				} else {
					TopicPagerAdapter.PagerItem.TopicItem(it)
				}
			}.toMutableList().apply {
				add(0, TopicPagerAdapter.PagerItem.LiveItem.LIVE_ITEM)
				if (topicCount > 2) {
					// Inserted at 0 after the live item, so home ends up first.
					add(0, TopicPagerAdapter.PagerItem.HomeItem.HOME_ITEM)
				}
			}
			pagerAdapter.notifyDataSetChanged()
		}
	}

	class TopicPageTracker(private val fragment: HomeFragment) : OnPageChangeCallback() {
		override fun onPageSelected(position: Int) {
			// Any null in the chain, such as a missing adapter or label, skips the analytics
			// event.
			val topicName = fragment.adapter?.items?.get(position)?.label?.resolve(fragment.resources)?.toString() ?: return
			fragment.analytics.log(AnalyticsEvent.NewswireOpened(topicName))
		}
	}

	class HomeLogoUpdater(private val fragment: HomeFragment) : OnPageChangeCallback() {

		override fun onPageSelected(position: Int) {
			val pagerAdapter = fragment.adapter ?: return
			val logoImageView = fragment.binding.homeContent.homeLogo
			// Only web topic items yield a topic here, so every other page falls back to the
			// default logo.
			val topic = pagerAdapter.items[position].let {
				when (it) {
					is TopicPagerAdapter.PagerItem.WebTopicItem -> it.topic
					else -> null
				}
			}

			if (topic?.logo == null) {
				logoImageView.setImageResource(R.drawable.ein_logo)
				return
			}

			logoImageView.context.let {
				// A new loader with LogoDecoder is built on each page selection; the request is
				// tied to the view tree's lifecycle and hands the image view to
				// LogoFallbackListener.
				ImageLoaderBuilder(it)
					.components {
						add(LogoDecoder(it))
					}
					.build()
					.enqueue(
						ImageRequestBuilder(it)
							.data(topic.logo)
							.target(logoImageView)
							.lifecycle(logoImageView.findViewTreeLifecycleOwner()?.lifecycle)
							.listener(LogoFallbackListener(this, logoImageView))
							.build()
					)
			}
		}

	}

	companion object {
		/**
		 * Index 0 is the home page when there are more than two topics, otherwise the live page.
		 */
		const val DEFAULT_TAB_INDEX = 0
	}
}
