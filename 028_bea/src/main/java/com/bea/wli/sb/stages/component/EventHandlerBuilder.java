/*
 * Looks up the event handler that matches a given XML action element.
 */
package com.bea.wli.sb.stages.component;

import org.apache.xmlbeans.XmlObject;

public interface EventHandlerBuilder {

  EventHandlerAction getAction(XmlObject action);

}
