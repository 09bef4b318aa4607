/*
 * Describes, as XmlBeans typed views, a document whose root element carries the data used to build
 * a task, and offers static ways to create or parse it. The outer document type owns the single
 * root, which is reached through getTaskConstructionXML. The nested root type extends
 * TaskCreationXMLType and adds a task plan id, a creating container handle, a creation date, step
 * completion due dates, time estimates, assignment instructions and initial property values. Of
 * the two Factory classes, only the outer one parses. To build a document from scratch, create it
 * with the outer Factory, call addNewTaskConstructionXML, then fill the root through its set and
 * addNew methods.
 */
package com.bea.wli.worklist.xml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.Calendar;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TaskConstructionXMLDocument extends XmlObject
{
    /**
     * Resolved once, at interface initialization, from the named type system through this
     * interface's class loader. The outer Factory passes it on every create, parse and validate
     * call.
     */
    static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TaskConstructionXMLDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("taskconstructionxml4cc1doctype");


    /**
     * Returns the root element, through which every task field is read and written.
     */
    TaskConstructionXML getTaskConstructionXML();


    void setTaskConstructionXML(TaskConstructionXML taskConstructionXML);


    /**
     * Creates an empty root to fill field by field, whereas setTaskConstructionXML takes a root
     * that is already prepared.
     */
    TaskConstructionXML addNewTaskConstructionXML();


    /**
     * The root element type. It inherits TaskCreationXMLType's members and adds the fields below,
     * most of which are optional and therefore come with isSet and unset methods.
     */
    public interface TaskConstructionXML extends TaskCreationXMLType
    {
        /**
         * Resolved from the same type system as the document type, under its own handle.
         */
        static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TaskConstructionXML.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("taskconstructionxml480eelemtype");


        java.lang.String getTaskPlanId();


        XmlString xgetTaskPlanId();


        /**
         * isSetTaskPlanId tells an absent id apart from a present one, and unsetTaskPlanId removes
         * the element instead of leaving an empty value.
         */
        boolean isSetTaskPlanId();


        void setTaskPlanId(java.lang.String taskPlanId);


        void xsetTaskPlanId(XmlString taskPlanId);


        void unsetTaskPlanId();


        /**
         * Complex optional child: set takes a prepared ContainerHandleType, addNew creates an
         * empty one in place to fill, and unset removes it.
         */
        ContainerHandleType getCreatingContainerHandle();


        boolean isSetCreatingContainerHandle();


        void setCreatingContainerHandle(ContainerHandleType creatingContainerHandle);


        ContainerHandleType addNewCreatingContainerHandle();


        void unsetCreatingContainerHandle();


        /**
         * Unlike the other dates here, the creation date has no isSet or unset pair. The Calendar
         * accessors convert to and from the schema dateTime, while the x-prefixed ones work with
         * the XmlDateTime form.
         */
        Calendar getCreationDate();


        XmlDateTime xgetCreationDate();


        void setCreationDate(Calendar creationDate);


        void xsetCreationDate(XmlDateTime creationDate);


        /**
         * The current step's due time has two separate optional elements: this calendar date and
         * the business date below. Nothing here ties one to the other, so each is set and cleared
         * on its own.
         */
        Calendar getCurrentStepCompletionDueDate();


        XmlDateTime xgetCurrentStepCompletionDueDate();


        boolean isSetCurrentStepCompletionDueDate();


        void setCurrentStepCompletionDueDate(Calendar currentStepCompletionDueDate);


        void xsetCurrentStepCompletionDueDate(XmlDateTime currentStepCompletionDueDate);


        void unsetCurrentStepCompletionDueDate();


        /**
         * A BusinessDateType is complex, so it is filled either through
         * addNewCurrentStepCompletionDueBusinessDate or by passing a prepared value to the setter.
         */
        BusinessDateType getCurrentStepCompletionDueBusinessDate();


        boolean isSetCurrentStepCompletionDueBusinessDate();


        void setCurrentStepCompletionDueBusinessDate(BusinessDateType currentStepCompletionDueBusinessDate);


        BusinessDateType addNewCurrentStepCompletionDueBusinessDate();


        void unsetCurrentStepCompletionDueBusinessDate();


        /**
         * The whole-task estimate is plain text, optional, with the same String and XmlString
         * access pattern as the task plan id.
         */
        java.lang.String getTaskTimeEstimate();


        XmlString xgetTaskTimeEstimate();


        boolean isSetTaskTimeEstimate();


        void setTaskTimeEstimate(java.lang.String taskTimeEstimate);


        void xsetTaskTimeEstimate(XmlString taskTimeEstimate);


        void unsetTaskTimeEstimate();


        /**
         * A repeated sequence of StepTimeEstimateType entries, each carrying a step name and an
         * interval. Indexed access expects i from 0 to sizeOfStepTimeEstimateArray() minus one.
         */
        List<StepTimeEstimateType> getStepTimeEstimateList();


        StepTimeEstimateType[] getStepTimeEstimateArray();


        StepTimeEstimateType getStepTimeEstimateArray(int i);


        int sizeOfStepTimeEstimateArray();


        void setStepTimeEstimateArray(StepTimeEstimateType[] stepTimeEstimateArray);


        void setStepTimeEstimateArray(int i, StepTimeEstimateType stepTimeEstimate);


        /**
         * Creates an empty entry at i and shifts later entries up. With two entries, inserting at
         * 0 leaves the new one first and the old ones at 1 and 2.
         */
        StepTimeEstimateType insertNewStepTimeEstimate(int i);


        /**
         * Appends an empty entry at the end and returns it so its step name and interval can be
         * set in place.
         */
        StepTimeEstimateType addNewStepTimeEstimate();


        /**
         * Removes the entry at i; later entries move down one index.
         */
        void removeStepTimeEstimate(int i);


        AssignmentInstructionsType getAssignmentInstructions();


        boolean isSetAssignmentInstructions();


        void setAssignmentInstructions(AssignmentInstructionsType assignmentInstructions);


        AssignmentInstructionsType addNewAssignmentInstructions();


        void unsetAssignmentInstructions();


        /**
         * Holds a PropertyValuesType, whose own PropertyValueType children are edited through that
         * type's list and index accessors.
         */
        PropertyValuesType getInitialPropertyValues();


        boolean isSetInitialPropertyValues();


        void setInitialPropertyValues(PropertyValuesType initialPropertyValues);


        PropertyValuesType addNewInitialPropertyValues();


        void unsetInitialPropertyValues();

        /**
         * Offers only newInstance, which produces a root of this type outside any document. To
         * read existing XML, parse with the outer Factory and then call getTaskConstructionXML.
         */
        public static final class Factory
        {
            public static TaskConstructionXML newInstance()
            {
                return (TaskConstructionXML) XmlBeans.getContextTypeLoader().newInstance(TaskConstructionXML.type, null);
            }


            public static TaskConstructionXML newInstance(XmlOptions options)
            {
                return (TaskConstructionXML) XmlBeans.getContextTypeLoader().newInstance(TaskConstructionXML.type, options);
            }


            private Factory()
            {
            }
        }
    }

    /**
     * Static entry points for the whole document. Each overload without XmlOptions passes null so
     * the library defaults apply.
     */
    public static final class Factory
    {
        public static TaskConstructionXMLDocument newInstance()
        {
            return (TaskConstructionXMLDocument) XmlBeans.getContextTypeLoader().newInstance(TaskConstructionXMLDocument.type, null);
        }


        public static TaskConstructionXMLDocument newInstance(XmlOptions options)
        {
            return (TaskConstructionXMLDocument) XmlBeans.getContextTypeLoader().newInstance(TaskConstructionXMLDocument.type, options);
        }


        /**
         * Parses the whole string as this document type; malformed XML surfaces as XmlException.
         */
        public static TaskConstructionXMLDocument parse(String xmlAsString) throws XmlException
        {
            return (TaskConstructionXMLDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, TaskConstructionXMLDocument.type, null);
        }


        public static TaskConstructionXMLDocument parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            return (TaskConstructionXMLDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, TaskConstructionXMLDocument.type, options);
        }


        /**
         * File, URL, stream and reader sources can also fail while being read, so these overloads
         * add IOException.
         */
        public static TaskConstructionXMLDocument parse(File file) throws XmlException, IOException
        {
            return (TaskConstructionXMLDocument) XmlBeans.getContextTypeLoader().parse(file, TaskConstructionXMLDocument.type, null);
        }


        public static TaskConstructionXMLDocument parse(File file, XmlOptions options) throws XmlException, IOException
        {
            return (TaskConstructionXMLDocument) XmlBeans.getContextTypeLoader().parse(file, TaskConstructionXMLDocument.type, options);
        }


        public static TaskConstructionXMLDocument parse(URL u) throws XmlException, IOException
        {
            return (TaskConstructionXMLDocument) XmlBeans.getContextTypeLoader().parse(u, TaskConstructionXMLDocument.type, null);
        }


        public static TaskConstructionXMLDocument parse(URL u, XmlOptions options) throws XmlException, IOException
        {
            return (TaskConstructionXMLDocument) XmlBeans.getContextTypeLoader().parse(u, TaskConstructionXMLDocument.type, options);
        }


        public static TaskConstructionXMLDocument parse(InputStream is) throws XmlException, IOException
        {
            return (TaskConstructionXMLDocument) XmlBeans.getContextTypeLoader().parse(is, TaskConstructionXMLDocument.type, null);
        }


        public static TaskConstructionXMLDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
            return (TaskConstructionXMLDocument) XmlBeans.getContextTypeLoader().parse(is, TaskConstructionXMLDocument.type, options);
        }


        public static TaskConstructionXMLDocument parse(Reader r) throws XmlException, IOException
        {
            return (TaskConstructionXMLDocument) XmlBeans.getContextTypeLoader().parse(r, TaskConstructionXMLDocument.type, null);
        }


        public static TaskConstructionXMLDocument parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
            return (TaskConstructionXMLDocument) XmlBeans.getContextTypeLoader().parse(r, TaskConstructionXMLDocument.type, options);
        }


        public static TaskConstructionXMLDocument parse(XMLStreamReader sr) throws XmlException
        {
            return (TaskConstructionXMLDocument) XmlBeans.getContextTypeLoader().parse(sr, TaskConstructionXMLDocument.type, null);
        }


        public static TaskConstructionXMLDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            return (TaskConstructionXMLDocument) XmlBeans.getContextTypeLoader().parse(sr, TaskConstructionXMLDocument.type, options);
        }


        public static TaskConstructionXMLDocument parse(Node node) throws XmlException
        {
            return (TaskConstructionXMLDocument) XmlBeans.getContextTypeLoader().parse(node, TaskConstructionXMLDocument.type, null);
        }


        public static TaskConstructionXMLDocument parse(Node node, XmlOptions options) throws XmlException
        {
            return (TaskConstructionXMLDocument) XmlBeans.getContextTypeLoader().parse(node, TaskConstructionXMLDocument.type, options);
        }


        /**
         * The XMLInputStream overloads may also raise XMLStreamException from the stream they
         * consume.
         */
        public static TaskConstructionXMLDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return (TaskConstructionXMLDocument) XmlBeans.getContextTypeLoader().parse(xis, TaskConstructionXMLDocument.type, null);
        }


        public static TaskConstructionXMLDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return (TaskConstructionXMLDocument) XmlBeans.getContextTypeLoader().parse(xis, TaskConstructionXMLDocument.type, options);
        }


        /**
         * Wraps the stream so that its events are checked against the document type as they are
         * read, instead of being parsed into an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TaskConstructionXMLDocument.type, null);
        }


        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TaskConstructionXMLDocument.type, options);
        }


        /**
         * Private, so the Factory is never instantiated and is used only through its static
         * methods.
         */
        private Factory()
        {
        }
    }
}
