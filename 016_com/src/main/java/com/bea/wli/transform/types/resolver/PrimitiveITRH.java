/*
 * Handles types that the Type reports as marshall primitives. It never counts as a collection, so
 * arrays of these types are allowed, and it leaves building entirely to the builder's
 * getPrimitive.
 */
package com.bea.wli.transform.types.resolver;

import com.bea.wli.transform.types.ITypeBuilder;
import com.bea.wli.transform.types.ITypeException;
import com.bea.wli.transform.types.ITypeResolverHandler;
import com.bea.wli.transform.types.Type;

import java.util.HashMap;

public class PrimitiveITRH implements ITypeResolverHandler {

    public boolean canHandle(Type type) {
        return type.isMarshallPrimitiveType();
    }

    public boolean isCollection(Type type) {
        return false;
    }
    
    public Object resolveObject(
        Type type, 
        ITypeBuilder objectGetter,
        HashMap typeBeginResolved)
        throws ITypeException {
        return objectGetter.getPrimitive(type);
    }
}
