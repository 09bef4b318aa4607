/*
 * Wraps an XML document whose single root element, "encoding" in the bulkloader namespace, holds
 * plain text, and lets callers read or write that text either as a Java String or as an XmlString
 * node. Every accessor first synchronizes on the store's monitor and checks that this object is
 * still attached, then looks up the first "encoding" child. Setters create that child only when it
 * is missing, so repeated sets keep a single element.
 */
package com.bea.x2003.x03.wli.tpm.bulkloader.impl;

import com.bea.x2003.x03.wli.tpm.bulkloader.EncodingDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

/**
 * An XML document.
 * This is a document type.
 */
public class EncodingDocumentImpl extends XmlComplexContentImpl implements EncodingDocument
{
    
    public EncodingDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every accessor looks the element up by this qualified name, so changing the namespace or the
     * local name makes lookups miss "encoding" elements in documents that already exist.
     */
    private static final QName ENCODING$0 = 
        new QName("http://www.bea.com/2003/03/wli/tpm/bulkloader", "encoding");
    
    
    /**
     * Gets the "encoding" element
     */
    public java.lang.String getEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Index 0 selects the first "encoding" child. A document without one yields null here
            // rather than an empty string.
            target = (SimpleValue)get_store().find_element_user(ENCODING$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "encoding" element
     */
    public XmlString xgetEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the live node held in the store, or null when the element is absent, so
            // changing the returned XmlString changes the document itself.
            target = (XmlString)get_store().find_element_user(ENCODING$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "encoding" element
     */
    public void setEncoding(java.lang.String encoding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ENCODING$0, 0);
            if (target == null)
            {
                // The element is added only when the lookup found none, so calling
                // setEncoding("UTF-8") and then setEncoding("ISO-8859-1") leaves one element
                // holding "ISO-8859-1".
                target = (SimpleValue)get_store().add_element_user(ENCODING$0);
            }
            target.setStringValue(encoding);
        }
    }
    
    /**
     * Sets (as xml) the "encoding" element
     */
    public void xsetEncoding(XmlString encoding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(ENCODING$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(ENCODING$0);
            }
            target.set(encoding);
        }
    }
}
