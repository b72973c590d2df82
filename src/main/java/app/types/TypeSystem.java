/*
 * Declares the queries that callers run over Type2 values and their TypeConstructor,
 * TypeAttributes, argument lists, projections and classifier descriptors, and inherits constructor
 * equality from TypeEquality. Only the shape of each query is fixed here; every answer comes from
 * an implementation. Several lookups take an index and pair with a count or size method on the
 * same receiver.
 */
package app.types;

import java.util.Collection;
import java.util.List;

public interface TypeSystem extends TypeEquality {
  /**
   * Maps a Type2 to a TypeArgument; getTypeOfArgument maps an argument back to a Type2.
   */
  public abstract TypeArgument asTypeArgument(Type2 type);

  public abstract boolean isFinal(TypeConstructor constructor);

  /**
   * Returns a Type2 for the given nullable flag; isMarkedNullable, isDefinitelyNotNull and
   * makeDefinitelyNotNull cover the other nullability questions.
   */
  public abstract Type2 withNullability(Type2 type, boolean nullable);

  public abstract TypeArgument getParameterArgument(TypeConstructor constructor, int index);

  public abstract boolean isNothing(Type2 type);

  public abstract boolean isError(Type2 type);

  public abstract List<TypeConstructor> getSupertypesFor(TypeConstructor constructor, TypeAttributes attributes);

  /**
   * One of three ways from a Type2 to a TypeConstructor, beside getTypeConstructorFor and
   * getAbbreviation; which constructor each one gives rests with the implementation.
   */
  public abstract TypeConstructor getConstructor(Type2 type);

  public abstract boolean isInlineClass(TypeAttributes attributes);

  public abstract ClassifierDescriptor getDeclarationDescriptor(TypeConstructor constructor);

  /**
   * The TypeAttributes returned here are the receiver for the attribute queries, such as
   * getArgumentsCount paired with getProjection by index.
   */
  public abstract TypeAttributes getAttributes(Type2 type);

  public abstract boolean isDenotable(TypeAttributes attributes);

  public abstract boolean isMarkedNullable(Type2 type);

  public abstract TypeArgument getArgument(Type2 type, int index);

  public abstract TypeConstructor typeConstructorOf(TypeParameterDescriptor parameter);

  public abstract TypeParameterDescriptor getParameterDescriptor(TypeConstructor constructor);

  public abstract boolean isTypeParameter(ClassifierDescriptor descriptor);

  public abstract TypeProjection getProjection(TypeAttributes attributes, int index);

  public abstract Collection<Type2> getSupertypeTypes(TypeConstructor constructor);

  public abstract TypeSubstitutor getDefaultType(ClassifierDescriptor descriptor);

  public abstract int getArgumentsCount(TypeAttributes attributes);

  public abstract boolean isIntersection(Type2 type);

  public abstract Type2 getTypeOfDescriptor(ClassifierDescriptor descriptor);

  public abstract TypeConstructor getAbbreviation(Type2 type);

  public abstract TypeArgument typeArgumentOfProjection(ClassKind kind);

  public abstract TypeConstructor getSubtypeConstructor(TypeUnwrapper unwrapper);

  public abstract TypeConstructor getRepresentativeConstructor(TypeUnwrapper unwrapper);

  /**
   * Produces the TypeUnwrapper that getSubtypeConstructor, getRepresentativeConstructor and
   * getTypeScope take.
   */
  public abstract TypeUnwrapper getUnwrapped(Type2 type);

  public abstract TypeConstructor withMarkedNullable(TypeConstructor constructor, boolean marked);

  public abstract boolean isLocal(TypeConstructor constructor);

  public abstract TypeAttributes getArgumentsOf(TypeConstructor constructor);

  /**
   * Size of a TypeArgumentList, which is read by index through getArgumentAt; getArgumentList
   * yields such a list for a constructor.
   */
  public abstract int getSizeOf(TypeArgumentList arguments);

  public abstract boolean isEmpty(TypeAttributes attributes);

  public abstract boolean isStarProjection(TypeAttributes attributes);

  public abstract TypeProjection getTypeProjectionOf(TypeSource source);

  /**
   * Turns a list of types into one Type2; isIntersection is the matching test on a single type.
   */
  public abstract Type2 intersectTypes(List<? extends Type2> types);

  public abstract TypeArgument getArgumentAt(TypeArgumentList arguments, int index);

  public abstract boolean isStarProjectionArgument(TypeArgument argument);

  public abstract boolean isAnyType(Type2 type);

  public abstract boolean isDenotableConstructor(TypeConstructor constructor);

  public abstract TypeArgumentList getArgumentList(TypeConstructor constructor);

  public abstract boolean isInline(Type2 type);

  public abstract Collection<Type2> getArgumentTypes(TypeAttributes attributes);

  public abstract boolean isDefinitelyNotNull(Type2 type);

  public abstract int getDepth(Type2 type);

  public abstract boolean isPrimitive(TypeConstructor constructor);

  public abstract boolean isSameAttributes(TypeAttributes first, TypeAttributes second);

  public abstract boolean isSubtypeProjection(TypeProjection projection, TypeAttributes attributes);

  public abstract ClassKind getSubclassKind(ClassifierDescriptor descriptor);

  public abstract boolean isDynamic(TypeAttributes attributes);

  public abstract Type2 makeDefinitelyNotNull(Type2 type);

  public abstract Type2 getTypeOfArgument(TypeArgument argument);

  public abstract TypeConstructor getTypeConstructorFor(Type2 type);

  /**
   * Yields the Variance enum, where INV prints as an empty string; getProjectionVariance answers
   * the same question for a TypeProjection.
   */
  public abstract Variance getVarianceOf(TypeArgument argument);

  public abstract TypeScope getTypeScope(TypeUnwrapper unwrapper);

  public abstract boolean isFlexible(TypeAttributes attributes);

  public abstract boolean isNotNull(TypeAttributes attributes);

  public abstract TypeConstructor substituteConstructor(TypeConstructor constructor, TypeSubstitutor substitutor);

  public abstract boolean isCaptured(TypeConstructor constructor);

  public abstract Variance getProjectionVariance(TypeProjection projection);
}
