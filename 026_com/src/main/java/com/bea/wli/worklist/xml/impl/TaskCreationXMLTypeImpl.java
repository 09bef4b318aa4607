/*
 * XML Type:  TaskCreationXMLType
 * Namespace: http://www.bea.com/wli/worklist/xml
 * Java type: com.bea.wli.worklist.xml.TaskCreationXMLType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.worklist.xml.impl;
/**
 * An XML TaskCreationXMLType(@http://www.bea.com/wli/worklist/xml).
 *
 * This is a complex type.
 */
public class TaskCreationXMLTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.worklist.xml.TaskCreationXMLType
{
    /**
     * Fixed serialization version for this class; keep it unchanged so that serialized instances
     * stay compatible with the class.
     */
    private static final long serialVersionUID = 1L;
    
    public TaskCreationXMLTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Only the schema type is bound here. No Java fields hold element values: every accessor
        // below reads and writes children through the store returned by get_store(), so the XML
        // tree is the single source of truth for every property.
        super(sType);
    }
    
    /**
     * Each QName is the key used to find, count, add and remove one child element in the store.
     * All of them share one namespace, so a child with the same local name in another namespace
     * matches no accessor.
     */
    private static final javax.xml.namespace.QName NAME$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "name");
    private static final javax.xml.namespace.QName DESCRIPTION$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "description");
    private static final javax.xml.namespace.QName COMMENT$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "comment");
    private static final javax.xml.namespace.QName PRIORITY$6 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "priority");
    private static final javax.xml.namespace.QName CLAIMDUEDATE$8 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "claimDueDate");
    private static final javax.xml.namespace.QName CLAIMDUEBUSINESSDATE$10 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "claimDueBusinessDate");
    private static final javax.xml.namespace.QName COMPLETIONDUEDATE$12 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "completionDueDate");
    private static final javax.xml.namespace.QName COMPLETIONDUEBUSINESSDATE$14 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "completionDueBusinessDate");
    private static final javax.xml.namespace.QName OWNER$16 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "owner");
    private static final javax.xml.namespace.QName CANBEREASSIGNED$18 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "canBeReassigned");
    private static final javax.xml.namespace.QName CANBEABORTED$20 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "canBeAborted");
    private static final javax.xml.namespace.QName CANBERETURNED$22 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "canBeReturned");
    private static final javax.xml.namespace.QName ASSIGNEE$24 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "assignee");
    private static final javax.xml.namespace.QName REQUEST$26 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "request");
    
    
    /**
     * Gets the "name" element
     */
    public java.lang.String getName()
    {
        // Every accessor holds monitor() across the lookup and the read or write, so the two form
        // one step for other threads that lock the same object. check_orphaned() runs first, so an
        // object that no longer belongs to a document fails before the store is used.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 means only the first "name" child is read; if the tree holds several, no
            // getter or setter here ever reaches the later ones.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME$0, 0);
            if (target == null)
            {
                // A missing element yields null rather than an empty string; isSetName tests
                // presence without reading any value.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" element
     */
    public org.apache.xmlbeans.XmlString xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the stored element object itself, or null when it is absent, so a caller who
            // changes the returned XmlString changes this document directly.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAME$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "name" element
     */
    public boolean isSetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is counted rather than read, so an element with empty text still reports
            // true; any count of one or more gives true.
            return get_store().count_elements(NAME$0) != 0;
        }
    }
    
    /**
     * Sets the "name" element
     */
    public void setName(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The existing first element is reused, and one is added only when none exists, so
            // repeated calls never create duplicates: setName("a") on an empty task adds one
            // child, then setName("b") rewrites it and the count stays 1.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NAME$0);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" element
     */
    public void xsetName(org.apache.xmlbeans.XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same find-or-add step as setName; only the final assignment differs, taking the
            // value from an XmlString rather than a Java String.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAME$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(NAME$0);
            }
            target.set(name);
        }
    }
    
    /**
     * Unsets the "name" element
     */
    public void unsetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first "name" child by index without checking presence first; guard with
            // isSetName where the element may already be absent.
            get_store().remove_element(NAME$0, 0);
        }
    }
    
    /**
     * Gets the "description" element
     */
    public java.lang.String getDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same lookup as getName but keyed by DESCRIPTION$2; it returns the text of the first
            // description child, or null when there is none.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESCRIPTION$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "description" element
     */
    public org.apache.xmlbeans.XmlString xgetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The returned XmlString is the live child, so it stays tied to this document and
            // later setDescription calls are visible through it.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DESCRIPTION$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "description" element
     */
    public boolean isSetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any count above zero; the count says nothing about whether the text is
            // empty.
            return get_store().count_elements(DESCRIPTION$2) != 0;
        }
    }
    
    /**
     * Sets the "description" element
     */
    public void setDescription(java.lang.String description)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The first existing child is rewritten in place, so a reference obtained earlier from
            // xgetDescription sees the new text after this call.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESCRIPTION$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DESCRIPTION$2);
            }
            target.setStringValue(description);
        }
    }
    
    /**
     * Sets (as xml) the "description" element
     */
    public void xsetDescription(org.apache.xmlbeans.XmlString description)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Looks up before adding so that, like setDescription, it updates the description
            // child rather than duplicating it.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DESCRIPTION$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DESCRIPTION$2);
            }
            target.set(description);
        }
    }
    
    /**
     * Unsets the "description" element
     */
    public void unsetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getDescription and xgetDescription return null again, unless a second
            // description child existed, which then becomes index 0.
            get_store().remove_element(DESCRIPTION$2, 0);
        }
    }
    
    /**
     * Gets the "comment" element
     */
    public java.lang.String getComment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first comment child; the absent case returns null before getStringValue is
            // called, since that call would otherwise be made on a null target.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMMENT$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "comment" element
     */
    public org.apache.xmlbeans.XmlString xgetComment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // No null check is needed here: the lookup result is returned as it is, whether null
            // or not.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(COMMENT$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "comment" element
     */
    public boolean isSetComment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Use this rather than comparing getComment() with null to test presence without
            // converting the value to a string.
            return get_store().count_elements(COMMENT$4) != 0;
        }
    }
    
    /**
     * Sets the "comment" element
     */
    public void setComment(java.lang.String comment)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find first, add only if missing: this keeps the comment element single as long as
            // all writes go through these setters.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMMENT$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COMMENT$4);
            }
            target.setStringValue(comment);
        }
    }
    
    /**
     * Sets (as xml) the "comment" element
     */
    public void xsetComment(org.apache.xmlbeans.XmlString comment)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Writes the XmlString's value into the first comment child, which is created here if
            // the task has none yet.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(COMMENT$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(COMMENT$4);
            }
            target.set(comment);
        }
    }
    
    /**
     * Unsets the "comment" element
     */
    public void unsetComment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only index 0 is removed, so if two comment children existed, one remains and
            // isSetComment stays true.
            get_store().remove_element(COMMENT$4, 0);
        }
    }
    
    /**
     * Gets the "priority" element
     */
    public int getPriority()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // priority is an int element; the same find-first lookup is used, but the value is
            // read as an int instead of a string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRIORITY$6, 0);
            if (target == null)
            {
                // A missing priority reads as 0, the same as a stored 0. A fresh task gives
                // getPriority() == 0 with isSetPriority() false; after setPriority(0) the read is
                // still 0 but isSetPriority() is true.
                return 0;
            }
            // getIntValue converts the element's text to an int; text that is not a valid int
            // makes this call fail instead of returning the 0 default.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "priority" element
     */
    public org.apache.xmlbeans.XmlInt xgetPriority()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            // Returns the XmlInt element itself, or null when it is missing; unlike getPriority,
            // it does not collapse absence to 0.
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(PRIORITY$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "priority" element
     */
    public boolean isSetPriority()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This is the only way here to tell an absent priority from a stored 0.
            return get_store().count_elements(PRIORITY$6) != 0;
        }
    }
    
    /**
     * Sets the "priority" element
     */
    public void setPriority(int priority)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first priority child when present: setPriority(5) then setPriority(7)
            // leaves one child reading 7.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRIORITY$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PRIORITY$6);
            }
            target.setIntValue(priority);
        }
    }
    
    /**
     * Sets (as xml) the "priority" element
     */
    public void xsetPriority(org.apache.xmlbeans.XmlInt priority)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            // Same find-or-add step as setPriority, assigning from an XmlInt instead of a
            // primitive int.
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(PRIORITY$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(PRIORITY$6);
            }
            target.set(priority);
        }
    }
    
    /**
     * Unsets the "priority" element
     */
    public void unsetPriority()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this, getPriority falls back to 0 and isSetPriority returns false, provided
            // there was only one priority child.
            get_store().remove_element(PRIORITY$6, 0);
        }
    }
    
    /**
     * Gets the "claimDueDate" element
     */
    public java.util.Calendar getClaimDueDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // claimDueDate is stored as a dateTime element; only its first occurrence is
            // consulted.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLAIMDUEDATE$8, 0);
            if (target == null)
            {
                // An absent date reads as null, so unlike priority there is no default value to
                // confuse with a real one.
                return null;
            }
            // getCalendarValue converts the element's dateTime text into a java.util.Calendar.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "claimDueDate" element
     */
    public org.apache.xmlbeans.XmlDateTime xgetClaimDueDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            // Returns the element as an XmlDateTime, or null when there is no claimDueDate child.
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(CLAIMDUEDATE$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "claimDueDate" element
     */
    public boolean isSetClaimDueDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Checks presence by count, so no dateTime conversion is performed.
            return get_store().count_elements(CLAIMDUEDATE$8) != 0;
        }
    }
    
    /**
     * Sets the "claimDueDate" element
     */
    public void setClaimDueDate(java.util.Calendar claimDueDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds or adds the first claimDueDate child, then writes the Calendar into it through
            // setCalendarValue.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLAIMDUEDATE$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CLAIMDUEDATE$8);
            }
            target.setCalendarValue(claimDueDate);
        }
    }
    
    /**
     * Sets (as xml) the "claimDueDate" element
     */
    public void xsetClaimDueDate(org.apache.xmlbeans.XmlDateTime claimDueDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            // Takes an XmlDateTime instead of a Calendar; the find-or-add step is the same as in
            // setClaimDueDate.
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(CLAIMDUEDATE$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDateTime)get_store().add_element_user(CLAIMDUEDATE$8);
            }
            target.set(claimDueDate);
        }
    }
    
    /**
     * Unsets the "claimDueDate" element
     */
    public void unsetClaimDueDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first claimDueDate child; claimDueBusinessDate is a separate element and
            // is not affected.
            get_store().remove_element(CLAIMDUEDATE$8, 0);
        }
    }
    
    /**
     * Gets the "claimDueBusinessDate" element
     */
    public com.bea.wli.worklist.xml.BusinessDateType getClaimDueBusinessDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.worklist.xml.BusinessDateType target = null;
            // BusinessDateType is a complex child, so the element object itself is returned and
            // there is no separate xget accessor; edits made through the result change this
            // document.
            target = (com.bea.wli.worklist.xml.BusinessDateType)get_store().find_element_user(CLAIMDUEBUSINESSDATE$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "claimDueBusinessDate" element
     */
    public boolean isSetClaimDueBusinessDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts claimDueBusinessDate children only; a task may have both this and
            // claimDueDate set at the same time, since nothing here makes them exclusive.
            return get_store().count_elements(CLAIMDUEBUSINESSDATE$10) != 0;
        }
    }
    
    /**
     * Sets the "claimDueBusinessDate" element
     */
    public void setClaimDueBusinessDate(com.bea.wli.worklist.xml.BusinessDateType claimDueBusinessDate)
    {
        // Unlike the simple setters, this one hands the find-or-create step and the assignment to
        // the inherited generatedSetterHelperImpl; the singleton kind with index 0 aims it at the
        // first claimDueBusinessDate child.
        generatedSetterHelperImpl(claimDueBusinessDate, CLAIMDUEBUSINESSDATE$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "claimDueBusinessDate" element
     */
    public com.bea.wli.worklist.xml.BusinessDateType addNewClaimDueBusinessDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.worklist.xml.BusinessDateType target = null;
            // Adds a new child without looking for an existing one. Two calls leave two children,
            // while getClaimDueBusinessDate still returns only the one at index 0; the returned
            // object starts empty for the caller to fill.
            target = (com.bea.wli.worklist.xml.BusinessDateType)get_store().add_element_user(CLAIMDUEBUSINESSDATE$10);
            return target;
        }
    }
    
    /**
     * Unsets the "claimDueBusinessDate" element
     */
    public void unsetClaimDueBusinessDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first claimDueBusinessDate child; objects returned earlier for that
            // child no longer belong to this document.
            get_store().remove_element(CLAIMDUEBUSINESSDATE$10, 0);
        }
    }
    
    /**
     * Gets the "completionDueDate" element
     */
    public java.util.Calendar getCompletionDueDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Independent of the claim dates: reads the first completionDueDate child and converts
            // it to a Calendar, or returns null when it is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMPLETIONDUEDATE$12, 0);
            if (target == null)
            {
                return null;
            }
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "completionDueDate" element
     */
    public org.apache.xmlbeans.XmlDateTime xgetCompletionDueDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            // Gives the XmlDateTime element itself, which the caller can inspect or change in
            // place; null when it is absent.
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(COMPLETIONDUEDATE$12, 0);
            return target;
        }
    }
    
    /**
     * True if has "completionDueDate" element
     */
    public boolean isSetCompletionDueDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(COMPLETIONDUEDATE$12) != 0;
        }
    }
    
    /**
     * Sets the "completionDueDate" element
     */
    public void setCompletionDueDate(java.util.Calendar completionDueDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // As with every simple setter here, an element is added only when the lookup fails, so
            // completionDueDate stays single under these setters.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMPLETIONDUEDATE$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COMPLETIONDUEDATE$12);
            }
            target.setCalendarValue(completionDueDate);
        }
    }
    
    /**
     * Sets (as xml) the "completionDueDate" element
     */
    public void xsetCompletionDueDate(org.apache.xmlbeans.XmlDateTime completionDueDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            // The XmlDateTime argument's value is assigned to the first completionDueDate child,
            // which is created first if it is missing.
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(COMPLETIONDUEDATE$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDateTime)get_store().add_element_user(COMPLETIONDUEDATE$12);
            }
            target.set(completionDueDate);
        }
    }
    
    /**
     * Unsets the "completionDueDate" element
     */
    public void unsetCompletionDueDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Clears only the completionDueDate element; completionDueBusinessDate, if set,
            // remains.
            get_store().remove_element(COMPLETIONDUEDATE$12, 0);
        }
    }
    
    /**
     * Gets the "completionDueBusinessDate" element
     */
    public com.bea.wli.worklist.xml.BusinessDateType getCompletionDueBusinessDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.worklist.xml.BusinessDateType target = null;
            // Returns the first completionDueBusinessDate child as a live BusinessDateType, or
            // null when the task has none.
            target = (com.bea.wli.worklist.xml.BusinessDateType)get_store().find_element_user(COMPLETIONDUEBUSINESSDATE$14, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "completionDueBusinessDate" element
     */
    public boolean isSetCompletionDueBusinessDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for completionDueBusinessDate alone, independent of
            // isSetCompletionDueDate.
            return get_store().count_elements(COMPLETIONDUEBUSINESSDATE$14) != 0;
        }
    }
    
    /**
     * Sets the "completionDueBusinessDate" element
     */
    public void setCompletionDueBusinessDate(com.bea.wli.worklist.xml.BusinessDateType completionDueBusinessDate)
    {
        // Same delegated singleton set as setClaimDueBusinessDate, aimed at the first
        // completionDueBusinessDate child.
        generatedSetterHelperImpl(completionDueBusinessDate, COMPLETIONDUEBUSINESSDATE$14, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "completionDueBusinessDate" element
     */
    public com.bea.wli.worklist.xml.BusinessDateType addNewCompletionDueBusinessDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.worklist.xml.BusinessDateType target = null;
            // Always adds a child. To replace an existing value, use setCompletionDueBusinessDate
            // or call unsetCompletionDueBusinessDate first; otherwise a second child appears and
            // only the first is read.
            target = (com.bea.wli.worklist.xml.BusinessDateType)get_store().add_element_user(COMPLETIONDUEBUSINESSDATE$14);
            return target;
        }
    }
    
    /**
     * Unsets the "completionDueBusinessDate" element
     */
    public void unsetCompletionDueBusinessDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first completionDueBusinessDate child; with a single child,
            // isSetCompletionDueBusinessDate then returns false.
            get_store().remove_element(COMPLETIONDUEBUSINESSDATE$14, 0);
        }
    }
    
    /**
     * Gets the "owner" element
     */
    public java.lang.String getOwner()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // owner is read as plain text from the first owner child; no check on the value's form
            // is made here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(OWNER$16, 0);
            if (target == null)
            {
                // null signals that there is no owner element at all; an element with empty text
                // returns an empty string instead.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "owner" element
     */
    public org.apache.xmlbeans.XmlString xgetOwner()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the owner element itself, or null; use it when the caller needs the element
            // rather than its text.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(OWNER$16, 0);
            return target;
        }
    }
    
    /**
     * True if has "owner" element
     */
    public boolean isSetOwner()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once a setter has created an owner child, even if it was set to an empty
            // string.
            return get_store().count_elements(OWNER$16) != 0;
        }
    }
    
    /**
     * Sets the "owner" element
     */
    public void setOwner(java.lang.String owner)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add keeps one owner element: setOwner("x") on a task without an owner adds
            // it, and a later setOwner("y") overwrites the same element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(OWNER$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(OWNER$16);
            }
            target.setStringValue(owner);
        }
    }
    
    /**
     * Sets (as xml) the "owner" element
     */
    public void xsetOwner(org.apache.xmlbeans.XmlString owner)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Typed counterpart of setOwner, using the same find-or-add step.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(OWNER$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(OWNER$16);
            }
            target.set(owner);
        }
    }
    
    /**
     * Unsets the "owner" element
     */
    public void unsetOwner()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first owner child; getOwner then returns null if no other owner child
            // remains.
            get_store().remove_element(OWNER$16, 0);
        }
    }
    
    /**
     * Gets the "canBeReassigned" element
     */
    public boolean getCanBeReassigned()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // canBeReassigned is a boolean element read from its first occurrence.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CANBEREASSIGNED$18, 0);
            if (target == null)
            {
                // An absent flag reads as false, the same as an explicit false. A new task gives
                // getCanBeReassigned() == false with isSetCanBeReassigned() false, and
                // setCanBeReassigned(false) changes only the isSet result.
                return false;
            }
            // getBooleanValue converts the element text to a boolean; text outside the schema
            // boolean forms makes this call fail.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "canBeReassigned" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetCanBeReassigned()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Returns the XmlBoolean element itself, so a missing flag shows up as null instead of
            // false.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CANBEREASSIGNED$18, 0);
            return target;
        }
    }
    
    /**
     * True if has "canBeReassigned" element
     */
    public boolean isSetCanBeReassigned()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Needed to tell an unset flag from a stored false, since the getter returns false for
            // both.
            return get_store().count_elements(CANBEREASSIGNED$18) != 0;
        }
    }
    
    /**
     * Sets the "canBeReassigned" element
     */
    public void setCanBeReassigned(boolean canBeReassigned)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Rewrites the first canBeReassigned child if one is present; otherwise adds one and
            // sets it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CANBEREASSIGNED$18, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CANBEREASSIGNED$18);
            }
            target.setBooleanValue(canBeReassigned);
        }
    }
    
    /**
     * Sets (as xml) the "canBeReassigned" element
     */
    public void xsetCanBeReassigned(org.apache.xmlbeans.XmlBoolean canBeReassigned)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Same find-or-add step as setCanBeReassigned, taking the value from an XmlBoolean.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CANBEREASSIGNED$18, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(CANBEREASSIGNED$18);
            }
            target.set(canBeReassigned);
        }
    }
    
    /**
     * Unsets the "canBeReassigned" element
     */
    public void unsetCanBeReassigned()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getCanBeReassigned returns false again and isSetCanBeReassigned
            // reports false.
            get_store().remove_element(CANBEREASSIGNED$18, 0);
        }
    }
    
    /**
     * Gets the "canBeAborted" element
     */
    public boolean getCanBeAborted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CANBEABORTED$20, 0);
            if (target == null)
            {
                // Defaults to false when absent; check isSetCanBeAborted to tell an unset flag
                // from one stored as false.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "canBeAborted" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetCanBeAborted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Null here means there is no canBeAborted child, which the boolean getter reports as
            // false.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CANBEABORTED$20, 0);
            return target;
        }
    }
    
    /**
     * True if has "canBeAborted" element
     */
    public boolean isSetCanBeAborted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CANBEABORTED$20) != 0;
        }
    }
    
    /**
     * Sets the "canBeAborted" element
     */
    public void setCanBeAborted(boolean canBeAborted)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // setCanBeAborted(true) on a task without the element adds it. A later
            // setCanBeAborted(false) overwrites that same child rather than removing it, so
            // isSetCanBeAborted stays true.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CANBEABORTED$20, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CANBEABORTED$20);
            }
            target.setBooleanValue(canBeAborted);
        }
    }
    
    /**
     * Sets (as xml) the "canBeAborted" element
     */
    public void xsetCanBeAborted(org.apache.xmlbeans.XmlBoolean canBeAborted)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Assigns from an XmlBoolean into the first canBeAborted child, adding it when it is
            // missing.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CANBEABORTED$20, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(CANBEABORTED$20);
            }
            target.set(canBeAborted);
        }
    }
    
    /**
     * Unsets the "canBeAborted" element
     */
    public void unsetCanBeAborted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing the element is the only way to make isSetCanBeAborted false again after a
            // single set.
            get_store().remove_element(CANBEABORTED$20, 0);
        }
    }
    
    /**
     * Gets the "canBeReturned" element
     */
    public boolean getCanBeReturned()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same boolean pattern as the other two flags; each is keyed by its own QName, so the
            // three are stored and read independently.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CANBERETURNED$22, 0);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "canBeReturned" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetCanBeReturned()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Returns the live XmlBoolean, or null; null is the only sign here that the flag was
            // never written.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CANBERETURNED$22, 0);
            return target;
        }
    }
    
    /**
     * True if has "canBeReturned" element
     */
    public boolean isSetCanBeReturned()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CANBERETURNED$22) != 0;
        }
    }
    
    /**
     * Sets the "canBeReturned" element
     */
    public void setCanBeReturned(boolean canBeReturned)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Updates the existing first child or adds one; the boolean is then written with
            // setBooleanValue.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CANBERETURNED$22, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CANBERETURNED$22);
            }
            target.setBooleanValue(canBeReturned);
        }
    }
    
    /**
     * Sets (as xml) the "canBeReturned" element
     */
    public void xsetCanBeReturned(org.apache.xmlbeans.XmlBoolean canBeReturned)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Typed variant of setCanBeReturned, using the same find-or-add step.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CANBERETURNED$22, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(CANBERETURNED$22);
            }
            target.set(canBeReturned);
        }
    }
    
    /**
     * Unsets the "canBeReturned" element
     */
    public void unsetCanBeReturned()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first canBeReturned child; the other two flags keep their elements.
            get_store().remove_element(CANBERETURNED$22, 0);
        }
    }
    
    /**
     * Gets the "assignee" element
     */
    public com.bea.wli.worklist.xml.AssigneeType getAssignee()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.worklist.xml.AssigneeType target = null;
            // assignee is a complex AssigneeType child; the first one found is returned as the
            // live element, or null when it is absent.
            target = (com.bea.wli.worklist.xml.AssigneeType)get_store().find_element_user(ASSIGNEE$24, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "assignee" element
     */
    public boolean isSetAssignee()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one assignee child exists, including an empty one created by
            // addNewAssignee and not yet filled.
            return get_store().count_elements(ASSIGNEE$24) != 0;
        }
    }
    
    /**
     * Sets the "assignee" element
     */
    public void setAssignee(com.bea.wli.worklist.xml.AssigneeType assignee)
    {
        // Delegates to the inherited helper with the singleton kind and index 0, so the first
        // assignee child is set, or one is created when none exists.
        generatedSetterHelperImpl(assignee, ASSIGNEE$24, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "assignee" element
     */
    public com.bea.wli.worklist.xml.AssigneeType addNewAssignee()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.worklist.xml.AssigneeType target = null;
            // Always adds a further assignee child and returns it empty; calling this when one
            // already exists leaves getAssignee returning the older child at index 0.
            target = (com.bea.wli.worklist.xml.AssigneeType)get_store().add_element_user(ASSIGNEE$24);
            return target;
        }
    }
    
    /**
     * Unsets the "assignee" element
     */
    public void unsetAssignee()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first assignee child; if addNewAssignee had added a second child, that
            // newer child becomes the one getAssignee returns.
            get_store().remove_element(ASSIGNEE$24, 0);
        }
    }
    
    /**
     * Gets the "request" element
     */
    public com.bea.wli.worklist.xml.MessageType getRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.worklist.xml.MessageType target = null;
            // request is a complex MessageType child, returned as the live element so that callers
            // can read or edit the message in place; null when it is absent.
            target = (com.bea.wli.worklist.xml.MessageType)get_store().find_element_user(REQUEST$26, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "request" element
     */
    public boolean isSetRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Test this before getRequest when a missing request must be handled, since getRequest
            // returns null rather than an empty message.
            return get_store().count_elements(REQUEST$26) != 0;
        }
    }
    
    /**
     * Sets the "request" element
     */
    public void setRequest(com.bea.wli.worklist.xml.MessageType request)
    {
        // Uses the same delegated singleton set as setAssignee, aimed at the first request child.
        generatedSetterHelperImpl(request, REQUEST$26, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "request" element
     */
    public com.bea.wli.worklist.xml.MessageType addNewRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.worklist.xml.MessageType target = null;
            // Adds a new, empty request child without checking for one already present; fill the
            // returned object to supply the message.
            target = (com.bea.wli.worklist.xml.MessageType)get_store().add_element_user(REQUEST$26);
            return target;
        }
    }
    
    /**
     * Unsets the "request" element
     */
    public void unsetRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first request child; isSetRequest becomes false only if that was
            // the sole request element.
            get_store().remove_element(REQUEST$26, 0);
        }
    }
}
