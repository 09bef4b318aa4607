/*
 * Defines localizable WSDL error texts, each a constant whose id is looked up in the message
 * bundle held by MESSAGE. The text is rendered in the console locale of the current call context.
 */
package com.bea.wli.sb.wsdl;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;
import com.bea.wli.config.CallContext;

import java.util.Locale;

public class WsdlText extends BaseText {
  private static final Message MESSAGE = new Message("com.bea.wli.sb.wsdl.WsdlTextLocalizer");

  public static final WsdlText NULL_ENDPOINT_CONFIG           = new WsdlText("NULL_ENDPOINT_CONFIG");
  public static final WsdlText NULL_PROVIDER_ID               = new WsdlText("NULL_PROVIDER_ID");
  public static final WsdlText MISSING_URI                    = new WsdlText("MISSING_URI");
  public static final WsdlText INVALID_SERVICE_URI            = new WsdlText("INVALID_SERVICE_URI");
  public static final WsdlText INVALID_WSDL_PORT_URI          = new WsdlText("INVALID_WSDL_PORT_URI");
  public static final WsdlText WSDL_BINDING_NOT_SUPPORTED     = new WsdlText("WSDL_BINDING_NOT_SUPPORTED");
  public static final WsdlText UNABLE_RETRIEVE_WSDL           = new WsdlText("UNABLE_RETRIEVE_WSDL");

  public String getLocalized() {
    // The locale is read from the current call context on each call, so the same shared constant
    // renders in whatever console locale the calling context has.
    final Locale locale = CallContext.getCurrentCallContext().getConsoleLocale();
    return get(locale);
  }

  public String getLocalized(Object arg) {
    final Locale locale = CallContext.getCurrentCallContext().getConsoleLocale();
    // The single argument is wrapped in a one-element array to fill the message's placeholder.
    return get(locale, new Object[] {arg});
  }

  public WsdlText(String id) {
    super(id);
  }

  protected Message getMessage() {
    return MESSAGE;
  }
}
