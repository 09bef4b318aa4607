package com.bea.wli.reporting;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * An XML messagecontexttype.
 *
 * This is a complex type.
 */
public interface MessageContextType extends XmlObject
{
  /**
   * The schema type is resolved once, when this interface is initialized, through the class loader
   * that loaded MessageContextType. It uses the same type system name as FaultType and
   * MessagecontextDocument, and the handle must exist in that type system. Otherwise every use of
   * this interface fails with an initialization error. Its getters return EndpointType, FaultType
   * and OriginType, so those types must be loadable alongside it. inbound_endpoint, origin and
   * timestamp have no isSet or unset, so once present they cannot be removed through this
   * interface. contentencoding, labels, outbound_endpoint, fault and the version attribute can be
   * tested and unset. version is an attribute, so it sits on the element itself rather than as a
   * child.
   */
  public static final SchemaType type = (SchemaType)
    XmlBeans.typeSystemForClassLoader(MessageContextType.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A")
        .resolveHandle("messagecontexttype5a01type");
        

  /**
   * Gets the "contentencoding" element
   */
  public java.lang.String getContentEncoding();
    
  /**
   * Gets (as xml) the "contentencoding" element
   */
  public org.apache.xmlbeans.XmlString xgetContentEncoding();
    
  /**
   * True if has "contentencoding" element
   */
  public boolean isSetContentEncoding();
    
  /**
   * Sets the "contentencoding" element
   */
  public void setContentEncoding(java.lang.String contentEncoding);
    
  /**
   * Sets (as xml) the "contentencoding" element
   */
  public void xsetContentEncoding(org.apache.xmlbeans.XmlString contentEncoding);
    
  /**
   * Unsets the "contentencoding" element
   */
  public void unsetContentEncoding();
    
  /**
   * Gets the "labels" element
   */
  public java.lang.String getLabels();
    
  /**
   * Gets (as xml) the "labels" element
   */
  public org.apache.xmlbeans.XmlString xgetLabels();
    
  /**
   * True if has "labels" element
   */
  public boolean isSetLabels();
    
  /**
   * Sets the "labels" element
   */
  public void setLabels(java.lang.String labels);
    
  /**
   * Sets (as xml) the "labels" element
   */
  public void xsetLabels(org.apache.xmlbeans.XmlString labels);
    
  /**
   * Unsets the "labels" element
   */
  public void unsetLabels();
    
  /**
   * Gets the "inbound_endpoint" element
   */
  public com.bea.wli.reporting.EndpointType getInboundEndpoint();
    
  /**
   * Sets the "inbound_endpoint" element
   */
  public void setInboundEndpoint(com.bea.wli.reporting.EndpointType inboundEndpoint);
    
  /**
   * Appends and returns a new empty "inbound_endpoint" element
   */
  public com.bea.wli.reporting.EndpointType addNewInboundEndpoint();
    
  /**
   * Gets the "outbound_endpoint" element
   */
  public com.bea.wli.reporting.EndpointType getOutboundEndpoint();
    
  /**
   * True if has "outbound_endpoint" element
   */
  public boolean isSetOutboundEndpoint();
    
  /**
   * Sets the "outbound_endpoint" element
   */
  public void setOutboundEndpoint(com.bea.wli.reporting.EndpointType outboundEndpoint);
    
  /**
   * Appends and returns a new empty "outbound_endpoint" element
   */
  public com.bea.wli.reporting.EndpointType addNewOutboundEndpoint();
    
  /**
   * Unsets the "outbound_endpoint" element
   */
  public void unsetOutboundEndpoint();
    
  /**
   * Gets the "fault" element
   */
  public com.bea.wli.reporting.FaultType getFault();
    
  /**
   * True if has "fault" element
   */
  public boolean isSetFault();
    
  /**
   * Sets the "fault" element
   */
  public void setFault(com.bea.wli.reporting.FaultType fault);
    
  /**
   * Appends and returns a new empty "fault" element
   */
  public com.bea.wli.reporting.FaultType addNewFault();
    
  /**
   * Unsets the "fault" element
   */
  public void unsetFault();
    
  /**
   * Gets the "origin" element
   */
  public com.bea.wli.reporting.OriginType getOrigin();
    
  /**
   * Sets the "origin" element
   */
  public void setOrigin(com.bea.wli.reporting.OriginType origin);
    
  /**
   * Appends and returns a new empty "origin" element
   */
  public com.bea.wli.reporting.OriginType addNewOrigin();
    
  /**
   * Gets the "timestamp" element
   */
  public java.util.Calendar getTimestamp();
    
  /**
   * Gets (as xml) the "timestamp" element
   */
  public org.apache.xmlbeans.XmlDateTime xgetTimestamp();
    
  /**
   * Sets the "timestamp" element
   */
  public void setTimestamp(java.util.Calendar timestamp);
    
  /**
   * Sets (as xml) the "timestamp" element
   */
  public void xsetTimestamp(org.apache.xmlbeans.XmlDateTime timestamp);
    
  /**
   * Gets the "version" attribute
   */
  public java.lang.String getVersion();
    
  /**
   * Gets (as xml) the "version" attribute
   */
  public org.apache.xmlbeans.XmlString xgetVersion();
    
  /**
   * True if has "version" attribute
   */
  public boolean isSetVersion();
    
  /**
   * Sets the "version" attribute
   */
  public void setVersion(java.lang.String version);
    
  /**
   * Sets (as xml) the "version" attribute
   */
  public void xsetVersion(org.apache.xmlbeans.XmlString version);
    
  /**
   * Unsets the "version" attribute
   */
  public void unsetVersion();
    
  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  
  public static final class Factory
  {
    public static com.bea.wli.reporting.MessageContextType newInstance() {
      // Creation uses the thread context loader, not the class loader used for type, so both must
      // see the same binding for the cast to hold. The new instance starts empty. Children without
      // an unset accessor, such as inbound_endpoint, origin and timestamp, still have to be
      // supplied by the caller.
      return (com.bea.wli.reporting.MessageContextType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.reporting.MessageContextType.type, null );
    }
    
    public static com.bea.wli.reporting.MessageContextType newInstance(org.apache.xmlbeans.XmlOptions options) {
      // Passing null here is the same as calling the no-argument form.
      return (com.bea.wli.reporting.MessageContextType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.reporting.MessageContextType.type, options );
    }
    
    /** @param xmlAsString the string value to parse */
    public static com.bea.wli.reporting.MessageContextType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Parses the string as the content of this type, not as a whole document. To read a document
      // whose root is the messagecontext element, MessagecontextDocument.Factory is the
      // counterpart. Malformed XML surfaces as XmlException.
      return (com.bea.wli.reporting.MessageContextType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.reporting.MessageContextType.type, null );
    }
    
    /** @param xmlAsString the string value to parse */
    public static com.bea.wli.reporting.MessageContextType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.bea.wli.reporting.MessageContextType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.reporting.MessageContextType.type, options );
    }
    
    /** @param file the file from which to load an xml document */
    public static com.bea.wli.reporting.MessageContextType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // The File and URL forms can also fail with IOException when the source cannot be opened or
      // read.
      return (com.bea.wli.reporting.MessageContextType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.reporting.MessageContextType.type, null );
    }
    
    /** @param file the file from which to load an xml document */
    public static com.bea.wli.reporting.MessageContextType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.reporting.MessageContextType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.reporting.MessageContextType.type, options );
    }
    
    /** @param u the URL from which to load an xml document */
    public static com.bea.wli.reporting.MessageContextType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.reporting.MessageContextType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.reporting.MessageContextType.type, null );
    }
    
    /** @param u the URL from which to load an xml document */
    public static com.bea.wli.reporting.MessageContextType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.reporting.MessageContextType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.reporting.MessageContextType.type, options );
    }
    
    /** @param is a Stream from which to load an xml document */
    public static com.bea.wli.reporting.MessageContextType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Nothing here closes the stream or reader passed in.
      return (com.bea.wli.reporting.MessageContextType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.reporting.MessageContextType.type, null );
    }
    
    /** @param is a Stream from which to load an xml document */
    public static com.bea.wli.reporting.MessageContextType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.reporting.MessageContextType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.reporting.MessageContextType.type, options );
    }
    
    /** @param r a Reader from which to load an xml document */
    public static com.bea.wli.reporting.MessageContextType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.reporting.MessageContextType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.reporting.MessageContextType.type, null );
    }
    
    /** @param r a Reader from which to load an xml document */
    public static com.bea.wli.reporting.MessageContextType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.reporting.MessageContextType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.reporting.MessageContextType.type, options );
    }
    
    /** @param sr an XMLStreamReader from which to load an xml document */
    public static com.bea.wli.reporting.MessageContextType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      // Takes the standard StAX XMLStreamReader. The XMLInputStream overloads below use the
      // library's own stream type instead and can also throw XMLStreamException.
      return (com.bea.wli.reporting.MessageContextType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.reporting.MessageContextType.type, null );
    }
    
    /** @param sr an XMLStreamReader from which to load an xml document */
    public static com.bea.wli.reporting.MessageContextType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.bea.wli.reporting.MessageContextType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.reporting.MessageContextType.type, options );
    }
    
    /** @param node a DOM Node from which to load an xml document */
    public static com.bea.wli.reporting.MessageContextType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      return (com.bea.wli.reporting.MessageContextType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.reporting.MessageContextType.type, null );
    }
    
    /** @param node a DOM Node from which to load an xml document */
    public static com.bea.wli.reporting.MessageContextType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.bea.wli.reporting.MessageContextType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.reporting.MessageContextType.type, options );
    }
    
    public static com.bea.wli.reporting.MessageContextType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.bea.wli.reporting.MessageContextType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.reporting.MessageContextType.type, null );
    }
    
    public static com.bea.wli.reporting.MessageContextType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.bea.wli.reporting.MessageContextType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.reporting.MessageContextType.type, options );
    }
    
    /**
     * Returns a wrapping stream that validates events against MessageContextType as they are read,
     * not a parsed object.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.reporting.MessageContextType.type, null );
    }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.reporting.MessageContextType.type, options );
    }
    
    /**
     * Only the static methods are meant to be used, and the private constructor keeps the class
     * from being instantiated.
     */
    private Factory() { } // No instance of this class allowed
  }
}
