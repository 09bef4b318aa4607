package com.bea.wli.sb.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlCursor;
import org.junit.Test;

/**
 * A ctx:binary-content element stands for a registered source by its unqualified ref attribute, the
 * one the attachment code reads with a cursor (QName "ref"): the generated BinaryContentType writes
 * and reads that attribute, and the element validates.
 */
public class BinaryContentRefTest {
    @Test
    public void refIsTheUnqualifiedAttributeOfBinaryContent() throws Exception {
        BinaryContentDocument doc = BinaryContentDocument.Factory.newInstance();
        doc.addNewBinaryContent().setRef("cid:1234");
        XmlCursor cur = doc.getBinaryContent().newCursor();
        try {
            assertEquals("cid:1234", cur.getAttributeText(new QName("ref")));
        } finally {
            cur.dispose();
        }
        BinaryContentDocument back = BinaryContentDocument.Factory.parse(
            "<ctx:binary-content xmlns:ctx='http://www.bea.com/wli/sb/context' ref='cid:5678'/>");
        assertEquals("cid:5678", back.getBinaryContent().getRef());
        assertTrue(back.validate());
    }
}
