/*
 * Wraps an XML element whose only content is an optional "ref" attribute, and reads, writes and
 * removes that attribute in the backing XmlBeans store. Every accessor first locks the object's
 * monitor, then checks that the object is still attached to its document, and then looks the
 * attribute up by the same unqualified name. Because of this, the string accessors and the typed
 * XmlString accessors always act on one shared value.
 */
package com.bea.wli.config.reference.impl;

import com.bea.wli.config.reference.Reference;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML Reference: a pointer to another resource, held in its optional "ref" attribute.
 * The typed references (alert destination, JNDI provider, ...) add nothing to it.
 */
public class ReferenceImpl extends XmlComplexContentImpl implements Reference {
    private static final long serialVersionUID = 1L;

    /**
     * Called by the XmlBeans type loader with the schema type that this instance represents.
     */
    public ReferenceImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * The namespace part is empty, so only an unqualified ref attribute matches, never one with a
     * namespace prefix.
     */
    private static final QName REF$0 = new QName("", "ref");

    /**
     * Gets the "ref" attribute
     */
    public String getRef() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Yields null when the attribute is absent; the check below turns that into a null
            // result rather than an empty string.
            target = (SimpleValue) get_store().find_attribute_user(REF$0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "ref" attribute
     */
    public XmlString xgetRef() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Unlike getRef, this hands back the attribute's live typed value, or null when the
            // attribute is missing.
            target = (XmlString) get_store().find_attribute_user(REF$0);
            return target;
        }
    }

    /**
     * True if has "ref" attribute
     */
    public boolean isSetRef() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(REF$0) != null;
        }
    }

    /**
     * Sets the "ref" attribute
     */
    public void setRef(String ref) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(REF$0);
            if (target == null) {
                // The attribute is created only on the first write; later writes reuse the
                // existing value object.
                target = (SimpleValue) get_store().add_attribute_user(REF$0);
            }
            target.setStringValue(ref);
        }
    }

    /**
     * Sets (as xml) the "ref" attribute
     */
    public void xsetRef(XmlString ref) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(REF$0);
            if (target == null) {
                target = (XmlString) get_store().add_attribute_user(REF$0);
            }
            target.set(ref);
        }
    }

    /**
     * Unsets the "ref" attribute
     */
    public void unsetRef() {
        synchronized (monitor()) {
            check_orphaned();
            // After this call, isSetRef reports false and getRef returns null until the next
            // setRef or xsetRef.
            get_store().remove_attribute(REF$0);
        }
    }
}
