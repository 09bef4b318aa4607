/*
 * Binds a task-information XML document to typed Java objects through Apache XMLBeans. The
 * document's root element is a TaskInfoXML element, which carries the fields declared by
 * TaskInfoXMLType. Each interface holds a static SchemaType that is resolved once from the
 * compiled schema type system. Every Factory method passes that type, plus optional XmlOptions, to
 * the XmlBeans context type loader and casts the returned XmlObject to the interface. Callers
 * either parse existing XML or call newInstance and then addNewTaskInfoXML to build the root
 * before filling its fields. The nested TaskInfoXML type declares no accessors of its own, and its
 * factory only creates empty instances.
 */
package com.bea.wli.worklist.xml;

/**
 * An XML document.
 *
 * This is a complex type.
 */
public interface TaskInfoXMLDocument extends org.apache.xmlbeans.XmlObject
{

  /**
   * Resolved when the interface is first initialised, by looking up the handle in the schema type
   * system reached through this interface's own class loader. Every factory method below passes
   * this value, so the handle has to name a type in that system for the factories to receive a
   * usable type.
   */
  static final org.apache.xmlbeans.SchemaType type =
      (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
          .typeSystemForClassLoader(
              com.bea.wli.worklist.xml.TaskInfoXMLDocument.class.getClassLoader(),
              "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle(
              "taskinfoxml2c44doctype");

  /**
   * Gets the "TaskInfoXML" element
   */
  com.bea.wli.worklist.xml.TaskInfoXMLDocument.TaskInfoXML getTaskInfoXML();

  /**
   * Sets the "TaskInfoXML" element
   */
  void setTaskInfoXML( com.bea.wli.worklist.xml.TaskInfoXMLDocument.TaskInfoXML taskInfoXML );

  /**
   * Appends and returns a new empty "TaskInfoXML" element
   */
  com.bea.wli.worklist.xml.TaskInfoXMLDocument.TaskInfoXML addNewTaskInfoXML();

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory
  {

    /**
     * Builds an empty document with default options. The root element is absent until
     * addNewTaskInfoXML or setTaskInfoXML is called on the result.
     */
    public static com.bea.wli.worklist.xml.TaskInfoXMLDocument newInstance()

    {
      // The context type loader works through the thread's context class loader, which need not be
      // the loader used to resolve type above. The cast relies on the loader producing an instance
      // bound to this interface.
      return (com.bea.wli.worklist.xml.TaskInfoXMLDocument) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader()
          .newInstance(
              com.bea.wli.worklist.xml.TaskInfoXMLDocument.type,
              null );
    }

    /**
     * Same as the no-argument form, but the caller's XmlOptions reach the loader unchanged.
     * Passing null gives the same result as the no-argument overload.
     */
    public static com.bea.wli.worklist.xml.TaskInfoXMLDocument newInstance(
        org.apache.xmlbeans.XmlOptions options )

    {
      return (com.bea.wli.worklist.xml.TaskInfoXMLDocument) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader()
          .newInstance(
              com.bea.wli.worklist.xml.TaskInfoXMLDocument.type,
              options );
    }

    /**
     * Parses a whole XML string against this document type. Text the loader cannot parse as this
     * type is reported as XmlException instead of returning a partial document.
     */
    public static com.bea.wli.worklist.xml.TaskInfoXMLDocument parse( String xmlAsString )
        throws org.apache.xmlbeans.XmlException

    {
      return (com.bea.wli.worklist.xml.TaskInfoXMLDocument) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader()
          .parse(
              xmlAsString,
              com.bea.wli.worklist.xml.TaskInfoXMLDocument.type,
              null );
    }

    /**
     * The options apply to this parse only; nothing is stored on Factory, so later calls start
     * again from their own arguments.
     */
    public static com.bea.wli.worklist.xml.TaskInfoXMLDocument parse( String xmlAsString,
        org.apache.xmlbeans.XmlOptions options )
        throws org.apache.xmlbeans.XmlException

    {
      return (com.bea.wli.worklist.xml.TaskInfoXMLDocument) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader()
          .parse(
              xmlAsString,
              com.bea.wli.worklist.xml.TaskInfoXMLDocument.type,
              options );
    }

    /**
     * Besides XmlException, this overload can throw IOException when the file cannot be opened or
     * read.
     */
    public static com.bea.wli.worklist.xml.TaskInfoXMLDocument parse( java.io.File file )
        throws org.apache.xmlbeans.XmlException, java.io.IOException

    {
      return (com.bea.wli.worklist.xml.TaskInfoXMLDocument) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader()
          .parse(
              file,
              com.bea.wli.worklist.xml.TaskInfoXMLDocument.type,
              null );
    }

    /**
     * File overload with options; read failures still surface as IOException before any typed
     * object is returned.
     */
    public static com.bea.wli.worklist.xml.TaskInfoXMLDocument parse( java.io.File file,
        org.apache.xmlbeans.XmlOptions options )
        throws org.apache.xmlbeans.XmlException, java.io.IOException

    {
      return (com.bea.wli.worklist.xml.TaskInfoXMLDocument) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader()
          .parse(
              file,
              com.bea.wli.worklist.xml.TaskInfoXMLDocument.type,
              options );
    }

    /**
     * The loader opens and reads the URL itself, so connection or access failures appear as
     * IOException.
     */
    public static com.bea.wli.worklist.xml.TaskInfoXMLDocument parse( java.net.URL u )
        throws org.apache.xmlbeans.XmlException, java.io.IOException

    {
      return (com.bea.wli.worklist.xml.TaskInfoXMLDocument) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader()
          .parse(
              u,
              com.bea.wli.worklist.xml.TaskInfoXMLDocument.type,
              null );
    }

    public static com.bea.wli.worklist.xml.TaskInfoXMLDocument parse( java.net.URL u,
        org.apache.xmlbeans.XmlOptions options )
        throws org.apache.xmlbeans.XmlException, java.io.IOException

    {
      return (com.bea.wli.worklist.xml.TaskInfoXMLDocument) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader()
          .parse(
              u,
              com.bea.wli.worklist.xml.TaskInfoXMLDocument.type,
              options );
    }

    /**
     * Byte stream overload: the XML parser determines the character encoding from the bytes and
     * any encoding declaration. This differs from the Reader overload, which receives characters
     * that are already decoded.
     */
    public static com.bea.wli.worklist.xml.TaskInfoXMLDocument parse( java.io.InputStream is )
        throws org.apache.xmlbeans.XmlException, java.io.IOException

    {
      return (com.bea.wli.worklist.xml.TaskInfoXMLDocument) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader()
          .parse(
              is,
              com.bea.wli.worklist.xml.TaskInfoXMLDocument.type,
              null );
    }

    /**
     * InputStream overload with options; the options are forwarded with the stream to the loader.
     */
    public static com.bea.wli.worklist.xml.TaskInfoXMLDocument parse( java.io.InputStream is,
        org.apache.xmlbeans.XmlOptions options )
        throws org.apache.xmlbeans.XmlException, java.io.IOException

    {
      return (com.bea.wli.worklist.xml.TaskInfoXMLDocument) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader()
          .parse(
              is,
              com.bea.wli.worklist.xml.TaskInfoXMLDocument.type,
              options );
    }

    /**
     * Reader overload: characters arrive already decoded, so the encoding named in the XML
     * declaration does not change how the text is read.
     */
    public static com.bea.wli.worklist.xml.TaskInfoXMLDocument parse( java.io.Reader r )
        throws org.apache.xmlbeans.XmlException, java.io.IOException

    {
      return (com.bea.wli.worklist.xml.TaskInfoXMLDocument) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader()
          .parse(
              r,
              com.bea.wli.worklist.xml.TaskInfoXMLDocument.type,
              null );
    }

    /**
     * Reader overload with options, forwarded unchanged to the loader.
     */
    public static com.bea.wli.worklist.xml.TaskInfoXMLDocument parse( java.io.Reader r,
        org.apache.xmlbeans.XmlOptions options )
        throws org.apache.xmlbeans.XmlException, java.io.IOException

    {
      return (com.bea.wli.worklist.xml.TaskInfoXMLDocument) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader()
          .parse(
              r,
              com.bea.wli.worklist.xml.TaskInfoXMLDocument.type,
              options );
    }

    /**
     * Reads from a javax.xml.stream reader supplied by the caller; only XmlException is declared
     * for this source.
     */
    public static com.bea.wli.worklist.xml.TaskInfoXMLDocument parse(
        javax.xml.stream.XMLStreamReader sr )
        throws org.apache.xmlbeans.XmlException

    {
      return (com.bea.wli.worklist.xml.TaskInfoXMLDocument) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader()
          .parse(
              sr,
              com.bea.wli.worklist.xml.TaskInfoXMLDocument.type,
              null );
    }

    public static com.bea.wli.worklist.xml.TaskInfoXMLDocument parse(
        javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
        throws org.apache.xmlbeans.XmlException

    {
      return (com.bea.wli.worklist.xml.TaskInfoXMLDocument) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader()
          .parse(
              sr,
              com.bea.wli.worklist.xml.TaskInfoXMLDocument.type,
              options );
    }

    /**
     * Builds the typed view from an existing DOM tree rather than from serialized text.
     */
    public static com.bea.wli.worklist.xml.TaskInfoXMLDocument parse( org.w3c.dom.Node node )
        throws org.apache.xmlbeans.XmlException

    {
      return (com.bea.wli.worklist.xml.TaskInfoXMLDocument) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader()
          .parse(
              node,
              com.bea.wli.worklist.xml.TaskInfoXMLDocument.type,
              null );
    }

    /**
     * DOM overload with options; the same node and type pair is passed to the loader.
     */
    public static com.bea.wli.worklist.xml.TaskInfoXMLDocument parse( org.w3c.dom.Node node,
        org.apache.xmlbeans.XmlOptions options )
        throws org.apache.xmlbeans.XmlException

    {
      return (com.bea.wli.worklist.xml.TaskInfoXMLDocument) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader()
          .parse(
              node,
              com.bea.wli.worklist.xml.TaskInfoXMLDocument.type,
              options );
    }

    /**
     * Takes XMLBeans' own XMLInputStream rather than a StAX reader, which is why
     * XMLStreamException is declared alongside XmlException.
     */
    public static com.bea.wli.worklist.xml.TaskInfoXMLDocument parse(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis )
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException

    {
      return (com.bea.wli.worklist.xml.TaskInfoXMLDocument) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader()
          .parse(
              xis,
              com.bea.wli.worklist.xml.TaskInfoXMLDocument.type,
              null );
    }

    public static com.bea.wli.worklist.xml.TaskInfoXMLDocument parse(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis,
        org.apache.xmlbeans.XmlOptions options )
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException

    {
      return (com.bea.wli.worklist.xml.TaskInfoXMLDocument) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader()
          .parse(
              xis,
              com.bea.wli.worklist.xml.TaskInfoXMLDocument.type,
              options );
    }

    /**
     * Does not build a document; returns a wrapping stream that checks the events of xis against
     * this document type as they are read, so problems appear while the caller consumes the
     * stream.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis )
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException

    {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
          xis, com.bea.wli.worklist.xml.TaskInfoXMLDocument.type, null );
    }

    /**
     * Options variant of the validating wrapper; null options, as in the overload above, means
     * default settings.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis,
        org.apache.xmlbeans.XmlOptions options )
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException

    {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
          xis, com.bea.wli.worklist.xml.TaskInfoXMLDocument.type, options );
    }

    /**
     * Private constructor, so Factory serves only as a holder for its static methods.
     */
    private Factory()
    {
    } // No instance of this class allowed
  }

  /**
   * An XML TaskInfoXML element.
   *
   * This is a complex type.
   */
  public interface TaskInfoXML extends
      com.bea.wli.worklist.xml.TaskInfoXMLType
  {

    /**
     * Type of the root element itself, resolved from the same type system as the document type but
     * through a separate handle. It is the type the nested factory creates.
     */
    static final org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(
                com.bea.wli.worklist.xml.TaskInfoXMLDocument.TaskInfoXML.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.SchemaTypeSystem" ).resolveHandle(
                "taskinfoxml93d4elemtype" );

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {

      /**
       * Creates a free-standing TaskInfoXML element that belongs to no document. To place it in
       * one, pass it to setTaskInfoXML, because addNewTaskInfoXML creates its own fresh element
       * instead.
       */
      public static com.bea.wli.worklist.xml.TaskInfoXMLDocument.TaskInfoXML newInstance()

      {
        return (com.bea.wli.worklist.xml.TaskInfoXMLDocument.TaskInfoXML) org.apache.xmlbeans.XmlBeans
            .getContextTypeLoader()
            .newInstance(
                com.bea.wli.worklist.xml.TaskInfoXMLDocument.TaskInfoXML.type,
                null );
      }

      /**
       * Options variant of the element factory; it creates the element type, not the document
       * type.
       */
      public static com.bea.wli.worklist.xml.TaskInfoXMLDocument.TaskInfoXML newInstance(
          org.apache.xmlbeans.XmlOptions options )

      {
        return (com.bea.wli.worklist.xml.TaskInfoXMLDocument.TaskInfoXML) org.apache.xmlbeans.XmlBeans
            .getContextTypeLoader()
            .newInstance(
                com.bea.wli.worklist.xml.TaskInfoXMLDocument.TaskInfoXML.type,
                options );
      }

      /**
       * Private constructor, so this nested Factory also cannot be instantiated.
       */
      private Factory()
      {
      } // No instance of this class allowed
    }
  }
}
