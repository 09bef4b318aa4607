package com.bea.wli.worklist.xml;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * An XML taskCreationXMLType(@).
 *
 * This is a complex type.
 */
public interface TaskCreationXMLType extends XmlObject {
    /**
     * The schema type of this type, resolved from the compiled type system
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(com.bea.wli.worklist.xml.TaskCreationXMLType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("taskcreationxmltypead5dtype");

    /**
     * Gets the "name" element
     */
    java.lang.String getName();

    /**
     * Gets (as xml) the "name" element
     */
    org.apache.xmlbeans.XmlString xgetName();

    /**
     * True if has "name" element
     */
    boolean isSetName();

    /**
     * Sets the "name" element
     */
    void setName(java.lang.String name);

    /**
     * Sets (as xml) the "name" element
     */
    void xsetName(org.apache.xmlbeans.XmlString name);

    /**
     * Unsets the "name" element
     */
    void unsetName();

    /**
     * Gets the "description" element
     */
    java.lang.String getDescription();

    /**
     * Gets (as xml) the "description" element
     */
    org.apache.xmlbeans.XmlString xgetDescription();

    /**
     * True if has "description" element
     */
    boolean isSetDescription();

    /**
     * Sets the "description" element
     */
    void setDescription(java.lang.String description);

    /**
     * Sets (as xml) the "description" element
     */
    void xsetDescription(org.apache.xmlbeans.XmlString description);

    /**
     * Unsets the "description" element
     */
    void unsetDescription();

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
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates a standalone instance with every child element unset. getPriority returns a
         * primitive int and the canBe getters return a primitive boolean, so none of them can
         * report absence. Call the matching isSet method to tell an absent value from a stored
         * zero or false.
         */
        public static com.bea.wli.worklist.xml.TaskCreationXMLType newInstance() {
          // The cast holds because the loader builds the instance for TaskCreationXMLType.type.
          // The calling thread's context class loader must be able to see the compiled type
          // system.
          return (com.bea.wli.worklist.xml.TaskCreationXMLType) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.worklist.xml.TaskCreationXMLType.type, null);
        }
        
        /**
         * Same as newInstance(), but the given options apply to the new instance.
         */
        public static com.bea.wli.worklist.xml.TaskCreationXMLType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.worklist.xml.TaskCreationXMLType) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.worklist.xml.TaskCreationXMLType.type, options);
        }
          /** @param xmlAsString the string value to parse */
        public static com.bea.wli.worklist.xml.TaskCreationXMLType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The result is typed as TaskCreationXMLType itself, not as a document wrapper.
          // TaskCreationXMLDocument.Factory is the counterpart when the input should be checked as
          // a taskCreationXML document. No schema validation happens here, so text in priority
          // that is not an int only shows up on validate() or when the value is read.
          return (com.bea.wli.worklist.xml.TaskCreationXMLType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.worklist.xml.TaskCreationXMLType.type, null);
        }
        
        /**
         * The options apply to this parse only.
         */
        public static com.bea.wli.worklist.xml.TaskCreationXMLType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.worklist.xml.TaskCreationXMLType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.worklist.xml.TaskCreationXMLType.type, options);
        }
        
          /** @param file the file from which to load an xml document */
        public static com.bea.wli.worklist.xml.TaskCreationXMLType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A relative path resolves against the process working directory. The encoding comes
          // from the file's XML declaration or byte order mark.
          return (com.bea.wli.worklist.xml.TaskCreationXMLType) XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.worklist.xml.TaskCreationXMLType.type, null);
        }
        
        /**
         * Same as parse(File) with options that affect only this load.
         */
        public static com.bea.wli.worklist.xml.TaskCreationXMLType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.TaskCreationXMLType) XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.worklist.xml.TaskCreationXMLType.type, options);
        }
        
        public static com.bea.wli.worklist.xml.TaskCreationXMLType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads through java.net, so the call can block on network I/O. Failure to reach the
          // resource surfaces as IOException.
          return (com.bea.wli.worklist.xml.TaskCreationXMLType) XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.worklist.xml.TaskCreationXMLType.type, null);
        }
        
        /**
         * Same as parse(URL) with options that affect only this load.
         */
        public static com.bea.wli.worklist.xml.TaskCreationXMLType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.TaskCreationXMLType) XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.worklist.xml.TaskCreationXMLType.type, options);
        }
        
        public static com.bea.wli.worklist.xml.TaskCreationXMLType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Bytes are decoded according to the XML declaration or byte order mark.
          return (com.bea.wli.worklist.xml.TaskCreationXMLType) XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.worklist.xml.TaskCreationXMLType.type, null);
        }
        
        public static com.bea.wli.worklist.xml.TaskCreationXMLType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as parse(InputStream) with per-call options.
          return (com.bea.wli.worklist.xml.TaskCreationXMLType) XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.worklist.xml.TaskCreationXMLType.type, options);
        }
        
        public static com.bea.wli.worklist.xml.TaskCreationXMLType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters arrive already decoded, so an encoding in the XML declaration has no effect
          // on reading.
          return (com.bea.wli.worklist.xml.TaskCreationXMLType) XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.worklist.xml.TaskCreationXMLType.type, null);
        }
        
        public static com.bea.wli.worklist.xml.TaskCreationXMLType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as parse(Reader) with per-call options.
          return (com.bea.wli.worklist.xml.TaskCreationXMLType) XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.worklist.xml.TaskCreationXMLType.type, options);
        }
        
        public static com.bea.wli.worklist.xml.TaskCreationXMLType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Pulls events from the StAX reader and advances it. The caller should not expect the
          // reader's position to stay where it was.
          return (com.bea.wli.worklist.xml.TaskCreationXMLType) XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.worklist.xml.TaskCreationXMLType.type, null);
        }
        
        public static com.bea.wli.worklist.xml.TaskCreationXMLType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as parse(XMLStreamReader) with per-call options.
          return (com.bea.wli.worklist.xml.TaskCreationXMLType) XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.worklist.xml.TaskCreationXMLType.type, options);
        }
        
        public static com.bea.wli.worklist.xml.TaskCreationXMLType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from an existing DOM node. Content that does not fit this type is not
          // rejected until validate() is called.
          return (com.bea.wli.worklist.xml.TaskCreationXMLType) XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.worklist.xml.TaskCreationXMLType.type, null);
        }
        
        public static com.bea.wli.worklist.xml.TaskCreationXMLType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as parse(Node) with per-call options.
          return (com.bea.wli.worklist.xml.TaskCreationXMLType) XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.worklist.xml.TaskCreationXMLType.type, options);
        }
        
        public static com.bea.wli.worklist.xml.TaskCreationXMLType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XMLBeans-specific XMLInputStream rather than StAX. These overloads are the
          // only ones declaring XMLStreamException.
          return (com.bea.wli.worklist.xml.TaskCreationXMLType) XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.worklist.xml.TaskCreationXMLType.type, null);
        }
        
        public static com.bea.wli.worklist.xml.TaskCreationXMLType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as parse(XMLInputStream) with per-call options.
          return (com.bea.wli.worklist.xml.TaskCreationXMLType) XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.worklist.xml.TaskCreationXMLType.type, options);
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper that checks events against TaskCreationXMLType as they are read. The
          // caller must consume the returned stream, not xis, for checking to happen.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.worklist.xml.TaskCreationXMLType.type, null);
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as above, with options that can control how validation behaves.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.worklist.xml.TaskCreationXMLType.type, options);
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
