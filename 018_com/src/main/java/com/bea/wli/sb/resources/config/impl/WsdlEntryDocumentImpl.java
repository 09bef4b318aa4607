/*
 * Reads and writes a WSDL entry document: a document-level wrapper holding one wsdlEntry element,
 * and the nested WsdlEntryImpl holding that element's description, wsdl text, dependencies block
 * and targetNamespace. Neither class keeps data in fields; each call locks monitor(), checks the
 * node is still attached, and goes to the XmlBeans store by qualified name. String children come
 * in two views, a plain String and an XmlString (the x-prefixed methods), both over the same first
 * matching element. The dependencies getter returns a WsdlDependenciesType whose lists are edited
 * through that object.
 */
package com.bea.wli.sb.resources.config.impl;

import com.bea.wli.sb.resources.config.WsdlDependenciesType;
import com.bea.wli.sb.resources.config.WsdlEntryDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class WsdlEntryDocumentImpl extends XmlComplexContentImpl implements WsdlEntryDocument {
    private static final long serialVersionUID = 1L;

    public WsdlEntryDocumentImpl(SchemaType sType) {
        super(sType);
    }
    /**
     * The document's single root-level child, always looked up at position 0.
     */
    private static final QName WSDLENTRY$0 = new QName("http://www.bea.com/wli/sb/resources/config", "wsdlEntry");

    /**
     * Returns the live wsdlEntry at position 0, or null when the document has none yet, so callers
     * must check before reading its fields.
     */
    @Override
	public WsdlEntry getWsdlEntry() {
        synchronized(monitor()) {
            check_orphaned();
            WsdlEntry target = null;
            target = (WsdlEntry)get_store().find_element_user(WSDLENTRY$0, 0);
            if(target == null) {
                return null;
            } else {
                return target;
            }
        }
    }

    /**
     * Writes wsdlEntry's content into position 0 through the helper in singleton mode (short 1).
     */
    @Override
	public void setWsdlEntry(WsdlEntry wsdlEntry) {
        generatedSetterHelperImpl(wsdlEntry, WSDLENTRY$0, 0, (short) 1);
    }

    /**
     * Appends a fresh, empty wsdlEntry without looking for an existing one; getWsdlEntry or
     * setWsdlEntry work on the one at position 0.
     */
    @Override
	public WsdlEntry addNewWsdlEntry() {
        synchronized(monitor()) {
            check_orphaned();
            WsdlEntry target = null;
            target = (WsdlEntry)get_store().add_element_user(WSDLENTRY$0);
            return target;
        }
    }

    /**
     * Accessors for the wsdlEntry element's content; description, dependencies and targetNamespace
     * have isSet and unset methods, while wsdl has get and set forms only.
     */
    public static class WsdlEntryImpl extends XmlComplexContentImpl implements WsdlEntry {
        private static final long serialVersionUID = 1L;

        public WsdlEntryImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * Child element names, all in the same namespace as the wsdlEntry element.
         */
        private static final QName DESCRIPTION$0 = new QName("http://www.bea.com/wli/sb/resources/config", "description");
        private static final QName WSDL$2 = new QName("http://www.bea.com/wli/sb/resources/config", "wsdl");
        private static final QName DEPENDENCIES$4 = new QName("http://www.bea.com/wli/sb/resources/config", "dependencies");
        private static final QName TARGETNAMESPACE$6 = new QName("http://www.bea.com/wli/sb/resources/config", "targetNamespace");

        /**
         * Gives the description text, or null when the element is absent, so null means missing
         * rather than empty.
         */
        @Override
		public String getDescription() {
            synchronized(monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(DESCRIPTION$0, 0);
                if(target == null) {
                    return null;
                } else {
                    return target.getStringValue();
                }
            }
        }

        /**
         * Typed view of the same element, returned without conversion and null when absent, so
         * callers can read or validate the XmlString directly.
         */
        @Override
		public XmlString xgetDescription() {
            synchronized(monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(DESCRIPTION$0, 0);
                return target;
            }
        }

        /**
         * True when a description element exists, found by counting elements in the store rather
         * than by reading its text.
         */
        @Override
		public boolean isSetDescription() {
            synchronized(monitor()) {
                check_orphaned();
                return get_store().count_elements(DESCRIPTION$0) != 0;
            }
        }

        /**
         * Find-or-create: reuses the first description element and adds one only when none exists,
         * so repeated calls overwrite the text instead of adding elements.
         */
        @Override
		public void setDescription(String description) {
            synchronized(monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(DESCRIPTION$0, 0);
                if(target == null) {
                    target = (SimpleValue)get_store().add_element_user(DESCRIPTION$0);
                }
                // Reached with either the found or the newly added element, so the text always
                // lands in a single description element.
                target.setStringValue(description);
            }
        }

        /**
         * Same find-or-create order as setDescription, but copies the value of an XmlString
         * instead of setting text.
         */
        @Override
		public void xsetDescription(XmlString description) {
            synchronized(monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(DESCRIPTION$0, 0);
                if(target == null) {
                    target = (XmlString)get_store().add_element_user(DESCRIPTION$0);
                }
                target.set(description);
            }
        }

        /**
         * Removes the first description element; with only one present, isSetDescription is false
         * afterwards.
         */
        @Override
		public void unsetDescription() {
            synchronized(monitor()) {
                check_orphaned();
                get_store().remove_element(DESCRIPTION$0, 0);
            }
        }

        /**
         * Same null-for-absent rule as getDescription, applied to the wsdl element's text.
         */
        @Override
		public String getWsdl() {
            synchronized(monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(WSDL$2, 0);
                if(target == null) {
                    return null;
                } else {
                    return target.getStringValue();
                }
            }
        }

        @Override
		public XmlString xgetWsdl() {
            synchronized(monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(WSDL$2, 0);
                return target;
            }
        }

        /**
         * Find-or-create write of the wsdl text, so repeated calls do not add more wsdl elements.
         */
        @Override
		public void setWsdl(String wsdl) {
            synchronized(monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(WSDL$2, 0);
                if(target == null) {
                    target = (SimpleValue)get_store().add_element_user(WSDL$2);
                }
                target.setStringValue(wsdl);
            }
        }

        @Override
		public void xsetWsdl(XmlString wsdl) {
            synchronized(monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(WSDL$2, 0);
                if(target == null) {
                    target = (XmlString)get_store().add_element_user(WSDL$2);
                }
                target.set(wsdl);
            }
        }

        /**
         * Returns the live dependencies block, or null when absent; its import and reference lists
         * are edited through the returned object.
         */
        @Override
		public WsdlDependenciesType getDependencies() {
            synchronized(monitor()) {
                check_orphaned();
                WsdlDependenciesType target = null;
                target = (WsdlDependenciesType)get_store().find_element_user(DEPENDENCIES$4, 0);
                if(target == null) {
                    return null;
                } else {
                    return target;
                }
            }
        }

        @Override
		public boolean isSetDependencies() {
            synchronized(monitor()) {
                check_orphaned();
                return get_store().count_elements(DEPENDENCIES$4) != 0;
            }
        }

        /**
         * Singleton-mode write of a whole dependencies block into position 0.
         */
        @Override
		public void setDependencies(WsdlDependenciesType dependencies) {
            generatedSetterHelperImpl(dependencies, DEPENDENCIES$4, 0, (short) 1);
        }

        /**
         * Appends a new empty dependencies element without checking isSetDependencies, so calling
         * it when one exists adds a second after the first.
         */
        @Override
		public WsdlDependenciesType addNewDependencies() {
            synchronized(monitor()) {
                check_orphaned();
                WsdlDependenciesType target = null;
                target = (WsdlDependenciesType)get_store().add_element_user(DEPENDENCIES$4);
                return target;
            }
        }

        @Override
		public void unsetDependencies() {
            synchronized(monitor()) {
                check_orphaned();
                get_store().remove_element(DEPENDENCIES$4, 0);
            }
        }

        /**
         * Null when targetNamespace is absent; otherwise the element's text.
         */
        @Override
		public String getTargetNamespace() {
            synchronized(monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(TARGETNAMESPACE$6, 0);
                if(target == null) {
                    return null;
                } else {
                    return target.getStringValue();
                }
            }
        }

        @Override
		public XmlString xgetTargetNamespace() {
            synchronized(monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(TARGETNAMESPACE$6, 0);
                return target;
            }
        }

        /**
         * Presence test by element count, independent of the text held.
         */
        @Override
		public boolean isSetTargetNamespace() {
            synchronized(monitor()) {
                check_orphaned();
                return get_store().count_elements(TARGETNAMESPACE$6) != 0;
            }
        }

        @Override
		public void setTargetNamespace(String targetNamespace) {
            synchronized(monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(TARGETNAMESPACE$6, 0);
                if(target == null) {
                    target = (SimpleValue)get_store().add_element_user(TARGETNAMESPACE$6);
                }
                target.setStringValue(targetNamespace);
            }
        }

        /**
         * Find-or-create, then the XmlString value is copied onto the element.
         */
        @Override
		public void xsetTargetNamespace(XmlString targetNamespace) {
            synchronized(monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(TARGETNAMESPACE$6, 0);
                if(target == null) {
                    target = (XmlString)get_store().add_element_user(TARGETNAMESPACE$6);
                }
                target.set(targetNamespace);
            }
        }

        /**
         * Drops the first targetNamespace element; with only one present, getTargetNamespace
         * returns null afterwards.
         */
        @Override
		public void unsetTargetNamespace() {
            synchronized(monitor()) {
                check_orphaned();
                get_store().remove_element(TARGETNAMESPACE$6, 0);
            }
        }
    }
}
