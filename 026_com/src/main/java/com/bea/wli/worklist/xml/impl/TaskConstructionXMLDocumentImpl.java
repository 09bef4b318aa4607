/*
 * Maps a worklist task-construction XML document onto typed Java accessors backed by an XmlBeans
 * store. The outer document class holds one root element, and its nested implementation exposes
 * that root's children: string and date-time values, nested complex types, and a repeatable
 * stepTimeEstimate sequence. Every accessor locks the shared monitor, checks that the object is
 * still attached to its store, and then finds, adds, inserts, counts or removes child elements by
 * qualified name and position. Single-valued children are read, written and removed at position
 * zero, while the repeated element is addressed by index and is also offered as a live List built
 * on those indexed accessors.
 */
package com.bea.wli.worklist.xml.impl;

import com.bea.wli.worklist.xml.AssignmentInstructionsType;
import com.bea.wli.worklist.xml.BusinessDateType;
import com.bea.wli.worklist.xml.ContainerHandleType;
import com.bea.wli.worklist.xml.PropertyValuesType;
import com.bea.wli.worklist.xml.StepTimeEstimateType;
import com.bea.wli.worklist.xml.TaskConstructionXMLDocument;

import java.util.AbstractList;
import java.util.Calendar;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document type.
 * Localname: TaskConstructionXML
 * Namespace: http://www.bea.com/wli/worklist/xml
 * Java type: com.bea.wli.worklist.xml.TaskConstructionXMLDocument
 */
public class TaskConstructionXMLDocumentImpl extends XmlComplexContentImpl implements TaskConstructionXMLDocument {

    /**
     * Hands the schema type to the XmlBeans base class, which uses it to describe the content this
     * document may hold.
     */
    public TaskConstructionXMLDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified name of the root element; each root accessor below looks the element up in the
     * store by this namespace and local name, so changing either string changes which XML element
     * they read and write.
     */
    private static final QName TASKCONSTRUCTIONXML$0 =
            new QName("http://www.bea.com/wli/worklist/xml", "TaskConstructionXML");

    /**
     * Gets the "TaskConstructionXML" element
     */
    public TaskConstructionXML getTaskConstructionXML() {
        // Locks the store's monitor so the lookup cannot interleave with another thread's change
        // to the same document, then fails early if this object has been detached from its store.
        synchronized (monitor()) {
            check_orphaned();
            TaskConstructionXML target = null;
            // Looks up only the first root element; in an empty document this yields null, which
            // goes straight back to the caller without creating anything.
            target = (TaskConstructionXML) get_store().find_element_user(TASKCONSTRUCTIONXML$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "TaskConstructionXML" element
     */
    public void setTaskConstructionXML(TaskConstructionXML taskConstructionXML) {
        synchronized (monitor()) {
            check_orphaned();
            TaskConstructionXML target = null;
            // Reuses the existing root when there is one and adds a new element only when the
            // document has none, so repeated calls overwrite the same root instead of piling up
            // extra roots.
            target = (TaskConstructionXML) get_store().find_element_user(TASKCONSTRUCTIONXML$0, 0);
            if (target == null) {
                target = (TaskConstructionXML) get_store().add_element_user(TASKCONSTRUCTIONXML$0);
            }
            // Copies the argument's content into the element held by the store rather than keeping
            // the argument object itself in the document.
            target.set(taskConstructionXML);
        }
    }

    /**
     * Appends and returns a new empty "TaskConstructionXML" element
     */
    public TaskConstructionXML addNewTaskConstructionXML() {
        synchronized (monitor()) {
            check_orphaned();
            TaskConstructionXML target = null;
            // Adds without checking for an existing root; since getTaskConstructionXML reads
            // position zero, it keeps returning the first root if one was already present.
            target = (TaskConstructionXML) get_store().add_element_user(TASKCONSTRUCTIONXML$0);
            return target;
        }
    }

    /**
     * An XML TaskConstructionXML(@http://www.bea.com/wli/worklist/xml).
     *
     * This is a complex type.
     */
    public static class TaskConstructionXMLImpl extends TaskCreationXMLTypeImpl implements TaskConstructionXML {

        public TaskConstructionXMLImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * Qualified names of the child elements, all in the root's namespace; each accessor group
         * below keys on exactly one of these constants, and the even suffixes only keep the
         * constant names distinct.
         */
        private static final QName TASKPLANID$0 =
                new QName("http://www.bea.com/wli/worklist/xml", "taskPlanId");
        private static final QName CREATINGCONTAINERHANDLE$2 =
                new QName("http://www.bea.com/wli/worklist/xml", "creatingContainerHandle");
        private static final QName CREATIONDATE$4 =
                new QName("http://www.bea.com/wli/worklist/xml", "creationDate");
        private static final QName CURRENTSTEPCOMPLETIONDUEDATE$6 =
                new QName("http://www.bea.com/wli/worklist/xml", "currentStepCompletionDueDate");
        private static final QName CURRENTSTEPCOMPLETIONDUEBUSINESSDATE$8 =
                new QName("http://www.bea.com/wli/worklist/xml", "currentStepCompletionDueBusinessDate");
        private static final QName TASKTIMEESTIMATE$10 =
                new QName("http://www.bea.com/wli/worklist/xml", "taskTimeEstimate");
        private static final QName STEPTIMEESTIMATE$12 =
                new QName("http://www.bea.com/wli/worklist/xml", "stepTimeEstimate");
        private static final QName ASSIGNMENTINSTRUCTIONS$14 =
                new QName("http://www.bea.com/wli/worklist/xml", "assignmentInstructions");
        private static final QName INITIALPROPERTYVALUES$16 =
                new QName("http://www.bea.com/wli/worklist/xml", "initialPropertyValues");

        /**
         * Gets the "taskPlanId" element
         */
        public String getTaskPlanId() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Reads the first taskPlanId element; when it is absent the method returns null,
                // otherwise the element's text content as a Java string.
                target = (SimpleValue) get_store().find_element_user(TASKPLANID$0, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "taskPlanId" element
         */
        public XmlString xgetTaskPlanId() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Returns the typed XML value object itself instead of its text, or null when the
                // element is absent, so callers can work with the schema-typed value directly.
                target = (XmlString) get_store().find_element_user(TASKPLANID$0, 0);
                return target;
            }
        }

        /**
         * True if has "taskPlanId" element
         */
        public boolean isSetTaskPlanId() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts the matching elements rather than fetching one, so any count above zero,
                // such as 1, reports true and zero reports false.
                return get_store().count_elements(TASKPLANID$0) != 0;
            }
        }

        /**
         * Sets the "taskPlanId" element
         */
        public void setTaskPlanId(String taskPlanId) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-add keeps a single write target: the first existing element is updated
                // in place, and a new element is appended only when none exists, before the string
                // is stored as its text.
                target = (SimpleValue) get_store().find_element_user(TASKPLANID$0, 0);
                if (target == null) {
                    target = (SimpleValue) get_store().add_element_user(TASKPLANID$0);
                }
                target.setStringValue(taskPlanId);
            }
        }

        /**
         * Sets (as xml) the "taskPlanId" element
         */
        public void xsetTaskPlanId(XmlString taskPlanId) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Same find-or-add as setTaskPlanId, but copies a whole XmlString value into the
                // element instead of converting a Java string.
                target = (XmlString) get_store().find_element_user(TASKPLANID$0, 0);
                if (target == null) {
                    target = (XmlString) get_store().add_element_user(TASKPLANID$0);
                }
                target.set(taskPlanId);
            }
        }

        /**
         * Unsets the "taskPlanId" element
         */
        public void unsetTaskPlanId() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the element at position zero; with a single taskPlanId present,
                // isSetTaskPlanId reports false afterwards.
                get_store().remove_element(TASKPLANID$0, 0);
            }
        }

        /**
         * Gets the "creatingContainerHandle" element
         */
        public ContainerHandleType getCreatingContainerHandle() {
            synchronized (monitor()) {
                check_orphaned();
                ContainerHandleType target = null;
                // The complex child comes back as the store's own element object, not as a
                // detached value; null means no handle is present.
                target = (ContainerHandleType) get_store().find_element_user(CREATINGCONTAINERHANDLE$2, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "creatingContainerHandle" element
         */
        public boolean isSetCreatingContainerHandle() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence test by count, so an empty handle element created through
                // addNewCreatingContainerHandle already counts as set.
                return get_store().count_elements(CREATINGCONTAINERHANDLE$2) != 0;
            }
        }

        /**
         * Sets the "creatingContainerHandle" element
         */
        public void setCreatingContainerHandle(ContainerHandleType creatingContainerHandle) {
            synchronized (monitor()) {
                check_orphaned();
                ContainerHandleType target = null;
                // Overwrites the first handle when present and creates one only for a document
                // without it, then copies the argument's content into that element.
                target = (ContainerHandleType) get_store().find_element_user(CREATINGCONTAINERHANDLE$2, 0);
                if (target == null) {
                    target = (ContainerHandleType) get_store().add_element_user(CREATINGCONTAINERHANDLE$2);
                }
                target.set(creatingContainerHandle);
            }
        }

        /**
         * Appends and returns a new empty "creatingContainerHandle" element
         */
        public ContainerHandleType addNewCreatingContainerHandle() {
            synchronized (monitor()) {
                check_orphaned();
                ContainerHandleType target = null;
                // Appends even when a handle already exists; get, set and unset all address
                // position zero, so a second handle added this way is not reached by them.
                target = (ContainerHandleType) get_store().add_element_user(CREATINGCONTAINERHANDLE$2);
                return target;
            }
        }

        /**
         * Unsets the "creatingContainerHandle" element
         */
        public void unsetCreatingContainerHandle() {
            synchronized (monitor()) {
                check_orphaned();
                // Drops the first handle element together with its nested content, after which
                // getCreatingContainerHandle returns null if no other handle existed.
                get_store().remove_element(CREATINGCONTAINERHANDLE$2, 0);
            }
        }

        /**
         * Gets the "creationDate" element
         */
        public Calendar getCreationDate() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Converts the element's text to a Calendar through the simple-value interface;
                // before any creationDate has been written the method returns null instead.
                target = (SimpleValue) get_store().find_element_user(CREATIONDATE$4, 0);
                if (target == null) {
                    return null;
                }
                return target.getCalendarValue();
            }
        }

        /**
         * Gets (as xml) the "creationDate" element
         */
        public XmlDateTime xgetCreationDate() {
            synchronized (monitor()) {
                check_orphaned();
                XmlDateTime target = null;
                // Gives the raw date-time value object for callers that need the schema type
                // rather than a Calendar; null when the element is absent.
                target = (XmlDateTime) get_store().find_element_user(CREATIONDATE$4, 0);
                return target;
            }
        }

        /**
         * Sets the "creationDate" element
         */
        public void setCreationDate(Calendar creationDate) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Reuses the first creationDate element if present, otherwise appends one, and
                // then writes the Calendar as that element's date-time value.
                target = (SimpleValue) get_store().find_element_user(CREATIONDATE$4, 0);
                if (target == null) {
                    target = (SimpleValue) get_store().add_element_user(CREATIONDATE$4);
                }
                target.setCalendarValue(creationDate);
            }
        }

        /**
         * Sets (as xml) the "creationDate" element
         */
        public void xsetCreationDate(XmlDateTime creationDate) {
            synchronized (monitor()) {
                check_orphaned();
                XmlDateTime target = null;
                // Typed counterpart of setCreationDate: the same find-or-add step, followed by
                // copying an XmlDateTime value instead of converting a Calendar.
                target = (XmlDateTime) get_store().find_element_user(CREATIONDATE$4, 0);
                if (target == null) {
                    target = (XmlDateTime) get_store().add_element_user(CREATIONDATE$4);
                }
                target.set(creationDate);
            }
        }

        /**
         * Gets the "currentStepCompletionDueDate" element
         */
        public Calendar getCurrentStepCompletionDueDate() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Absent due date yields null; otherwise the stored date-time text is turned into
                // a Calendar through the simple-value interface.
                target = (SimpleValue) get_store().find_element_user(CURRENTSTEPCOMPLETIONDUEDATE$6, 0);
                if (target == null) {
                    return null;
                }
                return target.getCalendarValue();
            }
        }

        /**
         * Gets (as xml) the "currentStepCompletionDueDate" element
         */
        public XmlDateTime xgetCurrentStepCompletionDueDate() {
            synchronized (monitor()) {
                check_orphaned();
                XmlDateTime target = null;
                // Returns the due date as its XML date-time object, or null when absent, without
                // any Calendar conversion.
                target = (XmlDateTime) get_store().find_element_user(CURRENTSTEPCOMPLETIONDUEDATE$6, 0);
                return target;
            }
        }

        /**
         * True if has "currentStepCompletionDueDate" element
         */
        public boolean isSetCurrentStepCompletionDueDate() {
            synchronized (monitor()) {
                check_orphaned();
                // True once at least one due-date element exists, which is the condition under
                // which the getter above returns non-null.
                return get_store().count_elements(CURRENTSTEPCOMPLETIONDUEDATE$6) != 0;
            }
        }

        /**
         * Sets the "currentStepCompletionDueDate" element
         */
        public void setCurrentStepCompletionDueDate(Calendar currentStepCompletionDueDate) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Writes through the first due-date element, creating it on the first call, so
                // later calls replace the value rather than adding elements.
                target = (SimpleValue) get_store().find_element_user(CURRENTSTEPCOMPLETIONDUEDATE$6, 0);
                if (target == null) {
                    target = (SimpleValue) get_store().add_element_user(CURRENTSTEPCOMPLETIONDUEDATE$6);
                }
                target.setCalendarValue(currentStepCompletionDueDate);
            }
        }

        /**
         * Sets (as xml) the "currentStepCompletionDueDate" element
         */
        public void xsetCurrentStepCompletionDueDate(XmlDateTime currentStepCompletionDueDate) {
            synchronized (monitor()) {
                check_orphaned();
                XmlDateTime target = null;
                // Same find-or-add as the Calendar setter, but copies an XmlDateTime value into
                // the element.
                target = (XmlDateTime) get_store().find_element_user(CURRENTSTEPCOMPLETIONDUEDATE$6, 0);
                if (target == null) {
                    target = (XmlDateTime) get_store().add_element_user(CURRENTSTEPCOMPLETIONDUEDATE$6);
                }
                target.set(currentStepCompletionDueDate);
            }
        }

        /**
         * Unsets the "currentStepCompletionDueDate" element
         */
        public void unsetCurrentStepCompletionDueDate() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the due-date element at position zero, returning the getters to their
                // null result when it was the only one.
                get_store().remove_element(CURRENTSTEPCOMPLETIONDUEDATE$6, 0);
            }
        }

        /**
         * Gets the "currentStepCompletionDueBusinessDate" element
         */
        public BusinessDateType getCurrentStepCompletionDueBusinessDate() {
            synchronized (monitor()) {
                check_orphaned();
                BusinessDateType target = null;
                // Business-date child returned as the live store element, or null when none has
                // been written.
                target = (BusinessDateType) get_store().find_element_user(CURRENTSTEPCOMPLETIONDUEBUSINESSDATE$8, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "currentStepCompletionDueBusinessDate" element
         */
        public boolean isSetCurrentStepCompletionDueBusinessDate() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(CURRENTSTEPCOMPLETIONDUEBUSINESSDATE$8) != 0;
            }
        }

        /**
         * Sets the "currentStepCompletionDueBusinessDate" element
         */
        public void setCurrentStepCompletionDueBusinessDate(
                BusinessDateType currentStepCompletionDueBusinessDate) {
            synchronized (monitor()) {
                check_orphaned();
                BusinessDateType target = null;
                // Updates the first business-date element or creates it when missing, then copies
                // the argument's whole content into it.
                target = (BusinessDateType) get_store().find_element_user(CURRENTSTEPCOMPLETIONDUEBUSINESSDATE$8, 0);
                if (target == null) {
                    target = (BusinessDateType) get_store().add_element_user(CURRENTSTEPCOMPLETIONDUEBUSINESSDATE$8);
                }
                target.set(currentStepCompletionDueBusinessDate);
            }
        }

        /**
         * Appends and returns a new empty "currentStepCompletionDueBusinessDate" element
         */
        public BusinessDateType addNewCurrentStepCompletionDueBusinessDate() {
            synchronized (monitor()) {
                check_orphaned();
                BusinessDateType target = null;
                // Always appends a new empty business date; because the getter reads position
                // zero, it stays on the first one if one already existed.
                target = (BusinessDateType) get_store().add_element_user(CURRENTSTEPCOMPLETIONDUEBUSINESSDATE$8);
                return target;
            }
        }

        /**
         * Unsets the "currentStepCompletionDueBusinessDate" element
         */
        public void unsetCurrentStepCompletionDueBusinessDate() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first business-date element with everything nested inside it.
                get_store().remove_element(CURRENTSTEPCOMPLETIONDUEBUSINESSDATE$8, 0);
            }
        }

        /**
         * Gets the "taskTimeEstimate" element
         */
        public String getTaskTimeEstimate() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // The estimate is held as plain text; this getter does no parsing or unit
                // conversion and returns null when the element is absent.
                target = (SimpleValue) get_store().find_element_user(TASKTIMEESTIMATE$10, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "taskTimeEstimate" element
         */
        public XmlString xgetTaskTimeEstimate() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Exposes the estimate as its XmlString object, or null when absent.
                target = (XmlString) get_store().find_element_user(TASKTIMEESTIMATE$10, 0);
                return target;
            }
        }

        /**
         * True if has "taskTimeEstimate" element
         */
        public boolean isSetTaskTimeEstimate() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence is decided by count, so an element holding an empty string still
                // reports true.
                return get_store().count_elements(TASKTIMEESTIMATE$10) != 0;
            }
        }

        /**
         * Sets the "taskTimeEstimate" element
         */
        public void setTaskTimeEstimate(String taskTimeEstimate) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Replaces the text of the first estimate element, creating the element only on
                // the first write.
                target = (SimpleValue) get_store().find_element_user(TASKTIMEESTIMATE$10, 0);
                if (target == null) {
                    target = (SimpleValue) get_store().add_element_user(TASKTIMEESTIMATE$10);
                }
                target.setStringValue(taskTimeEstimate);
            }
        }

        /**
         * Sets (as xml) the "taskTimeEstimate" element
         */
        public void xsetTaskTimeEstimate(XmlString taskTimeEstimate) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Find-or-add as in setTaskTimeEstimate, followed by copying the XmlString value
                // itself.
                target = (XmlString) get_store().find_element_user(TASKTIMEESTIMATE$10, 0);
                if (target == null) {
                    target = (XmlString) get_store().add_element_user(TASKTIMEESTIMATE$10);
                }
                target.set(taskTimeEstimate);
            }
        }

        /**
         * Unsets the "taskTimeEstimate" element
         */
        public void unsetTaskTimeEstimate() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the estimate at position zero so isSetTaskTimeEstimate turns false when
                // only one existed.
                get_store().remove_element(TASKTIMEESTIMATE$10, 0);
            }
        }

        /**
         * Gets a List of "stepTimeEstimate" elements
         */
        public List<StepTimeEstimateType> getStepTimeEstimateList() {
            /**
             * Live view of the "stepTimeEstimate" elements backed by the store.
             */
            final class StepTimeEstimateList extends AbstractList<StepTimeEstimateType> {
                /**
                 * Each list operation delegates to the matching indexed accessor of the enclosing
                 * object, so the list stores nothing itself and reflects the document as it is at
                 * each call; every delegated call takes the monitor separately, so a two-step
                 * operation such as set runs as two separately locked calls.
                 */
                @Override
                public StepTimeEstimateType get(int i) {
                    // Out-of-range indexes surface as the IndexOutOfBoundsException thrown by
                    // getStepTimeEstimateArray(int), which is what callers of List.get expect.
                    return TaskConstructionXMLImpl.this.getStepTimeEstimateArray(i);
                }

                @Override
                public StepTimeEstimateType set(int i, StepTimeEstimateType o) {
                    // Reads the element at i first so there is a value to return; this read also
                    // rejects an index past the end before any write is attempted.
                    StepTimeEstimateType old = TaskConstructionXMLImpl.this.getStepTimeEstimateArray(i);
                    TaskConstructionXMLImpl.this.setStepTimeEstimateArray(i, o);
                    return old;
                }

                @Override
                public void add(int i, StepTimeEstimateType o) {
                    // List.add(o) from AbstractList arrives here with i equal to size(), so
                    // appending goes through insertNewStepTimeEstimate at the end position; the
                    // new empty element then receives a copy of o.
                    TaskConstructionXMLImpl.this.insertNewStepTimeEstimate(i).set(o);
                }

                @Override
                public StepTimeEstimateType remove(int i) {
                    // The element is fetched before removal so it can be returned, and the fetch
                    // throws IndexOutOfBoundsException for a bad index before anything is removed.
                    StepTimeEstimateType old = TaskConstructionXMLImpl.this.getStepTimeEstimateArray(i);
                    TaskConstructionXMLImpl.this.removeStepTimeEstimate(i);
                    return old;
                }

                @Override
                public int size() {
                    // Size is recounted from the store on each call, so the list length follows
                    // elements added or removed through any other accessor.
                    return TaskConstructionXMLImpl.this.sizeOfStepTimeEstimateArray();
                }
            }

            // The lock covers only the orphan check and creation of the view; each later operation
            // on the returned list locks again on its own.
            synchronized (monitor()) {
                check_orphaned();
                return new StepTimeEstimateList();
            }
        }

        /**
         * Gets array of all "stepTimeEstimate" elements
         */
        public StepTimeEstimateType[] getStepTimeEstimateArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Collects every stepTimeEstimate element into a temporary list and copies them
                // into an array sized to match: three elements give an array of length 3, and an
                // empty sequence gives a zero-length array.
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(STEPTIMEESTIMATE$12, targetList);
                StepTimeEstimateType[] result = new StepTimeEstimateType[targetList.size()];
                targetList.toArray(result);
                // The array is newly built on each call, so replacing one of its slots does not
                // change the document; use the indexed setters for that.
                return result;
            }
        }

        /**
         * Gets ith "stepTimeEstimate" element
         */
        public StepTimeEstimateType getStepTimeEstimateArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                StepTimeEstimateType target = null;
                // A missing element at index i means i lies past the end, for example i = 2 when
                // two elements exist, and is reported as IndexOutOfBoundsException rather than the
                // null the single-element getters return.
                target = (StepTimeEstimateType) get_store().find_element_user(STEPTIMEESTIMATE$12, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "stepTimeEstimate" element
         */
        public int sizeOfStepTimeEstimateArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts the current stepTimeEstimate elements; this count is the valid index
                // bound for the indexed get, set and remove.
                return get_store().count_elements(STEPTIMEESTIMATE$12);
            }
        }

        /**
         * Sets array of all "stepTimeEstimate" element
         */
        public void setStepTimeEstimateArray(StepTimeEstimateType[] stepTimeEstimateArray) {
            synchronized (monitor()) {
                check_orphaned();
                // Replacement of the whole sequence is handed to the base class helper, keyed by
                // the stepTimeEstimate name.
                arraySetterHelper(stepTimeEstimateArray, STEPTIMEESTIMATE$12);
            }
        }

        /**
         * Sets ith "stepTimeEstimate" element
         */
        public void setStepTimeEstimateArray(int i, StepTimeEstimateType stepTimeEstimate) {
            synchronized (monitor()) {
                check_orphaned();
                StepTimeEstimateType target = null;
                // Only existing positions can be overwritten: with two elements, i = 2 throws
                // instead of appending, so growing the sequence needs insertNewStepTimeEstimate or
                // addNewStepTimeEstimate.
                target = (StepTimeEstimateType) get_store().find_element_user(STEPTIMEESTIMATE$12, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(stepTimeEstimate);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "stepTimeEstimate" element
         */
        public StepTimeEstimateType insertNewStepTimeEstimate(int i) {
            synchronized (monitor()) {
                check_orphaned();
                StepTimeEstimateType target = null;
                // Creates an empty element at position i and returns it for the caller to fill,
                // which is how the List view's add builds an entry before copying into it.
                target = (StepTimeEstimateType) get_store().insert_element_user(STEPTIMEESTIMATE$12, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "stepTimeEstimate" element
         */
        public StepTimeEstimateType addNewStepTimeEstimate() {
            synchronized (monitor()) {
                check_orphaned();
                StepTimeEstimateType target = null;
                // Appends an empty element after the current last one; with two elements present
                // it becomes index 2.
                target = (StepTimeEstimateType) get_store().add_element_user(STEPTIMEESTIMATE$12);
                return target;
            }
        }

        /**
         * Removes the ith "stepTimeEstimate" element
         */
        public void removeStepTimeEstimate(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Removes by position, so every later element moves down one index; removing index
                // 0 from three elements leaves the former indexes 1 and 2 at 0 and 1.
                get_store().remove_element(STEPTIMEESTIMATE$12, i);
            }
        }

        /**
         * Gets the "assignmentInstructions" element
         */
        public AssignmentInstructionsType getAssignmentInstructions() {
            synchronized (monitor()) {
                check_orphaned();
                AssignmentInstructionsType target = null;
                // Returns the first assignment-instructions element as a live store object, or
                // null when none exists.
                target = (AssignmentInstructionsType) get_store().find_element_user(ASSIGNMENTINSTRUCTIONS$14, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "assignmentInstructions" element
         */
        public boolean isSetAssignmentInstructions() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence by count, so an empty element created through
                // addNewAssignmentInstructions already counts as set.
                return get_store().count_elements(ASSIGNMENTINSTRUCTIONS$14) != 0;
            }
        }

        /**
         * Sets the "assignmentInstructions" element
         */
        public void setAssignmentInstructions(AssignmentInstructionsType assignmentInstructions) {
            synchronized (monitor()) {
                check_orphaned();
                AssignmentInstructionsType target = null;
                // Overwrites the existing instructions or creates the element on first use, then
                // copies the argument's content in.
                target = (AssignmentInstructionsType) get_store().find_element_user(ASSIGNMENTINSTRUCTIONS$14, 0);
                if (target == null) {
                    target = (AssignmentInstructionsType) get_store().add_element_user(ASSIGNMENTINSTRUCTIONS$14);
                }
                target.set(assignmentInstructions);
            }
        }

        /**
         * Appends and returns a new empty "assignmentInstructions" element
         */
        public AssignmentInstructionsType addNewAssignmentInstructions() {
            synchronized (monitor()) {
                check_orphaned();
                AssignmentInstructionsType target = null;
                // Appends unconditionally; the getter and setter keep addressing position zero, so
                // extra elements added here are not reached through them.
                target = (AssignmentInstructionsType) get_store().add_element_user(ASSIGNMENTINSTRUCTIONS$14);
                return target;
            }
        }

        /**
         * Unsets the "assignmentInstructions" element
         */
        public void unsetAssignmentInstructions() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the instructions element at position zero, together with its nested
                // content.
                get_store().remove_element(ASSIGNMENTINSTRUCTIONS$14, 0);
            }
        }

        /**
         * Gets the "initialPropertyValues" element
         */
        public PropertyValuesType getInitialPropertyValues() {
            synchronized (monitor()) {
                check_orphaned();
                PropertyValuesType target = null;
                // Initial property values come back as the live store element, or null when the
                // document carries none.
                target = (PropertyValuesType) get_store().find_element_user(INITIALPROPERTYVALUES$16, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "initialPropertyValues" element
         */
        public boolean isSetInitialPropertyValues() {
            synchronized (monitor()) {
                check_orphaned();
                // True once any initialPropertyValues element exists, even an empty one.
                return get_store().count_elements(INITIALPROPERTYVALUES$16) != 0;
            }
        }

        /**
         * Sets the "initialPropertyValues" element
         */
        public void setInitialPropertyValues(PropertyValuesType initialPropertyValues) {
            synchronized (monitor()) {
                check_orphaned();
                PropertyValuesType target = null;
                // Find-or-add on position zero, so repeated calls replace the content of one
                // element instead of appending more.
                target = (PropertyValuesType) get_store().find_element_user(INITIALPROPERTYVALUES$16, 0);
                if (target == null) {
                    target = (PropertyValuesType) get_store().add_element_user(INITIALPROPERTYVALUES$16);
                }
                target.set(initialPropertyValues);
            }
        }

        /**
         * Appends and returns a new empty "initialPropertyValues" element
         */
        public PropertyValuesType addNewInitialPropertyValues() {
            synchronized (monitor()) {
                check_orphaned();
                PropertyValuesType target = null;
                // Appends a new empty element without checking for an existing one; the getter
                // still returns the first.
                target = (PropertyValuesType) get_store().add_element_user(INITIALPROPERTYVALUES$16);
                return target;
            }
        }

        /**
         * Unsets the "initialPropertyValues" element
         */
        public void unsetInitialPropertyValues() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the element at position zero, after which the getter returns null if it
                // was the only one.
                get_store().remove_element(INITIALPROPERTYVALUES$16, 0);
            }
        }
    }
}
