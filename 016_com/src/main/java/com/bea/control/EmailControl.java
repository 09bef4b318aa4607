/*
 * Defines the email control type as annotation tag names and attribute keys, plus access to
 * dynamic properties held as an XML document. The jc:email keys cover account, SMTP, sender,
 * reply-to and header-encoding settings. The jc:send-email keys cover recipients, subject, body,
 * attachments and content type. Both the password and password-alias keys are available.
 */
package com.bea.control;

import com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument;

public interface EmailControl
    extends weblogic.jws.control.Control
{
    // jc:email tag and properties
    String TAG_EMAIL = "jc:email";
    String ATTR_USERNAME = "username";
    String ATTR_PASSWORD = "password";
    String ATTR_PASSWORD_ALIAS = "password-alias";
    String ATTR_SMTP_ADDRESS = "smtp-address";
    String ATTR_FROM_NAME = "from-name";
    String ATTR_FROM_ADDRESS = "from-address";
    String ATTR_REPLY_TO_NAME = "reply-to-name";
    String ATTR_REPLY_TO_ADDRESS = "reply-to-address";
    String ATTR_HEADER_ENCODING = "header-encoding";

    // jc:send-email tag and properties
    String TAG_SEND = "jc:send-email";
    String ATTR_TO = "to";
    String ATTR_CC = "cc";
    String ATTR_BCC = "bcc";
    String ATTR_SUBJECT = "subject";
    String ATTR_BODY = "body";
    String ATTR_ATTACHMENTS = "attachments";
    String ATTR_CONTENTTYPE = "content-type";

    public void setProperties(EmailControlPropertiesDocument props);
    public EmailControlPropertiesDocument getProperties();

}
