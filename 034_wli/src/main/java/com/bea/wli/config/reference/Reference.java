/*
 * Defines the base reference type in XMLBeans form: an XmlObject holding one optional ref value,
 * reachable as a Java String or as an XmlString, plus a Factory that creates and parses instances
 * of this schema type. AlertDestinationRef and JNDIProviderRef extend it, keep these ref accessors
 * and supply their own type field and Factory. The type field is resolved from a schema type
 * system reached through this interface's class loader. Each Factory method hands that type to the
 * thread's context type loader with optional XmlOptions.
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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extending XmlObject gives instances the general XMLBeans operations, such as copy, validate and
 * xmlText, alongside the ref accessors.
 */
public interface Reference extends XmlObject
{
  /**
   * Both subtypes declare a field of the same name that hides this one, so Reference.type always
   * denotes the base type while each subtype's own name yields its own type; all three use the
   * same type system name.
   */
  public static final SchemaType type =
    (SchemaType) XmlBeans.typeSystemForClassLoader(Reference.class.getClassLoader(), 
                                                         "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A").resolveHandle("referencee822type"); 


  /**
   * Returns ref as plain text; since ref is optional, test isSetRef first to tell a missing value
   * from a present one.
   */
  public String getRef();

  /**
   * Returns ref as an XmlString, the schema-level object, for callers that need more than its
   * text.
   */
  public XmlString xgetRef();

  /**
   * True when ref is present; paired with unsetRef, this is what marks ref as optional in the
   * schema type.
   */
  public boolean isSetRef();

  /**
   * Sets ref from Java text; xsetRef takes an XmlString instead, for a value already held in
   * schema form.
   */
  public void setRef(String ref);

  public void xsetRef(XmlString ref);

  /**
   * Removes ref, after which isSetRef reports it absent.
   */
  public void unsetRef();

  /**
   * Static entry points; overloads without XmlOptions pass null, which XMLBeans treats as default
   * options, and each result is cast to Reference.
   */
  public static final class Factory
  {
    /**
     * Creates an empty Reference through XmlBeans.getContextTypeLoader(), which follows the
     * calling thread's context class loader.
     */
    public static com.bea.wli.config.reference.Reference newInstance()
      { return (com.bea.wli.config.reference.Reference) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.config.reference.Reference.type, null ); } 
    
    public static com.bea.wli.config.reference.Reference newInstance( XmlOptions options )
      { return (com.bea.wli.config.reference.Reference) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.config.reference.Reference.type, 
        options ); } 
    
    /**
     * Parses XML text against the base type; malformed input raises XmlException, and a result not
     * implementing Reference raises ClassCastException.
     */
    public static com.bea.wli.config.reference.Reference parse(String xmlAsString) throws XmlException
      { return (com.bea.wli.config.reference.Reference) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.config.reference.Reference.type, null ); } 
    
    public static com.bea.wli.config.reference.Reference parse(String xmlAsString,
      XmlOptions options) throws XmlException
      { return (com.bea.wli.config.reference.Reference) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.config.reference.Reference.type, 
        options ); } 
    
    /**
     * Sources read from disk, network, streams or readers also declare IOException for read
     * failures.
     */
    public static com.bea.wli.config.reference.Reference parse(File file) throws XmlException, IOException
      { return (com.bea.wli.config.reference.Reference) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.config.reference.Reference.type, 
        null ); } 
    
    public static com.bea.wli.config.reference.Reference parse(File file,
      XmlOptions options) throws XmlException, IOException
      { return (com.bea.wli.config.reference.Reference) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.config.reference.Reference.type, 
        options ); } 
    
    public static com.bea.wli.config.reference.Reference parse(URL u)
      throws XmlException, IOException
      { return (com.bea.wli.config.reference.Reference) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.config.reference.Reference.type, 
        null ); } 
    
    public static com.bea.wli.config.reference.Reference parse(URL u,
      XmlOptions options) throws XmlException, IOException
      { return (com.bea.wli.config.reference.Reference) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.config.reference.Reference.type, 
        options ); } 
    
    public static com.bea.wli.config.reference.Reference parse(InputStream is)
      throws XmlException, IOException
      { return (com.bea.wli.config.reference.Reference) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.config.reference.Reference.type, 
        null ); } 
    
    public static com.bea.wli.config.reference.Reference parse(InputStream is,
      XmlOptions options) throws XmlException, IOException
      { return (com.bea.wli.config.reference.Reference) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.config.reference.Reference.type, 
        options ); } 
    
    public static com.bea.wli.config.reference.Reference parse(Reader r)
      throws XmlException, IOException
      { return (com.bea.wli.config.reference.Reference) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.config.reference.Reference.type, 
        null ); } 
    
    public static com.bea.wli.config.reference.Reference parse(Reader r,
      XmlOptions options) throws XmlException, IOException
      { return (com.bea.wli.config.reference.Reference) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.config.reference.Reference.type, 
        options ); } 
    
    /**
     * XMLStreamReader and DOM Node sources are already read, so only XmlException is declared.
     */
    public static com.bea.wli.config.reference.Reference parse(XMLStreamReader sr)
      throws XmlException
      { return (com.bea.wli.config.reference.Reference) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.config.reference.Reference.type, 
        null ); } 
    
    public static com.bea.wli.config.reference.Reference parse(XMLStreamReader sr,
      XmlOptions options) throws XmlException
      { return (com.bea.wli.config.reference.Reference) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.config.reference.Reference.type, 
        options ); } 
    
    public static com.bea.wli.config.reference.Reference parse(Node node)
      throws XmlException
      { return (com.bea.wli.config.reference.Reference) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.config.reference.Reference.type, 
        null ); } 
    
    public static com.bea.wli.config.reference.Reference parse(Node node,
      XmlOptions options) throws XmlException
      { return (com.bea.wli.config.reference.Reference) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.config.reference.Reference.type, 
        options ); } 
    
    /**
     * Reads from the XMLBeans XMLInputStream type, which is why XMLStreamException is declared
     * too.
     */
    public static com.bea.wli.config.reference.Reference parse(
      XMLInputStream xis) throws XmlException, XMLStreamException
      { return (com.bea.wli.config.reference.Reference) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.config.reference.Reference.type, 
        null ); } 
    
    public static com.bea.wli.config.reference.Reference parse(
      XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
      { return (com.bea.wli.config.reference.Reference) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.config.reference.Reference.type, 
        options ); } 
    
    /**
     * Builds no object: wraps xis in a stream that checks the events passing through against the
     * base Reference type rather than a subtype.
     */
    public static XMLInputStream newValidatingXMLInputStream(
      XMLInputStream xis) throws XmlException, XMLStreamException
      { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.config.reference.Reference.type, 
        null ); } 
    
    public static XMLInputStream newValidatingXMLInputStream(
      XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
      { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.config.reference.Reference.type, 
        options ); } 
    
    private Factory() { } // No instance of this class allowed
  }
}
