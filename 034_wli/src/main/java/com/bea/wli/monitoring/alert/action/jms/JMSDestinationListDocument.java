/*
 * Wraps an XML document whose root element holds a list of JMS destinations in a typed XMLBeans
 * interface. The static type field identifies the document type. The nested Factory creates empty
 * instances or parses the XML from strings, files, URLs, streams, readers, DOM nodes and StAX or
 * XMLBeans event streams, always passing that type to the context type loader and casting the
 * result. Once they have a document, callers work on the JMSDestinationListType returned by the
 * accessors, where the individual destination entries live.
 */
package com.bea.wli.monitoring.alert.action.jms;

/**
 * Typed wrapper for the whole list document. As an XmlObject it also supports validate, save and
 * the other generic XMLBeans operations.
 */
public  interface JMSDestinationListDocument extends org.apache.xmlbeans.XmlObject
 {
    /**
     * Resolved a single time at interface initialisation using this interface's class loader. It
     * uses the same type system name as JMSDestinationDocument and JMSDestinationListType, so all
     * three come from one loaded schema set.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(JMSDestinationListDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A").resolveHandle("jmsdestinationlist2f5adoctype");
 
    /**
     * Returns the list held by the root element; individual entries are then reached through that
     * object's indexed accessors.
     */
    com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType getJMSDestinationList();
 
    /**
     * Stores the given list as the root element's content.
     */
    void setJMSDestinationList(com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType jmsDestinationList);
 
    /**
     * Creates the root list element and returns it, ready for entries to be added with
     * addNewJmsDestinationEntry.
     */
    com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType addNewJMSDestinationList();
 
  /**
   * Every method funnels into the loader returned by XmlBeans.getContextTypeLoader(), which is
   * tied to the current thread's context class loader. Each passes JMSDestinationListDocument.type
   * and casts the result. The one-argument forms pass null options, meaning library defaults.
   */
  public static final class Factory
   {
    /**
     * Starts a blank list document; call addNewJMSDestinationList before adding entries.
     */
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument newInstance()
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument.type, null );
     }
 
 
    /**
     * Blank document created with the caller's options.
     */
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument newInstance(org.apache.xmlbeans.XmlOptions options)
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument.type, options );
     }
 
 
    /**
     * Parses a String holding the XML. No full schema validation takes place during parsing, so a
     * document missing required parts can still come back; call validate() when that matters.
     * XmlException signals text that cannot be read as this document.
     */
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument parse(java.lang.String xmlAsString)
        throws org.apache.xmlbeans.XmlException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument.type, null );
     }
    /**
     * String parse with options, for example to collect errors.
     */
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument.type, options );
     }
 
    /**
     * Reads the XML from a file; I/O problems raise IOException.
     */
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument parse(java.io.File file)
        throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument.type, null );
     }
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument.type, options );
     }
 
    /**
     * Loads the XML from a URL, failing with IOException if it cannot be read.
     */
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument parse(java.net.URL u)
        throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument.type, null );
     }
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument.type, options );
     }
 
    /**
     * The encoding of the bytes is detected from the stream content and the XML declaration.
     */
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument parse(java.io.InputStream is)
        throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument.type, null );
     }
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument.type, options );
     }
 
    /**
     * Characters are read as given, so an encoding declared in the XML prolog is not used for
     * decoding.
     */
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument parse(java.io.Reader r)
        throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument.type, null );
     }
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument.type, options );
     }
 
    /**
     * Consumes events from a StAX XMLStreamReader to build the document.
     */
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument parse(javax.xml.stream.XMLStreamReader sr)
        throws org.apache.xmlbeans.XmlException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument.type, null );
     }
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument.type, options );
     }
 
    /**
     * Builds the document from a DOM Document or Element.
     */
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument parse(org.w3c.dom.Node node)
        throws org.apache.xmlbeans.XmlException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument.type, null );
     }
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument.type, options );
     }
    /**
     * Builds the document from an XMLBeans XMLInputStream.
     */
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument.type, null );
     }
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument.type, options );
     }
 
    /**
     * Returns a stream that passes on the events of the given input as a consumer reads them,
     * validating each against the list document type on the way instead of building the document
     * first.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
      {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument.type, null );
     }
    /**
     * Validating wrapper with options such as an error listener.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
      {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument.type, options );
     }
 
    private Factory() { } // No instance of this class allowed
   }
}
