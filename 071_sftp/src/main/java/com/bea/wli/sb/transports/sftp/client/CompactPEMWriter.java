/*
 * Writes a byte payload as a PEM-style text block: a BEGIN line naming the type, the payload
 * Base64-encoded, and a matching END line. Callers set the type and payload first, then call write
 * once with the target writer.
 */
package com.bea.wli.sb.transports.sftp.client;

import com.sshtools.util.Base64;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

public class CompactPEMWriter {
    /** Private key type string for DSA keys */
    public static final String DSA_PRIVATE_KEY = "DSA PRIVATE KEY";

    /** Private key type string for RSA keys */
    public static final String RSA_PRIVATE_KEY = "RSA PRIVATE KEY";
    
    protected static final String PEM_BOUNDARY = "-----";
    protected static final String PEM_BEGIN = PEM_BOUNDARY + "BEGIN ";
    protected static final String PEM_END = PEM_BOUNDARY + "END ";
    protected static final int MAX_LINE_LENGTH = 75;
    
    
    private String type;
    private Map header = new HashMap();
    private byte[] payload;
    
    
    /**
     * The PrintWriter has autoflush on, so each of the three println calls reaches w at once; w
     * itself is not closed here. With type RSA PRIVATE KEY the first line is -----BEGIN RSA
     * PRIVATE KEY-----, and a null type prints as the text null.
     */
    public void write(Writer w) throws IOException {
        PrintWriter writer = new PrintWriter(w, true);

        writer.println(PEM_BEGIN + type + PEM_BOUNDARY);
        writer.println(Base64.encodeBytes(payload, false));
        writer.println(PEM_END + type + PEM_BOUNDARY);
    }

    
    public Map getHeader() {
        return header;
    }
    
    public byte[] getPayload() {
        return payload;
    }

    public String getType() {
        return type;
    }

    public void setPayload(byte[] bytes) {
        payload = bytes;
    }

    public void setType(String s) {
        type = s;
    }
}
