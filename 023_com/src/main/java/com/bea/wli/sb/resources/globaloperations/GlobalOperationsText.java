/*
 * Localized text identifiers for the global operations resource, each resolved against one shared
 * message catalog; GLOBAL_OPERATIONS_UPGRADED is the only entry defined.
 */
package com.bea.wli.sb.resources.globaloperations;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;

public class GlobalOperationsText extends BaseText {
    private static final Message MESSAGE;
    static {
        MESSAGE = new Message("com.bea.wli.sb.resources.globaloperations.messages.GlobalOperationsResourceTextLocalizer");
    }

    public static GlobalOperationsText GLOBAL_OPERATIONS_UPGRADED =
        new GlobalOperationsText("GLOBAL_OPERATIONS_UPGRADED");

    public GlobalOperationsText(String id) {
        super(id);
    }

    /**
     * Every instance resolves its id against the same catalog, created once in the static block.
     */
    protected Message getMessage() {
        return MESSAGE;
    }
}
