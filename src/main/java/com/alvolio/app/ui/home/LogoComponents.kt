package com.alvolio.app.ui.home

import coil.ComponentRegistry
import coil.ImageLoader

/**
 * Coil's component registry (decoders for the logo loader) under the name home calls it.
 */
internal fun ImageLoader.Builder.components(builder: ComponentRegistry.Builder.() -> Unit): ImageLoader.Builder =
    componentRegistry(builder)
