package com.bea.wli.sb.test.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML enumeration type.
 * Java type: com.bea.wli.sb.test.config.ParamType
 *
 * Automatically generated - do not modify.
 */
public interface ParamType extends XmlString
{
	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory
	{
		/**
		 * Converts an arbitrary Java value through the schema type itself. This factory does no
		 * checking of its own against the three enumeration strings.
		 */
		public static ParamType newValue(java.lang.Object obj)
		{
			return (ParamType) type.newValue( obj ); }

		public static ParamType newInstance()
		{
			return (ParamType) XmlBeans.getContextTypeLoader().newInstance(ParamType.type, null );
		}

		public static ParamType newInstance(XmlOptions options)
		{
			return (ParamType) XmlBeans.getContextTypeLoader().newInstance(ParamType.type, options );

		}
		/** @param xmlAsString the string value to parse */
		public static ParamType parse(java.lang.String xmlAsString) throws XmlException
		{
			return (ParamType) XmlBeans.getContextTypeLoader().parse(xmlAsString, ParamType.type, null );
		}

		public static ParamType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
		{
			return (ParamType) XmlBeans.getContextTypeLoader().parse(xmlAsString, ParamType.type, options );
		}
		/** @param file the file from which to load an xml document */
		public static ParamType parse(File file) throws XmlException, IOException
		{
			return (ParamType) XmlBeans.getContextTypeLoader().parse(file, ParamType.type, null );
		}

		public static ParamType parse(File file, XmlOptions options) throws XmlException, IOException
		{
			return (ParamType) XmlBeans.getContextTypeLoader().parse(file, ParamType.type, options );
		}
		/** @param u the URL from which to load an xml document */
		public static ParamType parse(URL u) throws XmlException, IOException
		{
			return (ParamType) XmlBeans.getContextTypeLoader().parse(u, ParamType.type, null );
		}

		public static ParamType parse(URL u, XmlOptions options) throws XmlException, IOException
		{
			return (ParamType) XmlBeans.getContextTypeLoader().parse(u, ParamType.type, options );
		}
		/** @param is the InputStream from which to load an xml document */
		public static ParamType parse(InputStream is) throws XmlException, IOException
		{
			return (ParamType) XmlBeans.getContextTypeLoader().parse(is, ParamType.type, null );
		}

		public static ParamType parse(InputStream is, XmlOptions options) throws XmlException, IOException
		{
			return (ParamType) XmlBeans.getContextTypeLoader().parse(is, ParamType.type, options );
		}
		/** @param r the Reader from which to load an xml document */
		public static ParamType parse(Reader r) throws XmlException, IOException
		{
			return (ParamType) XmlBeans.getContextTypeLoader().parse(r, ParamType.type, null );
		}

		public static ParamType parse(Reader r, XmlOptions options) throws XmlException, IOException
		{
			return (ParamType) XmlBeans.getContextTypeLoader().parse(r, ParamType.type, options );
		}

		public static ParamType parse(XMLStreamReader sr) throws XmlException
		{
			return (ParamType) XmlBeans.getContextTypeLoader().parse(sr, ParamType.type, null );
		}

		public static ParamType parse(XMLStreamReader sr, XmlOptions options) throws XmlException
		{
			return (ParamType) XmlBeans.getContextTypeLoader().parse(sr, ParamType.type, options );
		}

		public static ParamType parse(Node node) throws XmlException
		{
			return (ParamType) XmlBeans.getContextTypeLoader().parse(node, ParamType.type, null );
		}

		public static ParamType parse(Node node, XmlOptions options) throws XmlException
		{
			return (ParamType) XmlBeans.getContextTypeLoader().parse(node, ParamType.type, options );
		}

		public static ParamType parse(XMLInputStream xis) throws XmlException, XMLStreamException
		{
			return (ParamType) XmlBeans.getContextTypeLoader().parse(xis, ParamType.type, null );
		}

		public static ParamType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
		{
			return (ParamType) XmlBeans.getContextTypeLoader().parse(xis, ParamType.type, options );
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ParamType.type, null );
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ParamType.type, options );
		}

		private Factory() { } // No instance of this class allowed
	}

	/**
	 * Returns one of the shared Enum singletons below, so results can be compared with == and
	 * switched on through intValue().
	 */
	StringEnumAbstractBase enumValue();
	void set(StringEnumAbstractBase e);

	/**
	 * These look up the table entries rather than creating new objects. PRIMITIVE, XML and ANY are
	 * therefore the same instances that forString and forInt return.
	 */
	static final Enum PRIMITIVE = Enum.forString( "primitive" );
	static final Enum XML = Enum.forString( "xml" );
	static final Enum ANY = Enum.forString( "any" );
	/**
	 * These copy the Enum codes so switch statements can use them from the interface. They must
	 * stay equal to the Enum constants they mirror.
	 */
	static final int INT_PRIMITIVE = Enum.INT_PRIMITIVE;
	static final int INT_XML = Enum.INT_XML;
	static final int INT_ANY = Enum.INT_ANY;

	/**
	 * Enumeration value class for com.bea.wli.sb.test.config.ParamType.
	 * These enum values can be used as follows:
	 * <pre>
	 * enum.toString(); // returns the string value of the enum
	 * enum.intValue(); // returns an int value, useful for switches
	 * // e.g., case Enum.INT_PRIMITIVE
	 * Enum.forString(s); // returns the enum value for a string
	 * Enum.forInt(i); // returns the enum value for an int
	 * </pre>
	 * Enumeration objects are immutable singleton objects that
	 * can be compared using == object equality. They have no
	 * public constructor. See the constants defined within this
	 * class for all the valid values.
	 */
	static final class Enum extends StringEnumAbstractBase
	{
		/**
		 * Returns the enum value for a string, or null if none.
		 */
		public static Enum forString(java.lang.String s)
		{ return (Enum) table.forString( s ); }

		/**
		 * Returns the enum value corresponding to an int, or null if none.
		 */
		public static Enum forInt(int i)
		{ return (Enum) table.forInt( i ); }

		/**
		 * Private, so the only instances are the three in table. That is what makes == comparison
		 * valid.
		 */
		private Enum(java.lang.String s, int i)
		{ super( s, i ); }

		/**
		 * The codes are 1 to 3. Zero and any other int are not in table, so forInt returns null
		 * for them.
		 */
		static final int INT_PRIMITIVE = 1;
		static final int INT_XML = 2;
		static final int INT_ANY = 3;

		/**
		 * Each string and each int code must appear only once. forString and forInt each map a key
		 * back to exactly one entry, for example "xml" and 2 both give the second entry.
		 */
		public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
			new org.apache.xmlbeans.StringEnumAbstractBase.Table
			(
				new Enum[]
				{
					new Enum( "primitive", INT_PRIMITIVE ),
					new Enum( "xml", INT_XML ),
					new Enum( "any", INT_ANY ),
				}
			);
		/**
		 * Fixed at 1 so that serialized values stay readable. Changing it breaks deserialization
		 * of values written before the change.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Replaces a deserialized copy with the table entry of the same code, so == identity
		 * survives serialization. A code missing from table would resolve to null.
		 */
		private java.lang.Object readResolve()
		{ return forInt( intValue() ); }

	}

	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
		XmlBeans.typeSystemForClassLoader(ParamType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("paramtype911ftype");

}
