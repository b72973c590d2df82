/*
 * A simple type that wraps a delegate and marks it as definitely not null; it prints as the
 * delegate followed by "!!". Instances are built by makeDefinitelyNotNull, which wraps only stub
 * types, type parameters and captured types that may hold null, and returns null otherwise.
 * Rebuilding annotations or the delegate keeps both the wrapper and the originalNullable flag,
 * while making the type nullable drops the wrapper.
 */
package types.flexible

import app.annotations.Annotations
import app.checker.ClassicTypeCheckerContext
import app.checker.ClassicTypeSystemContext
import app.checker.NewCapturedType
import app.checker.StubType
import app.model.DefinitelyNotNullTypeMarker
import app.types.TypeParameterDescriptor
import app.util.lowerIfFlexible

class DefinitelyNotNullType(private val delegate: SimpleType, private val originalNullable: Boolean) :
    DelegatingSimpleType(), CustomTypeParameter, DefinitelyNotNullTypeMarker {

    override fun replaceAnnotations(newAnnotations: Annotations): SimpleType =
        DefinitelyNotNullType(delegate.replaceAnnotations(newAnnotations), originalNullable)

    override fun isDynamic(): Boolean = false

    override fun getDelegate(): SimpleType = delegate

    /**
     * Captured types that the factory wraps give false here, because only stub and type-parameter
     * constructors count.
     */
    override val isTypeParameterBased: Boolean
        get() = delegate.constructor is StubType ||
            delegate.constructor.declarationDescriptor is TypeParameterDescriptor

    override fun replaceDelegate(delegate: SimpleType): DelegatingSimpleType =
        DefinitelyNotNullType(delegate, originalNullable)

    override fun makeNullableAsSpecified(newNullability: Boolean): SimpleType {
        // A not-null request returns this unchanged because the type already excludes null. A
        // nullable request returns the delegate's nullable form, without the wrapper.
        return if (newNullability) delegate.makeNullableAsSpecified(newNullability) else this
    }

    override fun copyWithAnnotations(newAnnotations: Annotations): DefinitelyNotNullType =
        DefinitelyNotNullType(delegate.replaceAnnotations(newAnnotations), originalNullable)

    /**
     * Substitution re-applies definite non-nullness to the replacement with the same
     * originalNullable flag.
     */
    override fun substitutionResult(replacement: KotlinType): KotlinType =
        replacement.unwrap().makeDefinitelyNotNullOrNotNull(originalNullable)

    override fun toString() = "$delegate!!"

    companion object {
        fun makeDefinitelyNotNull(type: UnwrappedType, originalNullable: Boolean): DefinitelyNotNullType? {
            // A type that is already wrapped is returned as it is, so wrappers never nest.
            if (type is DefinitelyNotNullType) return type

            val isTypeParameter = type.constructor.declarationDescriptor is TypeParameterDescriptor

            val shouldBeDefNotNull =
                type.constructor is StubType || isTypeParameter || type is NewCapturedType

            // Any other type, such as an ordinary class type, gets null and is never wrapped.
            if (!shouldBeDefNotNull) return null
            // If the original was nullable and the type is a type parameter, wrapping depends on
            // whether its bound is nullable. Otherwise the type is wrapped only when no not-null
            // supertype is found, checking the lower bound of a flexible type.
            val isDefinitelyNotNullType = if (originalNullable && isTypeParameter) {
                type.hasNullableTypeParameterBound()
            } else {
                !NullabilityChecker.hasNotNullSupertype(
                    ClassicTypeCheckerContext(false, true, typeSystemContext = ClassicTypeSystemContext),
                    type.lowerIfFlexible(),
                    AbstractTypeCheckerContext.SupertypesPolicy.LowerIfFlexible
                )
            }

            if (isDefinitelyNotNullType) {
                if (type is FlexibleType) {
                    // bounds are expected to share a constructor; the result is not used
                    type.lowerBound.constructor == type.upperBound.constructor
                }
                // A flexible type is wrapped by its lower bound, so the delegate is always a
                // simple type.
                return DefinitelyNotNullType(type.lowerIfFlexible(), originalNullable)
            }

            return null
        }
    }
}
