package com.bea.wli.transform.types;

import java.util.HashMap;

/**
 *
 *         Implemented by the various marshall plan processors to resolve objects of their type.
 *
 */
public interface  ITypeResolverHandler {
    /**
     * Handles only Type inputs, with the same resolveObject contract as ITypeResolver.
     */
    public boolean canHandle(Type objType );
    public boolean isCollection(Type objType );
    public Object resolveObject(Type objType, ITypeBuilder builder, HashMap inProgress) throws ITypeException;
 }
