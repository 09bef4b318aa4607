/*
 * Provides a typed view over an XML document whose root is the EventGeneratorExtensions element,
 * plus a nested type that manages that element's repeated Extension children. Every accessor locks
 * on monitor(), calls check_orphaned(), then reads or edits the underlying store by qualified
 * name. The document holds its root at index 0 of the store's matching children. The nested type
 * exposes the Extension children as an indexable list with get, set, insert, append and remove
 * operations.
 */
package com.bea.wli.mbconnector.extensions.config.impl;

import com.bea.wli.mbconnector.extensions.config.EventGeneratorExtensionsDocument;
import com.bea.wli.mbconnector.extensions.config.Extension;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * An XML document.
 * This is a document type.
 *
 * This is a complex type.
 */
public class EventGeneratorExtensionsDocumentImpl extends XmlComplexContentImpl implements EventGeneratorExtensionsDocument
{
    /**
     * The schema type goes straight to the superclass; this class adds no state of its own beyond
     * the static name constant.
     */
    public EventGeneratorExtensionsDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every store lookup for the root uses this namespace and local name, so both must match the
     * XML exactly for the root to be found.
     */
    private static final QName EVENTGENERATOREXTENSIONS_QNAME = new QName("http://www.bea.com/wli/mbconnector/extensions/config", "EventGeneratorExtensions");
    
    /**
     * Gets the "EventGeneratorExtensions" element
     */
    public EventGeneratorExtensionsDocument.EventGeneratorExtensions getEventGeneratorExtensions()
    {
        // Locking on the shared monitor makes the lookup-then-return atomic with respect to other
        // accessors working on the same store.
        synchronized (monitor())
        {
            // Fails before the store is touched if this object has been detached from it.
            check_orphaned();
            EventGeneratorExtensionsDocument.EventGeneratorExtensions target = null;
            // Index 0 asks for the first matching child; when the document has no root yet the
            // store yields null, and the caller gets null rather than an empty element.
            target = (EventGeneratorExtensionsDocument.EventGeneratorExtensions)get_store().find_element_user(EVENTGENERATOREXTENSIONS_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "EventGeneratorExtensions" element
     */
    public void setEventGeneratorExtensions(EventGeneratorExtensionsDocument.EventGeneratorExtensions eventGeneratorExtensions)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EventGeneratorExtensionsDocument.EventGeneratorExtensions target = null;
            // Find-or-create: an existing root is reused and a new one is appended only when none
            // exists, so repeated calls update one element.
            target = (EventGeneratorExtensionsDocument.EventGeneratorExtensions)get_store().find_element_user(EVENTGENERATOREXTENSIONS_QNAME, 0);
            if (target == null)
            {
                target = (EventGeneratorExtensionsDocument.EventGeneratorExtensions)get_store().add_element_user(EVENTGENERATOREXTENSIONS_QNAME);
            }
            // The argument's value is written into the element found or created above; the
            // argument object itself is not placed in the store.
            target.set(eventGeneratorExtensions);
        }
    }
    
    /**
     * Appends and returns a new empty "EventGeneratorExtensions" element
     */
    public EventGeneratorExtensionsDocument.EventGeneratorExtensions addNewEventGeneratorExtensions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EventGeneratorExtensionsDocument.EventGeneratorExtensions target = null;
            // Unlike the setter, this appends unconditionally, so calling it when a root already
            // exists adds a second one.
            target = (EventGeneratorExtensionsDocument.EventGeneratorExtensions)get_store().add_element_user(EVENTGENERATOREXTENSIONS_QNAME);
            return target;
        }
    }
    /**
     * An XML EventGeneratorExtensions(@http://www.bea.com/wli/mbconnector/extensions/config).
     *
     * This is a complex type.
     */
    public static class EventGeneratorExtensionsImpl extends XmlComplexContentImpl implements EventGeneratorExtensionsDocument.EventGeneratorExtensions
    {
        /**
         * Built by the schema machinery with its schema type, like the outer class.
         */
        public EventGeneratorExtensionsImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Qualified name shared by every Extension accessor below; it uses the same namespace as
         * the root.
         */
        private static final QName EXTENSION_QNAME = new QName("http://www.bea.com/wli/mbconnector/extensions/config", "Extension");
        
        /**
         * Gets array of all "Extension" elements
         */
        public Extension[] getExtensionArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                List targetList = new ArrayList();
                // The store fills targetList with every Extension child under this element.
                get_store().find_all_element_users(EXTENSION_QNAME, targetList);
                // Sized to the list, so an element with no Extension children yields an empty
                // array, never null.
                Extension[] result = new Extension[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "Extension" element
         */
        public Extension getExtensionArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                Extension target = null;
                // A missing index comes back as null; with three children, i = 3 or a negative i
                // ends in the exception below.
                target = (Extension)get_store().find_element_user(EXTENSION_QNAME, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "Extension" element
         */
        public int sizeOfExtensionArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(EXTENSION_QNAME);
            }
        }
        
        /**
         * Sets array of all "Extension" element
         */
        public void setExtensionArray(Extension[] extensionArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Replacing the whole set of Extension children is delegated to the inherited
                // helper, keyed by this element's child name.
                arraySetterHelper(extensionArray, EXTENSION_QNAME);
            }
        }
        
        /**
         * Sets ith "Extension" element
         */
        public void setExtensionArray(int i, Extension extension)
        {
            synchronized (monitor())
            {
                check_orphaned();
                Extension target = null;
                // This setter never appends: the index must already exist, otherwise
                // IndexOutOfBoundsException is thrown.
                target = (Extension)get_store().find_element_user(EXTENSION_QNAME, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(extension);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "Extension" element
         */
        public Extension insertNewExtension(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                Extension target = null;
                // The new empty element takes position i, so existing children from i onward move
                // up one index.
                target = (Extension)get_store().insert_element_user(EXTENSION_QNAME, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "Extension" element
         */
        public Extension addNewExtension()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Extension target = null;
                // Always appends after the last Extension child, whatever its count.
                target = (Extension)get_store().add_element_user(EXTENSION_QNAME);
                return target;
            }
        }
        
        /**
         * Removes the ith "Extension" element
         */
        public void removeExtension(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Children after i move down one index, so any index a caller is holding for them
                // is now off by one.
                get_store().remove_element(EXTENSION_QNAME, i);
            }
        }
    }
}
