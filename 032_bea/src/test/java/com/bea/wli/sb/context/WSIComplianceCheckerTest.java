/*
 * Passes when validateSOAP returns without throwing for a SOAP 1.1 envelope that carries a
 * namespace-qualified attribute on its Envelope element.
 */
package com.bea.wli.sb.context;

import org.apache.xmlbeans.XmlObject;
import org.junit.Test;

public class WSIComplianceCheckerTest {

    @Test
    public void anEnvelopeWithAQualifiedAttributeIsCompliant() throws Exception {
        WSIComplianceChecker.validateSOAP(XmlObject.Factory.parse(
            "<soap:Envelope xmlns:soap='http://schemas.xmlsoap.org/soap/envelope/' xmlns:a='urn:a' a:id='1'>"
            + "<soap:Body><a:order/></soap:Body></soap:Envelope>"));
    }
}
