/*
 * Models an XML string restricted to the two values F and B, exposing them both as singleton Enum
 * objects and as int codes, with a nested Factory for creating and parsing values. The Enum class
 * keeps one shared table that maps each string and each int to a single instance. The interface
 * constants F and B are looked up from that table, so values can be compared with ==. Factory
 * methods either convert a Java object with the schema type's newValue or delegate to XmlBeans'
 * context type loader with the shared type constant, then cast the result.
 */
package com.bea.wli.calendar.schema;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * <P>
 * An XML freeBusyFlagType.
 *
 * This is an atomic type that is a restriction of an XML string.
 */
public  interface FreeBusyFlagType extends XmlString
{
	/**
	 * Resolved once from the shared type system; every Factory call passes it so the result is
	 * built as this restricted string type.
	 */
	public final static SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("freebusyflagtype057ctype" );

	/**
	 * Returns the current string value as its Enum instance. Compare it with F or B, or switch on
	 * its intValue() against INT_F and INT_B.
	 */
	StringEnumAbstractBase enumValue();

	/**
	 * Sets the value from an Enum instance, which carries both the string and its int code.
	 */
	void set( StringEnumAbstractBase e );

	/**
	 * Calling Enum.forString here first initializes the Enum class, so its table exists before the
	 * lookup. F and B are therefore the very objects the table holds.
	 */
	static final Enum F = Enum.forString( "F" );
	static final Enum B = Enum.forString( "B" );

	/**
	 * These copy the Enum int codes to interface level, and they can serve as switch case labels
	 * because they are compile-time constants.
	 */
	static final int INT_F = Enum.INT_F;
	static final int INT_B = Enum.INT_B;

	/**
	 * Enumeration value class for the allowed flag values.
	 */
	public static final class Enum extends StringEnumAbstractBase
	{
		/**
		 * Codes start at 1, so forInt(1) gives the F instance and forInt(2) gives the B instance.
		 */
		static final int INT_F = 1;
		static final int INT_B = 2;

		/**
		 * Looks the string up in the table, which holds only the entries for F and B.
		 */
		public static Enum forString( java.lang.String s )
		{
			return (Enum) table.forString( s );
		}

		public static Enum forInt( int i )
		{
			return (Enum) table.forInt( i );
		}

		/**
		 * The constructor is private, so the two instances built in the table are the only ones.
		 */
		private Enum( java.lang.String s, int i )
		{
			super( s, i );
		}

		/**
		 * Each entry pairs a string with its int code, and the table indexes both so that
		 * forString and forInt resolve to these same instances.
		 */
		public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table( new Enum[]
		{
			new Enum( "F", INT_F ),
			new Enum( "B", INT_B ),
		} );
		private static final long serialVersionUID = 1L;

		/**
		 * Deserialization would otherwise produce a fresh Enum object. Returning the table
		 * instance for its int code keeps F and B unique, so == checks still hold after a
		 * serialization round trip.
		 */
		private java.lang.Object readResolve()
		{
			return forInt( intValue() );
		}
	}

	/**
	 * Provides static creation and parsing entry points and is never instantiated.
	 */
	public final static class Factory
	{
		public static com.bea.wli.calendar.schema.FreeBusyFlagType newValue( java.lang.Object obj )
		{
			// Converts a Java object, such as the String F, into a value of this type through the
			// schema type itself rather than through the loader.
			return (com.bea.wli.calendar.schema.FreeBusyFlagType) type.newValue( obj );
		}

		public static com.bea.wli.calendar.schema.FreeBusyFlagType newInstance()
		{
			// Null options select the loader's defaults.
			return (com.bea.wli.calendar.schema.FreeBusyFlagType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.calendar.schema.FreeBusyFlagType.type, null );
		}

		public static com.bea.wli.calendar.schema.FreeBusyFlagType newInstance( XmlOptions options )
		{
			return (com.bea.wli.calendar.schema.FreeBusyFlagType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.calendar.schema.FreeBusyFlagType.type, options );
		}

		/** @param xmlAsString the string value to parse */
		public static com.bea.wli.calendar.schema.FreeBusyFlagType parse( java.lang.String xmlAsString )
			throws XmlException
		{
			// Parses XML text into this type; syntax problems surface as XmlException.
			return (com.bea.wli.calendar.schema.FreeBusyFlagType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.calendar.schema.FreeBusyFlagType.type, null );
		}

		public static com.bea.wli.calendar.schema.FreeBusyFlagType parse( java.lang.String xmlAsString, XmlOptions options )
			throws XmlException
		{
			return (com.bea.wli.calendar.schema.FreeBusyFlagType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.calendar.schema.FreeBusyFlagType.type, options );
		}

		/** @param file the file from which to load an xml document */
		public static com.bea.wli.calendar.schema.FreeBusyFlagType parse( java.io.File file )
			throws XmlException, java.io.IOException
		{
			// The source-based overloads add IOException for files, URLs, streams or readers that
			// cannot be read.
			return (com.bea.wli.calendar.schema.FreeBusyFlagType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.calendar.schema.FreeBusyFlagType.type, null );
		}

		public static com.bea.wli.calendar.schema.FreeBusyFlagType parse( java.io.File file, XmlOptions options )
			throws XmlException, java.io.IOException
		{
			return (com.bea.wli.calendar.schema.FreeBusyFlagType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.calendar.schema.FreeBusyFlagType.type, options );
		}

		public static com.bea.wli.calendar.schema.FreeBusyFlagType parse( java.net.URL u )
			throws XmlException, java.io.IOException
		{
			return (com.bea.wli.calendar.schema.FreeBusyFlagType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.calendar.schema.FreeBusyFlagType.type, null );
		}

		public static com.bea.wli.calendar.schema.FreeBusyFlagType parse( java.net.URL u, XmlOptions options )
			throws XmlException, java.io.IOException
		{
			return (com.bea.wli.calendar.schema.FreeBusyFlagType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.calendar.schema.FreeBusyFlagType.type, options );
		}

		public static com.bea.wli.calendar.schema.FreeBusyFlagType parse( java.io.InputStream is )
			throws XmlException, java.io.IOException
		{
			return (com.bea.wli.calendar.schema.FreeBusyFlagType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.calendar.schema.FreeBusyFlagType.type, null );
		}

		public static com.bea.wli.calendar.schema.FreeBusyFlagType parse( java.io.InputStream is, XmlOptions options )
			throws XmlException, java.io.IOException
		{
			return (com.bea.wli.calendar.schema.FreeBusyFlagType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.calendar.schema.FreeBusyFlagType.type, options );
		}

		public static com.bea.wli.calendar.schema.FreeBusyFlagType parse( java.io.Reader r )
			throws XmlException, java.io.IOException
		{
			return (com.bea.wli.calendar.schema.FreeBusyFlagType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.calendar.schema.FreeBusyFlagType.type, null );
		}

		public static com.bea.wli.calendar.schema.FreeBusyFlagType parse( java.io.Reader r, XmlOptions options )
			throws XmlException, java.io.IOException
		{
			return (com.bea.wli.calendar.schema.FreeBusyFlagType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.calendar.schema.FreeBusyFlagType.type, options );
		}

		public static com.bea.wli.calendar.schema.FreeBusyFlagType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
			throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (com.bea.wli.calendar.schema.FreeBusyFlagType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.calendar.schema.FreeBusyFlagType.type, null );
		}

		public static com.bea.wli.calendar.schema.FreeBusyFlagType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
			throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (com.bea.wli.calendar.schema.FreeBusyFlagType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.calendar.schema.FreeBusyFlagType.type, options );
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
			throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Returns a stream that checks its events against this type as they are read.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.calendar.schema.FreeBusyFlagType.type, null );
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
			throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.calendar.schema.FreeBusyFlagType.type, options );
		}

		public static com.bea.wli.calendar.schema.FreeBusyFlagType parse( org.w3c.dom.Node node )
			throws XmlException
		{
			return (com.bea.wli.calendar.schema.FreeBusyFlagType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.calendar.schema.FreeBusyFlagType.type, null );
		}

		public static com.bea.wli.calendar.schema.FreeBusyFlagType parse( org.w3c.dom.Node node, XmlOptions options )
			throws XmlException
		{
			// Works like the one-argument DOM variant but passes caller-supplied options to the
			// loader.
			return (com.bea.wli.calendar.schema.FreeBusyFlagType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.calendar.schema.FreeBusyFlagType.type, options );
		}

		private Factory() { } // No instance of this class allowed
	}
}
