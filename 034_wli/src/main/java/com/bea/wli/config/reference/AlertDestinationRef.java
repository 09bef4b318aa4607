/*
 * Gives XMLBeans typing to an alert destination reference: the interface inherits the ref
 * accessors of Reference and adds only its own schema type and a Factory that creates and parses
 * instances of it. The type field is resolved once from a schema type system reached through this
 * interface's class loader. Every Factory method passes that field, with optional XmlOptions, to
 * the current thread's context type loader and casts the loader's result to this interface.
 */
package com.bea.wli.config.reference;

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

/**
 * Declares nothing beyond type and Factory, so any AlertDestinationRef can be used wherever a
 * Reference is expected, and its ref is read and written through the inherited methods.
 */
public interface AlertDestinationRef extends Reference
{
  /**
   * Hides Reference.type, so AlertDestinationRef.type names this subtype's schema type. The type
   * system name matches the one in Reference and JNDIProviderRef, so all three resolve their
   * handles in one type system. The lookup runs when the interface is first initialised, and an
   * exception thrown there surfaces as an initialisation error.
   */
  public static final SchemaType type =
    (SchemaType) XmlBeans.typeSystemForClassLoader(AlertDestinationRef.class.getClassLoader(), 
                                                         "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A").resolveHandle("alertdestinationrefa838type"); 


  /**
   * Hides Reference.Factory, so these methods return AlertDestinationRef; each overload without
   * XmlOptions passes null, which XMLBeans treats as default options.
   */
  public static final class Factory
  {
    /**
     * Builds an empty instance of this type through XmlBeans.getContextTypeLoader(), which follows
     * the calling thread's context class loader.
     */
    public static com.bea.wli.config.reference.AlertDestinationRef newInstance()
      { return (com.bea.wli.config.reference.AlertDestinationRef) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.config.reference.AlertDestinationRef.type, null ); } 
    
    public static com.bea.wli.config.reference.AlertDestinationRef newInstance( XmlOptions options )
      { return (com.bea.wli.config.reference.AlertDestinationRef) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.config.reference.AlertDestinationRef.type, 
        options ); } 
    
    /**
     * Parses the XML text against this type and casts the result; malformed XML raises
     * XmlException, and a result that does not implement this interface raises ClassCastException.
     */
    public static com.bea.wli.config.reference.AlertDestinationRef parse(String xmlAsString) throws XmlException
      { return (com.bea.wli.config.reference.AlertDestinationRef) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.config.reference.AlertDestinationRef.type, null ); } 
    
    public static com.bea.wli.config.reference.AlertDestinationRef parse(String xmlAsString,
      XmlOptions options) throws XmlException
      { return (com.bea.wli.config.reference.AlertDestinationRef) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.config.reference.AlertDestinationRef.type, 
        options ); } 
    
    /**
     * The File, URL, InputStream and Reader overloads also declare IOException, raised when the
     * source cannot be read.
     */
    public static com.bea.wli.config.reference.AlertDestinationRef parse(File file) throws XmlException, IOException
      { return (com.bea.wli.config.reference.AlertDestinationRef) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.config.reference.AlertDestinationRef.type, 
        null ); } 
    
    public static com.bea.wli.config.reference.AlertDestinationRef parse(File file,
      XmlOptions options) throws XmlException, IOException
      { return (com.bea.wli.config.reference.AlertDestinationRef) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.config.reference.AlertDestinationRef.type, 
        options ); } 
    
    public static com.bea.wli.config.reference.AlertDestinationRef parse(URL u)
      throws XmlException, IOException
      { return (com.bea.wli.config.reference.AlertDestinationRef) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.config.reference.AlertDestinationRef.type, 
        null ); } 
    
    public static com.bea.wli.config.reference.AlertDestinationRef parse(URL u,
      XmlOptions options) throws XmlException, IOException
      { return (com.bea.wli.config.reference.AlertDestinationRef) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.config.reference.AlertDestinationRef.type, 
        options ); } 
    
    public static com.bea.wli.config.reference.AlertDestinationRef parse(InputStream is)
      throws XmlException, IOException
      { return (com.bea.wli.config.reference.AlertDestinationRef) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.config.reference.AlertDestinationRef.type, 
        null ); } 
    
    public static com.bea.wli.config.reference.AlertDestinationRef parse(InputStream is,
      XmlOptions options) throws XmlException, IOException
      { return (com.bea.wli.config.reference.AlertDestinationRef) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.config.reference.AlertDestinationRef.type, 
        options ); } 
    
    public static com.bea.wli.config.reference.AlertDestinationRef parse(Reader r)
      throws XmlException, IOException
      { return (com.bea.wli.config.reference.AlertDestinationRef) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.config.reference.AlertDestinationRef.type, 
        null ); } 
    
    public static com.bea.wli.config.reference.AlertDestinationRef parse(Reader r,
      XmlOptions options) throws XmlException, IOException
      { return (com.bea.wli.config.reference.AlertDestinationRef) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.config.reference.AlertDestinationRef.type, 
        options ); } 
    
    /**
     * XMLStreamReader and DOM Node inputs are already read, so these overloads declare only
     * XmlException.
     */
    public static com.bea.wli.config.reference.AlertDestinationRef parse(XMLStreamReader sr)
      throws XmlException
      { return (com.bea.wli.config.reference.AlertDestinationRef) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.config.reference.AlertDestinationRef.type, 
        null ); } 
    
    public static com.bea.wli.config.reference.AlertDestinationRef parse(XMLStreamReader sr,
      XmlOptions options) throws XmlException
      { return (com.bea.wli.config.reference.AlertDestinationRef) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.config.reference.AlertDestinationRef.type, 
        options ); } 
    
    public static com.bea.wli.config.reference.AlertDestinationRef parse(Node node)
      throws XmlException
      { return (com.bea.wli.config.reference.AlertDestinationRef) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.config.reference.AlertDestinationRef.type, 
        null ); } 
    
    public static com.bea.wli.config.reference.AlertDestinationRef parse(Node node,
      XmlOptions options) throws XmlException
      { return (com.bea.wli.config.reference.AlertDestinationRef) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.config.reference.AlertDestinationRef.type, 
        options ); } 
    
    /**
     * Takes the XMLBeans XMLInputStream rather than a javax.xml.stream reader, which is why
     * XMLStreamException is declared as well.
     */
    public static com.bea.wli.config.reference.AlertDestinationRef parse(
      XMLInputStream xis) throws XmlException, XMLStreamException
      { return (com.bea.wli.config.reference.AlertDestinationRef) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.config.reference.AlertDestinationRef.type, 
        null ); } 
    
    public static com.bea.wli.config.reference.AlertDestinationRef parse(
      XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
      { return (com.bea.wli.config.reference.AlertDestinationRef) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.config.reference.AlertDestinationRef.type, 
        options ); } 
    
    /**
     * Returns no object: it wraps xis in a stream that checks the events it passes on against this
     * schema type.
     */
    public static XMLInputStream newValidatingXMLInputStream(
      XMLInputStream xis) throws XmlException, XMLStreamException
      { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.config.reference.AlertDestinationRef.type, 
        null ); } 
    
    /**
     * Same wrapping, with options passed through to the loader instead of null.
     */
    public static XMLInputStream newValidatingXMLInputStream(
      XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
      { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.config.reference.AlertDestinationRef.type, 
        options ); } 
    
    private Factory() { } // No instance of this class allowed
  }
}
