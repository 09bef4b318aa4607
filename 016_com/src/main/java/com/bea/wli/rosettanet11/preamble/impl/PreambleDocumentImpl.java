/*
 * Implements the Preamble document and its nested Preamble element type on the XmlBeans store. The
 * outer class holds one Preamble child, which callers read with getPreamble, overwrite with
 * setPreamble or create with addNewPreamble. PreambleImpl stores four string-valued children in
 * that element: DateTimeStamp, GlobalAdministeringAuthorityCode, GlobalUsageCode and
 * VersionIdentifier. It uses the same find-first-or-append pattern as the single-element document
 * classes. A typical build path is addNewPreamble followed by the four setters on the returned
 * object. All accessors lock the monitor and check attachment before using the store.
 */
package com.bea.wli.rosettanet11.preamble.impl;

import com.bea.wli.rosettanet11.preamble.PreambleDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

/**
 * An XML Preamble(@http://www.bea.com/wli/rosettanet11/Preamble).
 *
 * This is a complex type.
 */
public class PreambleDocumentImpl extends XmlComplexContentImpl implements PreambleDocument {
    public PreambleDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Name of the outer child element. The nested class declares its own constants for the inner
     * elements.
     */
    private static final QName PREAMBLE = new QName("http://www.bea.com/wli/rosettanet11/Preamble", "Preamble");

    /**
     * Gets the "Preamble" element
     */
    public PreambleDocument.Preamble getPreamble() {
        synchronized (monitor()) {
            check_orphaned();
            PreambleDocument.Preamble target = null;
            // Returns the element object the store holds, so changes made through the returned
            // Preamble appear in this document.
            target = (PreambleDocument.Preamble) get_store().find_element_user(PREAMBLE, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "Preamble" element
     */
    public void setPreamble(PreambleDocument.Preamble preamble) {
        synchronized (monitor()) {
            check_orphaned();
            PreambleDocument.Preamble target = null;
            // Reuses the first existing Preamble when there is one and appends only when there is
            // none.
            target = (PreambleDocument.Preamble) get_store().find_element_user(PREAMBLE, 0);
            if (target == null) {
                target = (PreambleDocument.Preamble) get_store().add_element_user(PREAMBLE);
            }
            // set copies the content of the given Preamble into the target element. The argument
            // is not inserted, so later changes to it do not show in this document.
            target.set(preamble);
        }
    }

    /**
     * Appends and returns a new empty "Preamble" element
     */
    public PreambleDocument.Preamble addNewPreamble() {
        synchronized (monitor()) {
            check_orphaned();
            PreambleDocument.Preamble target = null;
            // Appends unconditionally, unlike setPreamble. Calling it when a Preamble already
            // exists leaves two, and getPreamble and setPreamble keep working on the first one
            // only.
            target = (PreambleDocument.Preamble) get_store().add_element_user(PREAMBLE);
            return target;
        }
    }
    /**
     * An XML Preamble(@http://www.bea.com/wli/rosettanet11/Preamble).
     *
     * This is a complex type.
     */
    public static class PreambleImpl extends XmlComplexContentImpl implements Preamble {
        /**
         * Element type of the Preamble child. All its state lives in the inherited store, and the
         * constructor only passes the schema type up.
         */
        public PreambleImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * The four child names share the outer element's namespace. Each accessor pair below is
         * bound to exactly one of them.
         */
        private static final QName DATETIMESTAMP =
                new QName("http://www.bea.com/wli/rosettanet11/Preamble", "DateTimeStamp");
        private static final QName GLOBALADMINISTERINGAUTHORITYCODE =
                new QName("http://www.bea.com/wli/rosettanet11/Preamble", "GlobalAdministeringAuthorityCode");
        private static final QName GLOBALUSAGECODE =
                new QName("http://www.bea.com/wli/rosettanet11/Preamble", "GlobalUsageCode");
        private static final QName VERSIONIDENTIFIER =
                new QName("http://www.bea.com/wli/rosettanet11/Preamble", "VersionIdentifier");

        /**
         * Gets the "DateTimeStamp" element
         */
        public java.lang.String getDateTimeStamp() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // The timestamp is returned as stored text. No date parsing or format check
                // happens here.
                target = (SimpleValue) get_store().find_element_user(DATETIMESTAMP, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "DateTimeStamp" element
         */
        public XmlString xgetDateTimeStamp() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Typed access to the same first DateTimeStamp child, or null when the Preamble
                // has none.
                target = (XmlString) get_store().find_element_user(DATETIMESTAMP, 0);
                return target;
            }
        }

        /**
         * Sets the "DateTimeStamp" element
         */
        public void setDateTimeStamp(java.lang.String dateTimeStamp) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(DATETIMESTAMP, 0);
                if (target == null) {
                    // Appends a DateTimeStamp only when none exists, so repeated calls update one
                    // element.
                    target = (SimpleValue) get_store().add_element_user(DATETIMESTAMP);
                }
                target.setStringValue(dateTimeStamp);
            }
        }

        /**
         * Sets (as xml) the "DateTimeStamp" element
         */
        public void xsetDateTimeStamp(XmlString dateTimeStamp) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(DATETIMESTAMP, 0);
                if (target == null) {
                    target = (XmlString) get_store().add_element_user(DATETIMESTAMP);
                }
                // Copies the XmlString's value into the DateTimeStamp element that was found or
                // newly appended.
                target.set(dateTimeStamp);
            }
        }

        /**
         * Gets the "GlobalAdministeringAuthorityCode" element
         */
        public java.lang.String getGlobalAdministeringAuthorityCode() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Reads the first GlobalAdministeringAuthorityCode inside this Preamble,
                // independent of any standalone GlobalAdministeringAuthorityCode document.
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
                    // Find-or-append keeps a single code element even across repeated set calls.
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
                target.set(globalAdministeringAuthorityCode);
            }
        }

        /**
         * Gets the "GlobalUsageCode" element
         */
        public java.lang.String getGlobalUsageCode() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Returns null when the Preamble has no GlobalUsageCode child, as opposed to an
                // empty string.
                target = (SimpleValue) get_store().find_element_user(GLOBALUSAGECODE, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "GlobalUsageCode" element
         */
        public XmlString xgetGlobalUsageCode() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(GLOBALUSAGECODE, 0);
                return target;
            }
        }

        /**
         * Sets the "GlobalUsageCode" element
         */
        public void setGlobalUsageCode(java.lang.String globalUsageCode) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(GLOBALUSAGECODE, 0);
                if (target == null) {
                    // Appends GlobalUsageCode only on first use. Later calls replace its text.
                    target = (SimpleValue) get_store().add_element_user(GLOBALUSAGECODE);
                }
                target.setStringValue(globalUsageCode);
            }
        }

        /**
         * Sets (as xml) the "GlobalUsageCode" element
         */
        public void xsetGlobalUsageCode(XmlString globalUsageCode) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(GLOBALUSAGECODE, 0);
                if (target == null) {
                    target = (XmlString) get_store().add_element_user(GLOBALUSAGECODE);
                }
                target.set(globalUsageCode);
            }
        }

        /**
         * Gets the "VersionIdentifier" element
         */
        public java.lang.String getVersionIdentifier() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Returns the VersionIdentifier text as a plain string, or null when this Preamble
                // lacks the element.
                target = (SimpleValue) get_store().find_element_user(VERSIONIDENTIFIER, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "VersionIdentifier" element
         */
        public XmlString xgetVersionIdentifier() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Hands back the typed element object from the store, or null when the element is
                // absent.
                target = (XmlString) get_store().find_element_user(VERSIONIDENTIFIER, 0);
                return target;
            }
        }

        /**
         * Sets the "VersionIdentifier" element
         */
        public void setVersionIdentifier(java.lang.String versionIdentifier) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(VERSIONIDENTIFIER, 0);
                if (target == null) {
                    // Creates the VersionIdentifier element when it is missing, then sets its
                    // text.
                    target = (SimpleValue) get_store().add_element_user(VERSIONIDENTIFIER);
                }
                target.setStringValue(versionIdentifier);
            }
        }

        /**
         * Sets (as xml) the "VersionIdentifier" element
         */
        public void xsetVersionIdentifier(XmlString versionIdentifier) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(VERSIONIDENTIFIER, 0);
                if (target == null) {
                    target = (XmlString) get_store().add_element_user(VERSIONIDENTIFIER);
                }
                // Copies the given XmlString's value into the VersionIdentifier element, which is
                // found or appended first.
                target.set(versionIdentifier);
            }
        }
    }
}
