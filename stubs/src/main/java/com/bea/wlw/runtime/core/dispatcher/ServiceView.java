// Stand-in for the maker's web-service runtime's ServiceView (com.bea.wlw.runtime.core.dispatcher.ServiceView): helpers
// of the test view pages: the tab strip, the linked path, log arrow alignment, and the WSDL view of a class.
package com.bea.wlw.runtime.core.dispatcher;

import com.bea.jws.Protocol;
import com.bea.wlw.runtime.core.cook.WsdlOp;
import com.bea.wlw.runtime.core.cook.WsdlOpPort;
import com.bea.wlw.runtime.core.cook.WsdlService;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ServiceView {

  /** The HTML tab strip of the pages; the page `current` is shown on, the others link to path?.EXPLORE=id. */
  public static String getTabStrip(List pageIds, Map pageNames, boolean hasWarnings, String path, String current,
      String blankGif, String tabClass, String onClass, String onGif, String offClass, String offGif) {
    StringBuffer sb = new StringBuffer("<table cellspacing=0 cellpadding=0><tr>");
    for (Iterator i = pageIds.iterator(); i.hasNext();) {
      String id = (String) i.next();
      String name = pageNames.get(id) == null ? id : pageNames.get(id).toString();
      boolean on = current != null && current.equalsIgnoreCase(id.startsWith(".") ? id : "." + id.toUpperCase());
      sb.append("<td class=").append(on ? onClass : offClass).append("><img src=\"").append(on ? onGif : offGif)
          .append("\"></td><td class=").append(on ? onClass : offClass).append(">");
      if (on) {
        sb.append(name);
      } else {
        sb.append("<a class=").append(tabClass).append(" href=\"").append(path).append("?.EXPLORE=.")
            .append(id.toUpperCase()).append("\">").append(name).append("</a>");
      }
      sb.append("</td><td><img src=\"").append(blankGif).append("\" width=2></td>");
    }
    if (hasWarnings) {
      sb.append("<td class=").append(offClass).append(">!</td>");
    }
    return sb.append("</tr></table>").toString();
  }

  /** The path with each leading segment as a link to that folder. */
  public static String sliceNdiceURL(String path) {
    if (path == null) {
      return "";
    }
    StringBuffer sb = new StringBuffer();
    int start = 0;
    int slash;
    while ((slash = path.indexOf('/', start)) >= 0) {
      String seg = path.substring(start, slash);
      if (seg.length() > 0) {
        sb.append("<a href=\"").append(path.substring(0, slash + 1)).append("\">").append(seg).append("</a>/");
      } else {
        sb.append('/');
      }
      start = slash + 1;
    }
    return sb.append(path.substring(start)).toString();
  }

  /** "left" for entries logged toward the client (arrow 'l'), else "right". */
  public static String getLogInfoAlignment(DispFile dispFile, LogInfo logInfo) {
    return logInfo != null && logInfo.getArrowDir() == 'l' ? "left" : "right";
  }

  /** The service view of a class: one operation a method, reachable by Java and HTTP GET. */
  public static WsdlService getWsdlService(DispClass dispClass) {
    WsdlService s = new WsdlService();
    s.name = dispClass.getUnqualifiedName();
    DispMethod[] ms = dispClass.getDispMethods();
    s.operations = new WsdlOp[ms.length];
    for (int i = 0; i < ms.length; i++) {
      WsdlOp op = new WsdlOp();
      op.name = ms[i].getName();
      op.callback = ms[i].isCallbackMethod();
      WsdlOpPort get = new WsdlOpPort();
      get.transport = Protocol.HTTP_GET;
      op.ports = new WsdlOpPort[] {get};
      s.operations[i] = op;
    }
    return s;
  }

  /** Writes one XML test form a method of the unit's primary class (posting to path/method, in the conversation logid). */
  public static void writeMethodsXml(String logid, DispUnit unit, String path, java.io.Writer out) throws java.io.IOException {
    DispClass dc = unit == null || unit.getDispFile() == null ? null : unit.getDispFile().getPrimaryDispClass();
    if (dc == null) {
      return;
    }
    DispMethod[] ms = dc.getDispMethods();
    for (int i = 0; i < ms.length; i++) {
      String name = PayloadRenderer.render(ms[i].getName(), false, -1);
      out.write("<form method=\"POST\" action=\"" + path + "/" + name + "\">"
          + (logid == null ? "" : "<input type=hidden name=\".CONVERSATIONID\" value=\"" + PayloadRenderer.render(logid, false, -1) + "\">")
          + "<b>" + name + "</b><br><textarea class=\"xmlbox\" cols=50 rows=10 name=\".SOAPMESSAGE\"></textarea>"
          + "<input type=submit value=\"" + name + "\"></form>\n");
    }
  }
}
