/*
 * Contract for handling a request event aimed at one XML action element, matched by QName, with a
 * boolean result.
 */
package com.bea.wli.sb.stages.component;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

public interface EventHandlerAction {

  QName getQName();

  boolean handleAction(HttpServletRequest request,
    HttpServletResponse response, XmlObject action, String actionId);
}
