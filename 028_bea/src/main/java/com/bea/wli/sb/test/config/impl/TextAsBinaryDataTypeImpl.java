/*
 * XML Type:  TextAsBinaryDataType
 * Namespace: http://www.bea.com/wli/sb/test/config
 * Java type: com.bea.wli.sb.test.config.TextAsBinaryDataType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.test.config.impl;
/**
 * An XML TextAsBinaryDataType(@http://www.bea.com/wli/sb/test/config).
 *
 * This is a complex type.
 */
public class TextAsBinaryDataTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.test.config.TextAsBinaryDataType
{
    /**
     * Fixed serialization version for this class; Java serialization rejects a stream written
     * under a different value, so changing it breaks previously serialized instances.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The XMLBeans type system calls this with the schema type for this complex type, and all
     * content is then kept in the backing store reached through get_store(), not in fields of this
     * object.
     */
    public TextAsBinaryDataTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The payload element is qualified with the config namespace, so a "bytes" child in any other
     * namespace, or in none, is never matched by the lookups below.
     */
    private static final javax.xml.namespace.QName BYTES$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "bytes");
    /**
     * The empty namespace means only an unqualified "encoding" attribute is matched.
     */
    private static final javax.xml.namespace.QName ENCODING$2 = 
        new javax.xml.namespace.QName("", "encoding");
    
    
    /**
     * Gets the "bytes" element
     */
    public byte[] getBytes()
    {
        // Each accessor holds the store's monitor so that a read, or the find-then-create step of
        // a setter, cannot interleave with other changes to the same document.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, instead of working on
            // disconnected data.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 picks the first "bytes" child, and every accessor here ignores any later
            // duplicates.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BYTES$0, 0);
            if (target == null)
            {
                // A missing element is reported as null, not as an empty array, so callers can
                // tell "absent" from "present but empty".
                return null;
            }
            // The element's base64 text is decoded into the returned array.
            return target.getByteArrayValue();
        }
    }
    
    /**
     * Gets (as xml) the "bytes" element
     */
    public org.apache.xmlbeans.XmlBase64Binary xgetBytes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBase64Binary target = null;
            target = (org.apache.xmlbeans.XmlBase64Binary)get_store().find_element_user(BYTES$0, 0);
            // Returns the live typed node, or null when the element is absent; changes made
            // through it go straight into this document.
            return target;
        }
    }
    
    /**
     * Sets the "bytes" element
     */
    public void setBytes(byte[] bytes)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BYTES$0, 0);
            // The element is created only when none exists, so a second setBytes call overwrites
            // the one element instead of adding another.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BYTES$0);
            }
            // The bytes are written back as the element's base64 text.
            target.setByteArrayValue(bytes);
        }
    }
    
    /**
     * Sets (as xml) the "bytes" element
     */
    public void xsetBytes(org.apache.xmlbeans.XmlBase64Binary bytes)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBase64Binary target = null;
            target = (org.apache.xmlbeans.XmlBase64Binary)get_store().find_element_user(BYTES$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBase64Binary)get_store().add_element_user(BYTES$0);
            }
            // set copies the argument's value into this document's node; the argument is not
            // itself inserted into the tree.
            target.set(bytes);
        }
    }
    
    /**
     * Gets the "encoding" attribute
     */
    public java.lang.String getEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // No index is passed because an element carries at most one attribute of a given name.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ENCODING$2);
            if (target == null)
            {
                // No default encoding is supplied; an absent attribute reads as null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "encoding" attribute
     */
    public org.apache.xmlbeans.XmlString xgetEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(ENCODING$2);
            return target;
        }
    }
    
    /**
     * Sets the "encoding" attribute
     */
    public void setEncoding(java.lang.String encoding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ENCODING$2);
            if (target == null)
            {
                // The attribute is added on first use and reused afterwards, so repeated calls
                // keep a single value.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ENCODING$2);
            }
            target.setStringValue(encoding);
        }
    }
    
    /**
     * Sets (as xml) the "encoding" attribute
     */
    public void xsetEncoding(org.apache.xmlbeans.XmlString encoding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(ENCODING$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(ENCODING$2);
            }
            target.set(encoding);
        }
    }
}
