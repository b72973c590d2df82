package components

/**
 * A registry of components.
 *
 * @param interceptors A list of interceptors.
 * @param mappers A list of data type mappers paired with their type.
 * @param fetchers A list of fetchers paired with their type.
 * @param decoders A list of decoders.
 */
class ComponentRegistry private constructor(
    val interceptors: List<d2.b_2>,
    val mappers: List<Pair<e2.b_2<out Any, *>, Class<out Any>>>,
    val fetchers: List<Pair<c2.f_2<out Any>, Class<out Any>>>,
    val decoders: List<b2.e_2>,
) {
    /**
     * Registry with no interceptors, mappers, fetchers or decoders. Each mapper and fetcher is
     * listed with its class.
     */
    constructor() : this(emptyList(), emptyList(), emptyList(), emptyList())
}
