/*
 * Throttling group reference on ReferenceImpl; the constructor hands its XMLBeans schema type
 * straight to the superclass.
 */
package com.bea.wli.config.reference.impl;

import com.bea.wli.config.reference.ThrottlingGroupRef;

import org.apache.xmlbeans.SchemaType;

public class ThrottlingGroupRefImpl extends ReferenceImpl implements ThrottlingGroupRef {
  private static final long serialVersionUID = 1L;

  public ThrottlingGroupRefImpl(final SchemaType sType) {
    super(sType);
  }
}
