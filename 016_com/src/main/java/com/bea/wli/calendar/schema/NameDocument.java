/*
 * Declares the XmlBeans binding for a document whose root holds a single string-valued name,
 * readable either as a plain Java String or as a schema-typed XmlString. The nested Factory
 * creates or parses instances. Every Factory method hands the shared type constant to the context
 * type loader, so that constant must resolve before any document can be built. Each one-argument
 * overload passes null options, meaning the loader's defaults, and otherwise matches its
 * two-argument twin.
 */
package com.bea.wli.calendar.schema;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.w3c.dom.Node;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface NameDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is initialised, by looking up a handle in the generated
     * type system; each Factory call passes this constant so the loader builds or parses a
     * document of exactly this schema type.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("namefbccdoctype");
    
    /**
     * Gives the name's text content as an ordinary Java string.
     */
    String getName();
    
    /**
     * Gives the same content as getName, but as a typed XmlString view that keeps its schema type
     * and can be validated or edited.
     */
    XmlString xgetName();
    
    void setName( String name );
    
    /**
     * Counterpart of setName that takes the value from an XmlString instead of a Java string.
     */
    void xsetName( XmlString name );
    
    public static final class Factory {
	/**
	 * Builds an empty document of this type with default options; a setter must then supply the
	 * name.
	 */
	public static NameDocument newInstance() {
	    return (NameDocument)
		XmlBeans.getContextTypeLoader().newInstance(
		    NameDocument.type, null );
	}
	
	public static NameDocument newInstance( XmlOptions options ) {
	    return (NameDocument)
		XmlBeans.getContextTypeLoader().newInstance( NameDocument.type, options );
	}
	
	/**
	 * Parses the whole text as a document of this type; malformed XML surfaces as XmlException.
	 */
	public static NameDocument parse( String xmlAsString )
	    throws XmlException
	{
	    return (NameDocument)
		XmlBeans.getContextTypeLoader().parse( xmlAsString, NameDocument.type, null );
	}
	
	public static NameDocument parse( String xmlAsString, XmlOptions options )
	    throws XmlException
	{
	    return (NameDocument)
		XmlBeans.getContextTypeLoader().parse( xmlAsString, NameDocument.type, options );
	}
	
	/**
	 * Reading from a file or URL can also fail with IOException, separate from XML errors reported
	 * as XmlException.
	 */
	public static NameDocument parse( File file )
	    throws XmlException, IOException
	{
	    return (NameDocument)
		XmlBeans.getContextTypeLoader().parse( file, NameDocument.type, null );
	}
	
	public static NameDocument parse( File file, XmlOptions options )
	    throws XmlException, IOException
	{
	    return (NameDocument)
		XmlBeans.getContextTypeLoader().parse( file, NameDocument.type, options );
	}
	
	public static NameDocument parse( URL url )
	    throws XmlException, IOException
	{
	    return (NameDocument)
		XmlBeans.getContextTypeLoader().parse( url, NameDocument.type, null );
	}
	
	public static NameDocument parse( URL url, XmlOptions options )
	    throws XmlException, IOException
	{
	    return (NameDocument)
		XmlBeans.getContextTypeLoader().parse( url, NameDocument.type, options );
	}
	
	public static NameDocument parse( InputStream inputStream )
	    throws XmlException, IOException
	{
	    return (NameDocument)
		XmlBeans.getContextTypeLoader().parse( inputStream, NameDocument.type, null );
	}
	
	public static NameDocument parse( InputStream inputStream, XmlOptions options )
	    throws XmlException, IOException
	{
	    return (NameDocument)
		XmlBeans.getContextTypeLoader().parse( inputStream, NameDocument.type, options );
	}
	
	public static NameDocument parse( Reader reader )
	    throws XmlException, IOException
	{
	    return (NameDocument)
		XmlBeans.getContextTypeLoader().parse( reader, NameDocument.type, null );
	}
	
	public static NameDocument parse( Reader reader, XmlOptions options )
	    throws XmlException, IOException
	{
	    return (NameDocument)
		XmlBeans.getContextTypeLoader().parse( reader, NameDocument.type, options );
	}
	
	/**
	 * Builds the document from an existing DOM node instead of from raw text.
	 */
	public static NameDocument parse( Node node )
	    throws XmlException
	{
	    return (NameDocument)
		XmlBeans.getContextTypeLoader().parse( node, NameDocument.type, null );
	}
	
	public static NameDocument parse( Node node, XmlOptions options )
	    throws XmlException
	{
	    return (NameDocument)
		XmlBeans.getContextTypeLoader().parse( node, NameDocument.type, options );
	}
	
	/**
	 * Consumes events from the given XMLInputStream; stream-level errors arrive as
	 * XMLStreamException.
	 */
	public static NameDocument parse( XMLInputStream xis )
	    throws XmlException, XMLStreamException
	{
	    return (NameDocument)
		XmlBeans.getContextTypeLoader().parse( xis, NameDocument.type, null );
	}
	
	public static NameDocument parse( XMLInputStream xis, XmlOptions options )
	    throws XmlException, XMLStreamException
	{
	    return (NameDocument)
		XmlBeans.getContextTypeLoader().parse( xis, NameDocument.type, options );
	}
	
	/**
	 * Returns a wrapping stream that checks events against this document type as they are read,
	 * without building an object tree.
	 */
	public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
	    throws XmlException, XMLStreamException
	{
	    return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, NameDocument.type, null );
	}
	
	public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
	    throws XmlException, XMLStreamException
	{
	    return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, NameDocument.type, options );
	}
	
	/**
	 * Private constructor keeps Factory a holder of static methods only.
	 */
	private Factory() { } // No instance
    }
}
