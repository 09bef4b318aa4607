package com.bea.wli.worklist.xml;

/**
 * Document wrapper whose single child is the taskUpdateXML element; the element's fields live in
 * the nested TaskUpdateXML type. A document from Factory.newInstance starts empty. Call
 * addNewTaskUpdateXML or setTaskUpdateXML to give it a root before filling any fields.
 */
public interface TaskUpdateXMLDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when this interface is first initialized, from the compiled schema type
     * system found through this interface's own class loader. The handle string must name an entry
     * in that type system. Every Factory method below passes this value to the loader, so a wrong
     * handle breaks all of them at once.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TaskUpdateXMLDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("taskupdatexml6749doctype");
    
    /**
     * Gets the "taskUpdateXML" element
     */
    TaskUpdateXMLDocument.TaskUpdateXML getTaskUpdateXML();
    
    /**
     * Sets the "taskUpdateXML" element
     */
    void setTaskUpdateXML(TaskUpdateXMLDocument.TaskUpdateXML taskUpdateXML);
    
    /**
     * Appends and returns a new empty "taskUpdateXML" element
     */
    TaskUpdateXMLDocument.TaskUpdateXML addNewTaskUpdateXML();
    
    /**
     * An XML taskUpdateXML element.
     *
     * This is a complex type.
     */
    public interface TaskUpdateXML extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Type of the element content itself, resolved with its own handle. Most children are
         * optional, each with isSet and unset methods. The getters for priority and the three
         * can-be flags return primitives, so isSet is the only way to tell an absent element from
         * one holding 0 or false. Due dates come in pairs: a Calendar form and a business-date
         * form for claimDue, completionDue and currentStepCompletionDue. Nothing in this interface
         * links the two forms of a pair, so callers choose which one to set. stepTimeEstimate is
         * the only repeating child. Inserting or removing by index shifts every later entry, so an
         * index held before the change may point elsewhere afterwards.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TaskUpdateXML.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("taskupdatexmlbf9eelemtype");
        
        /**
         * Gets the "comment" element
         */
        java.lang.String getComment();
        
        /**
         * Gets (as xml) the "comment" element
         */
        org.apache.xmlbeans.XmlString xgetComment();
        
        /**
         * True if has "comment" element
         */
        boolean isSetComment();
        
        /**
         * Sets the "comment" element
         */
        void setComment(java.lang.String comment);
        
        /**
         * Sets (as xml) the "comment" element
         */
        void xsetComment(org.apache.xmlbeans.XmlString comment);
        
        /**
         * Unsets the "comment" element
         */
        void unsetComment();
        
        /**
         * Gets the "priority" element
         */
        int getPriority();
        
        /**
         * Gets (as xml) the "priority" element
         */
        org.apache.xmlbeans.XmlInt xgetPriority();
        
        /**
         * True if has "priority" element
         */
        boolean isSetPriority();
        
        /**
         * Sets the "priority" element
         */
        void setPriority(int priority);
        
        /**
         * Sets (as xml) the "priority" element
         */
        void xsetPriority(org.apache.xmlbeans.XmlInt priority);
        
        /**
         * Unsets the "priority" element
         */
        void unsetPriority();
        
        /**
         * Gets the "claimDueDate" element
         */
        java.util.Calendar getClaimDueDate();
        
        /**
         * Gets (as xml) the "claimDueDate" element
         */
        org.apache.xmlbeans.XmlDateTime xgetClaimDueDate();
        
        /**
         * True if has "claimDueDate" element
         */
        boolean isSetClaimDueDate();
        
        /**
         * Sets the "claimDueDate" element
         */
        void setClaimDueDate(java.util.Calendar claimDueDate);
        
        /**
         * Sets (as xml) the "claimDueDate" element
         */
        void xsetClaimDueDate(org.apache.xmlbeans.XmlDateTime claimDueDate);
        
        /**
         * Unsets the "claimDueDate" element
         */
        void unsetClaimDueDate();
        
        /**
         * Gets the "claimDueBusinessDate" element
         */
        com.bea.wli.worklist.xml.BusinessDateType getClaimDueBusinessDate();
        
        /**
         * True if has "claimDueBusinessDate" element
         */
        boolean isSetClaimDueBusinessDate();
        
        /**
         * Sets the "claimDueBusinessDate" element
         */
        void setClaimDueBusinessDate(com.bea.wli.worklist.xml.BusinessDateType claimDueBusinessDate);
        
        /**
         * Appends and returns a new empty "claimDueBusinessDate" element
         */
        com.bea.wli.worklist.xml.BusinessDateType addNewClaimDueBusinessDate();
        
        /**
         * Unsets the "claimDueBusinessDate" element
         */
        void unsetClaimDueBusinessDate();
        
        /**
         * Gets the "completionDueDate" element
         */
        java.util.Calendar getCompletionDueDate();
        
        /**
         * Gets (as xml) the "completionDueDate" element
         */
        org.apache.xmlbeans.XmlDateTime xgetCompletionDueDate();
        
        /**
         * True if has "completionDueDate" element
         */
        boolean isSetCompletionDueDate();
        
        /**
         * Sets the "completionDueDate" element
         */
        void setCompletionDueDate(java.util.Calendar completionDueDate);
        
        /**
         * Sets (as xml) the "completionDueDate" element
         */
        void xsetCompletionDueDate(org.apache.xmlbeans.XmlDateTime completionDueDate);
        
        /**
         * Unsets the "completionDueDate" element
         */
        void unsetCompletionDueDate();
        
        /**
         * Gets the "completionDueBusinessDate" element
         */
        com.bea.wli.worklist.xml.BusinessDateType getCompletionDueBusinessDate();
        
        /**
         * True if has "completionDueBusinessDate" element
         */
        boolean isSetCompletionDueBusinessDate();
        
        /**
         * Sets the "completionDueBusinessDate" element
         */
        void setCompletionDueBusinessDate(com.bea.wli.worklist.xml.BusinessDateType completionDueBusinessDate);
        
        /**
         * Appends and returns a new empty "completionDueBusinessDate" element
         */
        com.bea.wli.worklist.xml.BusinessDateType addNewCompletionDueBusinessDate();
        
        /**
         * Unsets the "completionDueBusinessDate" element
         */
        void unsetCompletionDueBusinessDate();
        
        /**
         * Gets the "owner" element
         */
        java.lang.String getOwner();
        
        /**
         * Gets (as xml) the "owner" element
         */
        org.apache.xmlbeans.XmlString xgetOwner();
        
        /**
         * True if has "owner" element
         */
        boolean isSetOwner();
        
        /**
         * Sets the "owner" element
         */
        void setOwner(java.lang.String owner);
        
        /**
         * Sets (as xml) the "owner" element
         */
        void xsetOwner(org.apache.xmlbeans.XmlString owner);
        
        /**
         * Unsets the "owner" element
         */
        void unsetOwner();
        
        /**
         * Gets the "canBeReassigned" element
         */
        boolean getCanBeReassigned();
        
        /**
         * Gets (as xml) the "canBeReassigned" element
         */
        org.apache.xmlbeans.XmlBoolean xgetCanBeReassigned();
        
        /**
         * True if has "canBeReassigned" element
         */
        boolean isSetCanBeReassigned();
        
        /**
         * Sets the "canBeReassigned" element
         */
        void setCanBeReassigned(boolean canBeReassigned);
        
        /**
         * Sets (as xml) the "canBeReassigned" element
         */
        void xsetCanBeReassigned(org.apache.xmlbeans.XmlBoolean canBeReassigned);
        
        /**
         * Unsets the "canBeReassigned" element
         */
        void unsetCanBeReassigned();
        
        /**
         * Gets the "canBeAborted" element
         */
        boolean getCanBeAborted();
        
        /**
         * Gets (as xml) the "canBeAborted" element
         */
        org.apache.xmlbeans.XmlBoolean xgetCanBeAborted();
        
        /**
         * True if has "canBeAborted" element
         */
        boolean isSetCanBeAborted();
        
        /**
         * Sets the "canBeAborted" element
         */
        void setCanBeAborted(boolean canBeAborted);
        
        /**
         * Sets (as xml) the "canBeAborted" element
         */
        void xsetCanBeAborted(org.apache.xmlbeans.XmlBoolean canBeAborted);
        
        /**
         * Unsets the "canBeAborted" element
         */
        void unsetCanBeAborted();
        
        /**
         * Gets the "canBeReturned" element
         */
        boolean getCanBeReturned();
        
        /**
         * Gets (as xml) the "canBeReturned" element
         */
        org.apache.xmlbeans.XmlBoolean xgetCanBeReturned();
        
        /**
         * True if has "canBeReturned" element
         */
        boolean isSetCanBeReturned();
        
        /**
         * Sets the "canBeReturned" element
         */
        void setCanBeReturned(boolean canBeReturned);
        
        /**
         * Sets (as xml) the "canBeReturned" element
         */
        void xsetCanBeReturned(org.apache.xmlbeans.XmlBoolean canBeReturned);
        
        /**
         * Unsets the "canBeReturned" element
         */
        void unsetCanBeReturned();
        
        /**
         * Gets the "assignee" element
         */
        com.bea.wli.worklist.xml.AssigneeType getAssignee();
        
        /**
         * True if has "assignee" element
         */
        boolean isSetAssignee();
        
        /**
         * Sets the "assignee" element
         */
        void setAssignee(com.bea.wli.worklist.xml.AssigneeType assignee);
        
        /**
         * Appends and returns a new empty "assignee" element
         */
        com.bea.wli.worklist.xml.AssigneeType addNewAssignee();
        
        /**
         * Unsets the "assignee" element
         */
        void unsetAssignee();
        
        /**
         * Gets the "request" element
         */
        com.bea.wli.worklist.xml.MessageType getRequest();
        
        /**
         * True if has "request" element
         */
        boolean isSetRequest();
        
        /**
         * Sets the "request" element
         */
        void setRequest(com.bea.wli.worklist.xml.MessageType request);
        
        /**
         * Appends and returns a new empty "request" element
         */
        com.bea.wli.worklist.xml.MessageType addNewRequest();
        
        /**
         * Unsets the "request" element
         */
        void unsetRequest();
        
        /**
         * Gets the "response" element
         */
        com.bea.wli.worklist.xml.MessageType getResponse();
        
        /**
         * True if has "response" element
         */
        boolean isSetResponse();
        
        /**
         * Sets the "response" element
         */
        void setResponse(com.bea.wli.worklist.xml.MessageType response);
        
        /**
         * Appends and returns a new empty "response" element
         */
        com.bea.wli.worklist.xml.MessageType addNewResponse();
        
        /**
         * Unsets the "response" element
         */
        void unsetResponse();
        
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
         * Gets the "currentStepCompletionDueBusinessDate" element
         */
        com.bea.wli.worklist.xml.BusinessDateType getCurrentStepCompletionDueBusinessDate();
        
        /**
         * True if has "currentStepCompletionDueBusinessDate" element
         */
        boolean isSetCurrentStepCompletionDueBusinessDate();
        
        /**
         * Sets the "currentStepCompletionDueBusinessDate" element
         */
        void setCurrentStepCompletionDueBusinessDate(com.bea.wli.worklist.xml.BusinessDateType currentStepCompletionDueBusinessDate);
        
        /**
         * Appends and returns a new empty "currentStepCompletionDueBusinessDate" element
         */
        com.bea.wli.worklist.xml.BusinessDateType addNewCurrentStepCompletionDueBusinessDate();
        
        /**
         * Unsets the "currentStepCompletionDueBusinessDate" element
         */
        void unsetCurrentStepCompletionDueBusinessDate();
        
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
         * Gets a List of "stepTimeEstimate" elements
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
         * Gets the "assignmentInstructions" element
         */
        com.bea.wli.worklist.xml.AssignmentInstructionsType getAssignmentInstructions();
        
        /**
         * True if has "assignmentInstructions" element
         */
        boolean isSetAssignmentInstructions();
        
        /**
         * Sets the "assignmentInstructions" element
         */
        void setAssignmentInstructions(com.bea.wli.worklist.xml.AssignmentInstructionsType assignmentInstructions);
        
        /**
         * Appends and returns a new empty "assignmentInstructions" element
         */
        com.bea.wli.worklist.xml.AssignmentInstructionsType addNewAssignmentInstructions();
        
        /**
         * Unsets the "assignmentInstructions" element
         */
        void unsetAssignmentInstructions();
        
        /**
         * Gets the "propertyValues" element
         */
        com.bea.wli.worklist.xml.PropertyValuesType getPropertyValues();
        
        /**
         * True if has "propertyValues" element
         */
        boolean isSetPropertyValues();
        
        /**
         * Sets the "propertyValues" element
         */
        void setPropertyValues(com.bea.wli.worklist.xml.PropertyValuesType propertyValues);
        
        /**
         * Appends and returns a new empty "propertyValues" element
         */
        com.bea.wli.worklist.xml.PropertyValuesType addNewPropertyValues();
        
        /**
         * Unsets the "propertyValues" element
         */
        void unsetPropertyValues();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Builds a standalone TaskUpdateXML with no enclosing document. To produce a full
             * document, create a TaskUpdateXMLDocument and place this value with setTaskUpdateXML.
             */
            public static com.bea.wli.worklist.xml.TaskUpdateXMLDocument.TaskUpdateXML newInstance() {
              return (com.bea.wli.worklist.xml.TaskUpdateXMLDocument.TaskUpdateXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.worklist.xml.TaskUpdateXMLDocument.TaskUpdateXML.type, null ); }
            
            /**
             * Same as the no-argument form, with options applied at creation. The no-argument form
             * passes null here.
             */
            public static com.bea.wli.worklist.xml.TaskUpdateXMLDocument.TaskUpdateXML newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.bea.wli.worklist.xml.TaskUpdateXMLDocument.TaskUpdateXML) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.worklist.xml.TaskUpdateXMLDocument.TaskUpdateXML.type, options ); }
            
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
         * Creates an empty document that holds no taskUpdateXML element until one is added.
         */
        public static com.bea.wli.worklist.xml.TaskUpdateXMLDocument newInstance() {
          return (com.bea.wli.worklist.xml.TaskUpdateXMLDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.worklist.xml.TaskUpdateXMLDocument.type, null ); }
        
        public static com.bea.wli.worklist.xml.TaskUpdateXMLDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.worklist.xml.TaskUpdateXMLDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.worklist.xml.TaskUpdateXMLDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.worklist.xml.TaskUpdateXMLDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses text into a document typed as TaskUpdateXMLDocument.type, and raises
          // XmlException when the input is not well-formed XML. Parsing alone does not run full
          // schema validation, so call validate() on the result wherever content rules matter.
          return (com.bea.wli.worklist.xml.TaskUpdateXMLDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.worklist.xml.TaskUpdateXMLDocument.type, null ); }
        
        /**
         * Each overload taking options behaves like its one-argument partner when options is null,
         * since that partner passes null.
         */
        public static com.bea.wli.worklist.xml.TaskUpdateXMLDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.worklist.xml.TaskUpdateXMLDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.worklist.xml.TaskUpdateXMLDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.worklist.xml.TaskUpdateXMLDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The File, URL, InputStream and Reader forms also declare IOException for read
          // failures, separate from the XmlException raised for bad XML.
          return (com.bea.wli.worklist.xml.TaskUpdateXMLDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.worklist.xml.TaskUpdateXMLDocument.type, null ); }
        
        public static com.bea.wli.worklist.xml.TaskUpdateXMLDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.TaskUpdateXMLDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.worklist.xml.TaskUpdateXMLDocument.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.worklist.xml.TaskUpdateXMLDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the URL, so the call blocks for as long as that retrieval
          // takes.
          return (com.bea.wli.worklist.xml.TaskUpdateXMLDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.worklist.xml.TaskUpdateXMLDocument.type, null ); }
        
        public static com.bea.wli.worklist.xml.TaskUpdateXMLDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.TaskUpdateXMLDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.worklist.xml.TaskUpdateXMLDocument.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.worklist.xml.TaskUpdateXMLDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // With an InputStream, the character encoding is taken from the XML itself, from its
          // declaration or byte order mark. A Reader supplies characters that are already decoded,
          // so a declared encoding plays no part in decoding them.
          return (com.bea.wli.worklist.xml.TaskUpdateXMLDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.worklist.xml.TaskUpdateXMLDocument.type, null ); }
        
        public static com.bea.wli.worklist.xml.TaskUpdateXMLDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.TaskUpdateXMLDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.worklist.xml.TaskUpdateXMLDocument.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.worklist.xml.TaskUpdateXMLDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.TaskUpdateXMLDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.worklist.xml.TaskUpdateXMLDocument.type, null ); }
        
        public static com.bea.wli.worklist.xml.TaskUpdateXMLDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.TaskUpdateXMLDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.worklist.xml.TaskUpdateXMLDocument.type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.bea.wli.worklist.xml.TaskUpdateXMLDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Consumes events from the StAX reader, so the caller's reader is advanced by the call.
          return (com.bea.wli.worklist.xml.TaskUpdateXMLDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.worklist.xml.TaskUpdateXMLDocument.type, null ); }
        
        public static com.bea.wli.worklist.xml.TaskUpdateXMLDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.worklist.xml.TaskUpdateXMLDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.worklist.xml.TaskUpdateXMLDocument.type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.worklist.xml.TaskUpdateXMLDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.worklist.xml.TaskUpdateXMLDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.worklist.xml.TaskUpdateXMLDocument.type, null ); }
        
        public static com.bea.wli.worklist.xml.TaskUpdateXMLDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.worklist.xml.TaskUpdateXMLDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.worklist.xml.TaskUpdateXMLDocument.type, options ); }
        
        /**
         * Takes the XmlBeans XMLInputStream, a different stream API from the javax.xml.stream
         * reader accepted above, and adds its XMLStreamException to the throws list.
         */
        public static com.bea.wli.worklist.xml.TaskUpdateXMLDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.worklist.xml.TaskUpdateXMLDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.worklist.xml.TaskUpdateXMLDocument.type, null ); }
        
        public static com.bea.wli.worklist.xml.TaskUpdateXMLDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.worklist.xml.TaskUpdateXMLDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.worklist.xml.TaskUpdateXMLDocument.type, options ); }
        
        /**
         * Returns a stream rather than a document. The wrapper checks content against
         * TaskUpdateXMLDocument.type as the content passes through it.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.worklist.xml.TaskUpdateXMLDocument.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.worklist.xml.TaskUpdateXMLDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
