/*
 * XML Type:  FileTransferAuthInfo
 * Namespace: http://www.bea.com/wli/sb/transports/ftp
 * Java type: com.bea.wli.sb.transports.ftp.FileTransferAuthInfo
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.ftp.impl;
/**
 * An XML FileTransferAuthInfo(@http://www.bea.com/wli/sb/transports/ftp).
 *
 * This is a complex type.
 */
public class FileTransferAuthInfoImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.transports.ftp.FileTransferAuthInfo
{
    private static final long serialVersionUID = 1L;
    
    public FileTransferAuthInfoImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names of the service-account and id-password children; both live in the ftp
     * namespace, even though ServiceAccountRef is a type from the reference package.
     */
    private static final javax.xml.namespace.QName SERVICEACCOUNT$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/ftp", "service-account");
    private static final javax.xml.namespace.QName IDPASSWORD$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/ftp", "id-password");
    
    
    /**
     * Gets the "service-account" element
     */
    public com.bea.wli.sb.reference.ServiceAccountRef getServiceAccount()
    {
        // Each method holds the shared document monitor for the whole read or write and first
        // checks that this object is still attached to its document.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.reference.ServiceAccountRef target = null;
            // Returns the first service-account child, or null when none is present; the null
            // check only makes that case explicit.
            target = (com.bea.wli.sb.reference.ServiceAccountRef)get_store().find_element_user(SERVICEACCOUNT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "service-account" element
     */
    public boolean isSetServiceAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is decided by counting children with this name, so the result is true
            // whenever at least one exists.
            return get_store().count_elements(SERVICEACCOUNT$0) != 0;
        }
    }
    
    /**
     * Sets the "service-account" element
     */
    public void setServiceAccount(com.bea.wli.sb.reference.ServiceAccountRef serviceAccount)
    {
        // generatedSetterHelperImpl with the singleton kind writes the argument into the child at
        // index 0, appending that child first when it is missing, so this setter replaces rather
        // than adds.
        generatedSetterHelperImpl(serviceAccount, SERVICEACCOUNT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "service-account" element
     */
    public com.bea.wli.sb.reference.ServiceAccountRef addNewServiceAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.reference.ServiceAccountRef target = null;
            // Always appends, even when a service-account child already exists; check
            // getServiceAccount first if a second one must be avoided. The returned element is
            // empty and is filled in by the caller.
            target = (com.bea.wli.sb.reference.ServiceAccountRef)get_store().add_element_user(SERVICEACCOUNT$0);
            return target;
        }
    }
    
    /**
     * Unsets the "service-account" element
     */
    public void unsetServiceAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first service-account child.
            get_store().remove_element(SERVICEACCOUNT$0, 0);
        }
    }
    
    /**
     * Gets the "id-password" element
     */
    public com.bea.wli.sb.transports.ftp.FileTransferAuthInfoIdPassword getIdPassword()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.ftp.FileTransferAuthInfoIdPassword target = null;
            // Read the same way as getServiceAccount; the result is the
            // FileTransferAuthInfoIdPassword element that holds the id and password, or null.
            target = (com.bea.wli.sb.transports.ftp.FileTransferAuthInfoIdPassword)get_store().find_element_user(IDPASSWORD$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "id-password" element
     */
    public boolean isSetIdPassword()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(IDPASSWORD$2) != 0;
        }
    }
    
    /**
     * Sets the "id-password" element
     */
    public void setIdPassword(com.bea.wli.sb.transports.ftp.FileTransferAuthInfoIdPassword idPassword)
    {
        // Same singleton replace-or-append behaviour as setServiceAccount, applied to id-password.
        generatedSetterHelperImpl(idPassword, IDPASSWORD$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "id-password" element
     */
    public com.bea.wli.sb.transports.ftp.FileTransferAuthInfoIdPassword addNewIdPassword()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.ftp.FileTransferAuthInfoIdPassword target = null;
            // Appends a fresh, empty id-password child; callers then set id and password on the
            // returned object, as the test does with addNewIdPassword().setPassword.
            target = (com.bea.wli.sb.transports.ftp.FileTransferAuthInfoIdPassword)get_store().add_element_user(IDPASSWORD$2);
            return target;
        }
    }
    
    /**
     * Unsets the "id-password" element
     */
    public void unsetIdPassword()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first id-password child and leaves any service-account child untouched.
            get_store().remove_element(IDPASSWORD$2, 0);
        }
    }
}
