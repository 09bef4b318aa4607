/*
 * Binds a worklist task-update XML document to typed Java accessors. The outer class holds one
 * TaskUpdateXML root element. The nested class exposes each child element of that root: comment,
 * priority, due dates, reassign/abort/return flags, assignee, request and response messages, time
 * estimates, instructions and property values. Every accessor reads or writes the XmlBeans store
 * reached through get_store(), and finds children by the QName constants declared in each class.
 * Each accessor method first locks monitor() and calls check_orphaned(), so callers sharing a
 * document are serialized and a detached object fails before the store is touched. Single-valued
 * children are read and written at index 0, while stepTimeEstimate repeats and is reached by
 * index, as an array, or through a live List view.
 */
package com.bea.wli.worklist.xml.impl;

import com.bea.wli.worklist.xml.AssigneeType;
import com.bea.wli.worklist.xml.AssignmentInstructionsType;
import com.bea.wli.worklist.xml.BusinessDateType;
import com.bea.wli.worklist.xml.MessageType;
import com.bea.wli.worklist.xml.PropertyValuesType;
import com.bea.wli.worklist.xml.StepTimeEstimateType;
import com.bea.wli.worklist.xml.TaskUpdateXMLDocument;

import java.util.AbstractList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one TaskUpdateXML(@http://www.bea.com/wli/worklist/xml) element.
 */
public class TaskUpdateXMLDocumentImpl extends XmlComplexContentImpl implements TaskUpdateXMLDocument
{
    /**
     * Passes the schema type unchanged to the XmlBeans base class. The class declares no instance
     * fields, so all of its data lives in the store reached through get_store().
     */
    public TaskUpdateXMLDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * The store matches children by this exact namespace and local name. If either part differed
     * from the document, lookups would return null and setters would append an element under the
     * wrong name.
     */
    private static final QName TASKUPDATEXML$0 = new QName("http://www.bea.com/wli/worklist/xml", "TaskUpdateXML");

    /**
     * Gets the "TaskUpdateXML" element
     */
    public TaskUpdateXML getTaskUpdateXML()
    {
        // Taking the lock before check_orphaned makes the detachment check and the store lookup
        // one step for any other thread using the same document.
        synchronized (monitor())
        {
            check_orphaned();
            TaskUpdateXML target = null;
            // Index 0 asks for the first TaskUpdateXML child. The store returns null when there is
            // none, so a document without a root yields null here rather than an exception.
            target = (TaskUpdateXML)get_store().find_element_user(TASKUPDATEXML$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "TaskUpdateXML" element
     */
    public void setTaskUpdateXML(TaskUpdateXML taskUpdateXML)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TaskUpdateXML target = null;
            // Find-then-add keeps this setter from creating a second root. If a root exists, its
            // content is overwritten. Otherwise one empty root is appended and then filled from
            // the argument.
            target = (TaskUpdateXML)get_store().find_element_user(TASKUPDATEXML$0, 0);
            if (target == null)
            {
                target = (TaskUpdateXML)get_store().add_element_user(TASKUPDATEXML$0);
            }
            target.set(taskUpdateXML);
        }
    }

    /**
     * Appends and returns a new empty "TaskUpdateXML" element
     */
    public TaskUpdateXML addNewTaskUpdateXML()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TaskUpdateXML target = null;
            // Appends without checking for an existing root. Calling it on a document that already
            // has one leaves two TaskUpdateXML children, and getTaskUpdateXML then returns the
            // first of them.
            target = (TaskUpdateXML)get_store().add_element_user(TASKUPDATEXML$0);
            return target;
        }
    }
    /**
     * An XML TaskUpdateXML(@http://www.bea.com/wli/worklist/xml).
     *
     * This is a complex type.
     */
    public static class TaskUpdateXMLImpl extends XmlComplexContentImpl implements TaskUpdateXML
    {
        /**
         * Like the outer class, this declares only static QNames. Each accessor below works
         * directly on the store, and nothing is cached between calls.
         */
        public TaskUpdateXMLImpl(SchemaType sType)
        {
            super(sType);
        }

        /**
         * Each getter, setter, isSet and unset for one child must use the same constant. A setter
         * writing under one name and a getter reading another would never see each other's data.
         * The numeric suffix belongs only to the Java identifier and plays no part in lookups.
         */
        private static final QName COMMENT$0 = new QName("http://www.bea.com/wli/worklist/xml", "comment");
        private static final QName PRIORITY$2 = new QName("http://www.bea.com/wli/worklist/xml", "priority");
        private static final QName CLAIMDUEDATE$4 = new QName("http://www.bea.com/wli/worklist/xml", "claimDueDate");
        private static final QName CLAIMDUEBUSINESSDATE$6 = new QName("http://www.bea.com/wli/worklist/xml", "claimDueBusinessDate");
        private static final QName COMPLETIONDUEDATE$8 = new QName("http://www.bea.com/wli/worklist/xml", "completionDueDate");
        private static final QName COMPLETIONDUEBUSINESSDATE$10 = new QName("http://www.bea.com/wli/worklist/xml", "completionDueBusinessDate");
        /**
         * The owner child is plain text, read and written as a String or as XmlString.
         */
        private static final QName OWNER$12 = new QName("http://www.bea.com/wli/worklist/xml", "owner");
        /**
         * The three flag names below map to boolean elements whose getters report false when the
         * element is missing.
         */
        private static final QName CANBEREASSIGNED$14 = new QName("http://www.bea.com/wli/worklist/xml", "canBeReassigned");
        private static final QName CANBEABORTED$16 = new QName("http://www.bea.com/wli/worklist/xml", "canBeAborted");
        private static final QName CANBERETURNED$18 = new QName("http://www.bea.com/wli/worklist/xml", "canBeReturned");
        /**
         * The assignee, request and response names hold complex content, so their accessors hand
         * out typed XmlObjects instead of converted Java values.
         */
        private static final QName ASSIGNEE$20 = new QName("http://www.bea.com/wli/worklist/xml", "assignee");
        private static final QName REQUEST$22 = new QName("http://www.bea.com/wli/worklist/xml", "request");
        private static final QName RESPONSE$24 = new QName("http://www.bea.com/wli/worklist/xml", "response");
        private static final QName CURRENTSTEPCOMPLETIONDUEDATE$26 = new QName("http://www.bea.com/wli/worklist/xml", "currentStepCompletionDueDate");
        private static final QName CURRENTSTEPCOMPLETIONDUEBUSINESSDATE$28 = new QName("http://www.bea.com/wli/worklist/xml", "currentStepCompletionDueBusinessDate");
        private static final QName TASKTIMEESTIMATE$30 = new QName("http://www.bea.com/wli/worklist/xml", "taskTimeEstimate");
        /**
         * This is the only name in the class that is looked up at an index other than 0. Its
         * accessors treat the matching children as an ordered, variable-length sequence.
         */
        private static final QName STEPTIMEESTIMATE$32 = new QName("http://www.bea.com/wli/worklist/xml", "stepTimeEstimate");
        private static final QName ASSIGNMENTINSTRUCTIONS$34 = new QName("http://www.bea.com/wli/worklist/xml", "assignmentInstructions");
        private static final QName PROPERTYVALUES$36 = new QName("http://www.bea.com/wli/worklist/xml", "propertyValues");

        /**
         * Gets the "comment" element
         */
        public String getComment()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The first "comment" child is looked up. When it is missing the method returns
                // null, so null means absent. isSetComment answers the same question without
                // reading any text.
                target = (SimpleValue)get_store().find_element_user(COMMENT$0, 0);
                if (target == null)
                {
                    return null;
                }
                // getStringValue returns the element's text content as held by the store.
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "comment" element
         */
        public XmlString xgetComment()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // The lookup result is returned as is, so no null branch is needed. Calls made on
                // the returned XmlString act on the element inside the document.
                target = (XmlString)get_store().find_element_user(COMMENT$0, 0);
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
                // Counts every matching child and tests for non-zero. With two comment elements
                // present this is still true, even after one unsetComment.
                return get_store().count_elements(COMMENT$0) != 0;
            }
        }

        /**
         * Sets the "comment" element
         */
        public void setComment(String comment)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reuses the first existing element. Only when none exists is one appended, so
                // repeated setComment calls keep a single element and overwrite its text.
                target = (SimpleValue)get_store().find_element_user(COMMENT$0, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(COMMENT$0);
                }
                target.setStringValue(comment);
            }
        }

        /**
         * Sets (as xml) the "comment" element
         */
        public void xsetComment(XmlString comment)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Same find-or-add path as setComment. The new value comes from the XmlString
                // argument through set instead of from a Java String.
                target = (XmlString)get_store().find_element_user(COMMENT$0, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(COMMENT$0);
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
                // Removes only the child at index 0. If duplicates exist, later ones remain and
                // isSetComment still reports true.
                get_store().remove_element(COMMENT$0, 0);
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
                SimpleValue target = null;
                // Reads the first priority element as an int when it exists.
                target = (SimpleValue)get_store().find_element_user(PRIORITY$2, 0);
                if (target == null)
                {
                    // A missing element reads as 0, which cannot be told apart from a stored 0.
                    // With no element, getPriority gives 0 and isSetPriority gives false. After
                    // setPriority(0), getPriority still gives 0 but isSetPriority gives true.
                    return 0;
                }
                return target.getIntValue();
            }
        }

        /**
         * Gets (as xml) the "priority" element
         */
        public XmlInt xgetPriority()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInt target = null;
                // Returns the raw XmlInt or null. Callers that must tell a missing element from a
                // zero priority can use this or isSetPriority.
                target = (XmlInt)get_store().find_element_user(PRIORITY$2, 0);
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
                return get_store().count_elements(PRIORITY$2) != 0;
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
                SimpleValue target = null;
                // Worked case: on a task with no priority, setPriority(5) finds nothing, appends
                // one element and writes 5. A later setPriority(7) finds that same element and
                // overwrites it, leaving exactly one priority child.
                target = (SimpleValue)get_store().find_element_user(PRIORITY$2, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(PRIORITY$2);
                }
                target.setIntValue(priority);
            }
        }

        /**
         * Sets (as xml) the "priority" element
         */
        public void xsetPriority(XmlInt priority)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlInt target = null;
                target = (XmlInt)get_store().find_element_user(PRIORITY$2, 0);
                if (target == null)
                {
                    target = (XmlInt)get_store().add_element_user(PRIORITY$2);
                }
                // The XmlInt argument's value replaces the element's content. The element was
                // created just above if it was missing.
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
                // Removing index 0 makes getPriority fall back to 0 on the next read.
                get_store().remove_element(PRIORITY$2, 0);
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
                SimpleValue target = null;
                // claimDueDate is a simple dateTime child. A missing element yields null, and an
                // existing one is converted to a Calendar by getCalendarValue.
                target = (SimpleValue)get_store().find_element_user(CLAIMDUEDATE$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getCalendarValue();
            }
        }

        /**
         * Gets (as xml) the "claimDueDate" element
         */
        public XmlDateTime xgetClaimDueDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDateTime target = null;
                // Exposes the same element as XmlDateTime, which lets a caller read or write the
                // lexical dateTime without converting through Calendar.
                target = (XmlDateTime)get_store().find_element_user(CLAIMDUEDATE$4, 0);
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
                return get_store().count_elements(CLAIMDUEDATE$4) != 0;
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
                SimpleValue target = null;
                // The Calendar is written into the single claimDueDate element, which is appended
                // first when it is missing.
                target = (SimpleValue)get_store().find_element_user(CLAIMDUEDATE$4, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(CLAIMDUEDATE$4);
                }
                target.setCalendarValue(claimDueDate);
            }
        }

        /**
         * Sets (as xml) the "claimDueDate" element
         */
        public void xsetClaimDueDate(XmlDateTime claimDueDate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDateTime target = null;
                // The typed counterpart of setClaimDueDate. It also reuses the first existing
                // element before appending one.
                target = (XmlDateTime)get_store().find_element_user(CLAIMDUEDATE$4, 0);
                if (target == null)
                {
                    target = (XmlDateTime)get_store().add_element_user(CLAIMDUEDATE$4);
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
                // After this call getClaimDueDate returns null, as long as no second claimDueDate
                // element was present.
                get_store().remove_element(CLAIMDUEDATE$4, 0);
            }
        }

        /**
         * Gets the "claimDueBusinessDate" element
         */
        public BusinessDateType getClaimDueBusinessDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                BusinessDateType target = null;
                // A complex child is handed back as its live typed object, or null when it is
                // missing. No x-variant exists for it because this getter already returns an
                // XmlObject.
                target = (BusinessDateType)get_store().find_element_user(CLAIMDUEBUSINESSDATE$6, 0);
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
                // Presence check for the business-date form of the claim deadline, kept apart from
                // the plain claimDueDate check above.
                return get_store().count_elements(CLAIMDUEBUSINESSDATE$6) != 0;
            }
        }

        /**
         * Sets the "claimDueBusinessDate" element
         */
        public void setClaimDueBusinessDate(BusinessDateType claimDueBusinessDate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                BusinessDateType target = null;
                // If the element exists, its content is replaced by the argument's content through
                // set. Otherwise an empty element is appended first and then filled.
                target = (BusinessDateType)get_store().find_element_user(CLAIMDUEBUSINESSDATE$6, 0);
                if (target == null)
                {
                    target = (BusinessDateType)get_store().add_element_user(CLAIMDUEBUSINESSDATE$6);
                }
                target.set(claimDueBusinessDate);
            }
        }

        /**
         * Appends and returns a new empty "claimDueBusinessDate" element
         */
        public BusinessDateType addNewClaimDueBusinessDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                BusinessDateType target = null;
                // Appends unconditionally. After setClaimDueBusinessDate, a call to this leaves
                // two elements: the getter returns the first, and one unset removes only that
                // first one.
                target = (BusinessDateType)get_store().add_element_user(CLAIMDUEBUSINESSDATE$6);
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
                // Removes the element at index 0 only, which matters if addNew was used more than
                // once.
                get_store().remove_element(CLAIMDUEBUSINESSDATE$6, 0);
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
                SimpleValue target = null;
                // Same pattern as getClaimDueDate, applied to the completion deadline: null when
                // the element is missing, otherwise a Calendar.
                target = (SimpleValue)get_store().find_element_user(COMPLETIONDUEDATE$8, 0);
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
        public XmlDateTime xgetCompletionDueDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDateTime target = null;
                // The XmlDateTime is returned as is. Edits through it change the completionDueDate
                // element in place.
                target = (XmlDateTime)get_store().find_element_user(COMPLETIONDUEDATE$8, 0);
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
                // Presence is counted rather than read, so an element whose content is empty still
                // counts as set.
                return get_store().count_elements(COMPLETIONDUEDATE$8) != 0;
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
                SimpleValue target = null;
                // Find-or-add keeps a single completionDueDate element across repeated calls.
                target = (SimpleValue)get_store().find_element_user(COMPLETIONDUEDATE$8, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(COMPLETIONDUEDATE$8);
                }
                target.setCalendarValue(completionDueDate);
            }
        }

        /**
         * Sets (as xml) the "completionDueDate" element
         */
        public void xsetCompletionDueDate(XmlDateTime completionDueDate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDateTime target = null;
                // Copies the XmlDateTime argument's value into the first matching element,
                // appending one if needed.
                target = (XmlDateTime)get_store().find_element_user(COMPLETIONDUEDATE$8, 0);
                if (target == null)
                {
                    target = (XmlDateTime)get_store().add_element_user(COMPLETIONDUEDATE$8);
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
                // Only the first completionDueDate element is removed.
                get_store().remove_element(COMPLETIONDUEDATE$8, 0);
            }
        }

        /**
         * Gets the "completionDueBusinessDate" element
         */
        public BusinessDateType getCompletionDueBusinessDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                BusinessDateType target = null;
                // Returns the live business-date object for the completion deadline, or null when
                // that element is missing.
                target = (BusinessDateType)get_store().find_element_user(COMPLETIONDUEBUSINESSDATE$10, 0);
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
                // True when at least one completionDueBusinessDate child exists.
                return get_store().count_elements(COMPLETIONDUEBUSINESSDATE$10) != 0;
            }
        }

        /**
         * Sets the "completionDueBusinessDate" element
         */
        public void setCompletionDueBusinessDate(BusinessDateType completionDueBusinessDate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                BusinessDateType target = null;
                // Overwrites the first existing element's content, or appends one and fills it, so
                // this setter never produces a duplicate.
                target = (BusinessDateType)get_store().find_element_user(COMPLETIONDUEBUSINESSDATE$10, 0);
                if (target == null)
                {
                    target = (BusinessDateType)get_store().add_element_user(COMPLETIONDUEBUSINESSDATE$10);
                }
                target.set(completionDueBusinessDate);
            }
        }

        /**
         * Appends and returns a new empty "completionDueBusinessDate" element
         */
        public BusinessDateType addNewCompletionDueBusinessDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                BusinessDateType target = null;
                // Unlike the setter, this always appends. Use it only when no element exists yet
                // if a single element is wanted.
                target = (BusinessDateType)get_store().add_element_user(COMPLETIONDUEBUSINESSDATE$10);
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
                // Index 0 only. Later duplicates created with addNew survive this call.
                get_store().remove_element(COMPLETIONDUEBUSINESSDATE$10, 0);
            }
        }

        /**
         * Gets the "owner" element
         */
        public String getOwner()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Owner is plain text. A missing element gives null, otherwise the element's text.
                target = (SimpleValue)get_store().find_element_user(OWNER$12, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "owner" element
         */
        public XmlString xgetOwner()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the XmlString element or null, passed through unchanged from the store.
                target = (XmlString)get_store().find_element_user(OWNER$12, 0);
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
                // Presence test for owner, independent of its text content.
                return get_store().count_elements(OWNER$12) != 0;
            }
        }

        /**
         * Sets the "owner" element
         */
        public void setOwner(String owner)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reuses the first owner element if present, so setOwner replaces rather than
                // adds.
                target = (SimpleValue)get_store().find_element_user(OWNER$12, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(OWNER$12);
                }
                target.setStringValue(owner);
            }
        }

        /**
         * Sets (as xml) the "owner" element
         */
        public void xsetOwner(XmlString owner)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Typed form of setOwner. It takes its value from an XmlString instead of a Java
                // String.
                target = (XmlString)get_store().find_element_user(OWNER$12, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(OWNER$12);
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
                // Removes the first owner element. getOwner then returns null if no duplicate
                // remained.
                get_store().remove_element(OWNER$12, 0);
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
                SimpleValue target = null;
                // Reads the first canBeReassigned element as a boolean.
                target = (SimpleValue)get_store().find_element_user(CANBEREASSIGNED$14, 0);
                if (target == null)
                {
                    // A missing flag reads as false, exactly like a stored false.
                    // isSetCanBeReassigned or xgetCanBeReassigned tells the two apart.
                    return false;
                }
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "canBeReassigned" element
         */
        public XmlBoolean xgetCanBeReassigned()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                // Returns the XmlBoolean or null. Null is the only way this accessor reports a
                // missing flag.
                target = (XmlBoolean)get_store().find_element_user(CANBEREASSIGNED$14, 0);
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
                return get_store().count_elements(CANBEREASSIGNED$14) != 0;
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
                SimpleValue target = null;
                // Find-or-add, then setBooleanValue. setCanBeReassigned(false) therefore creates
                // an explicit false element, unlike unsetCanBeReassigned, which removes it.
                target = (SimpleValue)get_store().find_element_user(CANBEREASSIGNED$14, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(CANBEREASSIGNED$14);
                }
                target.setBooleanValue(canBeReassigned);
            }
        }

        /**
         * Sets (as xml) the "canBeReassigned" element
         */
        public void xsetCanBeReassigned(XmlBoolean canBeReassigned)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                // Copies the XmlBoolean argument's value into the existing or newly appended flag
                // element.
                target = (XmlBoolean)get_store().find_element_user(CANBEREASSIGNED$14, 0);
                if (target == null)
                {
                    target = (XmlBoolean)get_store().add_element_user(CANBEREASSIGNED$14);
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
                // After removal, getCanBeReassigned reports false again through its
                // missing-element default.
                get_store().remove_element(CANBEREASSIGNED$14, 0);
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
                SimpleValue target = null;
                // Same defaulting as canBeReassigned: with no element, false is returned and no
                // element is created.
                target = (SimpleValue)get_store().find_element_user(CANBEABORTED$16, 0);
                if (target == null)
                {
                    return false;
                }
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "canBeAborted" element
         */
        public XmlBoolean xgetCanBeAborted()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                // Raw XmlBoolean view of the abort flag, or null when the element is missing.
                target = (XmlBoolean)get_store().find_element_user(CANBEABORTED$16, 0);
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
                // Distinguishes a missing canBeAborted element from one holding false.
                return get_store().count_elements(CANBEABORTED$16) != 0;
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
                SimpleValue target = null;
                // Appends the element only when no canBeAborted child exists yet, then writes the
                // boolean.
                target = (SimpleValue)get_store().find_element_user(CANBEABORTED$16, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(CANBEABORTED$16);
                }
                target.setBooleanValue(canBeAborted);
            }
        }

        /**
         * Sets (as xml) the "canBeAborted" element
         */
        public void xsetCanBeAborted(XmlBoolean canBeAborted)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                // The typed counterpart of setCanBeAborted, reusing the first element if present.
                target = (XmlBoolean)get_store().find_element_user(CANBEABORTED$16, 0);
                if (target == null)
                {
                    target = (XmlBoolean)get_store().add_element_user(CANBEABORTED$16);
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
                // Removes the first canBeAborted element. The getter then falls back to false.
                get_store().remove_element(CANBEABORTED$16, 0);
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
                SimpleValue target = null;
                // The third flag follows the same rule: missing reads as false, present reads its
                // boolean value.
                target = (SimpleValue)get_store().find_element_user(CANBERETURNED$18, 0);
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
        public XmlBoolean xgetCanBeReturned()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                // Returns the canBeReturned element as XmlBoolean, or null when missing.
                target = (XmlBoolean)get_store().find_element_user(CANBERETURNED$18, 0);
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
                // True when any canBeReturned child exists, whatever its value.
                return get_store().count_elements(CANBERETURNED$18) != 0;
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
                SimpleValue target = null;
                // Worked case: on a task without the flag, setCanBeReturned(true) appends one
                // element holding true. getCanBeReturned then returns true and isSetCanBeReturned
                // returns true.
                target = (SimpleValue)get_store().find_element_user(CANBERETURNED$18, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(CANBERETURNED$18);
                }
                target.setBooleanValue(canBeReturned);
            }
        }

        /**
         * Sets (as xml) the "canBeReturned" element
         */
        public void xsetCanBeReturned(XmlBoolean canBeReturned)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                // Copies the XmlBoolean value into the first canBeReturned element, creating it if
                // needed.
                target = (XmlBoolean)get_store().find_element_user(CANBERETURNED$18, 0);
                if (target == null)
                {
                    target = (XmlBoolean)get_store().add_element_user(CANBERETURNED$18);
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
                // Removes the first canBeReturned element only.
                get_store().remove_element(CANBERETURNED$18, 0);
            }
        }

        /**
         * Gets the "assignee" element
         */
        public AssigneeType getAssignee()
        {
            synchronized (monitor())
            {
                check_orphaned();
                AssigneeType target = null;
                // Returns the live AssigneeType so callers can read or change assignee details in
                // place, or null when no assignee element exists.
                target = (AssigneeType)get_store().find_element_user(ASSIGNEE$20, 0);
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
                // Presence check for the assignee element.
                return get_store().count_elements(ASSIGNEE$20) != 0;
            }
        }

        /**
         * Sets the "assignee" element
         */
        public void setAssignee(AssigneeType assignee)
        {
            synchronized (monitor())
            {
                check_orphaned();
                AssigneeType target = null;
                // Reuses the first assignee element if present, then replaces its content with the
                // argument's content.
                target = (AssigneeType)get_store().find_element_user(ASSIGNEE$20, 0);
                if (target == null)
                {
                    target = (AssigneeType)get_store().add_element_user(ASSIGNEE$20);
                }
                target.set(assignee);
            }
        }

        /**
         * Appends and returns a new empty "assignee" element
         */
        public AssigneeType addNewAssignee()
        {
            synchronized (monitor())
            {
                check_orphaned();
                AssigneeType target = null;
                // Appends a fresh empty assignee even if one exists. The returned object is the
                // new element, ready to be filled.
                target = (AssigneeType)get_store().add_element_user(ASSIGNEE$20);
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
                // Removes only the first assignee child.
                get_store().remove_element(ASSIGNEE$20, 0);
            }
        }

        /**
         * Gets the "request" element
         */
        public MessageType getRequest()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MessageType target = null;
                // request and response share the MessageType schema type but use distinct element
                // names, so each is read and written independently.
                target = (MessageType)get_store().find_element_user(REQUEST$22, 0);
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
                // True when a request element is present.
                return get_store().count_elements(REQUEST$22) != 0;
            }
        }

        /**
         * Sets the "request" element
         */
        public void setRequest(MessageType request)
        {
            synchronized (monitor())
            {
                check_orphaned();
                MessageType target = null;
                // Find-or-add on the request name only. A response element is never touched even
                // though it has the same type.
                target = (MessageType)get_store().find_element_user(REQUEST$22, 0);
                if (target == null)
                {
                    target = (MessageType)get_store().add_element_user(REQUEST$22);
                }
                target.set(request);
            }
        }

        /**
         * Appends and returns a new empty "request" element
         */
        public MessageType addNewRequest()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MessageType target = null;
                // Appends a new empty request. getRequest keeps returning the first request if one
                // already existed.
                target = (MessageType)get_store().add_element_user(REQUEST$22);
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
                // Removes the first request element.
                get_store().remove_element(REQUEST$22, 0);
            }
        }

        /**
         * Gets the "response" element
         */
        public MessageType getResponse()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MessageType target = null;
                // Looks up the response by its own QName, so a task can carry a request without a
                // response and the reverse.
                target = (MessageType)get_store().find_element_user(RESPONSE$24, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "response" element
         */
        public boolean isSetResponse()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence check for response, separate from the request check.
                return get_store().count_elements(RESPONSE$24) != 0;
            }
        }

        /**
         * Sets the "response" element
         */
        public void setResponse(MessageType response)
        {
            synchronized (monitor())
            {
                check_orphaned();
                MessageType target = null;
                // Content passed in from a MessageType, even one obtained from getRequest, is
                // written into the response element, which stays a separate element.
                target = (MessageType)get_store().find_element_user(RESPONSE$24, 0);
                if (target == null)
                {
                    target = (MessageType)get_store().add_element_user(RESPONSE$24);
                }
                target.set(response);
            }
        }

        /**
         * Appends and returns a new empty "response" element
         */
        public MessageType addNewResponse()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MessageType target = null;
                // Appends a new empty response element and returns it for filling.
                target = (MessageType)get_store().add_element_user(RESPONSE$24);
                return target;
            }
        }

        /**
         * Unsets the "response" element
         */
        public void unsetResponse()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first response element only.
                get_store().remove_element(RESPONSE$24, 0);
            }
        }

        /**
         * Gets the "currentStepCompletionDueDate" element
         */
        public java.util.Calendar getCurrentStepCompletionDueDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reads the current step's completion deadline as a Calendar, or null when
                // missing.
                target = (SimpleValue)get_store().find_element_user(CURRENTSTEPCOMPLETIONDUEDATE$26, 0);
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
        public XmlDateTime xgetCurrentStepCompletionDueDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDateTime target = null;
                // Typed view of the same dateTime element, or null.
                target = (XmlDateTime)get_store().find_element_user(CURRENTSTEPCOMPLETIONDUEDATE$26, 0);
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
                // Presence check, usable to tell a missing deadline apart from one whose text
                // cannot be read as a Calendar.
                return get_store().count_elements(CURRENTSTEPCOMPLETIONDUEDATE$26) != 0;
            }
        }

        /**
         * Sets the "currentStepCompletionDueDate" element
         */
        public void setCurrentStepCompletionDueDate(java.util.Calendar currentStepCompletionDueDate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reuses or appends the element, then stores the Calendar value.
                target = (SimpleValue)get_store().find_element_user(CURRENTSTEPCOMPLETIONDUEDATE$26, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(CURRENTSTEPCOMPLETIONDUEDATE$26);
                }
                target.setCalendarValue(currentStepCompletionDueDate);
            }
        }

        /**
         * Sets (as xml) the "currentStepCompletionDueDate" element
         */
        public void xsetCurrentStepCompletionDueDate(XmlDateTime currentStepCompletionDueDate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDateTime target = null;
                // Find-or-add followed by a typed copy from the XmlDateTime argument.
                target = (XmlDateTime)get_store().find_element_user(CURRENTSTEPCOMPLETIONDUEDATE$26, 0);
                if (target == null)
                {
                    target = (XmlDateTime)get_store().add_element_user(CURRENTSTEPCOMPLETIONDUEDATE$26);
                }
                target.set(currentStepCompletionDueDate);
            }
        }

        /**
         * Unsets the "currentStepCompletionDueDate" element
         */
        public void unsetCurrentStepCompletionDueDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first currentStepCompletionDueDate element.
                get_store().remove_element(CURRENTSTEPCOMPLETIONDUEDATE$26, 0);
            }
        }

        /**
         * Gets the "currentStepCompletionDueBusinessDate" element
         */
        public BusinessDateType getCurrentStepCompletionDueBusinessDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                BusinessDateType target = null;
                // Live business-date object for the current step's deadline, or null.
                target = (BusinessDateType)get_store().find_element_user(CURRENTSTEPCOMPLETIONDUEBUSINESSDATE$28, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "currentStepCompletionDueBusinessDate" element
         */
        public boolean isSetCurrentStepCompletionDueBusinessDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True if at least one such business-date element exists.
                return get_store().count_elements(CURRENTSTEPCOMPLETIONDUEBUSINESSDATE$28) != 0;
            }
        }

        /**
         * Sets the "currentStepCompletionDueBusinessDate" element
         */
        public void setCurrentStepCompletionDueBusinessDate(BusinessDateType currentStepCompletionDueBusinessDate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                BusinessDateType target = null;
                // Overwrites the existing element's content, or appends and fills one, so repeated
                // calls keep a single element.
                target = (BusinessDateType)get_store().find_element_user(CURRENTSTEPCOMPLETIONDUEBUSINESSDATE$28, 0);
                if (target == null)
                {
                    target = (BusinessDateType)get_store().add_element_user(CURRENTSTEPCOMPLETIONDUEBUSINESSDATE$28);
                }
                target.set(currentStepCompletionDueBusinessDate);
            }
        }

        /**
         * Appends and returns a new empty "currentStepCompletionDueBusinessDate" element
         */
        public BusinessDateType addNewCurrentStepCompletionDueBusinessDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                BusinessDateType target = null;
                // Appends unconditionally and returns the new empty element.
                target = (BusinessDateType)get_store().add_element_user(CURRENTSTEPCOMPLETIONDUEBUSINESSDATE$28);
                return target;
            }
        }

        /**
         * Unsets the "currentStepCompletionDueBusinessDate" element
         */
        public void unsetCurrentStepCompletionDueBusinessDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the element at index 0.
                get_store().remove_element(CURRENTSTEPCOMPLETIONDUEBUSINESSDATE$28, 0);
            }
        }

        /**
         * Gets the "taskTimeEstimate" element
         */
        public String getTaskTimeEstimate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // taskTimeEstimate is kept as text. No parsing happens here, and the stored string
                // is returned as is, or null when missing.
                target = (SimpleValue)get_store().find_element_user(TASKTIMEESTIMATE$30, 0);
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
        public XmlString xgetTaskTimeEstimate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the XmlString element or null.
                target = (XmlString)get_store().find_element_user(TASKTIMEESTIMATE$30, 0);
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
                // Presence test for the task time estimate.
                return get_store().count_elements(TASKTIMEESTIMATE$30) != 0;
            }
        }

        /**
         * Sets the "taskTimeEstimate" element
         */
        public void setTaskTimeEstimate(String taskTimeEstimate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-add, then writes the string as the element's text.
                target = (SimpleValue)get_store().find_element_user(TASKTIMEESTIMATE$30, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(TASKTIMEESTIMATE$30);
                }
                target.setStringValue(taskTimeEstimate);
            }
        }

        /**
         * Sets (as xml) the "taskTimeEstimate" element
         */
        public void xsetTaskTimeEstimate(XmlString taskTimeEstimate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Typed form of setTaskTimeEstimate, copying from an XmlString.
                target = (XmlString)get_store().find_element_user(TASKTIMEESTIMATE$30, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(TASKTIMEESTIMATE$30);
                }
                target.set(taskTimeEstimate);
            }
        }

        /**
         * Unsets the "taskTimeEstimate" element
         */
        public void unsetTaskTimeEstimate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first taskTimeEstimate element.
                get_store().remove_element(TASKTIMEESTIMATE$30, 0);
            }
        }

        /**
         * Gets a List of "stepTimeEstimate" elements
         */
        public List<StepTimeEstimateType> getStepTimeEstimateList()
        {
            // Live view backed by the "stepTimeEstimate" elements of this instance
            final class StepTimeEstimateList extends AbstractList<StepTimeEstimateType>
            {
                /**
                 * Delegates to the indexed getter, which throws IndexOutOfBoundsException for a
                 * missing position, as the List contract expects.
                 */
                @Override
                public StepTimeEstimateType get(int i)
                {
                    return TaskUpdateXMLImpl.this.getStepTimeEstimateArray(i);
                }

                /**
                 * Reads the element at i before overwriting it so it can be returned as List.set
                 * requires. An index with no element throws during that read, before anything is
                 * written. The read and the write each take the lock separately, so together they
                 * are two locked steps, not one.
                 */
                @Override
                public StepTimeEstimateType set(int i, StepTimeEstimateType o)
                {
                    StepTimeEstimateType old = TaskUpdateXMLImpl.this.getStepTimeEstimateArray(i);
                    TaskUpdateXMLImpl.this.setStepTimeEstimateArray(i, o);
                    return old;
                }

                /**
                 * Inserts a new empty element at position i and fills it from o, shifting later
                 * elements up by one. With three estimates, add(1, o) puts o's content at index 1
                 * and moves the old index 1 to index 2. AbstractList.add(e) calls add(size(), e),
                 * so appending also goes through this path.
                 */
                @Override
                public void add(int i, StepTimeEstimateType o)
                {
                    TaskUpdateXMLImpl.this.insertNewStepTimeEstimate(i).set(o);
                }

                /**
                 * Fetching the element first supplies the return value and makes an out-of-range
                 * index throw before remove_element runs. Later elements then shift down by one.
                 */
                @Override
                public StepTimeEstimateType remove(int i)
                {
                    StepTimeEstimateType old = TaskUpdateXMLImpl.this.getStepTimeEstimateArray(i);
                    TaskUpdateXMLImpl.this.removeStepTimeEstimate(i);
                    return old;
                }

                /**
                 * Size is recounted from the store on every call. The view holds no state of its
                 * own, so changes made through the array accessors show up here immediately, and
                 * iteration sees them too.
                 */
                @Override
                public int size()
                {
                    return TaskUpdateXMLImpl.this.sizeOfStepTimeEstimateArray();
                }
            }

            // The lock covers only the orphan check and the construction. The returned view keeps
            // a reference to this instance and reads the store on each use, not a copy.
            synchronized (monitor())
            {
                check_orphaned();
                return new StepTimeEstimateList();
            }
        }

        /**
         * Gets array of all "stepTimeEstimate" elements
         */
        public StepTimeEstimateType[] getStepTimeEstimateArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Collects every stepTimeEstimate child into a temporary list and copies it into
                // an exactly sized array. With no children the result is an empty array, not null.
                // The array is a snapshot: later inserts or removals do not change it, though its
                // entries are the store's element objects.
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(STEPTIMEESTIMATE$32, targetList);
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
            synchronized (monitor())
            {
                check_orphaned();
                StepTimeEstimateType target = null;
                // Unlike the single-valued getters, a missing index throws instead of returning
                // null. With two estimates, asking for index 2 finds nothing and throws
                // IndexOutOfBoundsException.
                target = (StepTimeEstimateType)get_store().find_element_user(STEPTIMEESTIMATE$32, i);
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
            synchronized (monitor())
            {
                check_orphaned();
                // The count of stepTimeEstimate children. Valid indexes for the indexed accessors
                // run from 0 up to one less than this value.
                return get_store().count_elements(STEPTIMEESTIMATE$32);
            }
        }

        /**
         * Sets array of all "stepTimeEstimate" element
         */
        public void setStepTimeEstimateArray(StepTimeEstimateType[] stepTimeEstimateArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Hands the whole array to the inherited arraySetterHelper, which makes the
                // stepTimeEstimate children match the given array.
                arraySetterHelper(stepTimeEstimateArray, STEPTIMEESTIMATE$32);
            }
        }

        /**
         * Sets ith "stepTimeEstimate" element
         */
        public void setStepTimeEstimateArray(int i, StepTimeEstimateType stepTimeEstimate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                StepTimeEstimateType target = null;
                // This setter never appends: the index must already exist. Passing an index equal
                // to the current size throws, and new entries go through insertNew or addNew
                // instead.
                target = (StepTimeEstimateType)get_store().find_element_user(STEPTIMEESTIMATE$32, i);
                if (target == null)
                {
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
            synchronized (monitor())
            {
                check_orphaned();
                StepTimeEstimateType target = null;
                // insert_element_user places the new empty element at position i. The element
                // previously at i and those after it move up one position.
                target = (StepTimeEstimateType)get_store().insert_element_user(STEPTIMEESTIMATE$32, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "stepTimeEstimate" element
         */
        public StepTimeEstimateType addNewStepTimeEstimate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                StepTimeEstimateType target = null;
                // Appends after the last existing estimate. This matches inserting at the current
                // size.
                target = (StepTimeEstimateType)get_store().add_element_user(STEPTIMEESTIMATE$32);
                return target;
            }
        }

        /**
         * Removes the ith "stepTimeEstimate" element
         */
        public void removeStepTimeEstimate(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the i-th estimate. Indexes of the later estimates decrease by one, so
                // removing several entries by ascending index would skip elements.
                get_store().remove_element(STEPTIMEESTIMATE$32, i);
            }
        }

        /**
         * Gets the "assignmentInstructions" element
         */
        public AssignmentInstructionsType getAssignmentInstructions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                AssignmentInstructionsType target = null;
                // Returns the live assignment instructions object, or null when the element is
                // missing.
                target = (AssignmentInstructionsType)get_store().find_element_user(ASSIGNMENTINSTRUCTIONS$34, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "assignmentInstructions" element
         */
        public boolean isSetAssignmentInstructions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence check for assignmentInstructions.
                return get_store().count_elements(ASSIGNMENTINSTRUCTIONS$34) != 0;
            }
        }

        /**
         * Sets the "assignmentInstructions" element
         */
        public void setAssignmentInstructions(AssignmentInstructionsType assignmentInstructions)
        {
            synchronized (monitor())
            {
                check_orphaned();
                AssignmentInstructionsType target = null;
                // Find-or-add keeps a single assignmentInstructions element, and its content is
                // replaced from the argument.
                target = (AssignmentInstructionsType)get_store().find_element_user(ASSIGNMENTINSTRUCTIONS$34, 0);
                if (target == null)
                {
                    target = (AssignmentInstructionsType)get_store().add_element_user(ASSIGNMENTINSTRUCTIONS$34);
                }
                target.set(assignmentInstructions);
            }
        }

        /**
         * Appends and returns a new empty "assignmentInstructions" element
         */
        public AssignmentInstructionsType addNewAssignmentInstructions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                AssignmentInstructionsType target = null;
                // Appends a new empty element regardless of existing ones.
                target = (AssignmentInstructionsType)get_store().add_element_user(ASSIGNMENTINSTRUCTIONS$34);
                return target;
            }
        }

        /**
         * Unsets the "assignmentInstructions" element
         */
        public void unsetAssignmentInstructions()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first assignmentInstructions element.
                get_store().remove_element(ASSIGNMENTINSTRUCTIONS$34, 0);
            }
        }

        /**
         * Gets the "propertyValues" element
         */
        public PropertyValuesType getPropertyValues()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PropertyValuesType target = null;
                // Returns the live property values object, or null when the task carries no
                // propertyValues element.
                target = (PropertyValuesType)get_store().find_element_user(PROPERTYVALUES$36, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "propertyValues" element
         */
        public boolean isSetPropertyValues()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when a propertyValues element exists.
                return get_store().count_elements(PROPERTYVALUES$36) != 0;
            }
        }

        /**
         * Sets the "propertyValues" element
         */
        public void setPropertyValues(PropertyValuesType propertyValues)
        {
            synchronized (monitor())
            {
                check_orphaned();
                PropertyValuesType target = null;
                // Reuses the first propertyValues element if present, otherwise appends one, then
                // replaces its content with the argument's.
                target = (PropertyValuesType)get_store().find_element_user(PROPERTYVALUES$36, 0);
                if (target == null)
                {
                    target = (PropertyValuesType)get_store().add_element_user(PROPERTYVALUES$36);
                }
                target.set(propertyValues);
            }
        }

        /**
         * Appends and returns a new empty "propertyValues" element
         */
        public PropertyValuesType addNewPropertyValues()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PropertyValuesType target = null;
                // Appends a new empty propertyValues element. getPropertyValues still returns the
                // first one if an element already existed.
                target = (PropertyValuesType)get_store().add_element_user(PROPERTYVALUES$36);
                return target;
            }
        }

        /**
         * Unsets the "propertyValues" element
         */
        public void unsetPropertyValues()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first propertyValues child, at index 0.
                get_store().remove_element(PROPERTYVALUES$36, 0);
            }
        }
    }
}
