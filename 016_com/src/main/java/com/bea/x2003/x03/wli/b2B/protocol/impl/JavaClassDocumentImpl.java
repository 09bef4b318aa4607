/*
 * Maps the one "java-class" element of the b2b protocol namespace onto string and XmlString
 * accessors backed by the inherited XmlBeans store. Each call first locks monitor() and runs
 * check_orphaned(), so reads and writes on one document never interleave. String reads take
 * getStringValue from the first match, while xml reads return that match itself. Writes add the
 * element only when none exists yet.
 */
package com.bea.x2003.x03.wli.b2B.protocol.impl;

import com.bea.x2003.x03.wli.b2B.protocol.JavaClassDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

/**
 * <p>A bean implementation of 'javaClassDocument'</p>
 */
public class JavaClassDocumentImpl extends XmlComplexContentImpl implements JavaClassDocument {

    public JavaClassDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Every accessor below uses this name to find the element in the store.
     */
    private static final QName JAVACLASS$0 = new QName("http://www.bea.com/2003/03/wli/b2b/protocol", "java-class");

    /**
     * Gets the "java-class" element
     */
    public String getJavaClass() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(JAVACLASS$0, 0);
            // An absent element maps to null rather than an empty string, so callers can tell a
            // missing java-class from a blank one.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "java-class" element
     */
    public XmlString xgetJavaClass() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Returns null when there is no element; unlike the setters, this read never creates
            // one.
            target = (XmlString) get_store().find_element_user(JAVACLASS$0, 0);
            return target;
        }
    }

    /**
     * Sets the "java-class" element
     */
    public void setJavaClass(String javaClass) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(JAVACLASS$0, 0);
            // On an empty document, setJavaClass("a") adds the element. A later setJavaClass("b")
            // finds it at index 0 and replaces its text instead of appending a second one.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(JAVACLASS$0);
            }
            target.setStringValue(javaClass);
        }
    }

    /**
     * Sets (as xml) the "java-class" element
     */
    public void xsetJavaClass(XmlString javaClass) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(JAVACLASS$0, 0);
            // Reuses or creates the element as setJavaClass does, then writes javaClass into it
            // through set.
            if (target == null) {
                target = (XmlString) get_store().add_element_user(JAVACLASS$0);
            }
            target.set(javaClass);
        }
    }
}
