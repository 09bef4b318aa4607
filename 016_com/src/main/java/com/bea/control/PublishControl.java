package com.bea.control;

import com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument;

import org.w3c.dom.Element;

/**
 * Publishes messages to a Message Broker channel. The channel and default metadata can be replaced
 * at run time through the dynamic properties document.
 */
public interface PublishControl extends weblogic.jws.control.Control {
  /**
   * Set the headers for the next message that is published.
   * @param headers An array of header elements
   * that will be included in the next message published.
   */
  public void setOutputHeaders(Element[] headers);

  /**
   * Set the dynamic properties for this Control.
   * @param xmlPropsDoc The dynamic properties in an XMLBean
   */
  public void setProperties(PublishControlPropertiesDocument xmlPropsDoc);

  /**
   * Get the dynamic properties for this Control.
   * @return The dynamic properties in an XMLBean
   */
  public PublishControlPropertiesDocument getProperties();
}
