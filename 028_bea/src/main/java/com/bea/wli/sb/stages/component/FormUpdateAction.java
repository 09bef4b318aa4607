/*
 * Contract for applying submitted request values to one XML action element, with the builder
 * passed in for callbacks.
 */
package com.bea.wli.sb.stages.component;

import javax.servlet.http.HttpServletRequest;
import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

public interface FormUpdateAction {

  QName getQName();

  void update(FormUpdateBuilder updateBuilder,
    HttpServletRequest request, XmlObject action, String actionId);

}
