/*
 * Localized text keyed by id, resolved through one shared Message bundle for the XQuery resource
 * messages that every instance returns from getMessage.
 */
package com.bea.wli.sb.resources.xquery;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;

public class XqueryText extends BaseText
{
  private static final Message MESSAGE =
    new Message("com.bea.wli.sb.resources.xquery.messages.XQueryResourceTextLocalizer");

  public XqueryText(String id) {
    super(id);
  }

  protected Message getMessage() {
    return MESSAGE;
  }
}
