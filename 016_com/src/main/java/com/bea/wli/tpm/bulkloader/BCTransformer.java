/*
 * Converts partner configuration between an external XML format and the TPM import format, using
 * XSLT stylesheets loaded from the classpath under basePath. transformToTPM loads the external
 * file through XmlLoader with a table of schema locations, then applies BC2WLI.xsl.
 * transformFromTPM first checks that the TPM file holds exactly one trading-partner element, then
 * applies WLI2BC.xsl. Both use transform, which builds a new Transformer on each call, and both
 * wrap failures in BulkLoaderException.
 */
package com.bea.wli.tpm.bulkloader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Hashtable;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class BCTransformer implements TpmTransformer
{
  /**
   * Prefix for the stylesheets and, through XmlLoader, the schema files; resources are looked up
   * as basePath plus the file name.
   */
  private static final String basePath = "com/bea/wli/tpm/bulkloader/";

  public StreamSource _wli2bcMap;
  public StreamSource _bc2wliMap;

  public void transformToTPM(String inputFile, String tpmFile)
    throws BulkLoaderException
  {
    Document inDoc = null;
    XmlLoader inXL = null;
    try {

      // Maps schema system identifiers to local file names so that schema references resolve to
      // bundled copies; the last entry lets a bare file name resolve as well.
      Hashtable schemaLocations = new Hashtable(4);
      schemaLocations.put(
        "http://www.cyclonecommerce.com/Schemas/2001/09/InterchangePartnerConfig.xsd",
        "InterchangePartnerConfig.xsd");
      schemaLocations.put(
        "http://www.cyclonecommerce.com/Schemas/2001/08/CycloneOrganizationProfile.xsd",
        "CycloneOrganizationProfile.xsd");
      schemaLocations.put(
        "http://www.cyclonecommerce.com/Schemas/2002/05/InterchangeCertificateInfo.xsd",
        "InterchangeCertificateInfo.xsd");
      schemaLocations.put(
        "http://www.w3.org/TR/xmldsig-core/xmldsig-core-schema.xsd",
        "xmldsig-core-schema.xsd");
      schemaLocations.put(
        "xmldsig-core-schema.xsd",
        "xmldsig-core-schema.xsd");

      inXL = new XmlLoader(inputFile, false, schemaLocations,
                           basePath);
      inDoc = inXL.load();
      // The already parsed DOM is transformed directly, so the input file is not read a second
      // time.
      transform(new DOMSource(inDoc), tpmFile, "BC2WLI.xsl");
    }
    catch (Exception e) {
      throw new BulkLoaderException(e);
    }
  }

  public void transformFromTPM(String tpmFile, String outputFile)
    throws BulkLoaderException
  {
    try {
      // validate that there is one and only one trading partner in the WLI input file
      DocumentBuilderFactory factory =
        DocumentBuilderFactory.newInstance();
      // do not resolve external entities or DTDs of the input file
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      DocumentBuilder builder = factory.newDocumentBuilder();
      builder.setErrorHandler(new BasicErrorHandler());
      Document doc = builder.parse(new FileInputStream(tpmFile));
      // Counts trading-partner elements anywhere in the document. Zero, or more than one, stops
      // the export with a logged message; for example, a file with two partners fails before any
      // output file is created.
      NodeList nl = doc.getElementsByTagName("trading-partner");
      int tpCount = nl.getLength();
      if (tpCount == 0)
        throw new BulkLoaderException(
          TPMBulkLoaderLogger.NoTPToExportToBCLoggable().getMessageText());
      if (tpCount > 1)
        throw new BulkLoaderException(
          TPMBulkLoaderLogger.TooManyTPToExportToBCLoggable().getMessageText());
      // The count check used a separate parse, so the stylesheet reads the file again from disk.
      transform(new StreamSource(new File(tpmFile)), outputFile, "WLI2BC.xsl");
    }
    catch (Exception e) {
      // Count failures pass through unchanged so that their message stays on top; anything else is
      // wrapped.
      if (e instanceof BulkLoaderException) {
        throw (BulkLoaderException)e;
      }
      throw new BulkLoaderException(e);
    }
  }

  /**
   * Opens a stylesheet by name from the classpath under basePath.
   */
  private StreamSource initializeMap(String mapName) {
    InputStream is = getClass().getClassLoader()
      .getResourceAsStream(basePath+mapName);
    return new StreamSource(is);
  }

  private void transform(Source inSource, String outFile, String map)
    throws FileNotFoundException, TransformerException
  {
    TransformerFactory tFactory = TransformerFactory.newInstance();
    // A fresh factory and compiled stylesheet are made on each call, so no transformer state is
    // shared between conversions.
    Transformer transformer = tFactory.newTransformer(initializeMap(map));
    transformer.transform(inSource, new StreamResult(new FileOutputStream(outFile)));
  }

  /**
   * Used only for the count-checking parse, so parser diagnostics there are neither printed nor
   * logged.
   */
  class BasicErrorHandler implements ErrorHandler {
    // ignore warnings
    public void warning(SAXParseException e) throws SAXException {
    }

    // ignore errors
    public void error(SAXParseException e) throws SAXException {
    }

    // ignore fatalErrors
    public void fatalError(SAXParseException e) throws SAXException {
    }

  }


}
