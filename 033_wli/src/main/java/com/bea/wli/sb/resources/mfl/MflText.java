/*
 * A localized MFL message keyed by id, resolved against the single localizer bundle that
 * getMessage returns for every instance.
 */
package com.bea.wli.sb.resources.mfl;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;

public class MflText extends BaseText
{
    private static final Message MESSAGE = new Message(
            "com.bea.wli.sb.resources.mfl.messages.MflResourceTextLocalizer");
    
    public MflText(String id)
    {
        super(id);
    }
    
    protected Message getMessage()
    {
        return MESSAGE;
    }
}
