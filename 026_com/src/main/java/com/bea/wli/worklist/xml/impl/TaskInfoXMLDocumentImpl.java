/*
 * Gives typed access to the single TaskInfoXML root element of an XmlBeans document in the
 * worklist namespace. Each accessor locks the store monitor, checks attachment, and finds the
 * element by qualified name; setting reuses the first match or creates one, and adding always
 * appends. The nested element class adds no members of its own: it inherits all child handling
 * from TaskInfoXMLTypeImpl, so the root element carries that type's content.
 */
package com.bea.wli.worklist.xml.impl;

import com.bea.wli.worklist.xml.TaskInfoXMLDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one TaskInfoXML(@http://www.bea.com/wli/worklist/xml) element.
 *
 * This is a complex type.
 */
public class TaskInfoXMLDocumentImpl extends XmlComplexContentImpl implements TaskInfoXMLDocument
{
    public TaskInfoXMLDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every lookup and insert below matches on this namespace and local name.
     */
    private static final QName TASKINFOXML = new QName("http://www.bea.com/wli/worklist/xml", "TaskInfoXML");
    
    
    /**
     * Gets the "TaskInfoXML" element
     */
    public TaskInfoXMLDocument.TaskInfoXML getTaskInfoXML()
    {
        synchronized(monitor())
        {
            check_orphaned();
            TaskInfoXMLDocument.TaskInfoXML target = null;
            target = (TaskInfoXMLDocument.TaskInfoXML)get_store().find_element_user(TASKINFOXML, 0);
            // Null means the document has no TaskInfoXML child yet.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "TaskInfoXML" element
     */
    public void setTaskInfoXML(TaskInfoXMLDocument.TaskInfoXML taskInfoXML)
    {
        synchronized(monitor())
        {
            check_orphaned();
            TaskInfoXMLDocument.TaskInfoXML target = null;
            target = (TaskInfoXMLDocument.TaskInfoXML)get_store().find_element_user(TASKINFOXML, 0);
            if (target == null)
            {
                target = (TaskInfoXMLDocument.TaskInfoXML)get_store().add_element_user(TASKINFOXML);
            }
            // Copies the argument's content into the stored element rather than inserting the
            // argument object.
            target.set(taskInfoXML);
        }
    }
    
    /**
     * Appends and returns a new empty "TaskInfoXML" element
     */
    public TaskInfoXMLDocument.TaskInfoXML addNewTaskInfoXML()
    {
        synchronized(monitor())
        {
            check_orphaned();
            TaskInfoXMLDocument.TaskInfoXML target = null;
            // Appends even when one already exists; get and set then still act on the first.
            target = (TaskInfoXMLDocument.TaskInfoXML)get_store().add_element_user(TASKINFOXML);
            return target;
        }
    }
    /**
     * An XML TaskInfoXML(@http://www.bea.com/wli/worklist/xml).
     *
     * This is a complex type.
     */
    public static class TaskInfoXMLImpl extends com.bea.wli.worklist.xml.impl.TaskInfoXMLTypeImpl implements TaskInfoXML
    {
        /**
         * The schema type is passed up to TaskInfoXMLTypeImpl, which provides all field accessors.
         */
        public TaskInfoXMLImpl(SchemaType sType)
        {
            super(sType);
        }
    }
}
