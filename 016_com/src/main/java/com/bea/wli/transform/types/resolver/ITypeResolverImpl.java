/*
 * Resolves a Type, or an IType or Java Class wrapped into one, to an object made by a
 * caller-supplied ITypeBuilder. It asks a fixed, ordered list of handlers which one accepts the
 * type. Array types are first stripped down to their element type, and only one array level is
 * allowed. For an array, the element result is wrapped by the builder's getArray. The
 * typesBeingResolved map is not read here and is passed unchanged to the chosen handler.
 */
package com.bea.wli.transform.types.resolver;

import com.bea.compiler.info.IType;
import com.bea.wli.transform.types.ITypeBuilder;
import com.bea.wli.transform.types.ITypeException;
import com.bea.wli.transform.types.ITypeResolver;
import com.bea.wli.transform.types.ITypeResolverHandler;
import com.bea.wli.transform.types.ITypeType;
import com.bea.wli.transform.types.JavaType;
import com.bea.wli.transform.types.Type;

import java.util.HashMap;

/**
 * The Java representation used for a type is determined based on class of 'type', where 'type'
 * is a Type. 
 */
public class ITypeResolverImpl implements ITypeResolver {
    
    /**
     * Ordered handler chain: resolveObject stops at the first handler whose canHandle accepts the
     * type, so earlier entries take precedence when several would accept it.
     */
    private ITypeResolverHandler[] _handlers = new ITypeResolverHandler[8];
    
    /**
     * ClassITRH is the only handler given this resolver, and it is tried last.
     */
    public ITypeResolverImpl() {
        _handlers[0] = new PrimitiveITRH();
        _handlers[1] = new XmlObjectITRH();
        _handlers[2] = new XmlObjectListITRH();
        _handlers[3] = new BinaryObjectITRH();
        _handlers[4] = new DOMITRH();
        _handlers[5] = new RowSetITRH();
        _handlers[6] = new CollectionITRH();
        _handlers[7] = new ClassITRH(this);
    }
    
    public Object resolveObject(Type type, 
        ITypeBuilder objectGetter,
        HashMap typesBeingResolved)
        throws ITypeException
    {
        // Counts array dimensions while unwrapping. For example, Foo[][] gives arrayLevel 2 with
        // type Foo and is rejected below, while Foo[] gives 1.
        int arrayLevel = 0;
        
        while(type.isArray()) {
            arrayLevel++;
            type = type.getElementType();
        }
        
        if (arrayLevel > 1) {
            throw new ITypeResolverException(ITypeResolverException.RSV_MULTI_DIM_ARRAYS, type.getName());
        }
        else {
            ITypeResolverHandler handler = null;
            for (int i=0; i<_handlers.length; i++) {
                if (_handlers[i].canHandle(type)) {
                    handler = _handlers[i];
                    break;
                }
            }
            
            if (handler == null) {
                throw new ITypeResolverException(ITypeResolverException.RSV_UNKNOWN_TYPE, type.getName());
            }
            else {
                // An array whose element is a collection type is refused before any object is
                // built.
                if (arrayLevel == 1 && handler.isCollection(type)) {
                    throw new ITypeResolverException(ITypeResolverException.RSV_ARRAY_OF_COLLECTIONS, type);
                }
                Object babyObject = handler.resolveObject(type, objectGetter, typesBeingResolved);
                // For a one-level array, the element object is built first and then handed to the
                // builder to form the array object.
                if (arrayLevel == 1) {
                    babyObject = objectGetter.getArray(babyObject, type);
                }
                return babyObject;
            }
        }
    }

    public Object resolveObject(IType type, 
               ITypeBuilder objectGetter,
               HashMap typesBeingResolved)
               throws ITypeException
    {
        return resolveObject(new ITypeType(type), objectGetter, typesBeingResolved);
    }
    
    public Object resolveObject(Class clazz, 
               ITypeBuilder objectGetter,
               HashMap typesBeingResolved)
               throws ITypeException
    {
        return resolveObject(new JavaType(clazz), objectGetter, typesBeingResolved);
    }
}
