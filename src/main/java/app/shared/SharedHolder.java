/*
 * Keeps one mutable public static Provider slot and a singleton instance.
 */
package app.shared;

import provider.Provider;

public final class SharedHolder {
  public static Provider provider;
  public static final SharedHolder INSTANCE = new SharedHolder();
}
