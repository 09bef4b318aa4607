/*
 * Gives typed access to a dependency element of an XQuery resource, with optional schema, wsdl and
 * mfl child references and a "location" attribute. Each accessor locks the object's monitor, calls
 * check_orphaned and then reads or changes the underlying XmlBeans store by QName. Gets return
 * null when the child or attribute is missing. The three references are handled independently, so
 * setting one leaves the others as they are.
 */
package com.bea.wli.sb.resources.config.impl;

import com.bea.wli.sb.resources.config.MflRef;
import com.bea.wli.sb.resources.config.WsdlRef;
import com.bea.wli.sb.resources.config.XmlSchemaRef;
import com.bea.wli.sb.resources.config.XqueryDependencyType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Provides a XmlComplexContentImpl implementation for the XSD xqueryDependencyType complexType: one
 * optional reference (schema, wsdl or mfl) and the required "location" attribute.
 */
public class XqueryDependencyTypeImpl extends XmlComplexContentImpl implements XqueryDependencyType
{
	private static final long serialVersionUID = 1L;

	public XqueryDependencyTypeImpl(SchemaType sType)
	{
	    super(sType);
	}

	/**
	 * Child element names, all in the resources config namespace.
	 */
	private static final QName SCHEMA$0 = new QName("http://www.bea.com/wli/sb/resources/config", "schema");
	private static final QName WSDL$2 = new QName("http://www.bea.com/wli/sb/resources/config", "wsdl");
	private static final QName MFL$4 = new QName("http://www.bea.com/wli/sb/resources/config", "mfl");
	/** QName for XSD "location" attribute (no namespace) */
	private static final QName LOCATION$6 = new QName("", "location");

	@Override
	public XmlSchemaRef getSchema()
	{
	    synchronized (monitor())
	    {
	        // check_orphaned stops access once this object has been removed from its document.
	        check_orphaned();
	        XmlSchemaRef target = null;
	        // Index 0: only the first schema element is ever read.
	        target = (XmlSchemaRef)get_store().find_element_user(SCHEMA$0, 0);
	        if (target == null)
	        {
	            return null;
	        }
	        return target;
	    }
	}

	@Override
	public boolean isSetSchema()
	{
	    synchronized (monitor())
	    {
	        check_orphaned();
	        return get_store().count_elements(SCHEMA$0) != 0;
	    }
	}

	@Override
	public void setSchema(XmlSchemaRef schema)
	{
	    // Setter kind 1 is XmlBeans' singleton mode, which creates the element when absent and
	    // replaces it otherwise.
	    generatedSetterHelperImpl(schema, SCHEMA$0, 0, (short) 1);
	}

	@Override
	public XmlSchemaRef addNewSchema()
	{
	    synchronized (monitor())
	    {
	        check_orphaned();
	        XmlSchemaRef target = null;
	        // Adds a schema element on every call, so calling it twice gives two elements, and
	        // getSchema still returns the first.
	        target = (XmlSchemaRef)get_store().add_element_user(SCHEMA$0);
	        return target;
	    }
	}

	@Override
	public void unsetSchema()
	{
	    synchronized (monitor())
	    {
	        check_orphaned();
	        // Removes the first schema element; any further ones stay.
	        get_store().remove_element(SCHEMA$0, 0);
	    }
	}

	@Override
	public WsdlRef getWsdl()
	{
	    synchronized (monitor())
	    {
	        check_orphaned();
	        WsdlRef target = null;
	        target = (WsdlRef)get_store().find_element_user(WSDL$2, 0);
	        if (target == null)
	        {
	            return null;
	        }
	        return target;
	    }
	}

	@Override
	public boolean isSetWsdl()
	{
	    synchronized (monitor())
	    {
	        check_orphaned();
	        return get_store().count_elements(WSDL$2) != 0;
	    }
	}

	@Override
	public void setWsdl(WsdlRef wsdl)
	{
	    // Works like setSchema, for the wsdl child.
	    generatedSetterHelperImpl(wsdl, WSDL$2, 0, (short) 1);
	}

	@Override
	public WsdlRef addNewWsdl()
	{
	    synchronized (monitor())
	    {
	        check_orphaned();
	        WsdlRef target = null;
	        // As with addNewSchema, each call adds another wsdl element.
	        target = (WsdlRef)get_store().add_element_user(WSDL$2);
	        return target;
	    }
	}

	@Override
	public void unsetWsdl()
	{
	    synchronized (monitor())
	    {
	        check_orphaned();
	        get_store().remove_element(WSDL$2, 0);
	    }
	}

	@Override
	public MflRef getMfl()
	{
	    synchronized (monitor())
	    {
	        check_orphaned();
	        MflRef target = null;
	        target = (MflRef)get_store().find_element_user(MFL$4, 0);
	        if (target == null)
	        {
	            return null;
	        }
	        return target;
	    }
	}

	@Override
	public boolean isSetMfl()
	{
	    synchronized (monitor())
	    {
	        check_orphaned();
	        return get_store().count_elements(MFL$4) != 0;
	    }
	}

	@Override
	public void setMfl(MflRef mfl)
	{
	    // Works like setSchema, for the mfl child.
	    generatedSetterHelperImpl(mfl, MFL$4, 0, (short) 1);
	}

	@Override
	public MflRef addNewMfl()
	{
	    synchronized (monitor())
	    {
	        check_orphaned();
	        MflRef target = null;
	        target = (MflRef)get_store().add_element_user(MFL$4);
	        return target;
	    }
	}

	@Override
	public void unsetMfl()
	{
	    synchronized (monitor())
	    {
	        check_orphaned();
	        get_store().remove_element(MFL$4, 0);
	    }
	}

	@Override
	public String getLocation()
	{
	    synchronized (monitor())
	    {
	        check_orphaned();
	        SimpleValue target = null;
	        // The plain string value, or null when the attribute is absent.
	        target = (SimpleValue)get_store().find_attribute_user(LOCATION$6);
	        if (target == null)
	        {
	            return null;
	        }
	        return target.getStringValue();
	    }
	}

	@Override
	public XmlString xgetLocation()
	{
	    synchronized (monitor())
	    {
	        check_orphaned();
	        XmlString target = null;
	        // The typed value, also null when absent, which lets callers tell a missing attribute
	        // from an empty one.
	        target = (XmlString)get_store().find_attribute_user(LOCATION$6);
	        return target;
	    }
	}

	@Override
	public void setLocation(String location)
	{
	    synchronized (monitor())
	    {
	        check_orphaned();
	        SimpleValue target = null;
	        // The attribute is created on the first set and overwritten after that.
	        target = (SimpleValue)get_store().find_attribute_user(LOCATION$6);
	        if (target == null)
	        {
	            target = (SimpleValue)get_store().add_attribute_user(LOCATION$6);
	        }
	        target.setStringValue(location);
	    }
	}

	@Override
	public void xsetLocation(XmlString location)
	{
	    synchronized (monitor())
	    {
	        check_orphaned();
	        XmlString target = null;
	        target = (XmlString)get_store().find_attribute_user(LOCATION$6);
	        if (target == null)
	        {
	            // The typed variant creates the attribute the same way and copies the XmlString's
	            // value into it.
	            target = (XmlString)get_store().add_attribute_user(LOCATION$6);
	        }
	        target.set(location);
	    }
	}
}
