/*
 * Binds the root wsdl element of a typesystem config XML document, with WsdlImpl giving typed
 * access to that element. WsdlImpl builds on WsdlRefImpl and adds two QName-valued attributes,
 * element and type, each with get, typed get, isSet, set, typed set and unset. Every accessor
 * locks the object's monitor, checks the object is still attached to its tree, and then reads or
 * changes the XMLBeans store by qualified name. Absent attributes read as null.
 */
package com.bea.wli.sb.typesystem.config.impl;

import com.bea.wli.sb.resources.config.impl.WsdlRefImpl;
import com.bea.wli.sb.typesystem.config.WsdlDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlQName;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document type.
 * Localname: wsdl
 * Namespace: http://www.bea.com/wli/sb/typesystem/config
 * Java type: com.bea.wli.sb.typesystem.config.WsdlDocument
 */
public class WsdlDocumentImpl extends XmlComplexContentImpl implements WsdlDocument {
    private static final long serialVersionUID = 1L;

    public WsdlDocumentImpl(final SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified name of the root element; matched exactly on namespace and local name.
     */
    private static final QName WSDL_QNAME = new QName(
            "http://www.bea.com/wli/sb/typesystem/config", "wsdl");

    /**
     * Gets the "wsdl" element
     */
    public WsdlDocument.Wsdl getWsdl() {
        synchronized (monitor()) {
            check_orphaned();
            WsdlDocument.Wsdl target = null;
            // First wsdl child of the document, or null when there is none.
            target = (WsdlDocument.Wsdl) get_store().find_element_user(WSDL_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "wsdl" element
     */
    public void setWsdl(final WsdlDocument.Wsdl wsdl) {
        // Singleton mode reuses the first wsdl element, creating it if missing, so the document
        // never gains a second one through this call.
        generatedSetterHelperImpl(wsdl, WSDL_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "wsdl" element
     */
    public WsdlDocument.Wsdl addNewWsdl() {
        synchronized (monitor()) {
            check_orphaned();
			WsdlDocument.Wsdl target = null;
            // Always appends; a second call leaves two wsdl elements, and getWsdl returns only the
            // first.
            target = (WsdlDocument.Wsdl) get_store().add_element_user(WSDL_QNAME);
            return target;
        }
    }

    /**
     * An XML wsdl.
     *
     * This is a complex type.
     */
    public static class WsdlImpl extends WsdlRefImpl implements WsdlDocument.Wsdl {
        private static final long serialVersionUID = 1L;

        public WsdlImpl(final SchemaType sType) {
            super(sType);
        }

        /**
         * Both attributes are unqualified, and their values are QNames whose prefixes resolve
         * against the namespace declarations in scope on this element.
         */
        private static final QName ELEMENT_QNAME = new QName("", "element");
        private static final QName TYPE_QNAME = new QName("", "type");

        /**
         * Gets the "element" attribute
         */
        public javax.xml.namespace.QName getElement() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(ELEMENT_QNAME);
                if (target == null) {
                    return null;
                }
                // Converts the attribute text to a QName; a missing attribute returns null before
                // any conversion.
                return target.getQNameValue();
            }
        }

        /**
         * Gets (as xml) the "element" attribute
         */
        public XmlQName xgetElement() {
            synchronized (monitor()) {
                check_orphaned();
                XmlQName target = null;
                target = (XmlQName) get_store().find_attribute_user(ELEMENT_QNAME);
                // Typed node of the element attribute, or null when absent.
                return target;
            }
        }

        /**
         * True if has "element" attribute
         */
        public boolean isSetElement() {
            synchronized (monitor()) {
                check_orphaned();
                // True only when the element attribute is written on this node.
                return get_store().find_attribute_user(ELEMENT_QNAME) != null;
            }
        }

        /**
         * Sets the "element" attribute
         */
        public void setElement(final javax.xml.namespace.QName element) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(ELEMENT_QNAME);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(ELEMENT_QNAME);
                }
                // Finds or creates the element attribute, then stores the QName, so only one
                // element attribute ever exists.
                target.setQNameValue(element);
            }
        }

        /**
         * Sets (as xml) the "element" attribute
         */
        public void xsetElement(final XmlQName element) {
            synchronized (monitor()) {
                check_orphaned();
                XmlQName target = null;
                target = (XmlQName) get_store().find_attribute_user(ELEMENT_QNAME);
                if (target == null) {
                    target = (XmlQName) get_store().add_attribute_user(ELEMENT_QNAME);
                }
                target.set(element);
            }
        }

        /**
         * Unsets the "element" attribute
         */
        public void unsetElement() {
            synchronized (monitor()) {
                check_orphaned();
                // Afterwards getElement and xgetElement both return null.
                get_store().remove_attribute(ELEMENT_QNAME);
            }
        }

        /**
         * Gets the "type" attribute
         */
        public javax.xml.namespace.QName getType() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(TYPE_QNAME);
                if (target == null) {
                    return null;
                }
                // Same QName conversion as getElement, applied to the type attribute.
                return target.getQNameValue();
            }
        }

        /**
         * Gets (as xml) the "type" attribute
         */
        public XmlQName xgetType() {
            synchronized (monitor()) {
                check_orphaned();
                XmlQName target = null;
                target = (XmlQName) get_store().find_attribute_user(TYPE_QNAME);
                return target;
            }
        }

        /**
         * True if has "type" attribute
         */
        public boolean isSetType() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence check by lookup, not by value.
                return get_store().find_attribute_user(TYPE_QNAME) != null;
            }
        }

        /**
         * Sets the "type" attribute
         */
        public void setType(final javax.xml.namespace.QName type) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(TYPE_QNAME);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(TYPE_QNAME);
                }
                // Creates the type attribute on first use, then stores the QName value.
                target.setQNameValue(type);
            }
        }

        /**
         * Sets (as xml) the "type" attribute
         */
        public void xsetType(final XmlQName type) {
            synchronized (monitor()) {
                check_orphaned();
                XmlQName target = null;
                target = (XmlQName) get_store().find_attribute_user(TYPE_QNAME);
                if (target == null) {
                    target = (XmlQName) get_store().add_attribute_user(TYPE_QNAME);
                }
                // Assigns the given XmlQName to the type attribute found or created above.
                target.set(type);
            }
        }

        /**
         * Unsets the "type" attribute
         */
        public void unsetType() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the type attribute; the element attribute is left untouched.
                get_store().remove_attribute(TYPE_QNAME);
            }
        }
    }
}
