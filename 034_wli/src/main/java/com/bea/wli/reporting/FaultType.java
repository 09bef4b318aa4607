package com.bea.wli.reporting;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * An XML faulttype.
 *
 * This is a complex type.
 */
public interface FaultType extends XmlObject
{
  /**
   * The schema type is resolved once, when this interface is initialized, through the class loader
   * that loaded FaultType. Both the named type system and this handle must be reachable from that
   * loader. If the lookup throws, every later use of FaultType fails with an initialization error.
   * MessageContextType and MessagecontextDocument resolve from the same type system name, so the
   * three must be deployed together. Of the accessors, only reason and details have isSet and
   * unset, so errorCode cannot be removed through this interface. details is held as an untyped
   * XmlObject.
   */
  public static final SchemaType type = (SchemaType)
    XmlBeans.typeSystemForClassLoader(FaultType.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A")
        .resolveHandle("faulttype1039type");
        

  /**
   * Gets the "errorCode" element
   */
  public java.lang.String getErrorCode();
    
  /**
   * Gets (as xml) the "errorCode" element
   */
  public org.apache.xmlbeans.XmlString xgetErrorCode();
    
  /**
   * Sets the "errorCode" element
   */
  public void setErrorCode(java.lang.String errorCode);
    
  /**
   * Sets (as xml) the "errorCode" element
   */
  public void xsetErrorCode(org.apache.xmlbeans.XmlString errorCode);
    
  /**
   * Gets the "reason" element
   */
  public java.lang.String getReason();
    
  /**
   * Gets (as xml) the "reason" element
   */
  public org.apache.xmlbeans.XmlString xgetReason();
    
  /**
   * True if has "reason" element
   */
  public boolean isSetReason();
    
  /**
   * Sets the "reason" element
   */
  public void setReason(java.lang.String reason);
    
  /**
   * Sets (as xml) the "reason" element
   */
  public void xsetReason(org.apache.xmlbeans.XmlString reason);
    
  /**
   * Unsets the "reason" element
   */
  public void unsetReason();
    
  /**
   * Gets the "details" element
   */
  public org.apache.xmlbeans.XmlObject getDetails();
    
  /**
   * True if has "details" element
   */
  public boolean isSetDetails();
    
  /**
   * Sets the "details" element
   */
  public void setDetails(org.apache.xmlbeans.XmlObject details);
    
  /**
   * Appends and returns a new empty "details" element
   */
  public org.apache.xmlbeans.XmlObject addNewDetails();
    
  /**
   * Unsets the "details" element
   */
  public void unsetDetails();
    
  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  
  public static final class Factory
  {
    public static com.bea.wli.reporting.FaultType newInstance() {
      // Creation goes through the thread context loader, not the class loader used for type above.
      // A caller running under a different context loader may therefore see a different binding of
      // the same type, and the cast relies on both loaders agreeing. A null options value is the
      // same as passing no options.
      return (com.bea.wli.reporting.FaultType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.reporting.FaultType.type, null );
    }
    
    public static com.bea.wli.reporting.FaultType newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (com.bea.wli.reporting.FaultType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.reporting.FaultType.type, options );
    }
    
    /** @param xmlAsString the string value to parse */
    public static com.bea.wli.reporting.FaultType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // The string is parsed as FaultType content. Malformed XML surfaces as XmlException.
      return (com.bea.wli.reporting.FaultType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.reporting.FaultType.type, null );
    }
    
    /** @param xmlAsString the string value to parse */
    public static com.bea.wli.reporting.FaultType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.bea.wli.reporting.FaultType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.reporting.FaultType.type, options );
    }
    
    /** @param file the file from which to load an xml document */
    public static com.bea.wli.reporting.FaultType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // The File and URL forms can also fail with IOException when the source cannot be opened or
      // read. Each overload without options passes null and otherwise behaves like its twin.
      return (com.bea.wli.reporting.FaultType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.reporting.FaultType.type, null );
    }
    
    /** @param file the file from which to load an xml document */
    public static com.bea.wli.reporting.FaultType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.reporting.FaultType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.reporting.FaultType.type, options );
    }
    
    /** @param u the URL from which to load an xml document */
    public static com.bea.wli.reporting.FaultType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.reporting.FaultType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.reporting.FaultType.type, null );
    }
    
    /** @param u the URL from which to load an xml document */
    public static com.bea.wli.reporting.FaultType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.reporting.FaultType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.reporting.FaultType.type, options );
    }
    
    /** @param is a Stream from which to load an xml document */
    public static com.bea.wli.reporting.FaultType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Nothing here closes the stream or reader passed in.
      return (com.bea.wli.reporting.FaultType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.reporting.FaultType.type, null );
    }
    
    /** @param is a Stream from which to load an xml document */
    public static com.bea.wli.reporting.FaultType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.reporting.FaultType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.reporting.FaultType.type, options );
    }
    
    /** @param r a Reader from which to load an xml document */
    public static com.bea.wli.reporting.FaultType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.reporting.FaultType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.reporting.FaultType.type, null );
    }
    
    /** @param r a Reader from which to load an xml document */
    public static com.bea.wli.reporting.FaultType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.reporting.FaultType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.reporting.FaultType.type, options );
    }
    
    /** @param sr an XMLStreamReader from which to load an xml document */
    public static com.bea.wli.reporting.FaultType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      return (com.bea.wli.reporting.FaultType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.reporting.FaultType.type, null );
    }
    
    /** @param sr an XMLStreamReader from which to load an xml document */
    public static com.bea.wli.reporting.FaultType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.bea.wli.reporting.FaultType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.reporting.FaultType.type, options );
    }
    
    /** @param node a DOM Node from which to load an xml document */
    public static com.bea.wli.reporting.FaultType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      return (com.bea.wli.reporting.FaultType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.reporting.FaultType.type, null );
    }
    
    /** @param node a DOM Node from which to load an xml document */
    public static com.bea.wli.reporting.FaultType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.bea.wli.reporting.FaultType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.reporting.FaultType.type, options );
    }
    
    /**
     * This overload and the validating ones below take the library's own XMLInputStream rather
     * than the StAX XMLStreamReader accepted above. They can also throw XMLStreamException.
     */
    public static com.bea.wli.reporting.FaultType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.bea.wli.reporting.FaultType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.reporting.FaultType.type, null );
    }
    
    public static com.bea.wli.reporting.FaultType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.bea.wli.reporting.FaultType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.reporting.FaultType.type, options );
    }
    
    /**
     * Returns a wrapping stream that validates events against FaultType as they are read, not a
     * parsed FaultType.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.reporting.FaultType.type, null );
    }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.reporting.FaultType.type, options );
    }
    
    /**
     * Only the static methods are meant to be used, and the private constructor keeps the class
     * from being instantiated.
     */
    private Factory() { } // No instance of this class allowed
  }
}
