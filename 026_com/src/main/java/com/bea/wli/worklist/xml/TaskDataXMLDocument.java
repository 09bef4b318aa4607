package com.bea.wli.worklist.xml;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
* A document containing one taskDataXML element.
*
* This is a complex type.
*/
public interface TaskDataXMLDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialised, from the compiled schema type system
     * named by the resource string and looked up through this interface's own class loader. The
     * handle must match an entry in that type system. If the schema metadata cannot be reached
     * from this class loader, class initialisation fails, and so does every later use of the
     * interface. The cast is needed because resolveHandle returns a general schema component, not
     * a SchemaType.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TaskDataXMLDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("taskdataxml7dc8doctype");
    
    /**
     * Gets the "taskDataXML" element
     */
    com.bea.wli.worklist.xml.TaskDataXMLDocument.TaskDataXML getTaskDataXML();
    
    /**
     * Sets the "taskDataXML" element
     */
    void setTaskDataXML(com.bea.wli.worklist.xml.TaskDataXMLDocument.TaskDataXML taskDataXML);
    
    /**
     * Appends and returns a new empty "taskDataXML" element
     */
    com.bea.wli.worklist.xml.TaskDataXMLDocument.TaskDataXML addNewTaskDataXML();
    
    /**
     * An XML taskDataXML element.
     *
     * This is a complex type.
     */
    public interface TaskDataXML extends TaskInfoXMLType
    {
        /**
         * Same lookup as the document type, but for the type of the taskDataXML element itself,
         * which adds its own elements to those of TaskInfoXMLType. Every single-valued element
         * here has isSet and unset methods, so each one is optional. Object getters return null
         * when their element is absent. getIsOwnerGroup returns false when its element is absent,
         * so call isSetIsOwnerGroup to tell an explicit false from a missing element. The int
         * index in the stepTimeEstimate methods counts from 0. A get or set at an index with no
         * element throws IndexOutOfBoundsException.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(TaskDataXML.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("taskdataxml3fdcelemtype");
        
        /**
         * Gets the "taskPlanId" element
         */
        java.lang.String getTaskPlanId();
        
        /**
         * Gets (as xml) the "taskPlanId" element
         */
        org.apache.xmlbeans.XmlString xgetTaskPlanId();
        
        /**
         * True if has "taskPlanId" element
         */
        boolean isSetTaskPlanId();
        
        /**
         * Sets the "taskPlanId" element
         */
        void setTaskPlanId(java.lang.String taskPlanId);
        
        /**
         * Sets (as xml) the "taskPlanId" element
         */
        void xsetTaskPlanId(org.apache.xmlbeans.XmlString taskPlanId);
        
        /**
         * Unsets the "taskPlanId" element
         */
        void unsetTaskPlanId();
        
        /**
         * Gets the "creatingContainerHandle" element
         */
        com.bea.wli.worklist.xml.ContainerHandleType getCreatingContainerHandle();
        
        /**
         * True if has "creatingContainerHandle" element
         */
        boolean isSetCreatingContainerHandle();
        
        /**
         * Sets the "creatingContainerHandle" element
         */
        void setCreatingContainerHandle(com.bea.wli.worklist.xml.ContainerHandleType creatingContainerHandle);
        
        /**
         * Appends and returns a new empty "creatingContainerHandle" element
         */
        com.bea.wli.worklist.xml.ContainerHandleType addNewCreatingContainerHandle();
        
        /**
         * Unsets the "creatingContainerHandle" element
         */
        void unsetCreatingContainerHandle();
        
        /**
         * Gets the "creationUser" element
         */
        java.lang.String getCreationUser();
        
        /**
         * Gets (as xml) the "creationUser" element
         */
        org.apache.xmlbeans.XmlString xgetCreationUser();
        
        /**
         * True if has "creationUser" element
         */
        boolean isSetCreationUser();
        
        /**
         * Sets the "creationUser" element
         */
        void setCreationUser(java.lang.String creationUser);
        
        /**
         * Sets (as xml) the "creationUser" element
         */
        void xsetCreationUser(org.apache.xmlbeans.XmlString creationUser);
        
        /**
         * Unsets the "creationUser" element
         */
        void unsetCreationUser();
        
        /**
         * Gets the "isOwnerGroup" element
         */
        boolean getIsOwnerGroup();
        
        /**
         * Gets (as xml) the "isOwnerGroup" element
         */
        org.apache.xmlbeans.XmlBoolean xgetIsOwnerGroup();
        
        /**
         * True if has "isOwnerGroup" element
         */
        boolean isSetIsOwnerGroup();
        
        /**
         * Sets the "isOwnerGroup" element
         */
        void setIsOwnerGroup(boolean isOwnerGroup);
        
        /**
         * Sets (as xml) the "isOwnerGroup" element
         */
        void xsetIsOwnerGroup(org.apache.xmlbeans.XmlBoolean isOwnerGroup);
        
        /**
         * Unsets the "isOwnerGroup" element
         */
        void unsetIsOwnerGroup();
        
        /**
         * Gets the "lastUpdateDate" element
         */
        java.util.Calendar getLastUpdateDate();
        
        /**
         * Gets (as xml) the "lastUpdateDate" element
         */
        org.apache.xmlbeans.XmlDateTime xgetLastUpdateDate();
        
        /**
         * True if has "lastUpdateDate" element
         */
        boolean isSetLastUpdateDate();
        
        /**
         * Sets the "lastUpdateDate" element
         */
        void setLastUpdateDate(java.util.Calendar lastUpdateDate);
        
        /**
         * Sets (as xml) the "lastUpdateDate" element
         */
        void xsetLastUpdateDate(org.apache.xmlbeans.XmlDateTime lastUpdateDate);
        
        /**
         * Unsets the "lastUpdateDate" element
         */
        void unsetLastUpdateDate();
        
        /**
         * Gets the "lastUpdateUser" element
         */
        java.lang.String getLastUpdateUser();
        
        /**
         * Gets (as xml) the "lastUpdateUser" element
         */
        org.apache.xmlbeans.XmlString xgetLastUpdateUser();
        
        /**
         * True if has "lastUpdateUser" element
         */
        boolean isSetLastUpdateUser();
        
        /**
         * Sets the "lastUpdateUser" element
         */
        void setLastUpdateUser(java.lang.String lastUpdateUser);
        
        /**
         * Sets (as xml) the "lastUpdateUser" element
         */
        void xsetLastUpdateUser(org.apache.xmlbeans.XmlString lastUpdateUser);
        
        /**
         * Unsets the "lastUpdateUser" element
         */
        void unsetLastUpdateUser();
        
        /**
         * Gets the "adminState" element
         */
        com.bea.wli.worklist.xml.AdminStateType.Enum getAdminState();
        
        /**
         * Gets (as xml) the "adminState" element
         */
        com.bea.wli.worklist.xml.AdminStateType xgetAdminState();
        
        /**
         * True if has "adminState" element
         */
        boolean isSetAdminState();
        
        /**
         * Sets the "adminState" element
         */
        void setAdminState(com.bea.wli.worklist.xml.AdminStateType.Enum adminState);
        
        /**
         * Sets (as xml) the "adminState" element
         */
        void xsetAdminState(com.bea.wli.worklist.xml.AdminStateType adminState);
        
        /**
         * Unsets the "adminState" element
         */
        void unsetAdminState();
        
        /**
         * Gets the "errorMessage" element
         */
        java.lang.String getErrorMessage();
        
        /**
         * Gets (as xml) the "errorMessage" element
         */
        org.apache.xmlbeans.XmlString xgetErrorMessage();
        
        /**
         * True if has "errorMessage" element
         */
        boolean isSetErrorMessage();
        
        /**
         * Sets the "errorMessage" element
         */
        void setErrorMessage(java.lang.String errorMessage);
        
        /**
         * Sets (as xml) the "errorMessage" element
         */
        void xsetErrorMessage(org.apache.xmlbeans.XmlString errorMessage);
        
        /**
         * Unsets the "errorMessage" element
         */
        void unsetErrorMessage();
        
        /**
         * Gets the "workingState" element
         */
        com.bea.wli.worklist.xml.WorkingStateType.Enum getWorkingState();
        
        /**
         * Gets (as xml) the "workingState" element
         */
        com.bea.wli.worklist.xml.WorkingStateType xgetWorkingState();
        
        /**
         * True if has "workingState" element
         */
        boolean isSetWorkingState();
        
        /**
         * Sets the "workingState" element
         */
        void setWorkingState(com.bea.wli.worklist.xml.WorkingStateType.Enum workingState);
        
        /**
         * Sets (as xml) the "workingState" element
         */
        void xsetWorkingState(com.bea.wli.worklist.xml.WorkingStateType workingState);
        
        /**
         * Unsets the "workingState" element
         */
        void unsetWorkingState();
        
        /**
         * Gets the "currentStepName" element
         */
        java.lang.String getCurrentStepName();
        
        /**
         * Gets (as xml) the "currentStepName" element
         */
        org.apache.xmlbeans.XmlString xgetCurrentStepName();
        
        /**
         * True if has "currentStepName" element
         */
        boolean isSetCurrentStepName();
        
        /**
         * Sets the "currentStepName" element
         */
        void setCurrentStepName(java.lang.String currentStepName);
        
        /**
         * Sets (as xml) the "currentStepName" element
         */
        void xsetCurrentStepName(org.apache.xmlbeans.XmlString currentStepName);
        
        /**
         * Unsets the "currentStepName" element
         */
        void unsetCurrentStepName();
        
        /**
         * Gets the "currentStepCompletionDueDate" element
         */
        java.util.Calendar getCurrentStepCompletionDueDate();
        
        /**
         * Gets (as xml) the "currentStepCompletionDueDate" element
         */
        org.apache.xmlbeans.XmlDateTime xgetCurrentStepCompletionDueDate();
        
        /**
         * True if has "currentStepCompletionDueDate" element
         */
        boolean isSetCurrentStepCompletionDueDate();
        
        /**
         * Sets the "currentStepCompletionDueDate" element
         */
        void setCurrentStepCompletionDueDate(java.util.Calendar currentStepCompletionDueDate);
        
        /**
         * Sets (as xml) the "currentStepCompletionDueDate" element
         */
        void xsetCurrentStepCompletionDueDate(org.apache.xmlbeans.XmlDateTime currentStepCompletionDueDate);
        
        /**
         * Unsets the "currentStepCompletionDueDate" element
         */
        void unsetCurrentStepCompletionDueDate();
        
        /**
         * Gets the "constructorName" element
         */
        java.lang.String getConstructorName();
        
        /**
         * Gets (as xml) the "constructorName" element
         */
        org.apache.xmlbeans.XmlString xgetConstructorName();
        
        /**
         * True if has "constructorName" element
         */
        boolean isSetConstructorName();
        
        /**
         * Sets the "constructorName" element
         */
        void setConstructorName(java.lang.String constructorName);
        
        /**
         * Sets (as xml) the "constructorName" element
         */
        void xsetConstructorName(org.apache.xmlbeans.XmlString constructorName);
        
        /**
         * Unsets the "constructorName" element
         */
        void unsetConstructorName();
        
        /**
         * Gets the "finalStepName" element
         */
        java.lang.String getFinalStepName();
        
        /**
         * Gets (as xml) the "finalStepName" element
         */
        org.apache.xmlbeans.XmlString xgetFinalStepName();
        
        /**
         * True if has "finalStepName" element
         */
        boolean isSetFinalStepName();
        
        /**
         * Sets the "finalStepName" element
         */
        void setFinalStepName(java.lang.String finalStepName);
        
        /**
         * Sets (as xml) the "finalStepName" element
         */
        void xsetFinalStepName(org.apache.xmlbeans.XmlString finalStepName);
        
        /**
         * Unsets the "finalStepName" element
         */
        void unsetFinalStepName();
        
        /**
         * Gets the "finalActionName" element
         */
        java.lang.String getFinalActionName();
        
        /**
         * Gets (as xml) the "finalActionName" element
         */
        org.apache.xmlbeans.XmlString xgetFinalActionName();
        
        /**
         * True if has "finalActionName" element
         */
        boolean isSetFinalActionName();
        
        /**
         * Sets the "finalActionName" element
         */
        void setFinalActionName(java.lang.String finalActionName);
        
        /**
         * Sets (as xml) the "finalActionName" element
         */
        void xsetFinalActionName(org.apache.xmlbeans.XmlString finalActionName);
        
        /**
         * Unsets the "finalActionName" element
         */
        void unsetFinalActionName();
        
        /**
         * Gets the "taskTimeEstimate" element
         */
        java.lang.String getTaskTimeEstimate();
        
        /**
         * Gets (as xml) the "taskTimeEstimate" element
         */
        org.apache.xmlbeans.XmlString xgetTaskTimeEstimate();
        
        /**
         * True if has "taskTimeEstimate" element
         */
        boolean isSetTaskTimeEstimate();
        
        /**
         * Sets the "taskTimeEstimate" element
         */
        void setTaskTimeEstimate(java.lang.String taskTimeEstimate);
        
        /**
         * Sets (as xml) the "taskTimeEstimate" element
         */
        void xsetTaskTimeEstimate(org.apache.xmlbeans.XmlString taskTimeEstimate);
        
        /**
         * Unsets the "taskTimeEstimate" element
         */
        void unsetTaskTimeEstimate();
        
        /**
         * Gets a List of all "stepTimeEstimate" elements
         */
        java.util.List<com.bea.wli.worklist.xml.StepTimeEstimateType> getStepTimeEstimateList();
        
        /**
         * Gets array of all "stepTimeEstimate" elements
         */
        com.bea.wli.worklist.xml.StepTimeEstimateType[] getStepTimeEstimateArray();
        
        /**
         * Gets ith "stepTimeEstimate" element
         */
        com.bea.wli.worklist.xml.StepTimeEstimateType getStepTimeEstimateArray(int i);
        
        /**
         * Returns number of "stepTimeEstimate" element
         */
        int sizeOfStepTimeEstimateArray();
        
        /**
         * Sets array of all "stepTimeEstimate" element
         */
        void setStepTimeEstimateArray(com.bea.wli.worklist.xml.StepTimeEstimateType[] stepTimeEstimateArray);
        
        /**
         * Sets ith "stepTimeEstimate" element
         */
        void setStepTimeEstimateArray(int i, com.bea.wli.worklist.xml.StepTimeEstimateType stepTimeEstimate);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "stepTimeEstimate" element
         */
        com.bea.wli.worklist.xml.StepTimeEstimateType insertNewStepTimeEstimate(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "stepTimeEstimate" element
         */
        com.bea.wli.worklist.xml.StepTimeEstimateType addNewStepTimeEstimate();
        
        /**
         * Removes the ith "stepTimeEstimate" element
         */
        void removeStepTimeEstimate(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Builds a detached taskDataXML value that is not wrapped in a document. This factory
             * has no parse methods. To read this element from XML, parse the enclosing document
             * with TaskDataXMLDocument.Factory and call getTaskDataXML. A null options argument
             * means library defaults.
             */
            public static com.bea.wli.worklist.xml.TaskDataXMLDocument.TaskDataXML newInstance() {
              return (com.bea.wli.worklist.xml.TaskDataXMLDocument.TaskDataXML) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.worklist.xml.TaskDataXMLDocument.TaskDataXML.type, null );
            }
            
            /**
             * Options are passed to the loader unchanged. Null gives the same result as the
             * no-argument form, which passes null itself.
             */
            public static com.bea.wli.worklist.xml.TaskDataXMLDocument.TaskDataXML newInstance(XmlOptions options) {
              return (com.bea.wli.worklist.xml.TaskDataXMLDocument.TaskDataXML) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.worklist.xml.TaskDataXMLDocument.TaskDataXML.type, options );
            }
            
            /**
             * Private so the class stays a holder of static methods and is never instantiated.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * The new document is empty and has no root element yet. getTaskDataXML returns null until
         * addNewTaskDataXML or setTaskDataXML has been called.
         */
        public static com.bea.wli.worklist.xml.TaskDataXMLDocument newInstance() {
          return (com.bea.wli.worklist.xml.TaskDataXMLDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.worklist.xml.TaskDataXMLDocument.type, null );
        }
        
        public static com.bea.wli.worklist.xml.TaskDataXMLDocument newInstance(XmlOptions options) {
          return (com.bea.wli.worklist.xml.TaskDataXMLDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.worklist.xml.TaskDataXMLDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.worklist.xml.TaskDataXMLDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Passing type makes the loader check that the root element is taskDataXML. A document
          // with any other root fails with XmlException. Content below the root is not checked
          // against the schema here, so call validate() on the result when that matters.
          return (com.bea.wli.worklist.xml.TaskDataXMLDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.worklist.xml.TaskDataXMLDocument.type, null );
        }
        /**
         * Same root check as the one-argument form. Options go to the loader unchanged, and null
         * matches the one-argument form.
         */
        public static com.bea.wli.worklist.xml.TaskDataXMLDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException { return (com.bea.wli.worklist.xml.TaskDataXMLDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.worklist.xml.TaskDataXMLDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.worklist.xml.TaskDataXMLDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Malformed XML or a wrong root element gives XmlException. Failure to read the file
          // gives IOException.
          return (com.bea.wli.worklist.xml.TaskDataXMLDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.worklist.xml.TaskDataXMLDocument.type, null );
        }
        public static com.bea.wli.worklist.xml.TaskDataXMLDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.bea.wli.worklist.xml.TaskDataXMLDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.worklist.xml.TaskDataXMLDocument.type, options ); }
        
        /**
         * The loader fetches the URL content itself, so access or transfer failures reach the
         * caller as IOException, separate from XmlException for bad content.
         */
        public static com.bea.wli.worklist.xml.TaskDataXMLDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.TaskDataXMLDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.worklist.xml.TaskDataXMLDocument.type, null );
        }
        public static com.bea.wli.worklist.xml.TaskDataXMLDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.bea.wli.worklist.xml.TaskDataXMLDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.worklist.xml.TaskDataXMLDocument.type, options ); }
        
        /**
         * The input is read as bytes, so the character encoding is taken from the XML declaration
         * or byte order mark, not from the platform default.
         */
        public static com.bea.wli.worklist.xml.TaskDataXMLDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.TaskDataXMLDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.worklist.xml.TaskDataXMLDocument.type, null );
        }
        public static com.bea.wli.worklist.xml.TaskDataXMLDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.bea.wli.worklist.xml.TaskDataXMLDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.worklist.xml.TaskDataXMLDocument.type, options ); }
        
        /**
         * A Reader delivers characters that are already decoded. An encoding named in the XML
         * declaration is not used to decode them, so the Reader must be set up with the right
         * charset.
         */
        public static com.bea.wli.worklist.xml.TaskDataXMLDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.TaskDataXMLDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.worklist.xml.TaskDataXMLDocument.type, null );
        }
        public static com.bea.wli.worklist.xml.TaskDataXMLDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException { return (com.bea.wli.worklist.xml.TaskDataXMLDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.worklist.xml.TaskDataXMLDocument.type, options ); }
        
        public static com.bea.wli.worklist.xml.TaskDataXMLDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.worklist.xml.TaskDataXMLDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.worklist.xml.TaskDataXMLDocument.type, null );
        }
        public static com.bea.wli.worklist.xml.TaskDataXMLDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException { return (com.bea.wli.worklist.xml.TaskDataXMLDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.worklist.xml.TaskDataXMLDocument.type, options ); }
        
        /**
         * The node must lead to a taskDataXML root, or the call fails with XmlException, the same
         * as for text input.
         */
        public static com.bea.wli.worklist.xml.TaskDataXMLDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.worklist.xml.TaskDataXMLDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.worklist.xml.TaskDataXMLDocument.type, null );
        }
        public static com.bea.wli.worklist.xml.TaskDataXMLDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException { return (com.bea.wli.worklist.xml.TaskDataXMLDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.worklist.xml.TaskDataXMLDocument.type, options ); }
        
        /** Uses the deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream}. */
        public static com.bea.wli.worklist.xml.TaskDataXMLDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.worklist.xml.TaskDataXMLDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.worklist.xml.TaskDataXMLDocument.type, null );
        }
        /** Uses the deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream}. */
        public static com.bea.wli.worklist.xml.TaskDataXMLDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return (com.bea.wli.worklist.xml.TaskDataXMLDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.worklist.xml.TaskDataXMLDocument.type, options ); }
        
        /** Uses the deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream}. */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This builds no document. It returns a stream that checks each event against this
          // document type as the caller reads it. Schema errors therefore surface part-way through
          // reading, not when this method returns.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.worklist.xml.TaskDataXMLDocument.type, null );
        }
        /** Uses the deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream}. */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.worklist.xml.TaskDataXMLDocument.type, options ); }
        
        /**
         * Private so the class stays a holder of static methods and is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
