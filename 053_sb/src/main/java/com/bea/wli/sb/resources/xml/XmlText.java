/*
 * Localized message key for the XML resource; every key is resolved through the one shared message
 * bundle.
 */
package com.bea.wli.sb.resources.xml;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;

public class XmlText extends BaseText
{
  private static final Message MESSAGE = new Message("com.bea.wli.sb.resources.xml.messages.XmlResourceTextLocalizer");

  public XmlText(String id)
  {
    super(id);
  }

  protected Message getMessage()
  {
    return MESSAGE;
  }
}
