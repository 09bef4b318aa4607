/*
 * Binds the xmlSchemaRef schema type to a Java interface, so that references to XML schema
 * resources can be created empty or read from XML. The type field is resolved once, when the
 * interface is initialized, by loading a named type system through this interface's class loader
 * and looking up a handle in it. Every Factory method passes that same type to the XmlBeans
 * context type loader, which builds or parses the instance. Each overload without options passes
 * null so the loader uses its defaults, and the paired overload forwards the caller's XmlOptions
 * instead.
 */
package com.bea.wli.sb.resources.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

/**
 * The xmlSchemaRef type, a reference to an XML schema resource.
 */
public interface XmlSchemaRef extends com.bea.wli.config.reference.Reference
{
	/**
	 * Computed once when the interface is initialized and shared by every Factory method, so all
	 * created and parsed objects carry the same schema type.
	 */
	public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(com.bea.wli.sb.resources.config.XmlSchemaRef.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s67943DB7E34DB9E096F4DDA828B8E06C").resolveHandle("xmlschemaref7806type");
	
	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	
	public static final class Factory
	{
		/**
		 * Builds a new empty instance through the context type loader, then casts the result to
		 * this interface because the loader is asked for exactly this type.
		 */
		public static com.bea.wli.sb.resources.config.XmlSchemaRef newInstance() {
		  return (com.bea.wli.sb.resources.config.XmlSchemaRef) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.resources.config.XmlSchemaRef.type, null ); 
		}
		
		/**
		 * Same as the no-argument form, except that the caller's options reach the loader in place
		 * of null.
		 */
		public static com.bea.wli.sb.resources.config.XmlSchemaRef newInstance(XmlOptions options) {
		  return (com.bea.wli.sb.resources.config.XmlSchemaRef) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.resources.config.XmlSchemaRef.type, options ); 
		}
		
		/** @param xmlAsString the string value to parse */
		public static com.bea.wli.sb.resources.config.XmlSchemaRef parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
		  // Parses the whole string as XML of this type; malformed input is reported as
		  // XmlException.
		  return (com.bea.wli.sb.resources.config.XmlSchemaRef) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.resources.config.XmlSchemaRef.type, null ); 
		}
		
		/**
		 * Identical to the string parse above except that the options are forwarded to the loader.
		 */
		public static com.bea.wli.sb.resources.config.XmlSchemaRef parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
		  return (com.bea.wli.sb.resources.config.XmlSchemaRef) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.resources.config.XmlSchemaRef.type, options ); 
		}
		
		/** @param file the file from which to load an xml document */
		public static com.bea.wli.sb.resources.config.XmlSchemaRef parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  // Reads and parses the file, so a read failure surfaces as IOException and bad XML as
		  // XmlException.
		  return (com.bea.wli.sb.resources.config.XmlSchemaRef) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.resources.config.XmlSchemaRef.type, null ); 
		}
		
		public static com.bea.wli.sb.resources.config.XmlSchemaRef parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  // File parse with caller options forwarded to the loader.
		  return (com.bea.wli.sb.resources.config.XmlSchemaRef) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.resources.config.XmlSchemaRef.type, options ); 
		}
		
		/** @param u the URL from which to load an xml document */
		public static com.bea.wli.sb.resources.config.XmlSchemaRef parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  // Loads the document from the URL, so a failure to open or read it surfaces as
		  // IOException.
		  return (com.bea.wli.sb.resources.config.XmlSchemaRef) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.resources.config.XmlSchemaRef.type, null ); 
		}
		
		public static com.bea.wli.sb.resources.config.XmlSchemaRef parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  // URL parse with caller options forwarded to the loader.
		  return (com.bea.wli.sb.resources.config.XmlSchemaRef) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.resources.config.XmlSchemaRef.type, options ); 
		}
		
		/** @param is the InputStream from which to load an xml document */
		public static com.bea.wli.sb.resources.config.XmlSchemaRef parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  // Parses bytes from the stream; the caller supplies the stream and this method does not
		  // open it.
		  return (com.bea.wli.sb.resources.config.XmlSchemaRef) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.resources.config.XmlSchemaRef.type, null ); 
		}
		
		public static com.bea.wli.sb.resources.config.XmlSchemaRef parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  // Stream parse with caller options forwarded to the loader.
		  return (com.bea.wli.sb.resources.config.XmlSchemaRef) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.resources.config.XmlSchemaRef.type, options ); 
		}
		
		/** @param r the Reader from which to load an xml document */
		public static com.bea.wli.sb.resources.config.XmlSchemaRef parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  // Parses characters from the reader, so the text is already decoded before the loader
		  // sees it.
		  return (com.bea.wli.sb.resources.config.XmlSchemaRef) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.resources.config.XmlSchemaRef.type, null ); 
		}
		
		public static com.bea.wli.sb.resources.config.XmlSchemaRef parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  // Reader parse with caller options forwarded to the loader.
		  return (com.bea.wli.sb.resources.config.XmlSchemaRef) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.resources.config.XmlSchemaRef.type, options ); 
		}
		
		/** @param sr an XMLStreamReader from which to load an xml document */
		public static com.bea.wli.sb.resources.config.XmlSchemaRef parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
		  // Builds the instance from StAX events pulled from the given reader; only XmlException
		  // is declared.
		  return (com.bea.wli.sb.resources.config.XmlSchemaRef) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.resources.config.XmlSchemaRef.type, null ); 
		}
		
		public static com.bea.wli.sb.resources.config.XmlSchemaRef parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
		  // StAX parse with caller options forwarded to the loader.
		  return (com.bea.wli.sb.resources.config.XmlSchemaRef) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.resources.config.XmlSchemaRef.type, options ); 
		}
		
		/** @param node the Node from which to load an xml document */
		public static com.bea.wli.sb.resources.config.XmlSchemaRef parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
		  // Builds the instance from an existing DOM node and needs no I/O, so only XmlException
		  // is declared.
		  return (com.bea.wli.sb.resources.config.XmlSchemaRef) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.resources.config.XmlSchemaRef.type, null ); 
		}
		
		public static com.bea.wli.sb.resources.config.XmlSchemaRef parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
		  // DOM parse with caller options forwarded to the loader.
		  return (com.bea.wli.sb.resources.config.XmlSchemaRef) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.resources.config.XmlSchemaRef.type, options ); 
		}
		
		public static com.bea.wli.sb.resources.config.XmlSchemaRef parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
		  // Parses from the XmlBeans XMLInputStream, whose read errors surface as
		  // XMLStreamException.
		  return (com.bea.wli.sb.resources.config.XmlSchemaRef) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.resources.config.XmlSchemaRef.type, null ); 
		}
		
		public static com.bea.wli.sb.resources.config.XmlSchemaRef parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
		  // XMLInputStream parse with caller options forwarded to the loader.
		  return (com.bea.wli.sb.resources.config.XmlSchemaRef) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.resources.config.XmlSchemaRef.type, options ); 
		}
		
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
		  // Returns a stream that wraps the given one and checks its events against this type
		  // while they are read, rather than building an object.
		  return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.resources.config.XmlSchemaRef.type, null ); 
		}
		
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
		  // Validating wrapper with caller options forwarded to the loader.
		  return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.resources.config.XmlSchemaRef.type, options ); 
		}
		
		/**
		 * The private constructor keeps Factory a holder of static methods only.
		 */
		private Factory() { } // No instance of this class allowed	
	}	
}
