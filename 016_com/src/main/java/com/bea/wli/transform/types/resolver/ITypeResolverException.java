/*
 * Resolver failure carrying one of the numeric codes below. Each code is registered at class load
 * with a message template, where {0} takes a parameter such as the type's Java name that the
 * handlers pass. Every constructor hands its code, parameters and cause straight to
 * ITypeException.
 */
package com.bea.wli.transform.types.resolver;

import com.bea.wli.transform.types.ITypeException;

/**
 * Exception thrown by {@link com.bea.wli.transform.types.ITypeResolverHandler}
 */
public class ITypeResolverException extends ITypeException {

   /**
    * Codes start at 101. The fields are static but not final, so they are not compile-time
    * constants and cannot serve as switch case labels.
    */
   public static int RSV_MULTI_DIM_ARRAYS    = 101;
   public static int RSV_UNKNOWN_TYPE        = 102;
   public static int RSV_ARRAY_OF_COLLECTIONS= 103;
   public static int RSV_INVALID_XMLOBJECT   = 104;
   public static int RSV_NO_EXT_XMLOBJECTLIST= 105;
   public static int RSV_INVALID_RAWDATA     = 106;
   public static int RSV_INVALID_CLASS       = 107;
   public static int RSV_INVALID_DOM_NODE    = 108;

   static {
      setMessage(RSV_MULTI_DIM_ARRAYS,
                 "Multidimensional arrays are not supported, {0}");
      setMessage(RSV_UNKNOWN_TYPE,
                 "The type {0} is not recognized.");
      setMessage(RSV_ARRAY_OF_COLLECTIONS,
                 "Arrays of collections are not supported, {0}");
      setMessage(RSV_INVALID_XMLOBJECT,
                 "The XmlObject {0} is an invalid XBean Document.");
      // This template has no placeholder, so it suits the code-only constructor.
      setMessage(RSV_NO_EXT_XMLOBJECTLIST,
                 "No extension or implementation of XmlObjectList are supported.");
      setMessage(RSV_INVALID_RAWDATA,
                 "The RawData {0} is invalid.");
      setMessage(RSV_INVALID_CLASS,
                 "The Class {0} has no fields which can be resolved.");
      setMessage(RSV_INVALID_DOM_NODE,
                 "The Node {0} is not a supported DOM node.");
   }

   public ITypeResolverException(int code) {
      super(code);
   }

   public ITypeResolverException(int code, Object param) {
      super(code,param);
   }

   public ITypeResolverException(int code, Object param1, Object param2) {
      super(code, param1, param2);
   }

   public ITypeResolverException(int code, Object params[]) {
      super(code, params);
   }

   /**
    * The Throwable variants keep the underlying cause together with the code and any parameters.
    */
   public ITypeResolverException(int code, Throwable t) {
      super(code, t);
   }

   public ITypeResolverException(int code, Object param, Throwable t) {
      super(code, param, t);
   }

   public ITypeResolverException(int code, Object param1, Object param2, Throwable t) {
      super(code, param1, param2, t);
   }

   public ITypeResolverException(int code, Object params[], Throwable t) {
      super(code, params, t);
   }

}
