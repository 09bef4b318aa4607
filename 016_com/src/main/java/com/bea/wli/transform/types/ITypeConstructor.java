/*
 * Adapts a compiler IConstructor to Constructor, forwarding argument count and access unchanged to
 * the wrapped object.
 */
package com.bea.wli.transform.types;

import com.bea.compiler.info.IAccess;
import com.bea.compiler.info.IConstructor;

public class ITypeConstructor implements Constructor {

    private IConstructor _constructor;

    public ITypeConstructor(IConstructor constructor) {
        _constructor = constructor;
    }
    
    public int getArgumentCount() {
        return _constructor.getArgumentCount();
    }

    public IAccess getAccess() {
        return _constructor.getAccess();
    }
}
