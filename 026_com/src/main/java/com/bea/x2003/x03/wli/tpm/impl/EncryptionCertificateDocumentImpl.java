/*
 * An XML document type.
 * Localname: encryption-certificate
 * Namespace: http://www.bea.com/2003/03/wli/tpm
 * Java type: com.bea.x2003.x03.wli.tpm.EncryptionCertificateDocument
 *
 * Automatically generated - do not modify.
 */
package com.bea.x2003.x03.wli.tpm.impl;
/**
 * A document containing one encryption-certificate(@http://www.bea.com/2003/03/wli/tpm) element.
 *
 * This is a complex type.
 */
public class EncryptionCertificateDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.x2003.x03.wli.tpm.EncryptionCertificateDocument
{
    private static final long serialVersionUID = 1L;
    
    public EncryptionCertificateDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name shared by the getter, setter and adder so all three address the same child;
     * it must match the schema's namespace and local name exactly or lookups find nothing.
     */
    private static final javax.xml.namespace.QName ENCRYPTIONCERTIFICATE$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/2003/03/wli/tpm", "encryption-certificate");
    
    
    /**
     * Gets the "encryption-certificate" element
     */
    public com.bea.x2003.x03.wli.tpm.EncryptionCertificateDocument.EncryptionCertificate getEncryptionCertificate()
    {
        // The store's monitor serialises this read against edits made through other objects over
        // the same document.
        synchronized (monitor())
        {
            // Fails if this object is no longer attached to a live store, rather than reading
            // stale data.
            check_orphaned();
            com.bea.x2003.x03.wli.tpm.EncryptionCertificateDocument.EncryptionCertificate target = null;
            // Index 0 asks for the first matching child; the null check below passes an absent
            // element straight to the caller.
            target = (com.bea.x2003.x03.wli.tpm.EncryptionCertificateDocument.EncryptionCertificate)get_store().find_element_user(ENCRYPTIONCERTIFICATE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "encryption-certificate" element
     */
    public void setEncryptionCertificate(com.bea.x2003.x03.wli.tpm.EncryptionCertificateDocument.EncryptionCertificate encryptionCertificate)
    {
        // The singleton kind overwrites the element at index 0, or creates it when missing, so
        // repeated calls replace rather than add.
        generatedSetterHelperImpl(encryptionCertificate, ENCRYPTIONCERTIFICATE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "encryption-certificate" element
     */
    public com.bea.x2003.x03.wli.tpm.EncryptionCertificateDocument.EncryptionCertificate addNewEncryptionCertificate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.x2003.x03.wli.tpm.EncryptionCertificateDocument.EncryptionCertificate target = null;
            // Unlike the setter this always appends, so calling it when the element exists yields
            // a second child; the result is empty until filled in.
            target = (com.bea.x2003.x03.wli.tpm.EncryptionCertificateDocument.EncryptionCertificate)get_store().add_element_user(ENCRYPTIONCERTIFICATE$0);
            return target;
        }
    }
    /**
     * An XML encryption-certificate(@http://www.bea.com/2003/03/wli/tpm).
     *
     * This is a complex type.
     */
    public static class EncryptionCertificateImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.x2003.x03.wli.tpm.EncryptionCertificateDocument.EncryptionCertificate
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Only forwards the schema type; element content is held by the superclass's store, not by
         * fields here.
         */
        public EncryptionCertificateImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        
    }
}
