/*
 * Declares one test of whether two type constructors count as equal.
 */
package app.types;

public interface TypeEquality {
  public abstract boolean areEqualTypeConstructors(TypeConstructor first, TypeConstructor second);
}
