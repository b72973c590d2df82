/*
 * A chain of scopes, each tied to one class descriptor and its type argument projections. contains
 * checks this scope and then its parents in turn, reporting whether a class appears anywhere in
 * the chain.
 */
package types.flexible

import app.types.ClassDescriptor
import app.types.TypeParameterDescriptor

internal class ParameterScope(
    private val parent: ParameterScope?,
    private val descriptor: ClassDescriptor,
    private val parameters: List<TypeProjection>,
    private val parameterMap: Map<TypeParameterDescriptor, TypeProjection>,
) {
    operator fun contains(descriptor: ClassDescriptor): Boolean {
        if (this.descriptor == descriptor) return true
        // A null parent ends the search with false.
        return parent?.contains(descriptor) == true
    }
}
