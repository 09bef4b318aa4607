/*
 * Gives XMLBeans typing to a JNDI provider reference: the interface inherits the ref accessors of
 * Reference and adds only its own schema type and a Factory for creating and parsing instances.
 * The type field is resolved from the same named type system that Reference and
 * AlertDestinationRef use, found through this interface's class loader. Every Factory method
 * passes that type, with optional XmlOptions, to the current thread's context type loader and
 * casts the result to JNDIProviderRef.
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
 * Adds no accessors, so reading and writing the provider's ref goes through the inherited getRef,
 * setRef and related methods.
 */
public interface JNDIProviderRef extends Reference
{
  /**
   * Hides Reference.type; JNDIProviderRef.type is this subtype's schema type. Resolution happens
   * when the interface is first initialised, so an exception from loading the type system or
   * resolving the handle shows up as an initialisation error at first use.
   */
  public static final SchemaType type =
    (SchemaType) XmlBeans.typeSystemForClassLoader(JNDIProviderRef.class.getClassLoader(), 
                                                         "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A").resolveHandle("jndiproviderreff610type"); 


  /**
   * Hides Reference.Factory: calling Reference.Factory instead would yield objects typed as the
   * base type. Overloads without XmlOptions pass null, meaning XMLBeans defaults.
   */
  public static final class Factory
  {
    /**
     * Creates an empty instance of this type through XmlBeans.getContextTypeLoader(), which
     * follows the calling thread's context class loader.
     */
    public static com.bea.wli.config.reference.JNDIProviderRef newInstance()
      { return (com.bea.wli.config.reference.JNDIProviderRef) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.config.reference.JNDIProviderRef.type, null ); } 
    
    public static com.bea.wli.config.reference.JNDIProviderRef newInstance( XmlOptions options )
      { return (com.bea.wli.config.reference.JNDIProviderRef) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.config.reference.JNDIProviderRef.type, 
        options ); } 
    
    /**
     * Parses XML text against this type; malformed input raises XmlException, and a result that
     * does not implement JNDIProviderRef raises ClassCastException at the cast.
     */
    public static com.bea.wli.config.reference.JNDIProviderRef parse(String xmlAsString) throws XmlException
      { return (com.bea.wli.config.reference.JNDIProviderRef) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.config.reference.JNDIProviderRef.type, null ); } 
    
    public static com.bea.wli.config.reference.JNDIProviderRef parse(String xmlAsString,
      XmlOptions options) throws XmlException
      { return (com.bea.wli.config.reference.JNDIProviderRef) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.config.reference.JNDIProviderRef.type, 
        options ); } 
    
    /**
     * File, URL, InputStream and Reader sources also declare IOException, raised when the source
     * cannot be read.
     */
    public static com.bea.wli.config.reference.JNDIProviderRef parse(File file) throws XmlException, IOException
      { return (com.bea.wli.config.reference.JNDIProviderRef) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.config.reference.JNDIProviderRef.type, 
        null ); } 
    
    /**
     * Options are passed straight to the loader, so they govern this parse only.
     */
    public static com.bea.wli.config.reference.JNDIProviderRef parse(File file,
      XmlOptions options) throws XmlException, IOException
      { return (com.bea.wli.config.reference.JNDIProviderRef) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.config.reference.JNDIProviderRef.type, 
        options ); } 
    
    public static com.bea.wli.config.reference.JNDIProviderRef parse(URL u)
      throws XmlException, IOException
      { return (com.bea.wli.config.reference.JNDIProviderRef) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.config.reference.JNDIProviderRef.type, 
        null ); } 
    
    public static com.bea.wli.config.reference.JNDIProviderRef parse(URL u,
      XmlOptions options) throws XmlException, IOException
      { return (com.bea.wli.config.reference.JNDIProviderRef) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.config.reference.JNDIProviderRef.type, 
        options ); } 
    
    public static com.bea.wli.config.reference.JNDIProviderRef parse(InputStream is)
      throws XmlException, IOException
      { return (com.bea.wli.config.reference.JNDIProviderRef) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.config.reference.JNDIProviderRef.type, 
        null ); } 
    
    public static com.bea.wli.config.reference.JNDIProviderRef parse(InputStream is,
      XmlOptions options) throws XmlException, IOException
      { return (com.bea.wli.config.reference.JNDIProviderRef) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.config.reference.JNDIProviderRef.type, 
        options ); } 
    
    public static com.bea.wli.config.reference.JNDIProviderRef parse(Reader r)
      throws XmlException, IOException
      { return (com.bea.wli.config.reference.JNDIProviderRef) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.config.reference.JNDIProviderRef.type, 
        null ); } 
    
    public static com.bea.wli.config.reference.JNDIProviderRef parse(Reader r,
      XmlOptions options) throws XmlException, IOException
      { return (com.bea.wli.config.reference.JNDIProviderRef) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.config.reference.JNDIProviderRef.type, 
        options ); } 
    
    /**
     * An XMLStreamReader or DOM Node source is already read, so only XmlException is declared.
     */
    public static com.bea.wli.config.reference.JNDIProviderRef parse(XMLStreamReader sr)
      throws XmlException
      { return (com.bea.wli.config.reference.JNDIProviderRef) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.config.reference.JNDIProviderRef.type, 
        null ); } 
    
    public static com.bea.wli.config.reference.JNDIProviderRef parse(XMLStreamReader sr,
      XmlOptions options) throws XmlException
      { return (com.bea.wli.config.reference.JNDIProviderRef) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.config.reference.JNDIProviderRef.type, 
        options ); } 
    
    /**
     * The DOM node itself is the input, so no file or stream reading happens here and no
     * IOException can arise.
     */
    public static com.bea.wli.config.reference.JNDIProviderRef parse(Node node)
      throws XmlException
      { return (com.bea.wli.config.reference.JNDIProviderRef) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.config.reference.JNDIProviderRef.type, 
        null ); } 
    
    public static com.bea.wli.config.reference.JNDIProviderRef parse(Node node,
      XmlOptions options) throws XmlException
      { return (com.bea.wli.config.reference.JNDIProviderRef) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.config.reference.JNDIProviderRef.type, 
        options ); } 
    
    /**
     * Accepts the XMLBeans XMLInputStream type, hence the added XMLStreamException.
     */
    public static com.bea.wli.config.reference.JNDIProviderRef parse(
      XMLInputStream xis) throws XmlException, XMLStreamException
      { return (com.bea.wli.config.reference.JNDIProviderRef) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.config.reference.JNDIProviderRef.type, 
        null ); } 
    
    public static com.bea.wli.config.reference.JNDIProviderRef parse(
      XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
      { return (com.bea.wli.config.reference.JNDIProviderRef) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.config.reference.JNDIProviderRef.type, 
        options ); } 
    
    /**
     * Returns no object: wraps xis in a stream that checks the events passing through against the
     * JNDIProviderRef type.
     */
    public static XMLInputStream newValidatingXMLInputStream(
      XMLInputStream xis) throws XmlException, XMLStreamException
      { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.config.reference.JNDIProviderRef.type, 
        null ); } 
    
    /**
     * Same wrapping, with caller options handed to the loader in place of null.
     */
    public static XMLInputStream newValidatingXMLInputStream(
      XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
      { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.config.reference.JNDIProviderRef.type, 
        options ); } 
    
    private Factory() { } // No instance of this class allowed
  }
}
