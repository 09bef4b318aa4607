package com.bea.control;

import com.bea.wli.security.pwstore.PasswordStore;
import com.bea.wlw.runtime.core.util.InternalLogger;
import org.apache.xmlbeans.XmlObject;

import java.io.FileNotFoundException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Authenticator;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;

import weblogic.jws.util.Logger;
import weblogic.utils.CharsetMap;

/**
 * Class used to send email messages.
 */
public class EmailResource implements Serializable {
	static final long serialVersionUID = 1773007409701490604L;

	static final Logger _log = new InternalLogger(EmailResource.class.getName());

    private String _smtpAddress = null;
    private String _fromAddress = null;
    private String _fromName = null;
    private String _replyToAddress = null;
    private String _replyToName = null;
    private String _smtpUsername = null;
    private String _smtpPassword = null;
    private String _passwordAlias = null;
    private String _finalPassword = null;
    private String _smtpHost = null;
    private int _smtpPort = -1;
    private String _headerEncoding = null;

    private String _toList;
    private String _ccList;
    private String _bccList;
    private String _contentType = "text/plain";
    private String _subject;
    private Object _body = "";
    private String _attachments;

    /**
     * Resolved once when the class loads, from the JVM default file.encoding. Subjects, personal
     * names and attachment file names use this charset whenever no header encoding is set.
     */
    private static final String _mimeEncoding =
	        CharsetMap.getIANAFromJava(System.getProperty("file.encoding"));

    EmailResource() {}

    public void setPasswordAlias(String passwordAlias) {
	_passwordAlias = passwordAlias;
    }

    public String getPasswordAlias() {
	return _passwordAlias;
    }

    public void setSmtpAddress(String address) {
	_smtpAddress = address;
	// Host and port are parsed once, here. For "mail.example.com:2525" the host is
	// "mail.example.com" and the port is 2525; with no colon the port stays -1. A non-numeric port
	// throws at set time, not at send.
	_smtpHost = _getHostFromAddress(address);
	_smtpPort = _getPortFromAddress(address);
    }

    public String getSmtpHost() {
	return _smtpHost;
    }

    public int getSmtpPort() {
	return _smtpPort;
    }

    public void setSmtpUsername(String username) {
        _smtpUsername = username;
    }

    public String getSmtpUsername() {
        return _smtpUsername;
    }

    public void setSmtpPassword(String password) {
        _smtpPassword = password;
    }

    public String getSmtpPassword() {
        return _smtpPassword;
    }

    public void setFromAddress(String fromAddress) {
        _fromAddress = fromAddress;
    }

    public String getFromAddress() {
        return _fromAddress;
    }

    public void setFromName(String fromName) {
        _fromName = fromName;
    }

    public String getFromName() {
        return _fromName;
    }

    public void setReplyToAddress(String replyToAddress) {
        _replyToAddress = replyToAddress;
    }

    public String getReplyToAddress() {
        return _replyToAddress;
    }

    public void setReplyToName(String replyToName) {
        _replyToName = replyToName;
    }

    public String getReplyToName() {
        return _replyToName;
    }

    public void setToList(String toList) {
        _toList = toList;
    }

    public String getToList() {
        return _toList;
    }

    public void setCCList(String ccList) {
        _ccList = ccList;
    }

    public String getCCList() {
        return _ccList;
    }

    public void setBCCList(String bccList) {
        _bccList = bccList;
    }

    public String getBCCList() {
        return _bccList;
    }

    public void setSubject(String subject) {
        _subject = subject;
	/*
	 * Set the subject to the empty string if it's null, because
	 * JavaMail doesn't like null subjects
	 */
	if (_subject == null) {
	    _subject = "";
	}
    }

    public String getSubject() {
        return _subject;
    }

    public void setBody(Object body) {
        _body = body;
    }

    public Object getBody() {
        return _body;
    }

    public void setAttachments(String attachments) {
        _attachments = attachments;
    }

    public String getAttachments() {
        return _attachments;
    }

    public void setContentType(String contentType) {
	_contentType = contentType;
    }

    public String getContentType() {
	return _contentType;
    }

    public void setHeaderEncoding(String headerEncoding) {
	_headerEncoding = headerEncoding;
    }

    public String getHeaderEncoding() {
	return _headerEncoding;
    }

    /**
     * The method to call to send this email message.
     * @throws Exception
     */
    public void send() throws Exception {
	String strBody;

	// Only an XmlObject or a String is accepted as the body. Any other type fails on the cast
	// below with a ClassCastException.
	if (_body instanceof XmlObject) {
	    strBody = _body.toString();
	} else {
	    strBody = (String)_body;
	}
        // This check runs before the session is built, so a reply-to name without an address is
        // reported ahead of a missing SMTP host.
        if ((_replyToName != null) && (_replyToName.length() > 0) &&
            ((_replyToAddress == null) || (_replyToAddress.length() == 0))) {
            throw new EmailControlException("Attribute reply-to-address must be specified");
        }
	Envelope emailEnv = new Envelope(_getSession(), _fromName, _fromAddress, _replyToName,
					 _replyToAddress, _stringToArray(_toList),
					 _stringToArray(_ccList),
					 _stringToArray(_bccList), _subject,
					 strBody, _stringToArray(_attachments),
					 _contentType, _headerEncoding);
	emailEnv.send();
    }

    /**
     * Converts a comma-delimited string into an array of Strings.
     * Returns null if param is null.
     * @param s The string to convert
     * @return The string converted to an array
     */
    private static String[] _stringToArray(String s) {
	if (s == null) {
	    return null;
	}

	StringTokenizer tokenizer = new StringTokenizer(s, ",");
	String[] strings = new String[tokenizer.countTokens()];
	for (int i = 0; i < strings.length; ++i) {
	    strings[i] = tokenizer.nextToken();
	}

	return strings;
    }

    /**
     * Returns the host part of the smtp address.
     * @param address The host-port address to get info from.
     * @return The host part of the address.
     */
    private static String _getHostFromAddress(String address) {
	if (address == null) {
	    return null;
	}

	int offset = address.indexOf(':');
	if (offset == -1) {
	    return address;
	}
	return address.substring(0, offset);
    }

    /**
     * Returns the port part of the smtp address.  Returns -1 if the
     * port isn't specified.
     * @param address The host-port address to get info from.
     * @return The port.  It returns -1 if the port isn't specified.
     */
    private static int _getPortFromAddress(String address) {
	if (address == null) {
	    return -1;
	}

	int offset = address.indexOf(':');
	int smtpPort = -1;
	if (offset != -1) {
	    try {
		smtpPort = Integer.parseInt(address.substring(offset + 1));
	    } catch (NumberFormatException e) {
		throw new ControlException(
			"In address " + address +
			", the port is not a number.");
	    }
	}
	return smtpPort;
    }

    /**
     * Gets a session that can be used to start an email message.
     * @return The session to use in creating the mime message
     * @throws Exception
     */
    private Session _getSession() throws Exception {
	Properties props = new Properties();
	// The SMTP address is required. Without it no Session is created and nothing is sent.
	if ((_smtpHost == null) || (_smtpHost.length() == 0)) {
	    throw new EmailControlException("Missing value for attribute: smtp-address");
	}
	props.put("mail.smtp.host", _smtpHost);

	if (_smtpPort != -1) {
	    props.put("mail.smtp.port", new Integer(_smtpPort).toString());
	}
	// An empty username is still passed as mail.smtp.user, but the check below then skips
	// authentication.
	if (_smtpUsername != null) {
	    props.put("mail.smtp.user", _smtpUsername);
	}
	// A sender name is only valid together with a sender address.
	if ((_fromName != null) && (_fromName.length() > 0) &&
	    ((_fromAddress == null) || (_fromAddress.length() == 0))) {
	  throw new EmailControlException("Missing value for attribute: from-address");
	}
	if (_fromAddress != null) {
	    props.put("mail.smtp.from", _fromAddress);
	}

	// Authentication is turned on only for a non-empty username, and only then is a password
	// looked up.
	if ((_smtpUsername == null) || (_smtpUsername.length() <= 0)) {
	    return Session.getInstance(props);
	}
	// We need "mail.smtp.auth = true" if we're using SMTP authentication
	props.put("mail.smtp.auth", "true");
	// The password is kept in a field so the Authenticator below can read it. It is resolved again
	// each time a session is built.
	_finalPassword = _getPassword();
	return Session.getInstance(props,
		new Authenticator() {
		    protected PasswordAuthentication getPasswordAuthentication() {
			return new PasswordAuthentication(_smtpUsername,
							  _finalPassword);
		    }
		});
    }

    /**
     * Gets the password for an email.
     * @return The password used as credentials to the mail server
     * @throws Exception
     */
    private String _getPassword() throws Exception {
	if ((_passwordAlias == null) && (_smtpPassword == null)) {
	    throw new EmailControlException("No password or password-alias specified");
	}

	// When both are set, the alias takes precedence over the plain password. An empty alias is an
	// error; the plain password is not used in its place.
	if (_passwordAlias != null) {
	    if (_passwordAlias.length() > 0) {
		PasswordStore pwstore = PasswordStore.getInstance(PasswordStore.getDefaultProvider());
		return pwstore.getPassword(_passwordAlias);
	    } else {
		throw new EmailControlException("Password alias cannot be empty");
	    }
	}
	return _smtpPassword;
    }

    /**
     * Contains the information about an email message, and
     * creates a MimeMessage and sends it to the Transport.
     */
    private static class Envelope {
	private final Session _session;
	private final InternetAddress _from;
	private final InternetAddress _replyTo;
	private final InternetAddress[] _toRecipients;
	private final InternetAddress[] _ccRecipients;
	private final InternetAddress[] _bccRecipients;
	private final String _subject;
	private final String _body;
	private final String[] _attachments;
	private final String _contentType;
	private final String _headerEncoding;

	/**
	 * Constructor
	 */
	public Envelope(Session session, String fromName, String fromAddress, String replyToName,
			String replyToAddress, String[] toRecipients,
			String[] ccRecipients, String[] bccRecipients,
			String subject, String body, String[] attachments,
			String contentType, String headerEncoding) throws Exception {
	    _session = session;
	    _contentType = contentType;
	    _headerEncoding = headerEncoding;

	    _from = _newInternetAddress(fromAddress, fromName, _headerEncoding);
	    _replyTo = _newInternetAddress(replyToAddress, replyToName,
					   _headerEncoding);
	    _toRecipients = _newInternetAddresses(toRecipients, _headerEncoding);
	    _ccRecipients = _newInternetAddresses(ccRecipients, _headerEncoding);
	    _bccRecipients = _newInternetAddresses(bccRecipients, _headerEncoding);
	    _subject = subject;
	    _body = body;
	    // A null attachment list becomes an empty array, so send() can check the length alone.
	    _attachments = (attachments != null) ?  attachments
							: new String[0];
	    if (_log.isDebugEnabled()) {
		String debugString =
		    "Creating email message.  " +
		    _debugMessage("sender's name", fromName) +
		    _debugMessage("sender's email address", fromAddress) +
		    _debugMessage("reply-to name", replyToName) +
		    _debugMessage("reply-to email address", replyToAddress) +
		    _debugMessage("primary recipients", toRecipients) +
		    _debugMessage("CC recipients", ccRecipients) +
		    _debugMessage("BCC recipients", bccRecipients) +
		    _debugMessage("subject", subject) +
		    _debugMessage("body", body) +
		    _debugMessage("ContentType", contentType) +
		    _debugMessage("HeaderEncoding", headerEncoding) +
		    _debugMessage("Attachments", attachments);
		_log.debug(debugString);
	    }
	}

	/**
	 * Creates a transport based on the parameters and then
	 * sends it to the mail server
	 * @throws MessagingException
	 */
	public void send() throws MessagingException, FileNotFoundException {
	    BodyPart bp = new MimeBodyPart();
	    bp.setContent(_body, _contentType);

	    Message message = _getMessage();
	    // With attachments, the body goes in as part 0, ahead of the file parts. Without them, the
	    // message holds the body directly and has no multipart wrapper.
	    if ((_attachments != null) && (_attachments.length > 0)) {
		Multipart multipart = _getMultipart();
		bp.addHeader("content-type", _contentType);
		multipart.addBodyPart(bp, 0); // we need to wrap it up in multipart.addBodyPart to set contenttype
		message.setContent(multipart);
	    } else {
		message.setContent(_body, _contentType);
	    }
	    Transport.send(message);
	}

	/**
	 * Creates a MimeMessage with data from this object.
	 * @return Message created from this Email object
	 * @throws MessagingException
	 */
	private Message _getMessage() throws MessagingException {
	    MimeMessage mimeMessage = new MimeMessage(_session);

	    if (_from != null) {
		mimeMessage.setFrom(_from);
	    }
	    if (_replyTo != null) {
		mimeMessage.setReplyTo(new InternetAddress[] {_replyTo});
	    }
	    // These arrays are never null, because _newInternetAddresses returns an empty array for a
	    // null list.
	    mimeMessage.setRecipients(Message.RecipientType.TO,
				      _toRecipients);
	    mimeMessage.setRecipients(Message.RecipientType.CC,
				      _ccRecipients);
	    mimeMessage.setRecipients(Message.RecipientType.BCC,
				      _bccRecipients);
	    // The subject is null only when setSubject was never called. setSubject itself turns null
	    // into "".
	    if (_subject != null) {
                String enc = _mimeEncoding;
		if ((_headerEncoding != null) && (_headerEncoding.length() > 0)) {
		    enc = _headerEncoding;
		    // The header encoding is given as a Java charset name and mapped to its IANA name
		    // here.
		    enc = CharsetMap.getIANAFromJava(enc);
		}
		mimeMessage.setSubject(_subject, enc);
	    }
	    mimeMessage.setSentDate(new Date());
	    return mimeMessage;
	}

	/**
	 * Returns a MimeMultipart that contains this message and the
	 * attachments
	 * @return A MimeMultipart with attachments if applicable
	 * @throws MessagingException
	 */
	private Multipart _getMultipart() throws MessagingException {
	    Multipart multipart = new MimeMultipart();
	    String enc = _mimeEncoding;

	    // make sure we have a proper IANA/MIME encoding
	    if ((_headerEncoding != null) && (_headerEncoding.length() > 0)) {
		enc = _headerEncoding;
		enc = CharsetMap.getIANAFromJava(enc);
	    }
	    if (_attachments != null) {
		for (int x = 0; x < _attachments.length; x++) {
		    BodyPart bodyPart = new MimeBodyPart();
		    // Every attachment is sent base64-encoded, whatever its content.
		    bodyPart.setHeader("Content-Transfer-Encoding", "base64");
		    FileDataSource fds = new FileDataSource(_attachments[x]);
		    bodyPart.setDataHandler(new DataHandler(fds));
		    // set the fn to a MIME string - otherwise it breaks when it hits a nonASCII char.
		    try {
			// The file name is sent as a "B" encoded word in the chosen charset. If that charset
			// is unsupported, the raw name is used instead.
			String fn = MimeUtility.encodeText(fds.getName(), enc, "B");
			// MimeUtility.encodeText can return the fn with internal carriage returns.
			// JavaMail will add 1 string of fn per line with CRLF chars at the end, if these CRLF chars
			// are present internally in the string it can cause the file to be rejected
			// remove these chars now
			Pattern p = Pattern.compile("[\\r\\n]+");
			String [] result = p. split(fn);
			String newFn = "";
			for (int j = 0; j < result.length; j++) {
			   newFn = newFn + result[j] ;
			}
		        bodyPart.setFileName(newFn);
		    } catch(java.io.UnsupportedEncodingException e) {
		        // This fallback keeps the attachment and only loses the encoding of its name.
		        bodyPart.setFileName(fds.getName());
		    }
		    multipart.addBodyPart(bodyPart);
		}
	    }
	    return multipart;
	}

	/**
	 * Creates an InternetAddress from a String with
	 * the option of including a name.  Returns null
	 * if the address is null.
	 * @param address The email address
	 * @param personal The name of the email sender
         * @param headerEncoding The default charset used to encode the header
	 * @return A new InternetAddress constructed from the inputs
	 * @throws AddressException
	 */
	private static InternetAddress _newInternetAddress(String address,
		String personal, String headerEncoding) throws AddressException {

	    if (address == null) {
		return null;
	    }
	    if (personal == null) {
		return new InternetAddress(address);
	    }
	    try {
                String enc = _mimeEncoding;

                if ((headerEncoding != null) && (headerEncoding.length() > 0)) {
                    enc = headerEncoding;
                    enc = CharsetMap.getIANAFromJava(enc);
                }
		// Only the personal name is encoded with the charset; the address is passed as given.
		return new InternetAddress(address, personal, enc);
	    } catch (UnsupportedEncodingException e) {
		throw new ControlException("Address information improperly encoded." + e);
	    }  
	}

	/**
	 * Returns an array of InternetAddresses from an array of Strings
	 * that represent the userName and possibly the personal name.
	 * @param addresses The list of email addresses
         * @param headerEncoding The default charset used to encode the header
	 * @return The new array of InternetAddresses
	 * @throws Exception
	 */
	private static InternetAddress[] _newInternetAddresses(
	        String[] addresses, String headerEncoding) throws Exception {

            String enc = _mimeEncoding;

            if ((headerEncoding != null) && (headerEncoding.length() > 0)) {
                enc = headerEncoding;
                enc = CharsetMap.getIANAFromJava(enc);
            }

	    InternetAddress[] internetAddresses;
	    if (addresses == null) {
		internetAddresses = new InternetAddress[0];
	    } else {
		internetAddresses = new InternetAddress[addresses.length];

		for (int i = 0; i < addresses.length; i++) {
		    String current = addresses[i];
		    int angleBracketOffset = current.indexOf('<');
		    if (angleBracketOffset != -1) {
			int endBracketOffset = current.lastIndexOf('>');
			if (endBracketOffset != -1) {
			    String address = current.substring(
				angleBracketOffset + 1, endBracketOffset);
			    String personal = current.substring(0,
				angleBracketOffset);
			    address = address.trim();
			    personal = personal.trim();
			    internetAddresses[i] = new InternetAddress(
				address, personal, enc);
			} else {
			    internetAddresses[i] =
				new InternetAddress(addresses[i]);
			}
		    } else {
			internetAddresses[i] = new InternetAddress(addresses[i]);
		    }
		}
	    }

	    return internetAddresses;
	}

	// The following methods are used as helper methods for the debug message
	private static String _debugMessage(String message, String info) {
	    return "The " + message + " is " + info + ".  ";
	}

	/**
	 * For ["a","b","c"] this gives "The X are a, b, and c.  ". A null list gives "There are no X.
	 * ".
	 */
	private static String _debugMessage(String message, String[] info) {
	    StringBuffer buf = new StringBuffer("The " + message + " are ");

	    if (info == null) {
		buf = new StringBuffer("There are no " + message);
	    } else {
		switch (info.length) {
		    case 0:
			buf = new StringBuffer("There are zero " + message);
			break;
		    case 1:
			buf.append(info[0]);
			break;
		    case 2:
			buf.append(info[0] + " and " + info[1]);
			break;
		    default:
			for (int i = 0; i < info.length - 1; i++) {
			    buf.append(info[i] + ", ");
			}
			buf.append("and " + info[info.length - 1]);
			break;
		}
	    }

	    buf.append(".  ");
	    return buf.toString();
	}

    }  // END inner class Envelope

    /**
     * This is an inner class, so every instance holds a reference to its enclosing EmailResource.
     */
    public class EmailControlException extends Exception {
      EmailControlException (String message) {
        super(message);
      }
    }

}  // END class EmailResource
