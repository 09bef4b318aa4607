/*
 * Implements the XMLBeans-backed mflEntry document. The outer class holds the mflEntry element in
 * the config namespace, and the nested MflEntryImpl stores the entry's optional description and
 * its mfl text as child elements. Every accessor first locks the store's monitor and calls
 * check_orphaned. It then looks up elements in the underlying store by qualified name at index 0,
 * so all reads and writes act on the first matching element. The nested setters create a child
 * element when it is absent, so a fresh entry can be filled through setMfl or setDescription
 * without a separate add call.
 */
package com.bea.wli.sb.resources.config.impl;

import com.bea.wli.sb.resources.config.MflEntryDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class MflEntryDocumentImpl extends XmlComplexContentImpl implements MflEntryDocument
{
    private static final long serialVersionUID = 1l;
    
    public MflEntryDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root element; getMflEntry, setMflEntry and addNewMflEntry all look it
     * up by this name, so changing the namespace or local name changes which XML these accessors
     * see.
     */
    private static final QName MFL_ENTRY_QNAME =
            new QName("http://www.bea.com/wli/sb/resources/config", "mflEntry");
    
    /**
     * Returns the first mflEntry child of the store, or null when the document has none, for
     * example a document made by newInstance before addNewMflEntry has run.
     */
    public MflEntry getMflEntry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MflEntry target = null;
            target = (MflEntry)get_store().find_element_user(MFL_ENTRY_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Delegates to the XMLBeans singleton setter helper, which writes the element at index 0
     * instead of the find-then-add steps used in the nested type.
     */
    public void setMflEntry(MflEntry mflEntry)
    {
        generatedSetterHelperImpl(mflEntry, MFL_ENTRY_QNAME, 0,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends a new, empty mflEntry element without checking for an existing one, while
     * getMflEntry only ever reads the element at index 0.
     */
    public MflEntry addNewMflEntry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MflEntry target = null;
            target = (MflEntry)get_store().add_element_user(MFL_ENTRY_QNAME);
            return target;
        }
    }
    /**
     * An XML mflEntry(@http://www.bea.com/wli/sb/resources/config).
     *
     * This is a complex type.
     */
    public static class MflEntryImpl extends XmlComplexContentImpl implements
            MflEntry
    {
        private static final long serialVersionUID = 1l;
        
        public MflEntryImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Names of the two child elements; every description accessor uses the first and every mfl
         * accessor the second.
         */
        private static final QName DESCRIPTION_QNAME =
                new QName("http://www.bea.com/wli/sb/resources/config",
                        "description");
        private static final QName MFL_QNAME =
                new QName("http://www.bea.com/wli/sb/resources/config", "mfl");
        
        /**
         * Reads the string value of the first description element, or returns null when the
         * optional element is absent.
         */
        public String getDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target =
                        (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(
                                DESCRIPTION_QNAME, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Returns the typed XmlString node itself, or null when absent; changes made through that
         * node write into this document.
         */
        public org.apache.xmlbeans.XmlString xgetDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(
                        DESCRIPTION_QNAME, 0);
                return target;
            }
        }
        
        /**
         * True when at least one description element exists, whatever its content, so an empty
         * description still counts as set.
         */
        public boolean isSetDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(DESCRIPTION_QNAME) != 0;
            }
        }
        
        /**
         * Finds the first description element and adds one only if it is missing, so repeated
         * calls overwrite a single element instead of adding more.
         */
        public void setDescription(String description)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target =
                        (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(
                                DESCRIPTION_QNAME, 0);
                if (target == null)
                {
                    target =
                            (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(
                                    DESCRIPTION_QNAME);
                }
                target.setStringValue(description);
            }
        }
        
        /**
         * Uses the same find-or-add step as setDescription, but copies the value from another
         * XmlString through set.
         */
        public void xsetDescription(org.apache.xmlbeans.XmlString description)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(
                        DESCRIPTION_QNAME, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store()
                            .add_element_user(DESCRIPTION_QNAME);
                }
                target.set(description);
            }
        }
        
        /**
         * Removes the description element at index 0, after which isSetDescription turns false
         * when it was the only one.
         */
        public void unsetDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(DESCRIPTION_QNAME, 0);
            }
        }
        
        /**
         * Returns the MFL text, or null when no mfl element exists; MflExecutor.create,
         * MflResourceHandle and MflEntryHelper.compile all read the stored MFL through this
         * getter.
         */
        public String getMfl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(
                        MFL_QNAME, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        public org.apache.xmlbeans.XmlString xgetMfl()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(
                        MFL_QNAME, 0);
                return target;
            }
        }
        
        /**
         * Finds or adds the single mfl element before writing; MflEntryHelper.validate calls this
         * right after addNewMflEntry to store the raw MFL string.
         */
        public void setMfl(String mfl)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(
                        MFL_QNAME, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(
                            MFL_QNAME);
                }
                target.setStringValue(mfl);
            }
        }
        
        public void xsetMfl(org.apache.xmlbeans.XmlString mfl)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(
                        MFL_QNAME, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(
                            MFL_QNAME);
                }
                target.set(mfl);
            }
        }
    }
}
