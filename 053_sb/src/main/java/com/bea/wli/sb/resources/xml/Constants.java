/*
 * Holds the XML resource's diagnostic code and the localized message keys used by its validation
 * and by runtime lookup.
 */
package com.bea.wli.sb.resources.xml;

import com.bea.wli.sb.resources.ResourceConstants;

public abstract class Constants extends ResourceConstants
{
  /**
   * Code attached to the cannot-commit diagnostics built in XmlEntryHelper.
   */
  public static final int CODE_XML = 0;

  public static final XmlText VALIDATION_INVALID_XML = new XmlText("XML_VALIDATION_INVALID_XML");

  public static final XmlText RUNTIME_UNEXPECTED_ERROR = new XmlText("XML_RUNTIME_UNEXPECTED_ERROR");

  public static final XmlText RUNTIME_NOT_VALID_STATE = new XmlText("XML_RUNTIME_NOT_VALID_STATE");
}
