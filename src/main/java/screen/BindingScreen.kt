package screen

/**
 * The screen base under the name some screens use.
 */
typealias BindingScreen<B> = BaseFragment<B>
