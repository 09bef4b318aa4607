/*
 * Supplies localized text for policy resources: each instance wraps a message id and resolves it
 * against one shared message bundle.
 */
package com.bea.wli.sb.resources.wspolicy;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;

public class WsPolicyText extends BaseText {
    private static final Message MESSAGE = new Message("com.bea.wli.sb.resources.wspolicy.messages.WsPolicyResourceTextLocalizer");

    public WsPolicyText(String id) {
        super(id);
    }

    protected Message getMessage() {
        return MESSAGE;
    }
}
