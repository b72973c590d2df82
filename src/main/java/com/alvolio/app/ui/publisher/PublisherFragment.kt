/*
 * Hosts the publisher configuration screen, with a view model built from the navigation arguments.
 * Beyond what the base fragment does, creating the view only records a screen view under that
 * name.
 */
package com.alvolio.app.ui.publisher

import android.os.Bundle
import android.view.View
import com.alvolio.app.R
import app.binding2.PublisherFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import publisher.PublisherFragmentArgs
import publisher.PublisherViewModel
import screen.BaseFragment
import tracking.trackScreen

class PublisherFragment : BaseFragment<PublisherFragmentBinding>(R.layout.fragment_publisher) {

    override val viewModel: PublisherViewModel by viewModel { parametersOf(PublisherFragmentArgs.fromBundle(requireArguments())) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackScreen(this, "Publisher Configuration")
    }
}
