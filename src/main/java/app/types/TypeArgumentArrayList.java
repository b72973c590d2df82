/*
 * An ArrayList of TypeArgument that also satisfies TypeArgumentList. Its lookup and removal
 * overrides report not found for any value that is not a TypeArgument, and delegate to ArrayList
 * only for TypeArgument values.
 */
package app.types;

import java.util.ArrayList;

public final class TypeArgumentArrayList extends ArrayList<TypeArgument> implements TypeArgumentList {
  public TypeArgumentArrayList(int initialCapacity) {
    super(initialCapacity);
  }

  @Override
  public final boolean contains(Object value) {
    // Null also fails instanceof, so contains(null) is false even after a null was added.
    if (!(value instanceof TypeArgument)) {
      return false;
    }
    return super.contains((TypeArgument) value);
  }

  @Override
  public final int indexOf(Object value) {
    if (!(value instanceof TypeArgument)) {
      return -1;
    }
    return super.indexOf((TypeArgument) value);
  }

  @Override
  public final int lastIndexOf(Object value) {
    if (!(value instanceof TypeArgument)) {
      return -1;
    }
    return super.lastIndexOf((TypeArgument) value);
  }

  @Override
  public final boolean remove(Object value) {
    if (!(value instanceof TypeArgument)) {
      return false;
    }
    return super.remove((TypeArgument) value);
  }
}
