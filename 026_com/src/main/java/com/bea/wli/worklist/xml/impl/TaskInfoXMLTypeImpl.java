/*
 * XML Type:  TaskInfoXMLType
 * Namespace: http://www.bea.com/wli/worklist/xml
 * Java type: com.bea.wli.worklist.xml.TaskInfoXMLType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.worklist.xml.impl;
/**
 * An XML TaskInfoXMLType(@http://www.bea.com/wli/worklist/xml).
 *
 * This is a complex type.
 */
public class TaskInfoXMLTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.worklist.xml.TaskInfoXMLType
{
    /**
     * Fixed version id for Java serialization; changing it makes streams written with the old
     * value fail to deserialize into this class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Binds a new instance to the given schema type; every accessor below reads and writes child
     * elements through the store held by the inherited base class, never through fields of this
     * class.
     */
    public TaskInfoXMLTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The schema type is handed to the base class unchanged; this class keeps no state of its
        // own beyond the constant element keys below.
        super(sType);
    }
    
    /**
     * Element keys match on namespace and local part together, case-sensitively, so a misspelt
     * local name here would make the TaskId getters return null and the setters create a
     * differently named element instead of failing.
     */
    private static final javax.xml.namespace.QName TASKID$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "TaskId");
    /**
     * Each key is built once and shared by all accessors of its element, so get, xget, set and
     * xset for Name always address the same element.
     */
    private static final javax.xml.namespace.QName NAME$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "Name");
    /**
     * Description is one of the elements that also has isSet and unset accessors below, so its
     * absence is a state callers can test for and return to.
     */
    private static final javax.xml.namespace.QName DESCRIPTION$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "Description");
    /**
     * Comment, like Description, can be tested with isSetComment and removed with unsetComment.
     */
    private static final javax.xml.namespace.QName COMMENT$6 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "Comment");
    /**
     * Priority is read and written as an int, and its plain getter turns a missing element into 0.
     */
    private static final javax.xml.namespace.QName PRIORITY$8 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "Priority");
    /**
     * ClaimDueDate, CompletionDueDate and CreationDate are all read as Calendar values; only the
     * first two have isSet and unset accessors.
     */
    private static final javax.xml.namespace.QName CLAIMDUEDATE$10 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "ClaimDueDate");
    private static final javax.xml.namespace.QName COMPLETIONDUEDATE$12 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "CompletionDueDate");
    private static final javax.xml.namespace.QName CREATIONDATE$14 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "CreationDate");
    /**
     * Owner and Claimant are both strings, but only Claimant can be removed through this class;
     * Owner can only be overwritten.
     */
    private static final javax.xml.namespace.QName OWNER$16 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "Owner");
    private static final javax.xml.namespace.QName CLAIMANT$18 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "Claimant");
    /**
     * The three CanBe keys hold booleans whose plain getters report false when the element is
     * missing, which the plain getter cannot tell apart from a stored false.
     */
    private static final javax.xml.namespace.QName CANBEREASSIGNED$20 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "CanBeReassigned");
    private static final javax.xml.namespace.QName CANBEABORTED$22 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "CanBeAborted");
    private static final javax.xml.namespace.QName CANBERETURNED$24 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "CanBeReturned");
    /**
     * Assignee is the only key here for a complex child, so its accessors return AssigneeType
     * objects and offer addNewAssignee instead of an xget variant.
     */
    private static final javax.xml.namespace.QName ASSIGNEE$26 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "Assignee");
    private static final javax.xml.namespace.QName PARENTPROCESSURI$28 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "ParentProcessUri");
    private static final javax.xml.namespace.QName PARENTPROCESSID$30 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "ParentProcessId");
    /**
     * State is read through an enumeration, so the stored text comes back as a StateType.Enum
     * constant rather than a string.
     */
    private static final javax.xml.namespace.QName STATE$32 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "State");
    /**
     * RequestType and ResponseType are optional strings handled like Description, with get, xget,
     * isSet, set, xset and unset accessors.
     */
    private static final javax.xml.namespace.QName REQUESTTYPE$34 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "RequestType");
    private static final javax.xml.namespace.QName RESPONSETYPE$36 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "ResponseType");
    
    
    /**
     * Gets the "TaskId" element
     */
    public java.lang.String getTaskId()
    {
        // Every accessor takes the lock returned by monitor() before touching the store, so the
        // orphan check, the lookup and the read act as one step for other threads using the same
        // lock.
        synchronized (monitor())
        {
            // The orphan check runs first under the lock; if this object has been disconnected
            // from its document, XMLBeans throws here instead of letting the lookup run against a
            // detached node.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first TaskId child; if the document carries several, this getter
            // only ever reads the first.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TASKID$0, 0);
            // A missing element is reported as null, so null here means the element is absent; a
            // present TaskId with no text yields an empty string instead.
            if (target == null)
            {
                return null;
            }
            // Returns the element's text content as a Java String.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "TaskId" element
     */
    public org.apache.xmlbeans.XmlString xgetTaskId()
    {
        // Same lock-then-check order as the plain getter, so both see the same first TaskId child.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The cast to XmlString assumes the store types TaskId as a string or a type derived
            // from it; any other type would fail here with a ClassCastException.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TASKID$0, 0);
            // The returned object is the live child from the store, so changing it changes this
            // document; null still means the element is absent, which lets callers tell absence
            // from an empty value.
            return target;
        }
    }
    
    /**
     * Sets the "TaskId" element
     */
    public void setTaskId(java.lang.String taskId)
    {
        // Find-or-add runs under one lock, so two threads calling this at once cannot both see the
        // element missing and each append one.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looking up index 0 first means repeated calls overwrite one element; setTaskId("a")
            // then setTaskId("b") leaves a single TaskId holding "b".
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TASKID$0, 0);
            if (target == null)
            {
                // Reached only when no TaskId exists; add_element_user creates a new empty TaskId
                // child and returns it so the value can be written on the next step.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TASKID$0);
            }
            // Replaces the text of the found or newly created child with the given string.
            target.setStringValue(taskId);
        }
    }
    
    /**
     * Sets (as xml) the "TaskId" element
     */
    public void xsetTaskId(org.apache.xmlbeans.XmlString taskId)
    {
        // The typed setter takes an XmlString, so a caller can pass a value already built or
        // checked as an XML object.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same first-child lookup as setTaskId, so set and xset always write the same element.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TASKID$0, 0);
            if (target == null)
            {
                // As in setTaskId, a child is created only when none exists, so these setters
                // never leave more than the one TaskId they write.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TASKID$0);
            }
            // set writes the argument's value into the found or created child.
            target.set(taskId);
        }
    }
    
    /**
     * Gets the "Name" element
     */
    public java.lang.String getName()
    {
        // Name follows the TaskId pattern: lock, orphan check, first-child lookup, then the text
        // or null.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME$2, 0);
            if (target == null)
            {
                // No Name child in the store gives null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Name" element
     */
    public org.apache.xmlbeans.XmlString xgetName()
    {
        // Returns the live first Name child or null, from the same store that getName reads.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAME$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "Name" element
     */
    public void setName(java.lang.String name)
    {
        // setName updates the first Name child in place or creates one; it never adds a second.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME$2, 0);
            if (target == null)
            {
                // Only runs when the document has no Name yet.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NAME$2);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "Name" element
     */
    public void xsetName(org.apache.xmlbeans.XmlString name)
    {
        // Typed setter for Name with the same lock and lookup as setName.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAME$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(NAME$2);
            }
            // Overwrites the child's value with that of the argument.
            target.set(name);
        }
    }
    
    /**
     * Gets the "Description" element
     */
    public java.lang.String getDescription()
    {
        // Description is optional: this getter returns null exactly when isSetDescription would
        // return false, since both depend on whether any Description child exists.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESCRIPTION$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Description" element
     */
    public org.apache.xmlbeans.XmlString xgetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Live first Description child, or null when there is none.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DESCRIPTION$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "Description" element
     */
    public boolean isSetDescription()
    {
        // Presence is tested by counting all Description children rather than fetching one, so any
        // count from one upward reports true.
        synchronized (monitor())
        {
            check_orphaned();
            // With two Description elements the count is 2 and the result is still true; only a
            // count of 0 gives false.
            return get_store().count_elements(DESCRIPTION$4) != 0;
        }
    }
    
    /**
     * Sets the "Description" element
     */
    public void setDescription(java.lang.String description)
    {
        // Find-or-add, so after this call isSetDescription returns true.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESCRIPTION$4, 0);
            if (target == null)
            {
                // Creating the child here, or in xsetDescription, is the only way an unset
                // Description becomes set again.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DESCRIPTION$4);
            }
            target.setStringValue(description);
        }
    }
    
    /**
     * Sets (as xml) the "Description" element
     */
    public void xsetDescription(org.apache.xmlbeans.XmlString description)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DESCRIPTION$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DESCRIPTION$4);
            }
            // Writes the typed value into the first Description child.
            target.set(description);
        }
    }
    
    /**
     * Unsets the "Description" element
     */
    public void unsetDescription()
    {
        // Removal takes the same lock and orphan check as the other accessors before changing the
        // document's structure.
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the child at index 0; if several Description elements exist the rest
            // stay, so isSetDescription can still be true after one call.
            get_store().remove_element(DESCRIPTION$4, 0);
        }
    }
    
    /**
     * Gets the "Comment" element
     */
    public java.lang.String getComment()
    {
        // Comment accessors mirror Description's: optional, and null from this getter when no
        // Comment child exists.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMMENT$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Comment" element
     */
    public org.apache.xmlbeans.XmlString xgetComment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(COMMENT$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "Comment" element
     */
    public boolean isSetComment()
    {
        // Count-based presence test for Comment, true for one or more children.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(COMMENT$6) != 0;
        }
    }
    
    /**
     * Sets the "Comment" element
     */
    public void setComment(java.lang.String comment)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // An existing first Comment child is updated in place.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMMENT$6, 0);
            if (target == null)
            {
                // Comment is added only when absent.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COMMENT$6);
            }
            target.setStringValue(comment);
        }
    }
    
    /**
     * Sets (as xml) the "Comment" element
     */
    public void xsetComment(org.apache.xmlbeans.XmlString comment)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The typed setter targets the same first Comment child as setComment.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(COMMENT$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(COMMENT$6);
            }
            target.set(comment);
        }
    }
    
    /**
     * Unsets the "Comment" element
     */
    public void unsetComment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Comment child; checking isSetComment beforehand lets a caller
            // confirm there is one to remove.
            get_store().remove_element(COMMENT$6, 0);
        }
    }
    
    /**
     * Gets the "Priority" element
     */
    public int getPriority()
    {
        // Priority is numeric, so the found child is read through SimpleValue's integer accessor
        // instead of as text.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRIORITY$8, 0);
            if (target == null)
            {
                // A missing Priority reads as 0, the same as a stored 0; xgetPriority returns null
                // when absent and is the way to tell the two apart.
                return 0;
            }
            // Converts the element's content to a Java int.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "Priority" element
     */
    public org.apache.xmlbeans.XmlInt xgetPriority()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            // Cast to XmlInt; a null result is the only sign from these getters that Priority is
            // missing.
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(PRIORITY$8, 0);
            return target;
        }
    }
    
    /**
     * Sets the "Priority" element
     */
    public void setPriority(int priority)
    {
        // The int parameter cannot be null, so after this call a Priority element always holds a
        // number.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRIORITY$8, 0);
            if (target == null)
            {
                // Created on the first call when the document has no Priority.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PRIORITY$8);
            }
            // Stores the number as the element's content; setPriority(5) followed by getPriority()
            // yields 5.
            target.setIntValue(priority);
        }
    }
    
    /**
     * Sets (as xml) the "Priority" element
     */
    public void xsetPriority(org.apache.xmlbeans.XmlInt priority)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(PRIORITY$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(PRIORITY$8);
            }
            // Writes the XmlInt argument's value into the first Priority child.
            target.set(priority);
        }
    }
    
    /**
     * Gets the "ClaimDueDate" element
     */
    public java.util.Calendar getClaimDueDate()
    {
        // ClaimDueDate comes back as a Calendar, or null when the element is missing.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLAIMDUEDATE$10, 0);
            if (target == null)
            {
                return null;
            }
            // Builds a Calendar from the element's date-time content.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "ClaimDueDate" element
     */
    public org.apache.xmlbeans.XmlDateTime xgetClaimDueDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            // The cast to XmlDateTime means the element must be typed as a date-time in the store,
            // else a ClassCastException is thrown.
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(CLAIMDUEDATE$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "ClaimDueDate" element
     */
    public boolean isSetClaimDueDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence test for ClaimDueDate.
            return get_store().count_elements(CLAIMDUEDATE$10) != 0;
        }
    }
    
    /**
     * Sets the "ClaimDueDate" element
     */
    public void setClaimDueDate(java.util.Calendar claimDueDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLAIMDUEDATE$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CLAIMDUEDATE$10);
            }
            // Writes the Calendar as the element's content, replacing any earlier date.
            target.setCalendarValue(claimDueDate);
        }
    }
    
    /**
     * Sets (as xml) the "ClaimDueDate" element
     */
    public void xsetClaimDueDate(org.apache.xmlbeans.XmlDateTime claimDueDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(CLAIMDUEDATE$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDateTime)get_store().add_element_user(CLAIMDUEDATE$10);
            }
            // Typed form: the XmlDateTime argument's value goes into the first ClaimDueDate child.
            target.set(claimDueDate);
        }
    }
    
    /**
     * Unsets the "ClaimDueDate" element
     */
    public void unsetClaimDueDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ClaimDueDate child, after which getClaimDueDate returns null if
            // that was the only one.
            get_store().remove_element(CLAIMDUEDATE$10, 0);
        }
    }
    
    /**
     * Gets the "CompletionDueDate" element
     */
    public java.util.Calendar getCompletionDueDate()
    {
        // Same handling as ClaimDueDate but keyed by COMPLETIONDUEDATE$12, so the two dates never
        // share an element.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMPLETIONDUEDATE$12, 0);
            if (target == null)
            {
                return null;
            }
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "CompletionDueDate" element
     */
    public org.apache.xmlbeans.XmlDateTime xgetCompletionDueDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(COMPLETIONDUEDATE$12, 0);
            return target;
        }
    }
    
    /**
     * True if has "CompletionDueDate" element
     */
    public boolean isSetCompletionDueDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one CompletionDueDate child exists.
            return get_store().count_elements(COMPLETIONDUEDATE$12) != 0;
        }
    }
    
    /**
     * Sets the "CompletionDueDate" element
     */
    public void setCompletionDueDate(java.util.Calendar completionDueDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMPLETIONDUEDATE$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COMPLETIONDUEDATE$12);
            }
            // Overwrites or creates the first CompletionDueDate child with the given Calendar.
            target.setCalendarValue(completionDueDate);
        }
    }
    
    /**
     * Sets (as xml) the "CompletionDueDate" element
     */
    public void xsetCompletionDueDate(org.apache.xmlbeans.XmlDateTime completionDueDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(COMPLETIONDUEDATE$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDateTime)get_store().add_element_user(COMPLETIONDUEDATE$12);
            }
            target.set(completionDueDate);
        }
    }
    
    /**
     * Unsets the "CompletionDueDate" element
     */
    public void unsetCompletionDueDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first CompletionDueDate child only.
            get_store().remove_element(COMPLETIONDUEDATE$12, 0);
        }
    }
    
    /**
     * Gets the "CreationDate" element
     */
    public java.util.Calendar getCreationDate()
    {
        // CreationDate reads like the other dates but has no isSet or unset accessor in this
        // class.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CREATIONDATE$14, 0);
            if (target == null)
            {
                return null;
            }
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "CreationDate" element
     */
    public org.apache.xmlbeans.XmlDateTime xgetCreationDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(CREATIONDATE$14, 0);
            return target;
        }
    }
    
    /**
     * Sets the "CreationDate" element
     */
    public void setCreationDate(java.util.Calendar creationDate)
    {
        // Once set, CreationDate can only be overwritten through this class, never removed, since
        // no unset method exists for it.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CREATIONDATE$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CREATIONDATE$14);
            }
            // Replaces the date held by the first CreationDate child.
            target.setCalendarValue(creationDate);
        }
    }
    
    /**
     * Sets (as xml) the "CreationDate" element
     */
    public void xsetCreationDate(org.apache.xmlbeans.XmlDateTime creationDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(CREATIONDATE$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDateTime)get_store().add_element_user(CREATIONDATE$14);
            }
            target.set(creationDate);
        }
    }
    
    /**
     * Gets the "Owner" element
     */
    public java.lang.String getOwner()
    {
        // Owner is read as plain text; null means no Owner child.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(OWNER$16, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Owner" element
     */
    public org.apache.xmlbeans.XmlString xgetOwner()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(OWNER$16, 0);
            return target;
        }
    }
    
    /**
     * Sets the "Owner" element
     */
    public void setOwner(java.lang.String owner)
    {
        // setOwner overwrites the first Owner child or creates one; with no unset accessor, this
        // is the only way to change Owner here.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(OWNER$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(OWNER$16);
            }
            target.setStringValue(owner);
        }
    }
    
    /**
     * Sets (as xml) the "Owner" element
     */
    public void xsetOwner(org.apache.xmlbeans.XmlString owner)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(OWNER$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(OWNER$16);
            }
            // Writes the typed string into the first Owner child.
            target.set(owner);
        }
    }
    
    /**
     * Gets the "Claimant" element
     */
    public java.lang.String getClaimant()
    {
        // Unlike Owner, Claimant is removable, so null here can follow an unsetClaimant call.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLAIMANT$18, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Claimant" element
     */
    public org.apache.xmlbeans.XmlString xgetClaimant()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CLAIMANT$18, 0);
            return target;
        }
    }
    
    /**
     * True if has "Claimant" element
     */
    public boolean isSetClaimant()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when one or more Claimant children exist.
            return get_store().count_elements(CLAIMANT$18) != 0;
        }
    }
    
    /**
     * Sets the "Claimant" element
     */
    public void setClaimant(java.lang.String claimant)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLAIMANT$18, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CLAIMANT$18);
            }
            // Updates or creates the first Claimant child.
            target.setStringValue(claimant);
        }
    }
    
    /**
     * Sets (as xml) the "Claimant" element
     */
    public void xsetClaimant(org.apache.xmlbeans.XmlString claimant)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CLAIMANT$18, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CLAIMANT$18);
            }
            target.set(claimant);
        }
    }
    
    /**
     * Unsets the "Claimant" element
     */
    public void unsetClaimant()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Claimant child; getClaimant then returns null if it was the only
            // one.
            get_store().remove_element(CLAIMANT$18, 0);
        }
    }
    
    /**
     * Gets the "CanBeReassigned" element
     */
    public boolean getCanBeReassigned()
    {
        // The CanBe flags are booleans read through SimpleValue's boolean accessor.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CANBEREASSIGNED$20, 0);
            if (target == null)
            {
                // A missing CanBeReassigned reads as false; xgetCanBeReassigned returns null in
                // that case and separates absent from false.
                return false;
            }
            // Converts the element's content to a Java boolean.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "CanBeReassigned" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetCanBeReassigned()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Live XmlBoolean child, or null when CanBeReassigned is absent.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CANBEREASSIGNED$20, 0);
            return target;
        }
    }
    
    /**
     * Sets the "CanBeReassigned" element
     */
    public void setCanBeReassigned(boolean canBeReassigned)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CANBEREASSIGNED$20, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CANBEREASSIGNED$20);
            }
            // A primitive boolean cannot be null, so after this call the element always holds true
            // or false.
            target.setBooleanValue(canBeReassigned);
        }
    }
    
    /**
     * Sets (as xml) the "CanBeReassigned" element
     */
    public void xsetCanBeReassigned(org.apache.xmlbeans.XmlBoolean canBeReassigned)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CANBEREASSIGNED$20, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(CANBEREASSIGNED$20);
            }
            target.set(canBeReassigned);
        }
    }
    
    /**
     * Gets the "CanBeAborted" element
     */
    public boolean getCanBeAborted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CANBEABORTED$22, 0);
            if (target == null)
            {
                // Absent CanBeAborted is reported as false, the same as a stored false.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "CanBeAborted" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetCanBeAborted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Null here, unlike the plain getter's false, shows the element is missing.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CANBEABORTED$22, 0);
            return target;
        }
    }
    
    /**
     * Sets the "CanBeAborted" element
     */
    public void setCanBeAborted(boolean canBeAborted)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CANBEABORTED$22, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CANBEABORTED$22);
            }
            // Creates CanBeAborted on first use, then stores the flag.
            target.setBooleanValue(canBeAborted);
        }
    }
    
    /**
     * Sets (as xml) the "CanBeAborted" element
     */
    public void xsetCanBeAborted(org.apache.xmlbeans.XmlBoolean canBeAborted)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CANBEABORTED$22, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(CANBEABORTED$22);
            }
            target.set(canBeAborted);
        }
    }
    
    /**
     * Gets the "CanBeReturned" element
     */
    public boolean getCanBeReturned()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CANBERETURNED$24, 0);
            if (target == null)
            {
                // Absent CanBeReturned is reported as false.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "CanBeReturned" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetCanBeReturned()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Returns the live CanBeReturned child or null.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CANBERETURNED$24, 0);
            return target;
        }
    }
    
    /**
     * Sets the "CanBeReturned" element
     */
    public void setCanBeReturned(boolean canBeReturned)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CANBERETURNED$24, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CANBERETURNED$24);
            }
            // Stores the flag in the first CanBeReturned child.
            target.setBooleanValue(canBeReturned);
        }
    }
    
    /**
     * Sets (as xml) the "CanBeReturned" element
     */
    public void xsetCanBeReturned(org.apache.xmlbeans.XmlBoolean canBeReturned)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CANBERETURNED$24, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(CANBERETURNED$24);
            }
            target.set(canBeReturned);
        }
    }
    
    /**
     * Gets the "Assignee" element
     */
    public com.bea.wli.worklist.xml.AssigneeType getAssignee()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.worklist.xml.AssigneeType target = null;
            // The found child is cast directly to AssigneeType, the complex type, rather than read
            // through SimpleValue.
            target = (com.bea.wli.worklist.xml.AssigneeType)get_store().find_element_user(ASSIGNEE$26, 0);
            // Both branches return target, so null comes back exactly when no Assignee exists;
            // otherwise the live child is returned and edits to it change this document.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Assignee" element
     */
    public boolean isSetAssignee()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one Assignee child exists.
            return get_store().count_elements(ASSIGNEE$26) != 0;
        }
    }
    
    /**
     * Sets the "Assignee" element
     */
    public void setAssignee(com.bea.wli.worklist.xml.AssigneeType assignee)
    {
        // No synchronized block or orphan check appears here; locking and the lookup are left to
        // the inherited helper, with index 0 and the singleton kind pointing it at the first
        // Assignee element.
        generatedSetterHelperImpl(assignee, ASSIGNEE$26, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Assignee" element
     */
    public com.bea.wli.worklist.xml.AssigneeType addNewAssignee()
    {
        // addNewAssignee hands back the newly added child so the caller can fill it in directly.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.worklist.xml.AssigneeType target = null;
            // Always appends a new empty Assignee without checking for an existing one; after two
            // calls there are two children, and getAssignee, setAssignee and unsetAssignee still
            // address only the first.
            target = (com.bea.wli.worklist.xml.AssigneeType)get_store().add_element_user(ASSIGNEE$26);
            return target;
        }
    }
    
    /**
     * Unsets the "Assignee" element
     */
    public void unsetAssignee()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Assignee child; any others added through addNewAssignee remain.
            get_store().remove_element(ASSIGNEE$26, 0);
        }
    }
    
    /**
     * Gets the "ParentProcessUri" element
     */
    public java.lang.String getParentProcessUri()
    {
        // ParentProcessUri is an optional string: null when absent, text otherwise.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARENTPROCESSURI$28, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ParentProcessUri" element
     */
    public org.apache.xmlbeans.XmlString xgetParentProcessUri()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PARENTPROCESSURI$28, 0);
            return target;
        }
    }
    
    /**
     * True if has "ParentProcessUri" element
     */
    public boolean isSetParentProcessUri()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test counting ParentProcessUri children.
            return get_store().count_elements(PARENTPROCESSURI$28) != 0;
        }
    }
    
    /**
     * Sets the "ParentProcessUri" element
     */
    public void setParentProcessUri(java.lang.String parentProcessUri)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARENTPROCESSURI$28, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PARENTPROCESSURI$28);
            }
            // Updates or creates the first ParentProcessUri child.
            target.setStringValue(parentProcessUri);
        }
    }
    
    /**
     * Sets (as xml) the "ParentProcessUri" element
     */
    public void xsetParentProcessUri(org.apache.xmlbeans.XmlString parentProcessUri)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PARENTPROCESSURI$28, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PARENTPROCESSURI$28);
            }
            target.set(parentProcessUri);
        }
    }
    
    /**
     * Unsets the "ParentProcessUri" element
     */
    public void unsetParentProcessUri()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ParentProcessUri child.
            get_store().remove_element(PARENTPROCESSURI$28, 0);
        }
    }
    
    /**
     * Gets the "ParentProcessId" element
     */
    public java.lang.String getParentProcessId()
    {
        // ParentProcessId is handled the same way as ParentProcessUri but under its own key, so
        // the two values stay in separate elements.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARENTPROCESSID$30, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ParentProcessId" element
     */
    public org.apache.xmlbeans.XmlString xgetParentProcessId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PARENTPROCESSID$30, 0);
            return target;
        }
    }
    
    /**
     * True if has "ParentProcessId" element
     */
    public boolean isSetParentProcessId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when any ParentProcessId child exists.
            return get_store().count_elements(PARENTPROCESSID$30) != 0;
        }
    }
    
    /**
     * Sets the "ParentProcessId" element
     */
    public void setParentProcessId(java.lang.String parentProcessId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARENTPROCESSID$30, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PARENTPROCESSID$30);
            }
            // Overwrites or creates the first ParentProcessId child.
            target.setStringValue(parentProcessId);
        }
    }
    
    /**
     * Sets (as xml) the "ParentProcessId" element
     */
    public void xsetParentProcessId(org.apache.xmlbeans.XmlString parentProcessId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PARENTPROCESSID$30, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PARENTPROCESSID$30);
            }
            target.set(parentProcessId);
        }
    }
    
    /**
     * Unsets the "ParentProcessId" element
     */
    public void unsetParentProcessId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ParentProcessId child.
            get_store().remove_element(PARENTPROCESSID$30, 0);
        }
    }
    
    /**
     * Gets the "State" element
     */
    public com.bea.wli.worklist.xml.StateType.Enum getState()
    {
        // State is read as an enumeration; null means the element is missing.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STATE$32, 0);
            if (target == null)
            {
                return null;
            }
            // getEnumValue maps the element's text to an enumeration value, and the cast assumes
            // that value is a StateType.Enum constant.
            return (com.bea.wli.worklist.xml.StateType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "State" element
     */
    public com.bea.wli.worklist.xml.StateType xgetState()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.worklist.xml.StateType target = null;
            // Returns the live StateType child, or null when State is absent.
            target = (com.bea.wli.worklist.xml.StateType)get_store().find_element_user(STATE$32, 0);
            return target;
        }
    }
    
    /**
     * Sets the "State" element
     */
    public void setState(com.bea.wli.worklist.xml.StateType.Enum state)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STATE$32, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(STATE$32);
            }
            // Writes the enumeration constant's value as the element's content, creating the
            // element first if needed.
            target.setEnumValue(state);
        }
    }
    
    /**
     * Sets (as xml) the "State" element
     */
    public void xsetState(com.bea.wli.worklist.xml.StateType state)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.worklist.xml.StateType target = null;
            target = (com.bea.wli.worklist.xml.StateType)get_store().find_element_user(STATE$32, 0);
            if (target == null)
            {
                target = (com.bea.wli.worklist.xml.StateType)get_store().add_element_user(STATE$32);
            }
            // Writes the StateType argument's value into the first State child; State has no unset
            // accessor, so it can be changed but not removed here.
            target.set(state);
        }
    }
    
    /**
     * Gets the "RequestType" element
     */
    public java.lang.String getRequestType()
    {
        // RequestType is an optional string: null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REQUESTTYPE$34, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RequestType" element
     */
    public org.apache.xmlbeans.XmlString xgetRequestType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REQUESTTYPE$34, 0);
            return target;
        }
    }
    
    /**
     * True if has "RequestType" element
     */
    public boolean isSetRequestType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence test for RequestType.
            return get_store().count_elements(REQUESTTYPE$34) != 0;
        }
    }
    
    /**
     * Sets the "RequestType" element
     */
    public void setRequestType(java.lang.String requestType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REQUESTTYPE$34, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(REQUESTTYPE$34);
            }
            // Updates or creates the first RequestType child.
            target.setStringValue(requestType);
        }
    }
    
    /**
     * Sets (as xml) the "RequestType" element
     */
    public void xsetRequestType(org.apache.xmlbeans.XmlString requestType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REQUESTTYPE$34, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(REQUESTTYPE$34);
            }
            target.set(requestType);
        }
    }
    
    /**
     * Unsets the "RequestType" element
     */
    public void unsetRequestType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first RequestType child only.
            get_store().remove_element(REQUESTTYPE$34, 0);
        }
    }
    
    /**
     * Gets the "ResponseType" element
     */
    public java.lang.String getResponseType()
    {
        // ResponseType mirrors RequestType under its own key, null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RESPONSETYPE$36, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ResponseType" element
     */
    public org.apache.xmlbeans.XmlString xgetResponseType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RESPONSETYPE$36, 0);
            return target;
        }
    }
    
    /**
     * True if has "ResponseType" element
     */
    public boolean isSetResponseType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one ResponseType child exists.
            return get_store().count_elements(RESPONSETYPE$36) != 0;
        }
    }
    
    /**
     * Sets the "ResponseType" element
     */
    public void setResponseType(java.lang.String responseType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RESPONSETYPE$36, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RESPONSETYPE$36);
            }
            // Updates or creates the first ResponseType child with the given text.
            target.setStringValue(responseType);
        }
    }
    
    /**
     * Sets (as xml) the "ResponseType" element
     */
    public void xsetResponseType(org.apache.xmlbeans.XmlString responseType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RESPONSETYPE$36, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(RESPONSETYPE$36);
            }
            // Writes the typed value into the first ResponseType child.
            target.set(responseType);
        }
    }
    
    /**
     * Unsets the "ResponseType" element
     */
    public void unsetResponseType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ResponseType child; further ResponseType elements, if any, remain.
            get_store().remove_element(RESPONSETYPE$36, 0);
        }
    }
}
