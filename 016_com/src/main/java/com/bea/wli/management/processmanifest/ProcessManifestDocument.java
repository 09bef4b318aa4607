/*
 * Declares the XMLBeans-bound view of a process manifest. A document holds one ProcessManifest,
 * which holds a list of Project elements; each Project has one ProcessDefinitions list of Process
 * entries and an optional DynamicControls list of Control entries. Every level has a static
 * SchemaType resolved from the shared TypeSystemHolder, and a private-constructor Factory that
 * asks the context type loader for instances of that type. Only the document-level Factory parses
 * input, so a caller parses or creates a ProcessManifestDocument and then walks or builds the tree
 * downward with get and addNew calls. Plain getters and setters work on Java values, while the
 * x-prefixed pairs work on XmlBeans simple-type holders.
 */
package com.bea.wli.management.processmanifest;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlLong;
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

public interface ProcessManifestDocument extends XmlObject {
    /**
     * Resolved once when the interface is initialised. Every Factory method below passes it to the
     * loader, so the loader creates or parses against this schema type, and the cast to
     * ProcessManifestDocument depends on that.
     */
    public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("processmanifest1099doctype");

    /**
     * A document made by newInstance() has no root element until addNewProcessManifest or
     * setProcessManifest supplies one, so build the root before descending.
     */
    ProcessManifestDocument.ProcessManifest getProcessManifest();

    void setProcessManifest(ProcessManifestDocument.ProcessManifest processManifest);

    /**
     * Creates an empty root element inside this document and returns it so the caller can fill it
     * in place.
     */
    ProcessManifestDocument.ProcessManifest addNewProcessManifest();

    /**
     * Static entry points for obtaining documents. Every method goes through
     * XmlBeans.getContextTypeLoader(), which is tied to the current thread's context class loader,
     * so the schema classes must be visible from that class loader.
     */
    public static final class Factory {
        /**
         * Null options mean the loader's defaults. Each overload pair below differs only in that
         * options argument.
         */
        public static ProcessManifestDocument newInstance() {
            return (ProcessManifestDocument) XmlBeans.getContextTypeLoader().newInstance(ProcessManifestDocument.type, null);
        }

        public static ProcessManifestDocument newInstance(XmlOptions options) {
            return (ProcessManifestDocument) XmlBeans.getContextTypeLoader().newInstance(ProcessManifestDocument.type, options);
        }

        /**
         * Each parse overload reads a whole manifest from its source with this document type as
         * the expected type and throws XmlException when the input cannot be parsed as such. The
         * File, URL, InputStream and Reader forms can also fail with IOException while reading.
         */
        public static ProcessManifestDocument parse(String text) throws XmlException {
            return (ProcessManifestDocument) XmlBeans.getContextTypeLoader().parse(text, ProcessManifestDocument.type, null);
        }

        public static ProcessManifestDocument parse(String text, XmlOptions options) throws XmlException {
            return (ProcessManifestDocument) XmlBeans.getContextTypeLoader().parse(text, ProcessManifestDocument.type, options);
        }

        public static ProcessManifestDocument parse(File file) throws XmlException, IOException {
            return (ProcessManifestDocument) XmlBeans.getContextTypeLoader().parse(file, ProcessManifestDocument.type, null);
        }

        public static ProcessManifestDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ProcessManifestDocument) XmlBeans.getContextTypeLoader().parse(file, ProcessManifestDocument.type, options);
        }

        public static ProcessManifestDocument parse(URL url) throws XmlException, IOException {
            return (ProcessManifestDocument) XmlBeans.getContextTypeLoader().parse(url, ProcessManifestDocument.type, null);
        }

        public static ProcessManifestDocument parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (ProcessManifestDocument) XmlBeans.getContextTypeLoader().parse(url, ProcessManifestDocument.type, options);
        }

        public static ProcessManifestDocument parse(InputStream inputStream) throws XmlException, IOException {
            return (ProcessManifestDocument) XmlBeans.getContextTypeLoader().parse(inputStream, ProcessManifestDocument.type, null);
        }

        public static ProcessManifestDocument parse(InputStream inputStream, XmlOptions options) throws XmlException, IOException {
            return (ProcessManifestDocument) XmlBeans.getContextTypeLoader().parse(inputStream, ProcessManifestDocument.type, options);
        }

        public static ProcessManifestDocument parse(Reader reader) throws XmlException, IOException {
            return (ProcessManifestDocument) XmlBeans.getContextTypeLoader().parse(reader, ProcessManifestDocument.type, null);
        }

        public static ProcessManifestDocument parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (ProcessManifestDocument) XmlBeans.getContextTypeLoader().parse(reader, ProcessManifestDocument.type, options);
        }

        /**
         * Builds the bean from an existing DOM node instead of from text, so no IOException is
         * declared.
         */
        public static ProcessManifestDocument parse(Node node) throws XmlException {
            return (ProcessManifestDocument) XmlBeans.getContextTypeLoader().parse(node, ProcessManifestDocument.type, null);
        }

        public static ProcessManifestDocument parse(Node node, XmlOptions options) throws XmlException {
            return (ProcessManifestDocument) XmlBeans.getContextTypeLoader().parse(node, ProcessManifestDocument.type, options);
        }

        /**
         * Reads from the XMLInputStream event API, so stream failures surface as
         * XMLStreamException besides XmlException.
         */
        public static ProcessManifestDocument parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (ProcessManifestDocument) XmlBeans.getContextTypeLoader().parse(xmlInputStream, ProcessManifestDocument.type, null);
        }

        public static ProcessManifestDocument parse(XMLInputStream xmlInputStream, XmlOptions options) throws XmlException, XMLStreamException {
            return (ProcessManifestDocument) XmlBeans.getContextTypeLoader().parse(xmlInputStream, ProcessManifestDocument.type, options);
        }

        /**
         * Unlike parse, this returns a wrapped stream rather than a bean, and events from the
         * given stream are checked against this document type as the caller reads them.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, ProcessManifestDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, ProcessManifestDocument.type, options);
        }

        /**
         * Private so the Factory serves only as a holder of static methods and cannot be
         * instantiated.
         */
        private Factory() {
        }
    }

    public interface ProcessManifest extends XmlObject {
        /**
         * Type of the root element. The nested factories only create empty instances of it; all
         * parsing goes through the document Factory.
         */
        public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("processmanifeste9a3elemtype");

        /**
         * Project is a repeated child. The array getter returns all of them, the indexed getter
         * and setter address one by zero-based position, and sizeOfProjectArray gives the count to
         * stay in bounds.
         */
        ProcessManifestDocument.ProcessManifest.Project[] getProjectArray();

        ProcessManifestDocument.ProcessManifest.Project getProjectArray(int index);

        int sizeOfProjectArray();

        /**
         * Replaces the whole Project list with the elements of the given array.
         */
        void setProjectArray(ProcessManifestDocument.ProcessManifest.Project[] projects);

        void setProjectArray(int index, ProcessManifestDocument.ProcessManifest.Project project);

        /**
         * insertNewProject puts an empty Project at the given position and shifts later ones up,
         * while addNewProject appends at the end. removeProject shifts later ones down, so an
         * index held from before a removal refers to a different entry afterwards.
         */
        ProcessManifestDocument.ProcessManifest.Project insertNewProject(int index);

        ProcessManifestDocument.ProcessManifest.Project addNewProject();

        void removeProject(int index);

        /**
         * Nested factories offer only newInstance, which produces an empty element of this type
         * that is not attached to any document.
         */
        public static final class Factory {
            public static ProcessManifestDocument.ProcessManifest newInstance() {
                return (ProcessManifestDocument.ProcessManifest) XmlBeans.getContextTypeLoader().newInstance(ProcessManifest.type, null);
            }

            public static ProcessManifestDocument.ProcessManifest newInstance(XmlOptions options) {
                return (ProcessManifestDocument.ProcessManifest) XmlBeans.getContextTypeLoader().newInstance(ProcessManifest.type, options);
            }

            private Factory() {
            }
        }

        /**
         * One project in the manifest. ProcessDefinitions has no isSet or unset pair here, while
         * DynamicControls has one, so this interface treats only DynamicControls as optional.
         */
        public interface Project extends XmlObject {
            public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("project8768elemtype");

            /**
             * Returns the project's ProcessDefinitions child. When building a project,
             * addNewProcessDefinitions creates it in place.
             */
            ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions getProcessDefinitions();

            void setProcessDefinitions(ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions processDefinitions);

            ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions addNewProcessDefinitions();

            ProcessManifestDocument.ProcessManifest.Project.DynamicControls getDynamicControls();

            /**
             * Check this before getDynamicControls when reading, because the element may be
             * absent. unsetDynamicControls removes the element entirely rather than leaving an
             * empty list.
             */
            boolean isSetDynamicControls();

            void setDynamicControls(ProcessManifestDocument.ProcessManifest.Project.DynamicControls dynamicControls);

            ProcessManifestDocument.ProcessManifest.Project.DynamicControls addNewDynamicControls();

            void unsetDynamicControls();

            /**
             * getName and setName convert to and from java.lang.String. xgetName and xsetName work
             * with the XmlString holder, which keeps schema-level access to the same value.
             */
            String getName();

            XmlString xgetName();

            void setName(String name);

            void xsetName(XmlString name);

            public static final class Factory {
                public static ProcessManifestDocument.ProcessManifest.Project newInstance() {
                    return (ProcessManifestDocument.ProcessManifest.Project) XmlBeans.getContextTypeLoader().newInstance(Project.type, null);
                }

                public static ProcessManifestDocument.ProcessManifest.Project newInstance(XmlOptions options) {
                    return (ProcessManifestDocument.ProcessManifest.Project) XmlBeans.getContextTypeLoader().newInstance(Project.type, options);
                }

                private Factory() {
                }
            }

            /**
             * Optional container of Control entries for a project. Control is repeated and follows
             * the same array, index, insert, append and remove pattern as Project in
             * ProcessManifest.
             */
            public interface DynamicControls extends XmlObject {
                public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("dynamiccontrols03c9elemtype");

                ProcessManifestDocument.ProcessManifest.Project.DynamicControls.Control[] getControlArray();

                ProcessManifestDocument.ProcessManifest.Project.DynamicControls.Control getControlArray(int index);

                int sizeOfControlArray();

                void setControlArray(ProcessManifestDocument.ProcessManifest.Project.DynamicControls.Control[] controls);

                void setControlArray(int index, ProcessManifestDocument.ProcessManifest.Project.DynamicControls.Control control);

                ProcessManifestDocument.ProcessManifest.Project.DynamicControls.Control insertNewControl(int index);

                ProcessManifestDocument.ProcessManifest.Project.DynamicControls.Control addNewControl();

                void removeControl(int index);

                public static final class Factory {
                    public static ProcessManifestDocument.ProcessManifest.Project.DynamicControls newInstance() {
                        return (ProcessManifestDocument.ProcessManifest.Project.DynamicControls) XmlBeans
                                .getContextTypeLoader().newInstance(DynamicControls.type, null);
                    }

                    public static ProcessManifestDocument.ProcessManifest.Project.DynamicControls newInstance(XmlOptions options) {
                        return (ProcessManifestDocument.ProcessManifest.Project.DynamicControls) XmlBeans.getContextTypeLoader()
                                .newInstance(DynamicControls.type, options);
                    }

                    private Factory() {
                    }
                }

                /**
                 * One control entry holding three string values: context path, class name and
                 * type, each with plain and XmlString accessors.
                 */
                public interface Control extends XmlObject {
                    public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("control3932elemtype");

                    String getContextPath();

                    XmlString xgetContextPath();

                    void setContextPath(String contextPath);

                    void xsetContextPath(XmlString contextPath);

                    String getClassName();

                    XmlString xgetClassName();

                    void setClassName(String className);

                    void xsetClassName(XmlString className);

                    /**
                     * getType returns this control's type text and is unrelated to the static type
                     * field, which is the SchemaType of Control itself. To ask an instance for its
                     * schema type, use schemaType() from XmlObject, not getType().
                     */
                    String getType();

                    XmlString xgetType();

                    void setType(String controlType);

                    void xsetType(XmlString controlType);

                    public static final class Factory {
                        public static ProcessManifestDocument.ProcessManifest.Project.DynamicControls.Control newInstance() {
                            return (ProcessManifestDocument.ProcessManifest.Project.DynamicControls.Control) XmlBeans
                                    .getContextTypeLoader().newInstance(Control.type, null);
                        }

                        public static ProcessManifestDocument.ProcessManifest.Project.DynamicControls.Control newInstance(XmlOptions options) {
                            return (ProcessManifestDocument.ProcessManifest.Project.DynamicControls.Control) XmlBeans
                                    .getContextTypeLoader().newInstance(Control.type, options);
                        }

                        private Factory() {
                        }
                    }
                }
            }

            /**
             * Holds the Process entries of a project. Process is repeated and uses the same
             * indexed accessor pattern as the other lists in this document.
             */
            public interface ProcessDefinitions extends XmlObject {
                public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem
                        .resolveHandle("processdefinitionsedb5elemtype");

                ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions.Process[] getProcessArray();

                ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions.Process getProcessArray(int index);

                int sizeOfProcessArray();

                void setProcessArray(ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions.Process[] processes);

                void setProcessArray(int index, ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions.Process process);

                ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions.Process insertNewProcess(int index);

                ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions.Process addNewProcess();

                void removeProcess(int index);

                public static final class Factory {
                    public static ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions newInstance() {
                        return (ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions) XmlBeans
                                .getContextTypeLoader().newInstance(ProcessDefinitions.type, null);
                    }

                    public static ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions newInstance(XmlOptions options) {
                        return (ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions) XmlBeans.getContextTypeLoader()
                                .newInstance(ProcessDefinitions.type, options);
                    }

                    private Factory() {
                    }
                }

                /**
                 * One process entry: a URI string, the SVUID as a long, a stateless boolean, and
                 * an optional EJB module name.
                 */
                public interface Process extends XmlObject {
                    public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("processb1daelemtype");

                    /**
                     * URI as a Java String; xgetURI and xsetURI carry the same value as an
                     * XmlString.
                     */
                    String getURI();

                    XmlString xgetURI();

                    void setURI(String uri);

                    void xsetURI(XmlString uri);

                    /**
                     * Returns a Java long. xgetSVUID gives the XmlLong holder when the
                     * schema-typed value is needed, and xsetSVUID stores one directly.
                     */
                    long getSVUID();

                    XmlLong xgetSVUID();

                    void setSVUID(long svuid);

                    void xsetSVUID(XmlLong svuid);

                    /**
                     * Same plain-versus-x pattern as the other values, using XmlBoolean for the
                     * stateless flag.
                     */
                    boolean getStateless();

                    XmlBoolean xgetStateless();

                    void setStateless(boolean stateless);

                    void xsetStateless(XmlBoolean stateless);

                    String getEjbModuleName();

                    XmlString xgetEjbModuleName();

                    /**
                     * Among the Process values, only ejbModuleName has isSet and unset, so test
                     * isSetEjbModuleName before relying on getEjbModuleName. unsetEjbModuleName
                     * removes the value instead of storing an empty string.
                     */
                    boolean isSetEjbModuleName();

                    void setEjbModuleName(String ejbModuleName);

                    void xsetEjbModuleName(XmlString ejbModuleName);

                    void unsetEjbModuleName();

                    /**
                     * Creates standalone, empty Process instances. To place one in a manifest, use
                     * addNewProcess or insertNewProcess on ProcessDefinitions, or pass it to
                     * setProcessArray.
                     */
                    public static final class Factory {
                        public static ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions.Process newInstance() {
                            return (ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions.Process) XmlBeans
                                    .getContextTypeLoader().newInstance(Process.type, null);
                        }

                        public static ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions.Process newInstance(XmlOptions options) {
                            return (ProcessManifestDocument.ProcessManifest.Project.ProcessDefinitions.Process) XmlBeans
                                    .getContextTypeLoader().newInstance(Process.type, options);
                        }

                        private Factory() {
                        }
                    }
                }
            }
        }
    }
}
