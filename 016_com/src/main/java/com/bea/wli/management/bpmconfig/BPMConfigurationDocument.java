/*
 * Defines the typed XMLBeans view of a configuration document whose root element holds eight
 * optional settings: tracking levels, archiving switch and policy, purge delay, archiver data
 * source name, and archive start and interval. The outer interface wraps the document root, and
 * the nested BPMConfiguration interface exposes each setting through get, xget, isSet, set, xset
 * and unset accessors. The two Factory classes obtain instances from the XmlBeans context type
 * loader, either empty through newInstance or filled from a string, file, URL, stream, reader, DOM
 * node or XMLInputStream.
 */
package com.bea.wli.management.bpmconfig;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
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

/**
 * Implementations are supplied by the XmlBeans runtime once the type system is loaded, so callers
 * reach this type only through Factory or by casting an XmlObject whose schema type matches.
 */
public interface BPMConfigurationDocument extends XmlObject
{
    /**
     * The schema type is looked up by handle in the compiled type system when the interface is
     * first initialised; every Factory method below passes this value so the runtime knows which
     * type to build or expect.
     */
    public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("bpmconfiguration6c87doctype");

    /**
     * Reads the single root element, which may be absent in a fresh document until set or
     * addNewBPMConfiguration supplies one.
     */
    public BPMConfiguration getBPMConfiguration();
    public void setBPMConfiguration(BPMConfiguration bpmConfiguration);
    /**
     * Use this on an empty document from newInstance to create the root element and then fill its
     * settings on the returned object.
     */
    public BPMConfiguration addNewBPMConfiguration();

    public interface BPMConfiguration extends XmlObject
    {
        /**
         * Separate handle from the document type: this one describes the element content, while
         * the outer one describes the whole document.
         */
        public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("bpmconfigurationec14elemtype");

        /**
         * Under the XmlBeans accessor convention, get returns the plain Java value while xget
         * returns the schema-typed XmlString; the value is passed as an opaque string with no
         * fixed set of allowed values in this interface.
         */
        public String getDefaultTrackingLevel();
        public XmlString xgetDefaultTrackingLevel();
        /**
         * All eight settings are optional, so isSet is the way to tell an absent element from one
         * carrying a default-looking value.
         */
        public boolean isSetDefaultTrackingLevel();
        public void setDefaultTrackingLevel(String defaultTrackingLevel);
        public void xsetDefaultTrackingLevel(XmlString defaultTrackingLevel);
        /**
         * Unset removes the element rather than clearing its text, so a later isSet call reports
         * false.
         */
        public void unsetDefaultTrackingLevel();

        /**
         * Returns a primitive boolean, so an absent element cannot be signalled here; check
         * isSetArchivingEnabled first when the distinction matters.
         */
        public boolean getArchivingEnabled();
        public XmlBoolean xgetArchivingEnabled();
        public boolean isSetArchivingEnabled();
        public void setArchivingEnabled(boolean archivingEnabled);
        public void xsetArchivingEnabled(XmlBoolean archivingEnabled);
        public void unsetArchivingEnabled();

        public String getDefaultArchivingPolicy();
        public XmlString xgetDefaultArchivingPolicy();
        public boolean isSetDefaultArchivingPolicy();
        public void setDefaultArchivingPolicy(String defaultArchivingPolicy);
        public void xsetDefaultArchivingPolicy(XmlString defaultArchivingPolicy);
        public void unsetDefaultArchivingPolicy();

        /**
         * Plain int with no unit stated in this interface; xsetPurgeDelay takes an XmlInt when the
         * schema-typed form is needed.
         */
        public int getPurgeDelay();
        public XmlInt xgetPurgeDelay();
        public boolean isSetPurgeDelay();
        public void setPurgeDelay(int purgeDelay);
        public void xsetPurgeDelay(XmlInt purgeDelay);
        public void unsetPurgeDelay();

        public String getArchiverDataSourceName();
        public XmlString xgetArchiverDataSourceName();
        public boolean isSetArchiverDataSourceName();
        public void setArchiverDataSourceName(String archiverDataSourceName);
        public void xsetArchiverDataSourceName(XmlString archiverDataSourceName);
        public void unsetArchiverDataSourceName();

        /**
         * Start and interval are both long values; nothing in this interface fixes their unit or
         * epoch, so callers must agree on one.
         */
        public long getArchiveProcessStart();
        public XmlLong xgetArchiveProcessStart();
        public boolean isSetArchiveProcessStart();
        public void setArchiveProcessStart(long archiveProcessStart);
        public void xsetArchiveProcessStart(XmlLong archiveProcessStart);
        public void unsetArchiveProcessStart();

        public long getArchiveProcessInterval();
        public XmlLong xgetArchiveProcessInterval();
        public boolean isSetArchiveProcessInterval();
        public void setArchiveProcessInterval(long archiveProcessInterval);
        public void xsetArchiveProcessInterval(XmlLong archiveProcessInterval);
        public void unsetArchiveProcessInterval();

        public String getDefaultVariableTrackingLevel();
        public XmlString xgetDefaultVariableTrackingLevel();
        public boolean isSetDefaultVariableTrackingLevel();
        public void setDefaultVariableTrackingLevel(String defaultVariableTrackingLevel);
        public void xsetDefaultVariableTrackingLevel(XmlString defaultVariableTrackingLevel);
        public void unsetDefaultVariableTrackingLevel();

        /**
         * Builds a standalone BPMConfiguration element value not tied to any document, using the
         * same context type loader as the outer Factory.
         */
        public static final class Factory
        {
            public static BPMConfiguration newInstance() {
              // A null options argument makes the loader use its default XmlOptions.
              return (BPMConfiguration) XmlBeans.getContextTypeLoader().newInstance( BPMConfiguration.type, null );
              }

            public static BPMConfiguration newInstance(XmlOptions options) {
              return (BPMConfiguration) XmlBeans.getContextTypeLoader().newInstance( BPMConfiguration.type, options );
              }

            private Factory() { }
        }
    }

    /**
     * Entry point for creating or loading whole documents; each overload pairs with a variant
     * taking XmlOptions, and the plain form passes null for defaults.
     */
    public static final class Factory
    {
        /**
         * Returns an empty document with no root element yet; add one with addNewBPMConfiguration
         * before writing settings.
         */
        public static BPMConfigurationDocument newInstance() {
          return (BPMConfigurationDocument) XmlBeans.getContextTypeLoader().newInstance( BPMConfigurationDocument.type, null );
          }

        public static BPMConfigurationDocument newInstance(XmlOptions options) {
          return (BPMConfigurationDocument) XmlBeans.getContextTypeLoader().newInstance( BPMConfigurationDocument.type, options );
          }

        /** @param xmlAsString the string value to parse */
        public static BPMConfigurationDocument parse(String xmlAsString) throws XmlException {
          // The loader is the thread's context type loader, so the type system must be visible to
          // that class loader; content that does not match BPMConfigurationDocument.type is
          // reported as an XmlException.
          return (BPMConfigurationDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, BPMConfigurationDocument.type, null );
          }

        public static BPMConfigurationDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (BPMConfigurationDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, BPMConfigurationDocument.type, options );
          }

          /** @param file the file from which to load an xml document */
        public static BPMConfigurationDocument parse(File file) throws XmlException, IOException {
          // File, URL, stream and reader variants also declare IOException for failures while
          // reading the source, in addition to XmlException for bad XML.
          return (BPMConfigurationDocument) XmlBeans.getContextTypeLoader().parse( file, BPMConfigurationDocument.type, null );
          }

        public static BPMConfigurationDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (BPMConfigurationDocument) XmlBeans.getContextTypeLoader().parse( file, BPMConfigurationDocument.type, options );
          }

          /** @param u the URL from which to load an xml document */
        public static BPMConfigurationDocument parse(URL u) throws XmlException, IOException {
          return (BPMConfigurationDocument) XmlBeans.getContextTypeLoader().parse( u, BPMConfigurationDocument.type, null );
          }

        public static BPMConfigurationDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (BPMConfigurationDocument) XmlBeans.getContextTypeLoader().parse( u, BPMConfigurationDocument.type, options );
          }

          /** @param is the InputStream from which to load an xml document */
        public static BPMConfigurationDocument parse(InputStream is) throws XmlException, IOException {
          return (BPMConfigurationDocument) XmlBeans.getContextTypeLoader().parse( is, BPMConfigurationDocument.type, null );
          }

        public static BPMConfigurationDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (BPMConfigurationDocument) XmlBeans.getContextTypeLoader().parse( is, BPMConfigurationDocument.type, options );
          }

          /** @param r the Reader from which to load an xml document */
        public static BPMConfigurationDocument parse(Reader r) throws XmlException, IOException {
          return (BPMConfigurationDocument) XmlBeans.getContextTypeLoader().parse( r, BPMConfigurationDocument.type, null );
          }

        public static BPMConfigurationDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (BPMConfigurationDocument) XmlBeans.getContextTypeLoader().parse( r, BPMConfigurationDocument.type, options );
          }

        /**
         * Builds the typed document from an existing DOM node; no IOException is declared here
         * since nothing is read from an outside source.
         */
        public static BPMConfigurationDocument parse(Node node) throws XmlException {
          return (BPMConfigurationDocument) XmlBeans.getContextTypeLoader().parse( node, BPMConfigurationDocument.type, null );
          }

        public static BPMConfigurationDocument parse(Node node, XmlOptions options) throws XmlException {
          return (BPMConfigurationDocument) XmlBeans.getContextTypeLoader().parse( node, BPMConfigurationDocument.type, options );
          }

          /** @param xis the XMLInputStream from which to load an xml document */
        public static BPMConfigurationDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Takes the older XMLInputStream event API, so these overloads declare
          // XMLStreamException for stream failures as well as XmlException.
          return (BPMConfigurationDocument) XmlBeans.getContextTypeLoader().parse( xis, BPMConfigurationDocument.type, null );
          }

        public static BPMConfigurationDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (BPMConfigurationDocument) XmlBeans.getContextTypeLoader().parse( xis, BPMConfigurationDocument.type, options );
          }

        /**
         * Rather than building a document, this wraps the given stream so that events are checked
         * against the document type while they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, BPMConfigurationDocument.type, null );
          }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, BPMConfigurationDocument.type, options );
          }

        private Factory() { } // No instance of this class allowed
    }
}
