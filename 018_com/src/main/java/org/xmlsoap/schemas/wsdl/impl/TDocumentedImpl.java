/*
 * XML Type:  tDocumented
 * Namespace: http://schemas.xmlsoap.org/wsdl/
 * Java type: org.xmlsoap.schemas.wsdl.TDocumented
 *
 * Automatically generated - do not modify.
 */
package org.xmlsoap.schemas.wsdl.impl;
/**
 * An XML tDocumented(@http://schemas.xmlsoap.org/wsdl/).
 *
 * This is a complex type.
 */
public class TDocumentedImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.xmlsoap.schemas.wsdl.TDocumented
{
    /**
     * Fixed serialization version shared by the pattern used across these types.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the bound schema type; subclasses pass their own type up through this constructor
     * to the complex-content base.
     */
    public TDocumentedImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the child element, in the WSDL namespace; every accessor below looks the
     * element up by this exact name, so changing it changes which element is read and written.
     */
    private static final javax.xml.namespace.QName DOCUMENTATION$0 = 
        new javax.xml.namespace.QName("http://schemas.xmlsoap.org/wsdl/", "documentation");
    
    
    /**
     * Gets the "documentation" element
     */
    public org.xmlsoap.schemas.wsdl.TDocumentation getDocumentation()
    {
        // Holds the document-wide monitor, so the lookup is not interleaved with edits from other
        // threads on the same XML tree.
        synchronized (monitor())
        {
            // Fails fast if this object has been detached from its document, before the store is
            // touched.
            check_orphaned();
            org.xmlsoap.schemas.wsdl.TDocumentation target = null;
            // Index 0 picks the first matching child; the element is single-valued, so there is at
            // most one.
            target = (org.xmlsoap.schemas.wsdl.TDocumentation)get_store().find_element_user(DOCUMENTATION$0, 0);
            // An absent element yields null rather than an exception, so callers must test the
            // result or call isSetDocumentation first.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "documentation" element
     */
    public boolean isSetDocumentation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the matching children instead of fetching one; any count above zero means the
            // element is present.
            return get_store().count_elements(DOCUMENTATION$0) != 0;
        }
    }
    
    /**
     * Sets the "documentation" element
     */
    public void setDocumentation(org.xmlsoap.schemas.wsdl.TDocumentation documentation)
    {
        // Delegates to the base helper in singleton mode, which targets the one element at index 0
        // rather than appending another.
        generatedSetterHelperImpl(documentation, DOCUMENTATION$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "documentation" element
     */
    public org.xmlsoap.schemas.wsdl.TDocumentation addNewDocumentation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.xmlsoap.schemas.wsdl.TDocumentation target = null;
            // Appends even when an element already exists, so calling this twice leaves two
            // documentation children; use setDocumentation to replace instead.
            target = (org.xmlsoap.schemas.wsdl.TDocumentation)get_store().add_element_user(DOCUMENTATION$0);
            return target;
        }
    }
    
    /**
     * Unsets the "documentation" element
     */
    public void unsetDocumentation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the child at index 0; pair it with isSetDocumentation when absence must be
            // checked first.
            get_store().remove_element(DOCUMENTATION$0, 0);
        }
    }
}
