/*
 * Binds a document whose single namespaced schema child is a Schema, and nests SchemaImpl, which
 * extends the schema-reference binding with two optional unqualified attributes, element and type,
 * both typed as NCName. Each accessor apart from setSchema synchronizes on monitor() and calls
 * check_orphaned() before using get_store(), so each find-then-add sequence runs under one lock.
 * Plain getters convert the attribute to a String, the x-prefixed ones return the typed XmlNCName
 * node, isSet tests presence and unset removes the attribute.
 */
package com.bea.wli.sb.typesystem.config.impl;

import com.bea.wli.sb.resources.config.impl.XmlSchemaRefImpl;
import com.bea.wli.sb.typesystem.config.SchemaDocument;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SchemaDocumentImpl extends XmlComplexContentImpl implements SchemaDocument {

    private static final long serialVersionUID = 1L;

    public SchemaDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * getSchema, setSchema and addNewSchema all use this qualified name, so they address the same
     * child.
     */
    private static final javax.xml.namespace.QName SCHEMA_QNAME =
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/typesystem/config", "schema");
    
    public Schema getSchema() {
        synchronized (monitor())
        {
            check_orphaned();
            Schema target = null;
            // Index 0 picks the first schema child, and null means the document has none yet.
            target = (Schema)get_store().find_element_user(SCHEMA_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    public void setSchema(Schema schema) {
    	// This method takes no monitor itself. The singleton helper works on the child at index 0
    	// and adds one if none exists.
    	generatedSetterHelperImpl(schema, SCHEMA_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    public Schema addNewSchema() {
        synchronized (monitor())
        {
            check_orphaned();
            Schema target = null;
            // Appends a fresh, empty schema child without checking for an existing one, so a
            // second call leaves two and getSchema keeps returning the first.
            target = (Schema)get_store().add_element_user(SCHEMA_QNAME);
            return target;
        }
    }
    /**
     * An XML schema(@http://www.bea.com/wli/sb/typesystem/config).
     *
     * This is a complex type.
     */
    public static class SchemaImpl extends XmlSchemaRefImpl implements Schema {

        private static final long serialVersionUID = 1L;

        public SchemaImpl(SchemaType sType)
        {
            super(sType);
        }

        /**
         * Both names have an empty namespace URI, so they match attributes written without a
         * prefix, not attributes in the config namespace.
         */
        private static final javax.xml.namespace.QName ELEMENT_QNAME =
            new javax.xml.namespace.QName("", "element");
        private static final javax.xml.namespace.QName TYPE_QNAME =
            new javax.xml.namespace.QName("", "type");
        
        public String getElement() {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ELEMENT_QNAME);
                // An absent attribute yields null rather than an empty string, so callers can tell
                // a missing value from a blank one.
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }

        public org.apache.xmlbeans.XmlNCName xgetElement() {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlNCName target = null;
                target = (org.apache.xmlbeans.XmlNCName)get_store().find_attribute_user(ELEMENT_QNAME);
                // Returns the live typed node, or null when the attribute is absent, without
                // converting it to a String.
                return target;
            }
        }

        public boolean isSetElement() {
            synchronized (monitor())
            {
                check_orphaned();
                // Tests presence only, so an attribute holding an empty value still counts as set.
                return get_store().find_attribute_user(ELEMENT_QNAME) != null;
            }
        }

        public void setElement(String element) {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ELEMENT_QNAME);
                // Find-or-create under one lock: setElement("Order") on a node without the
                // attribute adds an empty one and then fills it, and a second call finds that node
                // and overwrites it, so the attribute never appears twice.
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ELEMENT_QNAME);
                }
                target.setStringValue(element);
            }
        }

        public void xsetElement(org.apache.xmlbeans.XmlNCName element) {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlNCName target = null;
                target = (org.apache.xmlbeans.XmlNCName)get_store().find_attribute_user(ELEMENT_QNAME);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlNCName)get_store().add_attribute_user(ELEMENT_QNAME);
                }
                // Assigns the typed NCName value into the node that was found or just created.
                target.set(element);
            }
        }

        public void unsetElement() {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal, isSetElement returns false and getElement returns null.
                get_store().remove_attribute(ELEMENT_QNAME);
            }
        }

        public String getType() {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Follows the same lookup as getElement, but against the type attribute, and
                // returns null when it is absent.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE_QNAME);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }

        public org.apache.xmlbeans.XmlNCName xgetType() {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlNCName target = null;
                // Hands back the stored XmlNCName node itself, so the caller sees the typed form
                // rather than a String.
                target = (org.apache.xmlbeans.XmlNCName)get_store().find_attribute_user(TYPE_QNAME);
                return target;
            }
        }

        public boolean isSetType() {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(TYPE_QNAME) != null;
            }
        }

        public void setType(String type) {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE_QNAME);
                if (target == null)
                {
                    // The type attribute is created only on first assignment, and later calls
                    // reuse that node.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TYPE_QNAME);
                }
                target.setStringValue(type);
            }
        }

        public void xsetType(org.apache.xmlbeans.XmlNCName type) {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlNCName target = null;
                target = (org.apache.xmlbeans.XmlNCName)get_store().find_attribute_user(TYPE_QNAME);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlNCName)get_store().add_attribute_user(TYPE_QNAME);
                }
                // Uses the same find-or-create order as setType, but assigns from a typed NCName
                // node.
                target.set(type);
            }
        }

        public void unsetType() {
            synchronized (monitor())
            {
                check_orphaned();
                // After this call xgetType and getType return null and isSetType is false.
                get_store().remove_attribute(TYPE_QNAME);
            }
        }
    }
}
