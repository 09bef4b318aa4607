/*
 * Gives typed access to the single TaskCreationXML root element of an XmlBeans document in the
 * worklist namespace. Each accessor locks the store's monitor, checks that this object is still
 * attached to its document, and then finds the element by its qualified name. The setter reuses
 * the first match or creates one, while the add method always appends.
 */
package com.bea.wli.worklist.xml.impl;

import com.bea.wli.worklist.xml.TaskCreationXMLDocument;
import com.bea.wli.worklist.xml.TaskCreationXMLType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one TaskCreationXML(@http://www.bea.com/wli/worklist/xml) element.
 *
 * This is a complex type.
 */
public class TaskCreationXMLDocumentImpl extends XmlComplexContentImpl implements TaskCreationXMLDocument
{
    public TaskCreationXMLDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookups and inserts match on both namespace and local name, so an element with either one
     * different is not found.
     */
    private static final QName TASKCREATIONXML = new QName("http://www.bea.com/wli/worklist/xml", "TaskCreationXML");
    
    
    /**
     * Gets the "TaskCreationXML" element
     */
    public TaskCreationXMLType getTaskCreationXML()
    {
        synchronized(monitor())
        {
            check_orphaned();
            TaskCreationXMLType target = null;
            target = (TaskCreationXMLType)get_store().find_element_user(TASKCREATIONXML, 0);
            if (target == null)
            {
                // A missing element gives null rather than an exception.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "TaskCreationXML" element
     */
    public void setTaskCreationXML(TaskCreationXMLType taskCreationXML)
    {
        synchronized(monitor())
        {
            check_orphaned();
            TaskCreationXMLType target = null;
            target = (TaskCreationXMLType)get_store().find_element_user(TASKCREATIONXML, 0);
            if (target == null)
            {
                target = (TaskCreationXMLType)get_store().add_element_user(TASKCREATIONXML);
            }
            // Copies the argument's content into the stored element; the argument object itself is
            // not inserted.
            target.set(taskCreationXML);
        }
    }
    
    /**
     * Appends and returns a new empty "TaskCreationXML" element
     */
    public TaskCreationXMLType addNewTaskCreationXML()
    {
        synchronized(monitor())
        {
            check_orphaned();
            TaskCreationXMLType target = null;
            // Appends without checking for an existing element, so two calls leave two children,
            // yet get and set still reach only the first.
            target = (TaskCreationXMLType)get_store().add_element_user(TASKCREATIONXML);
            return target;
        }
    }
}
