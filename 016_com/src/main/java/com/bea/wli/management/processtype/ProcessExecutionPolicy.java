/*
 * Declares the XMLBeans-bound view of a process execution policy type: an optional RunAs child
 * plus an optional single-principal boolean, each with isSet and unset so that absence can be told
 * apart from a stored value. RunAs in turn holds optional StartUser and CallersIdentity children,
 * typed only as plain XmlObject, and an optional user string. The outer Factory creates, parses
 * and wraps validating streams against the policy's SchemaType from the shared TypeSystemHolder,
 * while the RunAs Factory only creates empty instances.
 */
package com.bea.wli.management.processtype;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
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

public interface ProcessExecutionPolicy extends XmlObject {
    /**
     * Resolved once at interface initialisation and passed to every loader call below, so parsed
     * and created objects are of this policy type and the casts rely on that.
     */
    public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("processexecutionpolicyaa23type");

    ProcessExecutionPolicy.RunAs getRunAs();

    /**
     * RunAs may be absent, so check isSetRunAs before reading it. addNewRunAs creates an empty one
     * in place, and unsetRunAs removes it.
     */
    boolean isSetRunAs();

    void setRunAs(ProcessExecutionPolicy.RunAs runAs);

    ProcessExecutionPolicy.RunAs addNewRunAs();

    void unsetRunAs();

    /**
     * When isSetSinglePrincipal is false there is no stored value behind getSinglePrincipal, so a
     * caller that must tell "not given" apart from false has to check isSet first.
     */
    boolean getSinglePrincipal();

    XmlBoolean xgetSinglePrincipal();

    boolean isSetSinglePrincipal();

    void setSinglePrincipal(boolean singlePrincipal);

    /**
     * Takes the XmlBoolean holder form, as returned by xgetSinglePrincipal, so the value can be
     * moved between beans without converting through a Java boolean.
     */
    void xsetSinglePrincipal(XmlBoolean singlePrincipal);

    void unsetSinglePrincipal();

    /**
     * Every method goes through XmlBeans.getContextTypeLoader(), which depends on the current
     * thread's context class loader being able to see the schema classes.
     */
    public static final class Factory {
        public static ProcessExecutionPolicy newInstance() {
            return (ProcessExecutionPolicy) XmlBeans.getContextTypeLoader().newInstance(ProcessExecutionPolicy.type, null);
        }

        public static ProcessExecutionPolicy newInstance(XmlOptions options) {
            return (ProcessExecutionPolicy) XmlBeans.getContextTypeLoader().newInstance(ProcessExecutionPolicy.type, options);
        }

        /**
         * The parse overloads read a whole policy from text, file, URL, stream, reader, DOM node
         * or XMLInputStream, each with or without options. Null options mean loader defaults, and
         * failures surface as XmlException, plus IOException or XMLStreamException from the
         * source.
         */
        public static ProcessExecutionPolicy parse(String text) throws XmlException {
            return (ProcessExecutionPolicy) XmlBeans.getContextTypeLoader().parse(text, ProcessExecutionPolicy.type, null);
        }

        public static ProcessExecutionPolicy parse(String text, XmlOptions options) throws XmlException {
            return (ProcessExecutionPolicy) XmlBeans.getContextTypeLoader().parse(text, ProcessExecutionPolicy.type, options);
        }

        public static ProcessExecutionPolicy parse(File file) throws XmlException, IOException {
            return (ProcessExecutionPolicy) XmlBeans.getContextTypeLoader().parse(file, ProcessExecutionPolicy.type, null);
        }

        public static ProcessExecutionPolicy parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ProcessExecutionPolicy) XmlBeans.getContextTypeLoader().parse(file, ProcessExecutionPolicy.type, options);
        }

        public static ProcessExecutionPolicy parse(URL url) throws XmlException, IOException {
            return (ProcessExecutionPolicy) XmlBeans.getContextTypeLoader().parse(url, ProcessExecutionPolicy.type, null);
        }

        public static ProcessExecutionPolicy parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (ProcessExecutionPolicy) XmlBeans.getContextTypeLoader().parse(url, ProcessExecutionPolicy.type, options);
        }

        public static ProcessExecutionPolicy parse(InputStream inputStream) throws XmlException, IOException {
            return (ProcessExecutionPolicy) XmlBeans.getContextTypeLoader().parse(inputStream, ProcessExecutionPolicy.type, null);
        }

        public static ProcessExecutionPolicy parse(InputStream inputStream, XmlOptions options) throws XmlException, IOException {
            return (ProcessExecutionPolicy) XmlBeans.getContextTypeLoader().parse(inputStream, ProcessExecutionPolicy.type, options);
        }

        public static ProcessExecutionPolicy parse(Reader reader) throws XmlException, IOException {
            return (ProcessExecutionPolicy) XmlBeans.getContextTypeLoader().parse(reader, ProcessExecutionPolicy.type, null);
        }

        public static ProcessExecutionPolicy parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (ProcessExecutionPolicy) XmlBeans.getContextTypeLoader().parse(reader, ProcessExecutionPolicy.type, options);
        }

        public static ProcessExecutionPolicy parse(Node node) throws XmlException {
            return (ProcessExecutionPolicy) XmlBeans.getContextTypeLoader().parse(node, ProcessExecutionPolicy.type, null);
        }

        public static ProcessExecutionPolicy parse(Node node, XmlOptions options) throws XmlException {
            return (ProcessExecutionPolicy) XmlBeans.getContextTypeLoader().parse(node, ProcessExecutionPolicy.type, options);
        }

        public static ProcessExecutionPolicy parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (ProcessExecutionPolicy) XmlBeans.getContextTypeLoader().parse(xmlInputStream, ProcessExecutionPolicy.type, null);
        }

        public static ProcessExecutionPolicy parse(XMLInputStream xmlInputStream, XmlOptions options) throws XmlException, XMLStreamException {
            return (ProcessExecutionPolicy) XmlBeans.getContextTypeLoader().parse(xmlInputStream, ProcessExecutionPolicy.type, options);
        }

        /**
         * Returns a wrapping stream that checks events against the policy type as they are read,
         * instead of building a bean.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, ProcessExecutionPolicy.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, ProcessExecutionPolicy.type, options);
        }

        /**
         * Private so the Factory serves only as a holder of static methods.
         */
        private Factory() {
        }
    }

    /**
     * Who the process runs as. Each child element and the user value here is optional and has its
     * own isSet and unset.
     */
    public interface RunAs extends XmlObject {
        public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("runas537aelemtype");

        /**
         * StartUser and CallersIdentity are exposed as bare XmlObject, so this interface gives no
         * typed access to their content. Presence is read with isSetStartUser or
         * isSetCallersIdentity, and an element is created in place with addNewStartUser or
         * addNewCallersIdentity.
         */
        XmlObject getStartUser();

        boolean isSetStartUser();

        void setStartUser(XmlObject startUser);

        XmlObject addNewStartUser();

        void unsetStartUser();

        XmlObject getCallersIdentity();

        boolean isSetCallersIdentity();

        void setCallersIdentity(XmlObject callersIdentity);

        XmlObject addNewCallersIdentity();

        void unsetCallersIdentity();

        /**
         * The user string uses the same plain and XmlString accessor pairs as elsewhere. unsetUser
         * removes the value rather than storing an empty string.
         */
        String getUser();

        XmlString xgetUser();

        boolean isSetUser();

        void setUser(String user);

        void xsetUser(XmlString user);

        void unsetUser();

        /**
         * Creates only empty RunAs instances that are not attached to a policy. To attach one, use
         * setRunAs, or build it in place with addNewRunAs.
         */
        public static final class Factory {
            public static ProcessExecutionPolicy.RunAs newInstance() {
                return (ProcessExecutionPolicy.RunAs) XmlBeans.getContextTypeLoader().newInstance(RunAs.type, null);
            }

            public static ProcessExecutionPolicy.RunAs newInstance(XmlOptions options) {
                return (ProcessExecutionPolicy.RunAs) XmlBeans.getContextTypeLoader().newInstance(RunAs.type, options);
            }

            private Factory() {
            }
        }
    }
}
