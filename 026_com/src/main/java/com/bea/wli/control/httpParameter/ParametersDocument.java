/*
 * Defines the typed XML view of a parameters document. The document holds one Parameters element,
 * which holds an ordered, repeatable run of Parameter elements, and each Parameter has an optional
 * Name and an optional Value string. Each interface's static type field resolves its schema type
 * from a type system loaded through that interface's class loader. Each nested Factory passes that
 * type to the context type loader, so objects it creates or parses come back typed as the matching
 * interface. A caller usually parses or creates a document through the outer Factory, reaches
 * Parameters through getParameters or addNewParameters, and then reads or edits Parameter entries
 * by index.
 */
package com.bea.wli.control.httpParameter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ParametersDocument extends XmlObject {
    /**
     * Resolved once, when the interface is initialized; every method of the outer Factory passes
     * it so the loader returns a ParametersDocument rather than a plain XmlObject.
     */
    public static final SchemaType type =
        (SchemaType)XmlBeans.typeSystemForClassLoader(
            ParametersDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("parameters4b0adoctype");

    /**
     * As implemented, this returns null when the document has no Parameters element yet; it never
     * creates one.
     */
    Parameters getParameters();

    /**
     * Copies the given element's contents into the existing Parameters element, adding that
     * element first if it is absent; the argument itself is not attached to this document.
     */
    void setParameters(Parameters parameters);

    /**
     * Always appends a fresh, empty Parameters element and returns it, even when one already
     * exists.
     */
    Parameters addNewParameters();

    public interface Parameters extends XmlObject {
        public static final SchemaType type =
            (SchemaType)XmlBeans.typeSystemForClassLoader(
                Parameters.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("parametersd830elemtype");

        /**
         * Returns a live list backed by the element store, so its size and contents follow later
         * edits; getParameterArray gives a one-time array instead.
         */
        List<Parameter> getParameterList();

        Parameter[] getParameterArray();

        /**
         * Throws IndexOutOfBoundsException when no Parameter element exists at index i.
         */
        Parameter getParameterArray(int i);

        int sizeOfParameterArray();

        /**
         * Replaces the whole run of Parameter elements with the contents of the given array.
         */
        void setParameterArray(Parameter[] parameters);

        /**
         * Copies the given Parameter's contents into the element already at index i; it never
         * grows the run, so i must be below sizeOfParameterArray().
         */
        void setParameterArray(int i, Parameter parameter);

        /**
         * Inserts an empty Parameter at position i and returns it, shifting later entries up by
         * one; for example, inserting at 1 in a run of three moves the old second entry to index
         * 2.
         */
        Parameter insertNewParameter(int i);

        Parameter addNewParameter();

        /**
         * Removes the element at index i, so every later index shifts down by one.
         */
        void removeParameter(int i);

        /**
         * One name/value pair; for both Name and Value, get and set work with plain Java strings,
         * the x-prefixed methods work with the XmlString schema object, isSet reports whether the
         * child element is present, and unset removes it.
         */
        public interface Parameter extends XmlObject {
            public static final SchemaType type =
                (SchemaType)XmlBeans.typeSystemForClassLoader(
                    Parameter.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("parameter5c9belemtype");

            String getName();

            XmlString xgetName();

            boolean isSetName();

            void setName(String string);

            void xsetName(XmlString xmlString);

            void unsetName();

            String getValue();

            XmlString xgetValue();

            boolean isSetValue();

            void setValue(String string);

            void xsetValue(XmlString xmlString);

            void unsetValue();

            /**
             * Offers only creation of a standalone Parameter, with or without options; it has no
             * parse methods.
             */
            public static final class Factory {
                public static Parameter newInstance() {
                    return (Parameter)XmlBeans.getContextTypeLoader().newInstance(type, null);
                }

                public static Parameter newInstance(XmlOptions xmlOptions) {
                    return (Parameter)XmlBeans.getContextTypeLoader().newInstance(type, xmlOptions);
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        public static final class Factory {
            public static Parameters newInstance() {
                return (Parameters)XmlBeans.getContextTypeLoader().newInstance(type, null);
            }

            public static Parameters newInstance(XmlOptions xmlOptions) {
                return (Parameters)XmlBeans.getContextTypeLoader().newInstance(type, xmlOptions);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * Entry point for whole documents: newInstance builds an empty document, and each parse
     * overload reads one source; the overloads without options pass null, which means the loader's
     * defaults.
     */
    public static final class Factory {
        public static ParametersDocument newInstance() {
            return (ParametersDocument)XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static ParametersDocument newInstance(XmlOptions xmlOptions) {
            return (ParametersDocument)XmlBeans.getContextTypeLoader().newInstance(type, xmlOptions);
        }

        /**
         * Throws XmlException when the text cannot be parsed as this document type.
         */
        public static ParametersDocument parse(String string) throws XmlException {
            return (ParametersDocument)XmlBeans.getContextTypeLoader().parse(string, type, null);
        }

        public static ParametersDocument parse(String string, XmlOptions xmlOptions) throws XmlException {
            return (ParametersDocument)XmlBeans.getContextTypeLoader().parse(string, type, xmlOptions);
        }

        public static ParametersDocument parse(File file) throws XmlException, IOException {
            return (ParametersDocument)XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static ParametersDocument parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ParametersDocument)XmlBeans.getContextTypeLoader().parse(file, type, xmlOptions);
        }

        public static ParametersDocument parse(URL url) throws XmlException, IOException {
            return (ParametersDocument)XmlBeans.getContextTypeLoader().parse(url, type, null);
        }

        public static ParametersDocument parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ParametersDocument)XmlBeans.getContextTypeLoader().parse(url, type, xmlOptions);
        }

        public static ParametersDocument parse(InputStream inputStream) throws XmlException, IOException {
            return (ParametersDocument)XmlBeans.getContextTypeLoader().parse(inputStream, type, null);
        }

        public static ParametersDocument parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ParametersDocument)XmlBeans.getContextTypeLoader().parse(inputStream, type, xmlOptions);
        }

        public static ParametersDocument parse(Reader reader) throws XmlException, IOException {
            return (ParametersDocument)XmlBeans.getContextTypeLoader().parse(reader, type, null);
        }

        public static ParametersDocument parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ParametersDocument)XmlBeans.getContextTypeLoader().parse(reader, type, xmlOptions);
        }

        public static ParametersDocument parse(XMLStreamReader xmlStreamReader) throws XmlException {
            return (ParametersDocument)XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, null);
        }

        public static ParametersDocument parse(XMLStreamReader xmlStreamReader, XmlOptions xmlOptions) throws XmlException {
            return (ParametersDocument)XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, xmlOptions);
        }

        public static ParametersDocument parse(Node node) throws XmlException {
            return (ParametersDocument)XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static ParametersDocument parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (ParametersDocument)XmlBeans.getContextTypeLoader().parse(node, type, xmlOptions);
        }

        public static ParametersDocument parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (ParametersDocument)XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, null);
        }

        public static ParametersDocument parse(XMLInputStream xmlInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (ParametersDocument)XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, xmlOptions);
        }

        /**
         * Wraps the stream so that events read through it are validated against the document type;
         * the overload below also passes its options through.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, type, xmlOptions);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
