package factory

/**
 * Builds a value for [Owner], such as a list adapter for the screen that shows it.
 */
interface Factory<Owner, Out> {

    fun create(dependency: Owner): Out
}
