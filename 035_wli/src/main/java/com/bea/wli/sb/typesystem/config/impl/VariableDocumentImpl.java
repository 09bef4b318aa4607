/*
 * Binds the root variable element of a typesystem config XML document to Java accessors, with
 * VariableImpl giving typed access to that element's content. Every accessor works on the XMLBeans
 * store behind the object: it takes the object's monitor, checks the object is still attached to
 * its tree, then finds, adds or removes children and attributes by qualified name. The variable
 * element may carry child elements for schema, xml-schema, wsdl, mfl and service, plus name, path
 * and asChild attributes. Getters return null, or a default for asChild, when nothing is present,
 * so callers must handle absent values.
 */
package com.bea.wli.sb.typesystem.config.impl;

import com.bea.wli.sb.resources.config.MflRef;
import com.bea.wli.sb.typesystem.config.SchemaDocument;
import com.bea.wli.sb.typesystem.config.ServiceDocument;
import com.bea.wli.sb.typesystem.config.VariableDocument;
import com.bea.wli.sb.typesystem.config.WsdlDocument;
import com.bea.wli.sb.typesystem.config.XmlSchemaDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document type.
 * Localname: variable
 * Namespace: http://www.bea.com/wli/sb/typesystem/config
 * Java type: com.bea.wli.sb.typesystem.config.VariableDocument
 */
public class VariableDocumentImpl extends XmlComplexContentImpl implements VariableDocument {
    private static final long serialVersionUID = 1L;

    /**
     * Receives the schema type this instance binds; that type is what later supplies defaults such
     * as the asChild attribute default.
     */
    public VariableDocumentImpl(final SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified name of the document's root element; lookups match namespace and local name
     * exactly, so a variable element in another namespace is not found.
     */
    private static final QName VARIABLE_QNAME = new QName(
            "http://www.bea.com/wli/sb/typesystem/config", "variable");

    /**
     * Gets the "variable" element
     */
    public VariableDocument.Variable getVariable() {
        // Holding the monitor keeps this read from interleaving with other threads that use the
        // same XML tree.
        synchronized (monitor()) {
            // Rejects use of this object once it has been detached from its tree, before the store
            // is touched.
            check_orphaned();
            VariableDocument.Variable target = null;
            // Index 0 picks the first matching child; with none present the store yields null,
            // which is passed straight back to the caller.
            target = (VariableDocument.Variable) get_store().find_element_user(VARIABLE_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "variable" element
     */
    public void setVariable(final VariableDocument.Variable variable) {
        // Singleton mode makes the helper reuse the element at index 0, creating it first if
        // absent, and then take its content from the argument, so only the first occurrence is
        // affected.
        generatedSetterHelperImpl(variable, VARIABLE_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "variable" element
     */
    public VariableDocument.Variable addNewVariable() {
        synchronized (monitor()) {
            check_orphaned();
			VariableDocument.Variable target = null;
            // The store appends a new child here; calling this when a variable element already
            // exists leaves two, and getVariable still returns only the first.
            target = (VariableDocument.Variable) get_store().add_element_user(VARIABLE_QNAME);
            return target;
        }
    }

    /**
     * An XML variable.
     *
     * This is a complex type.
     */
    public static class VariableImpl extends XmlComplexContentImpl implements VariableDocument.Variable {
        private static final long serialVersionUID = 1L;

        public VariableImpl(final SchemaType sType) {
            super(sType);
        }

        /**
         * Child elements share the root's namespace; each of the five (schema, xml-schema, wsdl,
         * mfl, service) has its own group of get, isSet, set, addNew and unset methods below.
         */
        private static final QName SCHEMA_QNAME = new QName(
                "http://www.bea.com/wli/sb/typesystem/config", "schema");
        private static final QName XMLSCHEMA_QNAME = new QName(
                "http://www.bea.com/wli/sb/typesystem/config", "xml-schema");
        private static final QName WSDL_QNAME = new QName(
                "http://www.bea.com/wli/sb/typesystem/config", "wsdl");
        private static final QName MFL_QNAME = new QName(
                "http://www.bea.com/wli/sb/typesystem/config", "mfl");
        private static final QName SERVICE_QNAME = new QName(
                "http://www.bea.com/wli/sb/typesystem/config", "service");
        /**
         * Attribute names use an empty namespace URI, so they match only unqualified attributes
         * written directly on the variable element.
         */
        private static final QName NAME_QNAME = new QName("", "name");
        private static final QName PATH_QNAME = new QName("", "path");
        private static final QName ASCHILD_QNAME = new QName("", "asChild");

        /**
         * Gets the "schema" element
         */
        public SchemaDocument.Schema getSchema() {
            synchronized (monitor()) {
                check_orphaned();
                SchemaDocument.Schema target = null;
                // Returns the first schema child or null; later schema children, if any, are
                // reachable only through the store.
                target = (SchemaDocument.Schema) get_store().find_element_user(SCHEMA_QNAME, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "schema" element
         */
        public boolean isSetSchema() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts every schema child, so the result is true for one or more and false only
                // at zero.
                return get_store().count_elements(SCHEMA_QNAME) != 0;
            }
        }

        /**
         * Sets the "schema" element
         */
        public void setSchema(final SchemaDocument.Schema schema) {
            // Replaces the content of the first schema child, or adds one when none exists, so
            // repeated calls never grow the child count.
            generatedSetterHelperImpl(schema, SCHEMA_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }

        /**
         * Appends and returns a new empty "schema" element
         */
        public SchemaDocument.Schema addNewSchema() {
            synchronized (monitor()) {
                check_orphaned();
				SchemaDocument.Schema target = null;
                // Appends unconditionally; unlike setSchema, two calls leave two schema children.
                target = (SchemaDocument.Schema) get_store().add_element_user(SCHEMA_QNAME);
                return target;
            }
        }

        /**
         * Unsets the "schema" element
         */
        public void unsetSchema() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes only the child at index 0; a duplicate added by a second addNewSchema
                // call stays in place and becomes the new first child.
                get_store().remove_element(SCHEMA_QNAME, 0);
            }
        }

        /**
         * Gets the "xml-schema" element
         */
        public XmlSchemaDocument.XmlSchema getXmlSchema() {
            synchronized (monitor()) {
                check_orphaned();
                XmlSchemaDocument.XmlSchema target = null;
                // Same first-match rule as getSchema, but for the hyphenated xml-schema element
                // name.
                target = (XmlSchemaDocument.XmlSchema) get_store().find_element_user(XMLSCHEMA_QNAME, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "xml-schema" element
         */
        public boolean isSetXmlSchema() {
            synchronized (monitor()) {
                check_orphaned();
                // True when at least one xml-schema child exists, checked by count rather than by
                // a lookup.
                return get_store().count_elements(XMLSCHEMA_QNAME) != 0;
            }
        }

        /**
         * Sets the "xml-schema" element
         */
        public void setXmlSchema(final XmlSchemaDocument.XmlSchema xmlSchema) {
            generatedSetterHelperImpl(xmlSchema, XMLSCHEMA_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }

        /**
         * Appends and returns a new empty "xml-schema" element
         */
        public XmlSchemaDocument.XmlSchema addNewXmlSchema() {
            synchronized (monitor()) {
                check_orphaned();
				XmlSchemaDocument.XmlSchema target = null;
                // Appends a fresh, empty xml-schema child whose attributes the caller fills in
                // afterwards.
                target = (XmlSchemaDocument.XmlSchema) get_store().add_element_user(XMLSCHEMA_QNAME);
                return target;
            }
        }

        /**
         * Unsets the "xml-schema" element
         */
        public void unsetXmlSchema() {
            synchronized (monitor()) {
                check_orphaned();
                // Drops the first xml-schema child only.
                get_store().remove_element(XMLSCHEMA_QNAME, 0);
            }
        }

        /**
         * Gets the "wsdl" element
         */
        public WsdlDocument.Wsdl getWsdl() {
            synchronized (monitor()) {
                check_orphaned();
                WsdlDocument.Wsdl target = null;
                // Cast succeeds because the schema type maps the wsdl child to WsdlDocument.Wsdl.
                target = (WsdlDocument.Wsdl) get_store().find_element_user(WSDL_QNAME, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "wsdl" element
         */
        public boolean isSetWsdl() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(WSDL_QNAME) != 0;
            }
        }

        /**
         * Sets the "wsdl" element
         */
        public void setWsdl(final WsdlDocument.Wsdl wsdl) {
            // Singleton update of the first wsdl child, creating it if absent.
            generatedSetterHelperImpl(wsdl, WSDL_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }

        /**
         * Appends and returns a new empty "wsdl" element
         */
        public WsdlDocument.Wsdl addNewWsdl() {
            synchronized (monitor()) {
                check_orphaned();
				WsdlDocument.Wsdl target = null;
                target = (WsdlDocument.Wsdl) get_store().add_element_user(WSDL_QNAME);
                return target;
            }
        }

        /**
         * Unsets the "wsdl" element
         */
        public void unsetWsdl() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(WSDL_QNAME, 0);
            }
        }

        /**
         * Gets the "mfl" element
         */
        public MflRef getMfl() {
            synchronized (monitor()) {
                check_orphaned();
                MflRef target = null;
                // The mfl child is typed by MflRef from the resources config, not by a typesystem
                // document type.
                target = (MflRef) get_store().find_element_user(MFL_QNAME, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "mfl" element
         */
        public boolean isSetMfl() {
            synchronized (monitor()) {
                check_orphaned();
                // A count of zero means no mfl child; any positive count reports it as set.
                return get_store().count_elements(MFL_QNAME) != 0;
            }
        }

        /**
         * Sets the "mfl" element
         */
        public void setMfl(final MflRef mfl) {
            generatedSetterHelperImpl(mfl, MFL_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }

        /**
         * Appends and returns a new empty "mfl" element
         */
        public MflRef addNewMfl() {
            synchronized (monitor()) {
                check_orphaned();
				MflRef target = null;
                // Appends another mfl child even if one is already present.
                target = (MflRef) get_store().add_element_user(MFL_QNAME);
                return target;
            }
        }

        /**
         * Unsets the "mfl" element
         */
        public void unsetMfl() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(MFL_QNAME, 0);
            }
        }

        /**
         * Gets the "service" element
         */
        public ServiceDocument.Service getService() {
            synchronized (monitor()) {
                check_orphaned();
                ServiceDocument.Service target = null;
                // First service child or null when the variable has none.
                target = (ServiceDocument.Service) get_store().find_element_user(SERVICE_QNAME, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "service" element
         */
        public boolean isSetService() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(SERVICE_QNAME) != 0;
            }
        }

        /**
         * Sets the "service" element
         */
        public void setService(final ServiceDocument.Service service) {
            // Updates the first service child in place, or creates it when missing.
            generatedSetterHelperImpl(service, SERVICE_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }

        /**
         * Appends and returns a new empty "service" element
         */
        public ServiceDocument.Service addNewService() {
            synchronized (monitor()) {
                check_orphaned();
				ServiceDocument.Service target = null;
                target = (ServiceDocument.Service) get_store().add_element_user(SERVICE_QNAME);
                return target;
            }
        }

        /**
         * Unsets the "service" element
         */
        public void unsetService() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first service child; others, if present, remain.
                get_store().remove_element(SERVICE_QNAME, 0);
            }
        }

        /**
         * Gets the "name" attribute
         */
        public String getName() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // An absent attribute gives null instead of an empty string, so callers can tell
                // "not written" apart from "written empty".
                target = (SimpleValue) get_store().find_attribute_user(NAME_QNAME);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "name" attribute
         */
        public XmlString xgetName() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Returns the typed attribute node itself, or null when the attribute is absent;
                // no default applies to name.
                target = (XmlString) get_store().find_attribute_user(NAME_QNAME);
                return target;
            }
        }

        /**
         * Sets the "name" attribute
         */
        public void setName(final String name) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // The attribute is looked up first and added only when missing, so repeated calls
                // overwrite one name attribute instead of adding another.
                target = (SimpleValue) get_store().find_attribute_user(NAME_QNAME);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(NAME_QNAME);
                }
                target.setStringValue(name);
            }
        }

        /**
         * Sets (as xml) the "name" attribute
         */
        public void xsetName(final XmlString name) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(NAME_QNAME);
                if (target == null) {
                    target = (XmlString) get_store().add_attribute_user(NAME_QNAME);
                }
                // Assigns the value of the given XmlString to the attribute node found or created
                // above.
                target.set(name);
            }
        }

        /**
         * Gets the "path" attribute
         */
        public String getPath() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(PATH_QNAME);
                if (target == null) {
                    return null;
                }
                // Returns the lexical text of path, or null when it is absent.
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "path" attribute
         */
        public XmlString xgetPath() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(PATH_QNAME);
                return target;
            }
        }

        /**
         * True if has "path" attribute
         */
        public boolean isSetPath() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence test by lookup; an attribute written with an empty value still counts
                // as set.
                return get_store().find_attribute_user(PATH_QNAME) != null;
            }
        }

        /**
         * Sets the "path" attribute
         */
        public void setPath(final String path) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(PATH_QNAME);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(PATH_QNAME);
                }
                // Creates the path attribute on first use, then stores the string value.
                target.setStringValue(path);
            }
        }

        /**
         * Sets (as xml) the "path" attribute
         */
        public void xsetPath(final XmlString path) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(PATH_QNAME);
                if (target == null) {
                    target = (XmlString) get_store().add_attribute_user(PATH_QNAME);
                }
                target.set(path);
            }
        }

        /**
         * Unsets the "path" attribute
         */
        public void unsetPath() {
            synchronized (monitor()) {
                check_orphaned();
                // After removal getPath returns null and isSetPath returns false.
                get_store().remove_attribute(PATH_QNAME);
            }
        }

        /**
         * Gets the "asChild" attribute
         */
        public boolean getAsChild() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Lookup order is explicit attribute, then the schema default for asChild, then
                // false. For example, with no attribute and no schema default the result is false;
                // with asChild="true" written, the default is never consulted.
                target = (SimpleValue) get_store().find_attribute_user(ASCHILD_QNAME);
                if (target == null) {
                    target = (SimpleValue) get_default_attribute_value(ASCHILD_QNAME);
                }
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "asChild" attribute
         */
        public XmlBoolean xgetAsChild() {
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(ASCHILD_QNAME);
                if (target == null) {
                    // Falls back to the schema default like getAsChild, but returns null when
                    // neither the attribute nor a default exists.
                    target = (XmlBoolean) get_default_attribute_value(ASCHILD_QNAME);
                }
                return target;
            }
        }

        /**
         * True if has "asChild" attribute
         */
        public boolean isSetAsChild() {
            synchronized (monitor()) {
                check_orphaned();
                // Ignores the schema default: true only when the attribute is actually written, so
                // this can be false while getAsChild returns true.
                return get_store().find_attribute_user(ASCHILD_QNAME) != null;
            }
        }

        /**
         * Sets the "asChild" attribute
         */
        public void setAsChild(final boolean asChild) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(ASCHILD_QNAME);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(ASCHILD_QNAME);
                }
                // Writing false still creates the attribute, after which isSetAsChild reports
                // true.
                target.setBooleanValue(asChild);
            }
        }

        /**
         * Sets (as xml) the "asChild" attribute
         */
        public void xsetAsChild(final XmlBoolean asChild) {
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(ASCHILD_QNAME);
                if (target == null) {
                    target = (XmlBoolean) get_store().add_attribute_user(ASCHILD_QNAME);
                }
                target.set(asChild);
            }
        }

        /**
         * Unsets the "asChild" attribute
         */
        public void unsetAsChild() {
            synchronized (monitor()) {
                check_orphaned();
                // Once removed, getAsChild reverts to the schema default or false.
                get_store().remove_attribute(ASCHILD_QNAME);
            }
        }
    }
}
