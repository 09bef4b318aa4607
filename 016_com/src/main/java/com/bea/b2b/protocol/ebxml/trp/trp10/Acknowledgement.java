/*
 * Holds the ebXML 1.0 Acknowledgment header entry. During parsing, startElement and endElement
 * fill it from child elements. toXML then writes it back as an eb:Acknowledgment block inside the
 * SOAP header.
 */
package com.bea.b2b.protocol.ebxml.trp.trp10;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class Acknowledgement extends
                com.bea.b2b.protocol.ebxml.trp.Acknowledgement
{
        static final long serialVersionUID = -754888167561288324L;
	/**
	 * The no-arg form passes the version "1.0" to the superclass; the envelope parser uses it when
	 * it meets an Acknowledgment element.
	 */
	public Acknowledgement()
        {
                super("1.0");
        }

	public Acknowledgement(String ts, String from, String signedRefs) {
		super(ts, from, signedRefs);
	}

        /**
         * A From child gets a new PartyID as its handler object. Every other child gets null, so
         * its text is seen only through endElement.
         */
        public Object startElement(String uri, String name, Attributes attrs)
                throws SAXException
        {
		if (name.equals("From")) {
                	return new PartyID();
                }
                return null;
        }

        public void endElement(String uri, String name, String cont)
                throws SAXException
        {
		// Only the Timestamp text is kept, in the inherited ts field that toXML writes out.
		if (name.equals("Timestamp")) {
                	ts = cont;
                }
        }

	public final String toXML() {
                StringBuffer buf = new StringBuffer(512);
                buf = buf.append("    <eb:Acknowledgment xmlns:eb=\"http://www.ebxml.org/namespaces/messageHeader\"\n");
                buf = buf.append("      xsi:schemaLocation=\"http://www.ebxml.org/namespaceHeader \n");
                buf = buf.append("      http://ebxml.org/project_teams/transport/messageHeaderv0_99.xsd\"\n");
                buf = buf.append("      SOAP-ENV:mustUnderstand=\"1\" eb:version=\"1.0\"\n");
                buf = buf.append("      SOAP-ENV:actor=\"http://schemas.xmlsoap.org/soap/actor/next\">\n");
                buf = buf.append("      <eb:Timestamp>").append(ts).append("</eb:Timestamp>\n");


                // The From block is written only when from is non-null. signedReferences is
                // appended unchanged on its own indented line, so it must already be well-formed
                // markup.
                if (from != null) {
                	buf = buf.append("      <eb:From>\n");
                        buf = buf.append("        <eb:PartyId type=\"").append("urn:duns.com").append("\">").append(from).append("</eb:PartyId>\n");
                        buf = buf.append("      </eb:From>\n");
                }

		if (signedReferences != null) {
			buf = buf.append("      "+signedReferences+"\n");
		}

                buf = buf.append("    </eb:Acknowledgment>\n");

                return buf.toString();
        }
	
	
}
