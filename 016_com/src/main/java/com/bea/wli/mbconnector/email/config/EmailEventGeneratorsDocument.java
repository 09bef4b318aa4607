/*
 * Binds the top-level XML document whose root element holds any number of
 * EmailEventGenConfiguration entries. Data flows from a Factory parse call to the document,
 * through getEmailEventGenerators to the root element, then through each configuration's channel
 * list. The document type and the root element type each resolve their own SchemaType from the
 * same TypeSystemHolder, and the Factory methods pass them to the XMLBeans context type loader.
 * Only the document Factory can parse; the root element's Factory only creates empty instances.
 */
package com.bea.wli.mbconnector.email.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.w3c.dom.Node;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface EmailEventGeneratorsDocument extends XmlObject {
  
  /**
   * Type of the whole document, distinct from the root element's type below; parse calls must use
   * this one to accept a full file.
   */
  SchemaType type = (SchemaType)TypeSystemHolder.typeSystem
    .resolveHandle("emaileventgeneratorsdf05doctype");
  
  /**
   * Returns the root element that holds the configurations.
   */
  EmailEventGenerators getEmailEventGenerators();
  
  /**
   * Replaces the root element's content with the given one.
   */
  void setEmailEventGenerators(EmailEventGenerators eventGenerators);
  
  /**
   * Creates an empty root element in a new document; call this once on a newly created document
   * before adding configurations.
   */
  EmailEventGenerators addNewEmailEventGenerators();
  
  /**
   * Root element: an ordered list of configurations with the same index rules as the Channel list
   * in EmailEventGenConfiguration.
   */
  interface EmailEventGenerators extends XmlObject {
    SchemaType type = (SchemaType)TypeSystemHolder.typeSystem
      .resolveHandle("emaileventgenerators120belemtype");
    
    /**
     * Returns all configurations in document order; an empty root gives an empty array.
     */
    EmailEventGenConfiguration[] getEmailEventGenConfigurationArray();
    
    EmailEventGenConfiguration getEmailEventGenConfigurationArray(int i);
    
    int sizeOfEmailEventGenConfigurationArray();
    
    /**
     * Replaces the whole list with the given array's contents.
     */
    void setEmailEventGenConfigurationArray(EmailEventGenConfiguration[] gentor);
    
    void setEmailEventGenConfigurationArray(int i, EmailEventGenConfiguration gentor);
    
    /**
     * Creates an empty configuration at index i, shifting later entries up, and returns it for
     * filling.
     */
    EmailEventGenConfiguration insertNewEmailEventGenConfiguration(int i);
    
    /**
     * Appends an empty configuration and returns it; use setName and addNewChannel on it to
     * populate it.
     */
    EmailEventGenConfiguration addNewEmailEventGenConfiguration();
    
    /**
     * Removes the entry at index i; later indexes shift down by one.
     */
    void removeEmailEventGenConfiguration(int i);
    
    /**
     * Creates only a standalone root element; it has no parse methods, so reading XML goes through
     * the document Factory.
     */
    public final class Factory {
      
      public static EmailEventGenerators newInstance() 
      {
        return (EmailEventGenerators) XmlBeans.getContextTypeLoader().newInstance(
          EmailEventGenerators.type, null );
      }  
      public static EmailEventGenerators newInstance( XmlOptions options ) 
      {
        return (EmailEventGenerators) XmlBeans.getContextTypeLoader().newInstance( 
          EmailEventGenerators.type, options );
      }  
      private Factory() { }
    }
  }
    
  /**
   * Every method binds to the document type through the context type loader; the overloads without
   * options pass null to use the loader's defaults.
   */
  public final class Factory {
    
    public static EmailEventGeneratorsDocument newInstance() 
    {
      return (EmailEventGeneratorsDocument) XmlBeans.getContextTypeLoader().newInstance( EmailEventGeneratorsDocument.type, null );
    }
    
    public static EmailEventGeneratorsDocument newInstance( XmlOptions options ) 
    {
      return (EmailEventGeneratorsDocument) XmlBeans.getContextTypeLoader().newInstance( EmailEventGeneratorsDocument.type, options );
    }
    
    /**
     * Parses XML text into a document; text that cannot be bound to this type throws XmlException.
     */
    public static EmailEventGeneratorsDocument parse( java.lang.String xmlAsString ) throws XmlException
    {
      return (EmailEventGeneratorsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, EmailEventGeneratorsDocument.type, null );
    }
    
    public static EmailEventGeneratorsDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException
    {
      return (EmailEventGeneratorsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, EmailEventGeneratorsDocument.type, options );
    }
    
    /**
     * Reads the file from disk; IOException reports read failures and XmlException reports content
     * problems.
     */
    public static EmailEventGeneratorsDocument parse( File file ) throws XmlException, IOException
    {
      return (EmailEventGeneratorsDocument) XmlBeans.getContextTypeLoader().parse( file, EmailEventGeneratorsDocument.type, null );
    }
    
    public static EmailEventGeneratorsDocument parse( File file, XmlOptions options ) throws XmlException, IOException
    {
      return (EmailEventGeneratorsDocument) XmlBeans.getContextTypeLoader().parse( file, EmailEventGeneratorsDocument.type, options );
    }
    
    public static EmailEventGeneratorsDocument parse( URL u ) throws XmlException, IOException
    {
      return (EmailEventGeneratorsDocument) XmlBeans.getContextTypeLoader().parse( u, EmailEventGeneratorsDocument.type, null );
    }
    
    public static EmailEventGeneratorsDocument parse( URL u, XmlOptions options ) throws XmlException, IOException
    {
      return (EmailEventGeneratorsDocument) XmlBeans.getContextTypeLoader().parse( u, EmailEventGeneratorsDocument.type, options );
    }
    
    public static EmailEventGeneratorsDocument parse( InputStream inputStream ) throws XmlException, IOException
    {
      return (EmailEventGeneratorsDocument) XmlBeans.getContextTypeLoader().parse( inputStream, EmailEventGeneratorsDocument.type, null );
    }
    
    public static EmailEventGeneratorsDocument parse( InputStream inputStream, XmlOptions options ) throws XmlException, IOException
    {
      return (EmailEventGeneratorsDocument) XmlBeans.getContextTypeLoader().parse( inputStream, EmailEventGeneratorsDocument.type, options );
    }
    
    public static EmailEventGeneratorsDocument parse( Reader reader ) throws XmlException, IOException
    {
      return (EmailEventGeneratorsDocument) XmlBeans.getContextTypeLoader().parse( reader, EmailEventGeneratorsDocument.type, null );
    }
    
    public static EmailEventGeneratorsDocument parse( Reader reader, XmlOptions options ) throws XmlException, IOException
    {
      return (EmailEventGeneratorsDocument) XmlBeans.getContextTypeLoader().parse( reader, EmailEventGeneratorsDocument.type, options );
    }
    
    public static EmailEventGeneratorsDocument parse( Node node ) throws XmlException
    {
      return (EmailEventGeneratorsDocument) XmlBeans.getContextTypeLoader().parse( node, EmailEventGeneratorsDocument.type, null );
    }
    
    public static EmailEventGeneratorsDocument parse( Node node, XmlOptions options ) throws XmlException
    {
      return (EmailEventGeneratorsDocument) XmlBeans.getContextTypeLoader().parse( node, EmailEventGeneratorsDocument.type, options );
    }
    
    public static EmailEventGeneratorsDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException
    {
      return (EmailEventGeneratorsDocument) XmlBeans.getContextTypeLoader().parse( xis, EmailEventGeneratorsDocument.type, null );
    }
    
    public static EmailEventGeneratorsDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
    {
      return (EmailEventGeneratorsDocument) XmlBeans.getContextTypeLoader().parse( xis, EmailEventGeneratorsDocument.type, options );
    }
    
    /**
     * Returns a stream wrapper that checks events against the document type as they pass, instead
     * of building a document object.
     */
    public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, EmailEventGeneratorsDocument.type, null );
    }
    
    public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) 
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, EmailEventGeneratorsDocument.type, options );
    }
    
    /**
     * Private constructor; Factory only holds static methods.
     */
    private Factory() { } 
  }

}
