package com.bea.wli.sb.resources.config.impl;

import com.bea.wli.sb.resources.config.XsltDependencyType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

/**
 * Provides a XmlComplexContentImpl implementation for the XSD XsltDependencyType[complexType] schema element.
 * Contains a reference (href) to a resource that this resource depends on.
 */
public class XsltDependencyTypeImpl extends XsltRefImpl implements XsltDependencyType
{

	/** Serial Version UID */
	private static final long serialVersionUID = 1L;

	public XsltDependencyTypeImpl(SchemaType sType)
    {
        super(sType);
    }

	/** QName for XSD "href" attribute (no namespace) */
    private static final QName HREF$0 = new QName("", "href");

    /**
     * Get value of "href" XSD string attribute (as String).
     * 
     * @return
     * 		the value of "href" attribute (can be null if unset).
     */
    @Override
    public String getHref()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Null means the attribute is absent; an attribute that is present but empty still
            // returns a string.
            target = (SimpleValue)get_store().find_attribute_user(HREF$0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Get value of "href" XSD string attribute.
     * 
     * @return
     * 		value of "href" attribute (can be null if unset).
     */
    @Override
    public XmlString xgetHref()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the live attribute value, or null when absent; changing it changes the
            // document.
            target = (XmlString)get_store().find_attribute_user(HREF$0);
            return target;
        }
    }

    /**
     * Sets value of "href" attribute.
     */
    @Override
    public void setHref(String href)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(HREF$0);
            // Creates the attribute on first set, so the setter also works when href is unset.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(HREF$0);
            }
            target.setStringValue(href);
        }
    }

    /**
     * Sets value of "href" attribute.
     */
    @Override
    public void xsetHref(XmlString href)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(HREF$0);
            // Same find-or-create rule as setHref, but takes a typed value.
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(HREF$0);
            }
            target.set(href);
        }
    }
}
