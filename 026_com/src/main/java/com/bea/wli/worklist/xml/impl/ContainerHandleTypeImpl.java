/*
 * Gives typed read and write access to four child elements of a container-handle XML node held in
 * an Apache XMLBeans store: hostApplicationId, subType and instanceId as strings, and type as a
 * ContainerTypeType enumeration. Every accessor follows one pattern. It locks the document
 * monitor, checks that the node is still attached, then looks up the child by qualified name at
 * index 0 through get_store(). Plain getters return null when the child is absent, and setters
 * overwrite the first child or append one, so repeated sets never add duplicates. The unset
 * methods remove the first child, and the type element has no isSet or unset method.
 */
package com.bea.wli.worklist.xml.impl;

import com.bea.wli.worklist.xml.ContainerHandleType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * No element values are kept in Java fields; each call reads or writes the backing store at that
 * moment, so a String returned earlier is not refreshed when the document changes.
 */
public class ContainerHandleTypeImpl extends XmlComplexContentImpl implements ContainerHandleType
{
    
    public ContainerHandleTypeImpl(SchemaType sType)
    {
        // The schema type goes straight to XmlComplexContentImpl, and no child elements are
        // created here.
        super(sType);
    }
    
    /**
     * Lookups match namespace and local name together, so a child with the right local name in
     * another namespace is not found by these accessors.
     */
    private static final QName HOST_APPLICATION_ID = new QName("http://www.bea.com/wli/worklist/xml", "hostApplicationId");
    private static final QName TYPE = new QName("http://www.bea.com/wli/worklist/xml", "type");
    private static final QName SUB_TYPE = new QName("http://www.bea.com/wli/worklist/xml", "subType");
    private static final QName INSTANCE_ID = new QName("http://www.bea.com/wli/worklist/xml", "instanceId");
    
    
    /**
     * Gets the "hostApplicationId" element
     */
    public java.lang.String getHostApplicationId()
    {
        // Holding the document monitor keeps the lookup and the read together against other
        // threads using the same document. check_orphaned fails fast if this node has been removed
        // from its document. Only the first hostApplicationId child is read, and a missing child
        // gives null rather than an empty string.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HOST_APPLICATION_ID, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "hostApplicationId" element
     */
    public org.apache.xmlbeans.XmlString xgetHostApplicationId()
    {
        // Returns the live XmlString child itself, or null when absent, so edits made through it
        // land in the document, unlike the plain String from getHostApplicationId.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(HOST_APPLICATION_ID, 0);
            return target;
        }
    }
    
    /**
     * True if has "hostApplicationId" element
     */
    public boolean isSetHostApplicationId()
    {
        // True when at least one child exists; with two hostApplicationId children it is still
        // true, while the getters see only the first.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(HOST_APPLICATION_ID) != 0;
        }
    }
    
    /**
     * Sets the "hostApplicationId" element
     */
    public void setHostApplicationId(java.lang.String hostApplicationId)
    {
        // Find-or-add: on a node with no hostApplicationId, setHostApplicationId("a") appends one
        // child, and a later setHostApplicationId("b") finds index 0 and overwrites it, leaving
        // exactly one child holding "b".
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HOST_APPLICATION_ID, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(HOST_APPLICATION_ID);
            }
            target.setStringValue(hostApplicationId);
        }
    }
    
    /**
     * Sets (as xml) the "hostApplicationId" element
     */
    public void xsetHostApplicationId(org.apache.xmlbeans.XmlString hostApplicationId)
    {
        // Same find-or-add as setHostApplicationId, but target.set replaces the child's value with
        // that of the given XmlString instead of attaching the argument itself as the child.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(HOST_APPLICATION_ID, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(HOST_APPLICATION_ID);
            }
            target.set(hostApplicationId);
        }
    }
    
    /**
     * Unsets the "hostApplicationId" element
     */
    public void unsetHostApplicationId()
    {
        // Removes only index 0, so if two hostApplicationId children existed,
        // isSetHostApplicationId is still true afterwards.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(HOST_APPLICATION_ID, 0);
        }
    }
    
    /**
     * Gets the "type" element
     */
    public com.bea.wli.worklist.xml.ContainerTypeType.Enum getType()
    {
        // getEnumValue yields the child's string-enumeration constant, which is cast to
        // ContainerTypeType.Enum; an absent type child gives null.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TYPE, 0);
            if (target == null)
            {
                return null;
            }
            return (com.bea.wli.worklist.xml.ContainerTypeType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "type" element
     */
    public com.bea.wli.worklist.xml.ContainerTypeType xgetType()
    {
        // Because type has no isSet method, a null result here or from getType is how callers test
        // whether the element is present.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.worklist.xml.ContainerTypeType target = null;
            target = (com.bea.wli.worklist.xml.ContainerTypeType)get_store().find_element_user(TYPE, 0);
            return target;
        }
    }
    
    /**
     * Sets the "type" element
     */
    public void setType(com.bea.wli.worklist.xml.ContainerTypeType.Enum type)
    {
        // Find-or-add on the first type child, then the enumeration constant is written with
        // setEnumValue rather than as a raw string.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TYPE, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TYPE);
            }
            target.setEnumValue(type);
        }
    }
    
    /**
     * Sets (as xml) the "type" element
     */
    public void xsetType(com.bea.wli.worklist.xml.ContainerTypeType type)
    {
        // Overwrites the first type child's value with the given ContainerTypeType value,
        // appending a child first if none exists.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.worklist.xml.ContainerTypeType target = null;
            target = (com.bea.wli.worklist.xml.ContainerTypeType)get_store().find_element_user(TYPE, 0);
            if (target == null)
            {
                target = (com.bea.wli.worklist.xml.ContainerTypeType)get_store().add_element_user(TYPE);
            }
            target.set(type);
        }
    }
    
    /**
     * Gets the "subType" element
     */
    public java.lang.String getSubType()
    {
        // Same lookup as getHostApplicationId: first subType child only, null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUB_TYPE, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "subType" element
     */
    public org.apache.xmlbeans.XmlString xgetSubType()
    {
        // Live XmlString node for subType, or null when the element is missing.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SUB_TYPE, 0);
            return target;
        }
    }
    
    /**
     * True if has "subType" element
     */
    public boolean isSetSubType()
    {
        // Counts subType children, so any count of one or more gives true.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUB_TYPE) != 0;
        }
    }
    
    /**
     * Sets the "subType" element
     */
    public void setSubType(java.lang.String subType)
    {
        // Appends a subType child only when none exists; otherwise the first one is overwritten.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUB_TYPE, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUB_TYPE);
            }
            target.setStringValue(subType);
        }
    }
    
    /**
     * Sets (as xml) the "subType" element
     */
    public void xsetSubType(org.apache.xmlbeans.XmlString subType)
    {
        // Copies the value of the given XmlString into the first subType child, creating it if
        // needed.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SUB_TYPE, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SUB_TYPE);
            }
            target.set(subType);
        }
    }
    
    /**
     * Unsets the "subType" element
     */
    public void unsetSubType()
    {
        // Removes only the first subType child.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUB_TYPE, 0);
        }
    }
    
    /**
     * Gets the "instanceId" element
     */
    public java.lang.String getInstanceId()
    {
        // Reads the first instanceId child as text, returning null when the element is absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INSTANCE_ID, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "instanceId" element
     */
    public org.apache.xmlbeans.XmlString xgetInstanceId()
    {
        // Returns the live instanceId node, which reflects later changes to the document.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(INSTANCE_ID, 0);
            return target;
        }
    }
    
    /**
     * True if has "instanceId" element
     */
    public boolean isSetInstanceId()
    {
        // True while any instanceId child remains.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(INSTANCE_ID) != 0;
        }
    }
    
    /**
     * Sets the "instanceId" element
     */
    public void setInstanceId(java.lang.String instanceId)
    {
        // Find-or-add keeps a single instanceId child across repeated calls.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INSTANCE_ID, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INSTANCE_ID);
            }
            target.setStringValue(instanceId);
        }
    }
    
    /**
     * Sets (as xml) the "instanceId" element
     */
    public void xsetInstanceId(org.apache.xmlbeans.XmlString instanceId)
    {
        // Writes the given XmlString's value into the existing or newly appended instanceId child.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(INSTANCE_ID, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(INSTANCE_ID);
            }
            target.set(instanceId);
        }
    }
    
    /**
     * Unsets the "instanceId" element
     */
    public void unsetInstanceId()
    {
        synchronized (monitor())
        {
            // Removes the first instanceId child at index 0 under the same lock and attachment
            // check as the other accessors.
            check_orphaned();
            get_store().remove_element(INSTANCE_ID, 0);
        }
    }
}
