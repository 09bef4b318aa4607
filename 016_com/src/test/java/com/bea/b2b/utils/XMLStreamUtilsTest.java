package com.bea.b2b.utils;

import static org.junit.Assert.assertEquals;

import org.apache.xmlbeans.xml.stream.CharacterData;
import org.apache.xmlbeans.xml.stream.XMLEvent;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.junit.Test;

/** The XML event stream read from a string, as a signed ebXML envelope is read before signing. */
public class XMLStreamUtilsTest {

    @Test
    public void textOutsideLatin1IsReadUnchanged() throws Exception {
        XMLInputStream in = XMLStreamUtils.newInputStream("<PartyName>Ωmega Αλφα</PartyName>");
        String text = null;
        while (text == null && in.hasNext()) {
            XMLEvent ev = in.next();
            if (ev.getType() == XMLEvent.CHARACTER_DATA)
                text = ((CharacterData) ev).getContent();
        }
        assertEquals("Ωmega Αλφα", text);
    }
}
