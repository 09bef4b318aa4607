/*
 * Holds a value of a string enumeration type; the public constructor passes false to the
 * enumeration holder base, and the protected one lets subclasses pass their own flag.
 */
package com.bea.wli.sb.stages.transform.config.impl;

import com.bea.wli.sb.stages.transform.config.QoSType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

public class QoSTypeImpl extends JavaStringEnumerationHolderEx implements QoSType {

  private static final long serialVersionUID = 1L;

  public QoSTypeImpl(SchemaType sType) {
    super(sType, false);
  }

  protected QoSTypeImpl(SchemaType sType, boolean b) {
    super(sType, b);
  }
}
