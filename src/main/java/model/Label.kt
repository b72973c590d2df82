package model

/**
 * The saved-stories label under the name the saved-stories screen uses.
 */
typealias Label = com.alvolio.persistence.model.Label
