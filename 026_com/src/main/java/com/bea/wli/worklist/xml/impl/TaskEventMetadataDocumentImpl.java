/*
 * Binds the TaskEventMetadata document: the outer class wraps one root element, and the nested
 * static class maps that element's six children to Java values. The six children are plan id, task
 * id, event type, timestamp, current step name and claimant. Every accessor in both classes takes
 * the store monitor, checks that the object is still attached, and looks up its child by qualified
 * name at index 0. For each child there is a getter that returns a Java value or null, and an
 * x-getter that returns the underlying XmlBeans node. There are also two setters, which reuse the
 * first existing child or add one before writing.
 */
package com.bea.wli.worklist.xml.impl;

import com.bea.wli.worklist.xml.TaskEventMetadataDocument;

import java.util.Calendar;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one TaskEventMetadata(@http://www.bea.com/wli/worklist/xml) element.
 *
 * This is a complex type.
 */
public class TaskEventMetadataDocumentImpl extends XmlComplexContentImpl implements TaskEventMetadataDocument
{
    public TaskEventMetadataDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root element; every lookup and insert in the outer class depends on it
     * matching the schema exactly.
     */
    private static final QName TASKEVENTMETADATA = new QName("http://www.bea.com/wli/worklist/xml", "TaskEventMetadata");
    
    
    /**
     * Gets the "TaskEventMetadata" element
     */
    public TaskEventMetadataDocument.TaskEventMetadata getTaskEventMetadata()
    {
        // Holding the shared monitor keeps the find-and-return step atomic against other threads
        // working on the same document.
        synchronized(monitor())
        {
            // Raises an error if this object has been detached from its document, so a stale node
            // is never read or written.
            check_orphaned();
            TaskEventMetadataDocument.TaskEventMetadata target = null;
            // Index 0 means only the first TaskEventMetadata child is ever seen, even if appends
            // have created more.
            target = (TaskEventMetadataDocument.TaskEventMetadata)get_store().find_element_user(TASKEVENTMETADATA, 0);
            if (target == null)
            {
                // Absence is reported as null, so callers must test before reading fields.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "TaskEventMetadata" element
     */
    public void setTaskEventMetadata(TaskEventMetadataDocument.TaskEventMetadata taskEventMetadata)
    {
        synchronized(monitor())
        {
            check_orphaned();
            TaskEventMetadataDocument.TaskEventMetadata target = null;
            target = (TaskEventMetadataDocument.TaskEventMetadata)get_store().find_element_user(TASKEVENTMETADATA, 0);
            // Find-then-add means repeated sets keep a single element instead of adding one per
            // call.
            if (target == null)
            {
                target = (TaskEventMetadataDocument.TaskEventMetadata)get_store().add_element_user(TASKEVENTMETADATA);
            }
            // Copies the given object's value into the stored element; later changes to the
            // argument do not reach the document.
            target.set(taskEventMetadata);
        }
    }
    
    /**
     * Appends and returns a new empty "TaskEventMetadata" element
     */
    public TaskEventMetadataDocument.TaskEventMetadata addNewTaskEventMetadata()
    {
        synchronized(monitor())
        {
            check_orphaned();
            TaskEventMetadataDocument.TaskEventMetadata target = null;
            // Appends unconditionally, so a second call yields two root children, while get and
            // set still address only the first.
            target = (TaskEventMetadataDocument.TaskEventMetadata)get_store().add_element_user(TASKEVENTMETADATA);
            return target;
        }
    }
    /**
     * An XML TaskEventMetadata(@http://www.bea.com/wli/worklist/xml).
     *
     * This is a complex type.
     */
    public static class TaskEventMetadataImpl extends XmlComplexContentImpl implements TaskEventMetadata
    {
        /**
         * The schema type passed here is handed straight to the base class; the casts below to
         * XmlString and XmlDateTime rely on the store creating children of those types.
         */
        public TaskEventMetadataImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * All six child names share the worklist namespace; a wrong local name would make its
         * getter always return null and its setter add an unexpected element.
         */
        private static final QName TASKPLANID = new QName("http://www.bea.com/wli/worklist/xml", "taskPlanId");
        private static final QName TASKID = new QName("http://www.bea.com/wli/worklist/xml", "taskId");
        private static final QName EVENTTYPE = new QName("http://www.bea.com/wli/worklist/xml", "eventType");
        /**
         * timestamp is the only child handled as a dateTime; the other five are read and written
         * as strings.
         */
        private static final QName TIMESTAMP = new QName("http://www.bea.com/wli/worklist/xml", "timestamp");
        private static final QName CURRENTSTEPNAME = new QName("http://www.bea.com/wli/worklist/xml", "currentStepName");
        private static final QName CLAIMANT = new QName("http://www.bea.com/wli/worklist/xml", "claimant");
        
        
        /**
         * Gets the "taskPlanId" element
         */
        public String getTaskPlanId()
        {
            synchronized(monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Looks up only the first taskPlanId child; any later duplicates are ignored.
                target = (SimpleValue)get_store().find_element_user(TASKPLANID, 0);
                if (target == null)
                {
                    return null;
                }
                // getStringValue returns the element's text content.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "taskPlanId" element
         */
        public XmlString xgetTaskPlanId()
        {
            synchronized(monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(TASKPLANID, 0);
                // Returns the live node itself, or null when absent, so writes through it change
                // the document directly.
                return target;
            }
        }
        
        /**
         * Sets the "taskPlanId" element
         */
        public void setTaskPlanId(String taskPlanId)
        {
            synchronized(monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(TASKPLANID, 0);
                if (target == null)
                {
                    // Adds the child only when it is missing, so a second call overwrites the
                    // first value in place.
                    target = (SimpleValue)get_store().add_element_user(TASKPLANID);
                }
                target.setStringValue(taskPlanId);
            }
        }
        
        /**
         * Sets (as xml) the "taskPlanId" element
         */
        public void xsetTaskPlanId(XmlString taskPlanId)
        {
            synchronized(monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(TASKPLANID, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(TASKPLANID);
                }
                // Copies the XmlString's value into the stored child; the argument node itself is
                // not attached.
                target.set(taskPlanId);
            }
        }
        
        /**
         * Gets the "taskId" element
         */
        public String getTaskId()
        {
            synchronized(monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Same first-match lookup as the plan id, keyed on the taskId name.
                target = (SimpleValue)get_store().find_element_user(TASKID, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the raw text; nothing here trims or checks its format.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "taskId" element
         */
        public XmlString xgetTaskId()
        {
            synchronized(monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(TASKID, 0);
                // Gives the XmlString node for callers that need typed or schema-level access
                // instead of plain text.
                return target;
            }
        }
        
        /**
         * Sets the "taskId" element
         */
        public void setTaskId(String taskId)
        {
            synchronized(monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(TASKID, 0);
                if (target == null)
                {
                    // Creates the taskId child on first use; later calls update that same element.
                    target = (SimpleValue)get_store().add_element_user(TASKID);
                }
                target.setStringValue(taskId);
            }
        }
        
        /**
         * Sets (as xml) the "taskId" element
         */
        public void xsetTaskId(XmlString taskId)
        {
            synchronized(monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(TASKID, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(TASKID);
                }
                // Value copy, as with the other x-setters.
                target.set(taskId);
            }
        }
        
        /**
         * Gets the "eventType" element
         */
        public String getEventType()
        {
            synchronized(monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(EVENTTYPE, 0);
                if (target == null)
                {
                    return null;
                }
                // The event type comes back as free text; this accessor does not limit it to a
                // fixed set of values.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "eventType" element
         */
        public XmlString xgetEventType()
        {
            synchronized(monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(EVENTTYPE, 0);
                // Null when no eventType child exists, just as with the plain getter.
                return target;
            }
        }
        
        /**
         * Sets the "eventType" element
         */
        public void setEventType(String eventType)
        {
            synchronized(monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(EVENTTYPE, 0);
                if (target == null)
                {
                    // Insert on first set, update on later sets, so at most one eventType child
                    // comes from this path.
                    target = (SimpleValue)get_store().add_element_user(EVENTTYPE);
                }
                target.setStringValue(eventType);
            }
        }
        
        /**
         * Sets (as xml) the "eventType" element
         */
        public void xsetEventType(XmlString eventType)
        {
            synchronized(monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(EVENTTYPE, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(EVENTTYPE);
                }
                // Copies the value of the given XmlString into the document's node.
                target.set(eventType);
            }
        }
        
        /**
         * Gets the "timestamp" element
         */
        public Calendar getTimestamp()
        {
            synchronized(monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Finds the first timestamp child, and null is returned if there is none.
                target = (SimpleValue)get_store().find_element_user(TIMESTAMP, 0);
                if (target == null)
                {
                    return null;
                }
                // getCalendarValue converts the element's dateTime text into a Calendar.
                return target.getCalendarValue();
            }
        }
        
        /**
         * Gets (as xml) the "timestamp" element
         */
        public XmlDateTime xgetTimestamp()
        {
            synchronized(monitor())
            {
                check_orphaned();
                XmlDateTime target = null;
                // The XmlDateTime view exposes the stored dateTime text without converting it to a
                // Calendar.
                target = (XmlDateTime)get_store().find_element_user(TIMESTAMP, 0);
                return target;
            }
        }
        
        /**
         * Sets the "timestamp" element
         */
        public void setTimestamp(Calendar timestamp)
        {
            synchronized(monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(TIMESTAMP, 0);
                if (target == null)
                {
                    // A missing timestamp is appended before the value is written, so the set
                    // always leaves exactly one element when none existed.
                    target = (SimpleValue)get_store().add_element_user(TIMESTAMP);
                }
                // setCalendarValue writes the Calendar out as dateTime text in the element.
                target.setCalendarValue(timestamp);
            }
        }
        
        /**
         * Sets (as xml) the "timestamp" element
         */
        public void xsetTimestamp(XmlDateTime timestamp)
        {
            synchronized(monitor())
            {
                check_orphaned();
                XmlDateTime target = null;
                target = (XmlDateTime)get_store().find_element_user(TIMESTAMP, 0);
                if (target == null)
                {
                    target = (XmlDateTime)get_store().add_element_user(TIMESTAMP);
                }
                // Copies the given XmlDateTime's value into the stored timestamp node.
                target.set(timestamp);
            }
        }
        
        /**
         * Gets the "currentStepName" element
         */
        public String getCurrentStepName()
        {
            synchronized(monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // First currentStepName child only; absence yields null.
                target = (SimpleValue)get_store().find_element_user(CURRENTSTEPNAME, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "currentStepName" element
         */
        public XmlString xgetCurrentStepName()
        {
            synchronized(monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(CURRENTSTEPNAME, 0);
                // Live node or null; writes through it update the document.
                return target;
            }
        }
        
        /**
         * Sets the "currentStepName" element
         */
        public void setCurrentStepName(String currentStepName)
        {
            synchronized(monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(CURRENTSTEPNAME, 0);
                if (target == null)
                {
                    // Appended only when missing, so the step name is replaced on later calls.
                    target = (SimpleValue)get_store().add_element_user(CURRENTSTEPNAME);
                }
                target.setStringValue(currentStepName);
            }
        }
        
        /**
         * Sets (as xml) the "currentStepName" element
         */
        public void xsetCurrentStepName(XmlString currentStepName)
        {
            synchronized(monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(CURRENTSTEPNAME, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(CURRENTSTEPNAME);
                }
                // Value copy from the supplied XmlString into the stored child.
                target.set(currentStepName);
            }
        }
        
        /**
         * Gets the "claimant" element
         */
        public String getClaimant()
        {
            synchronized(monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Looks up the claimant child, returning null below when it is absent.
                target = (SimpleValue)get_store().find_element_user(CLAIMANT, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "claimant" element
         */
        public XmlString xgetClaimant()
        {
            synchronized(monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(CLAIMANT, 0);
                // Raw XmlString node for the claimant, or null if none is present.
                return target;
            }
        }
        
        /**
         * Sets the "claimant" element
         */
        public void setClaimant(String claimant)
        {
            synchronized(monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(CLAIMANT, 0);
                if (target == null)
                {
                    // Creates the claimant child on first set; later sets overwrite it.
                    target = (SimpleValue)get_store().add_element_user(CLAIMANT);
                }
                target.setStringValue(claimant);
            }
        }
        
        /**
         * Sets (as xml) the "claimant" element
         */
        public void xsetClaimant(XmlString claimant)
        {
            synchronized(monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(CLAIMANT, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(CLAIMANT);
                }
                // Copies the claimant value into the document; this is the last of the six field
                // setters.
                target.set(claimant);
            }
        }
    }
}
