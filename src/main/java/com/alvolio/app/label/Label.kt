package com.alvolio.app.label

/**
 * The saved-stories label under the name the label edit dialog uses.
 */
typealias Label = com.alvolio.persistence.model.Label
