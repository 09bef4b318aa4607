/*
 * Maps a worklist task XML document onto typed Java accessors that are backed by an XMLBeans
 * store. The outer class holds a document whose child is the TaskDataXML element. The nested
 * TaskDataXMLImpl reads and writes that element's own children, each addressed by a QName constant
 * in the worklist namespace. Each accessor method locks monitor(), calls check_orphaned, and then
 * works through get_store(): find_element_user to locate a child, add_element_user or
 * insert_element_user to create one, count_elements to test presence and remove_element to delete.
 * Single-valued children are created on their first set, while the repeating stepTimeEstimate
 * child is exposed both as an array snapshot and as a live List view.
 */
package com.bea.wli.worklist.xml.impl;

import com.bea.wli.worklist.xml.AdminStateType;
import com.bea.wli.worklist.xml.ContainerHandleType;
import com.bea.wli.worklist.xml.StepTimeEstimateType;
import com.bea.wli.worklist.xml.TaskDataXMLDocument;
import com.bea.wli.worklist.xml.WorkingStateType;

import java.util.AbstractList;
import java.util.Calendar;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one TaskDataXML(@http://www.bea.com/wli/worklist/xml) element.
 *
 * This is a complex type.
 */
public class TaskDataXMLDocumentImpl extends XmlComplexContentImpl implements TaskDataXMLDocument
{
    /**
     * Passes the schema type up to XmlComplexContentImpl; this class declares no instance fields,
     * so all element content lives in the store reached through get_store().
     */
    public TaskDataXMLDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name of the document's root child. getTaskDataXML and setTaskDataXML both address index 0 of
     * this name, so only the first such element is ever read or overwritten by them.
     */
    private static final QName TASKDATAXML$0 = 
        new QName("http://www.bea.com/wli/worklist/xml", "TaskDataXML");
    
    
    /**
     * Gets the "TaskDataXML" element
     */
    public TaskDataXML getTaskDataXML()
    {
        // Locking on monitor() keeps this lookup from interleaving with writers that share the
        // same store, so the find and the cast see one consistent tree.
        synchronized (monitor())
        {
            // check_orphaned throws if this wrapper is no longer attached to a live node in its
            // store, so a stale object fails at once instead of reading detached content.
            check_orphaned();
            TaskDataXML target = null;
            // find_element_user yields null when the document has no TaskDataXML child yet; the
            // null test below passes that straight through, so callers must expect null from a
            // freshly created empty document.
            target = (TaskDataXML)get_store().find_element_user(TASKDATAXML$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "TaskDataXML" element
     */
    public void setTaskDataXML(TaskDataXML taskDataXML)
    {
        // Find-or-create: when the document is empty the root child is added first, otherwise the
        // existing first child is overwritten, so repeated calls never produce a second
        // TaskDataXML element.
        synchronized (monitor())
        {
            check_orphaned();
            TaskDataXML target = null;
            target = (TaskDataXML)get_store().find_element_user(TASKDATAXML$0, 0);
            if (target == null)
            {
                // Reached only on a miss. This keeps the invariant that this setter leaves exactly
                // one root child when the document started with none or one.
                target = (TaskDataXML)get_store().add_element_user(TASKDATAXML$0);
            }
            // set copies the argument's XML content into the store-owned target, so the object
            // handed in stays separate from the document after the call.
            target.set(taskDataXML);
        }
    }
    
    /**
     * Appends and returns a new empty "TaskDataXML" element
     */
    public TaskDataXML addNewTaskDataXML()
    {
        // Unlike setTaskDataXML this appends without looking first. Calling it on a document that
        // already has a TaskDataXML child leaves two children, and getTaskDataXML keeps returning
        // the first, not the new one.
        synchronized (monitor())
        {
            check_orphaned();
            TaskDataXML target = null;
            // The returned object is the live, empty element inside the store; callers fill it in
            // after the call, and those edits land directly in the document.
            target = (TaskDataXML)get_store().add_element_user(TASKDATAXML$0);
            return target;
        }
    }
    /**
     * An XML TaskDataXML(@http://www.bea.com/wli/worklist/xml).
     *
     * This is a complex type.
     */
    public static class TaskDataXMLImpl extends com.bea.wli.worklist.xml.impl.TaskInfoXMLTypeImpl implements TaskDataXML
    {
        /**
         * Content of the TaskDataXML element. It extends TaskInfoXMLTypeImpl, and the accessors
         * below cover only the children named by the QName constants that follow, one group of
         * get, xget, isSet, set, xset and unset per single-valued child plus a set of array
         * methods for the repeating stepTimeEstimate child.
         */
        public TaskDataXMLImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * One QName per child element. Each property's methods pass the same constant to the
         * store, so a mistyped name here silently breaks that property's get, set, presence test
         * and removal together while leaving the others working.
         */
        private static final QName TASKPLANID$0 = 
            new QName("http://www.bea.com/wli/worklist/xml", "taskPlanId");
        private static final QName CREATINGCONTAINERHANDLE$2 = 
            new QName("http://www.bea.com/wli/worklist/xml", "creatingContainerHandle");
        private static final QName CREATIONUSER$4 = 
            new QName("http://www.bea.com/wli/worklist/xml", "creationUser");
        private static final QName ISOWNERGROUP$6 = 
            new QName("http://www.bea.com/wli/worklist/xml", "isOwnerGroup");
        private static final QName LASTUPDATEDATE$8 = 
            new QName("http://www.bea.com/wli/worklist/xml", "lastUpdateDate");
        private static final QName LASTUPDATEUSER$10 = 
            new QName("http://www.bea.com/wli/worklist/xml", "lastUpdateUser");
        private static final QName ADMINSTATE$12 = 
            new QName("http://www.bea.com/wli/worklist/xml", "adminState");
        private static final QName ERRORMESSAGE$14 = 
            new QName("http://www.bea.com/wli/worklist/xml", "errorMessage");
        private static final QName WORKINGSTATE$16 = 
            new QName("http://www.bea.com/wli/worklist/xml", "workingState");
        private static final QName CURRENTSTEPNAME$18 = 
            new QName("http://www.bea.com/wli/worklist/xml", "currentStepName");
        private static final QName CURRENTSTEPCOMPLETIONDUEDATE$20 = 
            new QName("http://www.bea.com/wli/worklist/xml", "currentStepCompletionDueDate");
        private static final QName CONSTRUCTORNAME$22 = 
            new QName("http://www.bea.com/wli/worklist/xml", "constructorName");
        private static final QName FINALSTEPNAME$24 = 
            new QName("http://www.bea.com/wli/worklist/xml", "finalStepName");
        private static final QName FINALACTIONNAME$26 = 
            new QName("http://www.bea.com/wli/worklist/xml", "finalActionName");
        private static final QName TASKTIMEESTIMATE$28 = 
            new QName("http://www.bea.com/wli/worklist/xml", "taskTimeEstimate");
        private static final QName STEPTIMEESTIMATE$30 = 
            new QName("http://www.bea.com/wli/worklist/xml", "stepTimeEstimate");
        
        
        /**
         * Gets the "taskPlanId" element
         */
        public java.lang.String getTaskPlanId()
        {
            // Returns the element's text through getStringValue, or null when the element is
            // absent. An element present with no text yields an empty string rather than null, so
            // null here means only that the element is missing.
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(TASKPLANID$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "taskPlanId" element
         */
        public org.apache.xmlbeans.XmlString xgetTaskPlanId()
        {
            // Returns the store's own XmlString node instead of a converted Java value, so edits
            // made through it change the document directly; the result is null when the element is
            // absent.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TASKPLANID$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "taskPlanId" element
         */
        public boolean isSetTaskPlanId()
        {
            // True when at least one taskPlanId child exists. The getter and setters only ever
            // touch index 0, so a document with two such children still reports true and exposes
            // only the first.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(TASKPLANID$0) != 0;
            }
        }
        
        /**
         * Sets the "taskPlanId" element
         */
        public void setTaskPlanId(java.lang.String taskPlanId)
        {
            // Looks up index 0 and creates the element only on a miss: the first call adds it, and
            // every later call overwrites the text of that same element in place.
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(TASKPLANID$0, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(TASKPLANID$0);
                }
                target.setStringValue(taskPlanId);
            }
        }
        
        /**
         * Sets (as xml) the "taskPlanId" element
         */
        public void xsetTaskPlanId(org.apache.xmlbeans.XmlString taskPlanId)
        {
            // Same find-or-create path as setTaskPlanId, but the value arrives as an XmlString and
            // is copied in with set instead of being converted from Java text.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TASKPLANID$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TASKPLANID$0);
                }
                target.set(taskPlanId);
            }
        }
        
        /**
         * Unsets the "taskPlanId" element
         */
        public void unsetTaskPlanId()
        {
            // Deletes the child at index 0. If two taskPlanId children existed, the second moves
            // to index 0 and isSetTaskPlanId still returns true after this call.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(TASKPLANID$0, 0);
            }
        }
        
        /**
         * Gets the "creatingContainerHandle" element
         */
        public ContainerHandleType getCreatingContainerHandle()
        {
            // The child has complex content, so the store node is returned as the typed
            // ContainerHandleType itself; there is no separate string form and no xget variant,
            // and the result is null when the element is absent.
            synchronized (monitor())
            {
                check_orphaned();
                ContainerHandleType target = null;
                target = (ContainerHandleType)get_store().find_element_user(CREATINGCONTAINERHANDLE$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "creatingContainerHandle" element
         */
        public boolean isSetCreatingContainerHandle()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test for the handle; because the getter already returns null on
                // absence, this mainly matters to callers that want a boolean without touching the
                // element.
                return get_store().count_elements(CREATINGCONTAINERHANDLE$2) != 0;
            }
        }
        
        /**
         * Sets the "creatingContainerHandle" element
         */
        public void setCreatingContainerHandle(ContainerHandleType creatingContainerHandle)
        {
            // Find-or-create on index 0, then set copies the whole handle content from the
            // argument into the store's element, replacing whatever the existing handle held.
            synchronized (monitor())
            {
                check_orphaned();
                ContainerHandleType target = null;
                target = (ContainerHandleType)get_store().find_element_user(CREATINGCONTAINERHANDLE$2, 0);
                if (target == null)
                {
                    target = (ContainerHandleType)get_store().add_element_user(CREATINGCONTAINERHANDLE$2);
                }
                target.set(creatingContainerHandle);
            }
        }
        
        /**
         * Appends and returns a new empty "creatingContainerHandle" element
         */
        public ContainerHandleType addNewCreatingContainerHandle()
        {
            // Appends a new empty handle even when one already exists. With an existing handle the
            // document ends up with two, and getCreatingContainerHandle still returns the older
            // first one.
            synchronized (monitor())
            {
                check_orphaned();
                ContainerHandleType target = null;
                target = (ContainerHandleType)get_store().add_element_user(CREATINGCONTAINERHANDLE$2);
                return target;
            }
        }
        
        /**
         * Unsets the "creatingContainerHandle" element
         */
        public void unsetCreatingContainerHandle()
        {
            // Removes the first creatingContainerHandle child; a handle object fetched earlier
            // through the getter refers to that removed node.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(CREATINGCONTAINERHANDLE$2, 0);
            }
        }
        
        /**
         * Gets the "creationUser" element
         */
        public java.lang.String getCreationUser()
        {
            // String read of creationUser: null only when the element is missing, otherwise the
            // element text, which may be empty.
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(CREATIONUSER$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "creationUser" element
         */
        public org.apache.xmlbeans.XmlString xgetCreationUser()
        {
            // Exposes the raw XmlString node for callers that need schema-level access, such as
            // validating or reading the value in its XML form, rather than a plain Java String.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CREATIONUSER$4, 0);
                return target;
            }
        }
        
        /**
         * True if has "creationUser" element
         */
        public boolean isSetCreationUser()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(CREATIONUSER$4) != 0;
            }
        }
        
        /**
         * Sets the "creationUser" element
         */
        public void setCreationUser(java.lang.String creationUser)
        {
            // Creates the creationUser element on the first call and reuses it afterwards, so this
            // setter leaves at most one element of its own making no matter how often it is
            // called.
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(CREATIONUSER$4, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(CREATIONUSER$4);
                }
                target.setStringValue(creationUser);
            }
        }
        
        /**
         * Sets (as xml) the "creationUser" element
         */
        public void xsetCreationUser(org.apache.xmlbeans.XmlString creationUser)
        {
            // Copies the content of the given XmlString into the creationUser node, creating that
            // node first when the element does not exist.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CREATIONUSER$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CREATIONUSER$4);
                }
                target.set(creationUser);
            }
        }
        
        /**
         * Unsets the "creationUser" element
         */
        public void unsetCreationUser()
        {
            // Removes index 0 of creationUser; after this, getCreationUser returns null unless
            // another creationUser element remained.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(CREATIONUSER$4, 0);
            }
        }
        
        /**
         * Gets the "isOwnerGroup" element
         */
        public boolean getIsOwnerGroup()
        {
            // Reads the isOwnerGroup flag. An absent element yields false, which cannot be told
            // apart from an explicit false; callers that care must check isSetIsOwnerGroup first.
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(ISOWNERGROUP$6, 0);
                if (target == null)
                {
                    return false;
                }
                // getBooleanValue parses the element text as an XML Schema boolean, whose lexical
                // forms include "true", "false", "1" and "0"; for example, text "1" yields true
                // here.
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "isOwnerGroup" element
         */
        public org.apache.xmlbeans.XmlBoolean xgetIsOwnerGroup()
        {
            // Returns the XmlBoolean node or null. Unlike getIsOwnerGroup, this keeps the absent
            // case visible as null instead of folding it into false.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ISOWNERGROUP$6, 0);
                return target;
            }
        }
        
        /**
         * True if has "isOwnerGroup" element
         */
        public boolean isSetIsOwnerGroup()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The only way to distinguish "element missing" from "element says false", since
                // both make getIsOwnerGroup return false.
                return get_store().count_elements(ISOWNERGROUP$6) != 0;
            }
        }
        
        /**
         * Sets the "isOwnerGroup" element
         */
        public void setIsOwnerGroup(boolean isOwnerGroup)
        {
            // Creates the element on a miss and then writes the primitive through setBooleanValue.
            // A call with false therefore makes isSetIsOwnerGroup true even though the getter
            // still returns false.
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(ISOWNERGROUP$6, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(ISOWNERGROUP$6);
                }
                target.setBooleanValue(isOwnerGroup);
            }
        }
        
        /**
         * Sets (as xml) the "isOwnerGroup" element
         */
        public void xsetIsOwnerGroup(org.apache.xmlbeans.XmlBoolean isOwnerGroup)
        {
            // Copies an XmlBoolean into the isOwnerGroup node, creating the node first when
            // absent.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ISOWNERGROUP$6, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(ISOWNERGROUP$6);
                }
                target.set(isOwnerGroup);
            }
        }
        
        /**
         * Unsets the "isOwnerGroup" element
         */
        public void unsetIsOwnerGroup()
        {
            // After removal getIsOwnerGroup falls back to returning false, the same value it
            // returns for an element explicitly set to false.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ISOWNERGROUP$6, 0);
            }
        }
        
        /**
         * Gets the "lastUpdateDate" element
         */
        public Calendar getLastUpdateDate()
        {
            // Date read for lastUpdateDate: the element text is converted to a Calendar by
            // getCalendarValue, and null is returned only when the element is missing.
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(LASTUPDATEDATE$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getCalendarValue();
            }
        }
        
        /**
         * Gets (as xml) the "lastUpdateDate" element
         */
        public org.apache.xmlbeans.XmlDateTime xgetLastUpdateDate()
        {
            // Returns the XmlDateTime node itself, which keeps the value in its XML date-time form
            // rather than converting it to a Calendar.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDateTime target = null;
                target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(LASTUPDATEDATE$8, 0);
                return target;
            }
        }
        
        /**
         * True if has "lastUpdateDate" element
         */
        public boolean isSetLastUpdateDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(LASTUPDATEDATE$8) != 0;
            }
        }
        
        /**
         * Sets the "lastUpdateDate" element
         */
        public void setLastUpdateDate(Calendar lastUpdateDate)
        {
            // Find-or-create on index 0, then setCalendarValue writes the Calendar into the
            // element as XML date-time text.
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(LASTUPDATEDATE$8, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(LASTUPDATEDATE$8);
                }
                target.setCalendarValue(lastUpdateDate);
            }
        }
        
        /**
         * Sets (as xml) the "lastUpdateDate" element
         */
        public void xsetLastUpdateDate(org.apache.xmlbeans.XmlDateTime lastUpdateDate)
        {
            // Copies an XmlDateTime value into the node, creating the node on a miss; use this
            // path when the value already exists in XML form.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDateTime target = null;
                target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(LASTUPDATEDATE$8, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlDateTime)get_store().add_element_user(LASTUPDATEDATE$8);
                }
                target.set(lastUpdateDate);
            }
        }
        
        /**
         * Unsets the "lastUpdateDate" element
         */
        public void unsetLastUpdateDate()
        {
            // Removes the lastUpdateDate element so that getLastUpdateDate returns null
            // afterwards, provided no second lastUpdateDate element was present.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(LASTUPDATEDATE$8, 0);
            }
        }
        
        /**
         * Gets the "lastUpdateUser" element
         */
        public java.lang.String getLastUpdateUser()
        {
            // lastUpdateUser is read as plain text, with null meaning that the element is missing.
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(LASTUPDATEUSER$10, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "lastUpdateUser" element
         */
        public org.apache.xmlbeans.XmlString xgetLastUpdateUser()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(LASTUPDATEUSER$10, 0);
                return target;
            }
        }
        
        /**
         * True if has "lastUpdateUser" element
         */
        public boolean isSetLastUpdateUser()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(LASTUPDATEUSER$10) != 0;
            }
        }
        
        /**
         * Sets the "lastUpdateUser" element
         */
        public void setLastUpdateUser(java.lang.String lastUpdateUser)
        {
            // Overwrites the text of the first lastUpdateUser element, creating it first if
            // needed; this does not touch lastUpdateDate, so callers keep the two in step
            // themselves.
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(LASTUPDATEUSER$10, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(LASTUPDATEUSER$10);
                }
                target.setStringValue(lastUpdateUser);
            }
        }
        
        /**
         * Sets (as xml) the "lastUpdateUser" element
         */
        public void xsetLastUpdateUser(org.apache.xmlbeans.XmlString lastUpdateUser)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(LASTUPDATEUSER$10, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(LASTUPDATEUSER$10);
                }
                target.set(lastUpdateUser);
            }
        }
        
        /**
         * Unsets the "lastUpdateUser" element
         */
        public void unsetLastUpdateUser()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(LASTUPDATEUSER$10, 0);
            }
        }
        
        /**
         * Gets the "adminState" element
         */
        public AdminStateType.Enum getAdminState()
        {
            // Returns the admin state as an enum constant, or null when the element is missing.
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(ADMINSTATE$12, 0);
                if (target == null)
                {
                    return null;
                }
                // getEnumValue maps the element text to an enum constant of the element's schema
                // type; the cast to AdminStateType.Enum relies on this element being typed as
                // AdminStateType, the same type xgetAdminState casts the node to.
                return (AdminStateType.Enum)target.getEnumValue();
            }
        }
        
        /**
         * Gets (as xml) the "adminState" element
         */
        public AdminStateType xgetAdminState()
        {
            // Returns the AdminStateType node, which keeps schema-level access to the value, for
            // example reading it as text or validating it.
            synchronized (monitor())
            {
                check_orphaned();
                AdminStateType target = null;
                target = (AdminStateType)get_store().find_element_user(ADMINSTATE$12, 0);
                return target;
            }
        }
        
        /**
         * True if has "adminState" element
         */
        public boolean isSetAdminState()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ADMINSTATE$12) != 0;
            }
        }
        
        /**
         * Sets the "adminState" element
         */
        public void setAdminState(AdminStateType.Enum adminState)
        {
            // Find-or-create, then setEnumValue stores the enum constant's string form as the
            // element text.
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(ADMINSTATE$12, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(ADMINSTATE$12);
                }
                target.setEnumValue(adminState);
            }
        }
        
        /**
         * Sets (as xml) the "adminState" element
         */
        public void xsetAdminState(AdminStateType adminState)
        {
            // Copies an AdminStateType value into the node; this path takes an XML object rather
            // than an enum constant.
            synchronized (monitor())
            {
                check_orphaned();
                AdminStateType target = null;
                target = (AdminStateType)get_store().find_element_user(ADMINSTATE$12, 0);
                if (target == null)
                {
                    target = (AdminStateType)get_store().add_element_user(ADMINSTATE$12);
                }
                target.set(adminState);
            }
        }
        
        /**
         * Unsets the "adminState" element
         */
        public void unsetAdminState()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first adminState element, after which getAdminState returns null if
                // no other adminState element is left.
                get_store().remove_element(ADMINSTATE$12, 0);
            }
        }
        
        /**
         * Gets the "errorMessage" element
         */
        public java.lang.String getErrorMessage()
        {
            // Error text read: null when the element is missing and an empty string when the
            // element is present but empty.
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(ERRORMESSAGE$14, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "errorMessage" element
         */
        public org.apache.xmlbeans.XmlString xgetErrorMessage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ERRORMESSAGE$14, 0);
                return target;
            }
        }
        
        /**
         * True if has "errorMessage" element
         */
        public boolean isSetErrorMessage()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ERRORMESSAGE$14) != 0;
            }
        }
        
        /**
         * Sets the "errorMessage" element
         */
        public void setErrorMessage(java.lang.String errorMessage)
        {
            // Creates errorMessage on the first call and overwrites its text afterwards; to clear
            // the message entirely rather than blank it, use unsetErrorMessage.
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(ERRORMESSAGE$14, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(ERRORMESSAGE$14);
                }
                target.setStringValue(errorMessage);
            }
        }
        
        /**
         * Sets (as xml) the "errorMessage" element
         */
        public void xsetErrorMessage(org.apache.xmlbeans.XmlString errorMessage)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ERRORMESSAGE$14, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ERRORMESSAGE$14);
                }
                target.set(errorMessage);
            }
        }
        
        /**
         * Unsets the "errorMessage" element
         */
        public void unsetErrorMessage()
        {
            // Removes the first errorMessage element, so isSetErrorMessage turns false when it was
            // the only one.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ERRORMESSAGE$14, 0);
            }
        }
        
        /**
         * Gets the "workingState" element
         */
        public WorkingStateType.Enum getWorkingState()
        {
            // Same enum read as getAdminState but for workingState, and null when the element is
            // absent.
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(WORKINGSTATE$16, 0);
                if (target == null)
                {
                    return null;
                }
                // The cast is sound only because the node's schema type is WorkingStateType, the
                // type xgetWorkingState casts to; getEnumValue returns a constant of that type's
                // enumeration.
                return (WorkingStateType.Enum)target.getEnumValue();
            }
        }
        
        /**
         * Gets (as xml) the "workingState" element
         */
        public WorkingStateType xgetWorkingState()
        {
            synchronized (monitor())
            {
                check_orphaned();
                WorkingStateType target = null;
                target = (WorkingStateType)get_store().find_element_user(WORKINGSTATE$16, 0);
                return target;
            }
        }
        
        /**
         * True if has "workingState" element
         */
        public boolean isSetWorkingState()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(WORKINGSTATE$16) != 0;
            }
        }
        
        /**
         * Sets the "workingState" element
         */
        public void setWorkingState(WorkingStateType.Enum workingState)
        {
            // Writes the working state through setEnumValue after the usual find-or-create on
            // index 0.
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(WORKINGSTATE$16, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(WORKINGSTATE$16);
                }
                target.setEnumValue(workingState);
            }
        }
        
        /**
         * Sets (as xml) the "workingState" element
         */
        public void xsetWorkingState(WorkingStateType workingState)
        {
            // Copies a WorkingStateType XML value into the node, creating the node when absent.
            synchronized (monitor())
            {
                check_orphaned();
                WorkingStateType target = null;
                target = (WorkingStateType)get_store().find_element_user(WORKINGSTATE$16, 0);
                if (target == null)
                {
                    target = (WorkingStateType)get_store().add_element_user(WORKINGSTATE$16);
                }
                target.set(workingState);
            }
        }
        
        /**
         * Unsets the "workingState" element
         */
        public void unsetWorkingState()
        {
            // Removes the first workingState element; getWorkingState then yields null unless
            // another workingState element remains.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(WORKINGSTATE$16, 0);
            }
        }
        
        /**
         * Gets the "currentStepName" element
         */
        public java.lang.String getCurrentStepName()
        {
            // Step name read as text, with null only for a missing element.
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(CURRENTSTEPNAME$18, 0);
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
        public org.apache.xmlbeans.XmlString xgetCurrentStepName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CURRENTSTEPNAME$18, 0);
                return target;
            }
        }
        
        /**
         * True if has "currentStepName" element
         */
        public boolean isSetCurrentStepName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(CURRENTSTEPNAME$18) != 0;
            }
        }
        
        /**
         * Sets the "currentStepName" element
         */
        public void setCurrentStepName(java.lang.String currentStepName)
        {
            // Find-or-create on index 0 and then overwrite the text, so changing steps replaces
            // the name in place instead of adding a second currentStepName element.
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(CURRENTSTEPNAME$18, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(CURRENTSTEPNAME$18);
                }
                target.setStringValue(currentStepName);
            }
        }
        
        /**
         * Sets (as xml) the "currentStepName" element
         */
        public void xsetCurrentStepName(org.apache.xmlbeans.XmlString currentStepName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CURRENTSTEPNAME$18, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CURRENTSTEPNAME$18);
                }
                target.set(currentStepName);
            }
        }
        
        /**
         * Unsets the "currentStepName" element
         */
        public void unsetCurrentStepName()
        {
            // Removes the first currentStepName element.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(CURRENTSTEPNAME$18, 0);
            }
        }
        
        /**
         * Gets the "currentStepCompletionDueDate" element
         */
        public Calendar getCurrentStepCompletionDueDate()
        {
            // Due date read as a Calendar, or null when no currentStepCompletionDueDate element
            // exists.
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(CURRENTSTEPCOMPLETIONDUEDATE$20, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getCalendarValue();
            }
        }
        
        /**
         * Gets (as xml) the "currentStepCompletionDueDate" element
         */
        public org.apache.xmlbeans.XmlDateTime xgetCurrentStepCompletionDueDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDateTime target = null;
                target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(CURRENTSTEPCOMPLETIONDUEDATE$20, 0);
                return target;
            }
        }
        
        /**
         * True if has "currentStepCompletionDueDate" element
         */
        public boolean isSetCurrentStepCompletionDueDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(CURRENTSTEPCOMPLETIONDUEDATE$20) != 0;
            }
        }
        
        /**
         * Sets the "currentStepCompletionDueDate" element
         */
        public void setCurrentStepCompletionDueDate(Calendar currentStepCompletionDueDate)
        {
            // Stores the due date as XML date-time text through setCalendarValue, creating the
            // element on its first use.
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(CURRENTSTEPCOMPLETIONDUEDATE$20, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(CURRENTSTEPCOMPLETIONDUEDATE$20);
                }
                target.setCalendarValue(currentStepCompletionDueDate);
            }
        }
        
        /**
         * Sets (as xml) the "currentStepCompletionDueDate" element
         */
        public void xsetCurrentStepCompletionDueDate(org.apache.xmlbeans.XmlDateTime currentStepCompletionDueDate)
        {
            // XML-typed counterpart of the setter above; the XmlDateTime content is copied into
            // the node.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDateTime target = null;
                target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(CURRENTSTEPCOMPLETIONDUEDATE$20, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlDateTime)get_store().add_element_user(CURRENTSTEPCOMPLETIONDUEDATE$20);
                }
                target.set(currentStepCompletionDueDate);
            }
        }
        
        /**
         * Unsets the "currentStepCompletionDueDate" element
         */
        public void unsetCurrentStepCompletionDueDate()
        {
            // Removes the first due-date element, after which the getter returns null if it was
            // the only one.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(CURRENTSTEPCOMPLETIONDUEDATE$20, 0);
            }
        }
        
        /**
         * Gets the "constructorName" element
         */
        public java.lang.String getConstructorName()
        {
            // constructorName is read as text; null means absent.
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(CONSTRUCTORNAME$22, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "constructorName" element
         */
        public org.apache.xmlbeans.XmlString xgetConstructorName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONSTRUCTORNAME$22, 0);
                return target;
            }
        }
        
        /**
         * True if has "constructorName" element
         */
        public boolean isSetConstructorName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(CONSTRUCTORNAME$22) != 0;
            }
        }
        
        /**
         * Sets the "constructorName" element
         */
        public void setConstructorName(java.lang.String constructorName)
        {
            // Find-or-create, then overwrite the text of the first constructorName element.
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(CONSTRUCTORNAME$22, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(CONSTRUCTORNAME$22);
                }
                target.setStringValue(constructorName);
            }
        }
        
        /**
         * Sets (as xml) the "constructorName" element
         */
        public void xsetConstructorName(org.apache.xmlbeans.XmlString constructorName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONSTRUCTORNAME$22, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CONSTRUCTORNAME$22);
                }
                target.set(constructorName);
            }
        }
        
        /**
         * Unsets the "constructorName" element
         */
        public void unsetConstructorName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(CONSTRUCTORNAME$22, 0);
            }
        }
        
        /**
         * Gets the "finalStepName" element
         */
        public java.lang.String getFinalStepName()
        {
            // finalStepName read as text; null means absent.
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(FINALSTEPNAME$24, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "finalStepName" element
         */
        public org.apache.xmlbeans.XmlString xgetFinalStepName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FINALSTEPNAME$24, 0);
                return target;
            }
        }
        
        /**
         * True if has "finalStepName" element
         */
        public boolean isSetFinalStepName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(FINALSTEPNAME$24) != 0;
            }
        }
        
        /**
         * Sets the "finalStepName" element
         */
        public void setFinalStepName(java.lang.String finalStepName)
        {
            // Find-or-create, then overwrite the text of the first finalStepName element.
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(FINALSTEPNAME$24, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(FINALSTEPNAME$24);
                }
                target.setStringValue(finalStepName);
            }
        }
        
        /**
         * Sets (as xml) the "finalStepName" element
         */
        public void xsetFinalStepName(org.apache.xmlbeans.XmlString finalStepName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FINALSTEPNAME$24, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(FINALSTEPNAME$24);
                }
                target.set(finalStepName);
            }
        }
        
        /**
         * Unsets the "finalStepName" element
         */
        public void unsetFinalStepName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(FINALSTEPNAME$24, 0);
            }
        }
        
        /**
         * Gets the "finalActionName" element
         */
        public java.lang.String getFinalActionName()
        {
            // finalActionName read as text; null means absent.
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(FINALACTIONNAME$26, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "finalActionName" element
         */
        public org.apache.xmlbeans.XmlString xgetFinalActionName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FINALACTIONNAME$26, 0);
                return target;
            }
        }
        
        /**
         * True if has "finalActionName" element
         */
        public boolean isSetFinalActionName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(FINALACTIONNAME$26) != 0;
            }
        }
        
        /**
         * Sets the "finalActionName" element
         */
        public void setFinalActionName(java.lang.String finalActionName)
        {
            // Find-or-create, then overwrite the text of the first finalActionName element.
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(FINALACTIONNAME$26, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(FINALACTIONNAME$26);
                }
                target.setStringValue(finalActionName);
            }
        }
        
        /**
         * Sets (as xml) the "finalActionName" element
         */
        public void xsetFinalActionName(org.apache.xmlbeans.XmlString finalActionName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(FINALACTIONNAME$26, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(FINALACTIONNAME$26);
                }
                target.set(finalActionName);
            }
        }
        
        /**
         * Unsets the "finalActionName" element
         */
        public void unsetFinalActionName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(FINALACTIONNAME$26, 0);
            }
        }
        
        /**
         * Gets the "taskTimeEstimate" element
         */
        public java.lang.String getTaskTimeEstimate()
        {
            // The task time estimate is handled as a plain string, not as a number or duration
            // type; any parsing of its format is left to callers.
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(TASKTIMEESTIMATE$28, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "taskTimeEstimate" element
         */
        public org.apache.xmlbeans.XmlString xgetTaskTimeEstimate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TASKTIMEESTIMATE$28, 0);
                return target;
            }
        }
        
        /**
         * True if has "taskTimeEstimate" element
         */
        public boolean isSetTaskTimeEstimate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(TASKTIMEESTIMATE$28) != 0;
            }
        }
        
        /**
         * Sets the "taskTimeEstimate" element
         */
        public void setTaskTimeEstimate(java.lang.String taskTimeEstimate)
        {
            // Stores the estimate text exactly as given after the find-or-create on index 0.
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(TASKTIMEESTIMATE$28, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(TASKTIMEESTIMATE$28);
                }
                target.setStringValue(taskTimeEstimate);
            }
        }
        
        /**
         * Sets (as xml) the "taskTimeEstimate" element
         */
        public void xsetTaskTimeEstimate(org.apache.xmlbeans.XmlString taskTimeEstimate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TASKTIMEESTIMATE$28, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TASKTIMEESTIMATE$28);
                }
                target.set(taskTimeEstimate);
            }
        }
        
        /**
         * Unsets the "taskTimeEstimate" element
         */
        public void unsetTaskTimeEstimate()
        {
            // Removes the first taskTimeEstimate element.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(TASKTIMEESTIMATE$28, 0);
            }
        }
        
        /**
         * Gets a List of "stepTimeEstimate" elements
         */
        public List<StepTimeEstimateType> getStepTimeEstimateList()
        {
            // Returns a live List view rather than a copy. Each list method calls back into the
            // outer array accessors, so the view always reflects the current store and writes
            // through it go straight into the document.
            synchronized (monitor())
            {
                check_orphaned();
                // The lock taken here covers only creating the view. Each later list call takes
                // the monitor again inside the delegated accessor, so steps like the read and
                // write in set(i, o) run as two separate locked calls.
                return new AbstractList<StepTimeEstimateType>()
                {
                    // Delegates to getStepTimeEstimateArray(i), which throws
                    // IndexOutOfBoundsException for an index with no element, matching the List
                    // contract.
                    public StepTimeEstimateType get(int i)
                        { return TaskDataXMLImpl.this.getStepTimeEstimateArray(i); }
                    
                    // Reads the element at i first, so an out-of-range index throws before
                    // anything in the document changes, and then copies o into that position.
                    public StepTimeEstimateType set(int i, StepTimeEstimateType o)
                    {
                        StepTimeEstimateType old = TaskDataXMLImpl.this.getStepTimeEstimateArray(i);
                        TaskDataXMLImpl.this.setStepTimeEstimateArray(i, o);
                        return old;
                    }
                    
                    // Inserts an empty element at index i and copies o into it. For example, with
                    // two elements, add(1, x) puts x at index 1 and the former element 1 moves to
                    // index 2. AbstractList.add(o) calls add(size(), o), which appends.
                    public void add(int i, StepTimeEstimateType o)
                        {  TaskDataXMLImpl.this.insertNewStepTimeEstimate(i).set(o); }
                    
                    // Fetches the element at i before removing it, so an invalid index throws
                    // without any removal. Elements after i then shift down by one.
                    public StepTimeEstimateType remove(int i)
                    {
                        StepTimeEstimateType old = TaskDataXMLImpl.this.getStepTimeEstimateArray(i);
                        TaskDataXMLImpl.this.removeStepTimeEstimate(i);
                        return old;
                    }
                    
                    // Recounts the stepTimeEstimate children on every call; iteration through
                    // AbstractList relies on this together with get.
                    public int size()
                        { return TaskDataXMLImpl.this.sizeOfStepTimeEstimateArray(); }
                }
                ;
            }
        }
        
        /**
         * Gets array of all "stepTimeEstimate" elements
         */
        public StepTimeEstimateType[] getStepTimeEstimateArray()
        {
            // Returns a snapshot array of all stepTimeEstimate children in document order; the
            // array's length is fixed at call time even though its entries are the store's live
            // nodes.
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // find_all_element_users fills targetList with every matching child, and the typed
                // array is then sized from it. Three children give a length-3 array, and no
                // children give a zero-length array rather than null.
                get_store().find_all_element_users(STEPTIMEESTIMATE$30, targetList);
                StepTimeEstimateType[] result = new StepTimeEstimateType[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "stepTimeEstimate" element
         */
        public StepTimeEstimateType getStepTimeEstimateArray(int i)
        {
            // Unlike the single-valued getters, a miss here throws instead of returning null: with
            // two elements, i = 2 finds nothing and raises IndexOutOfBoundsException.
            synchronized (monitor())
            {
                check_orphaned();
                StepTimeEstimateType target = null;
                target = (StepTimeEstimateType)get_store().find_element_user(STEPTIMEESTIMATE$30, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "stepTimeEstimate" element
         */
        public int sizeOfStepTimeEstimateArray()
        {
            // Counts the stepTimeEstimate children directly in the store, so the result tracks
            // inserts and removals immediately.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(STEPTIMEESTIMATE$30);
            }
        }
        
        /**
         * Sets array of all "stepTimeEstimate" element
         */
        public void setStepTimeEstimateArray(StepTimeEstimateType[] stepTimeEstimateArray)
        {
            // Replaces the whole stepTimeEstimate sequence with the contents of the given array
            // through the inherited arraySetterHelper, so afterwards the elements follow the array
            // in order and count.
            synchronized (monitor())
            {
                check_orphaned();
                arraySetterHelper(stepTimeEstimateArray, STEPTIMEESTIMATE$30);
            }
        }
        
        /**
         * Sets ith "stepTimeEstimate" element
         */
        public void setStepTimeEstimateArray(int i, StepTimeEstimateType stepTimeEstimate)
        {
            // Overwrites an existing position only; it never grows the sequence. To add an
            // element, use insertNewStepTimeEstimate or addNewStepTimeEstimate instead.
            synchronized (monitor())
            {
                check_orphaned();
                StepTimeEstimateType target = null;
                target = (StepTimeEstimateType)get_store().find_element_user(STEPTIMEESTIMATE$30, i);
                if (target == null)
                {
                    // Reached when i is negative or at least the current count; for example, size
                    // 3 and i = 3 fails here.
                    throw new IndexOutOfBoundsException();
                }
                target.set(stepTimeEstimate);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "stepTimeEstimate" element
         */
        public StepTimeEstimateType insertNewStepTimeEstimate(int i)
        {
            // Inserts a new empty element at index i and returns it for the caller to fill in.
            // Existing elements from i onward move up by one, which is the behavior the List
            // view's add relies on.
            synchronized (monitor())
            {
                check_orphaned();
                StepTimeEstimateType target = null;
                target = (StepTimeEstimateType)get_store().insert_element_user(STEPTIMEESTIMATE$30, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "stepTimeEstimate" element
         */
        public StepTimeEstimateType addNewStepTimeEstimate()
        {
            // Appends a new empty element after all existing stepTimeEstimate children; the
            // returned node is live, so it is filled in after the call.
            synchronized (monitor())
            {
                check_orphaned();
                StepTimeEstimateType target = null;
                target = (StepTimeEstimateType)get_store().add_element_user(STEPTIMEESTIMATE$30);
                return target;
            }
        }
        
        /**
         * Removes the ith "stepTimeEstimate" element
         */
        public void removeStepTimeEstimate(int i)
        {
            // Removes the element at index i, and later elements shift down. For example, removing
            // index 0 from three elements leaves two, and the former index 1 becomes index 0.
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(STEPTIMEESTIMATE$30, i);
            }
        }
    }
}
