/*
 * Adapts ReferenceImpl to the AlertDestinationRef interface, passing the XMLBeans schema type
 * straight to the superclass constructor.
 */
package com.bea.wli.config.reference.impl;

import com.bea.wli.config.reference.AlertDestinationRef;

import org.apache.xmlbeans.SchemaType;

public class AlertDestinationRefImpl extends ReferenceImpl implements AlertDestinationRef {
  public AlertDestinationRefImpl(SchemaType type) {
    super(type);
  }
}
