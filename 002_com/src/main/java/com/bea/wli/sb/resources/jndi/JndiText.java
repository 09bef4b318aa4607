/*
 * Localized text entry for the JNDI resource, keyed by an id. All instances resolve through one
 * shared message bundle.
 */
package com.bea.wli.sb.resources.jndi;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;

public class JndiText extends BaseText {

  /**
   * Every JndiText id is looked up in this single localizer bundle.
   */
  private static final Message MESSAGE = new Message("com.bea.wli.sb.resources.jndi.messages.JndiResourceTextLocalizer");

  public JndiText(String id) {
    super(id);
  }

  protected Message getMessage() {
    return MESSAGE;
  }
}
