/*
 * XML Type:  MessagingSvcInvReqType
 * Namespace: http://www.bea.com/wli/sb/test/config
 * Java type: com.bea.wli.sb.test.config.MessagingSvcInvReqType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.test.config.impl;
/**
 * An XML MessagingSvcInvReqType(@http://www.bea.com/wli/sb/test/config).
 *
 * This is a complex type.
 */
public class MessagingSvcInvReqTypeImpl extends com.bea.wli.sb.test.config.impl.BaseInvReqTypeImpl implements com.bea.wli.sb.test.config.MessagingSvcInvReqType
{
    /**
     * Fixed serialization version, so serialized instances stay compatible as long as this number
     * is left unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Instances are built by the XMLBeans runtime with this element's schema type, which is handed
     * unchanged to the base request type.
     */
    public MessagingSvcInvReqTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element names used as lookup keys into the backing store; all four share the config
     * namespace, so a child with the same local name in another namespace never matches.
     */
    private static final javax.xml.namespace.QName TEXTASBINARY$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "textAsBinary");
    private static final javax.xml.namespace.QName XML$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "xml");
    private static final javax.xml.namespace.QName BINARY$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "binary");
    private static final javax.xml.namespace.QName SECURITY$6 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "security");
    
    
    /**
     * Gets the "textAsBinary" element
     */
    public com.bea.wli.sb.test.config.TextAsBinaryDataType getTextAsBinary()
    {
        // Every accessor holds the document's monitor for its whole body, so a lookup and the
        // write that follows it cannot interleave with another thread working on the same XML
        // document.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, for example after its
            // element was removed or replaced, so a stale reference fails at once instead of
            // reading a dead store.
            check_orphaned();
            com.bea.wli.sb.test.config.TextAsBinaryDataType target = null;
            // Index 0 selects the first textAsBinary child; duplicates, such as those made by
            // repeated addNewTextAsBinary calls, are never seen by this getter.
            target = (com.bea.wli.sb.test.config.TextAsBinaryDataType)get_store().find_element_user(TEXTASBINARY$0, 0);
            if (target == null)
            {
                return null;
            }
            // The returned object is live, so changes made through it land directly in this
            // document.
            return target;
        }
    }
    
    /**
     * True if has "textAsBinary" element
     */
    public boolean isSetTextAsBinary()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every textAsBinary child, so this is true for one or several; content is not
            // inspected, and an empty element still counts as set.
            return get_store().count_elements(TEXTASBINARY$0) != 0;
        }
    }
    
    /**
     * Sets the "textAsBinary" element
     */
    public void setTextAsBinary(com.bea.wli.sb.test.config.TextAsBinaryDataType textAsBinary)
    {
        // The singleton setter helper reuses the first textAsBinary child or creates one if none
        // exists, then copies the argument's content into it; later edits to the argument are not
        // reflected here.
        generatedSetterHelperImpl(textAsBinary, TEXTASBINARY$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "textAsBinary" element
     */
    public com.bea.wli.sb.test.config.TextAsBinaryDataType addNewTextAsBinary()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.TextAsBinaryDataType target = null;
            // Appends without checking: if a textAsBinary element already exists, this makes a
            // second one and getTextAsBinary keeps returning the first.
            target = (com.bea.wli.sb.test.config.TextAsBinaryDataType)get_store().add_element_user(TEXTASBINARY$0);
            return target;
        }
    }
    
    /**
     * Unsets the "textAsBinary" element
     */
    public void unsetTextAsBinary()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first matching child, so after duplicates were added,
            // isSetTextAsBinary can still be true.
            get_store().remove_element(TEXTASBINARY$0, 0);
        }
    }
    
    /**
     * Gets the "xml" element
     */
    public java.lang.String getXml()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The xml child is read as a SimpleValue so its text can be returned as a plain
            // String; a missing element gives null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(XML$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "xml" element
     */
    public com.bea.wli.sb.test.config.XmlDataType xgetXml()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.XmlDataType target = null;
            // Same lookup as getXml, but returns the typed XmlDataType wrapper, still null when
            // absent, for callers that need the schema-typed value instead of its text.
            target = (com.bea.wli.sb.test.config.XmlDataType)get_store().find_element_user(XML$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "xml" element
     */
    public boolean isSetXml()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(XML$2) != 0;
        }
    }
    
    /**
     * Sets the "xml" element
     */
    public void setXml(java.lang.String xml)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: repeated setXml calls overwrite one element rather than appending a
            // new one each time.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(XML$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(XML$2);
            }
            // Replaces the text content of the single xml element found or created above.
            target.setStringValue(xml);
        }
    }
    
    /**
     * Sets (as xml) the "xml" element
     */
    public void xsetXml(com.bea.wli.sb.test.config.XmlDataType xml)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.XmlDataType target = null;
            // Same find-or-create step as setXml, so the typed setter also keeps at most one new
            // element.
            target = (com.bea.wli.sb.test.config.XmlDataType)get_store().find_element_user(XML$2, 0);
            if (target == null)
            {
                target = (com.bea.wli.sb.test.config.XmlDataType)get_store().add_element_user(XML$2);
            }
            // Copies the given value's content into the stored element instead of attaching the
            // argument object itself.
            target.set(xml);
        }
    }
    
    /**
     * Unsets the "xml" element
     */
    public void unsetXml()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(XML$2, 0);
        }
    }
    
    /**
     * Gets the "binary" element
     */
    public byte[] getBinary()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Binary content lives in the binary child; when it is missing, null is returned
            // before any conversion is attempted.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BINARY$4, 0);
            if (target == null)
            {
                return null;
            }
            // Converts the element's text into bytes according to its schema type.
            return target.getByteArrayValue();
        }
    }
    
    /**
     * Gets (as xml) the "binary" element
     */
    public com.bea.wli.sb.test.config.BinaryDataType xgetBinary()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.BinaryDataType target = null;
            // Typed form of the binary element for callers that need the XML value rather than
            // decoded bytes; null when absent.
            target = (com.bea.wli.sb.test.config.BinaryDataType)get_store().find_element_user(BINARY$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "binary" element
     */
    public boolean isSetBinary()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(BINARY$4) != 0;
        }
    }
    
    /**
     * Sets the "binary" element
     */
    public void setBinary(byte[] binary)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reusing the first binary child keeps a single binary element no matter how often
            // this setter runs.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BINARY$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BINARY$4);
            }
            // Stores the bytes as the element's text, encoded according to its schema type.
            target.setByteArrayValue(binary);
        }
    }
    
    /**
     * Sets (as xml) the "binary" element
     */
    public void xsetBinary(com.bea.wli.sb.test.config.BinaryDataType binary)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.BinaryDataType target = null;
            target = (com.bea.wli.sb.test.config.BinaryDataType)get_store().find_element_user(BINARY$4, 0);
            if (target == null)
            {
                target = (com.bea.wli.sb.test.config.BinaryDataType)get_store().add_element_user(BINARY$4);
            }
            // Content of the given BinaryDataType is copied into the found or newly added element.
            target.set(binary);
        }
    }
    
    /**
     * Unsets the "binary" element
     */
    public void unsetBinary()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(BINARY$4, 0);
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
            // Returns the first security child as a live object, or null when there is none.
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
            return get_store().count_elements(SECURITY$6) != 0;
        }
    }
    
    /**
     * Sets the "security" element
     */
    public void setSecurity(com.bea.wli.sb.test.config.SecurityType security)
    {
        // Same singleton helper as setTextAsBinary: the first security element is reused or
        // created, then the argument's content is copied into it.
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
            // Always appends a new security child, even when one exists; read it back through
            // getSecurity only if no earlier one is present.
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
            // Only the first security child is removed.
            get_store().remove_element(SECURITY$6, 0);
        }
    }
}
