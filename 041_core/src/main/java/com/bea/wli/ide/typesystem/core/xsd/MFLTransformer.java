/*
 * Converts between MFL binary data and XML text, using a workspace MFL file as the format
 * description. Both directions first call createMFLRoot, which reads that file, generates an XSD
 * from it and parses the XSD into a node tree that drives the token reader or writer. mflToXML
 * replays decoded tokens as SAX events into an XmlBeans handler; xmlToMFL feeds the XML through a
 * SAX tokenizer into an in-memory byte buffer. Checked failures are wrapped in
 * TransformationException while runtime exceptions pass through unchanged.
 */
package com.bea.wli.ide.typesystem.core.xsd;

import com.bea.binxml.v2.readers.SaxTokenReader;
import com.bea.binxml.v2.writers.SaxTokenizer;
import com.bea.ide.common.util.ResourceUtil;
import com.bea.nonxml.model.Node;
import com.bea.nonxml.readers.TokenNonXMLReader;
import com.bea.nonxml.util.NonXMLNodeGenerator;
import com.bea.nonxml.util.NonXMLSchemaGenerator;
import com.bea.nonxml.writers.TokenNonXMLWriter;
import com.bea.wli.ide.typesystem.core.TypeSystemCore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlSaxHandler;
import org.apache.xmlbeans.impl.common.ReaderInputStream;
import org.apache.xmlbeans.impl.common.SniffedXmlReader;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.xml.sax.SAXException;

public class MFLTransformer {

    /**
     * Carries a checked exception from a conversion as its cause.
     */
    @SuppressWarnings("serial")
    public static class TransformationException extends Exception {
        public TransformationException(Throwable cause) {
            super(cause);
        }
    }

    //
    // public api
    //

    /**
     * Converts a buffer of MFL to an XML string.
     */
    public static String mflToXML(byte[] mfl, IFile file) throws TransformationException {
        // Make the MFL bytes into SaxTokens. Send into a SaxTokenReader to trigger SAX events,
        // send into an XML handler to create an XML string.
        try {
            // The format tree is rebuilt on every call, so each conversion rereads the MFL file
            // and regenerates its schema.
            Node mflRoot = createMFLRoot(file);
            InputStream input = new ByteArrayInputStream(mfl);
            // Decodes the raw bytes into tokens according to the format tree.
            TokenNonXMLReader tokenReader = new TokenNonXMLReader(input, mflRoot);
            XmlSaxHandler handler = XmlObject.Factory.newXmlSaxHandler();
            // Replays the tokens as SAX events into both the content and lexical handlers of the
            // XmlBeans handler, which builds the XmlObject.
            SaxTokenReader saxReader = new SaxTokenReader(tokenReader,
                    handler.getContentHandler(), handler.getLexicalHandler());
            try {
                saxReader.process();
            } finally {
                // Closed in finally so the reader is released even when processing throws.
                saxReader.close();
            }
            // Serializes the XmlObject built from the events as XML text.
            return handler.getObject().toString();
        }
        catch (Exception e) {
            // Unchecked exceptions are rethrown as is, so TransformationException only ever wraps
            // checked ones.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new TransformationException(e);
        }
    }

    /**
     * Converts an XML string to an MFL buffer.
     */
    public static byte[] xmlToMFL(String xml, IFile file) throws TransformationException {
        // Parse the XML, sending SAX events to a SaxTokenWriter so as to get a stream of
        // SaxTokens, and hence MFL.
        try {
            Node mflRoot = createMFLRoot(file);
            // Sniffs the encoding named in the XML declaration, if there is one.
            SniffedXmlReader xmlReader = new SniffedXmlReader(new StringReader(xml));
            // Without a declared encoding UTF-8 is used; with a declaration naming ISO-8859-1, the
            // characters are re-encoded to ISO-8859-1 bytes, matching what the parser expects from
            // that declaration.
            String encoding = xmlReader.getXmlEncoding() != null ? xmlReader
                    .getXmlEncoding() : "UTF-8";
            InputStream xmlInput = new ReaderInputStream(xmlReader, encoding);
            ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
            TokenNonXMLWriter tokenWriter = new TokenNonXMLWriter(new DataOutputStream(byteOutput),
                    mflRoot);
            // Parses the XML and writes MFL tokens into the byte buffer, which holds the full
            // result once process returns.
            new SaxTokenizer(tokenWriter, xmlInput).process();
            return byteOutput.toByteArray();
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new TransformationException(e);
        }
    }

    /**
     * Reads the MFL file, turns it into an XSD string and parses that into the node tree that both
     * the token reader and the token writer need.
     */
    private static Node createMFLRoot(IFile file) throws CoreException, IOException, SAXException,
            ParserConfigurationException, XmlException {
        // The true flag forces reading even if the workspace resource is out of sync with the file
        // system.
        InputStream content = file.getContents(true);
        // Temporarily use this class's classloader as the context classloader
        // while generating and parsing the schema.
        ClassLoader oldCL = Thread.currentThread().getContextClassLoader();
        // The loader saved above is put back in the finally block, even when schema generation or
        // parsing throws.
        Thread.currentThread().setContextClassLoader(MFLTransformer.class.getClassLoader());
        try {
            // Passes the plugin's schema folder as an external URL string.
            String xsdString = NonXMLSchemaGenerator.genXsdFromMfl("", content, ResourceUtil
                    .getURLForPath(TypeSystemCore.id(), "schema/").toExternalForm());
            return NonXMLNodeGenerator.parseXsd(xsdString);
        } finally {
            // Closes the MFL file stream on every path, including failures.
            content.close();
            Thread.currentThread().setContextClassLoader(oldCL);
        }
    }
}
