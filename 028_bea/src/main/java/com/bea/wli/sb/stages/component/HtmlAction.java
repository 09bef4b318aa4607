/*
 * Contract for rendering one XML action element as HTML. It supplies its QName, type labels and
 * icons, and appends markup through doTag.
 */
package com.bea.wli.sb.stages.component;

import javax.servlet.http.HttpServletRequest;
import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

public interface HtmlAction {

  QName getQName();

  String getType();

  String getFormattedType(HttpServletRequest request);

  String getIcon();

  String getSmallIcon();

  String getExtendedHtml(String actionId);

  void doTag(HtmlBuilder htmlBuilder, HttpServletRequest request,
    StringBuffer sb, XmlObject action, String actionId, int index);

}
