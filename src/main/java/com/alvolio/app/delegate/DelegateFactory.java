package com.alvolio.app.delegate;

import util.t_2;
import util.z_2;

import nc.n_2;

public final class DelegateFactory {
    // Builds the property reference used by a delegated property.
    public static n_2 create(Class receivingClass, String propertyName, String initialValueExpr, int flag) {
        // Arguments pass through unchanged; nothing is checked or defaulted here.
        return z_2.c(new t_2(receivingClass, propertyName, initialValueExpr, flag));
    }
}
