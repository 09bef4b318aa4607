/*
 * Holds the prefix and suffix strings of the destination name scheme as two optional text children
 * of one XML element in an XMLBeans store. Instances are returned by FileDestNameSchemeImpl from
 * getPrefixSuffix and addNewPrefixSuffix, and writes made through them go straight into the
 * enclosing document. Both fields follow one pattern: plain getters return the first child's text
 * or null, typed x-getters return the live node, and setters reuse the first child or create it.
 * Every method locks the shared document monitor and checks that the object is still attached.
 */
package com.bea.wli.sb.transports.sftp.impl;

import com.bea.wli.sb.transports.sftp.FileDestNameSchemePrefixSuffix;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class FileDestNameSchemePrefixSuffixImpl extends XmlComplexContentImpl implements FileDestNameSchemePrefixSuffix {
    private static final long serialVersionUID = 1L;

    public FileDestNameSchemePrefixSuffixImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Both names sit in the sftp transport namespace, and lookups match namespace and local name
     * together.
     */
    private static final QName PREFIX$0 = new QName("http://www.bea.com/wli/sb/transports/sftp", "prefix");
    private static final QName SUFFIX$2 = new QName("http://www.bea.com/wli/sb/transports/sftp", "suffix");

    public String getPrefix() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PREFIX$0, 0);
            // An absent prefix yields null rather than an empty string, so a caller can tell "no
            // prefix" apart from a blank one.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    public XmlString xgetPrefix() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(PREFIX$0, 0);
            // Null when no prefix child exists; otherwise this is the same node that later setters
            // update.
            return (XmlString) target;
        }
    }

    public void setPrefix(String prefix) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PREFIX$0, 0);
            // The prefix child is added only on first use; after that, the text of the same child
            // is replaced.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(PREFIX$0);
            }
            target.setStringValue(prefix);
        }
    }

    public void xsetPrefix(XmlString prefix) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(PREFIX$0, 0);
            // This is the same create-if-absent step as setPrefix, but it takes a typed XmlString
            // value.
            if (target == null) {
                target = (XmlString) get_store().add_element_user(PREFIX$0);
            }
            target.set(prefix);
        }
    }

    public String getSuffix() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(SUFFIX$2, 0);
            // As with the prefix, a missing suffix reads as null.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    public XmlString xgetSuffix() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(SUFFIX$2, 0);
            // Returns the live suffix node, or null when there is none.
            return (XmlString) target;
        }
    }

    public void setSuffix(String suffix) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(SUFFIX$2, 0);
            // Create-if-absent means repeated calls keep a single suffix child, e.g. setting
            // ".tmp" and then ".dat" leaves one element holding ".dat".
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(SUFFIX$2);
            }
            target.setStringValue(suffix);
        }
    }

    public void xsetSuffix(XmlString suffix) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(SUFFIX$2, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(SUFFIX$2);
            }
            target.set(suffix);
        }
    }
}
