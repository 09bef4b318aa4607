/*
 * Binds the single "encoder" element of the b2b protocol namespace to Java and reads and writes it
 * through the XmlBeans store owned by the superclass. Every accessor takes the monitor() lock and
 * calls check_orphaned() before it queries get_store(), so all access to the store is serialized
 * and a detached bean is not touched. Getters return null when no encoder element exists. Setters
 * create the element on first use and overwrite it afterwards.
 */
package com.bea.x2003.x03.wli.b2B.protocol.impl;

import com.bea.x2003.x03.wli.b2B.protocol.EncoderDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

/**
 * <p>A bean implementation of 'encoderDocument'</p>
 */
public class EncoderDocumentImpl extends XmlComplexContentImpl implements EncoderDocument {

    public EncoderDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * All four accessors look the element up by this qualified name, so it must match the schema's
     * namespace and local name exactly.
     */
    private static final QName ENCODER$0 = new QName("http://www.bea.com/2003/03/wli/b2b/protocol", "encoder");

    /**
     * Gets the "encoder" element
     */
    public String getEncoder() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Index 0 selects the first encoder element. find_element_user yields null rather than
            // throwing when there is none, which becomes the null result below.
            target = (SimpleValue) get_store().find_element_user(ENCODER$0, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "encoder" element
     */
    public XmlString xgetEncoder() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(ENCODER$0, 0);
            return target;
        }
    }

    /**
     * Sets the "encoder" element
     */
    public void setEncoder(String encoder) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Looking the element up before adding it keeps only one element: calling
            // setEncoder("a") and then setEncoder("b") leaves a single encoder element holding
            // "b".
            target = (SimpleValue) get_store().find_element_user(ENCODER$0, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(ENCODER$0);
            }
            target.setStringValue(encoder);
        }
    }

    /**
     * Sets (as xml) the "encoder" element
     */
    public void xsetEncoder(XmlString encoder) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(ENCODER$0, 0);
            // Same reuse-or-create rule as setEncoder, but it writes the given XmlString's value
            // instead of a plain string.
            if (target == null) {
                target = (XmlString) get_store().add_element_user(ENCODER$0);
            }
            target.set(encoder);
        }
    }
}
