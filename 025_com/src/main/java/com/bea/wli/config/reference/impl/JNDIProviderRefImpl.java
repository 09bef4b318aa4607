/*
 * Binds the JNDIProviderRef interface to the shared ReferenceImpl behaviour, adding nothing beyond
 * passing the schema type to its superclass.
 */
package com.bea.wli.config.reference.impl;

import com.bea.wli.config.reference.JNDIProviderRef;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML JNDIProviderRef.
 */
public class JNDIProviderRefImpl extends ReferenceImpl implements JNDIProviderRef {
  private static final long serialVersionUID = 1L;
  
  public JNDIProviderRefImpl(SchemaType sType) {
    super(sType);
  }
}
