/*
 * Describes a constructor by its argument count and access level.
 */
package com.bea.wli.transform.types;

import com.bea.compiler.info.IAccess;

public interface Constructor {
    int getArgumentCount();
    IAccess getAccess();
}
