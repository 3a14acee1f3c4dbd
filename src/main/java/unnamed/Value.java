/*
 * Contract that every script value implements: conversion to boolean, number and string,
 * iteration, copying, and invoking a method by name with an environment and argument list. It also
 * holds shared constants for undefined, null, true, false, the empty string and three control-flow
 * markers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Common interface of all script values.
 */
public abstract interface Value {

    public static final UndefinedValue UNDEFINED = new UndefinedValue();

    public static final NullValue NULL = new NullValue();

    public static final ExprControl CONTINUE = new ExprControl("continue");

    public static final ExprControl BREAK = new ExprControl("break");

    public static final ExprControl RETURN = new ExprControl("return");

    public static final BoolValueSuperPrimitiveWrapper TRUE = new BoolValueSuperPrimitiveWrapper(Boolean.TRUE);

    public static final BoolValueSuperPrimitiveWrapper FALSE = new BoolValueSuperPrimitiveWrapper(Boolean.FALSE);

    public static final StringItem EMPTY_STRING = new StringItem("");

    public abstract Boolean toBoolean();

    public abstract Double toNumber();

    public abstract String toStringValue();

    public abstract Iterator iterator();

    public abstract Value copy();

    public abstract Value invoke(String methodName, Environment2 environment, ArrayList arguments);
}
