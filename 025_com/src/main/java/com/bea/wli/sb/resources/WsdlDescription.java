package com.bea.wli.sb.resources;

import javax.xml.namespace.QName;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Description for a WSDL document.
 */
public interface WsdlDescription {

  /**
   * Gets the root InputSource (entry point) for a WSDL
   */
  public InputSource getWsdlSource();

  /**
   * Gets an entity resolver for the documents referenced by the WSDL.
   */
  public EntityResolver getEntityResolver();

  /**
   * Gets the binding name for which the resource should be used.
   */
  public QName getBindingName();
}
