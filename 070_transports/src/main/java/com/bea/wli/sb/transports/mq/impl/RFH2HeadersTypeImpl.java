/*
 * Manages a repeating list of RFH2Header children, each exposed as an untyped XmlObject. Most
 * methods take the monitor() lock, call check_orphaned(), and then work on the XMLBeans store by
 * element name and position. Indexed reads and indexed sets need an existing ith element. insert
 * and add create new empty elements, so callers add an element before setting it by index.
 */
package com.bea.wli.sb.transports.mq.impl;

import com.bea.wli.sb.transports.mq.RFH2HeadersType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class RFH2HeadersTypeImpl extends XmlComplexContentImpl implements RFH2HeadersType {
    
    public RFH2HeadersTypeImpl(SchemaType sType) {
        super(sType);
    }
    
    private static final long serialVersionUID = 1L;
    private static final QName RFH2HEADER$0 = 
            new QName("http://www.bea.com/wli/sb/transports/mq", "RFH2Header");
    
    
    /**
     * Gets array of all "RFH2Header" elements
     */
    public XmlObject[] getRFH2HeaderArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            // Collects every matching child in document order; the list is then copied into an
            // array sized to fit, so an element with no headers yields an empty array, not null.
            get_store().find_all_element_users(RFH2HEADER$0, targetList);
            XmlObject[] result = new XmlObject[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "RFH2Header" element
     */
    public XmlObject getRFH2HeaderArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XmlObject target = null;
            // A missing ith child is an error here: with two headers (indexes 0 and 1), i = 2
            // throws IndexOutOfBoundsException.
            target = (XmlObject)get_store().find_element_user(RFH2HEADER$0, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "RFH2Header" element
     */
    public int sizeOfRFH2HeaderArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(RFH2HEADER$0);
        }
    }
    
    /**
     * Sets array of all "RFH2Header" element
     */
    public void setRFH2HeaderArray(XmlObject[] rfh2HeaderArray) {
        check_orphaned();
        // arraySetterHelper replaces the whole RFH2Header list with the given array's contents.
        arraySetterHelper(rfh2HeaderArray, RFH2HEADER$0);
    }
    
    /**
     * Sets ith "RFH2Header" element
     */
    public void setRFH2HeaderArray(int i, XmlObject rfh2Header) {
        // Kind 2 is the array-item mode: it overwrites the existing ith header and throws
        // IndexOutOfBoundsException when there is none, so it never grows the list.
        generatedSetterHelperImpl(rfh2Header, RFH2HEADER$0, i, (short) 2);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RFH2Header" element
     */
    public XmlObject insertNewRFH2Header(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XmlObject target = null;
            // Inserts before the current ith header and shifts later ones up: with three headers,
            // i = 1 puts the new one at index 1 and moves the old index 1 to 2.
            target = (XmlObject)get_store().insert_element_user(RFH2HEADER$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RFH2Header" element
     */
    public XmlObject addNewRFH2Header() {
        synchronized (monitor()) {
            check_orphaned();
            XmlObject target = null;
            // The new header lands at the old size, for example at index 3 after three headers.
            target = (XmlObject)get_store().add_element_user(RFH2HEADER$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "RFH2Header" element
     */
    public void removeRFH2Header(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later headers shift down by one: removing index 0 of three leaves the old 1 and 2 at
            // indexes 0 and 1.
            get_store().remove_element(RFH2HEADER$0, i);
        }
    }
}
