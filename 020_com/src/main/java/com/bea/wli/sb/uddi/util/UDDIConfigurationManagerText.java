/*
 * Defines localized error texts for UDDI configuration. Each constant carries a message id, and
 * getMessage returns the one shared Message built on the UDDI configuration error localizer for
 * all of them.
 */
package com.bea.wli.sb.uddi.util;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;
import com.bea.wli.config.CallContext;

import java.util.Locale;

public class UDDIConfigurationManagerText extends BaseText {

    private static final  Message MESSAGE = new Message(
      "com.bea.wli.sb.uddi.messages.UDDIConfigurationErrorMessagesTextLocalizer");

    public UDDIConfigurationManagerText(String id)
    {
        super(id);
    }

    public static Locale getLocale()
    {
        // The locale comes from the current call context's console locale, not from the JVM
        // default.
        return CallContext.getCurrentCallContext().getConsoleLocale();
    }

    protected Message getMessage()
    {
        return MESSAGE;
    }

    public static final UDDIConfigurationManagerText
      ERROR_CONNECTING_TO_REGISTRY = new UDDIConfigurationManagerText(
      "ERROR_CONNECTING_TO_REGISTRY");

    public static final UDDIConfigurationManagerText
      MISSING_PUBLISH_URL = new UDDIConfigurationManagerText(
      "MISSING_PUBLISH_URL");
}
