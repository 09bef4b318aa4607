package com.bea.wli.worklist.xml;

/**
 * An XML TaskInfoXMLType.
 *
 * This is a complex type.
 */
public interface TaskInfoXMLType extends org.apache.xmlbeans.XmlObject
{

  static final org.apache.xmlbeans.SchemaType type =
      (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
          .typeSystemForClassLoader(
              com.bea.wli.worklist.xml.TaskInfoXMLType.class.getClassLoader(),
              "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle(
              "taskinfoxmltype652etype");

  /**
   * Gets the "TaskId" element
   */
  java.lang.String getTaskId();

  /**
   * Gets (as xml) the "TaskId" element
   */
  org.apache.xmlbeans.XmlString xgetTaskId();

  /**
   * Sets the "TaskId" element
   */
  void setTaskId( java.lang.String taskId );

  /**
   * Sets (as xml) the "TaskId" element
   */
  void xsetTaskId( org.apache.xmlbeans.XmlString taskId );

  /**
   * Gets the "Name" element
   */
  java.lang.String getName();

  /**
   * Gets (as xml) the "Name" element
   */
  org.apache.xmlbeans.XmlString xgetName();

  /**
   * Sets the "Name" element
   */
  void setName( java.lang.String name );

  /**
   * Sets (as xml) the "Name" element
   */
  void xsetName( org.apache.xmlbeans.XmlString name );

  /**
   * Gets the "Description" element
   */
  java.lang.String getDescription();

  /**
   * Gets (as xml) the "Description" element
   */
  org.apache.xmlbeans.XmlString xgetDescription();

  /**
   * True if has "Description" element
   */
  boolean isSetDescription();

  /**
   * Sets the "Description" element
   */
  void setDescription( java.lang.String description );

  /**
   * Sets (as xml) the "Description" element
   */
  void xsetDescription( org.apache.xmlbeans.XmlString description );

  /**
   * Unsets the "Description" element
   */
  void unsetDescription();

  /**
   * Gets the "Comment" element
   */
  java.lang.String getComment();

  /**
   * Gets (as xml) the "Comment" element
   */
  org.apache.xmlbeans.XmlString xgetComment();

  /**
   * True if has "Comment" element
   */
  boolean isSetComment();

  /**
   * Sets the "Comment" element
   */
  void setComment( java.lang.String comment );

  /**
   * Sets (as xml) the "Comment" element
   */
  void xsetComment( org.apache.xmlbeans.XmlString comment );

  /**
   * Unsets the "Comment" element
   */
  void unsetComment();

  /**
   * Gets the "Priority" element
   */
  int getPriority();

  /**
   * Gets (as xml) the "Priority" element
   */
  org.apache.xmlbeans.XmlInt xgetPriority();

  /**
   * Sets the "Priority" element
   */
  void setPriority( int priority );

  /**
   * Sets (as xml) the "Priority" element
   */
  void xsetPriority( org.apache.xmlbeans.XmlInt priority );

  /**
   * Gets the "ClaimDueDate" element
   */
  java.util.Calendar getClaimDueDate();

  /**
   * Gets (as xml) the "ClaimDueDate" element
   */
  org.apache.xmlbeans.XmlDateTime xgetClaimDueDate();

  /**
   * True if has "ClaimDueDate" element
   */
  boolean isSetClaimDueDate();

  /**
   * Sets the "ClaimDueDate" element
   */
  void setClaimDueDate( java.util.Calendar claimDueDate );

  /**
   * Sets (as xml) the "ClaimDueDate" element
   */
  void xsetClaimDueDate( org.apache.xmlbeans.XmlDateTime claimDueDate );

  /**
   * Unsets the "ClaimDueDate" element
   */
  void unsetClaimDueDate();

  /**
   * Gets the "CompletionDueDate" element
   */
  java.util.Calendar getCompletionDueDate();

  /**
   * Gets (as xml) the "CompletionDueDate" element
   */
  org.apache.xmlbeans.XmlDateTime xgetCompletionDueDate();

  /**
   * True if has "CompletionDueDate" element
   */
  boolean isSetCompletionDueDate();

  /**
   * Sets the "CompletionDueDate" element
   */
  void setCompletionDueDate( java.util.Calendar completionDueDate );

  /**
   * Sets (as xml) the "CompletionDueDate" element
   */
  void xsetCompletionDueDate( org.apache.xmlbeans.XmlDateTime completionDueDate );

  /**
   * Unsets the "CompletionDueDate" element
   */
  void unsetCompletionDueDate();

  /**
   * Gets the "CreationDate" element
   */
  java.util.Calendar getCreationDate();

  /**
   * Gets (as xml) the "CreationDate" element
   */
  org.apache.xmlbeans.XmlDateTime xgetCreationDate();

  /**
   * Sets the "CreationDate" element
   */
  void setCreationDate( java.util.Calendar creationDate );

  /**
   * Sets (as xml) the "CreationDate" element
   */
  void xsetCreationDate( org.apache.xmlbeans.XmlDateTime creationDate );

  /**
   * Gets the "Owner" element
   */
  java.lang.String getOwner();

  /**
   * Gets (as xml) the "Owner" element
   */
  org.apache.xmlbeans.XmlString xgetOwner();

  /**
   * Sets the "Owner" element
   */
  void setOwner( java.lang.String owner );

  /**
   * Sets (as xml) the "Owner" element
   */
  void xsetOwner( org.apache.xmlbeans.XmlString owner );

  /**
   * Gets the "Claimant" element
   */
  java.lang.String getClaimant();

  /**
   * Gets (as xml) the "Claimant" element
   */
  org.apache.xmlbeans.XmlString xgetClaimant();

  /**
   * True if has "Claimant" element
   */
  boolean isSetClaimant();

  /**
   * Sets the "Claimant" element
   */
  void setClaimant( java.lang.String claimant );

  /**
   * Sets (as xml) the "Claimant" element
   */
  void xsetClaimant( org.apache.xmlbeans.XmlString claimant );

  /**
   * Unsets the "Claimant" element
   */
  void unsetClaimant();

  /**
   * Gets the "CanBeReassigned" element
   */
  boolean getCanBeReassigned();

  /**
   * Gets (as xml) the "CanBeReassigned" element
   */
  org.apache.xmlbeans.XmlBoolean xgetCanBeReassigned();

  /**
   * Sets the "CanBeReassigned" element
   */
  void setCanBeReassigned( boolean canBeReassigned );

  /**
   * Sets (as xml) the "CanBeReassigned" element
   */
  void xsetCanBeReassigned( org.apache.xmlbeans.XmlBoolean canBeReassigned );

  /**
   * Gets the "CanBeAborted" element
   */
  boolean getCanBeAborted();

  /**
   * Gets (as xml) the "CanBeAborted" element
   */
  org.apache.xmlbeans.XmlBoolean xgetCanBeAborted();

  /**
   * Sets the "CanBeAborted" element
   */
  void setCanBeAborted( boolean canBeAborted );

  /**
   * Sets (as xml) the "CanBeAborted" element
   */
  void xsetCanBeAborted( org.apache.xmlbeans.XmlBoolean canBeAborted );

  /**
   * Gets the "CanBeReturned" element
   */
  boolean getCanBeReturned();

  /**
   * Gets (as xml) the "CanBeReturned" element
   */
  org.apache.xmlbeans.XmlBoolean xgetCanBeReturned();

  /**
   * Sets the "CanBeReturned" element
   */
  void setCanBeReturned( boolean canBeReturned );

  /**
   * Sets (as xml) the "CanBeReturned" element
   */
  void xsetCanBeReturned( org.apache.xmlbeans.XmlBoolean canBeReturned );

  /**
   * Gets the "Assignee" element
   */
  com.bea.wli.worklist.xml.AssigneeType getAssignee();

  /**
   * True if has "Assignee" element
   */
  boolean isSetAssignee();

  /**
   * Sets the "Assignee" element
   */
  void setAssignee( com.bea.wli.worklist.xml.AssigneeType assignee );

  /**
   * Appends and returns a new empty "Assignee" element
   */
  com.bea.wli.worklist.xml.AssigneeType addNewAssignee();

  /**
   * Unsets the "Assignee" element
   */
  void unsetAssignee();

  /**
   * Gets the "ParentProcessUri" element
   */
  java.lang.String getParentProcessUri();

  /**
   * Gets (as xml) the "ParentProcessUri" element
   */
  org.apache.xmlbeans.XmlString xgetParentProcessUri();

  /**
   * True if has "ParentProcessUri" element
   */
  boolean isSetParentProcessUri();

  /**
   * Sets the "ParentProcessUri" element
   */
  void setParentProcessUri( java.lang.String parentProcessUri );

  /**
   * Sets (as xml) the "ParentProcessUri" element
   */
  void xsetParentProcessUri( org.apache.xmlbeans.XmlString parentProcessUri );

  /**
   * Unsets the "ParentProcessUri" element
   */
  void unsetParentProcessUri();

  /**
   * Gets the "ParentProcessId" element
   */
  java.lang.String getParentProcessId();

  /**
   * Gets (as xml) the "ParentProcessId" element
   */
  org.apache.xmlbeans.XmlString xgetParentProcessId();

  /**
   * True if has "ParentProcessId" element
   */
  boolean isSetParentProcessId();

  /**
   * Sets the "ParentProcessId" element
   */
  void setParentProcessId( java.lang.String parentProcessId );

  /**
   * Sets (as xml) the "ParentProcessId" element
   */
  void xsetParentProcessId( org.apache.xmlbeans.XmlString parentProcessId );

  /**
   * Unsets the "ParentProcessId" element
   */
  void unsetParentProcessId();

  /**
   * Gets the "State" element
   */
  com.bea.wli.worklist.xml.StateType.Enum getState();

  /**
   * Gets (as xml) the "State" element
   */
  com.bea.wli.worklist.xml.StateType xgetState();

  /**
   * Sets the "State" element
   */
  void setState( com.bea.wli.worklist.xml.StateType.Enum state );

  /**
   * Sets (as xml) the "State" element
   */
  void xsetState( com.bea.wli.worklist.xml.StateType state );

  /**
   * Gets the "RequestType" element
   */
  java.lang.String getRequestType();

  /**
   * Gets (as xml) the "RequestType" element
   */
  org.apache.xmlbeans.XmlString xgetRequestType();

  /**
   * True if has "RequestType" element
   */
  boolean isSetRequestType();

  /**
   * Sets the "RequestType" element
   */
  void setRequestType( java.lang.String requestType );

  /**
   * Sets (as xml) the "RequestType" element
   */
  void xsetRequestType( org.apache.xmlbeans.XmlString requestType );

  /**
   * Unsets the "RequestType" element
   */
  void unsetRequestType();

  /**
   * Gets the "ResponseType" element
   */
  java.lang.String getResponseType();

  /**
   * Gets (as xml) the "ResponseType" element
   */
  org.apache.xmlbeans.XmlString xgetResponseType();

  /**
   * True if has "ResponseType" element
   */
  boolean isSetResponseType();

  /**
   * Sets the "ResponseType" element
   */
  void setResponseType( java.lang.String responseType );

  /**
   * Sets (as xml) the "ResponseType" element
   */
  void xsetResponseType( org.apache.xmlbeans.XmlString responseType );

  /**
   * Unsets the "ResponseType" element
   */
  void unsetResponseType();

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory
  {

    /**
     * Returns an empty instance that is not wrapped in a TaskInfoXML document. To build the
     * document form, use TaskInfoXMLDocument.Factory.newInstance() followed by
     * addNewTaskInfoXML().
     */
    public static com.bea.wli.worklist.xml.TaskInfoXMLType newInstance()

    {
      return (com.bea.wli.worklist.xml.TaskInfoXMLType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader()
          .newInstance(
              com.bea.wli.worklist.xml.TaskInfoXMLType.type,
              null );
    }

    /**
     * The options are passed through unchanged; null gives the same result as the no-argument
     * overload.
     */
    public static com.bea.wli.worklist.xml.TaskInfoXMLType newInstance(
        org.apache.xmlbeans.XmlOptions options )

    {
      return (com.bea.wli.worklist.xml.TaskInfoXMLType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader()
          .newInstance(
              com.bea.wli.worklist.xml.TaskInfoXMLType.type,
              options );
    }

    /**
     * Unlike TaskInfoXMLDocument.Factory.parse, this reads the input against the complex type
     * rather than the TaskInfoXML document type. Use the document factory when the root element
     * itself has to be TaskInfoXML. Malformed input raises XmlException, and full schema checking
     * still needs validate() on the result.
     */
    public static com.bea.wli.worklist.xml.TaskInfoXMLType parse( java.lang.String xmlAsString )
        throws org.apache.xmlbeans.XmlException

    {
      return (com.bea.wli.worklist.xml.TaskInfoXMLType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader()
          .parse(
              xmlAsString,
              com.bea.wli.worklist.xml.TaskInfoXMLType.type,
              null );
    }

    /**
     * This overload is the same as the single-argument parse, with the options forwarded to the
     * loader; null means defaults.
     */
    public static com.bea.wli.worklist.xml.TaskInfoXMLType parse( java.lang.String xmlAsString,
        org.apache.xmlbeans.XmlOptions options )
        throws org.apache.xmlbeans.XmlException

    {
      return (com.bea.wli.worklist.xml.TaskInfoXMLType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader()
          .parse(
              xmlAsString,
              com.bea.wli.worklist.xml.TaskInfoXMLType.type,
              options );
    }

    /**
     * Read failures on the file surface as IOException, while content that is not well-formed XML
     * surfaces as XmlException.
     */
    public static com.bea.wli.worklist.xml.TaskInfoXMLType parse( java.io.File file )
        throws org.apache.xmlbeans.XmlException, java.io.IOException

    {
      return (com.bea.wli.worklist.xml.TaskInfoXMLType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader()
          .parse(
              file,
              com.bea.wli.worklist.xml.TaskInfoXMLType.type,
              null );
    }

    public static com.bea.wli.worklist.xml.TaskInfoXMLType parse( java.io.File file,
        org.apache.xmlbeans.XmlOptions options )
        throws org.apache.xmlbeans.XmlException, java.io.IOException

    {
      return (com.bea.wli.worklist.xml.TaskInfoXMLType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader()
          .parse(
              file,
              com.bea.wli.worklist.xml.TaskInfoXMLType.type,
              options );
    }

    /**
     * The URL is opened and read by the loader. Network or access errors appear as IOException,
     * distinct from XmlException for the content.
     */
    public static com.bea.wli.worklist.xml.TaskInfoXMLType parse( java.net.URL u )
        throws org.apache.xmlbeans.XmlException, java.io.IOException

    {
      return (com.bea.wli.worklist.xml.TaskInfoXMLType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader()
          .parse(
              u,
              com.bea.wli.worklist.xml.TaskInfoXMLType.type,
              null );
    }

    public static com.bea.wli.worklist.xml.TaskInfoXMLType parse( java.net.URL u,
        org.apache.xmlbeans.XmlOptions options )
        throws org.apache.xmlbeans.XmlException, java.io.IOException

    {
      return (com.bea.wli.worklist.xml.TaskInfoXMLType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader()
          .parse(
              u,
              com.bea.wli.worklist.xml.TaskInfoXMLType.type,
              options );
    }

    /**
     * The input stream is consumed by the parse. Read errors surface as IOException and bad
     * content as XmlException.
     */
    public static com.bea.wli.worklist.xml.TaskInfoXMLType parse( java.io.InputStream is )
        throws org.apache.xmlbeans.XmlException, java.io.IOException

    {
      return (com.bea.wli.worklist.xml.TaskInfoXMLType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader()
          .parse(
              is,
              com.bea.wli.worklist.xml.TaskInfoXMLType.type,
              null );
    }

    public static com.bea.wli.worklist.xml.TaskInfoXMLType parse( java.io.InputStream is,
        org.apache.xmlbeans.XmlOptions options )
        throws org.apache.xmlbeans.XmlException, java.io.IOException

    {
      return (com.bea.wli.worklist.xml.TaskInfoXMLType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader()
          .parse(
              is,
              com.bea.wli.worklist.xml.TaskInfoXMLType.type,
              options );
    }

    /**
     * A Reader supplies characters that are already decoded, so the XML declaration's encoding
     * does not govern how the bytes are read.
     */
    public static com.bea.wli.worklist.xml.TaskInfoXMLType parse( java.io.Reader r )
        throws org.apache.xmlbeans.XmlException, java.io.IOException

    {
      return (com.bea.wli.worklist.xml.TaskInfoXMLType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader()
          .parse(
              r,
              com.bea.wli.worklist.xml.TaskInfoXMLType.type,
              null );
    }

    public static com.bea.wli.worklist.xml.TaskInfoXMLType parse( java.io.Reader r,
        org.apache.xmlbeans.XmlOptions options )
        throws org.apache.xmlbeans.XmlException, java.io.IOException

    {
      return (com.bea.wli.worklist.xml.TaskInfoXMLType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader()
          .parse(
              r,
              com.bea.wli.worklist.xml.TaskInfoXMLType.type,
              options );
    }

    /**
     * The caller's StAX reader drives the parse, so only XmlException is declared and no
     * IOException.
     */
    public static com.bea.wli.worklist.xml.TaskInfoXMLType parse(
        javax.xml.stream.XMLStreamReader sr )
        throws org.apache.xmlbeans.XmlException

    {
      return (com.bea.wli.worklist.xml.TaskInfoXMLType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader()
          .parse(
              sr,
              com.bea.wli.worklist.xml.TaskInfoXMLType.type,
              null );
    }

    public static com.bea.wli.worklist.xml.TaskInfoXMLType parse(
        javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
        throws org.apache.xmlbeans.XmlException

    {
      return (com.bea.wli.worklist.xml.TaskInfoXMLType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader()
          .parse(
              sr,
              com.bea.wli.worklist.xml.TaskInfoXMLType.type,
              options );
    }

    /**
     * Builds the instance from an existing DOM node instead of serialized text. Content that does
     * not fit still raises XmlException.
     */
    public static com.bea.wli.worklist.xml.TaskInfoXMLType parse( org.w3c.dom.Node node )
        throws org.apache.xmlbeans.XmlException

    {
      return (com.bea.wli.worklist.xml.TaskInfoXMLType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader()
          .parse(
              node,
              com.bea.wli.worklist.xml.TaskInfoXMLType.type,
              null );
    }

    public static com.bea.wli.worklist.xml.TaskInfoXMLType parse( org.w3c.dom.Node node,
        org.apache.xmlbeans.XmlOptions options )
        throws org.apache.xmlbeans.XmlException

    {
      return (com.bea.wli.worklist.xml.TaskInfoXMLType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader()
          .parse(
              node,
              com.bea.wli.worklist.xml.TaskInfoXMLType.type,
              options );
    }

    /**
     * This overload takes the XMLBeans stream API rather than StAX and therefore also declares
     * that API's XMLStreamException.
     */
    public static com.bea.wli.worklist.xml.TaskInfoXMLType parse(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis )
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException

    {
      return (com.bea.wli.worklist.xml.TaskInfoXMLType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader()
          .parse(
              xis,
              com.bea.wli.worklist.xml.TaskInfoXMLType.type,
              null );
    }

    public static com.bea.wli.worklist.xml.TaskInfoXMLType parse(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis,
        org.apache.xmlbeans.XmlOptions options )
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException

    {
      return (com.bea.wli.worklist.xml.TaskInfoXMLType) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader()
          .parse(
              xis,
              com.bea.wli.worklist.xml.TaskInfoXMLType.type,
              options );
    }

    /**
     * Wraps the stream so that the events pulled through it are checked against TaskInfoXMLType
     * rather than against the document type.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis )
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException

    {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
          xis, com.bea.wli.worklist.xml.TaskInfoXMLType.type, null );
    }

    /**
     * This is the same wrapper as the single-argument form, with the options forwarded; null means
     * defaults.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis,
        org.apache.xmlbeans.XmlOptions options )
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException

    {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
          xis, com.bea.wli.worklist.xml.TaskInfoXMLType.type, options );
    }

    private Factory()
    {
    } // No instance of this class allowed
  }
}
