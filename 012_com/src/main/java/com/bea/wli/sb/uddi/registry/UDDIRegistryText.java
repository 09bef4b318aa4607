package com.bea.wli.sb.uddi.registry;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;

/**
 * Localized text of the UDDI registry, looked up in the UDDI registry message localizer.
 * 
 */
public class UDDIRegistryText extends BaseText {

    /**
     * One Message is shared by every instance. Every id is looked up in this localizer.
     */
    private static final Message MESSAGE = new Message("com.bea.wli.sb.uddi.registry.messages.UDDIRegistryTextLocalizer");

    /**
     * Construct a UDDIRegistryText to represent the message having the given id.
     * 
     * @param id to use when looking up the Message corresponding to this Text
     */
    public UDDIRegistryText(String id) {
        // The id is resolved against the shared Message.
        super(id);
    }

    /**
     * @return the internal flyweight {@link Message} instance used by all UDDIRegistryText
     *         instances.
     */
    @Override
    protected Message getMessage() {
        return MESSAGE;
    }
}
