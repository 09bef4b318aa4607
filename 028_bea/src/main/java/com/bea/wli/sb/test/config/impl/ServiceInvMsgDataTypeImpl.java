/*
 * Maps a message-data complex type whose payload sits in child elements named 'xml', 'text' and
 * 'binary': the first two are read as strings and the last as a byte array. Each element has a
 * converting getter and setter, an x-prefixed pair that exchanges the schema-typed object
 * (XmlDataType, TextDataType, BinaryDataType), an isSet test and an unset. Every method locks
 * monitor(), runs check_orphaned(), and then acts on the first matching child in the store.
 * Setting one payload element leaves the other two untouched, so a caller choosing among them has
 * to check each isSet method.
 */
package com.bea.wli.sb.test.config.impl;

import com.bea.wli.sb.test.config.BinaryDataType;
import com.bea.wli.sb.test.config.ServiceInvMsgDataType;
import com.bea.wli.sb.test.config.TextDataType;
import com.bea.wli.sb.test.config.XmlDataType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Implementation of the {@link ServiceInvMsgDataType} XML type (http://www.bea.com/wli/sb/test/config).
 *
 * This is a complex type.
 */
public class ServiceInvMsgDataTypeImpl extends XmlComplexContentImpl implements ServiceInvMsgDataType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type; all per-instance content lives in the superclass store, because
     * the QName fields are static.
     */
    public ServiceInvMsgDataTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * All three elements share the config namespace and differ only in their local part.
     */
    private static final QName XML_QNAME = new QName("http://www.bea.com/wli/sb/test/config", "xml");
    private static final QName TEXT_QNAME = new QName("http://www.bea.com/wli/sb/test/config", "text");
    private static final QName BINARY_QNAME = new QName("http://www.bea.com/wli/sb/test/config", "binary");
    
    /**
     * Gets the "xml" element
     */
    public java.lang.String getXml()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Null when 'xml' is absent; otherwise the element's text is returned through
            // getStringValue.
            target = (SimpleValue)get_store().find_element_user(XML_QNAME, 0);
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
    public XmlDataType xgetXml()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDataType target = null;
            // Returns the typed XmlDataType view, or null; no element is created.
            target = (XmlDataType)get_store().find_element_user(XML_QNAME, 0);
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
            // True when at least one 'xml' child exists.
            return get_store().count_elements(XML_QNAME) != 0;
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
            SimpleValue target = null;
            // Find-or-add: the first call appends 'xml', and later calls overwrite the text of
            // that same element rather than adding another.
            target = (SimpleValue)get_store().find_element_user(XML_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(XML_QNAME);
            }
            target.setStringValue(xml);
        }
    }
    
    /**
     * Sets (as xml) the "xml" element
     */
    public void xsetXml(XmlDataType xml)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDataType target = null;
            target = (XmlDataType)get_store().find_element_user(XML_QNAME, 0);
            if (target == null)
            {
                target = (XmlDataType)get_store().add_element_user(XML_QNAME);
            }
            // Replaces the element content with that of the given XmlDataType.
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
            // Removes only the first 'xml' child; 'text' and 'binary' stay.
            get_store().remove_element(XML_QNAME, 0);
        }
    }
    
    /**
     * Gets the "text" element
     */
    public java.lang.String getText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Null when 'text' is absent; there is no fallback to the other payload elements.
            target = (SimpleValue)get_store().find_element_user(TEXT_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "text" element
     */
    public TextDataType xgetText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TextDataType target = null;
            // Returns the TextDataType object, or null when the element is missing.
            target = (TextDataType)get_store().find_element_user(TEXT_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "text" element
     */
    public boolean isSetText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TEXT_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "text" element
     */
    public void setText(java.lang.String text)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Adds 'text' only if it is missing, then sets its string value.
            target = (SimpleValue)get_store().find_element_user(TEXT_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(TEXT_QNAME);
            }
            target.setStringValue(text);
        }
    }
    
    /**
     * Sets (as xml) the "text" element
     */
    public void xsetText(TextDataType text)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TextDataType target = null;
            target = (TextDataType)get_store().find_element_user(TEXT_QNAME, 0);
            if (target == null)
            {
                target = (TextDataType)get_store().add_element_user(TEXT_QNAME);
            }
            // Copies the given TextDataType's content into the existing or newly added element.
            target.set(text);
        }
    }
    
    /**
     * Unsets the "text" element
     */
    public void unsetText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first 'text' child.
            get_store().remove_element(TEXT_QNAME, 0);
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
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(BINARY_QNAME, 0);
            // Absent elements return null before any decoding is tried.
            if (target == null)
            {
                return null;
            }
            // getByteArrayValue decodes the element text into bytes according to the binary
            // encoding of its schema type.
            return target.getByteArrayValue();
        }
    }
    
    /**
     * Gets (as xml) the "binary" element
     */
    public BinaryDataType xgetBinary()
    {
        synchronized (monitor())
        {
            check_orphaned();
            BinaryDataType target = null;
            // Returns the BinaryDataType object, whose text is still encoded, or null.
            target = (BinaryDataType)get_store().find_element_user(BINARY_QNAME, 0);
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
            return get_store().count_elements(BINARY_QNAME) != 0;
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
            SimpleValue target = null;
            // Find-or-add as for 'xml' and 'text', so repeated calls rewrite one 'binary' element.
            target = (SimpleValue)get_store().find_element_user(BINARY_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(BINARY_QNAME);
            }
            // setByteArrayValue encodes the array into the element's text form.
            target.setByteArrayValue(binary);
        }
    }
    
    /**
     * Sets (as xml) the "binary" element
     */
    public void xsetBinary(BinaryDataType binary)
    {
        synchronized (monitor())
        {
            check_orphaned();
            BinaryDataType target = null;
            target = (BinaryDataType)get_store().find_element_user(BINARY_QNAME, 0);
            if (target == null)
            {
                target = (BinaryDataType)get_store().add_element_user(BINARY_QNAME);
            }
            // Replaces the element content with that of the given BinaryDataType.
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
            // Removes only the first 'binary' child.
            get_store().remove_element(BINARY_QNAME, 0);
        }
    }
}
