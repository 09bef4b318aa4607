/*
 * Helpers for the email transport: reading endpoint configuration, parsing addresses, charsets and
 * mailto URIs, saving attachments, and building and caching JavaMail sessions and connections for
 * outbound mail. On the outbound path, send settles reply-to, from, recipients and encoding, then
 * sendMessage asks getSession for a Session and hands everything to an Envelope. getSession takes
 * a mail session from JNDI or builds one from an SMTP server resource. Sessions are cached in
 * _sessionCache, keyed by JNDI name or SMTP ref full name. When persistent SMTP is on, each cached
 * session also gets a queue in _transportCache; getTransport takes connected transports from it,
 * cacheTransport returns them, and removeSessionFromCache closes them on eviction.
 */
package com.bea.wli.sb.transports.email.util;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.mbeans.Config;
import com.bea.wli.config.mbeans.ConfigMBean;
import com.bea.wli.config.reference.SMTPServerRef;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.sb.management.configuration.SmtpServerConfigurationMBean;
import com.bea.wli.sb.resources.config.SmtpServerEntry;
import com.bea.wli.sb.resources.smtp.SmtpServerManager;
import com.bea.wli.sb.resources.smtp.SmtpServerResource;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.security.platform.SecurityServiceFactory;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.transports.EmailTransportLogger;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.email.EmailEndPoint;
import com.bea.wli.sb.transports.email.EmailEndPointConfiguration;
import com.bea.wli.sb.transports.email.EmailOutboundPropertiesType;
import com.bea.wli.sb.transports.email.EmailRequestHeaders;
import com.bea.wli.sb.transports.email.EmailRequestHeadersPojo;
import com.bea.wli.sb.transports.email.EmailRequestMetaData;
import com.bea.wli.sb.transports.email.EmailRequestMetaDataPojo;
import com.bea.wli.sb.transports.email.EmailResponseMetaData;
import com.bea.wli.sb.transports.email.EmailTransportProvider;
import com.bea.wli.sb.transports.email.EmailUIBinding;
import com.bea.wli.sb.transports.poller.connector.XTransportProvider;
import com.bea.wli.sb.transports.ui.TransportUIBinding;
import com.bea.wli.sb.transports.ui.TransportUIContext;
import com.bea.wli.sb.util.Refs;
import com.bea.wli.sb.util.XBeanUtils;
import com.bea.wli.sb.util.server.MBeanUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.AccessController;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;
import java.util.Random;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.regex.Pattern;

import javax.mail.Address;
import javax.mail.Authenticator;
import javax.mail.MessagingException;
import javax.mail.Part;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.ContentType;
import javax.mail.internet.MimeUtility;
import javax.management.ObjectName;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaParticle;
import org.apache.xmlbeans.XmlObject;

import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.MailSessionMBean;
import weblogic.management.mbeanservers.domainruntime.DomainRuntimeServiceMBean;
import weblogic.management.provider.ManagementService;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

/**
 * All members are static; the state shared between callers is the session and transport caches and
 * the lazily created JNDI context.
 */
public final class EmailUtil implements EmailConstants {
    /**
     * Local names of the child elements of the EmailRequestHeaders schema type, filled once in the
     * static block.
     */
    private static Set<String> _setReqStandardHeaders;
    /**
     * Kernel identity used for the privileged MBean lookups and for getting the security module.
     */
    private static final AuthenticatedSubject  KERNEL_ID       = (AuthenticatedSubject)AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

	/**
	 * Prefix for a default content type; send appends "charset=" and an encoding, giving for
	 * example "text/plain;charset=iso-8859-1".
	 */
	private static String _contentType = "text/plain;" ;
  	private static InitialContext ic = null;
  	
    /**
     * Key is the JNDI name for mail sessions, or the SMTP server ref's full name for sessions
     * built here.
     */
    private static ConcurrentHashMap <String, Session> _sessionCache = new ConcurrentHashMap<String, Session>();
    /**
     * Idle, connected transports per session. A session only has an entry when _persistentSmtp was
     * on when the session was cached.
     */
    private static ConcurrentHashMap <Session, ConcurrentLinkedQueue<Transport>> _transportCache = new ConcurrentHashMap<Session, ConcurrentLinkedQueue<Transport>>();
    /**
     * Overwritten in the static block from a system property. Any value other than "true" (any
     * case) turns transport pooling off.
     */
    private static boolean _persistentSmtp = true;
    public  static final SecurityModule _securityModule;
    
    static {
        _securityModule = SecurityServiceFactory.getSecurityService(PlatformFactory.get()).getSecurityService(KERNEL_ID);
    	try {
            _setReqStandardHeaders = new HashSet<String>();
            SchemaParticle[] children = EmailRequestHeaders.type.getContentModel().getParticleChildren();
            for(int i = 0; i < children.length; i++) {
                QName qname = children[i].getName();
                _setReqStandardHeaders.add(qname.getLocalPart());
            }       
            // Boolean.parseBoolean gives false for anything but "true", so for example "yes" also
            // disables pooling.
            _persistentSmtp = Boolean.parseBoolean(System.getProperty("com.bea.wli.sb.transports.email.persistentSmtp", "true"));
    	} catch(Throwable e) {
    		EmailTransportLogger.initializationError(e);
    	}        
    }	
	/**
	 * Returns the provider-specific bean as is when it already has the email type. Otherwise it
	 * parses the bean's XML again as an EmailEndPointConfiguration. Any parse failure becomes a
	 * TransportException carrying the logger's message.
	 */
	public static EmailEndPointConfiguration getEmailConfig(EndPointConfiguration config) throws TransportException {
		XmlObject xbean = config.getProviderSpecific();
		if (xbean instanceof EmailEndPointConfiguration) {
			return (EmailEndPointConfiguration)xbean;
		}
		try {
			InputStream in = xbean.newInputStream();
			return EmailEndPointConfiguration.Factory.parse(in);
		} catch (Exception e) {
			String msg = EmailTransportLogger.errorParsingConfigFileLoggable().getMessage();
			throw new TransportException(msg, e);
		}
	}
	
    /**
     * Returns the set of headers that are part of the standard attribute set, available to all end points. 
     */
    public static Collection<String> getRequestStandardHeaderNames() {
        // The static set itself is handed out, not a copy.
        return _setReqStandardHeaders;
    } // getRequestStandardHeaderNames
    
	/**
	 * <p>Extracts the charset parameter from a content type string.<p>
	 * @param contentType
	 * @return parsed charset, or null if the content type has none.
	 */
	public static String getEncoding(String contentType) {
		// Returns the text after '=' in the first ';'-separated token that contains "charset",
		// with quotes removed. For example, "text/plain; charset=\"UTF-8\"" yields the token "
		// charset=\"UTF-8\"", then "\"UTF-8\"", and after the quotes become spaces and the result
		// is trimmed, "UTF-8". The match is case-sensitive. contentType must not be null.
		String charset = null;
		XTransportProvider.debug("Content Type is :"+contentType);
		StringTokenizer tokenizer = new StringTokenizer(contentType, ";");
		while (tokenizer.hasMoreTokens()) {
			charset = tokenizer.nextToken();
			XTransportProvider.debug("CHARSET ="+charset);
			if (charset.indexOf("charset") != -1) {
				// we found charset
				break;
			} else {
				charset = null;
			}
		}
		if (charset != null) {
			int index = charset.indexOf('=');
			if (index != -1) {
				charset = charset.substring(index + 1);
			} else {
				charset = null;
			}
		}
		if (charset != null) {
			// Quotes become spaces so that trim can strip them from both ends.
			charset = charset.replace('\"', ' ');
			charset = charset.trim();
		}
		
		return charset;
	}
		
    /**
     * Writes each part to archiveDir as "<prefix>-<filename>" and returns the absolute paths
     * joined by commas, or "" for an empty list. Each file's path joins the list before its bytes
     * are written. An error message names the file being handled when it failed.
     */
    public static String saveAttachments(List<Part> attachments, String prefix, String archiveDir) throws TransportException  {
		String fileList = "";
		File f = null;
        InputStream is = null;
        FileOutputStream os = null;
        String fileName = null;
        String decodedFilename = null;
		try {
            attachments.size();
            for(Part part : attachments) {
            	fileName = part.getFileName();
                if(fileName == null) {
                	// A part without a filename gets a random numbered name, so two unnamed parts
                	// can still collide.
                	fileName = "ALSB_Email_Attachment_" + new Random().nextInt(1000000);
                }
                
                try {
                	// Decodes MIME encoded-word file names. An unknown charset leaves the raw name
                	// in place.
                	decodedFilename = MimeUtility.decodeText(fileName);	
				} catch (UnsupportedEncodingException e) {
					decodedFilename = fileName;
				}
                
				// Prevent file names containing path elements like: \ or /
				decodedFilename = decodedFilename.replaceAll("/|\\\\", "_");
             	
                // For example, prefix "msg1" and filename "a/b.txt" give "msg1-a_b.txt" inside
                // archiveDir. A file that already exists is overwritten.
                f = new File(archiveDir, prefix + "-" + decodedFilename);
                
                if (fileList.length() > 0) {
                    fileList += "," + f.getAbsolutePath();
                } else {
                    fileList += f.getAbsolutePath();
                }
            
                os = new FileOutputStream (f);
                is = part.getInputStream();
                byte[] buf = new byte[1024];
                int len;
                while((len= is.read(buf)) != -1) {
                    os.write(buf, 0, len);
                }
                os.close();
            }
        }
		catch (MessagingException e) {
			String msg = EmailTransportLogger.messageErrorSavingAttachmentsLoggable(decodedFilename, archiveDir, e).getMessage();
			throw new TransportException(msg, e);
        } catch (FileNotFoundException e) {
			String msg = EmailTransportLogger.filePathErrorSavingAttachmentsLoggable(decodedFilename, archiveDir).getMessage();
			throw new TransportException(msg, e);
        } catch (IOException e) {
			String msg = EmailTransportLogger.messageErrorSavingAttachmentsLoggable(decodedFilename, archiveDir, e).getMessage();
			throw new TransportException(msg, e);
        }
		return fileList;
	}
	
	/**
	 * Request headers, when present, override the endpoint's outbound properties field by field.
	 * The endpoint URI is used only when the headers give no To list. With SSL on, the message is
	 * sent at most once over SSL and once over STARTTLS.
	 */
	public static void send(EmailRequestMetaDataPojo requestMetaData, EndPointConfiguration epConfig, Source src, URI toAddress, EmailEndPoint endPoint) throws TransportException {

		EmailRequestHeadersPojo headers = null;
		if (requestMetaData != null) {
			headers = (EmailRequestHeadersPojo) requestMetaData.getHeaders();
		}

		EmailEndPointConfiguration config = getEmailConfig(epConfig);
		EmailOutboundPropertiesType outProperties = config.getOutboundProperties();

		String replyToName = null;
		String replyToAddress = null;
		boolean useSSL = config.getUseSsl();
		// Reply-to comes from the headers only when they contain "Reply-Address". In that case
		// both the name and the address come from the headers, even if the name is absent there.
		if (headers != null && headers.containsHeader("Reply-Address")) {
			replyToName = headers.getReplyTo();
			replyToAddress = headers.getReplyAddress();
		} else {
			// Get value from configuration
			replyToName = outProperties.getReplyToName();
			replyToAddress = outProperties.getReplyToAddress();
		}

		// A reply-to name without an address is rejected before any connection is made.
		if ((replyToName != null) && (replyToName.length() > 0)
				&& ((replyToAddress == null) || (replyToAddress.length() == 0))) {
			throw new TransportException("Attribute reply-to-address must be specified");
		}

		String fromName = "";
		String fromAddress = "";
		// A From header supplies only the address, so fromName stays "" in that case.
		if (headers != null && headers.containsHeader("From")) {
			fromAddress = headers.getFrom();
		} else {
			fromName = outProperties.getFromName();
			fromAddress = outProperties.getFromAddress();
		}

		String[] toList = null;
		String[] ccList = null;
		String[] bccList = null;
		String subject = null;
		String contentType = null;

		if (headers != null) {
			toList = getAddresses(headers.getTo());
			ccList = getAddresses(headers.getCc());
			bccList = getAddresses(headers.getBcc());
			subject = headers.getSubject();
			contentType = headers.getContentType();
		}

		if ((toList == null) || (toList.length == 0)) {
			toList = getAddresses(toAddress.getSchemeSpecificPart());
		}

		// First pass, with no content type, takes the metadata charset and then the configured
		// request encoding.
		String requestEncoding = getRequestEncoding(null, requestMetaData, config);
		if ((requestEncoding != null) && !requestEncoding.equals("")) {
			// An encoding was found. A header content type is kept as given, even if its charset
			// differs; otherwise one is built, such as "text/plain;charset=UTF-8".
			if (contentType == null) {
				contentType = _contentType + "charset=" + requestEncoding;
			}
		} else if ((contentType != null) && (!contentType.equals(""))) {
			// No configured encoding, so the charset comes from the header content type, with
			// iso-8859-1 if it has none.
			requestEncoding = getRequestEncoding(contentType, requestMetaData, config);
			if (requestEncoding == null) {
				requestEncoding = "iso-8859-1";
			}
		} else {
			// Neither an encoding nor a content type was given, so both default to iso-8859-1
			// plain text.
			requestEncoding = "iso-8859-1";
			contentType = _contentType + "charset=" + requestEncoding;
		}

		if (!useSSL) {
			sendMessage(src, toAddress, headers, config, replyToName, replyToAddress, useSSL, fromName, fromAddress,
					toList, ccList, bccList, subject, contentType, requestEncoding, false/* isTLS */);
		} else {
			// The endpoint remembers that STARTTLS worked, so later sends skip the SSL attempt and
			// go straight to STARTTLS.
			boolean isTLS = endPoint.isTLS();
			// try an SSL connection first; if it fails, fall back to STARTTLS
			try{
				if (!isTLS) 
					sendMessage(src, toAddress, headers, config, replyToName, replyToAddress, useSSL, fromName, fromAddress,
							   toList, ccList, bccList, subject, contentType, requestEncoding, false/* isTLS */);
			} catch (TransportException e) { // ssl connection failed
				// An SSL failure is logged, not thrown, and the same message is retried with
				// STARTTLS below.
				isTLS = true;
				EmailTransportLogger.connectionSSLFailed(e);
			}
			if (isTLS) {
				try {
					sendMessage(src, toAddress, headers, config, replyToName, replyToAddress, useSSL, fromName, fromAddress,
							toList, ccList, bccList, subject, contentType, requestEncoding, true/* isTLS */);
					// The flag is set only after a STARTTLS send succeeds.
					endPoint.setTLS(true);
				} catch (TransportException e) { // tls connection failed
					EmailTransportLogger.connectionTLSFailed(e);
					// A STARTTLS failure ends the send. The SSL error was only logged.
					throw new TransportException(e.getMessage(), e);
				}
			}
		}

	} // send
	
	private static void sendMessage(Source src, URI toAddress, EmailRequestHeadersPojo headers,
			EmailEndPointConfiguration config, String replyToName, String replyToAddress, boolean useSSL, String fromName,
			String fromAddress, String[] toList, String[] ccList, String[] bccList, String subject, String contentType,
			String requestEncoding, boolean isTLS) throws TransportException {
		// The session depends on isTLS, so the SSL and STARTTLS attempts get differently
		// configured sessions.
		Envelope envelope = new Envelope(getSession(config, toAddress, isTLS), fromName, fromAddress, replyToName,
				replyToAddress, toList, ccList, bccList, subject, contentType,
				requestEncoding, src, requestEncoding, headers, useSSL, isTLS);
		envelope.send();
	}
	
  /**
   * Splits on commas and cuts each token at its first '?'. Tokens are not trimmed. null gives
   * null; an empty string gives a zero-length array.
   */
  private static String[] getAddresses(String addressesStr) {
    String[] strings;

    if (addressesStr == null){
      return null;
    }

    StringTokenizer tokenizer = new StringTokenizer(addressesStr, ",");
    strings = new String[tokenizer.countTokens()];

    int i=0;
    while (tokenizer.hasMoreTokens()) {
      String s = tokenizer.nextToken();
      if (s.indexOf('?') != -1) {
        s = s.substring(0, s.indexOf('?'));
      }
      strings[i++] = s;
    }
    return strings;
  }
  
  /**
   * Order of lookup: the charset parameter of reqContentType, if given; then the metadata
   * character encoding; then the configured request encoding when the metadata value is null or
   * empty. May return null. A content type that cannot be parsed becomes a TransportException.
   */
  private static String getRequestEncoding(String reqContentType, EmailRequestMetaDataPojo requestMetaData, EmailEndPointConfiguration config) throws TransportException {
	try {
	  if (reqContentType != null) {
	  	ContentType contentType = new ContentType(reqContentType);
		String charset = contentType.getParameter( "charset" );
		if(charset != null) {
			return charset;
		}
	  }
	  String encoding = (requestMetaData != null) ? requestMetaData.getCharacterEncoding() : null;
	  if((encoding == null || encoding.equals("")) && config.isSetRequestEncoding()) {
		encoding = config.getRequestEncoding();
	  }
	  return encoding;
	} catch (Exception pe) {
	  throw new TransportException(pe.getMessage(), pe);
	}
  }
  
  /**
   * Splits a comma-separated list into an array. null or "" gives null rather than an empty array.
   */
  private static String[] getAttachmentArray(String attachments) {
    if(attachments == null || attachments.equals("")) {
      return null;
    }
    StringTokenizer st = new StringTokenizer(attachments, ",");
    List  list = new LinkedList();
    while (st.hasMoreElements()) {
      String s = (String)st.nextElement();
      list.add(s);
    }
    return (String[]) list.toArray(new String[list.size()]);
  }
  
  /**
   * Uses the kernel identity to reach the domain runtime service. It then finds the SMTP server
   * configuration MBean under a name scoped to the current thread's session.
   */
  public static SmtpServerConfigurationMBean getSmtpServerConfigurationMBean() {
	  DomainRuntimeServiceMBean domainRuntimeMBean =
		     ManagementService.getDomainAccess(KERNEL_ID).getDomainRuntimeService();
	  
      SmtpServerConfigurationMBean configurationMBean = 
          (SmtpServerConfigurationMBean) domainRuntimeMBean.findService(
          MBeanUtils.getSessionedName("SmtpServerConfiguration", CallContext.getCurrentThreadSession()),
          SmtpServerConfigurationMBean.TYPE,
          null);        
      return configurationMBean;
  }

  public static ConfigMBean getConfigMBean() {
      // The object name depends on the current thread's session, so the MBean found can differ
      // from one session to another.
      ObjectName objectName = Config.computeObjectName("XBus Kernel", CallContext.getCurrentThreadSession());
      ConfigMBean mbean =
          (ConfigMBean) ManagementService.getDomainAccess(KERNEL_ID).lookupCustomMBean(objectName);
      return mbean;
  }

  /**
   * fullName must be in the system SMTP folder, or IllegalArgumentException is thrown. Returns a
   * reference only when an SMTPServer resource with that local name exists; otherwise it returns
   * null.
   */
  public static SMTPServerRef getSmtpRef(ConfigService configService, String fullName) {
    SMTPServerRef smtpserverref = null;

    if(!Refs.SYSTEM_SMTP_FOLDER.equals(Ref.getParentNamePart(fullName)))
      throw new IllegalArgumentException("Ref:"+ fullName +" does not exist in 'System/SMTP Servers' folder.");
    String localNamePart = Ref.getLocalNamePart(fullName);
    Ref smtpref = Ref.makeRef("SMTPServer", Refs.SYSTEM_SMTP_FOLDER, localNamePart);
    Set<Ref> instanceIds = configService.getConfigContext().getRefs("SMTPServer");

    if(instanceIds.contains(smtpref)) {
      smtpserverref = SMTPServerRef.Factory.newInstance();
      smtpserverref.setRef(smtpref.getFullName());
    }
    return smtpserverref;	 
  }

  /**
   * Returns a reference to an existing SMTPServer resource matching hostname and port, creating
   * one named refName in the system SMTP folder if none matches. Any error is logged, not thrown,
   * and the reference built so far is returned.
   */
  public static SMTPServerRef getOrCreateSMTPRef(ConfigService configService, String refName, String hostname,
                                                 int port) {
    SMTPServerRef smtpserverref = SMTPServerRef.Factory.newInstance();
    Set<Ref> instanceIds = configService.getConfigContext().getRefs("SMTPServer");
    try {
      for(Ref refId : instanceIds) {
        SmtpServerEntry entry = (SmtpServerEntry)configService.getConfigContext().getResourceData(refId, true);
        // Only fields that are set are compared, so an entry with no URL or port matches on the
        // fields it has. When several entries match, the last one found wins.
        if((entry.isSetServerURL() && !entry.getServerURL().equals(hostname)) ||
           (entry.isSetPortNumber() && entry.getPortNumber() != port)) {
          continue;
        }
        smtpserverref.setRef(refId.getFullName());
      }
      if(!smtpserverref.isSetRef()) {
        Ref smtpref = Ref.makeRef("SMTPServer", Refs.SYSTEM_SMTP_FOLDER, refName);
        smtpserverref.setRef(smtpref.getFullName());
        SmtpServerEntry smtpentry = SmtpServerEntry.Factory.newInstance();
        smtpentry.setServerURL(hostname);
        smtpentry.setPortNumber(port);

        CreateResourceTask.createResource(configService, smtpref, smtpentry);		    	
      }
    } catch(Exception e) {
      EmailTransportLogger.exception(e.getLocalizedMessage(), e);
    }
    return smtpserverref;
  }
  
  /**
   * Trims and returns the text before the first colon, so " mail.x.org:25 " gives "mail.x.org".
   * Without a colon the whole trimmed address is returned.
   */
  public static String getHostFromAddress(String address) {
    if (address == null) {
      return null;
    }
    address = address.trim();
    int colonIndex = address.indexOf(':');
    if (colonIndex == -1) {
      return address;
    }
    return address.substring(0, colonIndex);
  }
  
  /**
   * Returns -1 when the address is null or has no colon. The port runs from the colon to the first
   * '@', or to the end if there is none. So "mail.x.org:2525" gives 2525, and a non-numeric port
   * becomes a TransportException.
   */
  public static int getPortFromAddress(String address)
          throws TransportException {
    if (address == null) {
      return -1;
    }
    address = address.trim();
    int colonIndex = address.indexOf(':');
    if (colonIndex == -1) {
      return -1;
    }
    try {
   	  int userNameIndex = address.indexOf('@');
   	  if (userNameIndex == -1) {
   	    return Integer.parseInt(address.substring(colonIndex + 1));
   	  }
      return Integer.parseInt(address.substring(colonIndex + 1, userNameIndex));
    } catch (NumberFormatException exception) {
      String msg = EmailTransportLogger.portNotaNumberErrorLoggable(address).getMessage();
      throw new TransportException(msg);
    }
  }
  
  private static Session getSession(EmailEndPointConfiguration config, URI toAddress, boolean isTLS) throws TransportException {
	  
	  // parse endpoint URI
	  String uri = toAddress.toString();
	  String param = extractParam(uri);
	  String paramName = getParamName(param);
	  String paramValue = getParamValue(param);
	  
	  String paramJNDI = (paramName != null && paramName.equals("mailsession"))? paramValue: null;
	  String paramSmtp = (paramName != null && paramName.equals("smtp"))? paramValue: null;

	  // get parameter values from provider configuration
	  EmailOutboundPropertiesType outboundProps = config.getOutboundProperties();
	  String fromName = outboundProps.getFromName();
	  String fromAddress = outboundProps.getFromAddress();
	  
	  // As in send, a from name without a from address is an error. Here it is checked against the
	  // configuration only.
	  if (fromName != null && fromName.length() > 0 && (fromAddress == null || fromAddress.length() == 0)) {
		  throw new TransportException("Missing value for attribute: from-address");
	  }

	  String configJNDI = outboundProps.getMailSessionJndiname();
	  SMTPServerRef configSmtp = outboundProps.getSmtpResource();
	  boolean useSSL = config.getUseSsl();

	  if (paramJNDI != null && !paramJNDI.equals("")) {
		  return getMailSession(paramJNDI);
	  } else if (paramSmtp != null && !paramSmtp.equals("")) {
		  return getSmtpSession(Refs.makeSMTPServerRef(paramValue), outboundProps, useSSL, isTLS);
	  } else if (configJNDI != null && !configJNDI.equals("")) {
		  return getMailSession(configJNDI);
	  } else if (configSmtp  !=null) {
		  return getSmtpSession(Refs.makeSMTPServerRef(Ref.getLocalNamePart(configSmtp.getRef())), outboundProps, useSSL, isTLS);
	  }

	  throw new TransportException("Neither smtp server nor mail session specified in configuration and URI: "+uri);
  }
  
  /**
   * Builds JavaMail properties from the SMTP server resource and the outbound timeouts. It reuses
   * the cached session for this ref only if that session's properties match the new ones exactly;
   * otherwise it creates a new session, caches it, and gives it an empty transport queue when
   * pooling is on. An unknown ref becomes a TransportException, and a resource without a host is
   * rejected.
   */
  private static Session getSmtpSession(Ref ref, EmailOutboundPropertiesType outboundProps, boolean useSSL, boolean isTLS) throws TransportException {
	  Session session;
	  
	  SmtpServerResource res = null;
	  	try {
	  		res = SmtpServerManager.get().getSmtpServerResource(ref);		  		
		} catch (NotFoundException e) {
			throw new TransportException (e.getMessage(), e);
		}
		String smtpHost = res.serverUrl;
		int smtpPort = (int)res.portNumber;

		String smtpUsername = res.username;
		String smtpPassword = res.password;
	  	
		// create properties
		Properties properties = new Properties();
		if (smtpHost != null && smtpHost.length() != 0) {
			
			// add timeout to properties (if enabled in configuration)
			int connectionTimeout = outboundProps.getConnectionTimeout();
			// A negative timeout leaves the property unset, so JavaMail's default applies.
			if (connectionTimeout >= 0) {
				properties.put("mail.smtp.connectiontimeout", String.valueOf(connectionTimeout));
			}
			int timeout = outboundProps.getTimeout();
			if (timeout >= 0) {
				properties.put("mail.smtp.timeout", String.valueOf(timeout));
			}
			
			if (smtpUsername != null) {
				properties.put("mail.smtp.user", smtpUsername);
			}
			if (smtpPort >= 0) {
				properties.put("mail.smtp.port", String.valueOf(smtpPort));
			}
			// do not wait for the server's reply to QUIT
			properties.setProperty("mail.smtp.quitwait", "false");
			properties.setProperty("mail.transport.protocol", "smtp");
			properties.setProperty("mail.smtp.host", smtpHost);
			// SSL without TLS sets up the "smtps" protocol, with a custom socket factory and no
			// fallback to plain sockets. TLS instead keeps "smtp" and turns on STARTTLS.
			if (useSSL) {
				if (!isTLS) {
					// set smtps (SSL) properties
					if (smtpUsername != null && smtpUsername.length() > 0) {
						properties.setProperty("mail.smtps.user", smtpUsername);
						properties.setProperty("mail.smtps.auth", "true");
					}
					if (smtpPort >= 0) {
						properties.put("mail.smtps.socketFactory.port", String.valueOf(smtpPort));
					}
					properties.setProperty("mail.smtps.quitwait", "false");
					properties.setProperty("mail.transport.protocol", "smtps");
					properties.setProperty("mail.smtps.host", smtpHost);

					properties.setProperty("mail.smtps.socketFactory.fallback", "false");
					properties.setProperty("mail.smtps.socketFactory.class",
							"com.bea.wli.sb.transports.email.util.WrapperSSLSocketFactory");
					properties.setProperty("mail.smtp.ssl.enable", "true");
				}
				else {
					// use STARTTLS on a plain smtp connection
					properties.setProperty("mail.smtp.starttls.enable","true") ;
				}
			}
			
			// Authentication is turned on whenever a non-empty username is configured.
			if (smtpUsername != null && smtpUsername.length() > 0) {
				properties.put("mail.smtp.auth", "true");
			}

			// try to get session from global cache
			session = _sessionCache.get(ref.getFullName());

			if (session != null) {
				Properties cachedSessionProperties = session.getProperties();
				boolean found = true;
				// Sessions match only if they have the same number of properties and every new key
				// has an equal cached value. A change to the server resource, such as a new port
				// or timeout, evicts the old session and closes its pooled transports.
				if (cachedSessionProperties.size() == properties.size()) {
					for (Iterator iterator = properties.keySet().iterator(); iterator.hasNext();) {
						Object key = iterator.next();
						if (!properties.getProperty((String)key).equals(cachedSessionProperties.getProperty((String)key))) {
							found = false;
							break;
						}
					}
				} else {
					found = false;
				}
				if (!found) {
					session = null;
					removeSessionFromCache(ref.getFullName());
				}
			}
			if (session == null) {
				if (smtpUsername != null && smtpUsername.length() > 0) {
					properties.put("mail.smtp.auth", "true");
					final String user = smtpUsername;
					final String pass = smtpPassword;

					// The authenticator returns the resource's username and password as they were
					// when the session was created. Later credential changes reach the cache only
					// if they alter the properties.
					session = Session.getInstance(properties, new Authenticator() {

						protected PasswordAuthentication getPasswordAuthentication() {
							return new PasswordAuthentication(user, pass);
						}
					});
				} else {
					session = Session.getInstance(properties);
				}

				_sessionCache.put(ref.getFullName(), session);

				// Sessions cached while pooling is off get no queue.
				if (_persistentSmtp) {
					_transportCache.put(session, new ConcurrentLinkedQueue<Transport>());
				}
			}
		} else {
			throw new TransportException("Missing value for attribute: smtp-address");
		}

		return session;
	}

	/**
	 * Looks up the session in JNDI, through the security module with the kernel identity, on every
	 * call, and returns that session. The cache is updated when it has no entry or holds a session
	 * that is not equal to the one found.
	 */
	private static Session getMailSession(String sessionJNDIName) throws TransportException {
		Session session;

		try {
			// The InitialContext is created on first use and then reused across calls.
			if (ic == null) {
				ic = new InitialContext();
			}
			SecurityModule sm =SecurityServiceFactory.getSecurityService(PlatformFactory.get()).getSecurityService(KERNEL_ID);
			session = (Session) sm.jndiLookup(ic, sessionJNDIName);

			Session cachedSession = _sessionCache.get(sessionJNDIName);
			// Another session came back from JNDI, so the cached one and its pooled transports are
			// dropped first.
			if (cachedSession != null && !session.equals(cachedSession)) {
				// Session was in the cache, but another one was returned from
				// JNDI: evict the cached one and its transports.
				removeSessionFromCache(sessionJNDIName);
				cachedSession = null;
			}

			if (cachedSession == null) {
				_sessionCache.put(sessionJNDIName, session);
				if (_persistentSmtp) {
					_transportCache.put(session, new ConcurrentLinkedQueue<Transport>());
				}
			}

		} catch (NamingException e) {
			throw new TransportException( e.getMessage(), e );
		}
		return session;
	}

	/**
	 * Removes the session under this key and, when pooling is on, closes every transport queued
	 * for it. Errors while closing are ignored so that the remaining transports still get closed.
	 */
	private static void removeSessionFromCache(String sessionKey) {
		Session session = _sessionCache.remove(sessionKey);
		if (_persistentSmtp) {
			ConcurrentLinkedQueue<Transport> transportCache = _transportCache.remove(session);
			if (transportCache != null) {
				while (transportCache.size() > 0) {
					try {
						transportCache.remove().close();
					} catch (MessagingException e) {
					}
				}
				transportCache = null;
			}
		}
	}

  /**
   * Returns null when pooling is off, so callers must be ready to open and close their own
   * connection. Otherwise it takes queued transports until it finds a connected one, dropping
   * disconnected ones. If none is left it opens a new connection: "smtps" for SSL without TLS,
   * "smtp" otherwise. The session must be one cached here while pooling was on, so that it has a
   * queue.
   */
  public static Transport getTransport(final Session session, final boolean useSSL, boolean isTLS) throws Exception {
	Transport transport = null;

	if (!_persistentSmtp) {
		return null;
	}
	
	ConcurrentLinkedQueue<Transport> transportCache = _transportCache.get(session);
	while (transportCache.size() > 0) {
		transport = transportCache.poll();
		if (transport != null && transport.isConnected()) {
			break;
		}
	}
	if (transport == null || !transport.isConnected()) {
		if (!isTLS &&  useSSL) {
			transport = session.getTransport("smtps");
			transport.connect();
		}
		else {
			transport = session.getTransport("smtp");
			transport.connect();
		}
	}

	return transport;		
  }

  public static void cacheTransport(Session session, Transport transport) {
	// A transport goes back into the pool only if it is still connected and its session is still
	// cached. This keeps connections of evicted sessions out of the pool.
	if (transport.isConnected() && _sessionCache.containsValue(session) 
    && _transportCache.containsKey(session)) {
		_transportCache.get(session).add(transport);
	}
  }
  
  public static TransportUIBinding getEmailUIBinding(TransportUIContext uiContext) {
    return new EmailUIBinding(uiContext);
  }
  
	/**
	 * Moves the file into dir by renaming it, creating dir first if needed. The file keeps its
	 * name. A missing file, a directory that cannot be created, or a failed rename each becomes a
	 * TransportException.
	 */
	public static void copyFileToDirectory(File file, String dir)
			throws TransportException {

		File renameFile = null;
		if (null == dir || false == file.exists()) {

			throw new TransportException("File " + file
					+ " or directory " + dir + " does not exist");
		}

		File directory = new File(dir);
		directory.mkdirs();
		if (false == directory.exists()) {
			throw new TransportException("Could not find error directory "
					+ directory);

		}
		renameFile = new File(dir, file.getName());
		if (file.renameTo(renameFile) != true) {
			throw new TransportException("Could not rename file from: "
					+ file.getAbsolutePath() + " to: " + renameFile);
		}
	}
	
  public static boolean isValidMailAddress(String path) {
	  return Pattern.matches("[A-Za-z0-9._%-]+@[A-Za-z0-9%][A-Za-z0-9._%-]*", path);
  }
  
  /**
   * With a single address, the string must parse as an absolute mailto URI whose whole
   * scheme-specific part is one valid address, so a "?smtp=" suffix fails. With several addresses,
   * spaces are removed and the list is split on commas. A leading, trailing or doubled comma
   * fails, and so does any invalid address. bSkipMailTo means the string has no "mailto:" prefix.
   */
  public static boolean isValidMailToUri(String uriStr, boolean allowMutipleIds, boolean bSkipMailTo) throws URISyntaxException {
	  if( !allowMutipleIds) {
		  URI uri = new URI( uriStr);
		  if ( !uri.isAbsolute() || !uri.getScheme().equals("mailto") || !isValidMailAddress(uri.getSchemeSpecificPart())) {
			  return false;
		  }
		  return true;
	  } else {
		  if( !bSkipMailTo && !uriStr.startsWith("mailto:"))
			  return false;
		  
		  String schemeSpecificPart = uriStr;
		  if( !bSkipMailTo) {
			  schemeSpecificPart = uriStr.substring( "mailto:".length());
		  }
		  schemeSpecificPart = schemeSpecificPart.replaceAll("[ ]", "");
		if( schemeSpecificPart.startsWith(",") || schemeSpecificPart.endsWith(","))
			return false;
		StringTokenizer tokenizer = new StringTokenizer(schemeSpecificPart, ",", true);
		boolean dimiliterAlreadyFound = false;
		while(tokenizer.hasMoreTokens()) {
			String s = tokenizer.nextToken();
			if( s.equals(",")) {
				if( dimiliterAlreadyFound)
					return false;
				dimiliterAlreadyFound = true;
				continue;
			}
			String path = s.trim();
			if(!isValidMailAddress(path))
				return false;
			dimiliterAlreadyFound = false;
		}
		return true;
	  }
  }
  
  public static String getUsername(EmailTransportProvider provider, Ref ref) throws CredentialNotFoundException {
    // Reads the username from the username/password credential stored for this ref.
    UsernamePassword usernamePasswordCredential = TransportManagerHelper.getUsernamePassword(provider, ref);
	return usernamePasswordCredential.getUsername();
  }

  public static MailSessionMBean[] getMailSessionMBeans() {
  	// Reads the mail sessions from the domain configuration, using the kernel identity.
  	DomainMBean domainMBean = ManagementService.getRuntimeAccess(KERNEL_ID).getDomain();
  	MailSessionMBean[] mailSessionMBeans = domainMBean.getMailSessions();
  	return mailSessionMBeans;
  }
  
  /**
   * null gives null, and a bean that already has the type is returned as is. Anything else is
   * parsed against the request metadata schema, and a parse failure becomes a TransportException.
   */
  public static EmailRequestMetaData getRequestMetaData(XmlObject rmdXML) throws TransportException 
  {
		if (rmdXML == null) {
					return null;
				}
		if (rmdXML instanceof EmailRequestMetaData)
			return (EmailRequestMetaData)rmdXML;
	    
		try {
            return (EmailRequestMetaData) XBeanUtils.parse(rmdXML, EmailRequestMetaData.type);
          }
        catch (Exception e){
          throw new TransportException("Request metadata XML must be an instance of "+EmailRequestMetaData.type);
        }
	
	}
  
    /**
     * Joins the non-null addresses' string forms with commas. Returns null when the array is null
     * or empty, or when every entry is null.
     */
    public static String getAddressesString(Address[] addresses) {
    	if (addresses == null || addresses.length == 0)
			return null;
    	
		StringBuffer sb = new StringBuffer();
		for(Address address: addresses  ) {
			if (address == null)
				continue;
			sb.append(address.toString() ).append(",");
		}
		
		return sb.length() == 0 ? null : sb.substring(0,sb.length()-1); // remove last comma
	}

  /**
   * Same pattern as getRequestMetaData, but for response metadata.
   */
  public static EmailResponseMetaData getResponseMetadata(XmlObject xbean) throws TransportException {
	    if (xbean == null) {
	      return null;
	    }
	    if (xbean instanceof EmailResponseMetaData)
	      return (EmailResponseMetaData) xbean;
	    
	    try {
	      return (EmailResponseMetaData) XBeanUtils.parse(xbean, EmailResponseMetaData.type);
	    }
	    catch (Exception e){
	      throw new TransportException("Request metadata XML must be an instance of "+EmailResponseMetaData.type);
	    }
	}

	public static String extractURI(String rawURI) {
		if (rawURI == null) {
			return null;
		}
		String uri = rawURI;
		int seperator = rawURI.indexOf('?');

		if (seperator != -1) {
			uri = rawURI.substring(0, seperator);
		}
		return uri;
	}

	public static String extractParam(String rawURI) {
		if (rawURI == null) {
			return null;
		}
		String param = null;
		int seperator = rawURI.indexOf('?');
		if (seperator != -1) {
			param = rawURI.substring(seperator + 1, rawURI.length());
		}
		return param;
	}

	/**
	 * Returns the text before the first '=', such as "smtp" from "smtp=Relay". The parameter must
	 * contain '='.
	 */
	public static String getParamName(String param) {
		if (param == null) {
			return null;
		}
		return param.substring(0, param.indexOf('='));
	}

	public static String getParamValue(String param) {
		if (param == null) {
			return null;
		}

		// Returns the text after the first '=', such as "Relay" from "smtp=Relay". Without '=' the
		// whole string comes back, since indexOf gives -1 and the substring starts at 0.
		return param.substring(param.indexOf('=') + 1, param.length());
	}

	/**
	 * True only when the URI has a query whose parameter name is exactly "smtp".
	 */
	public static boolean hasSmtpParam(String uri) {
		String param = EmailUtil.extractParam(uri);
		if (param == null) {
			return false;
		}
		return EmailUtil.getParamName(param).equals("smtp");
	}

	/**
	 * The parameter name is not checked, so a "mailsession=X" query also yields an SMTP server ref
	 * named X. A URI without a query or with an empty value gives null.
	 */
	public static Ref getSmtpRef(String uri) {
		String param = EmailUtil.extractParam(uri);
		String paramVal = EmailUtil.getParamValue(param);
		if (paramVal == null || paramVal.equals("")) {
			return null;
		}
		return Refs.makeSMTPServerRef(paramVal);
	}

	public static String replaceSmtpInURI(String rawURI, Ref smtpRef) {
		String uri = extractURI(rawURI);
		String paramVal = smtpRef.getLocalName();
		return uri + "?" + "smtp" + "=" + paramVal;
	}

}
