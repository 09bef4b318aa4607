/*
 * Represents an XML string type with no members of its own beyond those inherited from XmlString,
 * so its text is read and written with XmlString accessors such as getStringValue and
 * setStringValue. A nested Factory creates instances or converts Java objects through the schema
 * type's newValue. It also parses XML from text, files, URLs, streams, readers, XMLInputStreams or
 * DOM nodes through XmlBeans' context type loader, passing the shared type constant and casting
 * the result.
 */
package com.bea.wli.calendar.schema;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * <P>
 * An XML id.
 *
 * This is an atomic type that is a restriction of an XML string.
 */
public  interface Id extends XmlString
{
	/**
	 * Resolved once from the shared type system when the interface initializes; the Factory uses
	 * it both for newValue and for each loader call.
	 */
	public final static SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("ide10ctype" );

	/**
	 * Holds only static methods, and the private constructor prevents instances.
	 */
	public final static class Factory
	{
		public static com.bea.wli.calendar.schema.Id newValue( java.lang.Object obj )
		{
			// Converts a Java object, for instance a String, into an Id directly through the
			// schema type, without the context type loader.
			return (com.bea.wli.calendar.schema.Id) type.newValue( obj );
		}

		public static com.bea.wli.calendar.schema.Id newInstance()
		{
			// Creates an empty Id with default options; set its text afterwards through
			// setStringValue.
			return (com.bea.wli.calendar.schema.Id) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.calendar.schema.Id.type, null );
		}

		public static com.bea.wli.calendar.schema.Id newInstance( XmlOptions options )
		{
			return (com.bea.wli.calendar.schema.Id) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.calendar.schema.Id.type, options );
		}

		/** @param xmlAsString the string value to parse */
		public static com.bea.wli.calendar.schema.Id parse( java.lang.String xmlAsString )
			throws XmlException
		{
			// Parses XML text into an Id; malformed input raises XmlException.
			return (com.bea.wli.calendar.schema.Id) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.calendar.schema.Id.type, null );
		}

		public static com.bea.wli.calendar.schema.Id parse( java.lang.String xmlAsString, XmlOptions options )
			throws XmlException
		{
			return (com.bea.wli.calendar.schema.Id) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.calendar.schema.Id.type, options );
		}

		/** @param file the file from which to load an xml document */
		public static com.bea.wli.calendar.schema.Id parse( java.io.File file )
			throws XmlException, java.io.IOException
		{
			// Reading a file can also fail with IOException, as can the URL, stream and reader
			// overloads below.
			return (com.bea.wli.calendar.schema.Id) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.calendar.schema.Id.type, null );
		}

		public static com.bea.wli.calendar.schema.Id parse( java.io.File file, XmlOptions options )
			throws XmlException, java.io.IOException
		{
			return (com.bea.wli.calendar.schema.Id) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.calendar.schema.Id.type, options );
		}

		public static com.bea.wli.calendar.schema.Id parse( java.net.URL u )
			throws XmlException, java.io.IOException
		{
			return (com.bea.wli.calendar.schema.Id) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.calendar.schema.Id.type, null );
		}

		public static com.bea.wli.calendar.schema.Id parse( java.net.URL u, XmlOptions options )
			throws XmlException, java.io.IOException
		{
			return (com.bea.wli.calendar.schema.Id) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.calendar.schema.Id.type, options );
		}

		public static com.bea.wli.calendar.schema.Id parse( java.io.InputStream is )
			throws XmlException, java.io.IOException
		{
			return (com.bea.wli.calendar.schema.Id) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.calendar.schema.Id.type, null );
		}

		public static com.bea.wli.calendar.schema.Id parse( java.io.InputStream is, XmlOptions options )
			throws XmlException, java.io.IOException
		{
			return (com.bea.wli.calendar.schema.Id) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.calendar.schema.Id.type, options );
		}

		public static com.bea.wli.calendar.schema.Id parse( java.io.Reader r )
			throws XmlException, java.io.IOException
		{
			return (com.bea.wli.calendar.schema.Id) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.calendar.schema.Id.type, null );
		}

		public static com.bea.wli.calendar.schema.Id parse( java.io.Reader r, XmlOptions options )
			throws XmlException, java.io.IOException
		{
			return (com.bea.wli.calendar.schema.Id) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.calendar.schema.Id.type, options );
		}

		public static com.bea.wli.calendar.schema.Id parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
			throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// The XMLInputStream variants report stream errors as XMLStreamException rather than
			// IOException.
			return (com.bea.wli.calendar.schema.Id) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.calendar.schema.Id.type, null );
		}

		public static com.bea.wli.calendar.schema.Id parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
			throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (com.bea.wli.calendar.schema.Id) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.calendar.schema.Id.type, options );
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
			throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Returns a stream that validates its events against Id.type as they are read, leaving
			// the parsing to the caller.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.calendar.schema.Id.type, null );
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
			throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.calendar.schema.Id.type, options );
		}

		public static com.bea.wli.calendar.schema.Id parse( org.w3c.dom.Node node )
			throws XmlException
		{
			// Builds an Id from an existing DOM node with default options.
			return (com.bea.wli.calendar.schema.Id) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.calendar.schema.Id.type, null );
		}

		public static com.bea.wli.calendar.schema.Id parse( org.w3c.dom.Node node, XmlOptions options )
			throws XmlException
		{
			// Runs the same DOM parse but passes caller-supplied options to the loader.
			return (com.bea.wli.calendar.schema.Id) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.calendar.schema.Id.type, options );
		}

		private Factory() { } // No instance of this class allowed
	}
}
