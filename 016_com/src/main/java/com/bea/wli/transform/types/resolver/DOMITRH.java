/*
 * Resolves DOM types for the builder. NodeList implementors become builder node lists and are the
 * only DOM types reported as collections. Node types are reduced to a DOMDefinitions code, and
 * only generic nodes, elements, documents and document fragments are accepted.
 */
package com.bea.wli.transform.types.resolver;

import com.bea.wli.transform.types.ITypeBuilder;
import com.bea.wli.transform.types.ITypeException;
import com.bea.wli.transform.types.ITypeResolverHandler;
import com.bea.wli.transform.types.Type;

import java.util.HashMap;

/**
 * Implementation of {@link com.bea.wli.transform.types.ITypeResolverHandler} which handles all
 * {@link org.w3c.dom.Node DOM Node} types and {@link org.w3c.dom.NodeList}.
 */
public class DOMITRH implements ITypeResolverHandler {

   /**
    * @see ITypeResolverHandler
    */
   public boolean canHandle(Type type) {
      return (type.isImplementorOf(DOMDefinitions.NAMES[DOMDefinitions.NODELIST]) ||
              type.isImplementorOf(DOMDefinitions.NAMES[DOMDefinitions.NODE]));
   }

   /**
    * @see ITypeResolverHandler
    */
   public boolean isCollection(Type type) {
      return type.isImplementorOf(DOMDefinitions.NAMES[DOMDefinitions.NODELIST]);
   }

   /**
    * @see ITypeResolverHandler
    */
   public Object resolveObject(Type type, ITypeBuilder builder, HashMap typeBeginResolved)
         throws ITypeException {
      // Checked first, so a type that implements both NodeList and Node resolves as a node list.
      if (type.isImplementorOf(DOMDefinitions.NAMES[DOMDefinitions.NODELIST])) {
         return builder.getDOMNodeList(type);
      }

      // Exact name first, then the interface scan. For example, an Element implementation scans to
      // ELEMENT_NODE and is accepted, and a class implementing only Node gets -1 and is rejected
      // by default.
      int code = DOMDefinitions.getCode(type);
      if (code == -1) code = DOMDefinitions.getExtendedCode(type);
      switch (code) {
         case DOMDefinitions.NODE:
         case DOMDefinitions.ELEMENT_NODE:
         case DOMDefinitions.DOCUMENT_FRAGMENT_NODE:
         case DOMDefinitions.DOCUMENT_NODE:
            return builder.getDOMNode(type);
         // the remaining node types are not supported
         case DOMDefinitions.ATTRIBUTE_NODE:
         case DOMDefinitions.CDATA_SECTION_NODE:
         case DOMDefinitions.COMMENT_NODE:
         case DOMDefinitions.DOCUMENT_TYPE_NODE:
         case DOMDefinitions.ENTITY_NODE:
         case DOMDefinitions.ENTITY_REFERENCE_NODE:
         case DOMDefinitions.NOTATION_NODE:
         case DOMDefinitions.PROCESSING_INSTRUCTION_NODE:
         case DOMDefinitions.TEXT_NODE:
         default:
            throw new ITypeResolverException(ITypeResolverException.RSV_INVALID_DOM_NODE,
                                             type.getJavaName());
      }
   }
}
