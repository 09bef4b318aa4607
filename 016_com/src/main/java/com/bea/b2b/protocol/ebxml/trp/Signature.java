/*
 * Reads an XML Signature element through a chain of SAX handlers: Signature, then SignedInfo, then
 * Reference. Each startElement returns the handler for the child it accepts. The DigestValue text
 * ends up in the nested Reference, and getDigestValue walks back up the chain, returning null if
 * any link was not parsed.
 */
package com.bea.b2b.protocol.ebxml.trp;

import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class Signature implements Element {
    static final long serialVersionUID = 2090162535209793821L;

    protected static LogOutputStream log = SystemLog.log.getOutputStream("EBXML-Protocol");
        
    public static final String NAME = "Signature";
    
    private SignedInfo signedInfo;
    
    public Signature() {
    }

    /**
     * Only a SignedInfo child gets a handler. Its namespace must be the XML Signature namespace,
     * otherwise parsing fails with a logged SAXException.
     */
    public Object startElement(String uri, String name, Attributes attrs) throws SAXException {
        String []interest = {SignedInfo.NAME};
        if (EBXMLSOAPEnvelope.ParserUtils.checkName(name, interest)) {
            if (!uri.equals("http://www.w3.org/2000/09/xmldsig#")) {
                throw new SAXException(log.log(EBXMLMessagingLogger.WrongNamespaceLoggable(name,uri)));
            }
            if (name.equals(SignedInfo.NAME)) {
                signedInfo = new SignedInfo();
                return signedInfo;
            }
        }
        return null;
    }
   
    public void endElement(String uri, String name, String value) throws SAXException {
    }
    
    /**
     * Returns null when no SignedInfo was seen.
     */
    public String getDigestValue() {
        if (this.signedInfo != null) {
            return signedInfo.getDigestValue();
        }
        else
        return null;
        
    }
    
    public static class SignedInfo implements Element {
        
        public static final String NAME = "SignedInfo";
        
        private Reference reference;
        
        /**
         * Only a Reference whose URI attribute is present and empty gets a handler, which is the
         * same-document reference in XML Signature. A missing or non-empty URI yields null. A
         * later matching Reference replaces the earlier one.
         */
        public Object startElement(String uri, String name, Attributes attrs) throws SAXException {
            // Inside Signature, Reference resolves to the nested Signature.Reference, not to the
            // package's top-level Reference class.
            String []interests = {Reference.NAME};
            if (EBXMLSOAPEnvelope.ParserUtils.checkName(name, interests)) {
                if (name.equals(Reference.NAME)) {
                    String v = attrs.getValue("URI");
                    if (v != null && v.equals("")) {
                        reference = new Reference();
                        return reference;
                    }
                }
            }
            return null;
        }

        public void endElement(String uri, String name, String value) throws SAXException {
        }
        
        public String getDigestValue() {
            return (this.reference != null) ? reference.getDigestValue() : null;
        }
    }
    
    /**
     * Unlike SignedInfo, this handler does not check namespaces.
     */
    public static class Reference implements Element {
        
        public static final String NAME = "Reference";
        public static final String DIGEST_VALUE = "DigestValue";
        
        private String digestValue;
        
        public Object startElement(String uri, String name, Attributes attrs) throws SAXException {
            return null;
        }

        public void endElement(String uri, String name, String value) throws SAXException {
            // The digest is taken from the end event of a DigestValue element; a repeated
            // DigestValue overwrites the earlier value.
            if (name.equals(DIGEST_VALUE)) {
                    digestValue = value;
            }
        }
        
        public String getDigestValue() {
            return digestValue;
        }
    }
    
}
