package com.bea.wli.broker;

import static org.junit.Assert.assertTrue;

import org.apache.xmlbeans.XmlObject;
import org.junit.Test;

public class XmlCompareUtilTest {

    @Test
    public void impliedNamespaceFindsIdenticalUnqualifiedDocumentsEqual() throws Exception {
        XmlObject doc1 = XmlObject.Factory.parse("<order><item>1</item></order>");
        XmlObject doc2 = XmlObject.Factory.parse("<order><item>1</item></order>");

        assertTrue(new XmlCompareUtil(XmlCompareUtil.IMPLIED_NAMESPACE).compareXmlObjects(doc1, doc2));
    }
}
