/*
 * Declares the XML view of a pipeline configuration: an ordered, repeatable stage child, a name, a
 * type that is request, response or error as given by PipelineTypeType, and an optional
 * errorHandler string. The type constant ties the interface to its compiled schema, and every
 * Factory method hands that constant to the loader so the result is built or checked as this type.
 * Each value has a plain getter returning a Java value and an x-prefixed one returning the typed
 * XML object; only errorHandler has isSet and unset, since it alone is optional.
 */
package com.bea.wli.sb.pipeline.config;

import com.bea.wli.sb.pipeline.config.BaseStageType;
import com.bea.wli.sb.pipeline.config.PipelineTypeType;
import java.util.ArrayList;
import java.util.List;
import javax.xml.namespace.QName;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

/**
 * An XML PipelineType(@http://www.bea.com/wli/sb/pipeline/config): a named request, response or error pipeline holding stages.
 *
 * This is a complex type.
 */
public interface PipelineType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialized, through this interface's own class loader,
     * so it does not depend on the thread's context class loader that the Factory methods use.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.bea.wli.sb.pipeline.config.PipelineType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("pipelinetypeed56type");

    /**
     * Returns the stages in document order; the index of the single-stage getter counts in that
     * same order.
     */
    BaseStageType[] getStageArray();
    BaseStageType getStageArray(int i);
    int sizeOfStageArray();
    /**
     * Replaces every stage at once with the given array, in its order.
     */
    void setStageArray(BaseStageType[] stageArray);
    void setStageArray(int i, BaseStageType stage);
    /**
     * Creates an empty stage at position i, moving later stages up by one, and returns it for
     * filling in; addNewStage appends at the end instead.
     */
    BaseStageType insertNewStage(int i);
    BaseStageType addNewStage();
    /**
     * Later stages move down by one, so indexes read before the removal no longer match.
     */
    void removeStage(int i);
    java.lang.String getName();
    XmlString xgetName();
    void setName(java.lang.String name);
    void xsetName(XmlString name);
    /**
     * Returns one of the three shared PipelineTypeType.Enum objects, which compare with ==.
     */
    PipelineTypeType.Enum getType();
    PipelineTypeType xgetType();
    void setType(PipelineTypeType.Enum type);
    void xsetType(PipelineTypeType type);
    java.lang.String getErrorHandler();
    XmlString xgetErrorHandler();
    /**
     * True only when errorHandler is present in the document; unsetErrorHandler removes it again.
     */
    boolean isSetErrorHandler();
    void setErrorHandler(java.lang.String errorHandler);
    void xsetErrorHandler(XmlString errorHandler);
    void unsetErrorHandler();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates a new empty pipeline through the thread's context type loader; null options
         * means default settings.
         */
        public static com.bea.wli.sb.pipeline.config.PipelineType newInstance() {
          return (com.bea.wli.sb.pipeline.config.PipelineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * The options are passed unchanged to the loader.
         */
        public static com.bea.wli.sb.pipeline.config.PipelineType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.pipeline.config.PipelineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /**
         * Each parse method reads the whole input as a pipeline; XmlException reports XML that
         * cannot be read or does not match this type, and the File, URL, stream and reader forms
         * also throw IOException when reading fails.
         */
        public static com.bea.wli.sb.pipeline.config.PipelineType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.pipeline.config.PipelineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static com.bea.wli.sb.pipeline.config.PipelineType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.pipeline.config.PipelineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        public static com.bea.wli.sb.pipeline.config.PipelineType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.PipelineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static com.bea.wli.sb.pipeline.config.PipelineType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.PipelineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.bea.wli.sb.pipeline.config.PipelineType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.PipelineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.bea.wli.sb.pipeline.config.PipelineType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.PipelineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.bea.wli.sb.pipeline.config.PipelineType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.PipelineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.bea.wli.sb.pipeline.config.PipelineType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.PipelineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.bea.wli.sb.pipeline.config.PipelineType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.PipelineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.bea.wli.sb.pipeline.config.PipelineType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.pipeline.config.PipelineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static com.bea.wli.sb.pipeline.config.PipelineType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.pipeline.config.PipelineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.bea.wli.sb.pipeline.config.PipelineType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.pipeline.config.PipelineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static com.bea.wli.sb.pipeline.config.PipelineType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.pipeline.config.PipelineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.bea.wli.sb.pipeline.config.PipelineType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.pipeline.config.PipelineType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
