/*
 * Static helpers that read trimmed text and attribute values from DOM elements, apply defaults
 * when an attribute is missing or empty, test for a named direct child element, and open a file
 * for writing in a chosen encoding. Failures in opening the file are logged through the bulk
 * loader log and rethrown as BulkLoaderException.
 */
package com.bea.wli.tpm.bulkloader;

import com.bea.eci.logging.Debug;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import weblogic.apache.xalan.serialize.Encodings;

public class Util {

    /**
     * Reads only the first child node, so an element holding the text " abc " yields "abc", and an
     * element with no children yields null.
     */
    public static String getNodeValue(Node n) {
        String v = null;
        Node child = n.getFirstChild();
        if (child != null)
            v = child.getNodeValue().trim();
        return v;
    }

    /**
     * Null, the empty string and a single space count as empty; two spaces or a tab do not.
     */
    public static boolean isNullOrEmpty(String s) {
        return ((s == null) || s.equals("") || s.equals(" "));
    }
    
    static boolean getBooleanAttribute(Element e, String attributeName) {
        String s = e.getAttribute(attributeName);
        // Only "true" in any letter case, or "1", gives true; a missing attribute comes back from
        // DOM as an empty string and so gives false.
        boolean val = (s != null) && ( s.equalsIgnoreCase("true") || s.equalsIgnoreCase("1") );
        return val;
    }
    
    static int getIntAttribute(Element e, String attributeName) {
        String s = e.getAttribute(attributeName);
        int  val = 0;
        // A missing or empty attribute gives 0; any other non-numeric text, such as "abc", lets
        // Integer.parseInt throw NumberFormatException to the caller.
        if ((s != null) && (s.length() > 0)) {
            val = Integer.parseInt(s);
        }
        return val;
    }    
    
    static String getAttributeOrDefault(Element e, String attributeName, String defaultVal) {
        String s = e.getAttribute(attributeName);
        if (s == null || s.length() == 0) {
            s = defaultVal;
        }
        return s;
    }
    
    public static String getAttributeOrNull(Element e, String attributeName) {
        String s = e.getAttribute(attributeName);
        // Folds the empty string that DOM returns for an absent attribute into null, so callers
        // test a single case.
        s = s != null && s.length() != 0 ? s : null;
        
        return s;
    }
    
    /**
     * Opens a writer on the given file, converting the MIME encoding name to
     * its Java equivalent when one is given.
     */
    public static PrintWriter createPrintWriter(String fileName, String encoding) throws BulkLoaderException {
        PrintWriter pw = null;
        try {
            File f = new File(fileName);
            FileOutputStream fos = new FileOutputStream(f);
            OutputStreamWriter osw;
            // With no encoding the writer uses the platform default; otherwise the MIME name is
            // first mapped to a Java charset name by Xalan's Encodings.
            if (encoding != null) {
                String javaEncoding = Encodings.convertMime2JavaEncoding(encoding);
                
                if (Debug.debug) {
                    Debug.debug(85, "MIME Encoding = " + encoding);
                    Debug.debug(85, "JAVA Encoding = " + javaEncoding);
                }
                osw = new OutputStreamWriter(fos, javaEncoding);
                
            } else {
                osw = new OutputStreamWriter(fos);
            }
            pw = new PrintWriter(osw);
        } catch (UnsupportedEncodingException ue) {
            // An encoding Java cannot use is logged, and the exception carries only the logged
            // message, not the original cause.
            String msg = BulkLoader.blog
            .log(TPMBulkLoaderLogger.unsupportedEncodingLoggable(encoding));
            BulkLoaderException ble = new BulkLoaderException(msg);
            throw ble;
        } catch (Exception e) {
            // Any other failure, such as a file that cannot be created, is wrapped with its
            // message and cause.
            BulkLoaderException ble = new BulkLoaderException(e.getMessage(), e);
            throw ble;
        }
        return pw;
    }
    
    /**
     * Scans direct children only, so a matching element nested deeper is not found.
     */
    public static boolean hasElement(Element e, String elementName) {
        Node n = e.getFirstChild();
        while (n != null) {
            if (n.getNodeType() == Node.ELEMENT_NODE) {
                if (n.getNodeName().equals(elementName))
                    return true;
            }
            n = n.getNextSibling();
        }
        return false;
    }    
}
