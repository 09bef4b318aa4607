/*
 * An XML document type.
 * Localname: Error
 * Namespace: http://www.bea.com/wli/sb/test/config
 * Java type: com.bea.wli.sb.test.config.ErrorDocument
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.test.config.impl;
/**
 * A document containing one Error(@http://www.bea.com/wli/sb/test/config) element.
 *
 * This is a complex type.
 */
public class ErrorDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.test.config.ErrorDocument
{
    /**
     * Serialization version; keep it fixed so that instances already serialized stay readable.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type to the XmlBeans base class, which holds the underlying store that
     * every accessor below reads and writes.
     */
    public ErrorDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name used for every lookup, set and append of the Error child. The namespace must
     * match the XML exactly, or lookups find nothing and getError returns null.
     */
    private static final javax.xml.namespace.QName ERROR$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "Error");
    
    
    /**
     * Gets the "Error" element
     */
    public com.bea.wli.sb.test.config.ErrorType getError()
    {
        // Store access runs under the lock returned by monitor(), so concurrent readers and
        // writers of the same XML tree do not interleave.
        synchronized (monitor())
        {
            // Fails fast if this object has been detached from its document, instead of working on
            // a stale store.
            check_orphaned();
            com.bea.wli.sb.test.config.ErrorType target = null;
            // Index 0 selects the first Error child; when none exists the cast null is returned,
            // so callers must null-check.
            target = (com.bea.wli.sb.test.config.ErrorType)get_store().find_element_user(ERROR$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Error" element
     */
    public void setError(com.bea.wli.sb.test.config.ErrorType error)
    {
        // Delegates to the XmlBeans singleton setter helper, which updates the first Error element
        // or creates one when absent.
        generatedSetterHelperImpl(error, ERROR$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Error" element
     */
    public com.bea.wli.sb.test.config.ErrorType addNewError()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.ErrorType target = null;
            // Appends unconditionally, so calling this when an Error already exists leaves two
            // Error children, and getError still returns the first.
            target = (com.bea.wli.sb.test.config.ErrorType)get_store().add_element_user(ERROR$0);
            return target;
        }
    }
}
