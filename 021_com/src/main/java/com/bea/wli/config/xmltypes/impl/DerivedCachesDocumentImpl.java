/*
 * Typed view over a document whose root is a single "derivedCaches" element holding a
 * DerivedCachesDiagnosticsType. The getter reads the first occurrence from the XmlBeans store, the
 * setter copies a value into that one slot, and addNewDerivedCaches appends a fresh empty element
 * that the caller then fills through the returned object.
 */
package com.bea.wli.config.xmltypes.impl;

/**
 * A document containing one derivedCaches(@http://www.bea.com/wli/config/xmltypes) element.
 *
 * This is a complex type.
 */
public class DerivedCachesDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.config.xmltypes.DerivedCachesDocument
{
    private static final long serialVersionUID = 1L;
    
    public DerivedCachesDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName DERIVEDCACHES$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/config/xmltypes", "derivedCaches");
    
    
    /**
     * Gets the "derivedCaches" element
     */
    @Override
    public com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType getDerivedCaches()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType target = null;
            target = (com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType)get_store().find_element_user(DERIVEDCACHES$0, 0);
            // Returns null when the document has no root element yet, for example a newly created
            // empty document.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "derivedCaches" element
     */
    @Override
    public void setDerivedCaches(com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType derivedCaches)
    {
        // SINGLETON targets position 0, so this replaces the existing root's content or creates
        // it, without adding a second one.
        generatedSetterHelperImpl(derivedCaches, DERIVEDCACHES$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the element "derivedCaches"
     */
    @Override
    public com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType addNewDerivedCaches()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType target = null;
            // This always appends; if a root already exists a second one is added, while
            // getDerivedCaches still returns the first.
            target = (com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType)get_store().add_element_user(DERIVEDCACHES$0);
            return target;
        }
    }
}
