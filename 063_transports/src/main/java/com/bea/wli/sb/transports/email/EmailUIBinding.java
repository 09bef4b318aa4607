/*
 * Builds, validates and reads back the email transport settings pages, in a proxy
 * (mailbox-polling) mode and a business (mail-sending) mode. getEditPage fills fields from any
 * stored EmailEndPointConfiguration, and updateEditPage re-derives which proxy fields are enabled
 * or required. The two validate methods return localized errors keyed by field name,
 * getProviderSpecificConfiguration turns the submitted fields into a new configuration, and
 * getViewPage renders a read-only summary. Field keys such as "archive-directory" link all these
 * steps, so a renamed key must change everywhere. Validation and configuration pick the mode from
 * uiContext.isProxy(), while the edit and view pages use the stored config's inbound flag.
 */
package com.bea.wli.sb.transports.email;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.reference.SMTPServerRef;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.management.configuration.ServiceAccountType;
import com.bea.wli.sb.management.query.ServiceAccountQuery;
import com.bea.wli.sb.resources.config.SmtpServerEntry;
import com.bea.wli.sb.resources.smtp.SmtpServerManager;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.transports.EmailTransportLogger;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.FilePathType;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.email.util.EmailConstants;
import com.bea.wli.sb.transports.email.util.EmailUtil;
import com.bea.wli.sb.transports.email.util.EmailValidationUtil;
import com.bea.wli.sb.transports.poller.connector.XTransportProvider;
import com.bea.wli.sb.transports.ui.TransportEditField;
import com.bea.wli.sb.transports.ui.TransportUIBinding;
import com.bea.wli.sb.transports.ui.TransportUIContext;
import com.bea.wli.sb.transports.ui.TransportUIError;
import com.bea.wli.sb.transports.ui.TransportUIFactory;
import com.bea.wli.sb.transports.ui.TransportUIGenericInfo;
import com.bea.wli.sb.transports.ui.TransportViewField;
import com.bea.wli.sb.transports.util.UIBindingUtils;

import java.net.URI;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.management.remote.JMXConnector;

import org.apache.xmlbeans.XmlObject;

import weblogic.management.configuration.MailSessionMBean;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

/**
 * Implementing EmailConstants makes its constants inherited members, though this class still
 * refers to them as EmailConstants.X. Neither instance field is reassigned after construction, so
 * each method reads its inputs fresh from the fields array or the context.
 */
public class EmailUIBinding implements TransportUIBinding, EmailConstants {

    /**
     * Locale for every message and label this binding produces. It is copied once from the context
     * in the constructor, so a later change to the context's locale is not picked up.
     */
    private Locale _locale;
    /**
     * Decides proxy versus business in getGenericInfo, validation and configuration. It is also
     * looked up by key: the "allow-multiple-addresses" and "skip-add-mailto-prefix" flags drive
     * the URI checks, and "JMXCONNECTOR" is used to read mail sessions offline.
     */
    private TransportUIContext uiContext;
    private static final AuthenticatedSubject KERNEL_ID = (AuthenticatedSubject)AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

    /**
     * The locale is read from the context right away, so the context must be non-null.
     */
    public EmailUIBinding(TransportUIContext uiContext) {
        this.uiContext = uiContext;
        this._locale = uiContext.getLocale();
    }

    /**
     * Accepts every binding type except SOAP, ABSTRACT_SOAP and XML, with one extra limit on
     * MIXED: it passes only when no response message type is set and the request type is not JAVA.
     * For example, MIXED with a non-JAVA request and no response gives true. MIXED with any
     * response type, or with a JAVA request, gives false.
     */
    @Override
    public boolean isServiceTypeSupported(BindingTypeInfo bindingType) {
        try {
            BindingTypeInfo.BindingTypeEnum type = bindingType.getType();
            if (type.equals(BindingTypeInfo.BindingTypeEnum.MIXED)) {
                // Either condition alone rejects a MIXED binding; a null request type is not JAVA
                // and so passes this test.
                if (bindingType.getResponseMessageType() != null || bindingType.getRequestMessageType() == BindingTypeInfo.MessageTypeEnum.JAVA) {
                    return false;
                }
            }
            return !type.equals(BindingTypeInfo.BindingTypeEnum.SOAP) &&
                   !type.equals(BindingTypeInfo.BindingTypeEnum.ABSTRACT_SOAP) &&
                   !type.equals(BindingTypeInfo.BindingTypeEnum.XML);
        } catch (TransportException e) {
            // Reading the binding type information can throw TransportException. The failure is
            // logged and the type is reported as unsupported instead of propagating.
            EmailTransportLogger.exception("EmailUIBinding.isServiceTypeSupported", e);
            return false;
        }
    }

    /**
     * Proxies get the "mailfrom:" prefix and format text, and business services get "mailto:".
     * Only the format text comes from the locale; the prefixes are fixed strings.
     */
    @Override
    public TransportUIGenericInfo getGenericInfo() {
        TransportUIGenericInfo genInfo = new TransportUIGenericInfo();
        if (uiContext.isProxy()) {
            genInfo.setUriFormat(EmailTransportText.MAIL_FROM_URI_FORMAT.get(_locale));
            genInfo.setUriAutofill("mailfrom:");
        } else {
            genInfo.setUriFormat(EmailTransportText.MAIL_TO_URI_FORMAT.get(_locale));
            genInfo.setUriAutofill("mailto:");
        }
        return genInfo;
    }

    /**
     * Checks the endpoint URIs on the main form. A proxy has one "mailfrom:" URI. A business
     * service may list several URIs, each checked on its own so that one bad entry does not hide
     * errors in the others. Every error is reported against the "uri" field.
     */
    public TransportUIError[] validateMainForm(TransportEditField[] fields) {
        Map<String, TransportUIFactory.TransportUIObject> map = TransportEditField.getObjectMap(fields);
        List<TransportUIError> errors = null;
        if (uiContext.isProxy()) {
            String uristr = TransportUIFactory.getStringValue(map, "uri");
            try {
                // Any parse failure, including a null value from the form, lands in the catch
                // below and becomes the same invalid-URI error.
                URI uri = new URI(uristr);
                // The scheme-specific part is the text after the scheme's colon; EmailUtil derives
                // the host and port from it.
                String mailServerAddress = uri.getSchemeSpecificPart();
                String host = EmailUtil.getHostFromAddress(mailServerAddress);
                int port = EmailUtil.getPortFromAddress(mailServerAddress);

                // Short-circuiting means getScheme(), which is null for a relative URI, is only
                // compared once the URI is known to be absolute. A port of -1 passes this check;
                // only values below -1 fail.
                if (!uri.isAbsolute() || !uri.getScheme().equals("mailfrom") || host == null || port < -1) {
                    String msg = EmailTransportText.ERROR_INVALID_URI.get(_locale);
                    errors = UIBindingUtils.addError("uri", msg, errors);
                }
            } catch (Exception e) {
                String msg = EmailTransportText.ERROR_INVALID_URI.get(_locale);
                errors = UIBindingUtils.addError("uri", msg, errors);
            }
        } else {
            // Each entry is a string array whose first element holds the complete URI text, with
            // its parameter included.
            List<String[]> uris = TransportUIFactory.getStringValues(map, "uri");
            Set<String> setToCheckDuplicateURIs = new HashSet<String>();
            for (String[] uristr : uris) {
                try {
                    String completeURI = uristr[0];
                    String uri = EmailUtil.extractURI(completeURI);
                    String param = EmailUtil.extractParam(completeURI);
                    // A repeat is reported once per extra copy and skips the remaining checks,
                    // because the first copy was already checked in full on its own iteration.
                    if (!setToCheckDuplicateURIs.add(completeURI)) {
                        String msg = EmailTransportText.ERROR_DUPLICATE_URIs.get(_locale);
                        errors = UIBindingUtils.addError("uri", msg, errors);
                        continue;
                    }
                    String paramName = EmailUtil.getParamName(param);
                    String paramVal = EmailUtil.getParamValue(param);
                    // Validate param,paramVal values
                    if (paramName != null) {
                        if (paramName.equals("smtp")) {
                            // The SMTP reference is built from the complete URI and looked up
                            // through SmtpServerManager. Only NotFoundException becomes the "does
                            // not exist" message, prefixed with the parameter value; other
                            // failures fall to the outer catch as an invalid URI.
                            Ref ref = EmailUtil.getSmtpRef(completeURI);
                            try {
                                SmtpServerManager.get().getSmtpServerResource(ref);
                            } catch (NotFoundException e) {
                                String msg = paramVal + " : " + EmailTransportText.ERROR_SMTP_DOES_NOT_EXIST.get(_locale);
                                errors = UIBindingUtils.addError("uri", msg, errors);
                                continue;
                            }
                        } else if (paramName.equals("mailsession")) {
                            // An empty session name is not checked. When the mail sessions cannot
                            // be read (a null set), the name is accepted unchecked; otherwise it
                            // must match a configured JNDI name exactly.
                            if (paramVal != null && !paramVal.equals("")) {
                                Set<String> mailSessionsJndiNames = getMailSessionsJndiNames();
                                if (mailSessionsJndiNames != null && !mailSessionsJndiNames.contains(paramVal)) {
                                    String msg = paramVal + " : " + EmailTransportText.ERROR_MAILSESSION_DOES_NOT_EXIST.get(_locale);
                                    errors = UIBindingUtils.addError("uri", msg, errors);
                                    continue;
                                }
                            }
                        } else {
                            // Any parameter other than smtp or mailsession is rejected without the
                            // address being checked.
                            String msg = EmailTransportText.ERROR_INVALID_PARAM.get(_locale);
                            errors = UIBindingUtils.addError("uri", msg, errors);
                            continue;
                        }
                    }
                    // Both flags are optional context entries and count as false when absent. A
                    // value of another type would make the cast throw, and the catch turns that
                    // into an invalid-URI error.
                    Boolean ama = (Boolean)uiContext.get("allow-multiple-addresses");
                    Boolean skipMailTo = (Boolean)uiContext.get("skip-add-mailto-prefix");
                    boolean allowMAs = (ama != null) && ama;
                    boolean bSkipMailTo = (skipMailTo != null) && skipMailTo;
                    if (!EmailUtil.isValidMailToUri(uri, allowMAs, bSkipMailTo)) {
                        // The message follows the multiple-address flag: the recipients message
                        // when multiple addresses are allowed, and the general invalid-URI message
                        // otherwise.
                        String msg = allowMAs ? EmailTransportText.ERROR_INVALID_MAILRECIPIENTS.get(_locale) : EmailTransportText.ERROR_INVALID_URI.get(_locale);
                        errors = UIBindingUtils.addError("uri", msg, errors);
                    }
                } catch (Exception e) {
                    String msg = EmailTransportText.ERROR_INVALID_URI.get(_locale);
                    errors = UIBindingUtils.addError("uri", msg, errors);
                }
            }
        }
        // Returns null rather than an empty array when no error was recorded. The list itself may
        // still be null, because addError is only called on a failure.
        return (errors == null || errors.isEmpty()) ? null : errors.toArray(new TransportUIError[errors.size()]);
    }

    /**
     * Runs the proxy or business checks, chosen by the context mode, and then the shared
     * request-encoding check. That check appends to the same list, so all errors come back
     * together in one array, or as null when there are none.
     */
    public TransportUIError[] validateProviderSpecificForm(TransportEditField[] fields) {
        Map<String, TransportUIFactory.TransportUIObject> map = TransportEditField.getObjectMap(fields);
        List<TransportUIError> errors = null;
        if (uiContext.isProxy()) {
            errors = validatePrxoyServiceInfo(map);
        } else {
            errors = validateBusinessServiceInfo(map);
        }
        errors = validateRequestEncoding(map, errors);
        return (errors == null || errors.isEmpty()) ? null : errors.toArray(new TransportUIError[errors.size()]);
    }

    /**
     * A blank or whitespace-only encoding is allowed; any other value must pass
     * UIBindingUtils.checkEncoding. The incoming list is passed to addError and the result
     * reassigned, so this works whether earlier checks left the list null or not.
     */
    private List<TransportUIError> validateRequestEncoding(Map<String, TransportUIFactory.TransportUIObject> map, List<TransportUIError> errors) {
        String enc = TransportUIFactory.getStringValue(map, "request-encoding");
        if (enc != null && enc.trim().length() > 0) {
            if (!UIBindingUtils.checkEncoding(enc)) {
                String msg = EmailTransportText.ERROR_INVALID_ENCODING.get(_locale);
                errors = UIBindingUtils.addError("request-encoding", msg, errors);
            }
        }
        return errors;
    }

    /**
     * The reply-to pair and the from pair follow the same rule. When the name passes
     * isMandatoryValue, the address must pass it too and be a valid mail address. With no name,
     * the address is optional but still checked if present. For example, a from name with a blank
     * address gives ERROR_FROM_ADDRESS_ATTR, while a blank name with a malformed address gives
     * ERROR_EMAIL_ADDRESS.
     */
    private List<TransportUIError> validateBusinessServiceInfo(Map<String, TransportUIFactory.TransportUIObject> map) {
        String replyToName = TransportUIFactory.getStringValue(map, "reply-to-name");
        String value = TransportUIFactory.getStringValue(map, "reply-to-address");
        List<TransportUIError> errors = null;
        if (EmailValidationUtil.isMandatoryValue(replyToName)) {
            if (!EmailValidationUtil.isMandatoryValue(value)) {
                String msg = EmailTransportText.ERROR_REPLY_TO_ADDRESS_ATTR.get(_locale);
                errors = EmailValidationUtil.addError("reply-to-address", msg, errors);
            } else if (!EmailUtil.isValidMailAddress(value)) {
                String msg = EmailTransportText.ERROR_EMAIL_ADDRESS.get(_locale);
                errors = EmailValidationUtil.addError("reply-to-address", msg, errors);
            }
        } else if (EmailValidationUtil.isMandatoryValue(value)) {
            if (!EmailUtil.isValidMailAddress(value)) {
                String msg = EmailTransportText.ERROR_EMAIL_ADDRESS.get(_locale);
                errors = EmailValidationUtil.addError("reply-to-address", msg, errors);
            }
        }

        String fromName = TransportUIFactory.getStringValue(map, "from-name");
        value = TransportUIFactory.getStringValue(map, "from-address");
        if (EmailValidationUtil.isMandatoryValue(fromName)) {
            if (!EmailValidationUtil.isMandatoryValue(value)) {
                String msg = EmailTransportText.ERROR_FROM_ADDRESS_ATTR.get(_locale);
                errors = EmailValidationUtil.addError("from-address", msg, errors);
            } else if (!EmailUtil.isValidMailAddress(value)) {
                String msg = EmailTransportText.ERROR_EMAIL_ADDRESS.get(_locale);
                errors = EmailValidationUtil.addError("from-address", msg, errors);
            }
        } else if (EmailValidationUtil.isMandatoryValue(value)) {
            if (!EmailUtil.isValidMailAddress(value)) {
                String msg = EmailTransportText.ERROR_EMAIL_ADDRESS.get(_locale);
                errors = EmailValidationUtil.addError("from-address", msg, errors);
            }
        }

        // Only a non-empty server value has its port checked. The value is kept in serverAddress
        // for the mutual-exclusion check further down.
        String serverAddress = TransportUIFactory.getStringValue(map, "mail-server-address");
        if (serverAddress != null && !serverAddress.equals("")) {
            if (!EmailValidationUtil.isValidPortInAddress(serverAddress)) {
                String msg = EmailTransportText.MAIL_ADDRESS_PORT_ERROR.get(_locale);
                errors = EmailValidationUtil.addError("mail-server-address", msg, errors);
            }
        }

        // Both timeouts accept zero or any positive integer. A negative number and text that fails
        // to parse give the same message: "-1" and "abc" both flag the field, while "0" passes.
        try {
            int connectionTimeout = TransportUIFactory.getIntValue(map, "Connection timeout");
            if (connectionTimeout < 0) {
                String msg = EmailTransportText.CONNECTION_TIMEOUT_ERROR.get(_locale);
                errors = EmailValidationUtil.addError("Connection timeout", msg, errors);
            }
        } catch (NumberFormatException e) {
            String msg = EmailTransportText.CONNECTION_TIMEOUT_ERROR.get(_locale);
            errors = EmailValidationUtil.addError("Connection timeout", msg, errors);
        }

        // Same rule as the connection timeout, reported under the "timeout" key.
        try {
            int timeout =  TransportUIFactory.getIntValue(map, "timeout");
            if (timeout< 0) {
                String msg = EmailTransportText.TIMEOUT_ERROR.get(_locale);
                errors = EmailValidationUtil.addError("timeout", msg, errors);
            }
        } catch (NumberFormatException e) {
            String msg = EmailTransportText.TIMEOUT_ERROR.get(_locale);
            errors = EmailValidationUtil.addError("timeout", msg, errors);
        }

        String sessionJndiName = TransportUIFactory.getStringValue(map, "mail-session-name");
        // A mail server and a mail session are mutually exclusive. When both hold a real choice,
        // meaning non-empty and not the literal "None Available", the same message is reported
        // against both fields.
        if (serverAddress != null && !serverAddress.equals("") && !serverAddress.equals("None Available")) {
            if (sessionJndiName != null && !sessionJndiName.equals("") && !sessionJndiName.equals("None Available")) {
                String msg = EmailTransportText.MAIL_SESSION_ENTERED_ERROR.get(_locale);
                errors = EmailValidationUtil.addError("mail-session-name", msg, errors);
                errors = EmailValidationUtil.addError("mail-server-address", msg, errors);
            }
        }
        return errors;
    }

    /**
     * Proxy-side checks run independently, so several can fail at once. The polling interval and
     * read limit are checked by EmailValidationUtil, and the post-read action then decides which
     * folder and directory values are needed.
     */
    private List<TransportUIError> validatePrxoyServiceInfo(Map<String, TransportUIFactory.TransportUIObject> map) {
        String value = TransportUIFactory.getStringValue(map, "poll-interval");
        List<TransportUIError> errors = null;
        if (!EmailValidationUtil.isValidPollingInterval(value)) {
            String msg = EmailTransportText.ERROR_POLLING_INTERVAL.get(_locale);
            errors = EmailValidationUtil.addError("poll-interval", msg, errors);
        }
        value = TransportUIFactory.getStringValue(map, "read-limit");
        if (!EmailValidationUtil.isValidReadLimit(value)) {
            String msg = EmailTransportText.ERROR_READ_LIMIT.get(_locale);
            errors = EmailValidationUtil.addError("read-limit", msg, errors);
        }
        String mailProtocol = TransportUIFactory.getStringValue(map, "protocol");
        String postReadAction = TransportUIFactory.getStringValue(map, "post-read-action");
        // The code refuses the "move" action with "pop3", and the folder is then still required by
        // the next check. The protocol and post-read values are compared without a null check, so
        // both fields must be present in the form.
        if ((mailProtocol.equals("pop3")) && (postReadAction.equals("move"))) {
            String msg = EmailTransportText.ERROR_MOVE_OPTION.get(_locale);
            errors = EmailValidationUtil.addError("post-read-action", msg, errors);
        }
        // Choosing "move" makes the IMAP target folder mandatory.
        if (postReadAction.equals("move")) {
            value = TransportUIFactory.getStringValue(map, "imap-move-folder");
            if (!EmailValidationUtil.isMandatoryValue(value)) {
                String msg = EmailTransportText.ERROR_IMAP_MOVE_FOLDER.get(_locale);
                errors = EmailValidationUtil.addError("imap-move-folder", msg, errors);
            }
        }
        // The download directory is only validated when the post-read action is "archive"; for
        // delete or move it is not checked here at all.
        value = TransportUIFactory.getStringValue(map, "download-directory");
        if (postReadAction.equals("archive")) {
            if (!EmailValidationUtil.isValidDirectoryPath(value)) {
                String msg = EmailTransportText.ERROR_DIR_PATH.get(_locale);
                errors = EmailValidationUtil.addError("download-directory", msg, errors);
            }
        }
        // The error directory is checked on every save, whatever the other options are.
        value = TransportUIFactory.getStringValue(map, "error-directory");
        if (!EmailValidationUtil.isValidDirectoryPath(value)) {
            String msg = EmailTransportText.ERROR_DIR_PATH.get(_locale);
            errors = EmailValidationUtil.addError("error-directory", msg, errors);
        }

        // An archive directory is optional in general, but when one is given it must be a valid
        // path.
        value = TransportUIFactory.getStringValue(map, "archive-directory");
        if (EmailValidationUtil.isMandatoryValue(value)) {
            if (!EmailValidationUtil.isValidDirectoryPath(value)) {
                String msg = EmailTransportText.ERROR_DIR_PATH.get(_locale);
                errors = EmailValidationUtil.addError("archive-directory", msg, errors);
            }
        }

        // Passing either the whole message or only its attachments by reference requires an
        // archive directory. Boolean.parseBoolean treats null, or any text other than "true" in
        // any case, as false. An empty archive path is therefore caught here, and a malformed one
        // by the check above.
        value = TransportUIFactory.getStringValue(map, "passByReference");
        String value2 = TransportUIFactory.getStringValue(map, "passAttachmentsByRef");
        if (Boolean.parseBoolean(value) || Boolean.parseBoolean(value2)) {
            value = TransportUIFactory.getStringValue(map, "archive-directory");
            if (!EmailValidationUtil.isMandatoryValue(value)) {
                String msg = EmailTransportText.ERROR_ARCHIVE_DIR_EMPTY.get(_locale);
                errors = EmailValidationUtil.addError("archive-directory", msg, errors);
            }
        }
        return errors;
    }

    /**
     * Creates a new configuration from the submitted fields rather than editing a stored one.
     * Request encoding is written only when non-blank, and SSL is always written. Failures while
     * writing the mode-specific part, such as a non-numeric polling interval or timeout making
     * Integer.valueOf or getIntValue throw, are rethrown as TransportException with the original
     * message and cause.
     */
    public XmlObject getProviderSpecificConfiguration(TransportEditField[] fields) throws TransportException {
        Map<String, TransportUIFactory.TransportUIObject> map = TransportEditField.getObjectMap(fields);
        EmailEndPointConfiguration emailConfig;
        emailConfig = EmailEndPointConfiguration.Factory.newInstance();
        String enc = TransportUIFactory.getStringValue(map, "request-encoding");
        if (enc != null && enc.trim().length() > 0) {
            emailConfig.setRequestEncoding(enc);
        }
        emailConfig.setUseSsl(TransportUIFactory.getBooleanValue(map, "use-ssl"));
        try {
            if (uiContext.isProxy()) {
                setProxyConfig(emailConfig, map);
            } else {
                setBusinessConfig(emailConfig, map);
            }
            return emailConfig;
        } catch (Exception e) {
            throw new TransportException(e.getMessage(), e);
        }
    }

    /**
     * Fills the outbound section. The selected value is an SMTP server full name as offered by
     * getBizSvcEditPage, and it is added as a reference only when non-empty. The mail session JNDI
     * name is always written, as "" when the field is missing. Both timeouts go through
     * getIntValue, so text that would fail validation throws here.
     */
    private void setBusinessConfig(EmailEndPointConfiguration emailConfig, Map<String, TransportUIFactory.TransportUIObject> map) throws TransportException {
        EmailOutboundPropertiesType outProps = emailConfig.addNewOutboundProperties();
        String mailServerAddress = TransportUIFactory.getStringValue(map, "mail-server-address");
        if (mailServerAddress != null && !mailServerAddress.equals("")) {
            outProps.addNewSmtpResource().setRef(mailServerAddress);
        }

        String jndiName = TransportUIFactory.getStringValue(map, "mail-session-name");
        if(jndiName == null){
        	jndiName = "";
        }
        outProps.setMailSessionJndiname(jndiName);

        outProps.setFromAddress(TransportUIFactory.getStringValue(map, "from-address"));
        outProps.setFromName(TransportUIFactory.getStringValue(map, "from-name"));
        outProps.setReplyToAddress(TransportUIFactory.getStringValue(map, "reply-to-address"));
        outProps.setReplyToName(TransportUIFactory.getStringValue(map, "reply-to-name"));
        outProps.setConnectionTimeout(TransportUIFactory.getIntValue(map, "Connection timeout"));
        outProps.setTimeout(TransportUIFactory.getIntValue(map, "timeout"));

    }

    /**
     * Fills the inbound section. The protocol, post-read and attachment strings are mapped to
     * enums with forString, so they must be among the select values offered by
     * getProxySvcEditPage. The poller target server is stored only when a cluster exists. An empty
     * IMAP folder or archive directory is left unset, while the download and error directories are
     * always written.
     */
    private void setProxyConfig(EmailEndPointConfiguration emailConfig, Map<String, TransportUIFactory.TransportUIObject> map) {
        EmailInboundPropertiesType inProps = emailConfig.addNewInboundProperties();
        inProps.setProtocol(EmailProtocolType.Enum.forString(TransportUIFactory.getStringValue(map, "protocol")));
        inProps.addNewServiceAccount().setRef(TransportUIFactory.getStringValue(map, "email_external_account"));

        if(TransportManagerHelper.clusterExists()){
        	inProps.setPollerTargetManagedServer(TransportUIFactory.getStringValue(map, "pollerTargetServer"));
        }

        String pollingInterval = TransportUIFactory.getStringValue(map, "poll-interval");
        // A missing or empty polling interval falls back to POLLING_INTERVAL_DEFAULT; any other
        // text is parsed with Integer.valueOf, which throws on non-numeric input. The read limit
        // below follows the same rule with READ_LIMIT_DEFAULT.
        inProps.setPollingInterval(pollingInterval != null && !pollingInterval.equals("") ? Integer.valueOf(pollingInterval) : EmailConstants.POLLING_INTERVAL_DEFAULT);
        String readLimit = TransportUIFactory.getStringValue(map, "read-limit");
        inProps.setReadLimit(readLimit != null && !readLimit.equals("") ? Integer.valueOf(readLimit) : EmailConstants.READ_LIMIT_DEFAULT);
        inProps.setPostRead(EmailPostReadActionEnum.Enum.forString(TransportUIFactory.getStringValue(map, "post-read-action")));
        inProps.setAttachmentAction(EmailAttachmentActionEnum.Enum.forString(TransportUIFactory.getStringValue(map, "attachments")));
        String imapFolderValue = TransportUIFactory.getStringValue(map, "imap-move-folder");
        if (imapFolderValue != null && !imapFolderValue.equals("")) {
            inProps.setImapMoveFolder(imapFolderValue);
        }
        FilePathType downloadDirPath = FilePathType.Factory.newInstance();
        downloadDirPath.setValue(TransportUIFactory.getStringValue(map, "download-directory"));
        inProps.setDownloadDirectory(downloadDirPath);
        String archiveValue = TransportUIFactory.getStringValue(map, "archive-directory");
        if (archiveValue != null && !archiveValue.equals("")) {
            FilePathType archiveDirPath = FilePathType.Factory.newInstance();
            archiveDirPath.setValue(archiveValue);
            inProps.setArchiveDirectory(archiveDirPath);
        }
        FilePathType errorDirPath = FilePathType.Factory.newInstance();
        errorDirPath.setValue(TransportUIFactory.getStringValue(map, "error-directory"));
        inProps.setErrorDirectory(errorDirPath);
        inProps.setPassByReference(TransportUIFactory.getBooleanValue(map, "passByReference"));
        inProps.setPassAttachmentsByReference(TransportUIFactory.getBooleanValue(map, "passAttachmentsByRef"));
    }

    /**
     * Delegates with the locale taken at construction. Here the stored config's inbound flag, not
     * the context, chooses the proxy or business fields.
     */
    public TransportEditField[] getEditPage(EndPointConfiguration config, BindingTypeInfo binding)
            throws TransportException {
        return generateEmailEditView(config, binding, this._locale);
    }

    /**
     * Recomputes field states on the proxy page after the user changes an option. It reads
     * "post-read-action", "attachments", both by-reference boxes, "archive-directory" and
     * "imap-move-folder" without null checks, so all must be present, as they are on the page
     * built by getProxySvcEditPage.
     */
    public TransportEditField[] updateEditPage(TransportEditField[] fields, String name) throws TransportException {
        Map<String, TransportEditField> fieldMap = TransportEditField.getFieldMap(fields);
        TransportEditField postReadField = fieldMap.get("post-read-action");
        String postReadAction = ((TransportUIFactory.SelectObject)postReadField.getObject()).getSelectedValue();
        TransportEditField attachmentsField = fieldMap.get("attachments");
        String attachmentAction = ((TransportUIFactory.SelectObject)attachmentsField.getObject()).getSelectedValue();
        TransportEditField refValueField = fieldMap.get("passByReference");
        TransportUIFactory.CheckBoxObject refUiObj = (TransportUIFactory.CheckBoxObject)refValueField.getObject();
        boolean refvalue = refUiObj.ischecked();
        // The attachments-by-reference box is disabled while pass-by-reference is checked. Its own
        // checked state is still read and counts below even when the box is disabled.
        fieldMap.get("passAttachmentsByRef").setDisabled(refvalue);
        refValueField = fieldMap.get("passAttachmentsByRef");
        refUiObj = (TransportUIFactory.CheckBoxObject)refValueField.getObject();
        boolean attachementRefvalue = refUiObj.ischecked();
        // b is true, which disables the archive directory and makes it optional, only when the
        // post-read action is set and not "archive", attachments are set and not "archive", and
        // neither by-reference box is checked. For example, "delete" with "ignore" and both boxes
        // clear gives true. Switching attachments to "archive" or checking either box gives false.
        // The post-read test is case-sensitive here; the attachment test is not.
        boolean b = ((postReadAction != null) && !(postReadAction.equals("archive"))) && ((attachmentAction != null) && !(attachmentAction.equalsIgnoreCase("archive"))&& !refvalue && !attachementRefvalue);
        fieldMap.get("archive-directory").setDisabled(b);
        fieldMap.get("archive-directory").setRequired(!b);
        // The IMAP folder stays enabled when the action is "move" in any letter case, or when no
        // action is selected.
        fieldMap.get("imap-move-folder").setDisabled((postReadAction!= null) && !(postReadAction.equalsIgnoreCase("move")));
        return fieldMap.values().toArray(new TransportEditField[fieldMap.size()]);
    }

    /**
     * Delegates with the locale taken at construction.
     */
    public TransportViewField[] getViewPage(EndPointConfiguration config) throws TransportException {
        return generateViewOnly(config, this._locale);
    }

    /**
     * Builds the edit page in order: the SSL box, then the proxy or business fields chosen by
     * config.getInbound(), then the request-encoding box. The stored configuration is read only
     * when provider-specific data is set; otherwise emailConfig stays null and each builder shows
     * its defaults. Any failure while building is rethrown as TransportException.
     */
    private TransportEditField[] generateEmailEditView(EndPointConfiguration config, BindingTypeInfo binding, Locale locale) throws TransportException {
        List<TransportEditField> fields = new ArrayList<TransportEditField>();
        TransportUIFactory.TransportUIObject uiObject;
        TransportEditField field;

        // get provider specific fields
        EmailEndPointConfiguration emailConfig = null;
        try {
            if (config != null && config.isSetProviderSpecific()) {
                emailConfig = EmailUtil.getEmailConfig(config);
            }
            // SSL defaults to unchecked and takes the stored value only when it is explicitly set.
            boolean sslRequired = false;
            if(emailConfig != null){
            	if(emailConfig.isSetUseSsl()){
            		sslRequired = emailConfig.getUseSsl();
            	}
            }
            uiObject = TransportUIFactory.createCheckbox(null, sslRequired, false);
            field = TransportUIFactory.createEditField("use-ssl", EmailTransportText.USE_SSL.get(locale), EmailTransportText.USE_SSL_INFO.get(locale), uiObject);
            fields.add(field);

            if (config.getInbound()) {
                getProxySvcEditPage(emailConfig, binding, locale, fields);
            } else {
                getBizSvcEditPage(emailConfig, locale, fields);
            }
        } catch (Exception e) {
            throw new TransportException(e.getMessage(), e);
        }
        // A new or unset configuration shows "iso-8859-1". The user may blank it, which
        // validateRequestEncoding accepts, and getProviderSpecificConfiguration then omits it.
        String reqEncDefault = "iso-8859-1";
        if (emailConfig != null) {
            if (emailConfig.isSetRequestEncoding()) {
                reqEncDefault = emailConfig.getRequestEncoding();
            }
        }
        uiObject = TransportUIFactory.createTextBox(reqEncDefault, 20);
        field = TransportUIFactory.createEditField("request-encoding", EmailTransportText.REQUEST_ENCODING.get(locale), EmailTransportText.REQUEST_ENCODING_INFO.get(locale), uiObject);
        fields.add(field);

        return fields.isEmpty() ? null : fields.toArray(new TransportEditField[fields.size()]);
    }

    /**
     * Builds the business fields. Each stored outbound value is used only when set; otherwise the
     * text boxes start with null and both timeouts start at 0. The SMTP list and the mail session
     * field reflect what the server currently has, not only the stored configuration.
     */
    private void getBizSvcEditPage(EmailEndPointConfiguration emailConfig, Locale locale, List<TransportEditField> fields) throws TransportException {
        TransportUIFactory.TransportUIObject uiObject;
        TransportEditField field;
        String defaultFromAddress = null;
        String defaultFromName = null;
        String defaultReplyToAddress = null;
        String defaultReplyToName = null;
        String defaultMailSessionName = null;
        int defaultConnectionTimeout = 0;
        int defaultTimeout = 0;
        SMTPServerRef smtpResource = null;
        if (emailConfig != null) {
            EmailOutboundPropertiesType outProps = emailConfig.getOutboundProperties();
            if (outProps != null) {
                if (outProps.isSetSmtpResource()) {
                    smtpResource = outProps.getSmtpResource();
                }
                if (outProps.isSetFromAddress()) {
                    defaultFromAddress = outProps.getFromAddress();
                }
                if (outProps.isSetFromName()) {
                    defaultFromName = outProps.getFromName();
                }
                if (outProps.isSetReplyToAddress()) {
                    defaultReplyToAddress = outProps.getReplyToAddress();
                }
                if (outProps.isSetReplyToName()) {
                    defaultReplyToName = outProps.getReplyToName();
                }
                if (outProps.isSetMailSessionJndiname()){
                    defaultMailSessionName = outProps.getMailSessionJndiname();
                }
                if (outProps.isSetTimeout()) {
                    defaultTimeout = outProps.getTimeout();
                }
                if (outProps.isSetConnectionTimeout()) {
                    defaultConnectionTimeout = outProps.getConnectionTimeout();
                }
            }
        }
        Set<Ref> smtpRefs = null;
        Ref defaultEntry = null;
        // Collects all SMTP server references in the configuration context, plus those whose
        // "default" property is true. When several are marked default, the first in the set's
        // iteration order is used.
        smtpRefs = ALSBConfigService.get().getConfigService().getConfigContext().getRefs("SMTPServer");
        Set<Ref> defaults = ALSBConfigService.get().getConfigService().getConfigContext().getRefs("SMTPServer", "default", Boolean.TRUE);
        defaultEntry = defaults.isEmpty() ? null : defaults.iterator().next();
        // One extra slot at the end of both arrays holds a blank entry, so the user can choose no
        // SMTP server. names carries the full names as option values and localNames the labels.
        // Both are filled in the same pass over smtpRefs, so index j lines up.
        String[] names = new String[smtpRefs.size() + 1];
        String[] localNames = new String[smtpRefs.size() + 1];
        int j = 0;
        for (Ref ref : smtpRefs) {
            localNames[j] = ref.getLocalName();
            names[j++] = ref.getFullName();
        }
        SmtpServerEntry selectedEntry = null;
        Ref selectedEntryRef = null;
         // A stored SMTP reference is rebuilt as a Ref from its parent path and local name, so the
         // preselected value is a full name in the same form as the option values.
         if (smtpResource != null) {
            Ref parentRef = Ref.makeLocationRef(Ref.getParentNamePart(smtpResource.getRef()));
            selectedEntryRef = Ref.makeRef("SMTPServer", parentRef, Ref.getLocalNamePart(smtpResource.getRef()));
        }
        String defaultEntryName = null;
        // Selection order is: the stored SMTP server; else the default server, but only if no mail
        // session name is stored; else nothing. A configuration using a mail session is therefore
        // not shown with a server selected, a combination that validation would reject.
        if (selectedEntryRef  != null) {
            defaultEntryName = selectedEntryRef.getFullName();
        } else if (defaultEntry != null && (defaultMailSessionName == null|| defaultMailSessionName.equals(""))) {
            defaultEntryName = defaultEntry.getFullName();
        }
        // With no SMTP servers, the list becomes the single localized "None Available" entry with
        // nothing selected, and the field is disabled below. Otherwise the trailing slot is filled
        // with "", and an unresolved selection becomes "", the blank option. Example: two servers
        // and nothing stored or default gives three options, the third blank and selected.
        if (smtpRefs.size() == 0) {
            names = new String[]{EmailTransportText.NONE_AVAILABLE.get(locale)};
            defaultEntryName = null;
        } else {
            names[names.length-1] = "";
            localNames[localNames.length-1] = "";
            if (defaultEntryName == null) {
                defaultEntryName = "";
            }
        }
        uiObject = TransportUIFactory.createSelectObject(names, localNames, defaultEntryName, 0, false);
        field = TransportUIFactory.createEditField("mail-server-address", EmailTransportText.MAIL_SERVER_ADDRESS.get(locale),
                EmailTransportText.MAIL_SERVER_ADDRESS_INFO.get(locale), uiObject);
        fields.add(field);
        field.setDisabled(smtpRefs.size() == 0);

        field = getMailSessionEditField(defaultMailSessionName, locale);
        fields.add(field);

        uiObject = TransportUIFactory.createTextBox(defaultFromName, 20);
        field = TransportUIFactory.createEditField("from-name", EmailTransportText.FROM_NAME.get(locale), EmailTransportText.FROM_NAME_INFO.get(locale), uiObject);
        fields.add(field);
        uiObject = TransportUIFactory.createTextBox(defaultFromAddress, 20);
        field = TransportUIFactory.createEditField("from-address", EmailTransportText.FROM_ADDRESS.get(locale), EmailTransportText.FROM_ADDRESS_INFO.get(locale), uiObject);
        fields.add(field);
        uiObject = TransportUIFactory.createTextBox(defaultReplyToName, 20);
        field = TransportUIFactory.createEditField("reply-to-name", EmailTransportText.REPLY_TO_NAME.get(locale), EmailTransportText.REPLY_TO_NAME_INFO.get(locale), uiObject);
        fields.add(field);
        uiObject = TransportUIFactory.createTextBox(defaultReplyToAddress, 20);
        field = TransportUIFactory.createEditField("reply-to-address", EmailTransportText.REPLY_TO_ADDRESS.get(locale), EmailTransportText.REPLY_TO_ADDRESS_NAME_INFO.get(locale), uiObject);
        fields.add(field);
        uiObject = TransportUIFactory.createTextBox(defaultConnectionTimeout+ "", 20);
        field = TransportUIFactory.createEditField("Connection timeout", EmailTransportText.CONNECTION_TIMEOUT.get(locale),
                EmailTransportText.CONNECTION_TIMEOUT_INFO.get(locale), uiObject);
        fields.add(field);
        uiObject = TransportUIFactory.createTextBox(defaultTimeout + "", 20);
        field = TransportUIFactory.createEditField("timeout", EmailTransportText.TIMEOUT.get(locale), EmailTransportText.TIMEOUT_INFO.get(locale), uiObject);
        fields.add(field);
    }

    /**
     * Returns the "mail-session-name" field in one of three forms. When the sessions cannot be
     * read (null), it is a free text box holding the stored name, left enabled. When sessions
     * exist, it is a select listing their JNDI names in order, with duplicates merged, plus a
     * trailing blank option. When there are none, the select holds only the localized "None
     * Available" text with nothing selected, and the field is disabled.
     */
    public TransportEditField getMailSessionEditField(String defaultMailSessionName, Locale locale) {
        TransportUIFactory.TransportUIObject uiObject = null;
        MailSessionMBean[] mailSessionMBeans = getMailSessionMBeans();
        if(mailSessionMBeans == null){
        	uiObject = TransportUIFactory.createTextBox(defaultMailSessionName);
        }
        else{
        	LinkedHashSet<String> sessionNamesSet = new LinkedHashSet<String>();
            for (int i = 0; i < mailSessionMBeans.length; i++) {
                MailSessionMBean mailSessionMBean = mailSessionMBeans[i];
                sessionNamesSet.add(mailSessionMBean.getJNDIName());
            }
            // Example: sessions with JNDI names "mail/A" and "mail/B" give the options "mail/A",
            // "mail/B" and "". An empty array gives only the "None Available" label.
            String lastEntry = mailSessionMBeans.length > 0 ? "" : EmailTransportText.NONE_AVAILABLE.get(locale);
            sessionNamesSet.add(lastEntry);
            String[] jndiNames = new String[sessionNamesSet.size()];
            jndiNames = sessionNamesSet.toArray(jndiNames);
            if (mailSessionMBeans.length == 0) {
            	defaultMailSessionName = null;
            }
            uiObject = TransportUIFactory.createSelectObject(jndiNames, jndiNames, defaultMailSessionName, 0, false);
        }
        TransportEditField field = TransportUIFactory.createEditField("mail-session-name", EmailTransportText.MAIL_SESSION.get(locale), EmailTransportText.MAIL_SESSION_INFO.get(locale), uiObject);
        if (mailSessionMBeans != null) {
        	field.setDisabled(mailSessionMBeans.length == 0);
        }
        return field;
    }

    /**
     * Builds the proxy fields. Without a stored inbound section, the defaults are pop3, delete
     * after reading, ignore attachments, the attachments-by-reference box checked, and the
     * EmailConstants polling interval and read limit. The directories start empty.
     */
    private void getProxySvcEditPage(EmailEndPointConfiguration emailConfig, BindingTypeInfo binding, Locale locale, List<TransportEditField> fields) {
        TransportUIFactory.TransportUIObject uiObject;
        TransportEditField field;
        String defaultProtocol = "pop3";
        String defaultDownloadDir = "";
        String defaultArchiveDir = "";
        String defaultErrorDir = "";
        String defaultIMapFolder = null;
        int defaultReadLimit = EmailConstants.READ_LIMIT_DEFAULT;
        int defaultPollingInt = EmailConstants.POLLING_INTERVAL_DEFAULT;
        String defaultAttachAction = "ignore";
        String defaultPostRead = "delete";
        String defaultAccountName = null;
        boolean isPassByReference = false;
        boolean isPassAttachmentsByRef = true;
        String pollertargetServer = null;
        if (emailConfig != null) {
            EmailInboundPropertiesType inProps = emailConfig.getInboundProperties();
            if (inProps != null) {
                defaultProtocol = inProps.getProtocol().toString();
                FilePathType downloadDirPath = inProps.getDownloadDirectory();
                if (downloadDirPath != null) {
                    defaultDownloadDir = downloadDirPath.getValue();
                }
                if (inProps.isSetArchiveDirectory()) {
                    FilePathType archiveDirPath = inProps.getArchiveDirectory();
                    if (archiveDirPath != null) {
                        defaultArchiveDir = archiveDirPath.getValue();
                    }
                }
                FilePathType errorDirPath = inProps.getErrorDirectory();
                if (errorDirPath != null) {
                    defaultErrorDir = errorDirPath.getValue();
                }
                if (inProps.isSetImapMoveFolder()) {
                    defaultIMapFolder = inProps.getImapMoveFolder();
                }
                defaultReadLimit = inProps.getReadLimit();
                defaultPollingInt = inProps.getPollingInterval();
                defaultAttachAction = inProps.getAttachmentAction().toString();
                defaultPostRead = inProps.getPostRead().toString();
                defaultAccountName = inProps.getServiceAccount().getRef();
                isPassByReference = inProps.getPassByReference();
                // A stored configuration without the attachments flag shows it unchecked, unlike a
                // new page, where it defaults to checked.
                isPassAttachmentsByRef = inProps.isSetPassAttachmentsByReference() ? inProps.getPassAttachmentsByReference() : false;
                pollertargetServer = inProps.getPollerTargetManagedServer();
            }
        }
        // The account browser only offers STATIC service accounts.
        ServiceAccountQuery query = new ServiceAccountQuery();
        query.setType(ServiceAccountType.STATIC);
        uiObject = TransportUIFactory.createBrowserTextBox(defaultAccountName, 40, "ServiceAccount", false, query);
        field = TransportUIFactory.createEditField("email_external_account", EmailTransportText.EXTERNAL_ACCOUNT.get(locale),
                EmailTransportText.EXTERNAL_ACCOUNT_INFO.get(locale), true, uiObject);
        fields.add(field);

        // In a cluster the user picks a runtime server for "pollerTargetServer", with the stored
        // one preselected. Outside a cluster the field is absent, and setProxyConfig does not
        // store it.
        if (TransportManagerHelper.clusterExists()) {
            Set<String> serverNamesSet = TransportManagerHelper.getRuntimeServerNames();
            String [] serverNames = serverNamesSet.toArray(new String[serverNamesSet.size()]);
            uiObject = TransportUIFactory.createSelectObject(serverNames, serverNames, pollertargetServer, 0, false);
            field = TransportUIFactory.createEditField("pollerTargetServer",
                    EmailTransportText.POLLER_TARGET_SERVER.get(locale),
                    EmailTransportText.POLLER_TARGET_SERVER_INFO.get(locale), true, uiObject);
            fields.add(field);
        }

        uiObject = TransportUIFactory.createTextBox(Integer.toString(defaultPollingInt), 3);
        field = TransportUIFactory.createEditField("poll-interval", EmailTransportText.POLLING_INTERVAL.get(locale),
                EmailTransportText.POLLING_INTERVAL_INFO.get(locale), true, uiObject);
        fields.add(field);
        uiObject = TransportUIFactory.createSelectObject(new String[]{"pop3", "imap"},
                new String[]{EmailTransportText.POP3.get(locale), EmailTransportText.IMAP.get(locale)}, defaultProtocol, 0, false);
        field = TransportUIFactory.createEditField("protocol", EmailTransportText.MAIL_PROTOCOL.get(locale), EmailTransportText.MAIL_PROTOCOL_INFO.get(locale), true, uiObject);
        fields.add(field);
        uiObject = TransportUIFactory.createTextBox(Integer.toString(defaultReadLimit), 3);
        field = TransportUIFactory.createEditField("read-limit", EmailTransportText.READ_LIMIT.get(locale),
                EmailTransportText.READ_LIMIT_INFO.get(locale), true, uiObject);
        fields.add(field);

        uiObject = TransportUIFactory.createCheckbox(null, isPassByReference, true);
        field = TransportUIFactory.createEditField("passByReference", EmailTransportText.PASS_BY_REFERENCE.get(locale),
                EmailTransportText.PASS_BY_REFERENCE_INFO.get(locale), uiObject);
        // Whether pass-by-reference can be used depends on the binding, as judged by
        // XTransportProvider. When it cannot, both by-reference boxes are disabled and the
        // attachments box is shown unchecked, whatever was stored.
        boolean isEnabled = XTransportProvider.validatePassByReference(binding);
        field.setDisabled(!isEnabled);
        fields.add(field);

        uiObject = TransportUIFactory.createCheckbox(null, isPassAttachmentsByRef && isEnabled, true);
        field = TransportUIFactory.createEditField("passAttachmentsByRef", EmailTransportText.PASS_ATTACHMENTS_BY_REFERENCE.get(locale),
                EmailTransportText.PASS_ATTACHMENTS_BY_REFERENCE_INFO.get(locale), uiObject);
		// The attachments box is also disabled while pass-by-reference is on, the same rule
		// updateEditPage applies after each change.
		field.setDisabled(!isEnabled || isPassByReference);
        fields.add(field);

        // These option values are the strings that setProxyConfig passes to forString, so they
        // must stay in step with the enums.
        uiObject = TransportUIFactory.createSelectObject(new String[]{"archive", "delete", "move"}, new String[]{EmailTransportText.ARCHIVE.get(locale), EmailTransportText.DELETE.get(locale), EmailTransportText.MOVE.get(locale)}, defaultPostRead, 0, true);
        field = TransportUIFactory.createEditField("post-read-action", EmailTransportText.POST_READ_ACTION.get(locale),
                EmailTransportText.POST_READ_ACTION_INFO.get(locale), true, uiObject);
        fields.add(field);
        uiObject = TransportUIFactory.createSelectObject(new String[]{"archive", "ignore"}, new String[]{EmailTransportText.ARCHIVE.get(locale), EmailTransportText.IGNORE.get(locale)}, defaultAttachAction, 0, true);
        field = TransportUIFactory.createEditField("attachments", EmailTransportText.ATTACHEMENTS.get(locale), EmailTransportText.ATTACHEMENTS_INFO.get(locale), true, uiObject);
        fields.add(field);
        uiObject = TransportUIFactory.createTextBox(defaultIMapFolder, 20);
        field = TransportUIFactory.createEditField("imap-move-folder", EmailTransportText.IMAP_MOVE_FOLDER.get(locale),
                EmailTransportText.IMAP_MOVE_FOLDER_INFO.get(locale), uiObject);
        // The folder is editable only for the "move" action, in any letter case, matching
        // updateEditPage.
        field.setDisabled((defaultPostRead != null) && !(defaultPostRead.equalsIgnoreCase("move")));
        fields.add(field);
        uiObject = TransportUIFactory.createTextBox(defaultDownloadDir, 20);
        field = TransportUIFactory.createEditField("download-directory", EmailTransportText.DOWNLOAD_DIR.get(locale),
                EmailTransportText.DOWNLOAD_DIR_INFO.get(locale), true, uiObject);
        fields.add(field);
        uiObject = TransportUIFactory.createTextBox(defaultArchiveDir, 20);
        field = TransportUIFactory.createEditField("archive-directory", EmailTransportText.ARCHIVE_DIR.get(locale),
                EmailTransportText.ARCHIVE_DIR_INFO.get(locale), uiObject);
        // b is true, which disables the archive directory and makes it optional, only when neither
        // the post-read nor the attachment action is "archive" and no by-reference option is both
        // checked and usable for this binding. For example, "delete" and "ignore" on a binding
        // where pass-by-reference is unavailable give true, even if the stored flags are set.
        boolean b = ((defaultPostRead != null) && !(defaultPostRead.equalsIgnoreCase("archive"))) &&
                ((defaultAttachAction != null) && !(defaultAttachAction.equalsIgnoreCase("archive"))) &&
                ((!isPassByReference || !isEnabled)) && ((!isPassAttachmentsByRef || !isEnabled));
        field.setDisabled(b);
        field.setRequired(!b);
        fields.add(field);
        uiObject = TransportUIFactory.createTextBox(defaultErrorDir, 20);
        field = TransportUIFactory.createEditField("error-directory", EmailTransportText.ERROR_DIR.get(locale),
                EmailTransportText.ERROR_DIR_INFO.get(locale), true, uiObject);
        fields.add(field);

    }

    /**
     * Builds the read-only summary, returning null when there is no provider-specific
     * configuration. Inbound and outbound pages show their own property sets, each labelled in the
     * locale, and the request encoding is listed only when set.
     */
    private TransportViewField[] generateViewOnly(EndPointConfiguration config, Locale locale) throws TransportException {
        List<TransportViewField> fields = new ArrayList<TransportViewField>();
        TransportViewField field;
        // get provider specific fields
        EmailEndPointConfiguration emailConfig = null;
        if (config != null && config.isSetProviderSpecific()) {
            emailConfig = EmailUtil.getEmailConfig(config);
        }
        if (emailConfig != null) {
            field = new TransportViewField(EmailTransportText.USE_SSL.get(locale), Boolean.toString(emailConfig.getUseSsl()));
            fields.add(field);
            if (config.getInbound()) {
                EmailInboundPropertiesType inProps = emailConfig.getInboundProperties();
                // Any protocol other than "pop3" is shown as IMAP.
                if (inProps.getProtocol().toString().equals("pop3")) {
                    fields.add(new TransportViewField(EmailTransportText.MAIL_PROTOCOL.get(locale), EmailTransportText.POP3.get(locale)));
                } else {
                    fields.add(new TransportViewField(EmailTransportText.MAIL_PROTOCOL.get(locale), EmailTransportText.IMAP.get(locale)));
                }

                String serviceAccount = null;

                serviceAccount = inProps.getServiceAccount().getRef();
                fields.add(new TransportViewField(EmailTransportText.EXTERNAL_ACCOUNT.get(locale), serviceAccount));
                if (TransportManagerHelper.clusterExists()) {
                    field = new TransportViewField(EmailTransportText.POLLER_TARGET_SERVER.get(locale),
                            inProps.getPollerTargetManagedServer());
                    fields.add(field);
                }
                fields.add(new TransportViewField(EmailTransportText.POLLING_INTERVAL.get(locale), Integer.toString(inProps.getPollingInterval())));
                fields.add(new TransportViewField(EmailTransportText.READ_LIMIT.get(locale), Integer.toString(inProps.getReadLimit())));
                field = new TransportViewField(EmailTransportText.PASS_BY_REFERENCE.get(locale), Boolean.toString(inProps.getPassByReference()));
                fields.add(field);
                // When the whole message is passed by reference, the attachments flag is shown
                // with no value, matching the disabled box on the edit page.
                if(inProps.getPassByReference()){
                	field = new TransportViewField(EmailTransportText.PASS_ATTACHMENTS_BY_REFERENCE.get(locale), null);
                }
                else{
                	field = new TransportViewField(EmailTransportText.PASS_ATTACHMENTS_BY_REFERENCE.get(locale), Boolean.toString(inProps.getPassAttachmentsByReference()));
                }
                fields.add(field);
                // Post-read values other than archive and delete are shown as move, together with
                // the IMAP folder, which appears only in that case.
                if (inProps.getPostRead().toString().equals("archive")) {
                    fields.add(new TransportViewField(EmailTransportText.POST_READ_ACTION.get(locale), EmailTransportText.ARCHIVE.get(locale)));
                } else if (inProps.getPostRead().toString().equals("delete")) {
                    fields.add(new TransportViewField(EmailTransportText.POST_READ_ACTION.get(locale), EmailTransportText.DELETE.get(locale)));
                } else {
                    fields.add(new TransportViewField(EmailTransportText.POST_READ_ACTION.get(locale), EmailTransportText.MOVE.get(locale)));
                    fields.add(new TransportViewField(EmailTransportText.IMAP_MOVE_FOLDER.get(locale), inProps.getImapMoveFolder()));
                }
                if (inProps.getAttachmentAction().toString().equals("archive")) {
                    fields.add(new TransportViewField(EmailTransportText.ATTACHEMENTS.get(locale), EmailTransportText.ARCHIVE.get(locale)));
                } else {
                    fields.add(new TransportViewField(EmailTransportText.ATTACHEMENTS.get(locale), EmailTransportText.IGNORE.get(locale)));
                }
                FilePathType downloadPath = inProps.getDownloadDirectory();
                fields.add(new TransportViewField(EmailTransportText.DOWNLOAD_DIR.get(locale), downloadPath.getValue()));
                // The archive directory is optional, so a missing one is shown with a null value.
                // The download and error directories are always written by setProxyConfig and are
                // read here without a check.
                FilePathType archivePath = inProps.getArchiveDirectory();
                String archivePathValue = null;
                if (archivePath != null) {
                    archivePathValue = archivePath.getValue();
                }
                fields.add(new TransportViewField(EmailTransportText.ARCHIVE_DIR.get(locale), archivePathValue));
                FilePathType errorPath = inProps.getErrorDirectory();
                fields.add(new TransportViewField(EmailTransportText.ERROR_DIR.get(locale), errorPath.getValue()));
            } else {
                EmailOutboundPropertiesType outProps = emailConfig.getOutboundProperties();
                SMTPServerRef smtpServerRef = outProps.getSmtpResource();
                String ref = null;
                // Only the local name of the SMTP reference is shown, and no value is shown when
                // none is stored.
                if (smtpServerRef != null) {
                    ref = Ref.getLocalNamePart(smtpServerRef.getRef());
                }
                fields.add(new TransportViewField(EmailTransportText.MAIL_SERVER_ADDRESS.get(locale), ref));
                fields.add(new TransportViewField(EmailTransportText.MAIL_SESSION.get(locale), outProps.getMailSessionJndiname()));
                fields.add(new TransportViewField(EmailTransportText.FROM_ADDRESS.get(locale), outProps.getFromAddress()));
                fields.add(new TransportViewField(EmailTransportText.FROM_NAME.get(locale), outProps.getFromName()));
                fields.add(new TransportViewField(EmailTransportText.REPLY_TO_NAME.get(locale), outProps.getReplyToName()));
                fields.add(new TransportViewField(EmailTransportText.REPLY_TO_ADDRESS.get(locale), outProps.getReplyToAddress()));
                fields.add(new TransportViewField(EmailTransportText.CONNECTION_TIMEOUT.get(locale), outProps.getConnectionTimeout()));
                fields.add(new TransportViewField(EmailTransportText.TIMEOUT.get(locale), outProps.getTimeout()));
            }
            if (emailConfig.isSetRequestEncoding()) {
                field = new TransportViewField(EmailTransportText.REQUEST_ENCODING.get(locale), emailConfig.getRequestEncoding());
                fields.add(field);
            }
        }
        return fields.isEmpty() ? null : fields.toArray(new TransportViewField[fields.size()]);
    }

    /**
     * Returns the configured sessions' JNDI names in order, or null when the sessions cannot be
     * read. On null, validateMainForm skips the mail session check instead of rejecting every
     * name.
     */
    private Set<String> getMailSessionsJndiNames() {
        MailSessionMBean[] mailSessionMBeans = getMailSessionMBeans();
        if(mailSessionMBeans == null){
        	return null;
        }
        LinkedHashSet<String> sessionNamesSet = new LinkedHashSet<String>();
        for (int i = 0; i < mailSessionMBeans.length; i++) {
            MailSessionMBean mailSessionMBean = mailSessionMBeans[i];
            sessionNamesSet.add(mailSessionMBean.getJNDIName());
        }
        return sessionNamesSet;
    }

	/**
	 * Reads the mail session settings over the JMX connector stored under "JMXCONNECTOR" when
	 * TransportManagerHelper.isOffline() is true, and through EmailUtil otherwise. Null means the
	 * sessions could not be read, while an empty array means none are configured. Callers treat
	 * the two cases differently.
	 */
	private MailSessionMBean[] getMailSessionMBeans() {
		MailSessionMBean[] mailSessionMBeans = null;
		if (TransportManagerHelper.isOffline()) {
			// Without a connector, or if reading the domain configuration fails for any reason,
			// the result stays null.
			JMXConnector connector = (JMXConnector)uiContext.get("JMXCONNECTOR");
			if (connector != null) {
				try {
					mailSessionMBeans = TransportManagerHelper.getDomainRuntimeService(connector).getDomainConfiguration().getMailSessions();
				} catch (Exception ex) {
					mailSessionMBeans = null;
				}
			}
		} else {
			mailSessionMBeans = EmailUtil.getMailSessionMBeans();
		}
		return mailSessionMBeans;
	}
}
