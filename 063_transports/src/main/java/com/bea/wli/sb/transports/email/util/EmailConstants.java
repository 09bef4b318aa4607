/*
 * Holds the shared constant values for the email transport: default settings, the names of
 * configuration properties for inbound and outbound endpoints, standard mail header names,
 * protocol and post-read action words, and parameter keys. Because this is an interface, each
 * value is an implicit public static final field that classes can read directly or pick up by
 * implementing it.
 */
package com.bea.wli.sb.transports.email.util;

import com.bea.wli.sb.transports.email.EmailEndPointConfiguration;

public interface EmailConstants {

    /**
     * The default protocol is pop3, which pairs with the default server port of 110 below. It
     * holds the same text as POP3.
     */
    public static final String _DEFAULT_PROTOCOL            = "pop3";
    public static final int    SERVER_PORT_DEFAULT          = 110;
    /**
     * The value 25 equals the port that the configuration upgrader assumes for an outbound
     * endpoint that has no port-number element.
     */
    public static final int    SNMP_SERVER_PORT_DEFAULT     = 25;
    public static final int    POLLING_INTERVAL_DEFAULT     = 60;
    /**
     * The default is 10. The validation helper accepts any read limit of zero or more.
     */
    public static final int    READ_LIMIT_DEFAULT           = 10;
    public static final boolean USE_SSL_DEFAULT = false;

    public static final String SERVER_HOST_NAME             = "host";

    public static final String MAIL_SERVER_ADDRESS_NAME     = "mail-server-address";
    public static final String SERVER_PORT_NAME             = "port";
    public static final String USERNAME_NAME                = "username";
    public static final String PASSWORD_NAME                = "password";
    /**
     * A folder path ending in a slash, so a server name can be appended directly after it.
     */
    public static final String SMTP_BASE_ADDR               = "System/SMTP Servers/";
    public static final String USE_SSL_NAME                 = "use-ssl";

    // inbound
    public static final String POLLING_INTERVAL_NAME        = "poll-interval";
    public static final String MAIL_PROTOCOL_NAME           = "protocol";
    public static final String READ_LIMIT_NAME              = "read-limit";
    public static final String POST_READ_ACTION_NAME        = "post-read-action";
    public static final String ATTACHEMENTS_NAME            = "attachments";
    public static final String IMAP_MOVE_FOLDER_NAME        = "imap-move-folder";
    public static final String DOWNLOAD_DIR_NAME            = "download-directory";
    public static final String ARCHIVE_DIR_NAME             = "archive-directory";
    public static final String ERROR_DIR_NAME               = "error-directory";

    // outbound
    public static final String FROM_ADDRESS_NAME            = "from-address";
    public static final String FROM_NAME_NAME            	= "from-name";
    public static final String REPLY_TO_ADDRESS_NAME        = "reply-to-address";
    public static final String REPLY_TO_NAME_NAME           = "reply-to-name";
    public static final String CONTENT_TYPE_NAME            = "content-type";

    /**
     * This value is computed when the interface is first initialized, from the namespace of the
     * email endpoint configuration's XML schema type. It therefore follows that schema rather than
     * a literal.
     */
    public static final String NAMESPACE_URI                = EmailEndPointConfiguration.type.getName().getNamespaceURI();
    public static final String EMAIL_SCHEME                 = "email";
    /**
     * Standard mail header names, with the capitalization that mail headers use.
     */
    public static final String _TO                          = "To";
    public static final String _FROM                        = "From";
    public static final String _CC                          = "Cc";
    public static final String _BCC                         = "Bcc";
    public static final String _SUBJECT                     = "Subject";
    public static final String _DATE                        = "Date";
    public static final String _CONTENT_TYPE                = "Content-Type";

    public static final String EXTERNAL_ACCOUNT_NAME        = "email_external_account";
    public static final String MAIL_SESSION_NAME            = "mail-session-name";
    public static final String PASS_BY_REFERENCE_NAME       = "passByReference";
    public static final boolean PASS_BY_REFERENCE_DEFAULT       = false;
    public static final String PASS_ATTACHMENTS_BY_REFERENCE_NAME = "passAttachmentsByRef";
    public static final String POLLER_TARGET_SERVER_NAME    = "pollerTargetServer";
    public static final String NONE_AVAILABLE               = "None Available";
    public static final String CONNECTION_TIMEOUT           = "Connection timeout";
    public static final String TIMEOUT                      = "timeout";

    public static final String POP3                         = "pop3";
    public static final String MOVE                         = "move";
    public static final String ARCHIVE                      = "archive";

    /**
     * The ISO-8859-1 character set name, written in lower case.
     */
    public static final String DEFAULT_ENCODING             = "iso-8859-1";
    public static final String IGNORE                       = "ignore";
    public static final String DELETE                       = "delete";
    
    //Param keys
    public static final String MAIL_SESSION_PARAM = "mailsession";
    /**
     * Used together with MAIL_SESSION_PARAM above as a parameter key.
     */
    public static final String SMTP_PARAM = "smtp";


}
