/*
 * An XML document type.
 * Localname: authentication
 * Namespace: http://www.bea.com/2003/03/wli/tpm
 * Java type: com.bea.x2003.x03.wli.tpm.AuthenticationDocument
 *
 * Automatically generated - do not modify.
 */
package com.bea.x2003.x03.wli.tpm.impl;
/**
 * A document containing one authentication(@http://www.bea.com/2003/03/wli/tpm) element.
 *
 * This is a complex type.
 */
public class AuthenticationDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.x2003.x03.wli.tpm.AuthenticationDocument
{
    /**
     * Explicit serialization version, so serialized instances stay readable after a recompile that
     * leaves the class shape unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    public AuthenticationDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Hands the schema type to the base class, which uses it to decide what content this
        // document may hold.
        super(sType);
    }
    
    /**
     * Root element name; the lookups below match namespace and local name together, so an
     * "authentication" element in any other namespace is not found.
     */
    private static final javax.xml.namespace.QName AUTHENTICATION$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/2003/03/wli/tpm", "authentication");
    
    
    /**
     * Gets the "authentication" element
     */
    public com.bea.x2003.x03.wli.tpm.AuthenticationDocument.Authentication getAuthentication()
    {
        // Every store access locks the monitor shared by the whole tree, so concurrent readers and
        // writers of the same document do not interleave.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its tree, so a stale handle cannot
            // touch a document it no longer belongs to.
            check_orphaned();
            com.bea.x2003.x03.wli.tpm.AuthenticationDocument.Authentication target = null;
            target = (com.bea.x2003.x03.wli.tpm.AuthenticationDocument.Authentication)get_store().find_element_user(AUTHENTICATION$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "authentication" element
     */
    public void setAuthentication(com.bea.x2003.x03.wli.tpm.AuthenticationDocument.Authentication authentication)
    {
        // Singleton mode copies the value into the element at index 0, creating it first when
        // absent, so repeated calls never add a second root.
        generatedSetterHelperImpl(authentication, AUTHENTICATION$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "authentication" element
     */
    public com.bea.x2003.x03.wli.tpm.AuthenticationDocument.Authentication addNewAuthentication()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.x2003.x03.wli.tpm.AuthenticationDocument.Authentication target = null;
            // Appends with no check for an existing root; when one may already be there,
            // setAuthentication keeps the document to a single element.
            target = (com.bea.x2003.x03.wli.tpm.AuthenticationDocument.Authentication)get_store().add_element_user(AUTHENTICATION$0);
            return target;
        }
    }
    /**
     * An XML authentication(@http://www.bea.com/2003/03/wli/tpm).
     *
     * This is a complex type.
     */
    public static class AuthenticationImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.x2003.x03.wli.tpm.AuthenticationDocument.Authentication
    {
        private static final long serialVersionUID = 1L;
        
        public AuthenticationImpl(org.apache.xmlbeans.SchemaType sType)
        {
            // No accessors are declared for this nested type, so its content is reachable only
            // through the generic XmlObject and cursor interfaces.
            super(sType);
        }
        
        
    }
}
