/*
 * Gives typed access to the three string attributes of an Extension element: label, file and url.
 * Each attribute has a plain pair of methods working through SimpleValue strings and an x-prefixed
 * pair working on the XmlString value itself. Every method locks on monitor() and checks the
 * object is still attached to its store. It then looks the attribute up by its unqualified name.
 * Setters create the attribute on first use and overwrite it afterwards.
 */
package com.bea.wli.mbconnector.extensions.config.impl;

import com.bea.wli.mbconnector.extensions.config.Extension;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

/**
 * An XML Extension(@http://www.bea.com/wli/mbconnector/extensions/config).
 *
 * This is a complex type.
 */
public class ExtensionImpl extends XmlComplexContentImpl implements Extension
{
    /**
     * The schema type goes to the superclass; the attribute names below are the only state this
     * class adds.
     */
    public ExtensionImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The empty namespace means these attributes are matched unqualified, so an attribute carrying
     * a namespace prefix will not be found under these names.
     */
    private static final QName LABEL_QNAME = new QName("", "label");
    private static final QName FILE_QNAME = new QName("", "file");
    private static final QName URL_QNAME = new QName("", "url");
    
    /**
     * Gets the "label" attribute
     */
    public String getLabel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // When no label attribute exists, the getter returns null rather than an empty string,
            // so callers can tell absent from empty.
            target = (SimpleValue)get_store().find_attribute_user(LABEL_QNAME);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "label" attribute
     */
    public XmlString xgetLabel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Unlike getLabel, this returns the typed node itself, still null when absent; nothing
            // is created on read.
            target = (XmlString)get_store().find_attribute_user(LABEL_QNAME);
            return target;
        }
    }
    
    /**
     * Sets the "label" attribute
     */
    public void setLabel(String label)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create keeps a single label attribute: the first call adds it, later calls
            // overwrite the same one.
            target = (SimpleValue)get_store().find_attribute_user(LABEL_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(LABEL_QNAME);
            }
            target.setStringValue(label);
        }
    }
    
    /**
     * Sets (as xml) the "label" attribute
     */
    public void xsetLabel(XmlString label)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(LABEL_QNAME);
            if (target == null)
            {
                // Same find-or-create step as setLabel, but the typed value is copied in through
                // set instead of a string.
                target = (XmlString)get_store().add_attribute_user(LABEL_QNAME);
            }
            target.set(label);
        }
    }
    
    /**
     * Gets the "file" attribute
     */
    public String getFile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The file accessors repeat the label pattern under FILE_QNAME, including a null
            // result when the attribute is absent.
            target = (SimpleValue)get_store().find_attribute_user(FILE_QNAME);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "file" attribute
     */
    public XmlString xgetFile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(FILE_QNAME);
            return target;
        }
    }
    
    /**
     * Sets the "file" attribute
     */
    public void setFile(String file)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Creates the file attribute only when it is missing, then stores the string.
            target = (SimpleValue)get_store().find_attribute_user(FILE_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(FILE_QNAME);
            }
            target.setStringValue(file);
        }
    }
    
    /**
     * Sets (as xml) the "file" attribute
     */
    public void xsetFile(XmlString file)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(FILE_QNAME);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(FILE_QNAME);
            }
            target.set(file);
        }
    }
    
    /**
     * Gets the "url" attribute
     */
    public String getUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The url accessors follow the same pattern under URL_QNAME; absent means null.
            target = (SimpleValue)get_store().find_attribute_user(URL_QNAME);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "url" attribute
     */
    public XmlString xgetUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(URL_QNAME);
            return target;
        }
    }
    
    /**
     * Sets the "url" attribute
     */
    public void setUrl(String url)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // As with label and file, the url attribute is added on first set and overwritten
            // afterwards.
            target = (SimpleValue)get_store().find_attribute_user(URL_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(URL_QNAME);
            }
            target.setStringValue(url);
        }
    }
    
    /**
     * Sets (as xml) the "url" attribute
     */
    public void xsetUrl(XmlString url)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(URL_QNAME);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(URL_QNAME);
            }
            target.set(url);
        }
    }
}
