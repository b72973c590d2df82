/*
 * Joins two TypeSettings into one. Each flag is true if either side sets it. Annotation filtering
 * and top-level transformation run through first, and its output then goes through second. An
 * override comes from first unless first returns null.
 */
package types.flexible

import app.annotations.Annotations

class CompositeTypeSettings(
    private val first: TypeSettings,
    private val second: TypeSettings
) : TypeSettings() {
    override val isFirstOrSecond: Boolean
        get() = first.isFirstOrSecond || second.isFirstOrSecond

    override val isEitherFlexible: Boolean
        get() = first.isEitherFlexible || second.isEitherFlexible

    override fun filterAnnotations(annotations: Annotations): Annotations {
        return second.filterAnnotations(first.filterAnnotations(annotations))
    }

    override fun getOverride(key: KotlinType): TypeProjection? {
        return first.getOverride(key) ?: second.getOverride(key)
    }

    override fun transformTopLevel(topLevelType: KotlinType, position: Variance): KotlinType {
        // The same position is passed to both transformations.
        return second.transformTopLevel(first.transformTopLevel(topLevelType, position), position)
    }
}
