/*
 * Restricts an XML string value to the HTTP methods GET, POST, PUT, HEAD and DELETE, and maps each
 * method to a fixed int for switches. The nested Enum class builds one object per method into a
 * lookup table when it is initialized. The interface constants are fetched from that table, so the
 * same objects serve string lookup, int lookup and deserialization. Instances hold one of these
 * values through enumValue and set. The Factory creates or parses them against the schema type,
 * which is resolved through this interface's class loader and cached in its own helper.
 */
package com.bea.wli.sb.transports.http;

/**
* This is an enumerated type.
*/
public interface HttpRequestMethodEnum extends org.apache.xmlbeans.XmlString
{
	/**
	 * Resolved the same way as the request metadata type and from the same named type system, but
	 * with this interface's own helper cache and handle. A load failure surfaces as
	 * NoClassDefFoundError during interface initialization.
	 */
	org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader((null == HttpRequestMethodEnumClassHelper.requestMethodEnumClass ? (HttpRequestMethodEnumClassHelper.requestMethodEnumClass = HttpRequestMethodEnumClassHelper.classForName("com.bea.wli.sb.transports.http.HttpRequestMethodEnum")) : HttpRequestMethodEnumClassHelper.requestMethodEnumClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s2CB934D1841F0CCA1B511C538BB6CEF9").resolveHandle("httprequestmethodenum262ftype");
	
	/**
	 * Reading this constant first initializes Enum, which builds the table, so forString finds the
	 * entry. The lookup matches the exact string, so "GET" yields the object built with INT_GET =
	 * 1, while "get" finds nothing.
	 */
	Enum GET = Enum.forString("GET");
	
	Enum DELETE = Enum.forString("DELETE");
	
	Enum HEAD = Enum.forString("HEAD");
	
	Enum PUT = Enum.forString("PUT");
	
	Enum POST = Enum.forString("POST");
	
	/**
	 * The int constants repeat Enum's codes at interface level so switch statements on
	 * enumValue().intValue() can use them. For example, a POST value gives 2 and matches case
	 * INT_POST.
	 */
	int INT_POST = Enum.INT_POST;
	
	int INT_DELETE = Enum.INT_DELETE;
	
	int INT_HEAD = Enum.INT_HEAD;
	
	int INT_GET = Enum.INT_GET;
	
	int INT_PUT = Enum.INT_PUT;
	
	/**
	 * Returns the held value as one of the table's Enum objects, so it can be compared with GET,
	 * POST and the others by ==. Cast it to Enum to reach the typed methods.
	 */
	org.apache.xmlbeans.StringEnumAbstractBase enumValue();
	
	/**
	 * Stores one of the enum values as this instance's string content.
	 */
	void set(org.apache.xmlbeans.StringEnumAbstractBase e);
	
	/**
	* Enumeration value class for com.bea.wli.sb.transports.http.httpRequestMethodEnum.
	* These enum values can be used as follows:
	*
	* <pre>
	* enum.toString(); // returns the string value of the enum
	* enum.intValue(); // returns an int value, useful for switches
	* // e.g., case Enum.INT_X0;
	* Enum.forString(s); // returns the enum value for a string
	* Enum.forInt(i); // returns the enum value for an int
	* </pre>
	*
	* Enumeration objects are immutable singleton objects that
	* can be compared using == object equality. They have no
	* public constructor. See the constants defined within this
	* class for all the valid values.
	*/
	static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
	{
		/**
		* Returns the enum value for a string, or null if none.
		*/
		public static Enum forString(java.lang.String s)
		{
			// Looks the string up in table. The cast holds because table is built only from Enum
			// objects. Callers should check the result before calling intValue or toString on it.
			return (Enum) table.forString(s);
		}
		
		/**
		* Returns the enum value corresponding to an int, or null if none.
		*/
		public static Enum forInt(int i)
		{
			// Looks the code up in table: forInt(4) gives HEAD, while forInt(0) or forInt(6) finds
			// no entry. readResolve relies on this lookup.
			return (Enum) table.forInt(i);
		}
		
		/**
		 * Only the table initializer below calls this constructor, so the five entries in table
		 * are the only Enum objects this class creates.
		 */
		private Enum(java.lang.String s, int i)
		{
			super(s, i);
		}
		
		/**
		 * The codes run from 1 to 5, one per method, and are the keys that forInt and readResolve
		 * use, so each must stay distinct. The interface's INT_ constants read these fields
		 * directly, so changing a code here changes both.
		 */
		static final int INT_GET = 1;
		
		static final int INT_POST = 2;
		
		static final int INT_PUT = 3;
		
		static final int INT_HEAD = 4;
		
		static final int INT_DELETE = 5;
		
		/**
		 * Builds the single lookup table from one Enum per method, pairing each name with its
		 * code. forString, forInt and readResolve all go through this table, and the interface's
		 * GET to DELETE constants are fetched from it.
		 */
		public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
				new org.apache.xmlbeans.StringEnumAbstractBase.Table
				(
					new Enum[]
					{
						new Enum("GET", INT_GET),
						new Enum("POST", INT_POST),
						new Enum("PUT", INT_PUT),
						new Enum("HEAD", INT_HEAD),
						new Enum("DELETE", INT_DELETE),
					}
				);
		
		/**
		 * Fixed so that the serialized form of Enum does not depend on a computed default version.
		 */
		private static final long serialVersionUID = 1L;
		
		/**
		 * On deserialization, replaces the freshly read object with the table entry for its code,
		 * so a deserialized POST is the same object as POST and == still works. A code with no
		 * entry would resolve to null.
		 */
		private java.lang.Object readResolve()
		{
			return forInt(intValue());
		}
		
	}
	
	/**
	* A factory class with only static methods for creating instances
	* of this type.
	*/
	
	public static final class Factory
	{
		/**
		 * Converts a Java value, such as the string "PUT", into an instance through the schema
		 * type itself, instead of through the context type loader that the other factory methods
		 * use.
		 */
		public static com.bea.wli.sb.transports.http.HttpRequestMethodEnum newValue(java.lang.Object obj)
		{
			return (com.bea.wli.sb.transports.http.HttpRequestMethodEnum) type.newValue(obj);
		}
		
		/**
		 * Creates an empty instance through the context type loader, which takes its class loader
		 * from the current thread; the null options mean the loader's defaults.
		 */
		public static com.bea.wli.sb.transports.http.HttpRequestMethodEnum newInstance()
		{
			return (com.bea.wli.sb.transports.http.HttpRequestMethodEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.transports.http.HttpRequestMethodEnum.type, null);
		}
		
		public static com.bea.wli.sb.transports.http.HttpRequestMethodEnum newInstance(org.apache.xmlbeans.XmlOptions options)
		{
			return (com.bea.wli.sb.transports.http.HttpRequestMethodEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.transports.http.HttpRequestMethodEnum.type, options);
		}
		
		/** @param xmlAsString the string value to parse */
		
		public static com.bea.wli.sb.transports.http.HttpRequestMethodEnum parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
		{
			// Parses XML whose content should be one of the method names. Like every parse pair
			// here, the one-argument form passes null options and the two-argument form forwards
			// the caller's, and parse failures surface as XmlException.
			return (com.bea.wli.sb.transports.http.HttpRequestMethodEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.transports.http.HttpRequestMethodEnum.type, null);
		}
		
		public static com.bea.wli.sb.transports.http.HttpRequestMethodEnum parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
		{
			return (com.bea.wli.sb.transports.http.HttpRequestMethodEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.transports.http.HttpRequestMethodEnum.type, options);
		}
		
		/** @param file the file from which to load an xml document */
		
		public static com.bea.wli.sb.transports.http.HttpRequestMethodEnum parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// Reading from a file, URL, stream or reader can also fail with IOException, which
			// these overloads declare in addition to XmlException.
			return (com.bea.wli.sb.transports.http.HttpRequestMethodEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.transports.http.HttpRequestMethodEnum.type, null);
		}
		
		public static com.bea.wli.sb.transports.http.HttpRequestMethodEnum parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (com.bea.wli.sb.transports.http.HttpRequestMethodEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.transports.http.HttpRequestMethodEnum.type, options);
		}
		
		/** @param u the URL from which to load an xml document */
		
		public static com.bea.wli.sb.transports.http.HttpRequestMethodEnum parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (com.bea.wli.sb.transports.http.HttpRequestMethodEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.transports.http.HttpRequestMethodEnum.type, null);
		}
		
		public static com.bea.wli.sb.transports.http.HttpRequestMethodEnum parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (com.bea.wli.sb.transports.http.HttpRequestMethodEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.transports.http.HttpRequestMethodEnum.type, options);
		}
		
		/** @param is the InputStream from which to load an xml document */
		
		public static com.bea.wli.sb.transports.http.HttpRequestMethodEnum parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (com.bea.wli.sb.transports.http.HttpRequestMethodEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.transports.http.HttpRequestMethodEnum.type, null);
		}
		
		public static com.bea.wli.sb.transports.http.HttpRequestMethodEnum parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (com.bea.wli.sb.transports.http.HttpRequestMethodEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.transports.http.HttpRequestMethodEnum.type, options);
		}
		
		/** @param r the Reader from which to load an xml document */
		
		public static com.bea.wli.sb.transports.http.HttpRequestMethodEnum parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (com.bea.wli.sb.transports.http.HttpRequestMethodEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.transports.http.HttpRequestMethodEnum.type, null);
		}
		
		public static com.bea.wli.sb.transports.http.HttpRequestMethodEnum parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (com.bea.wli.sb.transports.http.HttpRequestMethodEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.transports.http.HttpRequestMethodEnum.type, options);
		}
		
		/** @param sr the XMLStreamReader from which to load an xml document */
		
		public static com.bea.wli.sb.transports.http.HttpRequestMethodEnum parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
		{
			return (com.bea.wli.sb.transports.http.HttpRequestMethodEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.transports.http.HttpRequestMethodEnum.type, null);
		}
		
		public static com.bea.wli.sb.transports.http.HttpRequestMethodEnum parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
		{
			return (com.bea.wli.sb.transports.http.HttpRequestMethodEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.transports.http.HttpRequestMethodEnum.type, options);
		}
		
		/** @param node the Node from which to load an xml document */
		
		public static com.bea.wli.sb.transports.http.HttpRequestMethodEnum parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
		{
			return (com.bea.wli.sb.transports.http.HttpRequestMethodEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.transports.http.HttpRequestMethodEnum.type, null);
		}
		
		public static com.bea.wli.sb.transports.http.HttpRequestMethodEnum parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
		{
			return (com.bea.wli.sb.transports.http.HttpRequestMethodEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.transports.http.HttpRequestMethodEnum.type, options);
		}
		
		public static com.bea.wli.sb.transports.http.HttpRequestMethodEnum parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (com.bea.wli.sb.transports.http.HttpRequestMethodEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.transports.http.HttpRequestMethodEnum.type, null);
		}
		
		public static com.bea.wli.sb.transports.http.HttpRequestMethodEnum parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (com.bea.wli.sb.transports.http.HttpRequestMethodEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.transports.http.HttpRequestMethodEnum.type, options);
		}
		
		/**
		 * Wraps the stream so that its events are checked against this enumerated type as they are
		 * read, rather than building an instance.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.transports.http.HttpRequestMethodEnum.type, null);
		}
		
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.transports.http.HttpRequestMethodEnum.type, options);
		}
		
		private Factory()
		{
		}
		// No instance of this class allowed
	}
	
}
