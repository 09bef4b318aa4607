/*
 * Adapts ReferenceImpl to the JNDIProviderRef interface, handing the XMLBeans schema type
 * unchanged to the superclass.
 */
package com.bea.wli.config.reference.impl;

import com.bea.wli.config.reference.JNDIProviderRef;

import org.apache.xmlbeans.SchemaType;

public class JNDIProviderRefImpl extends ReferenceImpl implements JNDIProviderRef {

  public JNDIProviderRefImpl(SchemaType type) {
    super(type);
  }
}
