package com.bea.wli.sb.resources.config.impl;

import com.bea.wli.sb.resources.config.XsltDependenciesType;
import com.bea.wli.sb.resources.config.XsltDependencyType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Provides a XmlComplexContentImpl implementation for an XML-schema "dependencies" (XsltDependenciesType[complexType])
 * element.
 * Contains zero or more dependency elements, each containing a reference (href) to resources that this resource depends on.
 */
public class XsltDependenciesTypeImpl extends XmlComplexContentImpl implements XsltDependenciesType
{
	/** Serial Version UID */
	private static final long serialVersionUID = 1L;

	public XsltDependenciesTypeImpl(SchemaType sType)
    {
        super(sType);
    }
	
	/** QName for "dependency" XSD element and path to it */
	private static final QName DEPENDENCY$0 = new QName("http://www.bea.com/wli/sb/resources/config", "dependency");

	/**
	 * Retrieve the array of "dependency" elements.
	 * 
	 * @return
	 * 		the array of "dependency" elements.
	 */
	@Override
    public XsltDependencyType[] getDependencyArray()
    {
        // Every store access runs under the shared monitor, so a concurrent edit cannot change the
        // element list while it is being copied.
        synchronized (monitor())
        {
            // Fails when this object is no longer attached to a document, before any store access.
            check_orphaned();
            List<XsltDependencyType> targetList = new ArrayList<XsltDependencyType>();
            get_store().find_all_element_users(DEPENDENCY$0, targetList);
            // Always a new array; with no dependency elements it has length zero, never null.
            XsltDependencyType[] result = new XsltDependencyType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

	/**
	 * Retrieve the "index"-th "dependency" element.
	 * 
	 * @param index
	 * 		specified element index (zero-based).
	 * @return
	 * 		the "index"-th "dependency" element.
	 */
	@Override
    public XsltDependencyType getDependencyArray(int index)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XsltDependencyType target = null;
            target = (XsltDependencyType)get_store().find_element_user(DEPENDENCY$0, index);
            // The store yields null for an index past the end; that becomes
            // IndexOutOfBoundsException.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

	/**
	 * Gets the number of available "dependency" elements (zero or more).
	 * 
	 * @return
	 * 		the number of available "dependency" elements.
	 */
	@Override
    public int sizeOfDependencyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DEPENDENCY$0);
        }
    }

	/**
	 * Overwrites existing "dependency" elements.
	 * 
	 * @param dependencyArray
	 * 		the new array of "dependency" elements.
	 */
	@Override
    public void setDependencyArray(XsltDependencyType[] dependencyArray)
    {
        check_orphaned();
        // Replaces the whole list: the result holds exactly the given elements, in the given
        // order.
        arraySetterHelper(dependencyArray, DEPENDENCY$0);
    }

	/**
	 * Overwrites the "i"-th "dependency" element.
	 * 
	 * @param i
	 * 		the index of the target "dependency" element (zero-based).
	 * @param dependency
	 * 		the new "i"-th dependency element.
	 */
	@Override
    public void setDependencyArray(int i, XsltDependencyType dependency)
    {
        // Kind 2 is the array-item mode: the element at i must already exist and is replaced, not
        // inserted.
        generatedSetterHelperImpl(dependency, DEPENDENCY$0, i, (short) 2);
    }

	/**
	 * Inserts an empty element before position i, shifting later ones up by one; the returned
	 * object is live in the document.
	 */
	@Override
    public XsltDependencyType insertNewDependency(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XsltDependencyType target = null;
            target = (XsltDependencyType)get_store().insert_element_user(DEPENDENCY$0, i);
            return target;
        }
    }

	/**
	 * Appends an empty element after the last one.
	 */
	@Override
    public XsltDependencyType addNewDependency()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XsltDependencyType target = null;
            target = (XsltDependencyType)get_store().add_element_user(DEPENDENCY$0);
            return target;
        }
    }

	/**
	 * Later elements shift down by one, so indexes held by callers become stale.
	 */
	@Override
    public void removeDependency(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DEPENDENCY$0, i);
        }
    }
}
