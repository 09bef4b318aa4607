/*
 * Models the list of JMS destinations as an XMLBeans complex type: an ordered, repeating
 * JmsDestinationEntry element whose items are JMSDestinationType values. Code can read the whole
 * sequence as an array or one entry by zero-based index. It can change the list by replacing all
 * entries, replacing one, inserting or appending a new empty entry, or removing by index.
 * JMSDestinationListDocument hands out this type as its root content. The nested Factory can also
 * create or parse it on its own, passing the type field to the XMLBeans context type loader.
 */
package com.bea.wli.monitoring.alert.action.jms;

/**
 * Holds the entries in document order. Indexes passed to get, set and remove count from zero up to
 * sizeOfJmsDestinationEntryArray() minus one.
 */
public  interface JMSDestinationListType extends org.apache.xmlbeans.XmlObject
 {
    /**
     * Resolved once from the named type system shared with the two document interfaces. Unlike
     * those, it resolves the handle of the list content type rather than a document type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(JMSDestinationListType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A").resolveHandle("jmsdestinationlisttype9050type");
 
    /**
     * Returns all entries in document order. An empty list yields an empty array, and the length
     * always equals sizeOfJmsDestinationEntryArray().
     */
    com.bea.wli.monitoring.alert.action.jms.JMSDestinationType[] getJmsDestinationEntryArray();
 
    /**
     * Returns the entry at index i; with three entries, the valid indexes are 0, 1 and 2.
     */
    com.bea.wli.monitoring.alert.action.jms.JMSDestinationType getJmsDestinationEntryArray(int i);
 
    /**
     * Current number of entries; use it to bound loops over the indexed accessors.
     */
    int sizeOfJmsDestinationEntryArray();
 
    /**
     * Replaces every existing entry with the given ones, so afterwards the size equals the array
     * length. For example, setting two entries on a list of five leaves two.
     */
    void setJmsDestinationEntryArray(com.bea.wli.monitoring.alert.action.jms.JMSDestinationType[] jmsDestinationEntryArray);
 
    /**
     * Replaces only the entry at index i; the size and the other entries stay the same.
     */
    void setJmsDestinationEntryArray(int i, com.bea.wli.monitoring.alert.action.jms.JMSDestinationType jmsDestinationEntry);
 
    /**
     * Inserts an empty entry at index i and returns it for filling, and later entries shift up by
     * one. With entries at 0, 1 and 2, insertNewJmsDestinationEntry(1) puts the new one at 1,
     * moves the old 1 and 2 to 2 and 3, and makes the size 4.
     */
    com.bea.wli.monitoring.alert.action.jms.JMSDestinationType insertNewJmsDestinationEntry(int i);
 
    /**
     * Appends an empty entry at the end and returns it. On a list of three, the new entry gets
     * index 3 and the size becomes 4.
     */
    com.bea.wli.monitoring.alert.action.jms.JMSDestinationType addNewJmsDestinationEntry();
 
    /**
     * Deletes the entry at index i and shifts later entries down by one. Removing inside a forward
     * loop therefore skips the element after each removal, so loop from the last index down
     * instead. With three entries, removing 0 moves the old 1 to 0.
     */
    void removeJmsDestinationEntry(int i);
 
  /**
   * Creates or parses this list type directly, without a surrounding document, through the
   * XMLBeans context type loader of the current thread. The plain overloads pass null options.
   */
  public static final class Factory
   {
    /**
     * New list with no entries.
     */
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType newInstance()
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType.type, null );
     }
 
 
    /**
     * Empty list built with the caller's options.
     */
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType newInstance(org.apache.xmlbeans.XmlOptions options)
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType.type, options );
     }
 
 
    /**
     * Parses a String as this list type. Parsing does not fully validate, so call validate() on
     * the result if the entries must meet the schema, and expect XmlException for unreadable
     * input.
     */
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType parse(java.lang.String xmlAsString)
        throws org.apache.xmlbeans.XmlException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType.type, null );
     }
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType.type, options );
     }
 
    /**
     * Parses list XML from a file.
     */
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType parse(java.io.File file)
        throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType.type, null );
     }
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType.type, options );
     }
 
    /**
     * Parses list XML fetched from a URL.
     */
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType parse(java.net.URL u)
        throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType.type, null );
     }
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType.type, options );
     }
 
    /**
     * Byte stream; the encoding comes from the content.
     */
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType parse(java.io.InputStream is)
        throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType.type, null );
     }
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType.type, options );
     }
 
    /**
     * Character stream, already decoded.
     */
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType parse(java.io.Reader r)
        throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType.type, null );
     }
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType.type, options );
     }
 
    /**
     * Parses from a StAX reader.
     */
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType parse(javax.xml.stream.XMLStreamReader sr)
        throws org.apache.xmlbeans.XmlException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType.type, null );
     }
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType.type, options );
     }
 
    /**
     * Parses from a DOM node.
     */
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType parse(org.w3c.dom.Node node)
        throws org.apache.xmlbeans.XmlException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType.type, null );
     }
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType.type, options );
     }
    /**
     * Parses from an XMLBeans XMLInputStream.
     */
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType.type, null );
     }
    public static com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
      {
      return (com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType.type, options );
     }
 
    /**
     * Wraps the input so that events read through the returned stream are validated against this
     * list type as they pass.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
      {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType.type, null );
     }
    /**
     * Same wrapper, with options.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
      {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType.type, options );
     }
 
    private Factory() { } // No instance of this class allowed
   }
}
