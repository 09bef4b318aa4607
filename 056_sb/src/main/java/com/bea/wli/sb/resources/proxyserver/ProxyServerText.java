/*
 * Localized proxy server message texts, each resolved by BaseText through the one shared Message
 * bundle that getMessage returns.
 */
package com.bea.wli.sb.resources.proxyserver;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;

public class ProxyServerText extends BaseText {
   private static final Message MESSAGE = new Message("com.bea.wli.sb.resources.proxyserver.messages.ProxyServerResourceTextLocalizer");

   public ProxyServerText(String id) {
      super(id);
   }

   protected Message getMessage() {
      return MESSAGE;
   }
}
