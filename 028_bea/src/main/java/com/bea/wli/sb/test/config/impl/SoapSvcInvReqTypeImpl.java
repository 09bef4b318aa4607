/*
 * XML Type:  SoapSvcInvReqType
 * Namespace: http://www.bea.com/wli/sb/test/config
 * Java type: com.bea.wli.sb.test.config.SoapSvcInvReqType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.test.config.impl;
/**
 * An XML SoapSvcInvReqType(@http://www.bea.com/wli/sb/test/config).
 *
 * This is a complex type.
 */
public class SoapSvcInvReqTypeImpl extends com.bea.wli.sb.test.config.impl.BaseInvReqTypeImpl implements com.bea.wli.sb.test.config.SoapSvcInvReqType
{
    private static final long serialVersionUID = 1L;
    
    public SoapSvcInvReqTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // All construction is delegated to BaseInvReqTypeImpl; this class declares no state
        // besides the QName constants below.
        super(sType);
    }
    
    /**
     * envelope, document, rpc and security live in the test-config namespace and each has isSet
     * and unset accessors; envelope is text-style XmlDataType while document and rpc are nested
     * complex types.
     */
    private static final javax.xml.namespace.QName ENVELOPE$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "envelope");
    private static final javax.xml.namespace.QName DOCUMENT$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "document");
    private static final javax.xml.namespace.QName RPC$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "rpc");
    /**
     * Same qualified name as the security element in ServiceInvocationTransportTypeImpl, with its
     * own constant here.
     */
    private static final javax.xml.namespace.QName SECURITY$6 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "security");
    /**
     * operation is an unqualified attribute typed as XmlNCName, so it matches only an unprefixed
     * operation attribute.
     */
    private static final javax.xml.namespace.QName OPERATION$8 = 
        new javax.xml.namespace.QName("", "operation");
    
    
    /**
     * Gets the "envelope" element
     */
    public java.lang.String getEnvelope()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Returns the envelope text, or null when the element is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENVELOPE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "envelope" element
     */
    public com.bea.wli.sb.test.config.XmlDataType xgetEnvelope()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.XmlDataType target = null;
            target = (com.bea.wli.sb.test.config.XmlDataType)get_store().find_element_user(ENVELOPE$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "envelope" element
     */
    public boolean isSetEnvelope()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one envelope element exists.
            return get_store().count_elements(ENVELOPE$0) != 0;
        }
    }
    
    /**
     * Sets the "envelope" element
     */
    public void setEnvelope(java.lang.String envelope)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Creates the envelope at position 0 if missing, then overwrites its text, keeping one
            // element across repeated calls.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENVELOPE$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ENVELOPE$0);
            }
            target.setStringValue(envelope);
        }
    }
    
    /**
     * Sets (as xml) the "envelope" element
     */
    public void xsetEnvelope(com.bea.wli.sb.test.config.XmlDataType envelope)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.XmlDataType target = null;
            // Find-or-create as in setEnvelope, with content from the given XmlDataType.
            target = (com.bea.wli.sb.test.config.XmlDataType)get_store().find_element_user(ENVELOPE$0, 0);
            if (target == null)
            {
                target = (com.bea.wli.sb.test.config.XmlDataType)get_store().add_element_user(ENVELOPE$0);
            }
            target.set(envelope);
        }
    }
    
    /**
     * Unsets the "envelope" element
     */
    public void unsetEnvelope()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the envelope at position 0.
            get_store().remove_element(ENVELOPE$0, 0);
        }
    }
    
    /**
     * Gets the "document" element
     */
    public com.bea.wli.sb.test.config.SoapDocumentType getDocument()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.SoapDocumentType target = null;
            // Returns the nested SoapDocumentType at position 0, or null when absent.
            target = (com.bea.wli.sb.test.config.SoapDocumentType)get_store().find_element_user(DOCUMENT$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "document" element
     */
    public boolean isSetDocument()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is a count test on document elements.
            return get_store().count_elements(DOCUMENT$2) != 0;
        }
    }
    
    /**
     * Sets the "document" element
     */
    public void setDocument(com.bea.wli.sb.test.config.SoapDocumentType document)
    {
        // Singleton helper: writes into the existing document or creates one, so only one element
        // results.
        generatedSetterHelperImpl(document, DOCUMENT$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "document" element
     */
    public com.bea.wli.sb.test.config.SoapDocumentType addNewDocument()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.SoapDocumentType target = null;
            // Always adds a new document even when one exists; getDocument reads only the first,
            // so check isSetDocument() first or use setDocument.
            target = (com.bea.wli.sb.test.config.SoapDocumentType)get_store().add_element_user(DOCUMENT$2);
            return target;
        }
    }
    
    /**
     * Unsets the "document" element
     */
    public void unsetDocument()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the document at position 0.
            get_store().remove_element(DOCUMENT$2, 0);
        }
    }
    
    /**
     * Gets the "rpc" element
     */
    public com.bea.wli.sb.test.config.SoapRpcType getRpc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.SoapRpcType target = null;
            // document and rpc are stored and read independently; nothing in this class prevents
            // both being present.
            target = (com.bea.wli.sb.test.config.SoapRpcType)get_store().find_element_user(RPC$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "rpc" element
     */
    public boolean isSetRpc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one rpc element exists.
            return get_store().count_elements(RPC$4) != 0;
        }
    }
    
    /**
     * Sets the "rpc" element
     */
    public void setRpc(com.bea.wli.sb.test.config.SoapRpcType rpc)
    {
        // Writes into the existing rpc element or creates it, keeping one.
        generatedSetterHelperImpl(rpc, RPC$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "rpc" element
     */
    public com.bea.wli.sb.test.config.SoapRpcType addNewRpc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.SoapRpcType target = null;
            // Always appends another rpc element; check isSetRpc() first, since getRpc reads only
            // position 0.
            target = (com.bea.wli.sb.test.config.SoapRpcType)get_store().add_element_user(RPC$4);
            return target;
        }
    }
    
    /**
     * Unsets the "rpc" element
     */
    public void unsetRpc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the rpc at position 0.
            get_store().remove_element(RPC$4, 0);
        }
    }
    
    /**
     * Gets the "security" element
     */
    public com.bea.wli.sb.test.config.SecurityType getSecurity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.SecurityType target = null;
            // Returns the security element at position 0, or null when absent.
            target = (com.bea.wli.sb.test.config.SecurityType)get_store().find_element_user(SECURITY$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "security" element
     */
    public boolean isSetSecurity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is a count test on security elements.
            return get_store().count_elements(SECURITY$6) != 0;
        }
    }
    
    /**
     * Sets the "security" element
     */
    public void setSecurity(com.bea.wli.sb.test.config.SecurityType security)
    {
        // Writes into the existing security element or creates one.
        generatedSetterHelperImpl(security, SECURITY$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "security" element
     */
    public com.bea.wli.sb.test.config.SecurityType addNewSecurity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.SecurityType target = null;
            // Always adds a new element; use only when isSetSecurity() is false.
            target = (com.bea.wli.sb.test.config.SecurityType)get_store().add_element_user(SECURITY$6);
            return target;
        }
    }
    
    /**
     * Unsets the "security" element
     */
    public void unsetSecurity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the security element at position 0.
            get_store().remove_element(SECURITY$6, 0);
        }
    }
    
    /**
     * Gets the "operation" attribute
     */
    public java.lang.String getOperation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Returns null when the operation attribute is absent, otherwise its text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(OPERATION$8);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "operation" attribute
     */
    public org.apache.xmlbeans.XmlNCName xgetOperation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNCName target = null;
            // Typed XmlNCName view of the same attribute, null when absent.
            target = (org.apache.xmlbeans.XmlNCName)get_store().find_attribute_user(OPERATION$8);
            return target;
        }
    }
    
    /**
     * True if has "operation" attribute
     */
    public boolean isSetOperation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // An attribute name occurs at most once per element, so presence is a null lookup
            // rather than a count.
            return get_store().find_attribute_user(OPERATION$8) != null;
        }
    }
    
    /**
     * Sets the "operation" attribute
     */
    public void setOperation(java.lang.String operation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Adds the operation attribute only if missing, then overwrites its text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(OPERATION$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(OPERATION$8);
            }
            target.setStringValue(operation);
        }
    }
    
    /**
     * Sets (as xml) the "operation" attribute
     */
    public void xsetOperation(org.apache.xmlbeans.XmlNCName operation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNCName target = null;
            // Find-or-create as in setOperation, taking the value from the given XmlNCName.
            target = (org.apache.xmlbeans.XmlNCName)get_store().find_attribute_user(OPERATION$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlNCName)get_store().add_attribute_user(OPERATION$8);
            }
            target.set(operation);
        }
    }
    
    /**
     * Unsets the "operation" attribute
     */
    public void unsetOperation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the operation attribute; afterwards getOperation and xgetOperation return
            // null.
            get_store().remove_attribute(OPERATION$8);
        }
    }
}
