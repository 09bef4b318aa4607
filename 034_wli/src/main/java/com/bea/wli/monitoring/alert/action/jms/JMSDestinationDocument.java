/*
 * Gives Java code a typed view of an XML document whose root element carries one JMS destination,
 * using Apache XMLBeans. The static type field names the schema document type. Every Factory
 * method hands that type to the XMLBeans context type loader and casts the result back to this
 * interface. Callers obtain a document from Factory, then read or fill the destination through the
 * get, set and addNew accessors. Each creation or parse path has a twin that takes XmlOptions, and
 * the plain form passes null for library defaults.
 */
package com.bea.wli.monitoring.alert.action.jms;

/**
 * Objects of this type are obtained through Factory rather than a constructor. Because it extends
 * XmlObject, every instance also offers the generic XMLBeans operations such as validate, save and
 * copy.
 */
public  interface JMSDestinationDocument extends org.apache.xmlbeans.XmlObject
 {
    /**
     * Looked up once, when the interface is initialised, through this interface's own class
     * loader: first the named type system, then the handle for the document type inside it. Every
     * Factory call passes this same SchemaType so the loader knows what to build.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(JMSDestinationDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A").resolveHandle("jmsdestination1d58doctype");
 
    /**
     * Returns the destination held by the root element. On a new document it is empty until
     * addNewJMSDestination or setJMSDestination supplies it.
     */
    com.bea.wli.monitoring.alert.action.jms.JMSDestinationType getJMSDestination();
 
    /**
     * Puts the given destination value into the root element.
     */
    void setJMSDestination(com.bea.wli.monitoring.alert.action.jms.JMSDestinationType jmsDestination);
 
    /**
     * Creates the root destination element and returns it, so its fields are filled on the
     * returned object and appear directly in this document.
     */
    com.bea.wli.monitoring.alert.action.jms.JMSDestinationType addNewJMSDestination();
 
  /**
   * Each method asks XmlBeans.getContextTypeLoader() for the loader of the current thread's
   * context class loader, which therefore has to be able to see this schema type. It then casts
   * the XmlObject that comes back to JMSDestinationDocument.
   */
  public static final class Factory
   {
    /**
     * Creates an empty document of this type with default options; it has no root content yet.
     */
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument newInstance()
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument.type, null );
     }
 
 
    /**
     * As above, with the given options passed to the loader.
     */
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument newInstance(org.apache.xmlbeans.XmlOptions options)
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument.type, options );
     }
 
 
    /**
     * Parses XML text from a String. Parsing maps the input onto this type but does not perform
     * full schema validation, so call validate() on the result where conformance matters. Input
     * that cannot be read as this document raises XmlException.
     */
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument parse(java.lang.String xmlAsString)
        throws org.apache.xmlbeans.XmlException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument.type, null );
     }
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument.type, options );
     }
 
    /**
     * Reads from a file; IOException covers opening or reading it, and XmlException covers the
     * content.
     */
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument parse(java.io.File file)
        throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument.type, null );
     }
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument.type, options );
     }
 
    /**
     * Fetches the XML from the URL; fetch failures surface as IOException.
     */
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument parse(java.net.URL u)
        throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument.type, null );
     }
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument.type, options );
     }
 
    /**
     * Byte input: the character encoding is determined from the bytes and any XML declaration.
     */
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument parse(java.io.InputStream is)
        throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument.type, null );
     }
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument.type, options );
     }
 
    /**
     * Character input: the text is already decoded, so an encoding named in the XML declaration
     * does not affect reading.
     */
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument parse(java.io.Reader r)
        throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument.type, null );
     }
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument.type, options );
     }
 
    /**
     * Builds the document from the events of a StAX XMLStreamReader.
     */
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument parse(javax.xml.stream.XMLStreamReader sr)
        throws org.apache.xmlbeans.XmlException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument.type, null );
     }
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument.type, options );
     }
 
    /**
     * Builds the document from an existing DOM node such as a Document or Element.
     */
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument parse(org.w3c.dom.Node node)
        throws org.apache.xmlbeans.XmlException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument.type, null );
     }
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument.type, options );
     }
    /**
     * Reads from the XMLBeans XMLInputStream event API, whose errors arrive as XMLStreamException.
     */
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument.type, null );
     }
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument.type, options );
     }
 
    /**
     * Builds no document itself. It wraps the stream so that events pulled through the returned
     * stream are checked against this document type while they are read.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
      {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument.type, null );
     }
    /**
     * Same wrapper, with options such as an error listener.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
      {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument.type, options );
     }
 
    private Factory() { } // No instance of this class allowed
   }
}
