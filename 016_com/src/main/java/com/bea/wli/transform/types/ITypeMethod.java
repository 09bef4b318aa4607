/*
 * Adapts a compiler IMethod to Method, forwarding access, static flag and argument count, and
 * using getID as the name. Return and argument types come back as fresh ITypeType wrappers.
 */
package com.bea.wli.transform.types;

import com.bea.compiler.info.IAccess;
import com.bea.compiler.info.IMethod;
import com.bea.compiler.info.IType;

public class ITypeMethod implements Method {

    private IMethod _method;

    public ITypeMethod(IMethod method) {
        _method = method;
    }

    public IAccess getAccess() {
        return _method.getAccess();
    }

    public boolean isStatic() {
        return _method.isStatic();
    }

    public String getName() {
        return _method.getID();
    }

    public Type getReturnType() {
        return new ITypeType(_method.getReturnType());
    }

    public int getArgumentCount() {
        return _method.getArgumentCount();
    }
    
    /**
     * The compiler reports the arguments as one IType whose component types are the individual
     * parameters. A null list yields an empty array rather than null.
     */
    public Type[] getArgumentTypes() {
        IType argList = _method.getArgumentTypes();
        if (argList == null) return new Type[0];
        IType[] types = argList.getComponentTypes();
        Type[] argTypes = new Type[types.length];
        for (int i = 0; i < types.length; i++) {
            argTypes[i] = new ITypeType(types[i]);
        }
        return argTypes;
    }
}
