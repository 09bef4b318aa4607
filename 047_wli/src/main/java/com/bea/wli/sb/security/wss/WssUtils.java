package com.bea.wli.sb.security.wss;

import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.errors.WebServiceSecurityFaultDocument;
import com.bea.wli.sb.util.XBeanUtils;

import java.io.ByteArrayOutputStream;

import javax.xml.namespace.QName;
import javax.xml.soap.Detail;
import javax.xml.soap.Name;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPMessage;

import org.apache.xmlbeans.XmlObject;

import weblogic.diagnostics.debug.DebugLogger;

/**
 * Static helpers that dump SOAP messages and copy SAAJ faults into WebServiceSecurityFault beans.
 * The debug logger is the only state.
 */
public final class WssUtils {

    private static final DebugLogger _debug = ALSBDebug.getWssDebugLogger();

    /**
     * Uncondtionally print whatever in message as a string to the specified
     * debug stream.
     * @param text the string that will be printed before the message. Can be null.
     * @param debug the logger that will receive the message.
     * @param msg the message to be printed. Should not be null.
     */
    public static void dumpMessage(String text, DebugLogger debug, SOAPMessage msg) {

        // Any Throwable from writing or logging is swallowed, so dumping a message never
        // interrupts the caller.
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            msg.writeTo(baos);
            baos.flush();
            // The bytes are decoded with the platform default charset.
            String s = baos.toString();
            debug.debug(text + "\n\n\n" + s + "\n\n\n");
        } catch (Throwable t) {
            // ignore
        }
    }

    /**
     * Get SOAPFault from a SOAPMessage.
     * 
     * @param msg
     *            should not be null.
     * @return null if there is no SOAPFault in the message.
     * @throws IllegalArgumentException
     *             if the SOAPMessage cannot be parsed successfully because of
     *             SOAPExceptions.
     */
    static SOAPFault getSoapFault(SOAPMessage msg) {
        if (msg == null) {
            throw new IllegalArgumentException();
        }
        try {
            SOAPBody body = msg.getSOAPBody();
            // A message with no body is reported the same way as one with no fault: null.
            if (body == null) {
                return null;
            }

            return body.getFault();
        } catch (SOAPException e) {
            // SOAPException is wrapped unchecked, so callers only have to handle the documented
            // IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * The fault code is always copied. The fault string is copied only when non-empty, and the
     * detail only when it converts. A null fault throws IllegalArgumentException.
     */
    static WebServiceSecurityFaultDocument.WebServiceSecurityFault toWebServiceSecurityFault(SOAPFault fault) {
        if (fault == null) {
            throw new IllegalArgumentException();
        }

        WebServiceSecurityFaultDocument.WebServiceSecurityFault wssf = WebServiceSecurityFaultDocument.Factory
            .newInstance().addNewWebServiceSecurityFault();

        QName faultCode = nameToQName(fault.getFaultCodeAsName());
        wssf.setFaultcode(faultCode);

        String faultString = fault.getFaultString();
        // An empty fault string is left unset rather than stored as "".
        if (faultString != null && faultString.length() > 0) {
            wssf.setFaultstring(faultString);
        }

        Detail detail = fault.getDetail();
        if (detail != null) {
            try {
                XmlObject faultDetails = XmlObject.Factory.parse(detail);
                if (faultDetails != null) {
                    WebServiceSecurityFaultDocument.WebServiceSecurityFault.Detail d = (WebServiceSecurityFaultDocument.WebServiceSecurityFault.Detail) XBeanUtils.parse(
                        faultDetails,
                        WebServiceSecurityFaultDocument.WebServiceSecurityFault.Detail.type, null);
                    wssf.setDetail(d);
                }
            } catch (Exception e) {
                _debug.debug("cannot convert SAAJ Detail to XmlObject", e);
            }
        }

        return wssf;
    }

    /**
     * A null name throws IllegalArgumentException. With prefix "p", URI "u" and local name "X",
     * the result is QName("u", "X", "p").
     */
    static QName nameToQName(Name n) {
        if (n == null) {
            throw new IllegalArgumentException();
        }

        String localPart = n.getLocalName();
        String prefix = n.getPrefix();
        String namespaceUri = n.getURI();

        // The prefix is tested first because the three-argument QName constructor rejects a null
        // prefix.
        if (prefix != null) {
            return new QName(namespaceUri, localPart, prefix);
        } else if (namespaceUri != null) {
            return new QName(namespaceUri, localPart);
        } else {
            return new QName(localPart);
        }
    }

}
