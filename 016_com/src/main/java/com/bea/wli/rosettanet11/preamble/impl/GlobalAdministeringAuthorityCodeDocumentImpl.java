/*
 * Implements the GlobalAdministeringAuthorityCode document on the XmlBeans store inherited from
 * XmlComplexContentImpl. The code is kept as the text of the first
 * GlobalAdministeringAuthorityCode child element. The string getter and the typed getter both
 * return null when that element is absent. Both setters reuse the existing element, or append one
 * first, so the document holds at most one element as a result of set calls. Every accessor runs
 * under the object's monitor after checking that the object is still attached.
 */
package com.bea.wli.rosettanet11.preamble.impl;

import com.bea.wli.rosettanet11.preamble.GlobalAdministeringAuthorityCodeDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

/**
 * An XML GlobalAdministeringAuthorityCode(@http://www.bea.com/wli/rosettanet11/Preamble).
 *
 * This is a complex type.
 */
public class GlobalAdministeringAuthorityCodeDocumentImpl extends XmlComplexContentImpl implements GlobalAdministeringAuthorityCodeDocument {
    public GlobalAdministeringAuthorityCodeDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified name that ties each accessor here to the schema element. A change to either the
     * namespace or the local name would make lookups miss existing elements.
     */
    private static final QName GLOBALADMINISTERINGAUTHORITYCODE = new QName("http://www.bea.com/wli/rosettanet11/Preamble", "GlobalAdministeringAuthorityCode");

    /**
     * Gets the "GlobalAdministeringAuthorityCode" element
     */
    public java.lang.String getGlobalAdministeringAuthorityCode() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Index 0 selects the first matching child. Any later GlobalAdministeringAuthorityCode
            // elements from parsed input are never read or written by these accessors.
            target = (SimpleValue) get_store().find_element_user(GLOBALADMINISTERINGAUTHORITYCODE, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "GlobalAdministeringAuthorityCode" element
     */
    public XmlString xgetGlobalAdministeringAuthorityCode() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(GLOBALADMINISTERINGAUTHORITYCODE, 0);
            // Returns the element object held by the store rather than its text, or null when the
            // element does not exist.
            return target;
        }
    }

    /**
     * Sets the "GlobalAdministeringAuthorityCode" element
     */
    public void setGlobalAdministeringAuthorityCode(java.lang.String globalAdministeringAuthorityCode) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(GLOBALADMINISTERINGAUTHORITYCODE, 0);
            if (target == null) {
                // The append happens only on the missing-element path. For example, two calls with
                // different codes leave one element holding the second code.
                target = (SimpleValue) get_store().add_element_user(GLOBALADMINISTERINGAUTHORITYCODE);
            }
            target.setStringValue(globalAdministeringAuthorityCode);
        }
    }

    /**
     * Sets (as xml) the "GlobalAdministeringAuthorityCode" element
     */
    public void xsetGlobalAdministeringAuthorityCode(XmlString globalAdministeringAuthorityCode) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(GLOBALADMINISTERINGAUTHORITYCODE, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(GLOBALADMINISTERINGAUTHORITYCODE);
            }
            // Copies the value of the supplied XmlString into the target. The argument itself is
            // not inserted into the document.
            target.set(globalAdministeringAuthorityCode);
        }
    }
}
