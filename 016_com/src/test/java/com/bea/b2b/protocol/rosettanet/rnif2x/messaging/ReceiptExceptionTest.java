package com.bea.b2b.protocol.rosettanet.rnif2x.messaging;

import static org.junit.Assert.assertEquals;

import org.apache.xmlbeans.XmlObject;
import org.junit.Test;
import org.w3c.dom.Document;

/** The RNIF 2.0 Exception document that the encoder parses and dispatches when a send fails. */
public class ReceiptExceptionTest {

    @Test
    public void descriptionIsKeptAsText() throws Exception {
        String description = "Order 7 & 8 rejected: quantity < 1";
        ReceiptException e = new ReceiptException("PKG.MESG.GENERR", description);
        Document doc = (Document) XmlObject.Factory.parse(e.getXML()).getDomNode();
        assertEquals(description, doc.getElementsByTagName("FreeFormText").item(0).getFirstChild().getNodeValue());
    }
}
