/*
 * Maps an XML element with a repeated "method" child element and a single "classname" attribute
 * onto typed accessors over an XmlBeans store. Each read or write takes the object's monitor and
 * checks that the object is still attached to its document. It then asks get_store() to find,
 * count, add, insert or remove the node named by one of the two QNames. Indexed access to "method"
 * is zero-based in document order. The classname setters reuse an existing attribute before
 * creating one.
 */
package com.bea.wli.sb.transports.ejb.impl;

import com.bea.wli.sb.transports.ejb.EjbClassType;
import com.bea.wli.sb.transports.ejb.EjbMethodType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class EjbClassTypeImpl extends XmlComplexContentImpl implements EjbClassType {
    private static final long serialVersionUID = 1L;
    
    public EjbClassTypeImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * Child elements are qualified with the transport namespace, while the attribute QName below
     * uses the empty namespace, so only an unprefixed "classname" attribute matches it.
     */
    private static final javax.xml.namespace.QName METHOD = new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/ejb", "method");
    private static final javax.xml.namespace.QName CLASSNAME = new javax.xml.namespace.QName("", "classname");
    
    /**
     * Gets array of all "method" elements
     */
    public EjbMethodType[] getMethodArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(METHOD, targetList);
            // The array is built fresh on each call from the list the store filled. With three
            // "method" elements it has length 3, and adding a fourth afterwards does not grow an
            // array already returned.
            final EjbMethodType[] result = new EjbMethodType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "method" element
     */
    public EjbMethodType getMethodArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            EjbMethodType target = null;
            target = (EjbMethodType)get_store().find_element_user(METHOD, i);
            // The store gives null rather than failing when index i has no element, for example i
            // = 2 with two "method" elements. Here that case becomes IndexOutOfBoundsException.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "method" element
     */
    public int sizeOfMethodArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(METHOD);
        }
    }
    
    /**
     * Sets array of all "method" element
     */
    public void setMethodArray(EjbMethodType[] methodArray) {
        check_orphaned();
        arraySetterHelper(methodArray, METHOD);
    }
    
    /**
     * Sets ith "method" element
     */
    public void setMethodArray(int i, EjbMethodType method) {
        generatedSetterHelperImpl(method, METHOD, i, (short) 2);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "method" element
     */
    public EjbMethodType insertNewMethod(int i) {
        synchronized (monitor()) {
            check_orphaned();
            EjbMethodType target = null;
            // The new element goes in at position i, so elements previously at i and later move up
            // one index; insertNewMethod(0) makes the new element the first.
            target = (EjbMethodType)get_store().insert_element_user(METHOD, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "method" element
     */
    public EjbMethodType addNewMethod() {
        synchronized (monitor()) {
            check_orphaned();
            EjbMethodType target = null;
            // Appends after the last "method" element; the returned object starts empty and is
            // filled in place by the caller.
            target = (EjbMethodType)get_store().add_element_user(METHOD);
            return target;
        }
    }
    
    /**
     * Removes the ith "method" element
     */
    public void removeMethod(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later elements shift down by one, so an index taken before the removal may no longer
            // point at the same element.
            get_store().remove_element(METHOD, i);
        }
    }
    
    /**
     * Gets the "classname" attribute
     */
    public String getClassname() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CLASSNAME);
            // A missing attribute yields null, not an empty string, so callers can tell absent
            // from blank.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "classname" attribute
     */
    public org.apache.xmlbeans.XmlString xgetClassname() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The store's null for a missing attribute is passed straight through, so callers of
            // this variant must check for null themselves.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(CLASSNAME);
            return target;
        }
    }
    
    /**
     * Sets the "classname" attribute
     */
    public void setClassname(String classname) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CLASSNAME);
            // Find-then-add keeps one "classname" attribute: the first call creates it and later
            // calls overwrite its text.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(CLASSNAME);
            }
            target.setStringValue(classname);
        }
    }
    
    /**
     * Sets (as xml) the "classname" attribute
     */
    public void xsetClassname(org.apache.xmlbeans.XmlString classname) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(CLASSNAME);
            // Same find-or-create step as setClassname, but the value is taken from another
            // XmlString rather than a Java string.
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(CLASSNAME);
            }
            target.set(classname);
        }
    }
}
