/*
 * Declares the XMLBeans-typed view of JEJB response metadata and the static factory used to create
 * or parse it. The shared SchemaType in type is resolved once, when the interface is initialized,
 * from the compiled type system found through this interface's class loader. Every Factory method
 * hands that same SchemaType to the context type loader, so all instances created or parsed here
 * are typed as this schema type, whatever the input source.
 */
package com.bea.wli.sb.transports.jejb;

import com.bea.wli.sb.transports.ResponseMetaDataXML;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface JEJBResponseMetaDataXML
  extends ResponseMetaDataXML
{
  /**
   * Resolves the Class for this interface by name the first time it is needed and caches it in
   * ClassLiteralHelper, then uses its class loader to find the named compiled type system and look
   * up this type's handle; a missing class fails here as NoClassDefFoundError, which aborts
   * initialization of this interface.
   */
  public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((ClassLiteralHelper.jejbResponseMetaDataXMLClass == null ? (ClassLiteralHelper.jejbResponseMetaDataXMLClass = ClassLiteralHelper.loadClass("com.bea.wli.sb.transports.jejb.JEJBResponseMetaDataXML")) : ClassLiteralHelper.jejbResponseMetaDataXMLClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s61568DF41D5DE59AB15BB04922EC996D").resolveHandle("jejbresponsemetadataxml08c5type");
  
  /**
   * Holds static methods only; each overload pairs with a variant taking XmlOptions, and the
   * shorter form passes null options to the context type loader.
   */
  public static final class Factory {
    /**
     * Creates an empty instance of the schema type through the thread's context type loader rather
     * than a fixed loader.
     */
    public static JEJBResponseMetaDataXML newInstance() { return ((JEJBResponseMetaDataXML)XmlBeans.getContextTypeLoader().newInstance(JEJBResponseMetaDataXML.type, null)); }
    
    public static JEJBResponseMetaDataXML newInstance(XmlOptions options) { return ((JEJBResponseMetaDataXML)XmlBeans.getContextTypeLoader().newInstance(JEJBResponseMetaDataXML.type, options)); }
    
    /**
     * Parses a whole XML document held in a string; malformed text raises XmlException.
     */
    public static JEJBResponseMetaDataXML parse(String xmlAsString) throws XmlException { return ((JEJBResponseMetaDataXML)XmlBeans.getContextTypeLoader().parse(xmlAsString, JEJBResponseMetaDataXML.type, null)); }
    
    public static JEJBResponseMetaDataXML parse(String xmlAsString, XmlOptions options) throws XmlException { return ((JEJBResponseMetaDataXML)XmlBeans.getContextTypeLoader().parse(xmlAsString, JEJBResponseMetaDataXML.type, options)); }
    
    /**
     * File, URL, InputStream and Reader sources add IOException, since reading the source itself
     * can fail before any parsing.
     */
    public static JEJBResponseMetaDataXML parse(File file) throws XmlException, IOException { return ((JEJBResponseMetaDataXML)XmlBeans.getContextTypeLoader().parse(file, JEJBResponseMetaDataXML.type, null)); }
    
    public static JEJBResponseMetaDataXML parse(File file, XmlOptions options) throws XmlException, IOException { return ((JEJBResponseMetaDataXML)XmlBeans.getContextTypeLoader().parse(file, JEJBResponseMetaDataXML.type, options)); }
    
    public static JEJBResponseMetaDataXML parse(URL u) throws XmlException, IOException { return ((JEJBResponseMetaDataXML)XmlBeans.getContextTypeLoader().parse(u, JEJBResponseMetaDataXML.type, null)); }
    
    public static JEJBResponseMetaDataXML parse(URL u, XmlOptions options) throws XmlException, IOException { return ((JEJBResponseMetaDataXML)XmlBeans.getContextTypeLoader().parse(u, JEJBResponseMetaDataXML.type, options)); }
    
    public static JEJBResponseMetaDataXML parse(InputStream is) throws XmlException, IOException { return ((JEJBResponseMetaDataXML)XmlBeans.getContextTypeLoader().parse(is, JEJBResponseMetaDataXML.type, null)); }
    
    public static JEJBResponseMetaDataXML parse(InputStream is, XmlOptions options) throws XmlException, IOException { return ((JEJBResponseMetaDataXML)XmlBeans.getContextTypeLoader().parse(is, JEJBResponseMetaDataXML.type, options)); }
    
    public static JEJBResponseMetaDataXML parse(Reader r) throws XmlException, IOException { return ((JEJBResponseMetaDataXML)XmlBeans.getContextTypeLoader().parse(r, JEJBResponseMetaDataXML.type, null)); }
    
    public static JEJBResponseMetaDataXML parse(Reader r, XmlOptions options) throws XmlException, IOException { return ((JEJBResponseMetaDataXML)XmlBeans.getContextTypeLoader().parse(r, JEJBResponseMetaDataXML.type, options)); }
    
    /**
     * StAX reader and DOM node sources need no I/O by this method, so these overloads declare only
     * XmlException.
     */
    public static JEJBResponseMetaDataXML parse(XMLStreamReader sr) throws XmlException { return ((JEJBResponseMetaDataXML)XmlBeans.getContextTypeLoader().parse(sr, JEJBResponseMetaDataXML.type, null)); }
    
    public static JEJBResponseMetaDataXML parse(XMLStreamReader sr, XmlOptions options) throws XmlException { return ((JEJBResponseMetaDataXML)XmlBeans.getContextTypeLoader().parse(sr, JEJBResponseMetaDataXML.type, options)); }
    
    public static JEJBResponseMetaDataXML parse(Node node) throws XmlException { return ((JEJBResponseMetaDataXML)XmlBeans.getContextTypeLoader().parse(node, JEJBResponseMetaDataXML.type, null)); }
    
    public static JEJBResponseMetaDataXML parse(Node node, XmlOptions options) throws XmlException { return ((JEJBResponseMetaDataXML)XmlBeans.getContextTypeLoader().parse(node, JEJBResponseMetaDataXML.type, options)); }
    
    /**
     * The XMLInputStream overloads use the XMLBeans stream API and may also raise its
     * XMLStreamException.
     */
    public static JEJBResponseMetaDataXML parse(XMLInputStream xis) throws XmlException, XMLStreamException { return ((JEJBResponseMetaDataXML)XmlBeans.getContextTypeLoader().parse(xis, JEJBResponseMetaDataXML.type, null)); }
    
    public static JEJBResponseMetaDataXML parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException { return ((JEJBResponseMetaDataXML)XmlBeans.getContextTypeLoader().parse(xis, JEJBResponseMetaDataXML.type, options)); }
    
    /**
     * Wraps the given stream so events read from it are validated against this schema type as they
     * are pulled, instead of building an instance.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException { return (XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, JEJBResponseMetaDataXML.type, null)); }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException { return (XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, JEJBResponseMetaDataXML.type, options)); }
    
    /**
     * Private constructor keeps Factory from being instantiated.
     */
    private Factory() {}
  }
}
