/*
 * Binds the SMTPServerRef interface to the shared ReferenceImpl behaviour, adding nothing beyond
 * passing the schema type to its superclass.
 */
package com.bea.wli.config.reference.impl;

import com.bea.wli.config.reference.SMTPServerRef;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML SMTPServerRef.
 */
public class SMTPServerRefImpl extends ReferenceImpl implements SMTPServerRef {
  private static final long serialVersionUID = 1L;
  
  public SMTPServerRefImpl(SchemaType sType) {
    super(sType);
  }
}
