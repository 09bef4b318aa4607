/*
 * Wraps a document whose root is one stack-trace element holding text. It gives a String view
 * (get/set) and an XmlString view (xget/xset) of that element. Each call locks the document
 * monitor, checks that the object is still attached, and works on the first stack-trace element in
 * the XMLBeans store.
 */
package com.bea.wli.sb.context.impl;

import com.bea.wli.sb.context.StackTraceDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one stack-trace(@http://www.bea.com/wli/sb/context) element.
 *
 * This is a complex type.
 */
public class StackTraceDocumentImpl extends XmlComplexContentImpl implements StackTraceDocument {
    public StackTraceDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * The local name contains a hyphen, which is legal in XML names; the Java accessor names drop
     * it.
     */
    private static final QName STACK_TRACE = new QName("http://www.bea.com/wli/sb/context", "stack-trace");

    
    /**
     * Gets the "stack-trace" element
     */
    public String getStackTrace() {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;

            // A document with no stack-trace element gives null here.
            target = (SimpleValue)get_store().find_element_user(STACK_TRACE, 0);

            if (target == null) {
                return null;
            }

            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "stack-trace" element
     */
    public XmlString xgetStackTrace() {
        synchronized (monitor()) {
            check_orphaned();

            XmlString target = null;

            // This returns the live stored node or null, without converting it to a String.
            target = (XmlString)get_store().find_element_user(STACK_TRACE, 0);

            return target;
        }
    }

    /**
     * Sets the "stack-trace" element
     */
    public void setStackTrace(String stackTrace) {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;

            // Appending only when the element is absent means repeated calls replace the text of
            // the single root element rather than adding roots.
            target = (SimpleValue)get_store().find_element_user(STACK_TRACE, 0);

            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(STACK_TRACE);
            }

            target.setStringValue(stackTrace);
        }
    }

    /**
     * Sets (as xml) the "stack-trace" element
     */
    public void xsetStackTrace(XmlString stackTrace) {
        synchronized (monitor()) {
            check_orphaned();

            XmlString target = null;

            // This uses the same find-or-append as setStackTrace, but writes the value in its
            // XmlString form.
            target = (XmlString)get_store().find_element_user(STACK_TRACE, 0);

            if (target == null) {
                target = (XmlString)get_store().add_element_user(STACK_TRACE);
            }

            target.set(stackTrace);
        }
    }
}
