package action

/**
 * The action kinds under the names some screens use.
 */
typealias ActivityAction = ActionHandler

typealias FragmentAction = ActivityAware
