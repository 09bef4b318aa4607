/*
 * Turns a type given as Type, compiler IType or Class into whatever object the supplied
 * ITypeBuilder builds. ITypeUtils passes inProgress as null.
 */
package com.bea.wli.transform.types;

import com.bea.compiler.info.IType;

import java.util.HashMap;

public interface  ITypeResolver {
    public Object resolveObject(Type objType, ITypeBuilder builder, HashMap inProgress) throws ITypeException;
    public Object resolveObject(IType objType, ITypeBuilder builder, HashMap inProgress) throws ITypeException;
    public Object resolveObject(Class objClass, ITypeBuilder builder, HashMap inProgress) throws ITypeException;
}
