/*
 * Gives typed, thread-guarded access to an XML element that holds a repeatable list of "component"
 * child elements in the versioning config namespace, plus two unqualified string attributes,
 * "default-URI" and "URI". Every accessor follows the same pattern: it locks the shared monitor()
 * of the XMLBeans store, calls check_orphaned() so that a detached object fails before any access,
 * and then reads or edits the underlying store by QName. Children come back as live
 * VersionsComponent views of the same store, so edits made through them change this document. The
 * attribute setters create an attribute the first time it is set.
 */
package com.bea.wli.bpm.runtime.versioning.config.impl;

import com.bea.wli.bpm.runtime.versioning.config.VersionsComponent;
import com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class VersionsComponentGroupImpl extends XmlComplexContentImpl implements VersionsComponentGroup
{
    
    /**
     * sType is handed to the XMLBeans base class, which keeps it as the schema type of this value.
     */
    public VersionsComponentGroupImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The child element name is qualified by the config namespace, while the two attribute names
     * below use an empty namespace, so they are matched unprefixed in the XML.
     */
    private static final QName COMPONENT$0 = 
        new QName("http://www.bea.com/wli/bpm/runtime/versioning/config", "component");
    private static final QName DEFAULTURI$2 = 
        new QName("", "default-URI");
    private static final QName URI$4 = 
        new QName("", "URI");
    
    
    /**
     * Gets array of all "component" elements
     */
    public VersionsComponent[] getComponentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // Fills targetList in document order; with no component children the result is a
            // zero-length array, never null.
            get_store().find_all_element_users(COMPONENT$0, targetList);
            VersionsComponent[] result = new VersionsComponent[targetList.size()];
            // toArray copies into the typed array sized above, so the returned array is a
            // snapshot: adding or removing elements later does not change it, though each entry is
            // still a live view of its element.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "component" element
     */
    public VersionsComponent getComponentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            VersionsComponent target = null;
            target = (VersionsComponent)get_store().find_element_user(COMPONENT$0, i);
            // The store answers null for an index past the end, for example i = 3 when there are
            // three components, and that is turned into IndexOutOfBoundsException here instead of
            // returning null.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "component" element
     */
    public int sizeOfComponentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(COMPONENT$0);
        }
    }
    
    /**
     * Sets array of all "component" element
     */
    public void setComponentArray(VersionsComponent[] componentArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole sequence: arraySetterHelper makes the number of component
            // elements match the array length and copies each entry into its position.
            arraySetterHelper(componentArray, COMPONENT$0);
        }
    }
    
    /**
     * Sets ith "component" element
     */
    public void setComponentArray(int i, VersionsComponent component)
    {
        synchronized (monitor())
        {
            check_orphaned();
            VersionsComponent target = null;
            target = (VersionsComponent)get_store().find_element_user(COMPONENT$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the contents of component into the element already at index i; nothing is
            // inserted, so i must be below sizeOfComponentArray().
            target.set(component);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "component" element
     */
    public VersionsComponent insertNewComponent(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            VersionsComponent target = null;
            // The new empty element takes position i, and the components that were at i and after
            // move one place later.
            target = (VersionsComponent)get_store().insert_element_user(COMPONENT$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "component" element
     */
    public VersionsComponent addNewComponent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VersionsComponent target = null;
            // Appended after the last existing component; the caller fills in the returned empty
            // element.
            target = (VersionsComponent)get_store().add_element_user(COMPONENT$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "component" element
     */
    public void removeComponent(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Components after index i move one index down once it is removed.
            get_store().remove_element(COMPONENT$0, i);
        }
    }
    
    /**
     * Gets the "default-URI" attribute
     */
    public java.lang.String getDefaultURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(DEFAULTURI$2);
            // An absent attribute yields null, so callers can tell a missing default-URI from one
            // that is present.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "default-URI" attribute
     */
    public XmlString xgetDefaultURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Unlike getDefaultURI, this returns the XmlString view itself, or null when the
            // attribute is absent; nothing is created on read.
            target = (XmlString)get_store().find_attribute_user(DEFAULTURI$2);
            return target;
        }
    }
    
    /**
     * Sets the "default-URI" attribute
     */
    public void setDefaultURI(java.lang.String defaultURI)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(DEFAULTURI$2);
            // The attribute is created lazily on the first set, so a get before any set still
            // returns null.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(DEFAULTURI$2);
            }
            target.setStringValue(defaultURI);
        }
    }
    
    /**
     * Sets (as xml) the "default-URI" attribute
     */
    public void xsetDefaultURI(XmlString defaultURI)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(DEFAULTURI$2);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(DEFAULTURI$2);
            }
            // set copies the value of defaultURI into this attribute rather than attaching the
            // passed object.
            target.set(defaultURI);
        }
    }
    
    /**
     * Gets the "URI" attribute
     */
    public java.lang.String getURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(URI$4);
            // URI follows the same rule as default-URI: an absent attribute reads as null.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "URI" attribute
     */
    public XmlString xgetURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(URI$4);
            return target;
        }
    }
    
    /**
     * Sets the "URI" attribute
     */
    public void setURI(java.lang.String uri)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(URI$4);
            // As in setDefaultURI, a missing URI attribute is added before its value is written.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(URI$4);
            }
            target.setStringValue(uri);
        }
    }
    
    /**
     * Sets (as xml) the "URI" attribute
     */
    public void xsetURI(XmlString uri)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(URI$4);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(URI$4);
            }
            target.set(uri);
        }
    }
}
