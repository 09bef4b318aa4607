// Stand-in for the maker's web-service runtime's PayloadRenderer (com.bea.wlw.runtime.core.dispatcher.PayloadRenderer):
// renders a logged message payload as HTML text (escaped, cut to the truncate size when asked).
package com.bea.wlw.runtime.core.dispatcher;

public class PayloadRenderer {

  public static String render(String payload, boolean truncate, int size) {
    if (payload == null) {
      return "";
    }
    String p = truncate && size >= 0 && payload.length() > size ? payload.substring(0, size) + "..." : payload;
    StringBuffer sb = new StringBuffer(p.length() + 16);
    for (int i = 0; i < p.length(); i++) {
      char c = p.charAt(i);
      switch (c) {
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '&': sb.append("&amp;"); break;
        case '"': sb.append("&quot;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }
}
