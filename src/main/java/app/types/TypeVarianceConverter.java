/*
 * Maps an h1_2 value to Variance by its ordinal: 0 to INV, 1 to IN and 2 to OUT. Any other ordinal
 * throws m_2.
 */
package app.types;

import types.flexible.h1_2;

import g9.m_2;

public final class TypeVarianceConverter {
  public static final Variance toVariance(h1_2 variance) {
    switch (variance.ordinal()) {
      case 0: {
        return Variance.INV;
      }
      case 1: {
        return Variance.IN;
      }
      case 2: {
        return Variance.OUT;
      }
    }
    throw new m_2(2);
  }
}
