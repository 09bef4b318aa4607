/*
 * XMLBeans binding for an XML document whose root element describes an MFL transform action. The
 * action has a direction (Type) and optional source expression, MFL resource reference, expression
 * and target variable name. Every SchemaType constant here is resolved from the same compiled
 * schema type system, each through the class loader of its own interface. The Factory classes hand
 * that type to the context type loader, which creates, parses or validates instances and returns
 * them cast to the interface. A caller usually gets a document from newInstance or parse, reaches
 * the root with getMflTransform or addNewMflTransform, and then reads or sets its fields.
 */
package com.bea.wli.sb.stages.transform.config;

import com.bea.wli.sb.resources.config.MflRef;
import com.bea.wli.sb.stages.config.BaseActionType;
import com.bea.wli.sb.stages.config.DataExprType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNCName;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface MflTransformDocument extends XmlObject {
	/**
	 * Resolved once when the interface is initialized; every document Factory method passes this
	 * constant so the loader builds or checks against the document type rather than the inner
	 * element type.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			MflTransformDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD")
			.resolveHandle("mfltransformfa53doctype");

	/**
	 * A document from newInstance has no root element yet, so this getter returns null until
	 * addNewMflTransform or setMflTransform has been called.
	 */
	MflTransform getMflTransform();

	void setMflTransform(MflTransform paramMflTransform);

	/**
	 * Creates an empty root element, attaches it to this document and returns it, so the caller
	 * can fill it in place.
	 */
	MflTransform addNewMflTransform();

	/**
	 * Action element that carries the transform settings; it extends BaseActionType, so it also
	 * holds whatever that shared action type defines.
	 */
	public interface MflTransform extends BaseActionType {
		public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
				MflTransform.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD")
				.resolveHandle("mfltransformc19eelemtype");

		/**
		 * Type has no isSet or unset accessor, unlike the four fields below; the plain get and set
		 * methods work with Enum constants, while the x-prefixed pair exchanges the typed Type XML
		 * value.
		 */
		Type.Enum getType();

		Type xgetType();

		void setType(Type.Enum paramEnum);

		void xsetType(Type paramType);

		/**
		 * Each optional child follows one pattern: isSet reports whether it is present, unset
		 * removes it, and addNew creates an empty child and returns it for filling.
		 */
		DataExprType getSourceExpr();

		boolean isSetSourceExpr();

		void setSourceExpr(DataExprType paramDataExprType);

		DataExprType addNewSourceExpr();

		void unsetSourceExpr();

		MflRef getMflResource();

		boolean isSetMflResource();

		void setMflResource(MflRef paramMflRef);

		MflRef addNewMflResource();

		void unsetMflResource();

		DataExprType getExpr();

		boolean isSetExpr();

		void setExpr(DataExprType paramDataExprType);

		DataExprType addNewExpr();

		void unsetExpr();

		/**
		 * The plain accessors use a String, while xget and xset use XmlNCName, so a value
		 * containing a colon or starting with a digit will not validate as a variable name.
		 */
		String getAssignVariable();

		XmlNCName xgetAssignVariable();

		boolean isSetAssignVariable();

		void setAssignVariable(String paramString);

		void xsetAssignVariable(XmlNCName paramXmlNCName);

		void unsetAssignVariable();

		/**
		 * Creates standalone MflTransform elements that are not inside a document; there are no
		 * parse methods at this level.
		 */
		public static final class Factory {
			public static MflTransformDocument.MflTransform newInstance() {
				return (MflTransformDocument.MflTransform) XmlBeans.getContextTypeLoader().newInstance(
						MflTransformDocument.MflTransform.type, (XmlOptions) null);
			}

			public static MflTransformDocument.MflTransform newInstance(XmlOptions paramXmlOptions) {
				return (MflTransformDocument.MflTransform) XmlBeans.getContextTypeLoader().newInstance(
						MflTransformDocument.MflTransform.type, paramXmlOptions);
			}

			private Factory() {
			}
		}

		/**
		 * String simple type restricted to the two direction values below.
		 */
		public static interface Type extends XmlString {
			public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
					Type.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD")
					.resolveHandle("type3174elemtype");
			/**
			 * Both constants are looked up in Enum.table when the interface is initialized, so
			 * they are the same instances that forString and forInt return.
			 */
			Enum NON_XML_TO_XML = Enum.forString("nonXML-To-XML");
			Enum XML_TO_NON_XML = Enum.forString("XML-To-nonXML");
			/**
			 * Integer codes that match the table entries, for switching on enumValue().intValue()
			 * instead of comparing strings.
			 */
			int INT_NON_XML_TO_XML = 1;
			int INT_XML_TO_NON_XML = 2;

			StringEnumAbstractBase enumValue();

			void set(StringEnumAbstractBase paramStringEnumAbstractBase);

			public static final class Enum extends StringEnumAbstractBase {
				static final int INT_NON_XML_TO_XML = 1;
				static final int INT_XML_TO_NON_XML = 2;

				public static Enum forString(String paramString) {
					// Looks the string up in the shared table and casts the stored entry back to
					// Enum; the match is on the exact spelling, such as "XML-To-nonXML".
					return (Enum) table.forString(paramString);
				}

				public static Enum forInt(int paramInt) {
					// Looks up by integer code, so forInt(2) gives the same instance as
					// XML_TO_NON_XML.
					return (Enum) table.forInt(paramInt);
				}

				private Enum(String paramString, int paramInt) {
					super(paramString, paramInt);
				}

				/**
				 * Each code here must equal the matching INT_ constant, because forInt,
				 * readResolve and switch code on intValue() all depend on that pairing.
				 */
				public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
						new Enum[] { new Enum("nonXML-To-XML", 1), new Enum("XML-To-nonXML", 2) });
				private static final long serialVersionUID = 1L;

				/**
				 * After deserialization, swaps the new object for the shared instance with the
				 * same code, so comparing values with == still works.
				 */
				private Object readResolve() {
					return forInt(intValue());
				}
			}

			public static final class Factory {
				/**
				 * Builds a Type value from a plain object, such as a String or an Enum, through
				 * the schema type's own conversion.
				 */
				public static MflTransformDocument.MflTransform.Type newValue(Object paramObject) {
					return (MflTransformDocument.MflTransform.Type) MflTransformDocument.MflTransform.Type.type
							.newValue(paramObject);
				}

				public static MflTransformDocument.MflTransform.Type newInstance() {
					return (MflTransformDocument.MflTransform.Type) XmlBeans.getContextTypeLoader().newInstance(
							MflTransformDocument.MflTransform.Type.type, (XmlOptions) null);
				}

				public static MflTransformDocument.MflTransform.Type newInstance(XmlOptions paramXmlOptions) {
					return (MflTransformDocument.MflTransform.Type) XmlBeans.getContextTypeLoader().newInstance(
							MflTransformDocument.MflTransform.Type.type, paramXmlOptions);
				}

				private Factory() {
				}
			}
		}
	}

	/**
	 * Entry point for whole documents; every method uses MflTransformDocument.type, so the input
	 * must have the transform element as its root.
	 */
	public static final class Factory {
		public static MflTransformDocument newInstance() {
			return (MflTransformDocument) XmlBeans.getContextTypeLoader().newInstance(MflTransformDocument.type,
					(XmlOptions) null);
		}

		public static MflTransformDocument newInstance(XmlOptions paramXmlOptions) {
			return (MflTransformDocument) XmlBeans.getContextTypeLoader().newInstance(MflTransformDocument.type,
					paramXmlOptions);
		}

		/**
		 * Throws XmlException when the text is not well formed or does not match the document
		 * type.
		 */
		public static MflTransformDocument parse(String paramString) throws XmlException {
			return (MflTransformDocument) XmlBeans.getContextTypeLoader().parse(paramString, MflTransformDocument.type,
					(XmlOptions) null);
		}

		public static MflTransformDocument parse(String paramString, XmlOptions paramXmlOptions) throws XmlException {
			return (MflTransformDocument) XmlBeans.getContextTypeLoader().parse(paramString, MflTransformDocument.type,
					paramXmlOptions);
		}

		/**
		 * File, URL, stream and reader variants can also throw IOException while the input is
		 * read.
		 */
		public static MflTransformDocument parse(File paramFile) throws XmlException, IOException {
			return (MflTransformDocument) XmlBeans.getContextTypeLoader().parse(paramFile, MflTransformDocument.type,
					(XmlOptions) null);
		}

		public static MflTransformDocument parse(File paramFile, XmlOptions paramXmlOptions) throws XmlException,
				IOException {
			return (MflTransformDocument) XmlBeans.getContextTypeLoader().parse(paramFile, MflTransformDocument.type,
					paramXmlOptions);
		}

		public static MflTransformDocument parse(URL paramURL) throws XmlException, IOException {
			return (MflTransformDocument) XmlBeans.getContextTypeLoader().parse(paramURL, MflTransformDocument.type,
					(XmlOptions) null);
		}

		public static MflTransformDocument parse(URL paramURL, XmlOptions paramXmlOptions) throws XmlException,
				IOException {
			return (MflTransformDocument) XmlBeans.getContextTypeLoader().parse(paramURL, MflTransformDocument.type,
					paramXmlOptions);
		}

		public static MflTransformDocument parse(InputStream paramInputStream) throws XmlException, IOException {
			return (MflTransformDocument) XmlBeans.getContextTypeLoader().parse(paramInputStream,
					MflTransformDocument.type, (XmlOptions) null);
		}

		public static MflTransformDocument parse(InputStream paramInputStream, XmlOptions paramXmlOptions)
				throws XmlException, IOException {
			return (MflTransformDocument) XmlBeans.getContextTypeLoader().parse(paramInputStream,
					MflTransformDocument.type, paramXmlOptions);
		}

		public static MflTransformDocument parse(Reader paramReader) throws XmlException, IOException {
			return (MflTransformDocument) XmlBeans.getContextTypeLoader().parse(paramReader, MflTransformDocument.type,
					(XmlOptions) null);
		}

		public static MflTransformDocument parse(Reader paramReader, XmlOptions paramXmlOptions) throws XmlException,
				IOException {
			return (MflTransformDocument) XmlBeans.getContextTypeLoader().parse(paramReader, MflTransformDocument.type,
					paramXmlOptions);
		}

		/**
		 * Reads from a StAX reader, starting at the reader's current position.
		 */
		public static MflTransformDocument parse(XMLStreamReader paramXMLStreamReader) throws XmlException {
			return (MflTransformDocument) XmlBeans.getContextTypeLoader().parse(paramXMLStreamReader,
					MflTransformDocument.type, (XmlOptions) null);
		}

		public static MflTransformDocument parse(XMLStreamReader paramXMLStreamReader, XmlOptions paramXmlOptions)
				throws XmlException {
			return (MflTransformDocument) XmlBeans.getContextTypeLoader().parse(paramXMLStreamReader,
					MflTransformDocument.type, paramXmlOptions);
		}

		/**
		 * Builds the document from an existing DOM node instead of raw text.
		 */
		public static MflTransformDocument parse(Node paramNode) throws XmlException {
			return (MflTransformDocument) XmlBeans.getContextTypeLoader().parse(paramNode, MflTransformDocument.type,
					(XmlOptions) null);
		}

		public static MflTransformDocument parse(Node paramNode, XmlOptions paramXmlOptions) throws XmlException {
			return (MflTransformDocument) XmlBeans.getContextTypeLoader().parse(paramNode, MflTransformDocument.type,
					paramXmlOptions);
		}

		/**
		 * Uses the XMLBeans XMLInputStream API, which reports stream failures as
		 * XMLStreamException.
		 */
		public static MflTransformDocument parse(XMLInputStream paramXMLInputStream) throws XmlException,
				XMLStreamException {
			return (MflTransformDocument) XmlBeans.getContextTypeLoader().parse(paramXMLInputStream,
					MflTransformDocument.type, (XmlOptions) null);
		}

		public static MflTransformDocument parse(XMLInputStream paramXMLInputStream, XmlOptions paramXmlOptions)
				throws XmlException, XMLStreamException {
			return (MflTransformDocument) XmlBeans.getContextTypeLoader().parse(paramXMLInputStream,
					MflTransformDocument.type, paramXmlOptions);
		}

		/**
		 * Wraps the stream so events are validated against the document type as they are read,
		 * instead of building an object first.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream paramXMLInputStream)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(paramXMLInputStream,
					MflTransformDocument.type, (XmlOptions) null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream paramXMLInputStream,
				XmlOptions paramXmlOptions) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(paramXMLInputStream,
					MflTransformDocument.type, paramXmlOptions);
		}

		/**
		 * A private constructor, so the class serves only as a holder for static methods.
		 */
		private Factory() {
		}
	}
}
