/*
 * Declares the XMLBeans-bound view of one file event generator configuration: a required name plus
 * an ordered, repeatable list of Channel entries, each holding the settings for one polled source.
 * Instances come from the nested Factory classes, which hand creation and parsing to the XMLBeans
 * context type loader together with the static schema type handle declared on each interface. Each
 * simple field comes in pairs: plain getters and setters work on Java values, and the x-prefixed
 * variants work on the XmlObject typed values. Optional fields also have isSet and unset methods.
 * The two NMTOKEN enumerations, PostRead and ChannelType, map fixed strings to int codes through a
 * shared lookup table.
 */
package com.bea.wli.mbconnector.file.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlNMTOKEN;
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

/**
 * Being an XmlObject, every instance is backed by an XML store, so changes made through these
 * accessors change that XML directly.
 */
public interface FileEventGenConfiguration extends XmlObject
{
    /**
     * Channel entries are ordered, and the indexed getter, setter and remover all use the same
     * zero-based position as sizeOfChannelArray.
     */
    Channel[] getChannelArray();
    
    Channel getChannelArray(final int p0);
    
    int sizeOfChannelArray();
    
    /**
     * Replaces the whole channel list with the given array, whereas the indexed overload replaces
     * only the entry at one position.
     */
    void setChannelArray(final Channel[] p0);
    
    void setChannelArray(final int p0, final Channel p1);
    
    /**
     * insertNewChannel creates an empty Channel at the given index and shifts later entries up by
     * one, while addNewChannel appends after the last entry; both return the new entry so the
     * caller can fill it in.
     */
    Channel insertNewChannel(final int p0);
    
    Channel addNewChannel();
    
    /**
     * Removing an entry shifts every later entry down by one, so a loop that removes by index
     * should run from the highest index down.
     */
    void removeChannel(final int p0);
    
    /**
     * Name has no isSet or unset pair, unlike the optional Channel fields, so it is treated as a
     * required value of this configuration.
     */
    String getName();
    
    /**
     * Returns the typed XmlString view of the name rather than its Java string, so schema-level
     * type information stays available to the caller.
     */
    XmlString xgetName();
    
    void setName(final String p0);
    
    void xsetName(final XmlString p0);
    
    /**
     * The handle is resolved once, when the interface is initialized, against the compiled type
     * system in TypeSystemHolder; all Factory methods below pass this constant so results are
     * typed as this configuration.
     */
    SchemaType type = (SchemaType)TypeSystemHolder.typeSystem.resolveHandle("fileeventgenconfiguration0821type");
    
    /**
     * Static creation and parsing entry points; the private constructor below means this class is
     * never instantiated.
     */
    public static final class Factory
    {
        /**
         * Creates an empty, unattached configuration of this schema type with no options.
         */
        public static FileEventGenConfiguration newInstance() {
            return (FileEventGenConfiguration)XmlBeans.getContextTypeLoader().newInstance(FileEventGenConfiguration.type, (XmlOptions)null);
        }
        
        public static FileEventGenConfiguration newInstance(final XmlOptions xmlOptions) {
            return (FileEventGenConfiguration)XmlBeans.getContextTypeLoader().newInstance(FileEventGenConfiguration.type, xmlOptions);
        }
        
        /**
         * Each parse overload differs only in its input source (String, File, URL, InputStream,
         * Reader, DOM Node or XMLInputStream), and the second overload of each pair passes caller
         * options such as validation or namespace settings. The cast assumes the loader returns an
         * instance of this type.
         */
        public static FileEventGenConfiguration parse(final String s) throws XmlException {
            return (FileEventGenConfiguration)XmlBeans.getContextTypeLoader().parse(s, FileEventGenConfiguration.type, (XmlOptions)null);
        }
        
        public static FileEventGenConfiguration parse(final String s, final XmlOptions xmlOptions) throws XmlException {
            return (FileEventGenConfiguration)XmlBeans.getContextTypeLoader().parse(s, FileEventGenConfiguration.type, xmlOptions);
        }
        
        public static FileEventGenConfiguration parse(final File file) throws XmlException, IOException {
            return (FileEventGenConfiguration)XmlBeans.getContextTypeLoader().parse(file, FileEventGenConfiguration.type, (XmlOptions)null);
        }
        
        public static FileEventGenConfiguration parse(final File file, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (FileEventGenConfiguration)XmlBeans.getContextTypeLoader().parse(file, FileEventGenConfiguration.type, xmlOptions);
        }
        
        public static FileEventGenConfiguration parse(final URL url) throws XmlException, IOException {
            return (FileEventGenConfiguration)XmlBeans.getContextTypeLoader().parse(url, FileEventGenConfiguration.type, (XmlOptions)null);
        }
        
        public static FileEventGenConfiguration parse(final URL url, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (FileEventGenConfiguration)XmlBeans.getContextTypeLoader().parse(url, FileEventGenConfiguration.type, xmlOptions);
        }
        
        public static FileEventGenConfiguration parse(final InputStream inputStream) throws XmlException, IOException {
            return (FileEventGenConfiguration)XmlBeans.getContextTypeLoader().parse(inputStream, FileEventGenConfiguration.type, (XmlOptions)null);
        }
        
        public static FileEventGenConfiguration parse(final InputStream inputStream, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (FileEventGenConfiguration)XmlBeans.getContextTypeLoader().parse(inputStream, FileEventGenConfiguration.type, xmlOptions);
        }
        
        public static FileEventGenConfiguration parse(final Reader reader) throws XmlException, IOException {
            return (FileEventGenConfiguration)XmlBeans.getContextTypeLoader().parse(reader, FileEventGenConfiguration.type, (XmlOptions)null);
        }
        
        public static FileEventGenConfiguration parse(final Reader reader, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (FileEventGenConfiguration)XmlBeans.getContextTypeLoader().parse(reader, FileEventGenConfiguration.type, xmlOptions);
        }
        
        public static FileEventGenConfiguration parse(final Node node) throws XmlException {
            return (FileEventGenConfiguration)XmlBeans.getContextTypeLoader().parse(node, FileEventGenConfiguration.type, (XmlOptions)null);
        }
        
        public static FileEventGenConfiguration parse(final Node node, final XmlOptions xmlOptions) throws XmlException {
            return (FileEventGenConfiguration)XmlBeans.getContextTypeLoader().parse(node, FileEventGenConfiguration.type, xmlOptions);
        }
        
        public static FileEventGenConfiguration parse(final XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (FileEventGenConfiguration)XmlBeans.getContextTypeLoader().parse(xmlInputStream, FileEventGenConfiguration.type, (XmlOptions)null);
        }
        
        public static FileEventGenConfiguration parse(final XMLInputStream xmlInputStream, final XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (FileEventGenConfiguration)XmlBeans.getContextTypeLoader().parse(xmlInputStream, FileEventGenConfiguration.type, xmlOptions);
        }
        
        /**
         * Wraps an XMLInputStream so the events it yields are checked against this schema type
         * while they are read, instead of building an object first.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, FileEventGenConfiguration.type, (XmlOptions)null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xmlInputStream, final XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, FileEventGenConfiguration.type, xmlOptions);
        }
        
        private Factory() {
        }
    }
    
    /**
     * One polled source within a configuration. The fields with no isSet or unset pair are
     * fileDirectory, errorDirectory and channel, so those are always expected to be present; every
     * other field is optional.
     */
    public interface Channel extends XmlObject
    {
        /**
         * Required directory setting; it has no isSet or unset methods.
         */
        String getFileDirectory();
        
        XmlString xgetFileDirectory();
        
        void setFileDirectory(final String p0);
        
        void xsetFileDirectory(final XmlString p0);
        
        /**
         * Optional pattern; callers should check isSetFilePattern to tell an absent pattern from a
         * present one.
         */
        String getFilePattern();
        
        XmlString xgetFilePattern();
        
        boolean isSetFilePattern();
        
        void setFilePattern(final String p0);
        
        void xsetFilePattern(final XmlString p0);
        
        void unsetFilePattern();
        
        /**
         * The primitive int getter cannot express absence, so code that must tell an unset
         * interval from a given value needs isSetPollingInterval first. The same holds for
         * readLimit below.
         */
        int getPollingInterval();
        
        XmlInt xgetPollingInterval();
        
        boolean isSetPollingInterval();
        
        void setPollingInterval(final int p0);
        
        void xsetPollingInterval(final XmlInt p0);
        
        void unsetPollingInterval();
        
        int getReadLimit();
        
        XmlInt xgetReadLimit();
        
        boolean isSetReadLimit();
        
        void setReadLimit(final int p0);
        
        void xsetReadLimit(final XmlInt p0);
        
        void unsetReadLimit();
        
        /**
         * Returns the canonical ChannelType.Enum constant, so comparisons can use ==, for example
         * getChannelType() == ChannelType.XML.
         */
        ChannelType.Enum getChannelType();
        
        ChannelType xgetChannelType();
        
        boolean isSetChannelType();
        
        void setChannelType(final ChannelType.Enum p0);
        
        void xsetChannelType(final ChannelType p0);
        
        void unsetChannelType();
        
        /**
         * As with the int fields, the primitive boolean getter cannot show absence; use
         * isSetScanSubdirs to find out whether the value was actually given.
         */
        boolean getScanSubdirs();
        
        XmlBoolean xgetScanSubdirs();
        
        boolean isSetScanSubdirs();
        
        void setScanSubdirs(final boolean p0);
        
        void xsetScanSubdirs(final XmlBoolean p0);
        
        void unsetScanSubdirs();
        
        boolean getSortByArrival();
        
        XmlBoolean xgetSortByArrival();
        
        boolean isSetSortByArrival();
        
        void setSortByArrival(final boolean p0);
        
        void xsetSortByArrival(final XmlBoolean p0);
        
        void unsetSortByArrival();
        
        /**
         * Restricted to the PostRead constants archive and delete; the x-prefixed variants expose
         * the NMTOKEN-typed value.
         */
        PostRead.Enum getPostRead();
        
        PostRead xgetPostRead();
        
        boolean isSetPostRead();
        
        void setPostRead(final PostRead.Enum p0);
        
        void xsetPostRead(final PostRead p0);
        
        void unsetPostRead();
        
        /**
         * Optional directory, kept separate from the required errorDirectory below.
         */
        String getArchiveDirectory();
        
        XmlString xgetArchiveDirectory();
        
        boolean isSetArchiveDirectory();
        
        void setArchiveDirectory(final String p0);
        
        void xsetArchiveDirectory(final XmlString p0);
        
        void unsetArchiveDirectory();
        
        /**
         * Required, like fileDirectory: there is no isSet or unset pair for this field.
         */
        String getErrorDirectory();
        
        XmlString xgetErrorDirectory();
        
        void setErrorDirectory(final String p0);
        
        void xsetErrorDirectory(final XmlString p0);
        
        /**
         * A required string attribute of the Channel entry, distinct from the Channel interface
         * itself.
         */
        String getChannel();
        
        XmlString xgetChannel();
        
        void setChannel(final String p0);
        
        void xsetChannel(final XmlString p0);
        
        String getComment();
        
        XmlString xgetComment();
        
        boolean isSetComment();
        
        void setComment(final String p0);
        
        void xsetComment(final XmlString p0);
        
        void unsetComment();
        
        /**
         * The ftp-prefixed fields are all optional and independent of one another. Both a password
         * and a password alias can be stored, and nothing in this interface makes them exclusive.
         */
        String getFtpHostName();
        
        XmlString xgetFtpHostName();
        
        boolean isSetFtpHostName();
        
        void setFtpHostName(final String p0);
        
        void xsetFtpHostName(final XmlString p0);
        
        void unsetFtpHostName();
        
        String getFtpUserName();
        
        XmlString xgetFtpUserName();
        
        boolean isSetFtpUserName();
        
        void setFtpUserName(final String p0);
        
        void xsetFtpUserName(final XmlString p0);
        
        void unsetFtpUserName();
        
        String getFtpPassword();
        
        XmlString xgetFtpPassword();
        
        boolean isSetFtpPassword();
        
        void setFtpPassword(final String p0);
        
        void xsetFtpPassword(final XmlString p0);
        
        void unsetFtpPassword();
        
        String getFtpPasswordAlias();
        
        XmlString xgetFtpPasswordAlias();
        
        boolean isSetFtpPasswordAlias();
        
        void setFtpPasswordAlias(final String p0);
        
        void xsetFtpPasswordAlias(final XmlString p0);
        
        void unsetFtpPasswordAlias();
        
        String getFtpLocalDirectory();
        
        XmlString xgetFtpLocalDirectory();
        
        boolean isSetFtpLocalDirectory();
        
        void setFtpLocalDirectory(final String p0);
        
        void xsetFtpLocalDirectory(final XmlString p0);
        
        void unsetFtpLocalDirectory();
        
        /**
         * Optional flag; check isSetPassByFileName before relying on the false returned by the
         * primitive getter.
         */
        boolean getPassByFileName();
        
        XmlBoolean xgetPassByFileName();
        
        boolean isSetPassByFileName();
        
        void setPassByFileName(final boolean p0);
        
        void xsetPassByFileName(final XmlBoolean p0);
        
        void unsetPassByFileName();
        
        /**
         * Optional encoding name, stored as a plain string with no enumeration constraint.
         */
        String getEncoding();
        
        XmlString xgetEncoding();
        
        boolean isSetEncoding();
        
        void setEncoding(final String p0);
        
        void xsetEncoding(final XmlString p0);
        
        void unsetEncoding();
        
        String getPublishAsUser();
        
        XmlString xgetPublishAsUser();
        
        boolean isSetPublishAsUser();
        
        void setPublishAsUser(final String p0);
        
        void xsetPublishAsUser(final XmlString p0);
        
        void unsetPublishAsUser();
        
        /**
         * Resolved once against the same TypeSystemHolder as the outer configuration; the Channel
         * Factory uses it so new entries carry the Channel element type.
         */
        SchemaType type = (SchemaType)TypeSystemHolder.typeSystem.resolveHandle("channelfb52elemtype");
        
        /**
         * Offers only newInstance and no parse methods, so Channel entries are normally created
         * through insertNewChannel or addNewChannel on an owning configuration.
         */
        public static final class Factory
        {
            public static Channel newInstance() {
                return (Channel)XmlBeans.getContextTypeLoader().newInstance(Channel.type, (XmlOptions)null);
            }
            
            public static Channel newInstance(final XmlOptions xmlOptions) {
                return (Channel)XmlBeans.getContextTypeLoader().newInstance(Channel.type, xmlOptions);
            }
            
            private Factory() {
            }
        }
        
        /**
         * NMTOKEN-restricted value whose enumValue and set methods work through the canonical Enum
         * instances listed below.
         */
        public interface PostRead extends XmlNMTOKEN
        {
            StringEnumAbstractBase enumValue();
            
            void set(final StringEnumAbstractBase p0);
            
            SchemaType type = (SchemaType)TypeSystemHolder.typeSystem.resolveHandle("postreadfa27attrtype");
            /**
             * Obtained through forString, so these constants are the same objects held in
             * Enum.table and compare equal by identity.
             */
            public static final Enum ARCHIVE = Enum.forString("archive");
            public static final Enum DELETE = Enum.forString("delete");
            /**
             * Switch-friendly codes that must match the numbers given to the Enum constructors in
             * the table: forString("delete").intValue() gives 2, which equals INT_DELETE.
             */
            public static final int INT_ARCHIVE = 1;
            public static final int INT_DELETE = 2;
            
            /**
             * Closed set of string-and-int pairs; the private constructor means the only instances
             * are the two created for the table.
             */
            public static final class Enum extends StringEnumAbstractBase
            {
                static final int INT_ARCHIVE = 1;
                static final int INT_DELETE = 2;
                
                /**
                 * Looks the string up in the table, so forString("archive") returns the same
                 * instance as PostRead.ARCHIVE.
                 */
                public static Enum forString(final String s) {
                    return (Enum)table.forString(s);
                }
                
                /**
                 * Looks the code up in the table: forInt(1) gives ARCHIVE and forInt(2) gives
                 * DELETE.
                 */
                public static Enum forInt(final int n) {
                    return (Enum)table.forInt(n);
                }
                
                private Enum(final String s, final int n) {
                    super(s, n);
                }
                
                /**
                 * Java deserialization would otherwise produce a new instance. Mapping it back
                 * through forInt to the table entry keeps == comparisons with the constants valid.
                 */
                private Object readResolve() {
                    return forInt(this.intValue());
                }
                
                public static final StringEnumAbstractBase.Table table;
                private static final long serialVersionUID = 1L;
                
                static {
                    // Building the table is the only place Enum instances are constructed; a new
                    // value needs an entry here and matching INT_ constants at both levels.
                    table = new StringEnumAbstractBase.Table(new Enum[] { new Enum("archive", 1), new Enum("delete", 2) });
                }
            }
            
            public static final class Factory
            {
                /**
                 * Builds a PostRead value from a Java object through the schema type, for example
                 * from a string form of the enumeration.
                 */
                public static PostRead newValue(final Object o) {
                    return (PostRead)PostRead.type.newValue(o);
                }
                
                public static PostRead newInstance() {
                    return (PostRead)XmlBeans.getContextTypeLoader().newInstance(PostRead.type, (XmlOptions)null);
                }
                
                public static PostRead newInstance(final XmlOptions xmlOptions) {
                    return (PostRead)XmlBeans.getContextTypeLoader().newInstance(PostRead.type, xmlOptions);
                }
                
                private Factory() {
                }
            }
        }
        
        /**
         * NMTOKEN-restricted selector with three fixed values, structured exactly like PostRead.
         */
        public interface ChannelType extends XmlNMTOKEN
        {
            StringEnumAbstractBase enumValue();
            
            void set(final StringEnumAbstractBase p0);
            
            SchemaType type = (SchemaType)TypeSystemHolder.typeSystem.resolveHandle("channeltype95eeattrtype");
            /**
             * Each constant is the canonical table instance, found by its string form.
             */
            public static final Enum XML = Enum.forString("xml");
            public static final Enum STRING = Enum.forString("string");
            public static final Enum NONE = Enum.forString("none");
            /**
             * Must stay equal to the numbers given in the table below:
             * forString("none").intValue() gives 3, which equals INT_NONE.
             */
            public static final int INT_XML = 1;
            public static final int INT_STRING = 2;
            public static final int INT_NONE = 3;
            
            public static final class Enum extends StringEnumAbstractBase
            {
                static final int INT_XML = 1;
                static final int INT_STRING = 2;
                static final int INT_NONE = 3;
                
                public static Enum forString(final String s) {
                    return (Enum)table.forString(s);
                }
                
                public static Enum forInt(final int n) {
                    return (Enum)table.forInt(n);
                }
                
                private Enum(final String s, final int n) {
                    super(s, n);
                }
                
                /**
                 * Resolves a deserialized copy back to the shared table instance with the same int
                 * code, so identity checks against XML, STRING and NONE keep working.
                 */
                private Object readResolve() {
                    return forInt(this.intValue());
                }
                
                public static final StringEnumAbstractBase.Table table;
                private static final long serialVersionUID = 1L;
                
                static {
                    // Sole creation point for ChannelType.Enum instances; the order and numbers
                    // here define what forInt returns for 1, 2 and 3.
                    table = new StringEnumAbstractBase.Table(new Enum[] { new Enum("xml", 1), new Enum("string", 2), new Enum("none", 3) });
                }
            }
            
            public static final class Factory
            {
                /**
                 * Converts an arbitrary Java value into a typed ChannelType through the schema
                 * type.
                 */
                public static ChannelType newValue(final Object o) {
                    return (ChannelType)ChannelType.type.newValue(o);
                }
                
                public static ChannelType newInstance() {
                    return (ChannelType)XmlBeans.getContextTypeLoader().newInstance(ChannelType.type, (XmlOptions)null);
                }
                
                public static ChannelType newInstance(final XmlOptions xmlOptions) {
                    return (ChannelType)XmlBeans.getContextTypeLoader().newInstance(ChannelType.type, xmlOptions);
                }
                
                private Factory() {
                }
            }
        }
    }
}
