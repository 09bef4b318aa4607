package com.bea.wli.sb.resources.service;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.resources.schema.sts.SchemaTypeSystem;
import com.bea.wli.sb.resources.wsdl.WsdlRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlSaxHandler;
import org.apache.xmlbeans.impl.xb.xsdschema.SchemaDocument;
import org.xml.sax.SAXException;

import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlTypes;

/**
 *  Creates schema type systems for the schemas embedded in a service WSDL.
 */
public class ServiceSTSFactory {
  /**
   * Create a  resources.schema.sts.SchemaTypeSystem from an array of bea.com.xbean schemas
   * @param serviceRef 
   *            main Service Ref
   * @param wsdlDefinitions 
   *            containing the schemas for which a type system will be created
   * @return a valid resources.schema.sts.SchemaTypeSystem
   * @throws XmlException thrown if the creation of the STS fails
   */
  public static SchemaTypeSystem create(Ref serviceRef, WsdlDefinitions wsdlDefinitions) throws XmlException {
    // With no WSDL types section, this list stays empty and the factory below receives an empty
    // schema list.
    final List<SchemaDocument.Schema> apacheSchemas = new ArrayList<SchemaDocument.Schema>();
    final WsdlTypes types = wsdlDefinitions.getTypes();
    if (types != null) {
      final org.apache.xmlbeans.impl.xb.xsdschema.SchemaDocument[] schemas = types.getSchemaArray();
      final org.apache.xmlbeans.SchemaTypeSystem sts = SchemaDocument.type.getTypeSystem();
      for (org.apache.xmlbeans.impl.xb.xsdschema.SchemaDocument schema : schemas) {
        // Each schema is streamed as SAX events into a new handler for the Apache SchemaDocument
        // type. This re-parses it as an Apache XMLBeans object. A fresh handler is needed for each
        // schema.
        final XmlSaxHandler sax = sts.newXmlSaxHandler(SchemaDocument.type, null);
        try {
          schema.save(sax.getContentHandler(), sax.getLexicalHandler());
        } catch (SAXException e) {
          throw new XmlException("Impossible to convert from bea xbeans to apache xbeans: " + e.getMessage(), e);
        }
        final SchemaDocument apacheSchema = (SchemaDocument)sax.getObject();
        // propagate source name
        String src = schema.documentProperties().getSourceName();
        // Copying the source name lets the converted document report the same origin as the one it
        // came from.
        if (src != null) {
          apacheSchema.documentProperties().setSourceName(src);
        }
        apacheSchemas.add(apacheSchema.getSchema());
      }
    }
    try {
      return WsdlRepository.get().getSTSFactory().create(serviceRef, apacheSchemas);
    } catch (XmlException e) {
      throw e;
    } catch (Exception e) {
      throw new XmlException(e.getMessage(), e);
    }
  }
}
