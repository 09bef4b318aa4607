/*
 * XMLBeans-backed implementation of the schemaEntry document. The outer type holds a single
 * schemaEntry element. The nested SchemaEntryImpl exposes that element's description, schema,
 * dependencies and targetNamespace children. Every accessor reads or writes the underlying
 * XMLBeans store while holding monitor(), after check_orphaned(), and finds children by qualified
 * name at index 0. String getters return null when the element is absent, and setters create the
 * element on first write. The x-prefixed variants work on the typed XmlString node rather than its
 * text.
 */
package com.bea.wli.sb.resources.config.impl;

import com.bea.wli.sb.resources.config.SchemaDependenciesType;
import com.bea.wli.sb.resources.config.SchemaEntryDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SchemaEntryDocumentImpl extends XmlComplexContentImpl implements SchemaEntryDocument {

    private static final long serialVersionUID = 1L;

    public SchemaEntryDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified name of the document's child element; each accessor of the outer type looks it up
     * by this name at index 0.
     */
    private static final QName SCHEMAENTRY$0 =
            new QName("http://www.bea.com/wli/sb/resources/config", "schemaEntry");

    /**
     * Returns the first schemaEntry child. On an empty document this is null until setSchemaEntry
     * or addNewSchemaEntry adds one.
     */
    public SchemaEntry getSchemaEntry() {
        synchronized (monitor()) {
            check_orphaned();
            SchemaEntry target = null;
            target = (SchemaEntry) this.get_store().find_element_user(
                    SCHEMAENTRY$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Delegates to the XMLBeans setter helper. Kind 1 treats the element as single-valued, so the
     * value at index 0 is overwritten, or a new element is added when none exists yet.
     */
    public void setSchemaEntry(SchemaEntry schemaEntry) {
        this.generatedSetterHelperImpl(schemaEntry, 
                SCHEMAENTRY$0,0, 
                (short) 1);
    }

    /**
     * Appends a fresh, empty schemaEntry and returns it for the caller to fill in. Because
     * getSchemaEntry reads index 0, a second call on a document that already has an entry adds an
     * element that the getter never returns.
     */
    public SchemaEntry addNewSchemaEntry() {
        synchronized (monitor()) {
            check_orphaned();
            SchemaEntry target = null;
            target = (SchemaEntry) this
                    .get_store().add_element_user(SCHEMAENTRY$0);
            return target;
        }
    }

    /**
     * Content of a schemaEntry element. Each property is a child element named by one of the QName
     * constants below, and each method follows the same pattern: lock, check for orphaning, then
     * find or add.
     */
    public static class SchemaEntryImpl extends
            XmlComplexContentImpl implements SchemaEntry {

        private static final long serialVersionUID = 1L;

        public SchemaEntryImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * Child element names, all in the same namespace as the document element.
         */
        private static final QName DESCRIPTION$0 =
                new QName("http://www.bea.com/wli/sb/resources/config", "description");
        private static final QName SCHEMA$2 =
                new QName("http://www.bea.com/wli/sb/resources/config", "schema");
        private static final QName DEPENDENCIES$4 =
                new QName("http://www.bea.com/wli/sb/resources/config", "dependencies");
        private static final QName TARGETNAMESPACE$6 =
                new QName("http://www.bea.com/wli/sb/resources/config", "targetNamespace");

        /**
         * Text of the first description child, or null when there is none, so callers can tell a
         * missing description from an empty string.
         */
        public String getDescription() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) this.get_store().find_element_user(
                        DESCRIPTION$0, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Returns the typed XmlString node itself, or null, so callers can inspect or validate the
         * value without converting it to text.
         */
        public XmlString xgetDescription() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) this.get_store().find_element_user(
                        DESCRIPTION$0, 0);
                return target;
            }
        }

        /**
         * True when at least one description element is present; counting avoids fetching the
         * node.
         */
        public boolean isSetDescription() {
            synchronized (monitor()) {
                check_orphaned();
                return this.get_store().count_elements(DESCRIPTION$0) != 0;
            }
        }

        /**
         * Reuses an existing description element if there is one, so repeated calls replace the
         * text instead of adding sibling elements.
         */
        public void setDescription(String description) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) this.get_store().find_element_user(
                        DESCRIPTION$0, 0);
                if (target == null) {
                    target = (SimpleValue) this.get_store()
                            .add_element_user(DESCRIPTION$0);
                }
                target.setStringValue(description);
            }
        }

        /**
         * Copies the content of the given XmlString into the existing or newly added element,
         * using XMLBeans set semantics.
         */
        public void xsetDescription(XmlString description) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) this.get_store().find_element_user(
                        DESCRIPTION$0, 0);
                if (target == null) {
                    target = (XmlString) this.get_store()
                            .add_element_user(DESCRIPTION$0);
                }
                target.set(description);
            }
        }

        /**
         * Removes the first description element from the store.
         */
        public void unsetDescription() {
            synchronized (monitor()) {
                check_orphaned();
                this.get_store().remove_element(DESCRIPTION$0, 0);
            }
        }

        /**
         * The schema text is stored as the string content of the schema element; null means no
         * schema element exists.
         */
        public String getSchema() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) this.get_store().find_element_user(
                        SCHEMA$2, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        public XmlString xgetSchema() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) this.get_store().find_element_user(SCHEMA$2, 0);
                return target;
            }
        }

        /**
         * Overwrites the schema text in place, adding the element the first time a value is set.
         */
        public void setSchema(String schema) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) this.get_store().find_element_user(SCHEMA$2, 0);
                if (target == null) {
                    target = (SimpleValue) this.get_store().add_element_user(SCHEMA$2);
                }
                target.setStringValue(schema);
            }
        }

        public void xsetSchema(XmlString schema) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) this.get_store().find_element_user(SCHEMA$2, 0);
                if (target == null) {
                    target = (XmlString) this.get_store().add_element_user(SCHEMA$2);
                }
                target.set(schema);
            }
        }

        /**
         * Returns the live dependencies element, or null when it is absent. Changes made to the
         * returned object are written straight into this entry.
         */
        public SchemaDependenciesType getDependencies() {
            synchronized (monitor()) {
                check_orphaned();
                SchemaDependenciesType target = null;
                target = (SchemaDependenciesType) this.get_store().find_element_user(
                        DEPENDENCIES$4, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * Presence check that SchemaRepository.getEntries uses before walking a child schema's
         * dependencies.
         */
        public boolean isSetDependencies() {
            synchronized (monitor()) {
                check_orphaned();
                return this.get_store().count_elements(DEPENDENCIES$4) != 0;
            }
        }

        /**
         * Same single-element setter helper as setSchemaEntry: it replaces the element at index 0,
         * or adds one when none exists.
         */
        public void setDependencies(SchemaDependenciesType dependencies) {
            generatedSetterHelperImpl(dependencies, 
                    DEPENDENCIES$4,0, 
                    (short) 1);
        }

        /**
         * Appends an empty dependencies element for the caller to populate. If one already
         * existed, getDependencies still returns the earlier element.
         */
        public SchemaDependenciesType addNewDependencies() {
            synchronized (monitor()) {
                check_orphaned();
                SchemaDependenciesType target = null;
                target = (SchemaDependenciesType) this.get_store().add_element_user(
                        DEPENDENCIES$4);
                return target;
            }
        }

        /**
         * Drops the first dependencies element; afterwards isSetDependencies reports false if that
         * was the only one.
         */
        public void unsetDependencies() {
            synchronized (monitor()) {
                check_orphaned();
                this.get_store().remove_element(DEPENDENCIES$4, 0);
            }
        }

        /**
         * Returns the targetNamespace text, or null when the element is absent, a case
         * isSetTargetNamespace tests directly.
         */
        public String getTargetNamespace() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) this.get_store().find_element_user(
                        TARGETNAMESPACE$6, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        public XmlString xgetTargetNamespace() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) this.get_store().find_element_user(
                        TARGETNAMESPACE$6, 0);
                return target;
            }
        }

        public boolean isSetTargetNamespace() {
            synchronized (monitor()) {
                check_orphaned();
                return this.get_store().count_elements(TARGETNAMESPACE$6) != 0;
            }
        }

        /**
         * Adds the targetNamespace element the first time a value is set, then writes its text.
         */
        public void setTargetNamespace(String targetNamespace) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) this.get_store().find_element_user(
                        TARGETNAMESPACE$6, 0);
                if (target == null) {
                    target = (SimpleValue) this.get_store().add_element_user(
                            TARGETNAMESPACE$6);
                }
                target.setStringValue(targetNamespace);
            }
        }

        public void xsetTargetNamespace(XmlString targetNamespace) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) this.get_store().find_element_user(
                        TARGETNAMESPACE$6, 0);
                if (target == null) {
                    target = (XmlString) this.get_store().add_element_user(
                            TARGETNAMESPACE$6);
                }
                target.set(targetNamespace);
            }
        }

        /**
         * Removes the first targetNamespace element.
         */
        public void unsetTargetNamespace() {
            synchronized (monitor()) {
                check_orphaned();
                this.get_store().remove_element(TARGETNAMESPACE$6, 0);
            }
        }
    }

}
