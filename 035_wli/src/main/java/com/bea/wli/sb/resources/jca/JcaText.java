/*
 * Ties each JCA text key to one shared message bundle, so a constant such as NO_PORT_TYPE gets its
 * localized wording through BaseText.
 */
package com.bea.wli.sb.resources.jca;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;

/**
 * Localized texts of the JCA resource, read from
 * com.bea.wli.sb.resources.jca.messages.JcaResourceTextLocalizer.
 */
public class JcaText extends BaseText
{
  private static final Message MESSAGE =
    new Message("com.bea.wli.sb.resources.jca.messages.JcaResourceTextLocalizer");

  public JcaText(String id) {
    super(id);
  }

  protected Message getMessage() {
    return MESSAGE;
  }
}
