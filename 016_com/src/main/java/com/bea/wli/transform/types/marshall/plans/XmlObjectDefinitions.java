package com.bea.wli.transform.types.marshall.plans;

import com.bea.wli.transform.types.ITypeException;
import com.bea.wli.transform.types.JavaType;
import com.bea.wli.transform.types.Type;
import com.bea.wli.transform.types.resolver.ITypeResolverException;
import org.apache.xmlbeans.SchemaGlobalElement;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 *   Helper class used by other classes managing XmlObject interface
 *   based objects (XMLBeans, XMLCursor or general XmlObject)  
 */ 
public final class XmlObjectDefinitions
{

   /**
    * Static helpers only; no instances.
    */
   private XmlObjectDefinitions() {}

   /**
    *   findGlobalElement returns the SchemaGlobalElement for the 
    *   interface specified in the parameter
    *  @param expectedType The XmlObject interface for which to locate a SchemaGlobalElement
    */
    public static org.apache.xmlbeans.SchemaGlobalElement findGlobalElement(Class expectedType) throws ITypeException {
        // Only document types have a global element. A class XmlBeans does not map (null), a
        // non-document type, or a missing element all end in RSV_INVALID_XMLOBJECT.
        SchemaType stype = XmlBeans.typeForClass(expectedType);

        if(stype != null && stype.isDocumentType()) {
          SchemaGlobalElement element = stype.getTypeSystem().findElement(stype.getDocumentElementName());
          if(element == null) 
              throw new ITypeResolverException(ITypeResolverException.RSV_INVALID_XMLOBJECT, expectedType.getName());
              
          return element;
        }
        
        throw new ITypeResolverException(ITypeResolverException.RSV_INVALID_XMLOBJECT, expectedType.getName());
    }

    /**
     * Loads the named class, reporting a missing class as NoClassDefFoundError
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into an Error so this can be called from static field
            // initializers, keeping the original as the cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Static fields initialize in textual order, so the XML_OBJECT_TYPE initializer loads the
     * class and stores it here first. XML_OBJECT then reuses it, and the null checks keep either
     * order working.
     */
    static Class xmlObjectClass;
    /**
     * org.apache.xmlbeans.XmlObject interface definitions
     */
    public final static Type XML_OBJECT_TYPE = new JavaType(
        xmlObjectClass = (xmlObjectClass != null) ? xmlObjectClass: classForName("org.apache.xmlbeans.XmlObject")
    );
    /**
     * org.apache.xmlbeans.XmlObject
     */
    public final static String XML_OBJECT = 
        (xmlObjectClass!=null) ? xmlObjectClass.getName():
        ((xmlObjectClass = classForName("org.apache.xmlbeans.XmlObject"))).getName();
    /**
     *   org.apache.xmlbeans.XmlObject schema type
     */
    public final static String SCHEMA_TYPE_FIELD = "type";

}
