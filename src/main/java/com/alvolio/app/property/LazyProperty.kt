package com.alvolio.app.property

import androidx.fragment.app.Fragment
import com.rallemex.grimoire.transfusion.live.LifecycleAware
import lifecycle.viewLifecycleLazy

/**
 * [viewLifecycleLazy] under the name some screens use.
 */
fun <T> Fragment.lazyProperty(creator: () -> T): LifecycleAware<T> = viewLifecycleLazy(creator)
