package com.bea.wli.sb.security;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;

/**
 * Utility class for retrieving text token messages from SecurityConstantsTextLocalizer.properties.
 */
public class SecurityText extends BaseText {
  /**
   * One bundle shared by every SecurityText instance; getMessage hands back this same object.
   */
  private static final Message MESSAGE = new Message("com.bea.wli.sb.messages.SecurityConstantsTextLocalizer");

  /**
   * Constructor.
   * @param id ID String for the text token.
   */
  public SecurityText(String id) {
    super(id);
  }

  @Override
  protected Message getMessage() {
    return MESSAGE;
  }
}
