/*
 * Models the top of the versioning configuration tree: a document holding a "versions" element,
 * which in turn holds any number of "component-group" elements. VersionsDocumentImpl finds,
 * replaces or appends the versions element, and the nested VersionsImpl manages the ordered list
 * of component groups. ComponentGroupImpl takes every group accessor from
 * VersionsComponentGroupImpl, which reaches down to the individual components. All accessors lock
 * the store's shared monitor() and call check_orphaned() before touching the store, and returned
 * children are live views, so edits made through them change this document.
 */
package com.bea.wli.bpm.runtime.versioning.config.impl;

import com.bea.wli.bpm.runtime.versioning.config.VersionsDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class VersionsDocumentImpl extends XmlComplexContentImpl implements VersionsDocument
{
    
    public VersionsDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The root element name is qualified by the same config namespace used for the component-group
     * and component elements.
     */
    private static final QName VERSIONS$0 = 
        new QName("http://www.bea.com/wli/bpm/runtime/versioning/config", "versions");
    
    
    /**
     * Gets the "versions" element
     */
    public VersionsDocument.Versions getVersions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VersionsDocument.Versions target = null;
            // Looks only at the first versions element (index 0) and returns null if the document
            // has none.
            target = (VersionsDocument.Versions)get_store().find_element_user(VERSIONS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "versions" element
     */
    public void setVersions(VersionsDocument.Versions versions)
    {
        synchronized (monitor())
        {
            check_orphaned();
            VersionsDocument.Versions target = null;
            target = (VersionsDocument.Versions)get_store().find_element_user(VERSIONS$0, 0);
            if (target == null)
            {
                // Creates the versions element when the document lacks one, so setVersions also
                // works on an empty document.
                target = (VersionsDocument.Versions)get_store().add_element_user(VERSIONS$0);
            }
            // Copies the contents of versions into the document's element instead of attaching the
            // passed object.
            target.set(versions);
        }
    }
    
    /**
     * Appends and returns a new empty "versions" element
     */
    public VersionsDocument.Versions addNewVersions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VersionsDocument.Versions target = null;
            // Appends after any existing versions element; getVersions and setVersions use only
            // the one at index 0.
            target = (VersionsDocument.Versions)get_store().add_element_user(VERSIONS$0);
            return target;
        }
    }
    /**
     * An XML versions element.
     *
     * This is a complex type.
     */
    public static class VersionsImpl extends XmlComplexContentImpl implements VersionsDocument.Versions
    {
        
        /**
         * sType reaches the XMLBeans base class as the schema type of this versions element.
         */
        public VersionsImpl(SchemaType sType)
        {
            super(sType);
        }
        
        private static final QName COMPONENTGROUP$0 = 
            new QName("http://www.bea.com/wli/bpm/runtime/versioning/config", "component-group");
        
        
        /**
         * Gets array of all "component-group" elements
         */
        public VersionsDocument.Versions.ComponentGroup[] getComponentGroupArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                List targetList = new ArrayList();
                // Collects the groups in document order; with none present, the result is a
                // zero-length array.
                get_store().find_all_element_users(COMPONENTGROUP$0, targetList);
                VersionsDocument.Versions.ComponentGroup[] result = new VersionsDocument.Versions.ComponentGroup[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "component-group" element
         */
        public VersionsDocument.Versions.ComponentGroup getComponentGroupArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                VersionsDocument.Versions.ComponentGroup target = null;
                target = (VersionsDocument.Versions.ComponentGroup)get_store().find_element_user(COMPONENTGROUP$0, i);
                // An index at or past sizeOfComponentGroupArray() gets null from the store and is
                // reported as IndexOutOfBoundsException, for example i = 2 when only two groups
                // exist.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "component-group" element
         */
        public int sizeOfComponentGroupArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(COMPONENTGROUP$0);
            }
        }
        
        /**
         * Sets array of all "component-group" element
         */
        public void setComponentGroupArray(VersionsDocument.Versions.ComponentGroup[] componentGroupArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Makes the group count equal the array length, then copies each entry into its
                // position.
                arraySetterHelper(componentGroupArray, COMPONENTGROUP$0);
            }
        }
        
        /**
         * Sets ith "component-group" element
         */
        public void setComponentGroupArray(int i, VersionsDocument.Versions.ComponentGroup componentGroup)
        {
            synchronized (monitor())
            {
                check_orphaned();
                VersionsDocument.Versions.ComponentGroup target = null;
                target = (VersionsDocument.Versions.ComponentGroup)get_store().find_element_user(COMPONENTGROUP$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // Overwrites the group at index i with a copy of componentGroup; the number of
                // groups does not change.
                target.set(componentGroup);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "component-group" element
         */
        public VersionsDocument.Versions.ComponentGroup insertNewComponentGroup(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                VersionsDocument.Versions.ComponentGroup target = null;
                // The new empty group takes position i, and the groups from i onward move one
                // place later.
                target = (VersionsDocument.Versions.ComponentGroup)get_store().insert_element_user(COMPONENTGROUP$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "component-group" element
         */
        public VersionsDocument.Versions.ComponentGroup addNewComponentGroup()
        {
            synchronized (monitor())
            {
                check_orphaned();
                VersionsDocument.Versions.ComponentGroup target = null;
                target = (VersionsDocument.Versions.ComponentGroup)get_store().add_element_user(COMPONENTGROUP$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "component-group" element
         */
        public void removeComponentGroup(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removing a group also drops every component element nested inside it.
                get_store().remove_element(COMPONENTGROUP$0, i);
            }
        }
        /**
         * An XML component-group element.
         *
         * This is a complex type.
         */
        public static class ComponentGroupImpl extends VersionsComponentGroupImpl implements VersionsDocument.Versions.ComponentGroup
        {
            
            /**
             * This constructor is the only member added here; sType is passed up through
             * VersionsComponentGroupImpl, so every component-list and URI-attribute accessor is
             * inherited unchanged.
             */
            public ComponentGroupImpl(SchemaType sType)
            {
                super(sType);
            }
        }
    }
}
