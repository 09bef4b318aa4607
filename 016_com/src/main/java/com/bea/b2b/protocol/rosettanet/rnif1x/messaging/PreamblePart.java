/*
 * Holds the four preamble fields (timestamp, administering authority code, usage code and version)
 * and converts them to and from XML. parse reads an incoming preamble without DTD validation and
 * copies each field out by path. writeTo writes the current fields back in a fixed layout.
 * getCurrentDocument, when no document is held yet, writes the fields into memory and reads them
 * back so that a DOM is available. The fields start at defaults, except the timestamp, which stays
 * null until parse or setDateTimeStamp sets it.
 */
package com.bea.b2b.protocol.rosettanet.rnif1x.messaging;

import com.bea.b2b.protocol.messaging.MessagingException;
import com.bea.b2b.protocol.messaging.Part;
import com.bea.b2b.protocol.messaging.XMLPart;
import com.bea.b2b.protocol.rosettanet.RNProtocolHelper;
import com.bea.b2b.protocol.rosettanet.messaging.RNPart;
import com.bea.eci.logging.Debug;
import org.apache.xmlbeans.XmlException;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

import org.w3c.dom.Document;

public class PreamblePart
    extends RNPart {
    /** Constant for serialVersionUID
     */
    static final long serialVersionUID = 7838988896276246762L;

    /**
     * Paths handed to getNodeValue in parse, one for each preamble child element.
     */
    private static final String DateTimeStamp = "//Preamble/DateTimeStamp";
    private static final String GlobalAdministeringAuthorityCode = "//Preamble/GlobalAdministeringAuthorityCode";
    private static final String GlobalUsageCode = "//Preamble/GlobalUsageCode";
    private static final String VersionIdentifier = "//Preamble/VersionIdentifier";

    /**
     * These defaults apply to a part built in code. parse replaces all four fields with whatever
     * is found at their paths in the received document.
     */
    private String version = "1.1";
    private String timestamp;
    private String usageCode = "Production";
    private String authCode = "RosettaNet";
    /**
     * Appended after each line that writeTo writes, so the output bytes differ between platforms
     * with different line separators.
     */
    private static final String eol = System.getProperty("line.separator");

    public PreamblePart() {
    }

    public PreamblePart(Part part)
        throws XmlException, IOException {
        super(part);
    }

    public PreamblePart(XMLPart part) {
        super(part);
    }

    /**
     * Do the parsing.
     *
     * @param in the content
     * @param protocol the protocol
     *
     * @exception Exception
     */
    public void parse(InputStream in, Object protocol) throws Exception {
        // We don't do DTD validation for Preamble parts.
        read(in, false);

        // Each field takes the value found at its path, and the defaults are not kept as fallbacks
        // here.
        version = getNodeValue(VersionIdentifier);
        timestamp = getNodeValue(DateTimeStamp);
        usageCode = getNodeValue(GlobalUsageCode);
        authCode = getNodeValue(GlobalAdministeringAuthorityCode);

        if (Debug.debug) {
            Debug.debug(18, "PreamblePart.parse(): version = " + version);
            Debug.debug(18, "PreamblePart.parse(): timestamp = " + timestamp);
            Debug.debug(18, "PreamblePart.parse(): usageCode = " + usageCode);
            Debug.debug(18, "PreamblePart.parse(): authCode = " + authCode);
        }
    }

    /**
     * Gets the version of the rosetta net protocol implementation
     *
     * @return The version.
     */
    public String getVersion() {
        return version;
    }

    /**
     * Set the RosettaNet GlobalUsageCode value.
     *
     * @param code the code
     */
    public void setGlobalUsageCode(String code) {
        usageCode = code;
    }

    /**
     * Get the RosettaNet GlobalUsageCode value.
     *
     * @return the usage code
     */
    public String getGlobalUsageCode() {
        return usageCode;
    }

    /**
     * Get the timestamp for the preamble.
     *
     * @return the timestamp
     */
    public String getDateTimeStamp() {
        return timestamp;
    }

    /**
     * Set the timestamp for the preamble by generating the current
     * date and time.
     */
    public void setDateTimeStamp() {
        // Get a timestamp string.
        timestamp = RNProtocolHelper.getDateTimeStamp();
    }

    private static String escapeXml(String s) {
        if (s == null) {
            return null;
        }
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Writes UTF-8 text with the elements in the order DateTimeStamp, authority code, usage code,
     * version, escaping each value. The prolog line carries no encoding attribute.
     */
    public void writeTo(OutputStream out)
        throws IOException, MessagingException {
            BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(out, "UTF-8"));

            bw.write("<?xml version=\"1.0\" ?>" + eol);
            bw.write("<!DOCTYPE Preamble SYSTEM \"PreamblePartMessageGuideline.dtd\">" + eol);
            bw.write("<Preamble>" + eol);
            bw.write("  <DateTimeStamp>" + escapeXml(timestamp) + "</DateTimeStamp>" + eol);
            bw.write("  <GlobalAdministeringAuthorityCode>" + escapeXml(authCode) + "</GlobalAdministeringAuthorityCode>" + eol);
            bw.write("  <GlobalUsageCode>" + escapeXml(usageCode) + "</GlobalUsageCode>" + eol);
            bw.write("  <VersionIdentifier>" + escapeXml(version) + "</VersionIdentifier>" + eol);
            bw.write("</Preamble>" + eol);

            // Flushes but does not close the writer, so the caller's stream stays open. Without
            // the flush, text still buffered in the writer would never reach the stream.
            bw.flush();
        }

    public Document getCurrentDocument()
        throws IOException, MessagingException {
        // Serializes and re-reads only when no document is held. Once a document exists, later
        // setter calls are not reflected in what this method returns.
        if (getDocumentNoValidation() == null) {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            writeTo(os);
            // Reads back the bytes just written, without validation, the same way parse does.
            ByteArrayInputStream is = new ByteArrayInputStream(os.toByteArray());
            read(is, false);
            os.close();
            is.close();
        }
        return getDocumentNoValidation();
    }
}
