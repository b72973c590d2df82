package com.alvolio.app.databinding

/**
 * The widget configuration screen's binding, under the name the screen uses.
 */
typealias ActivityAlvoTecConfigurationBinding = app.binding2.AlvoTecConfigurationBinding
