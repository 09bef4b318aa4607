/*
 * Converts between XML and MFL-described binary data in both directions. When the MFLRoot reports
 * streaming support it uses a streaming class, and otherwise it goes through a full in-memory DOM.
 * The XML-to-binary path copies XML events into a Xerces document and serializes that with WLXT.
 * The binary-to-XML path reads the whole input into a document and exposes it as tokens through
 * DOMAdaptor.
 */
package com.bea.wli.transform.xt;

import com.bea.wlxt.WLXT;
import com.bea.wlxt.WLXTException;
import com.bea.wlxt.mfl.MFLBinaryReader;
import com.bea.wlxt.mfl.MFLException;
import com.bea.wlxt.mfl.MFLRoot;
import com.bea.wlxt.mfl.ParseException;
import com.bea.xquery.xdbc.iterators.TokenSource;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.w3c.dom.Document;

import org.apache.xerces.dom.DocumentImpl;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import weblogic.xml.stream.XMLOutputStream;
import weblogic.xml.stream.XMLOutputStreamFactory;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * Help converting the XML InputStream into the Token Iterator, and MFL Language
 * Also for converting back
 */
public class XTHelper {

    /**
     * All calls share one factory, which is created when the class loads.
     */
    private static XMLOutputStreamFactory outputFactory = XMLOutputStreamFactory.newInstance();

    // Convert the XMLInputStream to InputStream, 
    // a special BinaryInputStream will be used if streaming is supported
    public static InputStream xtXMLToInputStream(MFLRoot mfl, XMLInputStream xml) throws WLXTException {
        if(mfl.outputStreamingSupported()) {
            return new MFLBinaryInputStream(mfl, xml);
        } else {
            // The fallback buffers the entire serialized output in memory before returning a
            // stream over it.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            xtXMLToOutputStream(mfl, xml, out);
            return new ByteArrayInputStream(out.toByteArray());
        }
    }

    public static void xtXMLToOutputStream(MFLRoot mfl, XMLInputStream xml, OutputStream out) throws WLXTException {
        // XML events are first copied into this DOM because WLXT.serialize is given a document,
        // not a stream.
        DocumentImpl domDoc = new DocumentImpl();
        XMLOutputStream outXMLStream;
        try {
            outXMLStream = outputFactory.newOutputStream(domDoc);
            outXMLStream.add(xml);
            // Closing completes the document before it is serialized.
            outXMLStream.close();
        } catch (XMLStreamException xe) {
            // Stream errors are wrapped so that callers deal only with WLXTException.
            throw new WLXTException(xe);
        }
        WLXT.serialize(mfl, domDoc, out, null);
    }    

    // Convert the InputStream to a TokenSource, a special BinaryStreamTokenIterator
    // will be used if full streaming is supported
    public static TokenSource xtInputStreamToXML(
            MFLRoot mfl,
            InputStream binary)
            throws WLXTException {
        if (mfl.streamingSupported()) {
            // The streaming iterator receives the binary stream still open, and this method does
            // not close it on this branch.
            return new BinaryStreamTokenIterator(mfl, binary);
        } else {
            try {
                       
	        Document resultDoc = null;
		
		        try {
		            MFLBinaryReader binaryReader = new MFLBinaryReader();
		            binaryReader.setEscape(false);
		            resultDoc =  binaryReader.read (mfl, binary, null, null, null, null);                
		        } catch (MFLException e) {
		            // MFL failures and parse failures both become WLXTException, with the original
		            // kept as the cause.
		            throw new WLXTException(e);
		        } catch (ParseException e) {
		            throw new WLXTException(e);
		        }
		            
		        return new DOMAdaptor(resultDoc);
                } finally {
                    // The input is closed whether the read succeeds or throws, and any error from
                    // closing is dropped.
                    try {
                        binary.close();
                    } catch (IOException e) {
                        // ignore
                    }
                }
        }
    }
}
