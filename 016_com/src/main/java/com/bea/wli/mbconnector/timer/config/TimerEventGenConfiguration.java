package com.bea.wli.mbconnector.timer.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * An XML timerEventGenConfiguration.
 *
 * This is a complex type.
 */
public interface TimerEventGenConfiguration extends XmlObject
{
    /**
     * This handle serves every timerEventGenConfiguration element held by
     * TimerEventGeneratorsDocument. The channel array keeps document order. The i taken by
     * getChannelArray, setChannelArray, insertNewChannel and removeChannel is a position among the
     * channel children. insertNewChannel(i) moves the entry at i and all later ones up by one:
     * inserting at 1 into [a, b] gives [a, new, b], and removeChannel(1) then returns it to [a,
     * b]. setChannelArray with a whole array replaces every channel at once. The name attribute
     * has no isSet or unset pair, unlike lastUpdated, so this type does not treat it as optional.
     * lastUpdated is kept as a plain string and no date parsing happens here.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("timereventgenconfiguration8d69type");
    
    /**
     * Gets array of all "channel" elements
     */
    com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration.Channel[] getChannelArray();
    
    /**
     * Gets ith "channel" element
     */
    com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration.Channel getChannelArray(int i);
    
    /**
     * Returns number of "channel" element
     */
    int sizeOfChannelArray();
    
    /**
     * Sets array of all "channel" element
     */
    void setChannelArray(com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration.Channel[] channelArray);
    
    /**
     * Sets ith "channel" element
     */
    void setChannelArray(int i, com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration.Channel channel);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "channel" element
     */
    com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration.Channel insertNewChannel(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "channel" element
     */
    com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration.Channel addNewChannel();
    
    /**
     * Removes the ith "channel" element
     */
    void removeChannel(int i);
    
    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" attribute
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    /**
     * Sets the "name" attribute
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(org.apache.xmlbeans.XmlString name);
    
    /**
     * Gets the "lastUpdated" attribute
     */
    java.lang.String getLastUpdated();
    
    /**
     * Gets (as xml) the "lastUpdated" attribute
     */
    org.apache.xmlbeans.XmlString xgetLastUpdated();
    
    /**
     * True if has "lastUpdated" attribute
     */
    boolean isSetLastUpdated();
    
    /**
     * Sets the "lastUpdated" attribute
     */
    void setLastUpdated(java.lang.String lastUpdated);
    
    /**
     * Sets (as xml) the "lastUpdated" attribute
     */
    void xsetLastUpdated(org.apache.xmlbeans.XmlString lastUpdated);
    
    /**
     * Unsets the "lastUpdated" attribute
     */
    void unsetLastUpdated();
    
    /**
     * An XML channel element.
     *
     * This is a complex type.
     */
    public interface Channel extends XmlObject
    {
        /**
         * Handle for the channel element nested in a configuration. The messageContent and channel
         * child elements have no isSet or unset pair, so they are not treated as optional. Every
         * attribute does have that pair. handleDst and recoverable return a primitive boolean,
         * which cannot express absence. Call isSetHandleDst or isSetRecoverable to tell a missing
         * attribute from an explicit false before relying on the value. effective, expiry,
         * frequency, calendarName, publishAsUser, lastUpdated and uniqueId are plain strings.
         * Nothing in this interface checks their format or, for uniqueId, their uniqueness across
         * channels.
         */
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("channel785aelemtype");
        
        /**
         * Gets the "messageContent" element
         */
        java.lang.String getMessageContent();
        
        /**
         * Gets (as xml) the "messageContent" element
         */
        org.apache.xmlbeans.XmlString xgetMessageContent();
        
        /**
         * Sets the "messageContent" element
         */
        void setMessageContent(java.lang.String messageContent);
        
        /**
         * Sets (as xml) the "messageContent" element
         */
        void xsetMessageContent(org.apache.xmlbeans.XmlString messageContent);
        
        /**
         * Gets the "channel" element
         */
        java.lang.String getChannel();
        
        /**
         * Gets (as xml) the "channel" element
         */
        org.apache.xmlbeans.XmlString xgetChannel();
        
        /**
         * Sets the "channel" element
         */
        void setChannel(java.lang.String channel);
        
        /**
         * Sets (as xml) the "channel" element
         */
        void xsetChannel(org.apache.xmlbeans.XmlString channel);
        
        /**
         * Gets the "comment" attribute
         */
        java.lang.String getComment();
        
        /**
         * Gets (as xml) the "comment" attribute
         */
        org.apache.xmlbeans.XmlString xgetComment();
        
        /**
         * True if has "comment" attribute
         */
        boolean isSetComment();
        
        /**
         * Sets the "comment" attribute
         */
        void setComment(java.lang.String comment);
        
        /**
         * Sets (as xml) the "comment" attribute
         */
        void xsetComment(org.apache.xmlbeans.XmlString comment);
        
        /**
         * Unsets the "comment" attribute
         */
        void unsetComment();
        
        /**
         * Gets the "effective" attribute
         */
        java.lang.String getEffective();
        
        /**
         * Gets (as xml) the "effective" attribute
         */
        org.apache.xmlbeans.XmlString xgetEffective();
        
        /**
         * True if has "effective" attribute
         */
        boolean isSetEffective();
        
        /**
         * Sets the "effective" attribute
         */
        void setEffective(java.lang.String effective);
        
        /**
         * Sets (as xml) the "effective" attribute
         */
        void xsetEffective(org.apache.xmlbeans.XmlString effective);
        
        /**
         * Unsets the "effective" attribute
         */
        void unsetEffective();
        
        /**
         * Gets the "expiry" attribute
         */
        java.lang.String getExpiry();
        
        /**
         * Gets (as xml) the "expiry" attribute
         */
        org.apache.xmlbeans.XmlString xgetExpiry();
        
        /**
         * True if has "expiry" attribute
         */
        boolean isSetExpiry();
        
        /**
         * Sets the "expiry" attribute
         */
        void setExpiry(java.lang.String expiry);
        
        /**
         * Sets (as xml) the "expiry" attribute
         */
        void xsetExpiry(org.apache.xmlbeans.XmlString expiry);
        
        /**
         * Unsets the "expiry" attribute
         */
        void unsetExpiry();
        
        /**
         * Gets the "frequency" attribute
         */
        java.lang.String getFrequency();
        
        /**
         * Gets (as xml) the "frequency" attribute
         */
        org.apache.xmlbeans.XmlString xgetFrequency();
        
        /**
         * True if has "frequency" attribute
         */
        boolean isSetFrequency();
        
        /**
         * Sets the "frequency" attribute
         */
        void setFrequency(java.lang.String frequency);
        
        /**
         * Sets (as xml) the "frequency" attribute
         */
        void xsetFrequency(org.apache.xmlbeans.XmlString frequency);
        
        /**
         * Unsets the "frequency" attribute
         */
        void unsetFrequency();
        
        /**
         * Gets the "calendarName" attribute
         */
        java.lang.String getCalendarName();
        
        /**
         * Gets (as xml) the "calendarName" attribute
         */
        org.apache.xmlbeans.XmlString xgetCalendarName();
        
        /**
         * True if has "calendarName" attribute
         */
        boolean isSetCalendarName();
        
        /**
         * Sets the "calendarName" attribute
         */
        void setCalendarName(java.lang.String calendarName);
        
        /**
         * Sets (as xml) the "calendarName" attribute
         */
        void xsetCalendarName(org.apache.xmlbeans.XmlString calendarName);
        
        /**
         * Unsets the "calendarName" attribute
         */
        void unsetCalendarName();
        
        /**
         * Gets the "publishAsUser" attribute
         */
        java.lang.String getPublishAsUser();
        
        /**
         * Gets (as xml) the "publishAsUser" attribute
         */
        org.apache.xmlbeans.XmlString xgetPublishAsUser();
        
        /**
         * True if has "publishAsUser" attribute
         */
        boolean isSetPublishAsUser();
        
        /**
         * Sets the "publishAsUser" attribute
         */
        void setPublishAsUser(java.lang.String publishAsUser);
        
        /**
         * Sets (as xml) the "publishAsUser" attribute
         */
        void xsetPublishAsUser(org.apache.xmlbeans.XmlString publishAsUser);
        
        /**
         * Unsets the "publishAsUser" attribute
         */
        void unsetPublishAsUser();
        
        /**
         * Gets the "handleDst" attribute
         */
        boolean getHandleDst();
        
        /**
         * Gets (as xml) the "handleDst" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetHandleDst();
        
        /**
         * True if has "handleDst" attribute
         */
        boolean isSetHandleDst();
        
        /**
         * Sets the "handleDst" attribute
         */
        void setHandleDst(boolean handleDst);
        
        /**
         * Sets (as xml) the "handleDst" attribute
         */
        void xsetHandleDst(org.apache.xmlbeans.XmlBoolean handleDst);
        
        /**
         * Unsets the "handleDst" attribute
         */
        void unsetHandleDst();
        
        /**
         * Gets the "recoverable" attribute
         */
        boolean getRecoverable();
        
        /**
         * Gets (as xml) the "recoverable" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetRecoverable();
        
        /**
         * True if has "recoverable" attribute
         */
        boolean isSetRecoverable();
        
        /**
         * Sets the "recoverable" attribute
         */
        void setRecoverable(boolean recoverable);
        
        /**
         * Sets (as xml) the "recoverable" attribute
         */
        void xsetRecoverable(org.apache.xmlbeans.XmlBoolean recoverable);
        
        /**
         * Unsets the "recoverable" attribute
         */
        void unsetRecoverable();
        
        /**
         * Gets the "lastUpdated" attribute
         */
        java.lang.String getLastUpdated();
        
        /**
         * Gets (as xml) the "lastUpdated" attribute
         */
        org.apache.xmlbeans.XmlString xgetLastUpdated();
        
        /**
         * True if has "lastUpdated" attribute
         */
        boolean isSetLastUpdated();
        
        /**
         * Sets the "lastUpdated" attribute
         */
        void setLastUpdated(java.lang.String lastUpdated);
        
        /**
         * Sets (as xml) the "lastUpdated" attribute
         */
        void xsetLastUpdated(org.apache.xmlbeans.XmlString lastUpdated);
        
        /**
         * Unsets the "lastUpdated" attribute
         */
        void unsetLastUpdated();
        
        /**
         * Gets the "uniqueId" attribute
         */
        java.lang.String getUniqueId();
        
        /**
         * Gets (as xml) the "uniqueId" attribute
         */
        org.apache.xmlbeans.XmlString xgetUniqueId();
        
        /**
         * True if has "uniqueId" attribute
         */
        boolean isSetUniqueId();
        
        /**
         * Sets the "uniqueId" attribute
         */
        void setUniqueId(java.lang.String uniqueId);
        
        /**
         * Sets (as xml) the "uniqueId" attribute
         */
        void xsetUniqueId(org.apache.xmlbeans.XmlString uniqueId);
        
        /**
         * Unsets the "uniqueId" attribute
         */
        void unsetUniqueId();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            public static com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration.Channel newInstance() {
              // There are only newInstance methods here and no parse. A channel is never a
              // document root, so it is read by parsing a whole TimerEventGeneratorsDocument and
              // walking down to it. Inside a configuration, addNewChannel or insertNewChannel
              // create it already in place.
              return (com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration.Channel) XmlBeans.getContextTypeLoader().newInstance( type, null );
            }
            
            public static com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration.Channel newInstance(XmlOptions options) {
              // Same as above, with caller-supplied options. Null options gives the loader's
              // defaults.
              return (com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration.Channel) XmlBeans.getContextTypeLoader().newInstance( type, options );
            }
            
            /**
             * Holds only static methods, so the private constructor blocks instances.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration newInstance() {
          // getContextTypeLoader works through the current thread's context class loader. Code
          // running on a thread whose loader cannot see TypeSystemHolder cannot create this type.
          return (com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration newInstance(XmlOptions options) {
          return (com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The cast holds because the loader is asked for this exact type. A root that does not
          // match is refused with XmlException instead.
          return (com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null );
        }
        
        public static com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The File and URL variants add IOException for a source that cannot be read, kept apart
          // from XmlException for content that does not match.
          return (com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration) XmlBeans.getContextTypeLoader().parse(file, type, null );
        }
        
        public static com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration) XmlBeans.getContextTypeLoader().parse(file, type, options );
        }
        
        public static com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration) XmlBeans.getContextTypeLoader().parse(u, type, null );
        }
        
        public static com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration) XmlBeans.getContextTypeLoader().parse(u, type, options );
        }
        
        public static com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte input lets the parser take the encoding from the XML declaration. The Reader
          // variant receives characters that are already decoded.
          return (com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration) XmlBeans.getContextTypeLoader().parse(is, type, null );
        }
        
        public static com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration) XmlBeans.getContextTypeLoader().parse(is, type, options );
        }
        
        public static com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration) XmlBeans.getContextTypeLoader().parse(r, type, null );
        }
        
        public static com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration) XmlBeans.getContextTypeLoader().parse(r, type, options );
        }
        
        public static com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // A DOM node is read as it stands.
          return (com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration) XmlBeans.getContextTypeLoader().parse(node, type, null );
        }
        
        public static com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration) XmlBeans.getContextTypeLoader().parse(node, type, options );
        }
        
        public static com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from a WebLogic XMLInputStream. Stream failures come out as XMLStreamException,
          // separately from XmlException for content that does not match.
          return (com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration) XmlBeans.getContextTypeLoader().parse(xis, type, null );
        }
        
        public static com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration) XmlBeans.getContextTypeLoader().parse(xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that checks events against this type as they are read,
          // instead of building a document object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }
        
        /**
         * Holds only static methods, so the private constructor blocks instances.
         */
        private Factory() { } // No instance of this class allowed
    }
}
