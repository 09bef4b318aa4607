package com.bea.wli.sb.resources;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Description for a XML document.
 */
public interface XmlDescription {

  /**
   * Gets the root InputSource (entry point) for an XML
   */
  public InputSource getXmlSource();

  /**
   * Gets an entity resolver for the documents referenced by the XML.
   */
  public EntityResolver getEntityResolver();
}
