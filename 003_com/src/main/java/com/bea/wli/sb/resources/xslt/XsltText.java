/*
 * Supplies localized messages for XSLT resources by binding message ids to one shared localizer
 * bundle, which getMessage returns for every instance.
 */
package com.bea.wli.sb.resources.xslt;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;

/**
 * Localizable exception messages for XSLT resources.
 */
public class XsltText extends BaseText {
  private static final Message MESSAGE = new Message(
      "com.bea.wli.sb.resources.xslt.messages.XsltResourceTextLocalizer");

  public XsltText(String id) {
    super(id);
  }

  @Override
  protected Message getMessage() {
    return MESSAGE;
  }
}
