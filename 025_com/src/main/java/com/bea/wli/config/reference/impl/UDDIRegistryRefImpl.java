/*
 * Binds the UDDIRegistryRef interface to the shared ReferenceImpl behaviour, adding nothing beyond
 * passing the schema type to its superclass.
 */
package com.bea.wli.config.reference.impl;

import com.bea.wli.config.reference.UDDIRegistryRef;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML UDDIRegistryRef.
 */
public class UDDIRegistryRefImpl extends ReferenceImpl implements UDDIRegistryRef {
  private static final long serialVersionUID = 1L;
  
  public UDDIRegistryRefImpl(SchemaType sType) {
    super(sType);
  }
}
