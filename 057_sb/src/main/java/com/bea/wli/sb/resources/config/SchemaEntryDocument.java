package com.bea.wli.sb.resources.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one schemaEntry element.
 *
 * This is an XML document type.
 * It is a container document for the 'schemaEntry' element.
 */
public interface SchemaEntryDocument extends XmlObject
{
	/**
	 * The anonymous type of the 'schemaEntry' element.
	 */
	public interface SchemaEntry extends XmlObject {
		/**
		 * Resolved once, when SchemaEntry is first initialised, through the class loader that
		 * loaded SchemaEntry. The type system name and the handle must both match the compiled
		 * schema metadata visible to that loader for this lookup to find the element's anonymous
		 * type. Of the four children, only schema has no isSet or unset accessor, so it is the one
		 * required element. Description, dependencies and targetNamespace may be absent, and the
		 * plain getter returns null for an absent one.
		 */
		public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(com.bea.wli.sb.resources.config.SchemaEntryDocument.SchemaEntry.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s67943DB7E34DB9E096F4DDA828B8E06C").resolveHandle("schemaentryf315elemtype");

		/**
		 * Gets the "description" element
		 */
		java.lang.String getDescription();

		/**
		 * Gets (as xml) the "description" element
		 */
		org.apache.xmlbeans.XmlString xgetDescription();

		/**
		 * True if has "description" element
		 */
		boolean isSetDescription();

		/**
		 * Sets the "description" element
		 */
		void setDescription(java.lang.String description);

		/**
		 * Sets (as xml) the "description" element
		 */
		void xsetDescription(org.apache.xmlbeans.XmlString description);

		/**
		 * Unsets the "description" element
		 */
		void unsetDescription();

		/**
		 * Gets the "schema" element
		 */
		java.lang.String getSchema();

		/**
		 * Gets (as xml) the "schema" element
		 */
		org.apache.xmlbeans.XmlString xgetSchema();

		/**
		 * Sets the "schema" element
		 */
		void setSchema(java.lang.String schema);

		/**
		 * Sets (as xml) the "schema" element
		 */
		void xsetSchema(org.apache.xmlbeans.XmlString schema);

		/**
		 * Gets the "dependencies" element
		 */
		SchemaDependenciesType getDependencies();

		/**
		 * True if has "dependencies" element
		 */
		boolean isSetDependencies();

		/**
		 * Sets the "dependencies" element
		 */
		void setDependencies(SchemaDependenciesType dependencies);

		/**
		 * Appends and returns a new empty "dependencies" element
		 */
		SchemaDependenciesType addNewDependencies();

		/**
		 * Unsets the "dependencies" element
		 */
		void unsetDependencies();

		/**
		 * Gets the "targetNamespace" element
		 */
		java.lang.String getTargetNamespace();

		/**
		 * Gets (as xml) the "targetNamespace" element
		 */
		org.apache.xmlbeans.XmlString xgetTargetNamespace();

		/**
		 * True if has "targetNamespace" element
		 */
		boolean isSetTargetNamespace();

		/**
		 * Sets the "targetNamespace" element
		 */
		void setTargetNamespace(java.lang.String targetNamespace);

		/**
		 * Sets (as xml) the "targetNamespace" element
		 */
		void xsetTargetNamespace(org.apache.xmlbeans.XmlString targetNamespace);

		/**
		 * Unsets the "targetNamespace" element
		 */
		void unsetTargetNamespace();

		/**
		 * A factory class with static methods for creating instances
		 * of this type.
		 */

		public static final class Factory
		{
			public static com.bea.wli.sb.resources.config.SchemaEntryDocument.SchemaEntry newInstance() {
			  // Instances come from the thread's context class loader, not the loader that
			  // resolved type, so the same type system must be visible there too. The result is a
			  // detached, empty element with no schema child yet.
			  return (com.bea.wli.sb.resources.config.SchemaEntryDocument.SchemaEntry) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.resources.config.SchemaEntryDocument.SchemaEntry.type, null ); 
			}
			
			/**
			 * Passing null options, as the overload above does, means library defaults.
			 */
			public static com.bea.wli.sb.resources.config.SchemaEntryDocument.SchemaEntry newInstance(XmlOptions options) {
			  return (com.bea.wli.sb.resources.config.SchemaEntryDocument.SchemaEntry) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.resources.config.SchemaEntryDocument.SchemaEntry.type, options ); 
			}
			
			/**
			 * Only the static methods are usable; nothing can construct this holder.
			 */
			private Factory() { } // No instance of this class allowed
		}
	}

	/**
	 * Gets the "schemaEntry" element
	 */
	com.bea.wli.sb.resources.config.SchemaEntryDocument.SchemaEntry getSchemaEntry();

	/**
	 * Sets the "schemaEntry" element
	 */
	void setSchemaEntry(com.bea.wli.sb.resources.config.SchemaEntryDocument.SchemaEntry schemaEntry);

	/**
	 * Appends and returns a new empty "schemaEntry" element
	 */
	com.bea.wli.sb.resources.config.SchemaEntryDocument.SchemaEntry addNewSchemaEntry();
	
	/**
	 * Same type system as SchemaEntry.type, but this is the document handle. This type stands for
	 * a whole document whose single root is schemaEntry, while SchemaEntry.type covers only that
	 * element's content. The two must come from the same deployed type system.
	 */
	public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(com.bea.wli.sb.resources.config.SchemaEntryDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s67943DB7E34DB9E096F4DDA828B8E06C").resolveHandle("schemaentry6832doctype");
	
	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	
	public static final class Factory
	{
		/**
		 * Creates a document with no root element. Call addNewSchemaEntry or setSchemaEntry before
		 * reading getSchemaEntry.
		 */
		public static com.bea.wli.sb.resources.config.SchemaEntryDocument newInstance() {
		  return (com.bea.wli.sb.resources.config.SchemaEntryDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.resources.config.SchemaEntryDocument.type, null ); 
		}
		
		/**
		 * Every overload in this factory pairs with one that takes XmlOptions. The shorter form
		 * passes null, meaning default options.
		 */
		public static com.bea.wli.sb.resources.config.SchemaEntryDocument newInstance(XmlOptions options) {
		  return (com.bea.wli.sb.resources.config.SchemaEntryDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.resources.config.SchemaEntryDocument.type, options ); 
		}
		
		/** @param xmlAsString the string value to parse */
		public static com.bea.wli.sb.resources.config.SchemaEntryDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
		  // Throws XmlException on malformed XML, or when the root element doesn't match this
		  // document type. Parsing doesn't check children, such as a missing schema element, so
		  // call validate() on the result when that matters.
		  return (com.bea.wli.sb.resources.config.SchemaEntryDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.resources.config.SchemaEntryDocument.type, null ); 
		}
		
		public static com.bea.wli.sb.resources.config.SchemaEntryDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
		  return (com.bea.wli.sb.resources.config.SchemaEntryDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.resources.config.SchemaEntryDocument.type, options ); 
		}
		
		/** @param file the file from which to load an xml document */
		public static com.bea.wli.sb.resources.config.SchemaEntryDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  return (com.bea.wli.sb.resources.config.SchemaEntryDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.resources.config.SchemaEntryDocument.type, null ); 
		}
		
		public static com.bea.wli.sb.resources.config.SchemaEntryDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  return (com.bea.wli.sb.resources.config.SchemaEntryDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.resources.config.SchemaEntryDocument.type, options ); 
		}
		
		/** @param u the URL from which to load an xml document */
		public static com.bea.wli.sb.resources.config.SchemaEntryDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  return (com.bea.wli.sb.resources.config.SchemaEntryDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.resources.config.SchemaEntryDocument.type, null ); 
		}
		
		public static com.bea.wli.sb.resources.config.SchemaEntryDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  return (com.bea.wli.sb.resources.config.SchemaEntryDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.resources.config.SchemaEntryDocument.type, options ); 
		}
		
		/** @param is the InputStream from which to load an xml document */
		public static com.bea.wli.sb.resources.config.SchemaEntryDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  // The stream is read as bytes, so the parser takes the character encoding from the XML
		  // declaration. Reader input skips that step.
		  return (com.bea.wli.sb.resources.config.SchemaEntryDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.resources.config.SchemaEntryDocument.type, null ); 
		}
		
		public static com.bea.wli.sb.resources.config.SchemaEntryDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  return (com.bea.wli.sb.resources.config.SchemaEntryDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.resources.config.SchemaEntryDocument.type, options ); 
		}
		
		/** @param r the Reader from which to load an xml document */
		public static com.bea.wli.sb.resources.config.SchemaEntryDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  return (com.bea.wli.sb.resources.config.SchemaEntryDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.resources.config.SchemaEntryDocument.type, null ); 
		}
		
		public static com.bea.wli.sb.resources.config.SchemaEntryDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
		  return (com.bea.wli.sb.resources.config.SchemaEntryDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.resources.config.SchemaEntryDocument.type, options ); 
		}
		
		/** @param sr an XMLStreamReader from which to load an xml document */
		public static com.bea.wli.sb.resources.config.SchemaEntryDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
		  return (com.bea.wli.sb.resources.config.SchemaEntryDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.resources.config.SchemaEntryDocument.type, null ); 
		}
		
		public static com.bea.wli.sb.resources.config.SchemaEntryDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
		  return (com.bea.wli.sb.resources.config.SchemaEntryDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.resources.config.SchemaEntryDocument.type, options ); 
		}
		
		/** @param node the Node from which to load an xml document */
		public static com.bea.wli.sb.resources.config.SchemaEntryDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
		  // The node's subtree is parsed into a new store, so later edits to the returned document
		  // leave the node unchanged.
		  return (com.bea.wli.sb.resources.config.SchemaEntryDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.resources.config.SchemaEntryDocument.type, null ); 
		}
		
		public static com.bea.wli.sb.resources.config.SchemaEntryDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
		  return (com.bea.wli.sb.resources.config.SchemaEntryDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.resources.config.SchemaEntryDocument.type, options ); 
		}
		
		public static com.bea.wli.sb.resources.config.SchemaEntryDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
		  return (com.bea.wli.sb.resources.config.SchemaEntryDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.resources.config.SchemaEntryDocument.type, null ); 
		}
		
		public static com.bea.wli.sb.resources.config.SchemaEntryDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
		  return (com.bea.wli.sb.resources.config.SchemaEntryDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.resources.config.SchemaEntryDocument.type, options ); 
		}
		
		/**
		 * Returns a wrapper around xis. Events read through it are checked against the document
		 * type as they pass, so the check happens during reading rather than at this call.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
		  return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.resources.config.SchemaEntryDocument.type, null ); 
		}
		
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
		  return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.resources.config.SchemaEntryDocument.type, options ); 
		}
		
		/**
		 * Static access only; nothing can construct this holder.
		 */
		private Factory() { } // No instance of this class allowed	
	}	
}
