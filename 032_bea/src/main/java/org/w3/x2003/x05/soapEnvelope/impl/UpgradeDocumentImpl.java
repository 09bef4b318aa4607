/*
 * An XML document type.
 * Localname: Upgrade
 * Namespace: http://www.w3.org/2003/05/soap-envelope
 * Java type: org.w3.x2003.x05.soapEnvelope.UpgradeDocument
 *
 * Automatically generated - do not modify.
 */
package org.w3.x2003.x05.soapEnvelope.impl;
/**
 * A document containing one Upgrade(@http://www.w3.org/2003/05/soap-envelope) element.
 *
 * This is a complex type.
 */
public class UpgradeDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.w3.x2003.x05.soapEnvelope.UpgradeDocument
{
    private static final long serialVersionUID = 1L;
    
    public UpgradeDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name that every store call in this class uses as its key; both the namespace and
     * the local part must match the schema, or lookups and additions would act on a different
     * element.
     */
    private static final javax.xml.namespace.QName UPGRADE$0 = 
        new javax.xml.namespace.QName("http://www.w3.org/2003/05/soap-envelope", "Upgrade");
    
    
    /**
     * Gets the "Upgrade" element
     */
    public org.w3.x2003.x05.soapEnvelope.UpgradeType getUpgrade()
    {
        // Locking on monitor() means the lookup and the cast run against one consistent state of
        // the store, which other objects in the same document also lock on.
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.x2003.x05.soapEnvelope.UpgradeType target = null;
            target = (org.w3.x2003.x05.soapEnvelope.UpgradeType)get_store().find_element_user(UPGRADE$0, 0);
            // A document without an Upgrade child gives null rather than an exception, so callers
            // must check the result before using it.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Upgrade" element
     */
    public void setUpgrade(org.w3.x2003.x05.soapEnvelope.UpgradeType upgrade)
    {
        // The singleton setter kind makes the helper treat index 0 as the only Upgrade occurrence,
        // replacing its content or creating it, rather than treating it as one slot in an array.
        generatedSetterHelperImpl(upgrade, UPGRADE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Upgrade" element
     */
    public org.w3.x2003.x05.soapEnvelope.UpgradeType addNewUpgrade()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.x2003.x05.soapEnvelope.UpgradeType target = null;
            // The returned object is the new child itself, still attached to this document, so the
            // caller fills it in place instead of passing it to setUpgrade.
            target = (org.w3.x2003.x05.soapEnvelope.UpgradeType)get_store().add_element_user(UPGRADE$0);
            return target;
        }
    }
}
