/*
 * Exposes a name-scheme XML element through an XMLBeans store, with an optional string child
 * "name" and an optional nested "prefix-suffix" child whose own accessors live in
 * FileDestNameSchemePrefixSuffixImpl. Methods that touch the store directly first lock the
 * document-wide monitor and check that this object is still attached to its document, so threads
 * working on the same document take turns. Each getter reads only the first child with the
 * matching QName and returns null when there is none.
 */
package com.bea.wli.sb.transports.sftp.impl;

import com.bea.wli.sb.transports.sftp.FileDestNameScheme;
import com.bea.wli.sb.transports.sftp.FileDestNameSchemePrefixSuffix;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class FileDestNameSchemeImpl extends XmlComplexContentImpl implements FileDestNameScheme {
    private static final long serialVersionUID = 1L;

    public FileDestNameSchemeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Element names are qualified by the sftp transport namespace, and lookups match namespace and
     * local name together, so a child with the same local name in another namespace is not found.
     */
    private static final QName NAME$0 = new QName("http://www.bea.com/wli/sb/transports/sftp", "name");
    private static final QName PREFIXSUFFIX$2 = new QName("http://www.bea.com/wli/sb/transports/sftp", "prefix-suffix");

    public String getName() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // The cast is to SimpleValue because only the text is needed, and index 0 picks the
            // first "name" child if the document holds several.
            target = (SimpleValue) get_store().find_element_user(NAME$0, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    public XmlString xgetName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(NAME$0, 0);
            // Returns the typed node itself rather than its text, so changes made through it go
            // straight into the document; it is null when the element is absent.
            return (XmlString) target;
        }
    }

    public boolean isSetName() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts instead of fetching, so the element is reported present even when its text is
            // empty.
            return get_store().count_elements(NAME$0) != 0;
        }
    }

    public void setName(String name) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(NAME$0, 0);
            // Create-if-absent: the first call adds the child and later calls overwrite the text
            // of that same first child, so repeated sets never add duplicates.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(NAME$0);
            }
            target.setStringValue(name);
        }
    }

    public void xsetName(XmlString name) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(NAME$0, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(NAME$0);
            }
            target.set(name);
        }
    }

    public void unsetName() {
        synchronized (monitor()) {
            check_orphaned();
            // Only the child at index 0 is removed, and any later duplicates stay in place.
            get_store().remove_element(NAME$0, 0);
        }
    }

    public FileDestNameSchemePrefixSuffix getPrefixSuffix() {
        synchronized (monitor()) {
            check_orphaned();
            FileDestNameSchemePrefixSuffix target = null;
            target = (FileDestNameSchemePrefixSuffix) get_store().find_element_user(PREFIXSUFFIX$2, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    public boolean isSetPrefixSuffix() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(PREFIXSUFFIX$2) != 0;
        }
    }

    public void setPrefixSuffix(FileDestNameSchemePrefixSuffix prefixSuffix) {
        // Delegates to the XMLBeans setter helper with index 0 and the single-element kind 1,
        // which updates the first prefix-suffix child or adds one when none exists; the helper
        // does its own locking.
        generatedSetterHelperImpl(prefixSuffix, PREFIXSUFFIX$2, 0, (short) 1);
    }

    public FileDestNameSchemePrefixSuffix addNewPrefixSuffix() {
        synchronized (monitor()) {
            check_orphaned();
            FileDestNameSchemePrefixSuffix target = null;
            // Appends a fresh empty child without checking for an existing one, so after a second
            // call getPrefixSuffix still returns the earlier, first child.
            target = (FileDestNameSchemePrefixSuffix) get_store().add_element_user(PREFIXSUFFIX$2);
            return target;
        }
    }

    public void unsetPrefixSuffix() {
        synchronized (monitor()) {
            check_orphaned();
            // As with unsetName, only the first prefix-suffix child is removed.
            get_store().remove_element(PREFIXSUFFIX$2, 0);
        }
    }
}
