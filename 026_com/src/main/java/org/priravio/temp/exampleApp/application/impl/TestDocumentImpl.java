/*
 * Gives typed access to the single test element of the Application.xsd namespace. Every accessor
 * locks monitor(), checks attachment, and reads or writes the first test element in the store: as
 * text, or as an XmlString.
 */
package org.priravio.temp.exampleApp.application.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.priravio.temp.exampleApp.application.TestDocument;

public class TestDocumentImpl extends XmlComplexContentImpl implements TestDocument {
	public TestDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Lookups match this qualified name exactly, including the lower-case local name test.
     */
    private static final QName TEST$0 =
        new QName("http://temp.priravio.org/ExampleApp/Application.xsd", "test");

    public String getTest() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TEST$0, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Returns the live XmlString node or null, unlike getTest, which returns only its text.
     */
    public XmlString xgetTest() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TEST$0, 0);
            return target;
        }
    }

    /**
     * Creates the element on the first call and overwrites its text afterwards, so at most one
     * test element comes from repeated calls.
     */
    public void setTest(String test) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TEST$0, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(TEST$0);
            }
            target.setStringValue(test);
        }
    }

    /**
     * Same find-or-add, but the content is taken from another XmlString through set.
     */
    public void xsetTest(XmlString test) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TEST$0, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(TEST$0);
            }
            target.set(test);
        }
    }
}
