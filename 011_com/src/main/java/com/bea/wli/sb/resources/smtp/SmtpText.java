/*
 * Localizable text whose id is looked up in the SMTP resource message bundle, with all instances
 * sharing one static Message.
 */
package com.bea.wli.sb.resources.smtp;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;

public class SmtpText extends BaseText {
    private static final Message MESSAGE = new Message(
            "com.bea.wli.sb.resources.smtp.messages.SmtpResourceTextLocalizer");

    public SmtpText(String id) {
        super(id);
    }

    protected Message getMessage() {
        return MESSAGE;
    }
}
