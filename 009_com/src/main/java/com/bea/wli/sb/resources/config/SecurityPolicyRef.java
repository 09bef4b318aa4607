/*
 * Describes an XML type for a security policy reference that extends Reference, and offers static
 * factories to create empty instances or parse one from common XML sources. Every factory goes
 * through the XMLBeans context type loader with SecurityPolicyRef.type and casts the result to
 * this interface. For that reason the type constant must resolve when the interface first loads.
 * Overloads without an XmlOptions argument pass null, so the loader applies its default options.
 */
package com.bea.wli.sb.resources.config;

import com.bea.wli.config.reference.Reference;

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

public interface SecurityPolicyRef extends Reference
{
  /**
   * Resolved once, at interface initialization, by loading the compiled type system through this
   * interface's class loader and looking up the handle. WsPolicyEntryDocument uses the same type
   * system name, so both types come from one compiled schema set.
   */
  final SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader(SecurityPolicyRef.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12892C37C0AAA022E9EB17AF52408C9E").resolveHandle("securitypolicyref4e32type");

  /**
   * The methods differ only in input source and whether options are given. Each cast relies on the
   * loader returning an object of the requested type.
   */
  public static final class Factory
  {
    /**
     * Creates a new instance of the type with no content.
     */
    public static SecurityPolicyRef newInstance() { return (SecurityPolicyRef)XmlBeans.getContextTypeLoader().newInstance( SecurityPolicyRef.type, null ); }
    
    public static SecurityPolicyRef newInstance( XmlOptions options )
    { return (SecurityPolicyRef)XmlBeans.getContextTypeLoader().newInstance( SecurityPolicyRef.type, options ); }
    
    /**
     * Parses the whole string as XML of this type and throws XmlException when the text is not
     * well-formed XML.
     */
    public static SecurityPolicyRef parse( String xmlAsString ) throws XmlException
    { return (SecurityPolicyRef)XmlBeans.getContextTypeLoader().parse( xmlAsString, SecurityPolicyRef.type, null ); }
    
    
    public static SecurityPolicyRef parse( String xmlAsString, XmlOptions options )
      throws XmlException
    { return (SecurityPolicyRef)XmlBeans.getContextTypeLoader().parse( xmlAsString, SecurityPolicyRef.type, options ); }
    
    
    /**
     * The File and URL variants also declare IOException for when the source cannot be read.
     */
    public static SecurityPolicyRef parse( File file ) throws XmlException, IOException
    { return (SecurityPolicyRef)XmlBeans.getContextTypeLoader().parse( file, SecurityPolicyRef.type, null ); }
    
    public static SecurityPolicyRef parse( File file, XmlOptions options )
      throws XmlException, IOException
    { return (SecurityPolicyRef)XmlBeans.getContextTypeLoader().parse( file, SecurityPolicyRef.type, options ); }
    
    public static SecurityPolicyRef parse( URL u ) throws XmlException, IOException
    { return (SecurityPolicyRef)XmlBeans.getContextTypeLoader().parse( u, SecurityPolicyRef.type, null ); }
    
    public static SecurityPolicyRef parse( URL u, XmlOptions options )
      throws XmlException, IOException
    { return (SecurityPolicyRef)XmlBeans.getContextTypeLoader().parse( u, SecurityPolicyRef.type, options ); }
    
    /**
     * With an InputStream the XML parser determines the character encoding. The Reader variant
     * below instead takes characters that are already decoded.
     */
    public static SecurityPolicyRef parse( InputStream is ) throws XmlException, IOException
    { return (SecurityPolicyRef)XmlBeans.getContextTypeLoader().parse( is, SecurityPolicyRef.type, null ); }
    
    public static SecurityPolicyRef parse( InputStream is, XmlOptions options )
      throws XmlException, IOException
    { return (SecurityPolicyRef)XmlBeans.getContextTypeLoader().parse( is, SecurityPolicyRef.type, options ); }
    
    public static SecurityPolicyRef parse( Reader r ) throws XmlException, IOException
    { return (SecurityPolicyRef)XmlBeans.getContextTypeLoader().parse( r, SecurityPolicyRef.type, null ); }
    
    public static SecurityPolicyRef parse( Reader r, XmlOptions options )
      throws XmlException, IOException
    { return (SecurityPolicyRef)XmlBeans.getContextTypeLoader().parse( r, SecurityPolicyRef.type, options ); }
    
    /**
     * Reads XML from a StAX reader. Unlike the file and stream variants, it declares no
     * IOException.
     */
    public static SecurityPolicyRef parse( XMLStreamReader sr ) throws XmlException
    { return (SecurityPolicyRef)XmlBeans.getContextTypeLoader().parse( sr, SecurityPolicyRef.type, null ); }
    
    public static SecurityPolicyRef parse( XMLStreamReader sr, XmlOptions options )
      throws XmlException
    { return (SecurityPolicyRef)XmlBeans.getContextTypeLoader().parse( sr, SecurityPolicyRef.type, options ); }
    
    /**
     * Loads from an existing DOM node rather than from text.
     */
    public static SecurityPolicyRef parse( Node node ) throws XmlException
    { return (SecurityPolicyRef)XmlBeans.getContextTypeLoader().parse( node, SecurityPolicyRef.type, null ); }
    
    public static SecurityPolicyRef parse( Node node, XmlOptions options )
      throws XmlException
    { return (SecurityPolicyRef)XmlBeans.getContextTypeLoader().parse( node, SecurityPolicyRef.type, options ); }
    
    /**
     * XMLInputStream comes from the org.apache.xmlbeans.xml.stream package, which is why that
     * package's XMLStreamException can also be thrown.
     */
    public static SecurityPolicyRef parse( XMLInputStream xis ) throws XmlException, XMLStreamException
    { return (SecurityPolicyRef)XmlBeans.getContextTypeLoader().parse( xis, SecurityPolicyRef.type, null ); }
    
    public static SecurityPolicyRef parse( XMLInputStream xis, XmlOptions options )
      throws XmlException, XMLStreamException
    { return (SecurityPolicyRef)XmlBeans.getContextTypeLoader().parse( xis, SecurityPolicyRef.type, options ); }
    
    /**
     * Builds no object. It returns a stream that yields the same events while validating them
     * against this type.
     */
    public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
      throws XmlException, XMLStreamException
    { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SecurityPolicyRef.type, null ); }
    
    public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
      throws XmlException, XMLStreamException
    { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SecurityPolicyRef.type, options ); }
    
    private Factory() { } // No instance of this class allowed
  }
}
