package com.bea.eci.logging;

/**
 * TextMessage is a log message used for log messages that are displayed to
 * the user via console messages, failure messages, success messages, etc.
 */
public class TextMessage
    extends CatalogMessage
{
    /**
     * Adds no behaviour. The type only marks messages shown to the user.
     */
    public TextMessage(String defaultMsg, String catalogId, int messageId)
    {
        super(defaultMsg, catalogId, messageId);
    } // End of public TextMessage() method
}
