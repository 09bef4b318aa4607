package com.bea.wli.rosettanet20.deliveryHeader;

import static org.junit.Assert.*;

import org.apache.xmlbeans.XmlObject;
import org.junit.Test;

/** A RosettaNet 2.0 delivery header built with the generated types, written out and parsed back. */
public class DeliveryHeaderDocumentTest {
    @Test
    public void buildsAndParsesADeliveryHeader() throws Exception {
        DeliveryHeaderDocument doc = DeliveryHeaderDocument.Factory.newInstance();
        DeliveryHeaderDocument.DeliveryHeader header = doc.addNewDeliveryHeader();
        header.addNewMessageTrackingID().setInstanceIdentifier("MSG-0001");
        header.addNewMessageSenderIdentification().addNewPartnerIdentification().setGlobalBusinessIdentifier("123456789");
        String xml = doc.xmlText();

        // parsed by the document's own type and by element name, through the compiled type system
        DeliveryHeaderDocument back = DeliveryHeaderDocument.Factory.parse(xml);
        assertEquals("MSG-0001", back.getDeliveryHeader().getMessageTrackingID().getInstanceIdentifier());
        assertEquals("123456789", back.getDeliveryHeader().getMessageSenderIdentification().getPartnerIdentification().getGlobalBusinessIdentifier());
        assertTrue(XmlObject.Factory.parse(xml) instanceof DeliveryHeaderDocument);
    }

    @Test
    public void rejectsAnUnknownElement() throws Exception {
        String ns = "http://www.bea.com/wli/rosettanet20/DeliveryHeader";
        DeliveryHeaderDocument doc = DeliveryHeaderDocument.Factory.parse(
            "<d:DeliveryHeader xmlns:d='" + ns + "'><d:bogus/></d:DeliveryHeader>");
        assertFalse(doc.validate());
    }
}
