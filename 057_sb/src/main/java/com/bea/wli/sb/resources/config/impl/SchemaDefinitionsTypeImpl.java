/*
 * Gives typed access to a complex type that holds two repeated lists of NCName child elements,
 * "element" and "type", plus an optional unqualified targetNamespace attribute. Both lists have
 * the same shape of accessors: whole-list and indexed reads and writes, as String or XmlNCName,
 * and insert, append and remove by position. Indexed reads and writes only reach positions that
 * already exist; insert and append are the ways to grow a list. Each method that touches the store
 * first calls check_orphaned() inside a block synchronized on monitor(), so a lookup and the
 * change that follows it run as one step.
 */
package com.bea.wli.sb.resources.config.impl;

import com.bea.wli.sb.resources.config.SchemaDefinitionsType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlNCName;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML SchemaDefinitionsType(@http://www.bea.com/wli/sb/resources/config).
 *
 * This is a complex type.
 */
public class SchemaDefinitionsTypeImpl extends XmlComplexContentImpl implements SchemaDefinitionsType {
    private static final long serialVersionUID = 1L;
    
    public SchemaDefinitionsTypeImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * "element" and "type" children are qualified with the config namespace, while targetNamespace
     * below is an unqualified attribute; lookups succeed only with the matching QName.
     */
    private static final QName ELEMENT$0 = 
        new QName("http://www.bea.com/wli/sb/resources/config", "element");
    private static final QName TYPE$2 = 
        new QName("http://www.bea.com/wli/sb/resources/config", "type");
    private static final QName TARGETNAMESPACE$4 = 
        new QName("", "targetNamespace");
    
    
    /**
     * Gets array of all "element" elements
     */
    public String[] getElementArray() {
        synchronized (monitor()) {
            check_orphaned();
            // The store fills this list with the matching children in document order; an empty
            // list yields a zero-length array, never null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(ELEMENT$0, targetList);
            String[] result = new String[targetList.size()];
            int len = targetList.size();
            // Each stored value becomes its string form, e.g. children "Order" and "Item" give
            // {"Order", "Item"}.
            for (int i = 0; i < len; i++)
                result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "element" element
     */
    public String getElementArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ELEMENT$0, i);
            // The store returns null for a position with no child, which becomes
            // IndexOutOfBoundsException; with two children, i = 2 throws.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "element" elements
     */
    public XmlNCName[] xgetElementArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(ELEMENT$0, targetList);
            XmlNCName[] result = new XmlNCName[targetList.size()];
            // The presized array is filled with the store's own XmlNCName objects, so the caller
            // receives typed values rather than strings.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "element" element
     */
    public XmlNCName xgetElementArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XmlNCName target = null;
            target = (XmlNCName)get_store().find_element_user(ELEMENT$0, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "element" element
     */
    public int sizeOfElementArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts only "element" children; "type" children are counted separately.
            return get_store().count_elements(ELEMENT$0);
        }
    }
    
    /**
     * Sets array of all "element" element
     */
    public void setElementArray(String[] elementArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Replaces the whole sequence of "element" children with the array's values, in array
            // order.
            arraySetterHelper(elementArray, ELEMENT$0);
        }
    }
    
    /**
     * Sets ith "element" element
     */
    public void setElementArray(int i, String element) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ELEMENT$0, i);
            // Unlike insertElement, this never creates a child; the index must already exist.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(element);
        }
    }
    
    /**
     * Sets (as xml) array of all "element" element
     */
    public void xsetElementArray(XmlNCName[] elementArray) {
        synchronized (monitor()) {
            check_orphaned();
            arraySetterHelper(elementArray, ELEMENT$0);
        }
    }
    
    /**
     * Sets (as xml) ith "element" element
     */
    public void xsetElementArray(int i, XmlNCName element) {
        synchronized (monitor()) {
            check_orphaned();
            XmlNCName target = null;
            target = (XmlNCName)get_store().find_element_user(ELEMENT$0, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Copies the given XmlNCName's value into the existing child at position i.
            target.set(element);
        }
    }
    
    /**
     * Inserts the value as the ith "element" element
     */
    public void insertElement(int i, String element) {
        synchronized (monitor()) {
            check_orphaned();
            // Inserts a new child at position i and shifts later ones up, e.g. inserting "X" at 0
            // into ["a", "b"] gives ["X", "a", "b"].
            SimpleValue target = 
                (SimpleValue)get_store().insert_element_user(ELEMENT$0, i);
            target.setStringValue(element);
        }
    }
    
    /**
     * Appends the value as the last "element" element
     */
    public void addElement(String element) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Appends after the last existing "element" child; no index is needed, so this cannot
            // throw IndexOutOfBoundsException.
            target = (SimpleValue)get_store().add_element_user(ELEMENT$0);
            target.setStringValue(element);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "element" element
     */
    public XmlNCName insertNewElement(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XmlNCName target = null;
            // The inserted child starts empty and is returned so the caller can set its value
            // afterwards.
            target = (XmlNCName)get_store().insert_element_user(ELEMENT$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "element" element
     */
    public XmlNCName addNewElement() {
        synchronized (monitor()) {
            check_orphaned();
            XmlNCName target = null;
            // Returns the newly appended empty child for the caller to fill.
            target = (XmlNCName)get_store().add_element_user(ELEMENT$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "element" element
     */
    public void removeElement(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the child at position i; later children move down one position.
            get_store().remove_element(ELEMENT$0, i);
        }
    }
    
    /**
     * Gets array of all "type" elements
     */
    public String[] getTypeArray() {
        // The "type" accessors follow the same pattern as the "element" ones but use TYPE$2, so
        // the two lists are indexed and counted independently.
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(TYPE$2, targetList);
            String[] result = new String[targetList.size()];
            int len = targetList.size();
            // Each stored value becomes its string form, e.g. one "type" child "Address" gives
            // {"Address"}.
            for (int i = 0; i < len; i++)
                result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "type" element
     */
    public String getTypeArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TYPE$2, i);
            // A missing position gives IndexOutOfBoundsException instead of returning null.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "type" elements
     */
    public XmlNCName[] xgetTypeArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(TYPE$2, targetList);
            XmlNCName[] result = new XmlNCName[targetList.size()];
            // The array holds the stored XmlNCName objects in document order.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "type" element
     */
    public XmlNCName xgetTypeArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XmlNCName target = null;
            target = (XmlNCName)get_store().find_element_user(TYPE$2, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "type" element
     */
    public int sizeOfTypeArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(TYPE$2);
        }
    }
    
    /**
     * Sets array of all "type" element
     */
    public void setTypeArray(String[] typeArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Replaces every "type" child with the array's values in order; "element" children are
            // left untouched.
            arraySetterHelper(typeArray, TYPE$2);
        }
    }
    
    /**
     * Sets ith "type" element
     */
    public void setTypeArray(int i, String type) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TYPE$2, i);
            // Only an existing index can be overwritten; grow the list with insertType or addType.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(type);
        }
    }
    
    /**
     * Sets (as xml) array of all "type" element
     */
    public void xsetTypeArray(XmlNCName[] typeArray) {
        synchronized (monitor()) {
            check_orphaned();
            arraySetterHelper(typeArray, TYPE$2);
        }
    }
    
    /**
     * Sets (as xml) ith "type" element
     */
    public void xsetTypeArray(int i, XmlNCName type) {
        synchronized (monitor()) {
            check_orphaned();
            XmlNCName target = null;
            target = (XmlNCName)get_store().find_element_user(TYPE$2, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(type);
        }
    }
    
    /**
     * Inserts the value as the ith "type" element
     */
    public void insertType(int i, String type) {
        synchronized (monitor()) {
            check_orphaned();
            // Inserts at position i and shifts later "type" children up, then stores the string.
            SimpleValue target = 
                (SimpleValue)get_store().insert_element_user(TYPE$2, i);
            target.setStringValue(type);
        }
    }
    
    /**
     * Appends the value as the last "type" element
     */
    public void addType(String type) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // The new "type" child goes after the last existing one and takes the given string.
            target = (SimpleValue)get_store().add_element_user(TYPE$2);
            target.setStringValue(type);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "type" element
     */
    public XmlNCName insertNewType(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XmlNCName target = null;
            // The new empty child is returned for the caller to populate.
            target = (XmlNCName)get_store().insert_element_user(TYPE$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "type" element
     */
    public XmlNCName addNewType() {
        synchronized (monitor()) {
            check_orphaned();
            XmlNCName target = null;
            target = (XmlNCName)get_store().add_element_user(TYPE$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "type" element
     */
    public void removeType(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the "type" child at position i; later ones move down by one.
            get_store().remove_element(TYPE$2, i);
        }
    }
    
    /**
     * Gets the "targetNamespace" attribute
     */
    public String getTargetNamespace() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TARGETNAMESPACE$4);
            // An absent attribute gives null, so an unset namespace is distinguishable from
            // targetNamespace="".
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "targetNamespace" attribute
     */
    public org.apache.xmlbeans.XmlString xgetTargetNamespace() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(TARGETNAMESPACE$4);
            // Returns null when the attribute is absent.
            return target;
        }
    }
    
    /**
     * True if has "targetNamespace" attribute
     */
    public boolean isSetTargetNamespace() {
        synchronized (monitor()) {
            check_orphaned();
            // Tests only for presence, so an attribute present with an empty value still counts as
            // set.
            return get_store().find_attribute_user(TARGETNAMESPACE$4) != null;
        }
    }
    
    /**
     * Sets the "targetNamespace" attribute
     */
    public void setTargetNamespace(String targetNamespace) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TARGETNAMESPACE$4);
            if (target == null) {
                // The attribute is created on first write, so setting works whether or not it
                // already exists.
                target = (SimpleValue)get_store().add_attribute_user(TARGETNAMESPACE$4);
            }
            target.setStringValue(targetNamespace);
        }
    }
    
    /**
     * Sets (as xml) the "targetNamespace" attribute
     */
    public void xsetTargetNamespace(org.apache.xmlbeans.XmlString targetNamespace) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(TARGETNAMESPACE$4);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(TARGETNAMESPACE$4);
            }
            // XmlObject.set copies the given value into the stored attribute.
            target.set(targetNamespace);
        }
    }
    
    /**
     * Unsets the "targetNamespace" attribute
     */
    public void unsetTargetNamespace() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal, getTargetNamespace returns null and isSetTargetNamespace returns
            // false until the attribute is set again.
            get_store().remove_attribute(TARGETNAMESPACE$4);
        }
    }
}
