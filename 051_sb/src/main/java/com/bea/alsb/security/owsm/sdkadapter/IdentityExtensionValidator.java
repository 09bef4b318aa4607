/*
 * Reads the identity certificate that a service's WSDL port may carry and judges it. getInstance
 * takes the port of the service's effective WSDL and scans its unknown extensions for an Identity
 * element. It keeps the trimmed text of the first X509Certificate element found, depth first,
 * inside that element. The instance then tells whether such text exists and whether it decodes to
 * an X.509 certificate valid at the time of the call.
 */
package com.bea.alsb.security.owsm.sdkadapter;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.resources.service.CommonServiceRepository;
import com.bea.wli.sb.services.ServiceDefinition;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import weblogic.wsee.wsdl.UnknownExtension;
import weblogic.wsee.wsdl.WsdlPort;

/**
 * Checks the identity extension of a service's WSDL port: an Identity element holding the X.509
 * certificate of the service, which a client may encrypt for instead of a recipient alias.
 */
public final class IdentityExtensionValidator {

    private static final String IDENTITY = "Identity";
    private static final String X509_CERTIFICATE = "X509Certificate";

    /** the base64 text of the certificate; null when the port carries none */
    private final String _certificate;

    private IdentityExtensionValidator(String certificate) {
        _certificate = certificate;
    }

    /**
     * Reads the identity extension of the port of the service's effective WSDL.
     */
    public static IdentityExtensionValidator getInstance(Ref serviceRef, ServiceDefinition def) throws Exception {
        WsdlPort port = CommonServiceRepository.getEffectiveWSDL(serviceRef).getPort();
        // A WSDL without a port gives an instance with no certificate.
        return new IdentityExtensionValidator(port == null ? null : findCertificate(port));
    }

    public boolean isIdentityCertAvailable() {
        // True for any non-blank text, even text that does not decode to a certificate.
        return _certificate != null;
    }

    /**
     * The certificate is an X.509 certificate valid now.
     */
    public boolean isValidIdentityExtension() {
        if (_certificate == null) {
            return false;
        }
        try {
            // The MIME decoder skips line breaks and other non-base64 characters, so certificate
            // text wrapped over several lines still decodes.
            byte[] der = Base64.getMimeDecoder().decode(_certificate);
            X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(der));
            // Throws when the current time lies outside the certificate's validity period.
            cert.checkValidity();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static String findCertificate(WsdlPort port) {
        List extensions = port.getExtensionList(UnknownExtension.KEY);
        if (extensions == null) {
            return null;
        }
        for (Object o : extensions) {
            Element e = ((UnknownExtension) o).getExtensionElement();
            // Matching on the local name makes the namespace prefix irrelevant.
            if (e != null && IDENTITY.equals(localName(e))) {
                // The search goes down the whole subtree, so a certificate nested as
                // Identity/KeyInfo/X509Data/X509Certificate is found.
                Element cert = findElement(e, X509_CERTIFICATE);
                if (cert != null) {
                    String text = cert.getTextContent();
                    // A blank first certificate element gives null at once; later extensions are
                    // not searched.
                    return text == null || text.trim().length() == 0 ? null : text.trim();
                }
            }
        }
        return null;
    }

    /**
     * Pre-order depth-first search: each child's subtree is searched before its next sibling, so
     * the first match in document order is returned.
     */
    private static Element findElement(Element parent, String name) {
        NodeList children = parent.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node n = children.item(i);
            if (n instanceof Element) {
                Element child = (Element) n;
                if (name.equals(localName(child))) {
                    return child;
                }
                Element found = findElement(child, name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String localName(Element e) {
        // getLocalName is null for a DOM built without namespace awareness; the node name, which
        // may include a prefix, is used then.
        return e.getLocalName() != null ? e.getLocalName() : e.getNodeName();
    }
}
