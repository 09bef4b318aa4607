/*
 * Accepts any type that implements java.util.Collection and always reports it as a collection. It
 * resolves the type by asking the builder for a collection object and ignores the map of types
 * being resolved.
 */
package com.bea.wli.transform.types.resolver;

import com.bea.wli.transform.types.ITypeBuilder;
import com.bea.wli.transform.types.ITypeException;
import com.bea.wli.transform.types.ITypeResolverHandler;
import com.bea.wli.transform.types.Type;

import java.util.Collection;
import java.util.HashMap;

import javelin.typeinfo.Name;

public class CollectionITRH implements ITypeResolverHandler {

  public boolean canHandle(Type type) {
    if (type.isImplementorOf(Name.toName(Collection.class.getName()))) return true;
    return false;
  }

  public boolean isCollection(Type type) {
    return true;
  }

  public Object resolveObject(Type type, ITypeBuilder builder, HashMap typeBeginResolved)
          throws ITypeException {
    return builder.getCollection(type);
  }

}
