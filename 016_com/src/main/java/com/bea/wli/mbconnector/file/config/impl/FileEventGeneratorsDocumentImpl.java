/*
 * Typed access to an XML document whose root element is FileEventGenerators in the mbconnector
 * file config namespace, and to that element's repeating FileEventGenConfiguration children. Every
 * accessor takes the lock returned by monitor() and calls check_orphaned before reading or editing
 * the underlying store. Elements are looked up by qualified name, and children by their index
 * among same-named siblings. The outer class handles the root element; the nested class handles
 * the list of child configurations.
 */
package com.bea.wli.mbconnector.file.config.impl;

import com.bea.wli.mbconnector.file.config.FileEventGenConfiguration;
import com.bea.wli.mbconnector.file.config.FileEventGeneratorsDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class FileEventGeneratorsDocumentImpl extends XmlComplexContentImpl implements FileEventGeneratorsDocument
{
    
    public FileEventGeneratorsDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both namespace and local name must match for the store to find the root element; any other
     * name makes the getter return null.
     */
    private static final QName FILE_EVENT_GENERATORS_QNAME = new QName("http://www.bea.com/wli/mbconnector/file/config", "FileEventGenerators");
    
    
    public FileEventGeneratorsDocument.FileEventGenerators getFileEventGenerators()
    {
        // Holding the monitor keeps the find and the cast as one step against other threads using
        // the same store, and check_orphaned rejects use of an object whose node has been
        // detached.
        synchronized (monitor())
        {
            check_orphaned();
            FileEventGeneratorsDocument.FileEventGenerators target = null;
            // Index 0 picks the first FileEventGenerators element, and a missing one yields null
            // rather than a newly created element.
            target = (FileEventGeneratorsDocument.FileEventGenerators) get_store().find_element_user(FILE_EVENT_GENERATORS_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    
    public void setFileEventGenerators(FileEventGeneratorsDocument.FileEventGenerators fileEventGenerators)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FileEventGeneratorsDocument.FileEventGenerators target = null;
            target = (FileEventGeneratorsDocument.FileEventGenerators) get_store().find_element_user(FILE_EVENT_GENERATORS_QNAME, 0);
            // The element is created only when absent, and set then copies the argument's content
            // into it, so an existing root element is reused in place.
            if (target == null)
            {
                target = (FileEventGeneratorsDocument.FileEventGenerators) get_store().add_element_user(FILE_EVENT_GENERATORS_QNAME);
            }
            target.set(fileEventGenerators);
        }
    }
    
    
    public FileEventGeneratorsDocument.FileEventGenerators addNewFileEventGenerators()
    
    {
        synchronized (monitor())
        {
            check_orphaned();
            FileEventGeneratorsDocument.FileEventGenerators target = null;
            // Appends a fresh, empty element without checking for an existing one, unlike the
            // setter.
            target = (FileEventGeneratorsDocument.FileEventGenerators) get_store().add_element_user(FILE_EVENT_GENERATORS_QNAME);
            return target;
        }
    }
    
    /**
     * An XML FileEventGenerators(@http://www.bea.com/wli/mbconnector/file/config).
     *
     * This is a complex type.
     */
    public static class FileEventGeneratorsImpl extends XmlComplexContentImpl implements FileEventGeneratorsDocument.FileEventGenerators
    {
        
        public FileEventGeneratorsImpl(SchemaType sType)
        {
            super(sType);
        }
        
        private static final QName FILE_EVENT_GEN_CONFIGURATION_QNAME = new QName("http://www.bea.com/wli/mbconnector/file/config", "FileEventGenConfiguration");
        
        
        /**
         * Collects every matching child in document order into a list, then copies the list into a
         * typed array, which is empty when there are no children.
         */
        public FileEventGenConfiguration[] getFileEventGenConfigurationArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                List targetList = new ArrayList();
                get_store().find_all_element_users(FILE_EVENT_GEN_CONFIGURATION_QNAME, targetList);
                FileEventGenConfiguration[] result = new FileEventGenConfiguration[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        
        public FileEventGenConfiguration getFileEventGenConfigurationArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                FileEventGenConfiguration target = null;
                // The store returns null for an index with no element, and this becomes an
                // IndexOutOfBoundsException; for example, i = 3 fails when there are three
                // children.
                target = (FileEventGenConfiguration) get_store().find_element_user(FILE_EVENT_GEN_CONFIGURATION_QNAME, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        
        public int sizeOfFileEventGenConfigurationArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(FILE_EVENT_GEN_CONFIGURATION_QNAME);
            }
        }
        
        
        public void setFileEventGenConfigurationArray(FileEventGenConfiguration[] fileEventGenConfigurationArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // arraySetterHelper makes the child sequence match the given array, adding,
                // replacing or removing FileEventGenConfiguration elements as needed.
                arraySetterHelper(fileEventGenConfigurationArray, FILE_EVENT_GEN_CONFIGURATION_QNAME);
            }
        }
        
        
        public void setFileEventGenConfigurationArray(int i, FileEventGenConfiguration fileEventGenConfiguration)
        {
            synchronized (monitor())
            {
                check_orphaned();
                FileEventGenConfiguration target = null;
                // This uses the same bounds rule as the indexed getter, and set copies content
                // into the element already at i instead of swapping the node.
                target = (FileEventGenConfiguration) get_store().find_element_user(FILE_EVENT_GEN_CONFIGURATION_QNAME, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(fileEventGenConfiguration);
            }
        }
        
        
        public FileEventGenConfiguration insertNewFileEventGenConfiguration(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                FileEventGenConfiguration target = null;
                // The new empty element takes position i and later siblings shift up; for example,
                // inserting at 1 into [a, b] gives [a, new, b].
                target = (FileEventGenConfiguration) get_store().insert_element_user(FILE_EVENT_GEN_CONFIGURATION_QNAME, i);
                return target;
            }
        }
        
        
        public FileEventGenConfiguration addNewFileEventGenConfiguration()
        {
            synchronized (monitor())
            {
                check_orphaned();
                FileEventGenConfiguration target = null;
                target = (FileEventGenConfiguration) get_store().add_element_user(FILE_EVENT_GEN_CONFIGURATION_QNAME);
                return target;
            }
        }
        
        
        public void removeFileEventGenConfiguration(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later children shift down by one, so an index read before the removal may point
                // to a different element afterwards.
                get_store().remove_element(FILE_EVENT_GEN_CONFIGURATION_QNAME, i);
            }
        }
    }
}
