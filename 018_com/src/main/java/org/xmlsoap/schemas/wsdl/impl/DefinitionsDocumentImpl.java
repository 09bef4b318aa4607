/*
 * An XML document type.
 * Localname: definitions
 * Namespace: http://schemas.xmlsoap.org/wsdl/
 * Java type: org.xmlsoap.schemas.wsdl.DefinitionsDocument
 *
 * Automatically generated - do not modify.
 */
package org.xmlsoap.schemas.wsdl.impl;
/**
 * A document containing one definitions(@http://schemas.xmlsoap.org/wsdl/) element.
 *
 * This is a complex type.
 */
public class DefinitionsDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.xmlsoap.schemas.wsdl.DefinitionsDocument
{
    /**
     * Pins the serialization id so it is not computed from the class's shape.
     */
    private static final long serialVersionUID = 1L;
    
    public DefinitionsDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Only a definitions element in the WSDL namespace matches. An element of the same local name
     * in another namespace is not found by these accessors.
     */
    private static final javax.xml.namespace.QName DEFINITIONS$0 = 
        new javax.xml.namespace.QName("http://schemas.xmlsoap.org/wsdl/", "definitions");
    
    
    /**
     * Gets the "definitions" element
     */
    public org.xmlsoap.schemas.wsdl.TDefinitions getDefinitions()
    {
        // Holds the store's monitor during the lookup so that concurrent users of the same
        // document see a consistent tree.
        synchronized (monitor())
        {
            // Fails if this object has been detached from its document, before the store is
            // touched.
            check_orphaned();
            org.xmlsoap.schemas.wsdl.TDefinitions target = null;
            // Looks up the first definitions child. When none exists, the store returns null and
            // the caller receives null.
            target = (org.xmlsoap.schemas.wsdl.TDefinitions)get_store().find_element_user(DEFINITIONS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "definitions" element
     */
    public void setDefinitions(org.xmlsoap.schemas.wsdl.TDefinitions definitions)
    {
        // Delegates to the base-class helper in singleton mode, which targets index 0 and creates
        // the element when it is missing.
        generatedSetterHelperImpl(definitions, DEFINITIONS$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "definitions" element
     */
    public org.xmlsoap.schemas.wsdl.TDefinitions addNewDefinitions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.xmlsoap.schemas.wsdl.TDefinitions target = null;
            // add_element_user appends a new empty element and returns it. getDefinitions reads
            // index 0, so it keeps returning an earlier element if one already existed.
            target = (org.xmlsoap.schemas.wsdl.TDefinitions)get_store().add_element_user(DEFINITIONS$0);
            return target;
        }
    }
}
