/*
 * Holds an ebXML 1.0 SOAP envelope: header entries for the message header, trace list, error list,
 * acknowledgment, via and signature, plus the body manifest. Parsing runs through the inner
 * MyParser, whose startElement validates each element by its parent and namespace. For each known
 * entry it creates a handler object and stores it in this envelope's fields. Any entry that
 * appears twice is rejected. toXML writes the header entries and the manifest back out in a fixed
 * order.
 */
package com.bea.b2b.protocol.ebxml.trp.trp10;

import com.bea.b2b.protocol.ebxml.trp.EBXMLMessagingLogger;
import com.bea.b2b.protocol.ebxml.trp.Manifest;
import com.bea.b2b.protocol.ebxml.trp.Signature;

import java.io.InputStream;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * This the ebXML 1.0's message structure
 *
 * @see com.bea.b2b.protocol.ebxml.trp.EBXMLMessage
 */
public class EBXMLSOAPEnvelope
	extends com.bea.b2b.protocol.ebxml.trp.EBXMLSOAPEnvelope {
    static final long serialVersionUID = 7121686964410278625L;
	/**
	 * Outbound form: starts with an empty MessageHeader so toXML and the header setters have
	 * something to work on.
	 */
	public EBXMLSOAPEnvelope() {
		super(new MessageHeader());
		setParser(new MyParser(this));
	}
	/**
	 * Inbound form: the parser reads from the stream, and the entry fields stay unset until
	 * parsing fills them.
	 */
	public EBXMLSOAPEnvelope(InputStream is) {
		setParser(new MyParser(this, is));
	}
	public void setTraceHeaderList(TraceHeaderList t) {
		thl = t;
	}

    /**
     * thl is set by the parser or by setTraceHeaderList; via is set only by the parser.
     */
    TraceHeaderList thl;
    Via via;

	/**
	 * mhd is appended unconditionally, so a message header must exist. The trace list, error list,
	 * acknowledgment and manifest appear only when set, in that order. The document ends with
	 * CRLF.
	 */
	public String toXML() {
		StringBuffer buf = new StringBuffer(8*1024);

		buf = buf.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		buf = buf.append("<SOAP-ENV:Envelope xmlns:SOAP-ENV=\"http://schemas.xmlsoap.org/soap/envelope/\"\n");
		buf = buf.append("  xmlns:xlink=\"http://www.w3.org/1999/xlink\"\n");
		buf = buf.append("  xmlns:xsi=\"http://www.w3.org/2000/10/XMLSchema-instance\"\n");
		buf = buf.append("  xsi:schemaLocation=\"http://schemas.xmlsoap.org/soap/envelope/\n");
		buf = buf.append("                       http://ebxml.org/project_teams/transport/envelope.xsd\">\n");

		buf = buf.append("  <SOAP-ENV:Header>\n");
                buf = buf.append(mhd.toXML());

		if (thl != null) {
			buf = buf.append(thl.toXML());
		}

		if (errl != null) {
			buf = buf.append(errl.toXML());
		}

		if (ack != null) {
                        buf = buf.append(ack.toXML());
                }

		buf = buf.append("  </SOAP-ENV:Header>\n");
		buf = buf.append("  <SOAP-ENV:Body>\n");
		if (mf != null) {
			buf = buf.append(mf.toXML());
		}
		buf = buf.append("  </SOAP-ENV:Body>\n");
		buf = buf.append("</SOAP-ENV:Envelope>\r\n");


		return buf.toString();
	}

	/**
	 * These are the recognised ebXML entry names. A child of Header or Body with any other name is
	 * ignored, unless it carries mustUnderstand="1", in which case it is passed to
	 * ParserUtils.invalidElement.
	 */
	private static final String subElements[] =
	    { "MessageHeader", "TraceHeaderList", "ErrorList",
	      "Acknowledgment", "Via", "Manifest", "Signature" };
	/**
	 * MyParser is an inner class, so its assignments to mhd, thl, errl, ack, via, mf and signature
	 * land on the enclosing envelope.
	 */
	public class MyParser extends Parser {
		static final long serialVersionUID = -6545601646193811865L;
		private EBXMLSOAPEnvelope env;

	    MyParser(EBXMLSOAPEnvelope envelope) {
			super();
			env = envelope;
		}
		MyParser(EBXMLSOAPEnvelope envelope, InputStream is) {
			super(is);
			env = envelope;
		}


		/**
		 * Returns the handler object for an element, or null when none is needed. Elements nested
		 * below the Header or Body entries fall through to the final null.
		 */
		public Object startElement(String uri, String name, Attributes attrs,
		                           String parentURI, String parentName, Object parentData) throws
		        SAXException {
			// mustUnderstand is read only in the SOAP envelope namespace; an unqualified attribute
			// is not seen.
			String must =
			        attrs.getValue("http://schemas.xmlsoap.org/soap/envelope/", "mustUnderstand");


			// The root must be Envelope in the SOAP envelope namespace; anything else throws a
			// logged SAXException.
			if (parentName == null) { // root
				if (name.equals("Envelope") && uri.equals("http://schemas.xmlsoap.org/soap/envelope/")) {
					return null;
				}
				throw new SAXException(log.log(EBXMLMessagingLogger.InvalidElementLoggable(name)));
			}

			// Only Header and Body are accepted directly under Envelope.
			if (parentName.equals("Envelope") &&
			    parentURI.equals("http://schemas.xmlsoap.org/soap/envelope/")) {
				// it is either "Header" or "Body"
				if (name.equals("Header") || name.equals("Body")) {
					return null;
				}
				ParserUtils.invalidElement(name);
				return null;
			}

			if (parentName.equals("Header") &&
			    parentURI.equals("http://schemas.xmlsoap.org/soap/envelope/")) {
				// it could be "MessageHeader",
				// "TraceHeaderList",
				// "ErrorList",
				// "Acknowledgment",...
				// It cannot be "Body"
				if (!ParserUtils.checkName(name, subElements)) {
					// must understand
					if (must != null && must.equals("1")) {
						ParserUtils.invalidElement(name);
					}
					return null;
				}

				// check its namespace
				if (name.equals("Signature") &&
				    uri.equals("http://www.w3.org/2000/09/xmldsig#")) {
					if (signature != null) {
						throw new SAXException(
						        log.log(EBXMLMessagingLogger.
						                RedefinitionLoggable("Signature")));
					}
					signature = new Signature();
					return signature;
				}

				if (!uri.equals("http://www.ebxml.org/namespaces/messageHeader")) {
					throw new SAXException(
					        log.log(EBXMLMessagingLogger.
					                WrongNamespaceLoggable(name, uri)));
				}

				// process MessageHeader
				if (name.equals("MessageHeader")) {
					// A second MessageHeader throws. The version attribute goes to invalidVersion
					// unless it is exactly "1.0". mustUnderstand must be exactly "1": for example,
					// a value of "0" or a missing attribute throws WrongMU.
					if (mhd != null) {
						throw new SAXException(
						        log.log(EBXMLMessagingLogger.
						                RedefinitionLoggable("MessageHeader")));
					}
					mhd = new MessageHeader(env);
					String version = attrs.getValue("http://www.ebxml.org/namespaces/messageHeader", "version");
					if (version == null || !version.equals("1.0")) {
						ParserUtils.invalidVersion(version, "MessageHeader");
					}
					if (must == null || !must.equals("1")) {
						throw new SAXException(
						        log.
						        log(EBXMLMessagingLogger.
						            WrongMULoggable(must, "MessageHeader")));
					}
					return mhd;
				}

				// process TraceHeaderList
				if (name.equals("TraceHeaderList")) {
					// Like the other entries, the trace list may appear only once per envelope.
					if (thl != null) {
						throw new SAXException(
						        log.log(EBXMLMessagingLogger.
						                RedefinitionLoggable("TraceHeaderList")));
					}
					thl = new TraceHeaderList(env);

					return thl;
				}

				// process ErrorList
				if (name.equals("ErrorList")) {
					if (errl != null) {
						throw new SAXException(
						        log.log(EBXMLMessagingLogger.
						                RedefinitionLoggable("ErrorList")));
					}

					errl = new ErrorList();

					return errl;
				}

				// process Acknowldgement
				if (name.equals("Acknowledgment")) {
					if (ack != null) {
						throw new SAXException(
						        log.log(EBXMLMessagingLogger.
						                RedefinitionLoggable("Acknowledgment")));
					}

					ack = new Acknowledgement();
					return ack;
				}

				// process Via
				if (name.equals("Via")) {
					if (via != null) {
						throw new SAXException(
						        log.log(EBXMLMessagingLogger.
						                RedefinitionLoggable("Via")));
					}
					via = new Via();
					return via;
				}


				// Recognised names without a branch here, such as a Manifest inside Header, are
				// accepted and ignored.
				return null;
			}

			if (parentName.equals("Body") &&
			    parentURI.equals("http://schemas.xmlsoap.org/soap/envelope/")) {
				// it should be "Manifest"
				if (!ParserUtils.checkName(name, subElements)) {
					// must understand
					if (must != null && must.equals("1")) {
						ParserUtils.invalidElement(name);
					}
					return null;
				}
				// A wrong namespace here is reported with the element name Body rather than the
				// child's name.
				if (!uri.equals("http://www.ebxml.org/namespaces/messageHeader")) {
					throw new SAXException(
					        log.log(EBXMLMessagingLogger.
					                WrongNamespaceLoggable("Body", uri)));
				}
				if (name.equals("Manifest")) {
					if (mf != null) {
						throw new SAXException(
						        log.log(EBXMLMessagingLogger.
						                RedefinitionLoggable("Manifest")));
					}
					// The manifest id is copied only when the attribute is present and non-empty;
					// otherwise it keeps its default.
					mf = new Manifest("1.0");
					String v = attrs.getValue("http://www.ebxml.org/namespaces/messageHeader", "id");
					if (v != null && !v.equals("")) {
						mf.id = v;
					}

					return mf;
				}

				// other known elements in the body are ignored
				return null;
			}

			// Elements under any other parent get no handler object from this level.
			return null;
		}
	}
}
