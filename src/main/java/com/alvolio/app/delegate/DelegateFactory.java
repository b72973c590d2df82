/*
 * Builds a Kotlin mutable property reference for a one-receiver property by passing all four
 * arguments unchanged to MutablePropertyReference1Impl and returning it through Kotlin's
 * Reflection helper.
 */
package com.alvolio.app.delegate;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KMutableProperty1;

public final class DelegateFactory {
    // Builds the property reference used by a delegated property.
    public static KMutableProperty1 create(Class receivingClass, String propertyName, String initialValueExpr, int flag) {
        return Reflection.mutableProperty1(new MutablePropertyReference1Impl(receivingClass, propertyName, initialValueExpr, flag));
    }
}
