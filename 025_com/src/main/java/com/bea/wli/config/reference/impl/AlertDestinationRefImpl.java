/*
 * Alert destination reference built on ReferenceImpl; its constructor passes the XMLBeans schema
 * type unchanged to the superclass.
 */
package com.bea.wli.config.reference.impl;

import com.bea.wli.config.reference.AlertDestinationRef;

import org.apache.xmlbeans.SchemaType;

public class AlertDestinationRefImpl extends ReferenceImpl implements AlertDestinationRef {
  private static final long serialVersionUID = 1L;

  public AlertDestinationRefImpl(final SchemaType sType) {
    super(sType);
  }
}
