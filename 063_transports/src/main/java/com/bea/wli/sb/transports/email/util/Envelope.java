/*
 * Builds one outgoing MIME email from addresses, a subject, custom headers and a body Source, then
 * sends it. The constructor parses the sender, reply-to and recipient strings into InternetAddress
 * values right away, so a malformed address fails as a TransportException before any send is
 * tried. send() gets a MimeMessage with addresses, subject, headers and date from _getMessage. It
 * then attaches the body, either as decoded text or as a MimeMultipart read through
 * MyMimeDataSource, and hands the message to a transport from EmailUtil. Failures are rewrapped in
 * TransportException, and connection-type failures also carry an extra code argument.
 */
package com.bea.wli.sb.transports.email.util;

import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TransformOptions;
import com.bea.wli.sb.transports.EmailTransportLogger;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.email.EmailRequestHeadersPojo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import javax.activation.DataSource;
import javax.mail.AuthenticationFailedException;
import javax.mail.FolderClosedException;
import javax.mail.FolderNotFoundException;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.ReadOnlyFolderException;
import javax.mail.Session;
import javax.mail.StoreClosedException;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import weblogic.utils.CharsetMap;

public class Envelope {
    private final Session _session;
    private final InternetAddress _from;
    private final InternetAddress _replyTo;
    private final InternetAddress[] _toRecipients;
    private final InternetAddress[] _ccRecipients;
    private final InternetAddress[] _bccRecipients;
    private final String _subject;
    private final String _contentType;
    private final String _headerEncoding;
    private final String _encoding;
    /**
     * Default charset for the subject and address names, fixed when the class loads: the JVM's
     * file.encoding property mapped by CharsetMap to its IANA name. It is used only when the
     * caller gives no header encoding.
     */
    private static final String _mimeEncoding = CharsetMap
    .getIANAFromJava(System.getProperty("file.encoding"));

    /**
     * *Message body as source
     */
    private Source _src = null;

    /**
     * *Custom headers
     */
    private EmailRequestHeadersPojo _headers = null;

    /**
     * *SSL enabled
     */
    private boolean _useSSL = false;

    /**
     * *TLS enabled
     */
    private boolean _isTLS = false;

    public Envelope(
        Session session,
        String fromName,
        String fromAddress,
        String replyToName,
        String replyToAddress,
        String[] toRecipients,
        String[] ccRecipients,
        String[] bccRecipients,
        String subject,
        String contentType,
        String headerEncoding,
        Source src, 
        String encoding,
        EmailRequestHeadersPojo headers,
        boolean useSSL,
        boolean isTLS
    ) throws TransportException {

        _encoding = encoding;
        _session = session;
        _contentType = contentType;
        _headerEncoding = headerEncoding;
        // A null or empty fromAddress or replyToAddress yields null here, and _getMessage then
        // leaves that header unset; a null recipient array becomes an empty array instead.
        _from = _newInternetAddress(fromAddress, fromName, _headerEncoding);
        _replyTo = _newInternetAddress(replyToAddress, replyToName, _headerEncoding);
        _toRecipients = _newInternetAddresses(toRecipients, _headerEncoding);
        _ccRecipients = _newInternetAddresses(ccRecipients, _headerEncoding);
        _bccRecipients = _newInternetAddresses(bccRecipients, _headerEncoding);        
        _subject = subject;
        _src = src;
        _headers = headers;
        _useSSL = useSSL;
        _isTLS = isTLS;
    }

    /**
     * Any exception from building or sending, including a TransportException raised inside, is
     * caught at the end and rewrapped according to isConnectionError.
     */
    public void send() throws TransportException {

        try {
            boolean isMultipart = false;
            // Only these two spellings of the prefix select the multipart path; for example
            // "MULTIPART/mixed" goes down the text path.
            if (_contentType.startsWith("multipart") || _contentType.startsWith("Multipart"))
                isMultipart = true;

            Message message = _getMessage();                
            if (!isMultipart) {
                // The Source is rendered into memory in _encoding and decoded back with the same
                // charset into one String; when _src is null the body is the empty string.
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                TransformOptions options = new TransformOptions();
                options.setCharacterEncoding(_encoding);
                if (_src != null) {
                    _src.writeTo(bos, options);
                }

                try {
                    String strBody = bos.toString(_encoding);
                    message.setContent(strBody, _contentType);
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new TransportException(e.getMessage(), e);
                }
            } else {
                // MimeMultipart reads its parts from the data source, whose type is _contentType,
                // so the multipart boundary has to come from that value.
                MimeMultipart mimeMultiPart = new MimeMultipart(
                        new MyMimeDataSource(_src, _contentType, _encoding)
                );
                message.setContent(mimeMultiPart);                
            }

            // A transport is put back with cacheTransport only after sendMessage succeeds. If
            // sendMessage throws for any reason, the message is sent once more through the static
            // Transport.send, which connects on its own from the session.
            Transport transport = EmailUtil.getTransport(_session, _useSSL, _isTLS);
            if (transport != null) {
                try {
                    // getAllRecipients merges the TO, CC and BCC lists set by _getMessage.
                    transport.sendMessage(message, message.getAllRecipients());
                    // save this for reuse
                    EmailUtil.cacheTransport(_session, transport);
                } catch (Exception e) {
                    Transport.send(message);
                }
            } else {
                Transport.send(message);
            }
        } catch (Exception e) {
            // Connection-type failures always get a message, using the class name when the
            // exception has none, plus the extra code argument; other failures keep their own
            // message, which may be null.
            if (isConnectionError(e)) {
                String msg = e.getMessage();
                if (msg == null) msg = e.getClass().getName();
                throw new TransportException(msg, e, "BEA-380002");
           } else {
              throw new TransportException(e.getMessage(), e);
            }
        }
    }

    /**
     * True for the five named mail exceptions, or for any other MessagingException whose chained
     * next exception is a ConnectException, NoRouteToHostException, PortUnreachableException or
     * UnknownHostException. Only that one level of chaining is inspected, and non-mail exceptions
     * return false.
     */
    private boolean isConnectionError(Exception e) {
        if (e instanceof AuthenticationFailedException ||
            e instanceof FolderClosedException || 
            e instanceof FolderNotFoundException ||
            e instanceof ReadOnlyFolderException || 
            e instanceof StoreClosedException)
            return true;
        else if (e instanceof MessagingException) {
            Exception nextException = ((MessagingException) e).getNextException();
            if (nextException != null) {
                if (nextException instanceof ConnectException ||
                    nextException instanceof NoRouteToHostException ||
                    nextException instanceof PortUnreachableException ||
                    nextException instanceof UnknownHostException) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only the headers are set here; send sets the body afterwards. The recipient arrays are never
     * null, because the constructor turns a null list into an empty array.
     */
    private Message _getMessage() throws MessagingException {

        MimeMessage message = new MimeMessage(_session);
        if (_from != null) {
            message.setFrom(_from);
        }
        if (_replyTo != null) {
            message.setReplyTo(new InternetAddress[] {_replyTo});
        }
        message.setRecipients(Message.RecipientType.TO, _toRecipients);
        message.setRecipients(Message.RecipientType.CC, _ccRecipients);
        message.setRecipients(Message.RecipientType.BCC, _bccRecipients);

        // The subject uses the given header encoding mapped to its IANA name, or else the
        // file.encoding default; a null subject leaves the header unset.
        if (_subject != null) {
          String enc = _mimeEncoding;
          if(_headerEncoding != null && _headerEncoding.length() > 0) {
            enc = _headerEncoding;
            enc = CharsetMap.getIANAFromJava(enc);
          }
          message.setSubject(_subject, enc);
        }
 
        // Add custom headers to the email
        Collection<String> standardHeaderNames = EmailUtil.getRequestStandardHeaderNames();
        // Custom headers are copied last, skipping names on EmailUtil's standard request header
        // list and null values. setHeader replaces any earlier value of the same name. A
        // non-String value fails the cast, and send rewraps that as a TransportException.
        if (_headers != null) {
            Iterator<String> it = _headers.getHeaderNames();
            while (it.hasNext()) {
                String name = it.next();
                if (standardHeaderNames.contains(name))
                    continue;
                Object value = _headers.getHeader(name);
                if (value == null)
                    continue;
                message.setHeader(name, (String)value);
            }
        }        
        message.setSentDate(new Date());

        return message;
    }

    /**
     * Returns null for a null or empty address. With a personal name, the address is used as given
     * and the name is encoded with enc. Without one, "name <addr>" text is split. For example,
     * with '<' at index 5 and the last '>' at index 20, characters 6 to 19 trimmed become the
     * address and characters 0 to 4 trimmed become the name. A string with no '<', or with no '>',
     * is parsed by InternetAddress as a whole.
     */
    private static InternetAddress _newInternetAddress(
        String address,
        String personal,
        String headerEncoding) throws TransportException {

        String enc = _mimeEncoding;
        if(headerEncoding != null && headerEncoding.length() > 0) {
          enc = headerEncoding;
          enc = CharsetMap.getIANAFromJava(enc);
        }

        try {

            if (address == null || address.length() == 0)
                return null;

            if (personal == null || personal.length() == 0) {

                int index = address.indexOf('<');
                String addr = null;
                try {
                    if (index != -1) {
                        int endIndex = address.lastIndexOf('>');
                        if (endIndex != -1) {
                            addr = address.substring(index + 1, endIndex);
                            String p = address.substring(0, index);
                            addr = addr.trim();
                            p = p.trim();
                            return new InternetAddress(addr, p, enc);
                        }
                    }
                    return new InternetAddress(address);
                }
                catch(java.io.UnsupportedEncodingException e) {
                    String msg = 
                        EmailTransportLogger.createInternetAddErrorLoggable(address, headerEncoding, e).getMessage();
                    TransportException wti = new TransportException(msg, e);
                    throw wti;
                }
            } else {
                InternetAddress a = new InternetAddress(address, personal, enc);
                return a;
            }
        } catch (AddressException e) {
            String msg = 
                EmailTransportLogger.createInternetAddressErrorLoggable(address, personal, headerEncoding, e).getMessage();
            TransportException wti = new TransportException(msg, e);
            throw wti;
        } catch(java.io.UnsupportedEncodingException e)  {
            String msg = 
                EmailTransportLogger.createInternetAddressErrorLoggable(address, personal, headerEncoding, e).getMessage();
            TransportException wti = new TransportException(msg, e);
            throw wti;        
        }
    }

    /**
     * Each entry is parsed like the no-name case of _newInternetAddress, keeping array order and
     * length. The first bad entry aborts the whole list with a TransportException.
     */
    private static InternetAddress[] _newInternetAddresses(
        String[] strings, String headerEncoding)
    throws TransportException {

        String enc = _mimeEncoding;
        if(headerEncoding != null && headerEncoding.length() > 0) {
          enc = headerEncoding;
          enc = CharsetMap.getIANAFromJava(enc);
        }

        InternetAddress[] addresses;
        if (strings == null) {
          addresses = new InternetAddress[0];
        } else {
          addresses = new InternetAddress[strings.length];
          for (int i = 0; i < strings.length; ++i){
            String str = strings[i];
            int index = str.indexOf('<');
            String address = null;
            try {
              if (index != -1) {
                int endIndex = str.lastIndexOf('>');
                if (endIndex != - 1)  {
                  address = str.substring(index + 1, endIndex);
                  String personal = str.substring(0, index);
                  address = address.trim();
                  personal = personal.trim();
                  addresses[i] = new InternetAddress(address, personal, enc);
                }
                else
                  addresses[i] = new InternetAddress(strings[i]);
              }
              else
                addresses[i] = new InternetAddress(strings[i]);
            } catch (java.io.UnsupportedEncodingException e) {
              String msg =
                EmailTransportLogger.createInternetAddErrorLoggable(address, headerEncoding, e).getMessage();
              TransportException wti = new TransportException(msg, e);
              throw wti;
            } catch(AddressException e) {
              String msg =
                EmailTransportLogger.createInternetAddErrorLoggable(address, headerEncoding, e).getMessage();
              TransportException wti = new TransportException(msg, e);
              throw wti;
            }
          }
        }
        return addresses;
    }

    private static String _debugMessage(String field, String value) {
        return "The " + field + " is " + value + ".  ";
    }

    /**
     * Null gives "There are no X.  ", an empty array gives "There are zero X.  ", and {a, b, c}
     * gives "The X are a, b, and c.  ". For that last case the loop appends "a, " and "b, " before
     * "and c".
     */
    private static String _debugMessage(String field, String[] value) {
        StringBuffer buffer = new StringBuffer("The " + field + " are ");
        if (value == null) {
            buffer = new StringBuffer("There are no " + field);
        } else {
            switch (value.length) {
            case 0:
                buffer = new StringBuffer("There are zero " + field);
                break;
            case 1:
                buffer.append(value[0]);
                break;
            case 2:
                buffer.append(value[0] + " and " + value[1]);
                break;
            default:
                for (int i = 0; i < value.length - 1; ++i) {
                    buffer.append(value[i] + ", ");
                }
                buffer.append("and " + value[value.length - 1]);
            }
        }
        return buffer.append(".  ").toString();
    }

    
    /**
     * Adapts a Source to the DataSource that MimeMultipart reads. Each getInputStream call asks
     * the Source for a new stream in the stored encoding, and any failure becomes an IOException
     * that carries only the original message, not its cause. There is no output stream and no
     * name.
     */
    public static class MyMimeDataSource implements DataSource {
        private Source src = null;
        private String  contentType = null;
        private String  encoding;

        public MyMimeDataSource( Source src, String contentType, String encoding ) {
            this.src = src;
            this.contentType = contentType;
            this.encoding = encoding;
        }

        public InputStream getInputStream() throws IOException {
            try {
                TransformOptions options = new TransformOptions();
                options.setCharacterEncoding(encoding);
                return src.getInputStream(options);
            } catch (Exception e) {
                throw new IOException(e.getMessage());
            }
        }

        public OutputStream getOutputStream() throws IOException { return null; }
        public String getContentType() { return contentType; }
        public String getName() { return null; }
    }
}
