package com.bea.wli.sb.resources.config.impl;

import com.bea.wli.sb.resources.config.XsltDependenciesType;
import com.bea.wli.sb.resources.config.XsltEntryDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Provides a XmlComplexContentImpl implementation for the XSD XsltEntryDocument[complexType] element.
 */
public class XsltEntryDocumentImpl extends XmlComplexContentImpl implements XsltEntryDocument
{
	/** Serial Version UID */
	private static final long serialVersionUID = 1L;

	public XsltEntryDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

	/** QName for "xsltEntry" XSD element and path to it */
	private static final QName XSLTENTRY$0 = new QName("http://www.bea.com/wli/sb/resources/config", "xsltEntry");

	/**
	 * Retrieve the "xsltEntry" element.
	 * 
	 * @return
	 * 		the "xsltEntry" element (can be null if unset).
	 */
	@Override
    public XsltEntry getXsltEntry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XsltEntry target = null;
            // The document holds at most one entry, so only index 0 is read.
            target = (XsltEntry)get_store().find_element_user(XSLTENTRY$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

	/**
	 * Overwrites existing "xsltEntry" element.
	 * 
	 * @param xsltEntry
	 * 		new "xsltEntry" element.
	 */
	@Override
    public void setXsltEntry(XsltEntry xsltEntry)
    {
        // Kind 1 is the singleton mode: it replaces the existing entry, or creates one when
        // absent.
        generatedSetterHelperImpl(xsltEntry, XSLTENTRY$0, 0, (short) 1);
    }

	/**
	 * Adds and returns new "xsltEntry" element.
	 * 
	 * @return
	 * 		the new added "xsltEntry" element.
	 */
	@Override
    public XsltEntry addNewXsltEntry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XsltEntry target = null;
            // Appends without checking; on a document that already has an entry this adds a second
            // one, so call it only when getXsltEntry() returns null.
            target = (XsltEntry)get_store().add_element_user(XSLTENTRY$0);
            return target;
        }
    }

	/**
	 * Definition of the "xsltEntry" element.
	 * 
	 * <ul>
	 * <li>Has one optional string description element.</li>
	 * <li>Has one string nested xslt element.</li>
	 * <li>Has one optional nested dependencies element.</li>
	 * </ul>
	 */
	public static class XsltEntryImpl extends XmlComplexContentImpl implements XsltEntry
	{
		/** Serial Version UID */
		private static final long serialVersionUID = 1L;

		/**
		 * Holds an optional description, an xslt element, and optional dependencies; only
		 * description and dependencies have isSet/unset methods.
		 */
		public XsltEntryImpl(SchemaType sType)
	    {
	        super(sType);
	    }

		/** QName for "description" XSD element and path to it */
		private static final QName DESCRIPTION$0 = new QName("http://www.bea.com/wli/sb/resources/config", "description");
		/** QName for "xslt" XSD element and path to it */
	    private static final QName XSLT$2 = new QName("http://www.bea.com/wli/sb/resources/config", "xslt");
		/** QName for "dependencies" XSD element and path to it */
	    private static final QName DEPENDENCIES$4 = new QName("http://www.bea.com/wli/sb/resources/config", "dependencies");

	    /**
	     * Get value of "description" string element (as String).
	     * 
	     * @return
	     *      value of "description" element (can be null if unset).
	     */
	    @Override
	    public String getDescription()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            SimpleValue target = null;
	            // Index 0 because description occurs at most once.
	            target = (SimpleValue)get_store().find_element_user(DESCRIPTION$0, 0);
	            if (target == null)
	            {
	                return null;
	            }
	            return target.getStringValue();
	        }
	    }

	    /**
	     * Get value of "description" string element.
	     * 
	     * @return
	     *      value of "description" element (can be null if unset).
	     */
	    @Override
	    public XmlString xgetDescription()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            target = (XmlString)get_store().find_element_user(DESCRIPTION$0, 0);
	            return target;
	        }
	    }

	    /**
	     * Is the "description" element set?
	     */
	    @Override
	    public boolean isSetDescription()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            // Tests presence, not content: a present but empty description counts as set.
	            return get_store().count_elements(DESCRIPTION$0) != 0;
	        }
	    }

	    /**
	     * Sets the value of the "description" element.
	     */
	    @Override
	    public void setDescription(String description)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            SimpleValue target = null;
	            target = (SimpleValue)get_store().find_element_user(DESCRIPTION$0, 0);
	            // Creates the element on first set, so the setter works whether or not description
	            // exists.
	            if (target == null)
	            {
	                target = (SimpleValue)get_store().add_element_user(DESCRIPTION$0);
	            }
	            target.setStringValue(description);
	        }
	    }

	    /**
	     * Sets the value of the "description" element.
	     */
	    @Override
	    public void xsetDescription(XmlString description)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            target = (XmlString)get_store().find_element_user(DESCRIPTION$0, 0);
	            if (target == null)
	            {
	                target = (XmlString)get_store().add_element_user(DESCRIPTION$0);
	            }
	            target.set(description);
	        }
	    }

	    /**
	     * Unsets the "description" element.
	     */
	    @Override
	    public void unsetDescription()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            // Removes index 0; call only when isSetDescription() is true.
	            get_store().remove_element(DESCRIPTION$0, 0);
	        }
	    }

	    /**
	     * Get value of "xslt" string element (as String).
	     * 
	     * @return
	     *      value of "xslt" element (can be null if unset).
	     */
	    @Override
	    public String getXslt()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            SimpleValue target = null;
	            // xslt has no isSet/unset pair, yet this still returns null when the element is
	            // absent, for example on a new entry before setXslt.
	            target = (SimpleValue)get_store().find_element_user(XSLT$2, 0);
	            if (target == null)
	            {
	                return null;
	            }
	            return target.getStringValue();
	        }
	    }

	    /**
	     * Get value of "xslt" string element.
	     * 
	     * @return
	     *      value of "xslt" element (can be null if unset).
	     */
	    @Override
	    public XmlString xgetXslt()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            target = (XmlString)get_store().find_element_user(XSLT$2, 0);
	            return target;
	        }
	    }

	    /**
	     * Sets the value of "xslt" string element.
	     */
	    @Override
	    public void setXslt(String xslt)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            SimpleValue target = null;
	            target = (SimpleValue)get_store().find_element_user(XSLT$2, 0);
	            if (target == null)
	            {
	                // Creates the element on first set, as with description.
	                target = (SimpleValue)get_store().add_element_user(XSLT$2);
	            }
	            // The stylesheet is stored as the element's text value, so its markup is kept as
	            // text rather than as child nodes.
	            target.setStringValue(xslt);
	        }
	    }

	    /**
	     * Sets value of "xslt" string element.
	     */
	    @Override
	    public void xsetXslt(XmlString xslt)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            target = (XmlString)get_store().find_element_user(XSLT$2, 0);
	            if (target == null)
	            {
	                target = (XmlString)get_store().add_element_user(XSLT$2);
	            }
	            target.set(xslt);
	        }
	    }

	    /**
	     * Retrieve the value of the "dependencies" element.
	     * 
	     * @return
	     * 		the "dependencies" element (can be null if unset).
	     */
	    @Override
	    public XsltDependenciesType getDependencies()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XsltDependenciesType target = null;
	            // Null means no dependencies element; a present element with no dependency
	            // children is different (isSetDependencies true, size 0).
	            target = (XsltDependenciesType)get_store().find_element_user(DEPENDENCIES$4, 0);
	            if (target == null)
	            {
	                return null;
	            }
	            return target;
	        }
	    }

	    /**
	     * Is the "dependencies" element set?
	     */
	    @Override
	    public boolean isSetDependencies()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            return get_store().count_elements(DEPENDENCIES$4) != 0;
	        }
	    }

	    /**
	     * Overwrites existing "dependencies" element.
	     * 
	     * @param dependencies
	     * 		the new "dependencies" element.
	     */
	    @Override
	    public void setDependencies(XsltDependenciesType dependencies)
	    {
	        // Kind 1 replaces the existing dependencies element, or creates one when absent.
	        generatedSetterHelperImpl(dependencies, DEPENDENCIES$4, 0, (short) 1);
	    }

	    /**
	     * Adds and returns new "dependencies" element.
	     * 
	     * @return
	     * 		the new added "dependencies" element.
	     */
	    @Override
	    public XsltDependenciesType addNewDependencies()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XsltDependenciesType target = null;
	            // Appends without checking; call only when isSetDependencies() is false, or the
	            // entry gets a second dependencies element.
	            target = (XsltDependenciesType)get_store().add_element_user(DEPENDENCIES$4);
	            return target;
	        }
	    }

	    /**
	     * Unsets "dependencies" element.
	     */
	    @Override
	    public void unsetDependencies()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            // Removes index 0; call only when isSetDependencies() is true.
	            get_store().remove_element(DEPENDENCIES$4, 0);
	        }
	    }
	}
}
