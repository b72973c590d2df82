/*
 * Implements b_2 with a method that never returns: it throws its first argument as-is, through an
 * unchecked generic cast.
 */
package app.coroutines;

import o0.a_2;
import o0.b_2;

import zb.d_2;

public final class ExceptionThrowingContinuation<T>
implements b_2<T> {
  @Override
  public Object a(a_2 coroutine, d_2<? super T> continuation) {
    // rethrows the given failure unchanged
    throw ExceptionThrowingContinuation.<RuntimeException>sneakyThrow(coroutine);
  }

  @SuppressWarnings("unchecked")
  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
    // Erasure drops this cast, so a checked throwable passes through without being declared or
    // wrapped.
    throw (E) thrown;
  }
}
