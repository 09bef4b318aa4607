/*
 * Checks conversion of a SOAP 1.1 envelope carrying a Server fault into SOAP 1.2. The new body
 * must hold exactly one 1.2 Fault whose code is the receiver code and whose first reason text is
 * the original faultstring boom. The new envelope must also have a Header, though the input had
 * none.
 */
package com.bea.wli.sb.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.apache.xmlbeans.XmlObject;
import org.junit.Test;
import org.w3.x2003.x05.soapEnvelope.Envelope;
import org.w3.x2003.x05.soapEnvelope.Fault;

public class ContextUtilsSoapVersionTest {

    @Test
    public void aSoap11FaultBecomesASoap12ReceiverFaultWithTheSameReason() throws Exception {
        XmlObject soap11 = XmlObject.Factory.parse(
            "<soap:Envelope xmlns:soap='http://schemas.xmlsoap.org/soap/envelope/'><soap:Body>"
            + "<soap:Fault><faultcode>soap:Server</faultcode><faultstring>boom</faultstring></soap:Fault>"
            + "</soap:Body></soap:Envelope>");
        Envelope env = ContextUtils.createSoap12EnvelopeFromSoap11(soap11);
        XmlObject[] faults = env.getBody().selectPath(
            "declare namespace e='http://www.w3.org/2003/05/soap-envelope' ./e:Fault");
        assertEquals(1, faults.length);
        // Reparsing the selected fragment yields a typed Fault, so its code and reason can be read
        // through the generated accessors.
        Fault fault = Fault.Factory.parse(faults[0].xmlText());
        assertEquals(ContextUtils.SOAP12_FAULT_RECEIVER_QNAME, fault.getCode().getValue());
        assertEquals("boom", fault.getReason().getTextArray(0).getStringValue());
        assertTrue(env.isSetHeader());
    }
}
