/*
 * Adapts ReferenceImpl to the SMTPServerRef interface, handing the XMLBeans schema type unchanged
 * to the superclass.
 */
package com.bea.wli.config.reference.impl;

import com.bea.wli.config.reference.SMTPServerRef;

import org.apache.xmlbeans.SchemaType;

public class SMTPServerRefImpl extends ReferenceImpl implements SMTPServerRef {

  public SMTPServerRefImpl(SchemaType type) {
    super(type);
  }
}
