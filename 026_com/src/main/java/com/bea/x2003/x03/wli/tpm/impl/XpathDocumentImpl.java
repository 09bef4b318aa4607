/*
 * Holds one xpath element whose content is an untyped XmlObject, so any markup can sit inside it.
 * getXpath reads the first xpath child or returns null, setXpath overwrites that child or creates
 * it, and addNewXpath always appends another. Each call locks the monitor and checks attachment
 * before touching the store.
 */
package com.bea.x2003.x03.wli.tpm.impl;

import com.bea.x2003.x03.wli.tpm.XpathDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class XpathDocumentImpl extends XmlComplexContentImpl implements XpathDocument
{
    
    public XpathDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName XPATH_QNAME = new QName("http://www.bea.com/2003/03/wli/tpm", "xpath");
    
    public XmlObject getXpath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlObject target = null;
            // Index 0: only the first xpath element is visible.
            target = (XmlObject)get_store().find_element_user(XPATH_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    public void setXpath(XmlObject xpath)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlObject target = null;
            target = (XmlObject)get_store().find_element_user(XPATH_QNAME, 0);
            if (target == null)
            {
                target = (XmlObject)get_store().add_element_user(XPATH_QNAME);
            }
            // Writes the argument's content into the found or newly created element.
            target.set(xpath);
        }
    }
    
    public XmlObject addNewXpath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlObject target = null;
            target = (XmlObject)get_store().add_element_user(XPATH_QNAME);
            return target;
        }
    }
}
