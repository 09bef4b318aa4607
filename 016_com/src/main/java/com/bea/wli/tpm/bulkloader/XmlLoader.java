/*
 * Parses a bulk loader XML file, read from the file system or from the class path, into a DOM
 * document validated against the XML schemas the file names. BLHandlers supplies an error handler
 * that counts problems and an entity resolver that maps schema locations onto local files under
 * the base path. After load, isValid and getEncoding report the outcome; any error or warning
 * makes load return null.
 */
package com.bea.wli.tpm.bulkloader;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Parse a BulkLoader XML file
 */
public class XmlLoader {

    private String xmlFileName = null;
    private boolean loadResource = false;
    private Hashtable schemaLocations;
    private String schemaBasePath;
    private String schemaFile;
    private DocumentBuilder db;
    DocumentBuilderFactory dbf;
    private String encoding = null;

    public String getEncoding() {
        return encoding;
    }

    /**
     * Starts true and is cleared only by load, so it is meaningful only after load has run.
     */
    private boolean valid = true;

    public boolean isValid() {
        return valid;
    }

    public XmlLoader(String xmlFileName, boolean loadResource, Hashtable schemaLocations, String basePath) {
        this.xmlFileName = xmlFileName;
        this.loadResource = loadResource;
        this.schemaLocations = schemaLocations;
        this.schemaBasePath = basePath;
    }

    public Document load() throws FileNotFoundException, IOException, SAXException {
        InputSource is = null;
        try {
            dbf = DocumentBuilderFactory.newInstance();
            // Ignoring element content whitespace takes effect only when the parser validates,
            // which is switched on below.
            dbf.setIgnoringElementContentWhitespace(true);
            dbf.setIgnoringComments(true);
            dbf.setNamespaceAware(true);
            dbf.setValidating(true);
            // The files name their XML schemas (xsi:schemaLocation), so validation is against those.
            dbf.setAttribute("http://java.sun.com/xml/jaxp/properties/schemaLanguage", "http://www.w3.org/2001/XMLSchema");

            db = dbf.newDocumentBuilder();
            BLHandlers.ErrorHandler eh = new BLHandlers.ErrorHandler(xmlFileName);
            db.setErrorHandler(eh);
            db.setEntityResolver(new BLHandlers.EntityResolver(schemaLocations, schemaBasePath));

            // With loadResource, xmlFileName is looked up as a class path resource name rather
            // than a file path.
            if (loadResource) {
                InputStream ris = this.getClass().getClassLoader().getResourceAsStream(xmlFileName);
                is = new InputSource(ris);
            } else {
                FileInputStream fis = new FileInputStream(xmlFileName);
                is = new InputSource(fis);
            }
            // An InputSource built from a bare stream carries no declared encoding, so this
            // records "UTF-8" unless one was set on it.
            encoding = is.getEncoding();
            if (encoding == null)
                encoding = "UTF-8";
            
            Document doc;
            doc = db.parse(is);
            // Warnings reject the document just as errors do, so callers must check for a null
            // result or isValid.
            if ((eh.getErrors() > 0) || (eh.getWarnings() > 0)) {
                valid = false;
                return null;
            }

            return doc;
        } catch (ParserConfigurationException pce) {
            // Parser setup failures are converted to SAXException to fit the declared exceptions.
            throw new SAXException(pce);
        }
    }

}
