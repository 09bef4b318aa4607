/*
 * An XML document type.
 * Localname: LocationRefTypeElement
 * Namespace: http://www.bea.com/wli/config/xmltypes
 * Java type: com.bea.wli.config.xmltypes.LocationRefTypeElementDocument
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.config.xmltypes.impl;
/**
 * A document containing one LocationRefTypeElement(@http://www.bea.com/wli/config/xmltypes) element.
 *
 * This is a complex type.
 */
public class LocationRefTypeElementDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.config.xmltypes.LocationRefTypeElementDocument
{
    private static final long serialVersionUID = 1L;
    
    public LocationRefTypeElementDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the document's single root child; every accessor below locates the element
     * in the store by this name.
     */
    private static final javax.xml.namespace.QName LOCATIONREFTYPEELEMENT$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/config/xmltypes", "LocationRefTypeElement");
    
    
    /**
     * Gets the "LocationRefTypeElement" element
     */
    public com.bea.wli.config.xmltypes.LocationRefType getLocationRefTypeElement()
    {
        // Holding the shared monitor keeps the store lookup from interleaving with writes made
        // through other objects of the same document.
        synchronized (monitor())
        {
            // Fails fast when this object has been disconnected from its store, before any lookup
            // is tried.
            check_orphaned();
            com.bea.wli.config.xmltypes.LocationRefType target = null;
            // Index 0 selects the first matching element; the store yields null when there is
            // none, so an absent element comes back as null.
            target = (com.bea.wli.config.xmltypes.LocationRefType)get_store().find_element_user(LOCATIONREFTYPEELEMENT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "LocationRefTypeElement" element
     */
    public void setLocationRefTypeElement(com.bea.wli.config.xmltypes.LocationRefType locationRefTypeElement)
    {
        // The singleton setter kind overwrites the element at index 0, or creates it when absent,
        // so repeated calls keep one element.
        generatedSetterHelperImpl(locationRefTypeElement, LOCATIONREFTYPEELEMENT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "LocationRefTypeElement" element
     */
    public com.bea.wli.config.xmltypes.LocationRefType addNewLocationRefTypeElement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.xmltypes.LocationRefType target = null;
            // Appends unconditionally: calling this when the element already exists leaves two,
            // and the getter still returns only the first.
            target = (com.bea.wli.config.xmltypes.LocationRefType)get_store().add_element_user(LOCATIONREFTYPEELEMENT$0);
            return target;
        }
    }
}
