/*
 * Declares the XML-bound view of inbound email endpoint properties. Each simple element has a
 * plain getter and setter on Java values, plus an x-prefixed pair on XmlBeans value objects.
 * Elements the bean may leave out also get isSet and unset, and complex-typed elements get addNew.
 * The static type field ties the interface to its schema type, and the nested Factory creates or
 * parses instances against that type through the context type loader. EmailInboundPropertiesPojo
 * reads these getters once to build its plain copy.
 */
package com.bea.wli.sb.transports.email;

import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.transports.FilePathType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface EmailInboundPropertiesType extends XmlObject
{
    /**
     * Computed once, when the interface is initialized. The loader helper's cached Class is filled
     * on first use through Class.forName. Its class loader selects the named XmlBeans type system,
     * and resolveHandle picks this type out of it. A missing class surfaces as
     * NoClassDefFoundError, not ClassNotFoundException.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader ( (EmailInboundPropertiesTypeLoader.loadedEmailInboundPropertiesType == null ? (EmailInboundPropertiesTypeLoader.loadedEmailInboundPropertiesType = EmailInboundPropertiesTypeLoader.loadClass("com.bea.wli.sb.transports.email.EmailInboundPropertiesType")) : EmailInboundPropertiesTypeLoader.loadedEmailInboundPropertiesType).getClassLoader(), "schemaorg_apache_xmlbeans.system.sB157A2CA3FD2784997146FB1232E6D68" ).resolveHandle("emailinboundpropertiestypea5e2type");

    /**
     * Returns the protocol as an enumeration constant. xgetProtocol gives the same element as an
     * XmlBeans simple-type object, and either setter writes it from the matching form.
     */
    public EmailProtocolType.Enum getProtocol();

    public EmailProtocolType xgetProtocol();

    public void setProtocol(EmailProtocolType.Enum protocol);

    public void xsetProtocol(EmailProtocolType protocol);

    public EmailAttachmentActionEnum.Enum getAttachmentAction();

    public EmailAttachmentActionEnum xgetAttachmentAction();

    public void setAttachmentAction(EmailAttachmentActionEnum.Enum attachmentAction);

    public void xsetAttachmentAction(EmailAttachmentActionEnum attachmentAction);

    /**
     * Polling interval and read limit are exposed both as Java int and as XmlInt. Neither element
     * has an isSet or unset method in this interface.
     */
    public int getPollingInterval();

    public XmlInt xgetPollingInterval();

    public void setPollingInterval(int pollingInterval);

    public void xsetPollingInterval(XmlInt pollingInterval);

    public int getReadLimit();

    public XmlInt xgetReadLimit();

    public void setReadLimit(int readLimit);

    public void xsetReadLimit(XmlInt readLimit);

    public EmailPostReadActionEnum.Enum getPostRead();

    public EmailPostReadActionEnum xgetPostRead();

    public void setPostRead(EmailPostReadActionEnum.Enum postRead);

    public void xsetPostRead(EmailPostReadActionEnum postRead);

    /**
     * passByReference has only get, xget, set and xset, while passAttachmentsByReference below
     * also has isSet and unset. Callers that need to know whether the attachments flag was given
     * check isSetPassAttachmentsByReference before reading it, as EmailInboundPropertiesPojo does.
     */
    public boolean getPassByReference();

    public XmlBoolean xgetPassByReference();

    public void setPassByReference(boolean passByReference);

    public void xsetPassByReference(XmlBoolean passByReference);

    public boolean getPassAttachmentsByReference();

    public XmlBoolean xgetPassAttachmentsByReference();

    public boolean isSetPassAttachmentsByReference();

    public void setPassAttachmentsByReference(boolean passAttachmentsByReference);

    public void xsetPassAttachmentsByReference(XmlBoolean passAttachmentsByReference);

    /**
     * Removes the element, so isSetPassAttachmentsByReference reports false afterwards.
     */
    public void unsetPassAttachmentsByReference();

    /**
     * An optional string element, with isSet and unset like the attachments flag.
     */
    public String getPollerTargetManagedServer();

    public XmlString xgetPollerTargetManagedServer();

    public boolean isSetPollerTargetManagedServer();

    public void setPollerTargetManagedServer(String pollerTargetManagedServer);

    public void xsetPollerTargetManagedServer(XmlString pollerTargetManagedServer);

    public void unsetPollerTargetManagedServer();

    /**
     * Complex elements such as the directories and the service account have no x-prefixed
     * accessors. addNewDownloadDirectory adds an empty element and returns it to be filled in.
     */
    public FilePathType getDownloadDirectory();

    public void setDownloadDirectory(FilePathType downloadDirectory);

    public FilePathType addNewDownloadDirectory();

    public String getImapMoveFolder();

    public XmlString xgetImapMoveFolder();

    public boolean isSetImapMoveFolder();

    public void setImapMoveFolder(String imapMoveFolder);

    public void xsetImapMoveFolder(XmlString imapMoveFolder);

    public void unsetImapMoveFolder();

    /**
     * The archive directory is the only directory element with isSet and unset; the download and
     * error directories have neither.
     */
    public FilePathType getArchiveDirectory();

    public boolean isSetArchiveDirectory();

    public void setArchiveDirectory(FilePathType archiveDirectory);

    public FilePathType addNewArchiveDirectory();

    public void unsetArchiveDirectory();

    public FilePathType getErrorDirectory();

    public void setErrorDirectory(FilePathType errorDirectory);

    public FilePathType addNewErrorDirectory();

    /**
     * Either read as an existing value or created empty through addNewServiceAccount.
     */
    public ServiceAccountRef getServiceAccount();

    public void setServiceAccount(ServiceAccountRef serviceAccount);

    public ServiceAccountRef addNewServiceAccount();

    /**
     * Static entry points for creating and parsing instances bound to
     * EmailInboundPropertiesType.type. Each overload without XmlOptions passes null options to the
     * same loader call.
     */
    public final static class Factory
    {
        public static EmailInboundPropertiesType newInstance()
        {
            // Creates an empty instance of this schema type from the context type loader.
            return (EmailInboundPropertiesType)XmlBeans.getContextTypeLoader().newInstance( EmailInboundPropertiesType.type, null );
        }

        public static EmailInboundPropertiesType newInstance(XmlOptions options)
        {
            return (EmailInboundPropertiesType)XmlBeans.getContextTypeLoader().newInstance( EmailInboundPropertiesType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static EmailInboundPropertiesType parse(java.lang.String xmlAsString) throws XmlException
        {
            // Every parse overload casts the loader's result to this interface. Parse failures
            // surface as XmlException, and the file, URL, stream and reader forms can also throw
            // IOException.
            return (EmailInboundPropertiesType)XmlBeans.getContextTypeLoader().parse( xmlAsString, EmailInboundPropertiesType.type, null );
        }

        public static EmailInboundPropertiesType parse(java.lang.String xmlAsString, XmlOptions options)
        throws XmlException
        {
            return (EmailInboundPropertiesType)XmlBeans.getContextTypeLoader().parse( xmlAsString, EmailInboundPropertiesType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static EmailInboundPropertiesType parse(File file) throws XmlException, IOException
        {
            return (EmailInboundPropertiesType)XmlBeans.getContextTypeLoader().parse( file, EmailInboundPropertiesType.type, null );
        }

        public static EmailInboundPropertiesType parse(File file, XmlOptions options)
        throws XmlException, IOException
        {
            return (EmailInboundPropertiesType)XmlBeans.getContextTypeLoader().parse( file, EmailInboundPropertiesType.type, options );
        }

        public static EmailInboundPropertiesType parse(URL u) throws XmlException, IOException
        {
            return (EmailInboundPropertiesType)XmlBeans.getContextTypeLoader().parse( u, EmailInboundPropertiesType.type, null );
        }

        public static EmailInboundPropertiesType parse(URL u, XmlOptions options)
        throws XmlException, IOException
        {
            return (EmailInboundPropertiesType)XmlBeans.getContextTypeLoader().parse( u, EmailInboundPropertiesType.type, options );
        }

        public static EmailInboundPropertiesType parse(InputStream is) throws XmlException, IOException
        {
            return (EmailInboundPropertiesType)XmlBeans.getContextTypeLoader().parse( is, EmailInboundPropertiesType.type, null );
        }

        public static EmailInboundPropertiesType parse(InputStream is, XmlOptions options)
        throws XmlException, IOException
        {
            return (EmailInboundPropertiesType)XmlBeans.getContextTypeLoader().parse( is, EmailInboundPropertiesType.type, options );
        }

        public static EmailInboundPropertiesType parse(Reader r) throws XmlException, IOException
        {
            return (EmailInboundPropertiesType)XmlBeans.getContextTypeLoader().parse( r, EmailInboundPropertiesType.type, null );
        }

        public static EmailInboundPropertiesType parse(Reader r, XmlOptions options)
        throws XmlException, IOException
        {
            return (EmailInboundPropertiesType)XmlBeans.getContextTypeLoader().parse( r, EmailInboundPropertiesType.type, options );
        }

        /**
         * The streaming and DOM inputs follow the same pattern. The XMLInputStream forms may throw
         * XMLStreamException as well.
         */
        public static EmailInboundPropertiesType parse(XMLStreamReader sr) throws XmlException
        {
            return (EmailInboundPropertiesType)XmlBeans.getContextTypeLoader().parse( sr, EmailInboundPropertiesType.type, null );
        }

        public static EmailInboundPropertiesType parse(XMLStreamReader sr, XmlOptions options)
        throws XmlException
        {
            return (EmailInboundPropertiesType)XmlBeans.getContextTypeLoader().parse( sr, EmailInboundPropertiesType.type, options );
        }

        public static EmailInboundPropertiesType parse(Node node) throws XmlException
        {
            return (EmailInboundPropertiesType)XmlBeans.getContextTypeLoader().parse( node, EmailInboundPropertiesType.type, null );
        }

        public static EmailInboundPropertiesType parse(Node node, XmlOptions options)
        throws XmlException
        {
            return (EmailInboundPropertiesType)XmlBeans.getContextTypeLoader().parse( node, EmailInboundPropertiesType.type, options );
        }

        public static EmailInboundPropertiesType parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return (EmailInboundPropertiesType)XmlBeans.getContextTypeLoader().parse( xis, EmailInboundPropertiesType.type, null );
        }

        public static EmailInboundPropertiesType parse(XMLInputStream xis, XmlOptions options)
        throws XmlException, XMLStreamException
        {
            return (EmailInboundPropertiesType)XmlBeans.getContextTypeLoader().parse( xis, EmailInboundPropertiesType.type, options );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
        throws XmlException, XMLStreamException
        {
            // Wraps an XMLInputStream so that the events read through it are checked against this
            // schema type.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, EmailInboundPropertiesType.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
        throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, EmailInboundPropertiesType.type, options );
        }

        /**
         * Kept private so Factory is reached only through its static methods.
         */
        private Factory()
        {
        } // No instance
    }
}
