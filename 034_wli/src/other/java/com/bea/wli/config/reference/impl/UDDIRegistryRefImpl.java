/*
 * Adapts ReferenceImpl to the UDDIRegistryRef interface, handing the XMLBeans schema type
 * unchanged to the superclass.
 */
package com.bea.wli.config.reference.impl;

import com.bea.wli.config.reference.UDDIRegistryRef;

import org.apache.xmlbeans.SchemaType;

public class UDDIRegistryRefImpl extends ReferenceImpl implements UDDIRegistryRef {

  public UDDIRegistryRefImpl(SchemaType type) {
    super(type);
  }
}
