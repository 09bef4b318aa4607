/*
 * An XML document type.
 * Localname: extended-property-set
 * Namespace: http://www.bea.com/2003/03/wli/tpm
 * Java type: com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument
 *
 * Automatically generated - do not modify.
 */
package com.bea.x2003.x03.wli.tpm.impl;
/**
 * A document containing one extended-property-set(@http://www.bea.com/2003/03/wli/tpm) element.
 *
 * This is a complex type.
 */
public class ExtendedPropertySetDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type given here is kept by the base class and decides how the content of this
     * document is typed and checked.
     */
    public ExtendedPropertySetDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the single root element. Every lookup, replacement and append in this
     * class matches children by this exact namespace and local name, so an element with the same
     * local name in another namespace is never found.
     */
    private static final javax.xml.namespace.QName EXTENDEDPROPERTYSET$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/2003/03/wli/tpm", "extended-property-set");
    
    
    /**
     * Gets the "extended-property-set" element
     */
    public com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument.ExtendedPropertySet getExtendedPropertySet()
    {
        // Holding the store's shared monitor keeps this lookup from interleaving with another
        // thread that edits the same tree. Before that, check_orphaned fails when this object has
        // been cut off from its store.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument.ExtendedPropertySet target = null;
            // Index 0 picks the first matching child. When there is no such child the store yields
            // null, and that null is what the caller receives.
            target = (com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument.ExtendedPropertySet)get_store().find_element_user(EXTENDEDPROPERTYSET$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "extended-property-set" element
     */
    public void setExtendedPropertySet(com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument.ExtendedPropertySet extendedPropertySet)
    {
        // Singleton mode puts the given value into the child at index 0, creating that child first
        // when the document has none, so repeated calls keep one root instead of adding more.
        generatedSetterHelperImpl(extendedPropertySet, EXTENDEDPROPERTYSET$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "extended-property-set" element
     */
    public com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument.ExtendedPropertySet addNewExtendedPropertySet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument.ExtendedPropertySet target = null;
            // Appends a new empty element without looking for one already present. Calling this
            // twice leaves two roots, while the getter keeps returning the first.
            target = (com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument.ExtendedPropertySet)get_store().add_element_user(EXTENDEDPROPERTYSET$0);
            return target;
        }
    }
    /**
     * An XML extended-property-set(@http://www.bea.com/2003/03/wli/tpm).
     *
     * This is a complex type.
     */
    public static class ExtendedPropertySetImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.x2003.x03.wli.tpm.ExtendedPropertySetDocument.ExtendedPropertySet
    {
        private static final long serialVersionUID = 1L;
        
        public ExtendedPropertySetImpl(org.apache.xmlbeans.SchemaType sType)
        {
            // Only hands the schema type to the base class; this element type declares no
            // attributes or children of its own in this class.
            super(sType);
        }
        
        
    }
}
