/*
 * Gives typed access to an XQuery resource document, whose single root "xqueryEntry" holds an
 * optional description, the query text and an ordered list of dependency elements. Both classes
 * lock the object's monitor and call check_orphaned before working on the XmlBeans store. Single
 * children are read at index 0, and setters create a missing child before writing. The dependency
 * list adds indexed and array access to the store's element list, in document order.
 */
package com.bea.wli.sb.resources.config.impl;

import com.bea.wli.sb.resources.config.XqueryDependencyType;
import com.bea.wli.sb.resources.config.XqueryEntryDocument;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Provides a XmlComplexContentImpl implementation for the XSD XqueryEntryDocument element.
 */
public class XqueryEntryDocumentImpl extends XmlComplexContentImpl implements XqueryEntryDocument
{
	private static final long serialVersionUID = 1L;

	public XqueryEntryDocumentImpl(SchemaType sType)
	{
	    super(sType);
	}

	/** QName for "xqueryEntry" XSD element */
	private static final QName XQUERYENTRY$0 = new QName("http://www.bea.com/wli/sb/resources/config", "xqueryEntry");

	@Override
	public XqueryEntry getXqueryEntry()
	{
	    synchronized (monitor())
	    {
	        check_orphaned();
	        XqueryEntry target = null;
	        // Returns null for a new, empty document until a root is added or set.
	        target = (XqueryEntry)get_store().find_element_user(XQUERYENTRY$0, 0);
	        if (target == null)
	        {
	            return null;
	        }
	        return target;
	    }
	}

	@Override
	public void setXqueryEntry(XqueryEntry xqueryEntry)
	{
	    // Singleton setter mode: the root is created if missing, otherwise replaced.
	    generatedSetterHelperImpl(xqueryEntry, XQUERYENTRY$0, 0, (short) 1);
	}

	@Override
	public XqueryEntry addNewXqueryEntry()
	{
	    synchronized (monitor())
	    {
	        check_orphaned();
	        XqueryEntry target = null;
	        // Appends a root element on every call; getXqueryEntry reads only the first.
	        target = (XqueryEntry)get_store().add_element_user(XQUERYENTRY$0);
	        return target;
	    }
	}

	/**
	 * The "xqueryEntry" element: an optional description, the query text and any number of
	 * dependencies.
	 */
	public static class XqueryEntryImpl extends XmlComplexContentImpl implements XqueryEntry
	{
		private static final long serialVersionUID = 1L;

		public XqueryEntryImpl(SchemaType sType)
		{
		    super(sType);
		}

		private static final QName DESCRIPTION$0 = new QName("http://www.bea.com/wli/sb/resources/config", "description");
		private static final QName XQUERY$2 = new QName("http://www.bea.com/wli/sb/resources/config", "xquery");
		private static final QName DEPENDENCY$4 = new QName("http://www.bea.com/wli/sb/resources/config", "dependency");

		@Override
		public String getDescription()
		{
		    synchronized (monitor())
		    {
		        check_orphaned();
		        SimpleValue target = null;
		        // Null when the optional description is missing; an empty element gives an empty
		        // string, not null.
		        target = (SimpleValue)get_store().find_element_user(DESCRIPTION$0, 0);
		        if (target == null)
		        {
		            return null;
		        }
		        return target.getStringValue();
		    }
		}

		@Override
		public XmlString xgetDescription()
		{
		    synchronized (monitor())
		    {
		        check_orphaned();
		        XmlString target = null;
		        // The typed element, or null, for callers that need the XmlString itself.
		        target = (XmlString)get_store().find_element_user(DESCRIPTION$0, 0);
		        return target;
		    }
		}

		@Override
		public boolean isSetDescription()
		{
		    synchronized (monitor())
		    {
		        check_orphaned();
		        return get_store().count_elements(DESCRIPTION$0) != 0;
		    }
		}

		@Override
		public void setDescription(String description)
		{
		    synchronized (monitor())
		    {
		        check_orphaned();
		        SimpleValue target = null;
		        // The first set creates the description element; later sets overwrite its text.
		        target = (SimpleValue)get_store().find_element_user(DESCRIPTION$0, 0);
		        if (target == null)
		        {
		            target = (SimpleValue)get_store().add_element_user(DESCRIPTION$0);
		        }
		        target.setStringValue(description);
		    }
		}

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

		@Override
		public void unsetDescription()
		{
		    synchronized (monitor())
		    {
		        check_orphaned();
		        // Removes the element completely, so isSetDescription is false afterwards.
		        get_store().remove_element(DESCRIPTION$0, 0);
		    }
		}

		@Override
		public String getXquery()
		{
		    synchronized (monitor())
		    {
		        check_orphaned();
		        SimpleValue target = null;
		        // Null when the query element is missing, for example in a new entry.
		        target = (SimpleValue)get_store().find_element_user(XQUERY$2, 0);
		        if (target == null)
		        {
		            return null;
		        }
		        return target.getStringValue();
		    }
		}

		@Override
		public XmlString xgetXquery()
		{
		    synchronized (monitor())
		    {
		        check_orphaned();
		        XmlString target = null;
		        target = (XmlString)get_store().find_element_user(XQUERY$2, 0);
		        return target;
		    }
		}

		@Override
		public void setXquery(String xquery)
		{
		    synchronized (monitor())
		    {
		        check_orphaned();
		        SimpleValue target = null;
		        // Creates the query element when missing, so a single set makes the entry carry
		        // query text.
		        target = (SimpleValue)get_store().find_element_user(XQUERY$2, 0);
		        if (target == null)
		        {
		            target = (SimpleValue)get_store().add_element_user(XQUERY$2);
		        }
		        target.setStringValue(xquery);
		    }
		}

		@Override
		public void xsetXquery(XmlString xquery)
		{
		    synchronized (monitor())
		    {
		        check_orphaned();
		        XmlString target = null;
		        // The typed setter creates the element the same way, then copies the XmlString's
		        // value.
		        target = (XmlString)get_store().find_element_user(XQUERY$2, 0);
		        if (target == null)
		        {
		            target = (XmlString)get_store().add_element_user(XQUERY$2);
		        }
		        target.set(xquery);
		    }
		}

		@Override
		public XqueryDependencyType[] getDependencyArray()
		{
		    synchronized (monitor())
		    {
		        check_orphaned();
		        List<XqueryDependencyType> targetList = new ArrayList<XqueryDependencyType>();
		        // Collects every dependency element in document order into a new array; changing
		        // the array does not change the document, but its elements stay live.
		        get_store().find_all_element_users(DEPENDENCY$4, targetList);
		        XqueryDependencyType[] result = new XqueryDependencyType[targetList.size()];
		        targetList.toArray(result);
		        return result;
		    }
		}

		@Override
		public XqueryDependencyType getDependencyArray(int index)
		{
		    synchronized (monitor())
		    {
		        check_orphaned();
		        XqueryDependencyType target = null;
		        // A missing index gives null from the store, which is turned into
		        // IndexOutOfBoundsException.
		        target = (XqueryDependencyType)get_store().find_element_user(DEPENDENCY$4, index);
		        if (target == null)
		        {
		            throw new IndexOutOfBoundsException();
		        }
		        return target;
		    }
		}

		@Override
		public int sizeOfDependencyArray()
		{
		    synchronized (monitor())
		    {
		        check_orphaned();
		        // Counts elements in the store, so the count matches what getDependencyArray
		        // returns.
		        return get_store().count_elements(DEPENDENCY$4);
		    }
		}

		@Override
		public void setDependencyArray(XqueryDependencyType[] dependencies)
		{
		    check_orphaned();
		    // Replaces the whole list of dependency elements with the given array, adding or
		    // removing elements until the count matches.
		    arraySetterHelper(dependencies, DEPENDENCY$4);
		}

		@Override
		public void setDependencyArray(int index, XqueryDependencyType dependency)
		{
		    // Setter kind 2 is XmlBeans' array-item mode, which replaces the element already
		    // present at index.
		    generatedSetterHelperImpl(dependency, DEPENDENCY$4, index, (short) 2);
		}

		@Override
		public XqueryDependencyType insertNewDependency(int index)
		{
		    synchronized (monitor())
		    {
		        check_orphaned();
		        XqueryDependencyType target = null;
		        // Inserts before the element at index, so later dependencies each move up one
		        // place.
		        target = (XqueryDependencyType)get_store().insert_element_user(DEPENDENCY$4, index);
		        return target;
		    }
		}

		@Override
		public XqueryDependencyType addNewDependency()
		{
		    synchronized (monitor())
		    {
		        check_orphaned();
		        XqueryDependencyType target = null;
		        target = (XqueryDependencyType)get_store().add_element_user(DEPENDENCY$4);
		        return target;
		    }
		}

		@Override
		public void removeDependency(int index)
		{
		    synchronized (monitor())
		    {
		        check_orphaned();
		        // Removes the element at index; later dependencies each move down one place.
		        get_store().remove_element(DEPENDENCY$4, index);
		    }
		}
	}
}
