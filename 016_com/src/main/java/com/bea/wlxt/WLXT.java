package com.bea.wlxt;

import org.apache.xmlbeans.impl.common.EncodingMap;
import com.bea.wlxt.bintype.Bintype;
import com.bea.wlxt.bintype.BintypeException;
import com.bea.wlxt.mfl.MFLBinaryReader;
import com.bea.wlxt.mfl.MFLBinaryWriter;
import com.bea.wlxt.mfl.MFLDataType;
import com.bea.wlxt.mfl.MFLException;
import com.bea.wlxt.mfl.MFLParser;
import com.bea.wlxt.mfl.MFLRoot;
import com.bea.wlxt.mfl.ParseException;
import com.bea.xsltwrapper.XSLTWrapper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilterInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;

import org.apache.xerces.parsers.DOMParser;

/**
 * Extensible Translator implementation in Java
 *
 */
public class WLXT implements XT {

    /**
     * Maps URL to MFLRoot. URL keys compare through URL.equals and hashCode, which may resolve
     * host names. Hashtable rejects null keys and values.
     */
    private Hashtable mflDocuments = new Hashtable();
    private XSLTWrapper xsltEngine = new XSLTWrapper();

    private static final String STYLESHEET_PROPERTY_KEY          = "WLXT.stylesheets";
    private static final String MFL_PROPERTY_KEY                 = "WLXT.MFLDocuments";
    private static final String XSLTWRAPPER_STYLESHEET_PROPERTY_KEY = "XSLTWrapper.stylesheets";
    private static final String PROPERTY_DELIM                   = ",";

    /**
     * No setup is needed here. Field initializers create the engine and cache, and MFL documents
     * can still be loaded on demand without init.
     */
    public WLXT() throws RuntimeException {
    }

    /**
     * Initialize WLXT with the passed in properties: stylesheets,
     * MFL documents and user defined data types.
     *
     * @param properties Properties specified by the calling client
     * @exception WLXTException
     */
    public void init(Properties properties) throws WLXTException {
        // Initialize xslt stylesheets
        String xsltStylesheets = properties.getProperty(STYLESHEET_PROPERTY_KEY);
        if (xsltStylesheets != null) {
            // The caller's Properties object gets this second key, and only when WLXT.stylesheets
            // is set, because XSLTWrapper reads its own key name.
            properties.setProperty(XSLTWRAPPER_STYLESHEET_PROPERTY_KEY,
                                   xsltStylesheets);
            try {
                xsltEngine.init(properties);
            } catch (Exception e) {
                // A stylesheet failure stops init before any MFL documents or data types are
                // loaded.
                throw new WLXTException("ERROR: Unable to load stylesheets.", e);
            }
        }

        // Load all MFLDocuments specified in the configuration file
        String mflDocs = properties.getProperty(MFL_PROPERTY_KEY);
        if (mflDocs != null) {
            // Tokens between commas are used as URLs exactly as written. Empty tokens from
            // adjacent commas are skipped.
            StringTokenizer st = new StringTokenizer(mflDocs, PROPERTY_DELIM);
            // The first document that fails ends the loop. Documents loaded before it stay in the
            // cache.
            try {
                while (st.hasMoreTokens()) {
                    URL mflDocumentURI = new URL(st.nextToken());
                    addMFLDocument(mflDocumentURI);
                }
            } catch (Exception e) {
                throw new WLXTException("ERROR: Unable to load MFL documents.", e);
            }
        }

        // Load user defined data types
        String name = "";
        String typeName = "";
        String typeClass = "";
        try {
            // propertyNames also lists keys from the default Properties.
            Enumeration names = properties.propertyNames();
            while (names.hasMoreElements()) {
                name = (String)names.nextElement();
                if (name.startsWith("WLXT.datatype.")) {
                    // 14 is the length of the prefix "WLXT.datatype.", so the property
                    // WLXT.datatype.foo registers a type named foo.
                    typeName = name.substring(14);
                    typeClass = properties.getProperty(name);
                    // The named class needs a no-argument constructor it can reach and must
                    // implement Bintype. A ClassCastException is caught below like any other
                    // failure.
                    Bintype binType = (Bintype) Class.forName(typeClass).newInstance();
                    // Registration goes through a static method, so it is not held by this
                    // instance and reinit does not remove it.
                    addNewDataType(typeName, binType);
                }
            }
        } catch (Exception e) {
            // name and typeClass hold the last property reached, which is the one that failed.
            throw new WLXTException("Unable to add user defined type " + name + "=" + typeClass, e);
        }
    }

    /**
     * Initialize WLXT with the properties passed in through a properties
     * file.
     *
     * @param configPropertiesFile A string that references the properties
     *    file
     * @exception WLXTException
     */
    public void init(String configPropertiesFile) throws WLXTException {
        Properties properties = new Properties();

        File configFile = new File(configPropertiesFile);
        // Checked first so a missing file gives its own message instead of a general read failure.
        if (!configFile.exists()) {
            throw new WLXTException("ERROR: Properties file "+configPropertiesFile+" does not exist!");
        }

        try {
            properties.load(new FileInputStream(configFile));
        } catch (Exception e) {
            throw new WLXTException("ERROR: Unable to read properties file " +
                        configPropertiesFile + ".", e);
        }

        init(properties);
    }

    /**
     * Reinitializes the passed in stylesheet.
     *
     * @param stylesheetURI Location of the stylesheet
     * @exception WLXTException
     */
    public void reinitStylesheet(URL stylesheetURI) throws WLXTException {
        // Failures are wrapped with the stylesheet URL in the message.
        try {
            xsltEngine.reinit(stylesheetURI);
        } catch (Exception e) {
            throw new WLXTException("ERROR: Unable to load stylesheet" + stylesheetURI + ".", e);
        }
    }

    /**
     * Used to reinitialize the WLXT instance. Clears all stylesheets and MFL
     * documents from memory and initializes again with the given properties.
     *
     * @param properties Properties specified by the calling client
     * @exception WLXTException
     */
    public void reinit(Properties properties) throws WLXTException {
        // If the following init throws, the instance keeps the new, empty engine and cache.
        xsltEngine = null;
        xsltEngine = new XSLTWrapper();
        mflDocuments = null;
        mflDocuments = new Hashtable();
        init(properties);
    }

    /**
     * Loads and compiles the stylesheets (XSLT).
     *
     * Throws an exception if the stylesheet is malformed or does not exist.
     *
     * @param stylesheetURI  Stylesheet URI identifier
     * @exception WLXTException
     */
    public void addStylesheet(URL stylesheetURI) throws WLXTException {
        try {
            xsltEngine.addStylesheet(stylesheetURI);
        } catch (Exception e) {
            throw new WLXTException("ERROR: Unable to load stylesheet" + stylesheetURI + ".", e);
        }
    }

    /**
     * Loads and compiles the stylesheets (XSLT).
     *
     * Throws an exception if the stylesheet is malformed or does not exist.
     *
     * @param stylesheetURI  Stylesheet URI identifier
     * @param stylesheetInput The stylesheet content
     * @exception WLXTException
     */
    public void addStylesheet(URL stylesheetURI, InputSource stylesheetInput) throws WLXTException {
        try {
            xsltEngine.addStylesheet(stylesheetURI, stylesheetInput);
        } catch (Exception e) {
            throw new WLXTException("ERROR: Unable to load stylesheet" + stylesheetURI + ".", e);
        }
    }

    /**
     * Add an MFLDocument to the MFL document cache.
     * A dynamically loaded MFL will override the MFLDocument
     * loaded from the configuration file.
     *
     * @param mflDocumentURI  MFL Filename to parse
     * @exception WLXTException
     */
    public void addMFLDocument(URL mflDocumentURI) throws WLXTException {
        MFLParser mflParser = new MFLParser();
        MFLRoot mfl = null;
        // The URL is opened twice, first to scan the XML declaration up to the first '>' and then
        // to parse. The declaration gives an IANA name, which is mapped to a Java name for
        // InputStreamReader. The parser itself gets the IANA name.
        String ianaEncoding = extractEncodingFromXMLSource(mflDocumentURI);
        String javaEncoding = EncodingMap.getIANA2JavaMapping(ianaEncoding);
        try {
            InputStream stream = mflDocumentURI.openStream();
            InputStreamReader reader = new InputStreamReader(stream, javaEncoding);
            mflParser.setEncoding(ianaEncoding);
            mfl = mflParser.parseMFL(new InputSource(reader));
            reader.close();
            stream.close();
        } catch (Exception e) {
            throw new WLXTException("ERROR: Unable to parse MFL document " +
                        mflDocumentURI.toString() + ".", e);
        }

        // Replaces any MFL cached under the same URL, including one loaded from the configuration
        // file.
        mflDocuments.remove(mflDocumentURI);
        mflDocuments.put(mflDocumentURI, mfl);
    }

    /**
     * Add an MFLDocument to the MFL document cache.
     * A dynamically loaded MFL will override the MFLDocument
     * loaded from the configuration file.
     *
     * @param mflDocumentURI  MFL Location identifier
     * @param mflInput        The MFL document content
     * @exception WLXTException
     */
    public void addMFLDocument(URL mflDocumentURI, InputSource mflInput) throws WLXTException {
        MFLParser mflParser = new MFLParser();
        MFLRoot mfl = null;

        if (mflInput == null) {
            throw new WLXTException("ERROR: InputSource passed to addMFLDocument is null.");
        }

        try {
            // The only encoding hint taken is the one already on the InputSource. Nothing is
            // sniffed here.
            String encoding = mflInput.getEncoding();
            if (encoding != null) {
                mflParser.setEncoding(encoding);
            }
            mfl = mflParser.parseMFL(mflInput);
        } catch (Exception e) {
            throw new WLXTException("ERROR: Unable to parse MFL document.", e);
        }
        // A null URL makes the Hashtable throw NullPointerException here, after the parse has
        // already run.
        mflDocuments.remove(mflDocumentURI);
        mflDocuments.put(mflDocumentURI, mfl);
    }

    public void addMFLDocument(URL mflDocumentURI, MFLRoot mfl) throws WLXTException {
        // Checked up front because the Hashtable below throws on a null key or value.
        if (mflDocumentURI == null || mfl == null) {
            throw new WLXTException("ERROR: Null parameters passed to addMFLDocument.");
        }

        mflDocuments.remove(mflDocumentURI);
        mflDocuments.put(mflDocumentURI, mfl);
    }

    /**
     * Add an MFLDocument to the MFL document cache.
     * A dynamically loaded MFL will override the MFLDocument
     * loaded from the configuration file.
     *
     * @param mflDocumentURI  MFL URI identifier
     * @param mflInput        A stream that holds the MFL document
     * @exception WLXTException
     */
    public void addMFLDocument(URL mflDocumentURI, InputStream mflInput) throws WLXTException {
        // The sniffed encoding is set on the InputSource before it is handed on to be parsed.
        InputSource is = createInputSource(mflInput);
        addMFLDocument(mflDocumentURI, is);
    }

    /**
     * Add an MFLDocument to the MFL document cache.
     * A dynamically loaded MFL will override the MFLDocument
     * loaded from the configuration file.
     *
     * @param mflDocumentURI  MFL URI identifier
     * @param mflInput        A Reader that has the MFL document
     * @exception WLXTException
     */
    public void addMFLDocument(URL mflDocumentURI, Reader mflInput) throws WLXTException {
        // This overload does no encoding scan. The InputSource carries a character stream and no
        // encoding.
        addMFLDocument(mflDocumentURI, new InputSource(mflInput));
    }

    /**
     * Extract the encoding from <?xml ... encoding="xxx"?>
     */
    public String extractEncodingFromXMLSource(File file) throws WLXTException {
        StringBuffer buf = new StringBuffer();
        try {
            FileReader fr = new FileReader(file);
            int c;
            // Only characters up to the first '>' are kept, which is the end of the XML
            // declaration when one is present. With no declaration, the first tag is scanned, and
            // without the word "encoding" the platform default is used. FileReader decodes with
            // the platform default charset.
            while ((c = fr.read()) != '>' && c != -1) {
                buf.append((char) c);
            }
            fr.close();
        } catch (FileNotFoundException fnfE) {
            throw new WLXTException("ERROR: Unable to extract encoding from File " +
                        file.toString() + ".  File Not Found Exception.", fnfE);
        } catch (IOException ioE) {
            throw new WLXTException("ERROR: Unable to extract encoding from File " +
                        file.toString() + ".  File IO Exception.", ioE);
        }
        return extractEncodingFromXMLSource(buf.toString());
    }

    /**
     * Extract the encoding from <?xml ... encoding="xxx"?>
     */
    public String extractEncodingFromXMLSource(URL mflDoc) throws WLXTException {
        StringBuffer buf = new StringBuffer();
        try {
            InputStream stream = mflDoc.openStream();
            InputStreamReader reader = new InputStreamReader(stream);
            int c;
            while ((c = reader.read()) != '>' && c != -1) {
                buf.append((char) c);
            }
            stream.close();
            reader.close();
        } catch (FileNotFoundException fnfE) {
            throw new WLXTException("ERROR: Unable to extract encoding from URL " +
                        mflDoc.toString() + ".  Location Not Found Exception.", fnfE);
        } catch (IOException ioE) {
            throw new WLXTException("ERROR: Unable to extract encoding from URL " +
                        mflDoc.toString() + ".  Location IO Exception.", ioE);
        }
        return extractEncodingFromXMLSource(buf.toString());
    }

   /**
     * Extract the encoding from <?xml ... encoding="xxx"?>
     * If no encoding is declared, the default platform encoding is returned.
     */
    private static String extractEncodingFromXMLSource(InputStream stream) throws WLXTException {
        StringBuffer buf = new StringBuffer();
        try {
            InputStreamReader reader = new InputStreamReader(stream);
            int c;
            while ((c = reader.read()) != '>' && c != -1) {
                buf.append((char) c);
            }
            reader.close();
        } catch (IOException ioE) {
            throw new WLXTException("ERROR: Unable to extract encoding from InputStream " +
                        stream.toString() + ".  Location IO Exception.", ioE);
        }
        return extractEncodingFromXMLSource(buf.toString());
    }

    /**
     * Extract the encoding from <?xml ... encoding="xxx"?>
     * If no encoding is declared, the default platform encoding is returned.
     */
    private String extractEncodingFromXMLSource(Reader reader) throws WLXTException {
        StringBuffer buf = new StringBuffer();
        try {
            int c;
            while ((c = reader.read()) != '>' && c != -1) {
                buf.append((char) c);
            }
        } catch (IOException ioE) {
            throw new WLXTException("ERROR: Unable to extract encoding from Reader " +
                        reader.toString() + ".  Reader IO Exception.", ioE);
        }
        return extractEncodingFromXMLSource(buf.toString());
    }

    /**
     * Extract the encoding from <?xml ... encoding="xxx"?>
     * If no encoding is declared, the default platform encoding is returned.
     */
    public static String extractEncodingFromXMLSource(String text) {
        String encoding = null;
        // Only the first occurrence of "encoding" in the scanned text counts. For the text <?xml
        // version="1.0" encoding='UTF-8'? the rest after the word is ='UTF-8'?. Tokenizing on both
        // quote characters gives "=" first, which is skipped, and then UTF-8 as the result. If no
        // quote follows the word, nextToken throws NoSuchElementException.
        int index = text.indexOf("encoding");
        if (index == -1) {
            // The stream over this array is never read. The reader exists only so getEncoding
            // reports the platform default charset, and that Java name is then mapped to its IANA
            // form.
            ByteArrayInputStream in = new ByteArrayInputStream(new byte[97]);
            InputStreamReader re = new InputStreamReader(in);
            String javaEncoding = re.getEncoding();
            encoding = EncodingMap.getJava2IANAMapping(javaEncoding);
        } else {
            StringTokenizer tok = new StringTokenizer(text.substring(index + 8), "\"'");
            tok.nextToken();
            encoding = tok.nextToken();
        }
        return encoding;
    }

    /**
     * Create an InputSource with the correct encoding given the InputStream
     */
    private static InputSource createInputSource(InputStream xmlInput) throws WLXTException {
        InputStream is;
        try {
            // A stream without mark support is read fully into memory, so the encoding scan can
            // rewind it. The whole input is held in a byte array.
            if (!xmlInput.markSupported()) {
                ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                byte buf[] = new byte[2048];
                int n;
                do {
                    n = xmlInput.read(buf);
                    if (n > 0) {
                        byteStream.write(buf, 0, n);
                    }
                } while (n > 0);
                is = new ByteArrayInputStream(byteStream.toByteArray());
                // Closing a ByteArrayOutputStream has no effect. The bytes were already copied
                // out.
                byteStream.close();
            } else {
                is = xmlInput;
            }
        } catch (IOException ioE) {
            throw new WLXTException("ERROR: Unable to extract encoding from InputStream " +
                        xmlInput.toString() + ".  Location IO Exception.", ioE);
        }
        // The stream path stores the sniffed IANA name as is. The Reader path below maps it to a
        // Java name first.
        String encoding = sniffEncodingFromMarkedInputStream(is);
        InputSource isrc = new InputSource(is);
        isrc.setEncoding(encoding);
        return isrc;
    }

    /**
     * Given an InputStream with a mark supported, extract the encoding
     * and reset the stream.  Defaults to the platform encoding.
     */
    public static String sniffEncodingFromMarkedInputStream(InputStream is) throws WLXTException {
        // The 1000 limit covers what the declaration scan pulls from the stream. A
        // ByteArrayInputStream ignores the limit and always returns to the mark.
        is.mark(1000);
        // This call closes its reader, so it is given a wrapper whose close leaves the stream
        // open, and the stream can still be reset afterwards.
        String encoding = extractEncodingFromXMLSource(new FilterInputStream(is) {
            public void close() {
            }
        });
        try {
            is.reset();
        } catch (IOException ioE) {
            throw new WLXTException("ERROR: Unable to reset InputStream " +
                        is.toString() + ".  Location IO Exception.", ioE);
        }
        return encoding;
    }

    /**
     * Create an InputSource with the correct encoding given the Reader
     */
    private InputSource createInputSource(Reader xmlInput) throws WLXTException {
        Reader reader;
        try {
            if (!xmlInput.markSupported()) {
                CharArrayWriter charWriter = new CharArrayWriter();
                char buf[] = new char[2048];
                int n;
                do {
                    n = xmlInput.read(buf);
                    if (n > 0) {
                        charWriter.write(buf, 0, n);
                    }
                } while (n > 0);
                reader = new CharArrayReader(charWriter.toCharArray());
                charWriter.close();
            } else {
                reader = xmlInput;
            }
        } catch (IOException ioE) {
            throw new WLXTException("ERROR: Unable to extract encoding from Reader " +
                        xmlInput.toString() + ".  Location IO Exception.", ioE);
        }
        try {
            // This reader is not closed by the scan, which lets reset return to the start.
            reader.mark(1000);
        } catch (IOException ioE) {
            throw new WLXTException("ERROR: Unable to mark Reader " +
                        xmlInput.toString() + ".  Location IO Exception.", ioE);
        }
        String encoding = extractEncodingFromXMLSource(reader);
        try {
            reader.reset();
        } catch (IOException ioE) {
            throw new WLXTException("ERROR: Unable to reset Reader " +
                        xmlInput.toString() + ".  Location IO Exception.", ioE);
        }
        InputSource isrc = new InputSource(reader);
        // Unlike the stream variant, the Reader variant stores the Java charset name here, not the
        // IANA name.
        isrc.setEncoding(EncodingMap.getIANA2JavaMapping(encoding));
        return isrc;
    }

    /**
     * Clears the MFL cache
     *
     */
    public void clearMFLCache() {
        mflDocuments.clear();
    }

    /**
     * Get the MFLDocument associated with an MFLDocumentURI, loading it
     * if it is not cached yet.
     *
     * @param mflDocumentURI  MFL Location identifier
     * @exception WLXTException
     */
    public MFLRoot getMFLDocument(URL mflDocumentURI) throws WLXTException {
        MFLRoot mfl = null;

        // Every lookup is counted, and only found entries count as hits. The delta accessors
        // report against these totals.
        requests++;
        mfl = (MFLRoot)mflDocuments.get(mflDocumentURI);
        if (mfl == null) {
            // On a miss, the URL is opened and parsed. If that fails, the exception propagates and
            // nothing is cached.
            addMFLDocument(mflDocumentURI);
            mfl = (MFLRoot)mflDocuments.get(mflDocumentURI);
        }
        else {
            cacheHits++;
        }
        return mfl;
    }

    /**
     * Parses a binary input stream to a DOM using MFL document
     * referenced by mflURI.
     *
     * @param mflURI the URI identifying the MFL document
     * @param binaryInput the binary input stream
     * @param debug the PrintWriter to which debugging info is written
     * @return the DOM representation
     * @exception WLXTException will be thrown on error
     */
    public Document parse(URL mflURI, InputStream binaryInput, PrintWriter debug, boolean escape)
        throws WLXTException {
        // The overloads without an escape argument pass true.
        return parse(mflURI, binaryInput, null, null, null, debug, escape);
    }

    /**
     * Parses a binary input stream to a DOM using MFL document
     * referenced by mflURI.
     *
     * @param mflURI the URI identifying the MFL document
     * @param binaryInput the binary input stream
     * @param debug the PrintWriter to which debugging info is written
     * @return the DOM representation
     * @exception WLXTException will be thrown on error
     */
    public Document parse(URL mflURI, InputStream binaryInput, PrintWriter debug)
        throws WLXTException {
        return parse(mflURI, binaryInput, null, null, null, debug, true);
    }

    /**
     * Parses a binary input stream to a DOM using MFL document
     * referenced by mflURI with a DTD.
     *
     * @param mflURI the URI identifying the MFL document
     * @param binaryInput the binary input stream
     * @param dtdSystemId the DTD system ID
     * @param debug the PrintWriter to which debugging info is written
     * @return the DOM representation
     * @exception WLXTException will be thrown on error
     */
    public Document parse(URL mflURI, InputStream binaryInput, String dtdSystemId, PrintWriter debug)
        throws WLXTException {
        return parse(mflURI, binaryInput, dtdSystemId, null, null, debug, true);
    }

    public Document parse(URL mflURI, InputStream binaryInput,
                          String defaultNamespace, String schemaLocation,
                          PrintWriter debug)
        throws WLXTException {
        // Passing a namespace and a schema location leaves the DTD system ID null.
        return parse(mflURI, binaryInput, null, defaultNamespace, schemaLocation, debug, true);
    }

    private Document parse(URL mflURI, InputStream binaryInput, String dtdSystemId,
                           String defaultNamespace, String schemaLocation, PrintWriter debug, boolean escape)
        throws WLXTException {
        MFLBinaryReader binaryReader = new MFLBinaryReader();
        MFLRoot mfl = getMFLDocument(mflURI);
        Document resultDoc = null;

        try {
            binaryReader.setEscape(escape);
            // parse against a copy so the cached MFL document is left untouched
            MFLRoot mflClone = (MFLRoot)mfl.clone();
            // Null DTD, namespace or schema arguments are passed on unchanged to the reader.
            resultDoc = binaryReader.read(mflClone, binaryInput,
                                          dtdSystemId, defaultNamespace,
                                          schemaLocation,
                                          debug);
            return resultDoc;
        }
        catch (MFLException e) {
            throw new WLXTException(e);
        }
        catch (ParseException e) {
            throw new WLXTException(e);
        }
    }

    /**
     * Serialize a DOM to an output stream using MFL document
     * specified by mflURI.
     *
     * @param mflURI the URI identifying the MFL document
     * @param document the DOM representation
     * @param binaryOutput the output stream to which binary output
     * is written
     * @param debug the PrintWriter to which debugging info is written
     */
    public void serialize(URL mflURI, Document document, OutputStream binaryOutput, PrintWriter debug)
        throws WLXTException {
        MFLRoot mfl = getMFLDocument(mflURI);
        serialize(mfl, document, binaryOutput, debug);
    }

    /**
     * Serialize a DOM to an output stream using a MFL document object
     *
     * @param mfl the mfl document object
     * @param document the DOM representation
     * @param binaryOutput the output stream to which binary output
     * is written
     * @param debug the PrintWriter to which debugging info is written
     */
    public static void serialize(MFLRoot mfl, Document document, OutputStream binaryOutput, PrintWriter debug)
        throws WLXTException {
        MFLBinaryWriter binaryWriter = new MFLBinaryWriter();
        try {
            // The given MFL object is used directly, without the copy that parse makes.
            binaryWriter.write(document, mfl, binaryOutput, debug);
        }
        catch (MFLException e) {
            throw new WLXTException(e);
        }
        catch (BintypeException e) {
            throw new WLXTException(e);
        }
    }

    /**
     * Parse an XML input and serialize it to binary using the MFL document
     * specified by mflURI.
     *
     * @param mflURI the URI identifying the MFL document
     * @param xmlInput the InputStream containing the XML
     * @param binaryOutput the output stream to which binary output
     * is written
     */
    public void serialize(URL mflURI, InputStream xmlInput, OutputStream binaryOutput)
        throws WLXTException {
        InputSource is = new InputSource(xmlInput);
        serialize(mflURI, is, binaryOutput, null);
    }

    /**
     * Parse an XML input and serialize it to binary using the MFL document
     * specified by mflURI.
     *
     * @param mflURI the URI identifying the MFL document
     * @param xmlInput the InputSource containing the XML
     * @param binaryOutput the output stream to which binary output
     * is written
     */
    public void serialize(URL mflURI, InputSource xmlInput, OutputStream binaryOutput)
        throws WLXTException {
        serialize(mflURI, xmlInput, binaryOutput, null);
    }

    /**
     * Parse an XML input and serialize it to binary using the MFL document
     * specified by mflURI.
     *
     * @param mflURI the URI identifying the MFL document
     * @param xmlInput the InputStream containing the XML
     * @param binaryOutput the output stream to which binary output
     * is written
     * @param debug the PrintWriter to which debugging info is written
     */
    public void serialize(URL mflURI, InputStream xmlInput, OutputStream binaryOutput, PrintWriter debug)
        throws WLXTException {
        InputSource is = new InputSource(xmlInput);
        serialize(mflURI, is, binaryOutput, debug);
    }

    /**
     * Parse an XML input and serialize it to binary using the MFL document
     * specified by mflURI.
     *
     * @param mflURI the URI identifying the MFL document
     * @param xmlInput the InputSource containing the XML
     * @param binaryOutput the output stream to which binary output
     * is written
     * @param debug the PrintWriter to which debugging info is written
     */
    public void serialize(URL mflURI, InputSource xmlInput, OutputStream binaryOutput, PrintWriter debug)
        throws WLXTException {
        MFLBinaryWriter binaryWriter = new MFLBinaryWriter();
        MFLRoot mfl = getMFLDocument(mflURI);
        Document document = null;
        try {
            DOMParser parser = new DOMParser();
            // do not resolve external entities of the XML input
            parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
            parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            parser.setProperty("http://apache.org/xml/properties/security-manager",
                               new org.apache.xerces.util.SecurityManager());
            parser.parse(xmlInput);
            document = parser.getDocument();
        } catch (SAXParseException e) {
            if (debug != null) {
                debug.println("ERROR: Parse of XML input failed.");
            }
            // The parse position is written into the message, and the SAXParseException is not
            // attached as the cause.
            throw new WLXTException("XML parse error at line "+e.getLineNumber()+" column "+e.getColumnNumber()+" : "+e.getMessage());
        } catch (Exception e) {
            if (debug != null) {
                debug.println("ERROR: Parse of XML input failed.");
            }
            throw new WLXTException(e);
        }

        try {
            binaryWriter.write(document, mfl, binaryOutput, debug);
        }
        catch (MFLException e) {
            throw new WLXTException(e);
        }
        catch (BintypeException e) {
            throw new WLXTException(e);
        }
    }

    /**
     * transforms an XML input to an xml output using a stylesheet.
     *
     * @param xmlInput the input
     * @param out the output stream
     * @param stylesheetURI the URI identifying the stylesheet
     * @exception WLXTException will be thrown on error
     */
    public void transform(InputSource xmlInput, OutputStream out, URL stylesheetURI)
        throws WLXTException {

        try {
            // The caller's InputSource is changed in place: its IANA encoding name is replaced by
            // the Java name.
            String encoding = xmlInput.getEncoding();
            if (encoding != null) {
                xmlInput.setEncoding(EncodingMap.getIANA2JavaMapping(encoding));
            }
            xsltEngine.transform(xmlInput, new StreamResult(out), stylesheetURI);
        }
        catch (Exception e) {
            throw new WLXTException("ERROR: Unable to perform XSLT transformation using stylesheet " + stylesheetURI, e);
        }
    }

    /**
     * transforms an XML input in DOM representation to an xml output
     * using a stylesheet.
     *
     * @param document the input
     * @param out the output stream
     * @param stylesheetURI the URI identifying the stylesheet
     * @exception WLXTException will be thrown on error
     */
    public void transform(Document document, OutputStream out, URL stylesheetURI)
        throws WLXTException {

        try {
            xsltEngine.transform(document, new StreamResult(out), stylesheetURI);
        }
        catch (Exception e) {
            throw new WLXTException("ERROR: Unable to perform XSLT transformation using stylesheet " + stylesheetURI, e);
        }
    }

    /**
     * transforms an XML input to a DOM using a stylesheet.
     *
     * @param xmlInput the input
     * @param stylesheetURI the URI identifying the stylesheet
     * @return the DOM representation
     * @exception WLXTException will be thrown on error
     */
    public Document transform(InputSource xmlInput, URL stylesheetURI)
        throws WLXTException {
        DOMResult result = new DOMResult();

        try {
            String encoding = xmlInput.getEncoding();
            if (encoding != null) {
                xmlInput.setEncoding(EncodingMap.getIANA2JavaMapping(encoding));
            }
            xsltEngine.transform(xmlInput, result, stylesheetURI);
        }
        catch (Exception e) {
            throw new WLXTException("ERROR: Unable to perform XSLT transformation using stylesheet " + stylesheetURI, e);
        }

        // With no node given to DOMResult, the transformer creates the result node, which is
        // expected to be a Document.
        return (Document)result.getNode();
    }

    /**
     * transforms an XML input in DOM representation to a DOM using
     * a stylesheet.
     *
     * @param document the input
     * @param stylesheetURI the URI identifying the stylesheet
     * @return the DOM representation
     * @exception WLXTException will be thrown on error
     */
    public Document transform(Document document, URL stylesheetURI)
        throws WLXTException {
        DOMResult result = new DOMResult();

        try {
            xsltEngine.transform(document, result, stylesheetURI);
        }
        catch (Exception e) {
            throw new WLXTException("ERROR: Unable to perform XSLT transformation using stylesheet " + stylesheetURI, e);
        }

        return (Document)result.getNode();
    }

    /**
     * Formats an XML DOM as a string with indentation.
     *
     * @param doc the DOM
     * @param initIndent the initial indent level
     * @param indent the indent level for each subelement
     * @return the serialized xml
     */
    public static String stringDOM(Document doc, int initIndent, int indent) {
        StringWriter sw = new StringWriter();
        PrintWriter  pw = new PrintWriter(sw);

        printDOM(doc, pw, initIndent, indent);
        pw.flush();
        return sw.toString();
    }

    /**
     * Formats an XML DOM as a string with indentation.
     *
     * @param doc the DOM
     * @param initIndent the initial indent level
     * @param indent the indent level for each subelement
     * @param encoding the encoding to use in the serialized xml
     * @return the serialized xml
     */
    public static String stringDOM(Document doc, int initIndent, int indent, String encoding) {
        StringWriter sw = new StringWriter();
        PrintWriter  pw = new PrintWriter(sw);

        // The level starts at 0, and initIndent and indent shift one position compared with the
        // parameter names.
        printDOM(doc, pw, 0, initIndent, indent, encoding);
        pw.flush();
        return sw.toString();
    }

    /**
     * Prints XML DOM with no initial indentation and an indent of two
     * for each subelement.
     *
     * @param document The DOM document
     * @param out The PrintWriter to which serialized XML is printed
     */
    public static void printDOM(Document document, PrintWriter out) {
        // Uses no initial indent and 2 spaces per nesting level.
        printDOM(document, out, 0, 0, 2);
        out.flush();
    }

    /**
     * Prints XML DOM with initial and subelement indentation.
     *
     * @param document The DOM document
     * @param out The PrintWriter to which serialized XML is printed
     * @param initialIndent the initial indent level
     * @param indent the indent level for each subelement
     */
    public static void printDOM(Document document, PrintWriter out, int initialIndent, int indent) {
        printDOM(document, out, 0, initialIndent, indent);
        out.flush();
    }

    /*
     * private recursive call to Node
     */
    private static void printDOM(Node node, PrintWriter out, int level, int initialIndent, int indent) {
        printDOM(node, out, level, initialIndent, indent, null);
        out.flush();
    }

    /*
     * recursive call to Node
     */
    public static void printDOM(Node node, PrintWriter out, int level, int initialIndent, int indent, String encoding) {
        boolean indentEndTag = false;

        if (node == null) return;

        String localEncoding = null;
        // Only the DOCUMENT_NODE case uses localEncoding, but it is worked out on every call.
        int charCount = 97;
        ByteArrayInputStream in = new ByteArrayInputStream(new byte[charCount]);
        InputStreamReader re = new InputStreamReader(in);
        String javaEncoding = re.getEncoding();
        localEncoding = EncodingMap.getJava2IANAMapping(javaEncoding);

        int type = node.getNodeType();

        switch (type) {
            case Node.DOCUMENT_NODE: {
                // The first indent call writes initialIndent spaces, and the second adds level
                // times indent. With initialIndent 4, indent 2 and level 3, the line starts with
                // 10 spaces.
                indent(out, 1, initialIndent);
                // With no encoding given, the declaration names the platform default charset in
                // IANA form.
                if (encoding == null) {
                    out.print("<?xml version=\"1.0\" encoding=\"" + localEncoding + "\"?>");
                } else {
                    out.print("<?xml version=\"1.0\" encoding=\"" + encoding + "\"?>");
                }
                // With indent 0, insertNewLine writes nothing, so the whole document comes out on
                // one line.
                insertNewLine(out, indent);
                Document doc = (Document)node;
                if (doc.getDoctype() != null) {
                    DocumentType doctype = ((Document)node).getDoctype();
                    out.print("<!DOCTYPE "+doctype.getName()+" ");
                    if (doctype.getPublicId() != null) {
                        out.print("PUBLIC "+doctype.getPublicId()+" ");
                    }
                    if (doctype.getSystemId() != null) {
                        out.print("SYSTEM '"+doctype.getSystemId()+"' ");
                    }
                    out.print(">");
                    insertNewLine(out, indent);
                }
                // The document element always starts at level 0. The five-argument overload passes
                // a null encoding, which only the document node reads.
                printDOM(((Document)node).getDocumentElement(), out, 0, initialIndent, indent);
                break;
            }

            case Node.ELEMENT_NODE: {
                indent(out, 1, initialIndent);
                indent(out, level, indent);
                out.print('<');
                out.print( node.getNodeName() );
                NamedNodeMap attrs = node.getAttributes();
                for (int i = 0; i < attrs.getLength(); i++) {
                    Node attr = attrs.item(i);
                    out.print(' ');
                    out.print(attr.getNodeName());
                    out.print("=\"");
                    out.print(escapeAttribute(attr.getNodeValue()));
                    out.print('"');
                }
                out.print('>');

                NodeList children = node.getChildNodes();
                if (children != null) {
                    int len = children.getLength();
                    if (len > 0) {
                        // A first child that is text keeps the content inline, as in <a>x</a>. Any
                        // other first child puts children on their own lines and indents the end
                        // tag.
                        if (children.item(0).getNodeType() != Node.TEXT_NODE) {
                            indentEndTag = true;
                            insertNewLine(out, indent);
                        }
                    }
                    for (int i = 0; i < len; i++) {
                        // Recursion goes through the five-argument overload, which flushes after
                        // each child.
                        printDOM(children.item(i), out, level+1, initialIndent, indent);
                    }
                }
                break;
            }

            // Entity references are printed inline with no indent or newline.
            case Node.ENTITY_REFERENCE_NODE: {
                out.print('&');
                out.print(node.getNodeName());
                out.print(';');
                break;
            }

            case Node.CDATA_SECTION_NODE: {
                indent(out, 1, initialIndent);
                indent(out, level, indent);
                out.print("<![CDATA[");
                out.print(node.getNodeValue());
                out.print("]]>");
                insertNewLine(out, indent);
                break;
            }

            case Node.TEXT_NODE: {
                out.print(escapeText(node.getNodeValue()));
                break;
            }

            case Node.PROCESSING_INSTRUCTION_NODE: {
                indent(out, 1, initialIndent);
                indent(out, level, indent);
                out.print("<?");
                out.print(node.getNodeName());
                String data = node.getNodeValue();
                if (data != null && data.length() > 0) {
                    out.print(' ');
                    out.print(data);
                }
                out.print("?>");
                insertNewLine(out, indent);
                break;
            }

            case Node.COMMENT_NODE: {
                indent(out, 1, initialIndent);
                indent(out, level, indent);
                out.print("<!-- " + node.getNodeValue() + " -->");
                insertNewLine(out, indent);
                break;
            }
        }

        // Every element gets an explicit end tag, so an empty element prints as <a></a>.
        if (type == Node.ELEMENT_NODE) {
            if (indentEndTag) {
                indent(out, 1, initialIndent);
                indent(out, level, indent);
            }
            out.print("</");
            out.print(node.getNodeName());
            out.print(">");
            insertNewLine(out, indent);
        }
    }

    /**
     * Returns well-formatted XML text.
     * @param document The DOM document
     * @param initialIndent Initial indentation level
     * @param indent Indent level for each subelement
     * @return Serialized XML
     */
    public static String getXMLText(Document document, int initialIndent, int indent) {
        StringWriter out = new StringWriter();
        // The PrintWriter flushes on println, and the five-argument overload also flushes at the
        // end.
        printDOM(document, new PrintWriter(out, true), 0, initialIndent, indent);
        return out.toString();
    }

    /**
     * Adds a new MFLDataType to the datatype dispatch table.
     *
     * @param name MFLName of MFL datatype
     * @param binType Java class to be instantiated for the given name
     */
    public static void addNewDataType(String name, Bintype binType) {
        // A static registry entry, so it is not tied to any one WLXT instance.
        MFLDataType.addNewDataType(name, binType);
    }

    /**
     * Removes an MFLDataType.
     * 
     * @param name MFLName of MFL datatype to remove
     */
    public static void removeDataType(String name) {
        MFLDataType.removeDataType(name);
    }

    /*
     * Helper methods
     */
    private static void indent(PrintWriter out, int level, int indent) {
        // A level or indent of zero or below writes no spaces.
        int spaces = level * indent;
        while (spaces-- > 0) {
            out.print(" ");
        }
    }

    private static String escapeAttribute(String value) {
        return escapeText(value).replace("\"", "&quot;");
    }

    private static String escapeText(String value) {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '&') {
                buf.append("&amp;");
            } else if (c == '<') {
                buf.append("&lt;");
            } else {
                buf.append(c);
            }
        }
        return buf.toString();
    }

    private static void insertNewLine(PrintWriter out, int indent) {
        // An indent of 0 turns off all line breaks, not just indentation.
        if (indent != 0) {
            out.println();
        }
    }

    // Package private version and cache statistics accessors
    int getVersion() {
        return version;
    }

    void setVersion(int version) {
        this.version = version;
    }

    int getTotalRequests() {
        return requests;
    }

    int getCacheHits() {
        return cacheHits;
    }

    /**
     * Each call returns the count since the previous call and moves the baseline. With 10 requests
     * and a baseline of 4, it returns 6 and the baseline becomes 10.
     */
    int getDeltaRequests() {
        int ret = requests - oldRequests;
        oldRequests = requests;
        return ret;
    }

    /**
     * Works like getDeltaRequests, with its own baseline, for hits.
     */
    int getDeltaCacheHits() {
        int ret = cacheHits - oldCacheHits;
        oldCacheHits = cacheHits;
        return ret;
    }

    private int version    = 0;
    private int requests   = 0;
    private int oldRequests = 0;
    private int cacheHits = 0;
    private int oldCacheHits = 0;

    /**
     * The public static void main for testing the WLXT APIs.
     *
     */
    public static void main(String args[]) {
        try {
            // init is never called, so configured stylesheets and data types are not loaded. The
            // MFL document is loaded on demand from args[0].
            WLXT wlxt = new WLXT();

            // Test Binary Translation
            java.net.URL mflURL = new URL(args[0]);
            java.io.File xmlFile = new java.io.File(args[1]);

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Round trip: the XML file in args[1] is serialized to binary and then parsed back,
            // and the resulting DOM is discarded.
            wlxt.serialize(mflURL, new FileInputStream(xmlFile), out, null);

            ByteArrayInputStream bin = new ByteArrayInputStream(out.toByteArray());
            wlxt.parse(mflURL, bin, null);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
