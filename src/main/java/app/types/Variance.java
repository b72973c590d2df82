/*
 * Three variances whose toString yields their symbol, with INV printing as empty.
 */
package app.types;

public enum Variance {
  IN("in"),
  OUT("out"),
  INV("");

  public final String symbol;

  private Variance(String symbol) {
    this.symbol = symbol;
  }

  public String toString() {
    return this.symbol;
  }
}
