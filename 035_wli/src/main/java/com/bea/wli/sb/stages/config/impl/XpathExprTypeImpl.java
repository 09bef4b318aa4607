/*
 * Binds an XML complex type with one optional xpathText child to Java, backed by an XmlBeans
 * store. Each accessor takes the store's monitor, calls check_orphaned to reject a detached
 * object, then reads or edits the xpathText element at index 0. The plain accessors work on the
 * element's string value, while the x-prefixed ones use the typed XpathTextType. The setters
 * create the element on first use, so a set needs no earlier add.
 */
package com.bea.wli.sb.stages.config.impl;

import com.bea.wli.sb.stages.config.XpathExprType;
import com.bea.wli.sb.stages.config.XpathTextType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML xpathExprType(@http://www.bea.com/wli/sb/stages/config).
 *
 * This is a complex type.
 */
public class XpathExprTypeImpl extends XmlComplexContentImpl
    implements XpathExprType
{
    private static final long serialVersionUID = 1L;

    public XpathExprTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Qualified name, in the stages config namespace, that every store lookup in this class uses
     * to find the xpathText child.
     */
    private static final QName XPATHTEXT$0 = new QName("http://www.bea.com/wli/sb/stages/config", "xpathText");

    /**
     * Gets the "xpathText" element
     */
    public String getXpathText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(XPATHTEXT$0, 0);
            // An absent element yields null rather than an empty string, so callers can tell
            // missing text from empty text.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "xpathText" element
     */
    public XpathTextType xgetXpathText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XpathTextType target = null;
            target = (XpathTextType)get_store().find_element_user(XPATHTEXT$0, 0);
            // Returns the typed element itself, or null when it is absent.
            return target;
        }
    }

    /**
     * True if has "xpathText" element
     */
    public boolean isSetXpathText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts matches instead of fetching one, so presence is true for any count above
            // zero.
            return get_store().count_elements(XPATHTEXT$0) != 0;
        }
    }

    /**
     * Sets the "xpathText" element
     */
    public void setXpathText(String xpathText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(XPATHTEXT$0, 0);
            // Creating the element on demand makes the first set append it; later sets overwrite
            // that same element at index 0.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(XPATHTEXT$0);
            }
            target.setStringValue(xpathText);
        }
    }

    /**
     * Sets (as xml) the "xpathText" element
     */
    public void xsetXpathText(XpathTextType xpathText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XpathTextType target = null;
            target = (XpathTextType)get_store().find_element_user(XPATHTEXT$0, 0);
            if (target == null)
            {
                target = (XpathTextType)get_store().add_element_user(XPATHTEXT$0);
            }
            // set copies the passed object's value into the stored element rather than attaching
            // the object itself.
            target.set(xpathText);
        }
    }

    /**
     * Unsets the "xpathText" element
     */
    public void unsetXpathText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the element at index 0; isSetXpathText then reports false if that was
            // the only one.
            get_store().remove_element(XPATHTEXT$0, 0);
        }
    }
}
