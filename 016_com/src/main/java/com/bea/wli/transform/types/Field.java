/*
 * Describes a field by access, modifier flags, declared type and name.
 */
package com.bea.wli.transform.types;

import com.bea.compiler.info.IAccess;

public interface Field {
    IAccess getAccess();
    boolean isFinal();
    boolean isStatic();
    boolean isTransient();
    Type getType();
    String getName();
}
