/*
 * Reads an XML connector configuration from a Reader and turns it into a connector name plus an
 * array of per-channel mail settings. The constructor runs parseConfig, which walks the stream's
 * start elements and dispatches on the tag's local name: the broker element sets _connectorName,
 * each channel element gets a fresh TopicDef that parseTagTopicDef fills and validateConfig
 * checks, and any other tag aborts with ParseException. Channels are collected in document order
 * and copied into _topicDefs only after the whole stream has been read without error. Tag and
 * attribute names are matched case-insensitively.
 */
package com.bea.wli.mbconnector.email;

import com.bea.wli.mbconnector.ConfigUtilBase;
import com.bea.wlw.runtime.core.util.InternalLogger;

import java.io.File;
import java.io.Reader;
import java.util.LinkedList;

import weblogic.jws.util.Logger;
import org.apache.xmlbeans.xml.stream.Attribute;
import org.apache.xmlbeans.xml.stream.AttributeIterator;
import org.apache.xmlbeans.xml.stream.StartElement;
import org.apache.xmlbeans.xml.stream.XMLEvent;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import weblogic.xml.stream.XMLInputStreamFactory;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public class EmailConfigUtil extends ConfigUtilBase {
	static final Logger _log = new InternalLogger(EmailConfigUtil.class.getName());
	
	/**
	 * Set from the broker element's name attribute; parseTagConnectorDef throws if that element
	 * ends up without it.
	 */
	public String _connectorName = null;
	/**
	 * One entry per channel element in document order, assigned as the last step of parseConfig;
	 * an input with no channel elements gives an empty array.
	 */
	public TopicDef[] _topicDefs;
	
	//XML tag and attribute names
	private static final String _messageBrokerTag = 
		"message-broker-email-event-generator-def";
	private static final String _connectorNameAttr = "name";
	
	private static final String _topicDefTag = "channel";
	private static final String _topicNameAttr = "name";
    private static final String _topicHostname = "hostname";
	private static final String _topicPopUsername = "username";
	private static final String _topicPassword = "password";
	private static final String _topicIsXmlAttr = "is-XML";
	private static final String _topicPollingIntervalAttr = "polling-interval";
	private static final String _topicPostRead = "post-read";
	private static final String _topicAttachmentArchiveDir = "archive-directory";
	private static final String _topicAttachments = "attachments";
	private static final String _topicArchiveFolder = "archive-folder";
	private static final String _topicProtocol = "protocol";
	private static final String _topicOnlyRecent = "publish-only-recent";
   	
	/**
	 * Non-static inner class holding one channel's settings; each field starts at the default used
	 * when its attribute is absent, e.g. protocol POP3, polling interval 30, delete after read,
	 * archive attachments.
	 */
	public class TopicDef {
		
		/**
		 * Expected values of the post-read attribute; attribute values are stored as given and
		 * only validateConfig compares against MESSAGE_ARCHIVE.
		 */
		public static final String MESSAGE_DELETE = "delete";
		public static final String MESSAGE_ARCHIVE = "archive";
		public static final String MESSAGE_LEAVE = "leave";
		
		String _topicName = null;
		String _smtpAddress = null;
		int _portNumber = -1;
		String _username = null;
        /**
         * Compared case-insensitively with "pop3" and "imap" in validateConfig, so "IMAP" and
         * "imap" behave the same.
         */
        String _protocol = "POP3";
		String _password = null;
		boolean _isXML = false;
		int _pollingInterval = 30;
		String _postReadAction = MESSAGE_DELETE;
		String _archiveFolder = null;
		String _attachmentAction = MESSAGE_ARCHIVE;
		String _attachmentArchiveDir = null;
		boolean _publishOnlyRecent = true;
		
		TopicDef() {
		}
		
	}
	
	public EmailConfigUtil(Reader rdr)
		throws ParseException {

		parseConfig(rdr);

	}
	
	/**
	 Parse topic element.
	 */
	private void parseTagTopicDef(StartElement startElement, TopicDef topicDef)
		throws XMLStreamException, ParseException {

		// Every attribute must be one of the known names; values are copied into topicDef and the
		// combined result is checked once the loop ends.
		AttributeIterator attrIter = startElement.getAttributes();

		while (attrIter.hasNext()) {
			Attribute attr = attrIter.next();

			String attrName = attr.getName().getLocalName();
			String attrValue = attr.getValue();
			
			// The password value is replaced by asterisks so debug logging never writes the
			// credential.
			if (_log.isDebugEnabled()) {
				_log.debug("  Attribute[" + attrName + "] = "
						+ (attrName.equalsIgnoreCase(_topicPassword) ? "****" : attrValue));
			}

			if (attrName.equalsIgnoreCase(_topicNameAttr)) {
				topicDef._topicName = attrValue;
			}
            else if (attrName.equalsIgnoreCase(_topicHostname)) {
                // The hostname value is kept exactly as written, including any ":port" suffix.
                topicDef._smtpAddress = attrValue;
                int indexPort = topicDef._smtpAddress.indexOf(":");
                if (indexPort != -1) {
                }
            }                        
			else if (attrName.equalsIgnoreCase(_topicPopUsername)) {
				topicDef._username = attrValue;
			}
			else if (attrName.equalsIgnoreCase(_topicPassword)) {
				topicDef._password = attrValue;
			}
			else if (attrName.equalsIgnoreCase(_topicIsXmlAttr)) {
				// Boolean and integer values are converted by the base class helpers.
				topicDef._isXML = parseValueBoolean(attrValue);
			}
			else if (attrName.equalsIgnoreCase(_topicPollingIntervalAttr)) {
				topicDef._pollingInterval = parseValueInt(attrValue);
			}
			else if (attrName.equalsIgnoreCase(_topicAttachments)) {
				topicDef._attachmentAction = attrValue;
			}
			else if (attrName.equalsIgnoreCase(_topicAttachmentArchiveDir)) {
				topicDef._attachmentArchiveDir = attrValue;
				// Ensures the directory ends with a separator: on a Unix-style system "/var/att"
				// becomes "/var/att/" while "/var/att/" is left unchanged.
				char endChar = topicDef._attachmentArchiveDir.charAt(topicDef._attachmentArchiveDir.length() -1);

				if (endChar != File.separatorChar) {
				
					topicDef._attachmentArchiveDir =topicDef._attachmentArchiveDir +"/";
					if (_log.isDebugEnabled()) {
						_log.debug("ADDED SLASH :" + topicDef._attachmentArchiveDir);
					}
				}

				// Parsing has a side effect on disk: a missing archive directory and its parents
				// are created here, before validation runs.
				File dir = new File(topicDef._attachmentArchiveDir);

				if (dir.exists() == false) {
					dir.mkdirs();
					if (_log.isDebugEnabled()) {
						_log.debug("CREATE DIRECTORY:" + topicDef._attachmentArchiveDir);
					}
				}
			}
			else if (attrName.equalsIgnoreCase(_topicPostRead)) {
				topicDef._postReadAction = attrValue;
			}
			else if (attrName.equalsIgnoreCase(_topicArchiveFolder)) {
				topicDef._archiveFolder = attrValue;
			}
	        else if (attrName.equalsIgnoreCase(_topicProtocol)) {
				topicDef._protocol = attrValue;
			}
	        else if (attrName.equalsIgnoreCase(_topicOnlyRecent)) {
				topicDef._publishOnlyRecent = parseValueBoolean(attrValue);
			} else {
				// A single unrecognised attribute rejects the whole configuration.
				throw new ConfigUtilBase.ParseException("Unknown attribute: "
						+ attrName);
			}
		}
		// Validation runs after all attributes are read, so attribute order does not matter and
		// defaults are already in place.
		validateConfig(topicDef);
	}
	
	/**
	 * Validate that the required configuration is present and consistent
	 * @param topicDef
	 * @return true if the configuration is valid
	 * @throws ParseException
	 */
	private boolean validateConfig(TopicDef topicDef) throws ParseException {
		
		

		// Checks run in a fixed order and the first failure is thrown, so only one problem is
		// reported per parse; on success true is returned, though the caller relies only on the
		// exception.
		if (topicDef._topicName == null) {
			throw new ParseException("Missing attribute: " + _topicNameAttr);
		}
        else if (topicDef._smtpAddress == null) {
            throw new ParseException("Missing attribute: " + _topicHostname);
        }
		else if (topicDef._username == null || topicDef._username.length() == 0) {
			throw new ParseException("Missing attribute: " + _topicPopUsername);
		}
		else if (topicDef._password == null || topicDef._password.length() == 0) {
			throw new ParseException("Missing attribute: " + _topicPassword);
		}
		else if (topicDef._attachmentArchiveDir == null || topicDef._attachmentArchiveDir.length() == 0) {
			throw new ParseException("Missing attribute: " +_topicAttachmentArchiveDir);
		}
		else if (topicDef._protocol.equalsIgnoreCase("pop3") == true && topicDef._postReadAction.equals(TopicDef.MESSAGE_ARCHIVE))
		{
			// Because protocol defaults to POP3, a channel with post-read="archive" must also set
			// protocol to IMAP; the post-read comparison is case-sensitive, unlike the protocol
			// one.
			throw new ParseException("Attribute " + _topicPostRead + " cannot be set to archive for POP3 accounts");
		}
		else if (topicDef._protocol.equalsIgnoreCase("imap") == true && (topicDef._archiveFolder == null || topicDef._archiveFolder.length() == 0))
		{
			// IMAP channels need a non-empty archive folder whatever their post-read action is.
			throw new ParseException(_topicArchiveFolder + " not specified");
		}

		else {
			return true;
		}

	}
	
	/**
	 Parse BEA WLS Message Broker configuration details.
	 */
	private void parseTagConnectorDef(StartElement startElement)
		throws XMLStreamException, ParseException {

		// The broker element accepts only the name attribute; any other attribute raises
		// ParseException.
		AttributeIterator attrIter = startElement.getAttributes();

		while (attrIter.hasNext()) {
			Attribute attr = attrIter.next();

			String attrName = attr.getName().getLocalName();
			String attrValue = attr.getValue();
			
			if (_log.isDebugEnabled()) {
				_log.debug(" Attribute[" + attrName + "] = " + attrValue);
			}

			if (attrName.equalsIgnoreCase(_connectorNameAttr)) {
				_connectorName = attrValue;
			}
			else {
				throw new ParseException("Unknown attribute: "
						+ attrName);
			}
		}

		if (_connectorName == null) {
			throw new ParseException("Missing attribute: "
					+ _connectorNameAttr);
		}
	}

	/**
	 Parse configuration file.
	 */
	private void parseConfig(Reader rdr) throws ParseException {
		XMLInputStreamFactory factory = null;
		XMLInputStream stream = null;
		// Holds TopicDef objects until the parse completes, then becomes _topicDefs.
		LinkedList TopicDefList = new LinkedList();

		try {
			factory = XMLInputStreamFactory.newInstance();
			stream = factory.newInputStream(rdr);

			while (stream.hasNext()) {
				XMLEvent event = stream.next();

				// Only start elements are acted on; end elements and text are skipped, so nesting
				// is not checked and a channel element is accepted at any depth.
				switch (event.getType()) {
				case XMLEvent.START_ELEMENT:
					StartElement startElement = (StartElement) event;
					String tagName = startElement.getName().getLocalName();

					if (_log.isDebugEnabled()) {
						_log.debug("Start Element=" + tagName);
					}

					if (tagName.equalsIgnoreCase(_messageBrokerTag)) {
						parseTagConnectorDef(startElement);
					}
					else if (tagName.equalsIgnoreCase(_topicDefTag)) {
						TopicDef topicDef = new TopicDef();
						parseTagTopicDef(startElement, topicDef);
						TopicDefList.add(topicDef);
					} else {
						throw new ParseException("Unknown tag: " + tagName);
					}
					break;
				}
			}
		}
		catch (XMLStreamException e) {
			if (_log.isDebugEnabled()) {
				_log.debug("XMLStreamException " + e.toString());
			}
			throw new ParseException("XMLStreamException " + e.toString());
		}
		catch (ParseException e) {
			if (_log.isDebugEnabled()) {
				_log.debug("ParseException " + e.toString());
			}
			throw e;
		}
		finally {
			// The stream is closed on every path, and a failure to close is swallowed so it cannot
			// replace the exception already being thrown.
			try {
				if (stream != null) {
					stream.close();
				}
			}
			catch (Exception e) {
			}
		}
		_topicDefs = (TopicDef[]) (TopicDefList.toArray(new TopicDef[TopicDefList.size()]));
	}
}
