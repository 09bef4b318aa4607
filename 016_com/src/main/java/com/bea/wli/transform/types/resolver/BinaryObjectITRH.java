/*
 * Resolves binary types for the type builder. canHandle accepts any type that implements the
 * ITypeUtils binary name, and resolveObject then applies the stricter typed-binary test before
 * asking the builder for a binary object. Binary types are never reported as collections.
 */
package com.bea.wli.transform.types.resolver;

import com.bea.wli.transform.types.ITypeBuilder;
import com.bea.wli.transform.types.ITypeException;
import com.bea.wli.transform.types.ITypeResolverHandler;
import com.bea.wli.transform.types.ITypeUtils;
import com.bea.wli.transform.types.Type;

import java.util.HashMap;

/**
 * Implementation of {@link ITypeResolverHandler} which handles all
 * byte[] and descendant types of {@link com.bea.wli.transform.types.ITypedBinary RawData}.
 */
public class BinaryObjectITRH implements ITypeResolverHandler {

   /**
    * @see ITypeResolverHandler
    */
   public boolean canHandle(Type type) {
      return type.isImplementorOf(ITypeUtils.BINARY_NAME);
   }

   /**
    * @see ITypeResolverHandler
    */
   public boolean isCollection(Type type) {
      return false;
   }

   /**
    * @see ITypeResolverHandler
    */
   public Object resolveObject(Type type, ITypeBuilder builder, HashMap typeBeginResolved)
         throws ITypeException {
      // A type can pass canHandle, which only tests the implementor relation, and still fail this
      // check. It is then rejected with the invalid raw data code and its Java name.
      if (!ITypeUtils.isTypedBinary(type)) {
         throw new ITypeResolverException(ITypeResolverException
               .RSV_INVALID_RAWDATA, type.getJavaName());
      }
      return builder.getBinaryObject(type);
   }
}
