/*
 * Localized service-account text: each instance holds a message id, and every instance resolves it
 * against one shared message bundle.
 */
package com.bea.wli.sb.svcacct;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;

public class ServiceAccountText extends BaseText {
  private static final Message MESSAGE = new Message("com.bea.wli.sb.svcacct.messages.ServiceAccountResourceTextLocalizer");
  
  public ServiceAccountText(String id) {
    super(id);
  }
  
  protected Message getMessage() {
    return MESSAGE;
  }
}
