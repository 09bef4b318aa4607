/*
 * Localized message text for schema resources; each instance looks up its id in the single shared
 * SchemaResourceTextLocalizer bundle.
 */
package com.bea.wli.sb.resources.schema;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;

public class SchemaText extends BaseText {
    private static final Message MESSAGE =
        new Message("com.bea.wli.sb.resources.schema.messages.SchemaResourceTextLocalizer");

    public SchemaText(String id) {
        super(id);
    }

    protected Message getMessage() {
        return MESSAGE;
    }
}
