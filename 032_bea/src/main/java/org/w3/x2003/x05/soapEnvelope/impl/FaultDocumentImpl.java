/*
 * An XML document type.
 * Localname: Fault
 * Namespace: http://www.w3.org/2003/05/soap-envelope
 * Java type: org.w3.x2003.x05.soapEnvelope.FaultDocument
 *
 * Automatically generated - do not modify.
 */
package org.w3.x2003.x05.soapEnvelope.impl;
/**
 * A document containing one Fault(@http://www.w3.org/2003/05/soap-envelope) element.
 *
 * This is a complex type.
 */
public class FaultDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.w3.x2003.x05.soapEnvelope.FaultDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Hands the schema type to the base class, which binds this object to it.
     */
    public FaultDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name of the Fault child shared by the getter, the setter and the add method.
     */
    private static final javax.xml.namespace.QName FAULT$0 = 
        new javax.xml.namespace.QName("http://www.w3.org/2003/05/soap-envelope", "Fault");
    
    
    /**
     * Gets the "Fault" element
     */
    public org.w3.x2003.x05.soapEnvelope.Fault getFault()
    {
        // Runs under the tree's monitor, so it cannot see a half-applied change from another
        // thread.
        synchronized (monitor())
        {
            // Stops the call if this object no longer belongs to a document.
            check_orphaned();
            org.w3.x2003.x05.soapEnvelope.Fault target = null;
            // Index 0 is the first Fault child; absence yields null, which is passed back
            // unchanged.
            target = (org.w3.x2003.x05.soapEnvelope.Fault)get_store().find_element_user(FAULT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Fault" element
     */
    public void setFault(org.w3.x2003.x05.soapEnvelope.Fault fault)
    {
        // Writes into the first Fault child, creating it if absent, so this never adds a second
        // Fault.
        generatedSetterHelperImpl(fault, FAULT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Fault" element
     */
    public org.w3.x2003.x05.soapEnvelope.Fault addNewFault()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.x2003.x05.soapEnvelope.Fault target = null;
            // Always appends, so with a Fault already present a second one appears, while getFault
            // keeps returning the first.
            target = (org.w3.x2003.x05.soapEnvelope.Fault)get_store().add_element_user(FAULT$0);
            return target;
        }
    }
}
