/*
 * Defines the typed XML view of outbound email settings, all backed by XmlBeans: an SMTP server
 * reference, connection and read timeouts, sender and reply-to address and name, header encoding,
 * and a mail session JNDI name. The schema type is resolved once into the constant `type` when the
 * interface is initialized. Each Factory method passes that constant, plus optional XmlOptions, to
 * the thread's context type loader to create or parse an instance. Callers then read and change
 * elements through the accessors, where isSet and unset track whether an optional element is
 * present at all.
 */
package com.bea.wli.sb.transports.email;

import com.bea.wli.config.reference.SMTPServerRef;

import org.apache.xmlbeans.XmlObject;

/**
 * Each of the nine elements has get, isSet, set and unset. The eight scalar ones also have xget
 * and xset, which work with the XmlInt or XmlString wrapper instead of the plain Java value.
 * SmtpResource instead has addNewSmtpResource, which creates an empty child to fill in place.
 * getConnectionTimeout and getTimeout return a primitive int that cannot be null, so
 * isSetConnectionTimeout and isSetTimeout are the way to tell an absent element from a present
 * one.
 */
public interface EmailOutboundPropertiesType extends XmlObject
{
    /**
     * Looks up a named type system through this interface's own class loader, then resolves this
     * type's handle inside it; the cast is needed because resolveHandle returns a general schema
     * component. This runs while the interface is initialized, so any exception thrown here makes
     * that initialization fail. The Factory methods instead ask for the thread's context type
     * loader at each call, and that loader need not be the one used here.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(EmailOutboundPropertiesType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sB157A2CA3FD2784997146FB1232E6D68").resolveHandle(
                    "emailoutboundpropertiestype2305type");
    
    /**
     * Gets the "SmtpResource" element
     */
    SMTPServerRef getSmtpResource();
    
    /**
     * True if has "SmtpResource" element
     */
    boolean isSetSmtpResource();
    
    /**
     * Sets the "SmtpResource" element
     */
    void setSmtpResource(SMTPServerRef smtpResource);
    
    /**
     * Appends and returns a new empty "SmtpResource" element
     */
    SMTPServerRef addNewSmtpResource();
    
    /**
     * Unsets the "SmtpResource" element
     */
    void unsetSmtpResource();
    
    /**
     * Gets the "ConnectionTimeout" element
     */
    int getConnectionTimeout();
    
    /**
     * Gets (as xml) the "ConnectionTimeout" element
     */
    org.apache.xmlbeans.XmlInt xgetConnectionTimeout();
    
    /**
     * True if has "ConnectionTimeout" element
     */
    boolean isSetConnectionTimeout();
    
    /**
     * Sets the "ConnectionTimeout" element
     */
    void setConnectionTimeout(int connectionTimeout);
    
    /**
     * Sets (as xml) the "ConnectionTimeout" element
     */
    void xsetConnectionTimeout(org.apache.xmlbeans.XmlInt connectionTimeout);
    
    /**
     * Unsets the "ConnectionTimeout" element
     */
    void unsetConnectionTimeout();
    
    /**
     * Gets the "Timeout" element
     */
    int getTimeout();
    
    /**
     * Gets (as xml) the "Timeout" element
     */
    org.apache.xmlbeans.XmlInt xgetTimeout();
    
    /**
     * True if has "Timeout" element
     */
    boolean isSetTimeout();
    
    /**
     * Sets the "Timeout" element
     */
    void setTimeout(int timeout);
    
    /**
     * Sets (as xml) the "Timeout" element
     */
    void xsetTimeout(org.apache.xmlbeans.XmlInt timeout);
    
    /**
     * Unsets the "Timeout" element
     */
    void unsetTimeout();
    
    /**
     * Gets the "FromAddress" element
     */
    String getFromAddress();
    
    /**
     * Gets (as xml) the "FromAddress" element
     */
    org.apache.xmlbeans.XmlString xgetFromAddress();
    
    /**
     * True if has "FromAddress" element
     */
    boolean isSetFromAddress();
    
    /**
     * Sets the "FromAddress" element
     */
    void setFromAddress(String fromAddress);
    
    /**
     * Sets (as xml) the "FromAddress" element
     */
    void xsetFromAddress(org.apache.xmlbeans.XmlString fromAddress);
    
    /**
     * Unsets the "FromAddress" element
     */
    void unsetFromAddress();
    
    /**
     * Gets the "FromName" element
     */
    String getFromName();
    
    /**
     * Gets (as xml) the "FromName" element
     */
    org.apache.xmlbeans.XmlString xgetFromName();
    
    /**
     * True if has "FromName" element
     */
    boolean isSetFromName();
    
    /**
     * Sets the "FromName" element
     */
    void setFromName(String fromName);
    
    /**
     * Sets (as xml) the "FromName" element
     */
    void xsetFromName(org.apache.xmlbeans.XmlString fromName);
    
    /**
     * Unsets the "FromName" element
     */
    void unsetFromName();
    
    /**
     * Gets the "ReplyToAddress" element
     */
    String getReplyToAddress();
    
    /**
     * Gets (as xml) the "ReplyToAddress" element
     */
    org.apache.xmlbeans.XmlString xgetReplyToAddress();
    
    /**
     * True if has "ReplyToAddress" element
     */
    boolean isSetReplyToAddress();
    
    /**
     * Sets the "ReplyToAddress" element
     */
    void setReplyToAddress(String replyToAddress);
    
    /**
     * Sets (as xml) the "ReplyToAddress" element
     */
    void xsetReplyToAddress(org.apache.xmlbeans.XmlString replyToAddress);
    
    /**
     * Unsets the "ReplyToAddress" element
     */
    void unsetReplyToAddress();
    
    /**
     * Gets the "ReplyToName" element
     */
    String getReplyToName();
    
    /**
     * Gets (as xml) the "ReplyToName" element
     */
    org.apache.xmlbeans.XmlString xgetReplyToName();
    
    /**
     * True if has "ReplyToName" element
     */
    boolean isSetReplyToName();
    
    /**
     * Sets the "ReplyToName" element
     */
    void setReplyToName(String replyToName);
    
    /**
     * Sets (as xml) the "ReplyToName" element
     */
    void xsetReplyToName(org.apache.xmlbeans.XmlString replyToName);
    
    /**
     * Unsets the "ReplyToName" element
     */
    void unsetReplyToName();
    
    /**
     * Gets the "HeaderEncoding" element
     */
    String getHeaderEncoding();
    
    /**
     * Gets (as xml) the "HeaderEncoding" element
     */
    org.apache.xmlbeans.XmlString xgetHeaderEncoding();
    
    /**
     * True if has "HeaderEncoding" element
     */
    boolean isSetHeaderEncoding();
    
    /**
     * Sets the "HeaderEncoding" element
     */
    void setHeaderEncoding(String headerEncoding);
    
    /**
     * Sets (as xml) the "HeaderEncoding" element
     */
    void xsetHeaderEncoding(org.apache.xmlbeans.XmlString headerEncoding);
    
    /**
     * Unsets the "HeaderEncoding" element
     */
    void unsetHeaderEncoding();
    
    /**
     * Gets the mail session JNDI name
     */
    String getMailSessionJndiname();
    
    /**
     * Gets (as xml) the mail session JNDI name
     */
    org.apache.xmlbeans.XmlString xgetMailSessionJndiname();
    
    /**
     * True if the mail session JNDI name is set
     */
    boolean isSetMailSessionJndiname();
    
    /**
     * Sets the mail session JNDI name
     */
    void setMailSessionJndiname(String mailSessionJndiname);
    
    /**
     * Sets (as xml) the mail session JNDI name
     */
    void xsetMailSessionJndiname(org.apache.xmlbeans.XmlString mailSessionJndiname);
    
    /**
     * Unsets the mail session JNDI name
     */
    void unsetMailSessionJndiname();
    
    /**
     * A factory class with only static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an instance with no child elements, so every isSet accessor reports false until
         * a setter or addNewSmtpResource runs; passing null options makes the loader use its
         * defaults.
         */
        public static com.bea.wli.sb.transports.email.EmailOutboundPropertiesType newInstance()
        {
            return (com.bea.wli.sb.transports.email.EmailOutboundPropertiesType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                            com.bea.wli.sb.transports.email.EmailOutboundPropertiesType.type, null);
        }
        
        /**
         * Passes the caller's XmlOptions to the loader for this one instance; because the
         * no-argument form sends null, calling this with null gives the same result as
         * newInstance().
         */
        public static com.bea.wli.sb.transports.email.EmailOutboundPropertiesType newInstance(
                org.apache.xmlbeans.XmlOptions options)
        {
            return (com.bea.wli.sb.transports.email.EmailOutboundPropertiesType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                            com.bea.wli.sb.transports.email.EmailOutboundPropertiesType.type, options);
        }
        
        /**
         * @see com.bea.wli.sb.transports.email.EmailOutboundPropertiesType newInstance()
         */
        public static com.bea.wli.sb.transports.email.EmailOutboundPropertiesType parse(
                java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException
        {
            // Parses the XML text and returns it typed as this interface, telling the loader which
            // type to expect; text that is not well-formed XML raises XmlException instead of
            // returning a value.
            return (com.bea.wli.sb.transports.email.EmailOutboundPropertiesType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                            xmlAsString,
                            com.bea.wli.sb.transports.email.EmailOutboundPropertiesType.type, null);
        }
        
        /**
         * @see com.bea.wli.sb.transports.email.EmailOutboundPropertiesType newInstance(XmlOptions)
         */
        public static com.bea.wli.sb.transports.email.EmailOutboundPropertiesType parse(
                java.lang.String xmlAsString,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            // Same parse as the single-argument form, but the caller's options reach the loader
            // unchanged; they affect only this call, and the expected type stays the constant
            // `type` whatever options are given.
            return (com.bea.wli.sb.transports.email.EmailOutboundPropertiesType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                            xmlAsString,
                            com.bea.wli.sb.transports.email.EmailOutboundPropertiesType.type, options);
        }
        
        /**
         * @see com.bea.wli.sb.transports.email.EmailOutboundPropertiesType newInstance()
         */
        public static com.bea.wli.sb.transports.email.EmailOutboundPropertiesType parse(
                java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reads the XML from a file, so callers must handle two failures: IOException when the
            // file cannot be read, and XmlException when its content is not valid XML.
            return (com.bea.wli.sb.transports.email.EmailOutboundPropertiesType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                            .parse(file,
                                    com.bea.wli.sb.transports.email.EmailOutboundPropertiesType.type,
                                    null);
        }
        
        /**
         * @see com.bea.wli.sb.transports.email.EmailOutboundPropertiesType newInstance(XmlOptions)
         */
        public static com.bea.wli.sb.transports.email.EmailOutboundPropertiesType parse(
                java.io.File file,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // File form with caller options; failures still split into IOException for reading the
            // file and XmlException for its content, and the options apply to this parse alone.
            return (com.bea.wli.sb.transports.email.EmailOutboundPropertiesType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                            .parse(file,
                                    com.bea.wli.sb.transports.email.EmailOutboundPropertiesType.type,
                                    options);
        }
        
        /**
         * @see com.bea.wli.sb.transports.email.EmailOutboundPropertiesType newInstance()
         */
        public static com.bea.wli.sb.transports.email.EmailOutboundPropertiesType parse(
                java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Fetches the document behind the URL before parsing, so the call can block on network
            // or disk access and can fail with IOException as well as XmlException.
            return (com.bea.wli.sb.transports.email.EmailOutboundPropertiesType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                            .parse(u,
                                    com.bea.wli.sb.transports.email.EmailOutboundPropertiesType.type,
                                    null);
        }
        
        /**
         * @see com.bea.wli.sb.transports.email.EmailOutboundPropertiesType newInstance(XmlOptions)
         */
        public static com.bea.wli.sb.transports.email.EmailOutboundPropertiesType parse(
                java.net.URL u,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // URL form with caller options; Factory keeps nothing between calls, so each call
            // fetches the resource again rather than reusing an earlier result.
            return (com.bea.wli.sb.transports.email.EmailOutboundPropertiesType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                            .parse(u,
                                    com.bea.wli.sb.transports.email.EmailOutboundPropertiesType.type,
                                    options);
        }
        
        /**
         * @see com.bea.wli.sb.transports.email.EmailOutboundPropertiesType newInstance()
         */
        public static com.bea.wli.sb.transports.email.EmailOutboundPropertiesType parse(
                java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Parses from a byte stream, so the parser must work out the character encoding from
            // the bytes themselves, for example from the XML declaration.
            return (com.bea.wli.sb.transports.email.EmailOutboundPropertiesType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                            .parse(is,
                                    com.bea.wli.sb.transports.email.EmailOutboundPropertiesType.type,
                                    null);
        }
        
        /**
         * @see com.bea.wli.sb.transports.email.EmailOutboundPropertiesType newInstance(XmlOptions)
         */
        public static com.bea.wli.sb.transports.email.EmailOutboundPropertiesType parse(
                java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Byte-stream form with caller options; the stream is read from its current position,
            // so a stream that was already partly consumed yields only its remaining bytes.
            return (com.bea.wli.sb.transports.email.EmailOutboundPropertiesType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                            .parse(is,
                                    com.bea.wli.sb.transports.email.EmailOutboundPropertiesType.type,
                                    options);
        }
        
        /**
         * @see com.bea.wli.sb.transports.email.EmailOutboundPropertiesType newInstance()
         */
        public static com.bea.wli.sb.transports.email.EmailOutboundPropertiesType parse(
                java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Parses from a character stream whose text the Reader has already decoded, so the
            // Reader's own charset decides which characters the parser sees.
            return (com.bea.wli.sb.transports.email.EmailOutboundPropertiesType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                            .parse(r,
                                    com.bea.wli.sb.transports.email.EmailOutboundPropertiesType.type,
                                    null);
        }
        
        /**
         * @see com.bea.wli.sb.transports.email.EmailOutboundPropertiesType newInstance(XmlOptions)
         */
        public static com.bea.wli.sb.transports.email.EmailOutboundPropertiesType parse(
                java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Character-stream form with caller options; as with the plain form, the characters
            // arrive already decoded, and the options apply to this parse only.
            return (com.bea.wli.sb.transports.email.EmailOutboundPropertiesType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                            .parse(r,
                                    com.bea.wli.sb.transports.email.EmailOutboundPropertiesType.type,
                                    options);
        }
        
        /**
         * @see com.bea.wli.sb.transports.email.EmailOutboundPropertiesType newInstance()
         */
        public static com.bea.wli.sb.transports.email.EmailOutboundPropertiesType parse(
                javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException
        {
            // Builds the instance from the events of a StAX reader rather than from raw text; only
            // XmlException is declared, since the reader handles its own input.
            return (com.bea.wli.sb.transports.email.EmailOutboundPropertiesType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                            sr,
                            com.bea.wli.sb.transports.email.EmailOutboundPropertiesType.type, null);
        }
        
        /**
         * @see com.bea.wli.sb.transports.email.EmailOutboundPropertiesType newInstance(XmlOptions)
         */
        public static com.bea.wli.sb.transports.email.EmailOutboundPropertiesType parse(
                javax.xml.stream.XMLStreamReader sr,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            // StAX form with caller options; the reader object stays shared with the caller, so
            // its position afterwards depends on how far the loader consumed it.
            return (com.bea.wli.sb.transports.email.EmailOutboundPropertiesType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                            sr,
                            com.bea.wli.sb.transports.email.EmailOutboundPropertiesType.type,
                            options);
        }
        
        /**
         * @see com.bea.wli.sb.transports.email.EmailOutboundPropertiesType newInstance()
         */
        public static com.bea.wli.sb.transports.email.EmailOutboundPropertiesType parse(
                org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException
        {
            // Builds the instance from an existing DOM node instead of text, so no character
            // parsing or encoding detection takes place.
            return (com.bea.wli.sb.transports.email.EmailOutboundPropertiesType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                            node,
                            com.bea.wli.sb.transports.email.EmailOutboundPropertiesType.type, null);
        }
        
        /**
         * @see com.bea.wli.sb.transports.email.EmailOutboundPropertiesType newInstance(XmlOptions)
         */
        public static com.bea.wli.sb.transports.email.EmailOutboundPropertiesType parse(
                org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            // DOM form with caller options, which the loader applies to this call alone; the only
            // checked exception is XmlException, because no I/O happens here.
            return (com.bea.wli.sb.transports.email.EmailOutboundPropertiesType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                            node,
                            com.bea.wli.sb.transports.email.EmailOutboundPropertiesType.type,
                            options);
        }
        
        /**
         * @see com.bea.wli.sb.transports.email.EmailOutboundPropertiesType newInstance()
         */
        public static com.bea.wli.sb.transports.email.EmailOutboundPropertiesType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Reads from the older XmlBeans XMLInputStream API, which adds XMLStreamException to
            // the checked exceptions callers must handle.
            return (com.bea.wli.sb.transports.email.EmailOutboundPropertiesType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                            xis,
                            com.bea.wli.sb.transports.email.EmailOutboundPropertiesType.type, null);
        }
        
        /**
         * @see com.bea.wli.sb.transports.email.EmailOutboundPropertiesType newInstance(XmlOptions)
         */
        public static com.bea.wli.sb.transports.email.EmailOutboundPropertiesType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Older-stream form with caller options; both XmlException and XMLStreamException can
            // still escape, just as in the plain form.
            return (com.bea.wli.sb.transports.email.EmailOutboundPropertiesType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
                            xis,
                            com.bea.wli.sb.transports.email.EmailOutboundPropertiesType.type,
                            options);
        }
        
        /** Uses the deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} API. */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Returns a wrapped stream, not an instance: events read through it are checked
            // against `type` as they pass, so errors show up while the caller reads rather than in
            // one step up front.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                    xis,
                    com.bea.wli.sb.transports.email.EmailOutboundPropertiesType.type, null);
        }
        
        /** Uses the deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} API. */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Validating wrapper with caller options; as with the plain form, the checking happens
            // only as the caller reads the returned stream.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                    xis,
                    com.bea.wli.sb.transports.email.EmailOutboundPropertiesType.type, options);
        }
        
        /**
         * The final class and private constructor keep Factory a holder of static methods; it has
         * no state, and each call fetches the context type loader anew.
         */
        private Factory() { } // No instance of this class allowed
    }
}
