/*
 * Binds a schema type that holds an ordered, repeatable list of server entries, each a
 * ProxyServerParams, to XMLBeans. The type constant finds the schema type system through this
 * interface's own class loader, using a helper that caches the loaded Class, and resolves the
 * table's SchemaType from it. The array methods read and edit the server list in document order by
 * zero-based index. The nested Factory creates or parses standalone tables by passing that
 * SchemaType to the thread's context type loader.
 */
package com.bea.wli.sb.resources.proxyserver.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ProxyServerTable extends XmlObject {
  /**
   * Evaluated during interface initialisation. The helper's cached field is tested first, so the
   * Class is loaded by name only once. The lookup uses the class loader that loaded this
   * interface, so the schema is found wherever the interface lives. A missing class becomes a
   * NoClassDefFoundError carrying the original exception as its cause.
   */
  SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
          (ProxyServerTableHelper.tableClass == null ? (ProxyServerTableHelper.tableClass = ProxyServerTableHelper.loadClass("com.bea.wli.sb.resources.proxyserver.config.ProxyServerTable")) : ProxyServerTableHelper.tableClass).getClassLoader(),
          "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD")
          .resolveHandle("proxyservertabled2c2type");
  
  /**
   * Returns all server entries in document order; a table with no entries yields an empty array.
   */
  ProxyServerParams[] getServerArray();
  
  /**
   * Index i is zero-based and runs from 0 to sizeOfServerArray() minus one.
   */
  ProxyServerParams getServerArray(int i);
  
  /**
   * Count of server entries, which bounds the index accepted by the indexed methods.
   */
  int sizeOfServerArray();
  
  /**
   * Replaces the whole list with the given entries, so the count afterwards equals the array's
   * length.
   */
  void setServerArray(ProxyServerParams[] server);
  
  /**
   * Overwrites the entry at position i; the count and the other entries keep their positions.
   */
  void setServerArray(int i, ProxyServerParams server);
  
  /**
   * Inserts an empty entry before position i and returns it. With three entries,
   * insertNewServer(1) leaves four, and the former entry 1 becomes entry 2.
   */
  ProxyServerParams insertNewServer(int i);
  
  /**
   * Appends an empty entry after the last one and returns it for filling in; with three entries,
   * the new one gets index 3.
   */
  ProxyServerParams addNewServer();
  
  /**
   * Removes entry i and shifts later entries down by one. With four entries, removeServer(0)
   * leaves three, and the former entry 1 becomes entry 0.
   */
  void removeServer(int i);
  
  public static final class Factory {
    /**
     * Creates an empty table, with no server entries, using default options.
     */
    public static ProxyServerTable newInstance() {
      return (ProxyServerTable) XmlBeans.getContextTypeLoader().newInstance(ProxyServerTable.type,
              null);
    }
    
    /**
     * Options pass to the loader unchanged; null options act like the defaults.
     */
    public static ProxyServerTable newInstance(XmlOptions options) {
      return (ProxyServerTable) XmlBeans.getContextTypeLoader().newInstance(ProxyServerTable.type,
              options);
    }
    
    /**
     * The string is the XML text itself; malformed text surfaces as XmlException.
     */
    public static ProxyServerTable parse(String xmlAsString) throws XmlException {
      return (ProxyServerTable) XmlBeans.getContextTypeLoader().parse(xmlAsString,
              ProxyServerTable.type,
              null);
    }
    
    public static ProxyServerTable parse(String xmlAsString,
            XmlOptions options) throws XmlException {
      return (ProxyServerTable) XmlBeans.getContextTypeLoader().parse(xmlAsString,
              ProxyServerTable.type,
              options);
    }
    
    /**
     * File access problems surface as IOException, and content problems as XmlException.
     */
    public static ProxyServerTable parse(File parseFrom) throws XmlException,
            IOException {
      return (ProxyServerTable) XmlBeans.getContextTypeLoader().parse(parseFrom,
              ProxyServerTable.type,
              null);
    }
    
    public static ProxyServerTable parse(File parseFrom,
            XmlOptions options) throws XmlException, IOException {
      return (ProxyServerTable) XmlBeans.getContextTypeLoader().parse(parseFrom,
              ProxyServerTable.type,
              options);
    }
    
    /**
     * Reads the resource behind the URL; network or access failures surface as IOException.
     */
    public static ProxyServerTable parse(URL parseFrom) throws XmlException,
            IOException {
      return (ProxyServerTable) XmlBeans.getContextTypeLoader().parse(parseFrom,
              ProxyServerTable.type,
              null);
    }
    
    public static ProxyServerTable parse(URL parseFrom,
            XmlOptions options) throws XmlException, IOException {
      return (ProxyServerTable) XmlBeans.getContextTypeLoader().parse(parseFrom,
              ProxyServerTable.type,
              options);
    }
    
    /**
     * Reads raw bytes, so the encoding comes from the XML data itself.
     */
    public static ProxyServerTable parse(InputStream parseFrom) throws XmlException,
            IOException {
      return (ProxyServerTable) XmlBeans.getContextTypeLoader().parse(parseFrom,
              ProxyServerTable.type,
              null);
    }
    
    public static ProxyServerTable parse(InputStream parseFrom,
            XmlOptions options) throws XmlException, IOException {
      return (ProxyServerTable) XmlBeans.getContextTypeLoader().parse(parseFrom,
              ProxyServerTable.type,
              options);
    }
    
    /**
     * Reads characters that the Reader has already decoded.
     */
    public static ProxyServerTable parse(Reader parseFrom) throws XmlException,
            IOException {
      return (ProxyServerTable) XmlBeans.getContextTypeLoader().parse(parseFrom,
              ProxyServerTable.type,
              null);
    }
    
    public static ProxyServerTable parse(Reader parseFrom,
            XmlOptions options) throws XmlException, IOException {
      return (ProxyServerTable) XmlBeans.getContextTypeLoader().parse(parseFrom,
              ProxyServerTable.type,
              options);
    }
    
    /**
     * Consumes events from a StAX reader instead of parsing text.
     */
    public static ProxyServerTable parse(XMLStreamReader xmlStreamReader) throws XmlException {
      return (ProxyServerTable) XmlBeans.getContextTypeLoader().parse(xmlStreamReader,
              ProxyServerTable.type,
              null);
    }
    
    public static ProxyServerTable parse(XMLStreamReader xmlStreamReader,
            XmlOptions options) throws XmlException {
      return (ProxyServerTable) XmlBeans.getContextTypeLoader().parse(xmlStreamReader,
              ProxyServerTable.type,
              options);
    }
    
    /**
     * Builds the table from a DOM node rather than from serialized XML.
     */
    public static ProxyServerTable parse(Node node) throws XmlException {
      return (ProxyServerTable) XmlBeans.getContextTypeLoader().parse(node,
              ProxyServerTable.type,
              null);
    }
    
    public static ProxyServerTable parse(Node node,
            XmlOptions options) throws XmlException {
      return (ProxyServerTable) XmlBeans.getContextTypeLoader().parse(node,
              ProxyServerTable.type,
              options);
    }
    
    /**
     * Uses the older XMLBeans stream API, which adds XMLStreamException for read errors.
     */
    public static ProxyServerTable parse(XMLInputStream xis) throws XmlException,
            XMLStreamException {
      return (ProxyServerTable) XmlBeans.getContextTypeLoader().parse(xis,
              ProxyServerTable.type,
              null);
    }
    
    public static ProxyServerTable parse(XMLInputStream xis,
            XmlOptions options) throws XmlException, XMLStreamException {
      return (ProxyServerTable) XmlBeans.getContextTypeLoader().parse(xis,
              ProxyServerTable.type,
              options);
    }
    
    /**
     * The returned stream checks each event it yields against the table type.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
            XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
              ProxyServerTable.type,
              null);
    }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
            XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
              ProxyServerTable.type,
              options);
    }
    
    /**
     * Private constructor keeps Factory a holder of static methods only.
     */
    private Factory() {
    }
  }
}
