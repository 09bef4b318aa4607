/*
 * Contract for appending a summary of one XML action element to a StringBuffer, supplying its
 * QName, formatted type and icon.
 */
package com.bea.wli.sb.stages.component;

import javax.servlet.http.HttpServletRequest;
import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

public interface SummaryAction {

  QName getQName();

  String getFormattedType(HttpServletRequest request);

  String getIcon();

  void generate(SummaryBuilder summaryBuilder,
    HttpServletRequest request, StringBuffer sb,
      XmlObject action, String actionId);

}
