package com.bea.wli.sb.stages.transform.config;

import com.bea.wli.sb.stages.config.ActionSeqType;
import com.bea.wli.sb.stages.config.BaseActionType;
import com.bea.wli.sb.stages.config.XpathExprType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNCName;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML document. This is a document object of type
 * {@link com.bea.wli.sb.stages.transform.config.ForeachDocument.Foreach}.
 *
 * @xmlobject
 */
public interface ForeachDocument extends XmlObject {

    /**
     * Resolved once, when this interface is initialized. The class is found by name and cached in
     * ForeachDocumentClassLookup.foreachDocumentClass. Its class loader then locates the named
     * schema type system, and the handle selects the document type within it. Every factory below
     * passes this value to the loader, so if the handle or the type system name goes wrong, every
     * parse and newInstance fails with it. A missing class fails initialization with
     * NoClassDefFoundError.
     */
    public static final SchemaType type =
            ((SchemaType) XmlBeans.typeSystemForClassLoader((ForeachDocumentClassLookup.foreachDocumentClass == null ? (ForeachDocumentClassLookup.foreachDocumentClass = ForeachDocumentClassLookup.classForName("com.bea.wli.sb.stages.transform.config.ForeachDocument")) : ForeachDocumentClassLookup.foreachDocumentClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("foreachea92doctype"));

    /**
     * Gets the "foreach" element
     */
    public ForeachDocument.Foreach getForeach();

    /**
     * Sets the "foreach" element.
     */
    public void setForeach(ForeachDocument.Foreach foreach);

    /**
     * Appends and returns a new empty "foreach" element
     */
    public ForeachDocument.Foreach addNewForeach();

    /**
     * An XML foreach element. This is a complex type.
     *
     * @xmlobject
     */
    interface Foreach extends BaseActionType {

        /**
         * Resolved the same way as the document type, but through its own cached field,
         * foreachClass. The nested interface is looked up by its binary name with '$'. A dotted
         * name would not be found by Class.forName.
         */
        static final SchemaType type =
                ((SchemaType) XmlBeans.typeSystemForClassLoader((ForeachDocumentClassLookup.foreachClass == null ? (ForeachDocumentClassLookup.foreachClass = ForeachDocumentClassLookup.classForName("com.bea.wli.sb.stages.transform.config.ForeachDocument$Foreach")) : ForeachDocumentClassLookup.foreachClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("foreach0448elemtype"));

        /**
         * Gets the "variable" attribute. This is a required attribute.
         *
         * @return Returns the String value.
         */
        public String getVariable();

        /**
         * Gets (as xml) the "variable" attribute.  This is a required attribute.
         *
         * @return Returns the XmlNCName.
         */
        public XmlNCName xgetVariable();

        /**
         * Sets the "variable" attribute.  This is a required attribute.
         *
         * @param variable The String value.
         */
        public void setVariable(String variable);

        /**
         * Sets (as xml) the "variable" attribute.  This is a required attribute.
         *
         * @param variable The XmlNCName value.
         */
        public void xsetVariable(XmlNCName variable);

        /**
         * Gets the "expression" element
         */
        public XpathExprType getExpression();

        /**
         * True if has "expression" element
         */
        public boolean isSetExpression();

        /**
         * Sets the "expression" element.
         */
        public void setExpression(XpathExprType expression);

        /**
         * Appends and returns a new empty "expression" element
         */
        public XpathExprType addNewExpression();

        /**
         * Unsets the "expression" element
         */
        public void unsetExpression();

        /**
         * Gets the "valueVariable" attribute. This is an optional attribute.
         *
         * @return Returns the String value.
         */
        public String getValueVariable();

        /**
         * Gets (as xml) the "valueVariable" attribute.  This is an optional attribute.
         *
         * @return Returns the XmlNCName.
         */
        public XmlNCName xgetValueVariable();

        /**
         * True if has "valueVariable" attribute.
         *
         * @return true if has "valueVariable" attribute.
         */
        public boolean isSetValueVariable();

        /**
         * Sets the "valueVariable" attribute. This is an optional attribute.
         *
         * @param valueVariable The String value.
         */
        public void setValueVariable(String valueVariable);

        /**
         * Sets (as xml) the "valueVariable" attribute.  This is an optional attribute.
         *
         * @param valueVariable The XmlNCName value.
         */
        public void xsetValueVariable(XmlNCName valueVariable);

        /**
         * Unsets the "valueVariable" attribute. This is an optional attribute.
         */
        public void unsetValueVariable();

        /**
         * Gets the "indexVariable" attribute. This is an optional attribute.
         *
         * @return Returns the String value.
         */
        public String getIndexVariable();

        /**
         * Gets (as xml) the "indexVariable" attribute.  This is an optional attribute.
         *
         * @return Returns the XmlNCName.
         */
        public XmlNCName xgetIndexVariable();

        /**
         * True if has "indexVariable" attribute.
         *
         * @return true if has "indexVariable" attribute.
         */
        public boolean isSetIndexVariable();

        /**
         * Sets the "indexVariable" attribute. This is an optional attribute.
         *
         * @param indexVariable The String value.
         */
        public void setIndexVariable(String indexVariable);

        /**
         * Sets (as xml) the "indexVariable" attribute.  This is an optional attribute.
         *
         * @param indexVariable The XmlNCName value.
         */
        public void xsetIndexVariable(XmlNCName indexVariable);

        /**
         * Unsets the "indexVariable" attribute. This is an optional attribute.
         */
        public void unsetIndexVariable();

        /**
         * Gets the "totalVariable" attribute. This is an optional attribute.
         *
         * @return Returns the String value.
         */
        public String getTotalVariable();

        /**
         * Gets (as xml) the "totalVariable" attribute.  This is an optional attribute.
         *
         * @return Returns the XmlNCName.
         */
        public XmlNCName xgetTotalVariable();

        /**
         * True if has "totalVariable" attribute.
         *
         * @return true if has "totalVariable" attribute.
         */
        public boolean isSetTotalVariable();

        /**
         * Sets the "totalVariable" attribute. This is an optional attribute.
         *
         * @param totalVariable The String value.
         */
        public void setTotalVariable(String totalVariable);

        /**
         * Sets (as xml) the "totalVariable" attribute.  This is an optional attribute.
         *
         * @param totalVariable The XmlNCName value.
         */
        public void xsetTotalVariable(XmlNCName totalVariable);

        /**
         * Unsets the "totalVariable" attribute. This is an optional attribute.
         */
        public void unsetTotalVariable();

        /**
         * Gets the "actions" element
         */
        public ActionSeqType getActions();

        /**
         * True if has "actions" element
         */
        public boolean isSetActions();

        /**
         * Sets the "actions" element.
         */
        public void setActions(ActionSeqType actions);

        /**
         * Appends and returns a new empty "actions" element
         */
        public ActionSeqType addNewActions();

        /**
         * Unsets the "actions" element
         */
        public void unsetActions();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {

            /**
             * Creates an empty Foreach of this element type through the context type loader. The
             * required "variable" attribute stays unset until setVariable or xsetVariable is
             * called.
             */
            public static ForeachDocument.Foreach newInstance() {
                return ((ForeachDocument.Foreach) (XmlBeans.getContextTypeLoader().newInstance(ForeachDocument.Foreach.type, null)));
            }

            /**
             * Same as newInstance(), but the given options are passed to the loader. The
             * no-argument form passes null instead.
             */
            public static ForeachDocument.Foreach newInstance(XmlOptions options) {
                return ((ForeachDocument.Foreach) (XmlBeans.getContextTypeLoader().newInstance(ForeachDocument.Foreach.type, options)));
            }

            /**
             * Private so the factory holds only static methods and is never instantiated.
             */
            private Factory() {
            }
        }

    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {

        /**
         * Creates an empty document. It has no foreach element until setForeach or addNewForeach
         * supplies one.
         */
        public static ForeachDocument newInstance() {
            return ((ForeachDocument) (XmlBeans.getContextTypeLoader().newInstance(ForeachDocument.type, null)));
        }

        /**
         * Same as newInstance(), with caller options in place of null.
         */
        public static ForeachDocument newInstance(XmlOptions options) {
            return ((ForeachDocument) (XmlBeans.getContextTypeLoader().newInstance(ForeachDocument.type, options)));
        }

        /**
         * Parses the whole string as a foreach document. Malformed XML raises XmlException. Schema
         * constraints such as the required "variable" attribute are checked by validate(), not
         * here.
         */
        public static ForeachDocument parse(String xmlAsString) throws XmlException {
            return ((ForeachDocument) (XmlBeans.getContextTypeLoader().parse(xmlAsString, ForeachDocument.type, null)));
        }

        /**
         * Parses the string with the given options. Every options overload below differs from its
         * plain twin only in passing these instead of null.
         */
        public static ForeachDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return ((ForeachDocument) (XmlBeans.getContextTypeLoader().parse(xmlAsString, ForeachDocument.type, options)));
        }

        /**
         * Reads and parses the file. I/O failures surface as IOException and XML errors as
         * XmlException.
         */
        public static ForeachDocument parse(File file) throws XmlException, IOException {
            return ((ForeachDocument) (XmlBeans.getContextTypeLoader().parse(file, ForeachDocument.type, null)));
        }

        public static ForeachDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return ((ForeachDocument) (XmlBeans.getContextTypeLoader().parse(file, ForeachDocument.type, options)));
        }

        /**
         * Fetches the content from the URL before parsing, so both network errors and XML errors
         * are possible.
         */
        public static ForeachDocument parse(URL u) throws XmlException, IOException {
            return ((ForeachDocument) (XmlBeans.getContextTypeLoader().parse(u, ForeachDocument.type, null)));
        }

        public static ForeachDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return ((ForeachDocument) (XmlBeans.getContextTypeLoader().parse(u, ForeachDocument.type, options)));
        }

        /**
         * Parses bytes from the stream. The character encoding comes from the XML itself.
         */
        public static ForeachDocument parse(InputStream is) throws XmlException, IOException {
            return ((ForeachDocument) (XmlBeans.getContextTypeLoader().parse(is, ForeachDocument.type, null)));
        }

        public static ForeachDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return ((ForeachDocument) (XmlBeans.getContextTypeLoader().parse(is, ForeachDocument.type, options)));
        }

        /**
         * Parses already-decoded characters, so any encoding declared inside the XML does not
         * change how they are read.
         */
        public static ForeachDocument parse(Reader r) throws XmlException, IOException {
            return ((ForeachDocument) (XmlBeans.getContextTypeLoader().parse(r, ForeachDocument.type, null)));
        }

        public static ForeachDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return ((ForeachDocument) (XmlBeans.getContextTypeLoader().parse(r, ForeachDocument.type, options)));
        }

        /**
         * Builds the document from the StAX reader's events. Unlike the other sources, this
         * overload declares only XmlException.
         */
        public static ForeachDocument parse(XMLStreamReader sr) throws XmlException {
            return ((ForeachDocument) (XmlBeans.getContextTypeLoader().parse(sr, ForeachDocument.type, null)));
        }

        public static ForeachDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return ((ForeachDocument) (XmlBeans.getContextTypeLoader().parse(sr, ForeachDocument.type, options)));
        }

        /**
         * Builds the document from a DOM node instead of text.
         */
        public static ForeachDocument parse(Node node) throws XmlException {
            return ((ForeachDocument) (XmlBeans.getContextTypeLoader().parse(node, ForeachDocument.type, null)));
        }

        public static ForeachDocument parse(Node node, XmlOptions options) throws XmlException {
            return ((ForeachDocument) (XmlBeans.getContextTypeLoader().parse(node, ForeachDocument.type, options)));
        }

        /**
         * Parses from the XmlBeans XMLInputStream, whose read errors surface as
         * XMLStreamException.
         */
        public static ForeachDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return ((ForeachDocument) (XmlBeans.getContextTypeLoader().parse(xis, ForeachDocument.type, null)));
        }

        public static ForeachDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return ((ForeachDocument) (XmlBeans.getContextTypeLoader().parse(xis, ForeachDocument.type, options)));
        }

        /**
         * Wraps the stream so that events are validated against the foreach document type as they
         * are read, instead of after a full parse.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ForeachDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ForeachDocument.type, options);
        }

        /**
         * Private so the factory cannot be instantiated.
         */
        private Factory() {
        }
    }

}
