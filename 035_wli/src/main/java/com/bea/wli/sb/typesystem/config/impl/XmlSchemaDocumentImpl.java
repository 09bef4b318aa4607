/*
 * Binds the root xml-schema element of a typesystem config XML document, with XmlSchemaImpl
 * exposing that element's single type attribute, which is typed as an NCName. Every accessor locks
 * the object's monitor, checks the object is still attached, and works through the XMLBeans store.
 * A missing root element or attribute reads as null.
 */
package com.bea.wli.sb.typesystem.config.impl;

import com.bea.wli.sb.typesystem.config.XmlSchemaDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlNCName;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document type.
 * Localname: xml-schema
 * Namespace: http://www.bea.com/wli/sb/typesystem/config
 * Java type: com.bea.wli.sb.typesystem.config.XmlSchemaDocument
 */
public class XmlSchemaDocumentImpl extends XmlComplexContentImpl implements XmlSchemaDocument {
    private static final long serialVersionUID = 1L;

    public XmlSchemaDocumentImpl(final SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified name of the root element, in the same namespace as the other typesystem config
     * documents.
     */
    private static final QName XMLSCHEMA_QNAME = new QName(
            "http://www.bea.com/wli/sb/typesystem/config", "xml-schema");

    /**
     * Gets the "xml-schema" element
     */
    public XmlSchemaDocument.XmlSchema getXmlSchema() {
        synchronized (monitor()) {
            check_orphaned();
            XmlSchemaDocument.XmlSchema target = null;
            // First xml-schema child, or null when the document has none.
            target = (XmlSchemaDocument.XmlSchema) get_store().find_element_user(XMLSCHEMA_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "xml-schema" element
     */
    public void setXmlSchema(final XmlSchemaDocument.XmlSchema xmlSchema) {
        // Replaces the first xml-schema element, or creates it when absent.
        generatedSetterHelperImpl(xmlSchema, XMLSCHEMA_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "xml-schema" element
     */
    public XmlSchemaDocument.XmlSchema addNewXmlSchema() {
        synchronized (monitor()) {
            check_orphaned();
			XmlSchemaDocument.XmlSchema target = null;
            // Appends even when an xml-schema element already exists.
            target = (XmlSchemaDocument.XmlSchema) get_store().add_element_user(XMLSCHEMA_QNAME);
            return target;
        }
    }

    /**
     * An XML xml-schema.
     *
     * This is a complex type.
     */
    public static class XmlSchemaImpl extends XmlComplexContentImpl implements XmlSchemaDocument.XmlSchema {
        private static final long serialVersionUID = 1L;

        public XmlSchemaImpl(final SchemaType sType) {
            super(sType);
        }

        /**
         * Unqualified attribute name, so it matches only a type attribute written without a
         * prefix.
         */
        private static final QName TYPE_QNAME = new QName("", "type");

        /**
         * Gets the "type" attribute
         */
        public String getType() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(TYPE_QNAME);
                if (target == null) {
                    return null;
                }
                // Returns the attribute's text as a plain string, or null when it is absent.
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "type" attribute
         */
        public XmlNCName xgetType() {
            synchronized (monitor()) {
                check_orphaned();
                XmlNCName target = null;
                // Typed NCName view of the attribute node, or null when absent.
                target = (XmlNCName) get_store().find_attribute_user(TYPE_QNAME);
                return target;
            }
        }

        /**
         * True if has "type" attribute
         */
        public boolean isSetType() {
            synchronized (monitor()) {
                check_orphaned();
                // True only when the attribute is present on this node.
                return get_store().find_attribute_user(TYPE_QNAME) != null;
            }
        }

        /**
         * Sets the "type" attribute
         */
        public void setType(final String type) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(TYPE_QNAME);
                // Adds the attribute only when missing, so repeated calls overwrite one value.
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(TYPE_QNAME);
                }
                target.setStringValue(type);
            }
        }

        /**
         * Sets (as xml) the "type" attribute
         */
        public void xsetType(final XmlNCName type) {
            synchronized (monitor()) {
                check_orphaned();
                XmlNCName target = null;
                target = (XmlNCName) get_store().find_attribute_user(TYPE_QNAME);
                if (target == null) {
                    target = (XmlNCName) get_store().add_attribute_user(TYPE_QNAME);
                }
                target.set(type);
            }
        }

        /**
         * Unsets the "type" attribute
         */
        public void unsetType() {
            synchronized (monitor()) {
                check_orphaned();
                // After removal getType and xgetType return null.
                get_store().remove_attribute(TYPE_QNAME);
            }
        }
    }
}
