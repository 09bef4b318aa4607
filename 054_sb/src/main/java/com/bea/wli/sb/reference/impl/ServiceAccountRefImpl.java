/*
 * Concrete reference class for the service account type. It only hands the schema type to
 * ReferenceImpl, which supplies everything else.
 */
package com.bea.wli.sb.reference.impl;

import com.bea.wli.config.reference.impl.ReferenceImpl;
import com.bea.wli.sb.reference.ServiceAccountRef;

import org.apache.xmlbeans.SchemaType;

public class ServiceAccountRefImpl extends ReferenceImpl implements ServiceAccountRef {

  private static final long serialVersionUID = 1L;

  public ServiceAccountRefImpl(SchemaType sType)
    {
        super(sType);
    }

}
