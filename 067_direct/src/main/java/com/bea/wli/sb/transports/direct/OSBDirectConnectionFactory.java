/*
 * Supplies DirectConnectionFactory instances: newInstance lazily creates one shared factory under
 * a class lock, and createConnection builds a new OSBDirectConnection per call.
 */
package com.bea.wli.sb.transports.direct;

import java.util.Map;

import oracle.soa.api.invocation.DirectConnection;
import oracle.soa.api.invocation.DirectConnectionFactory;

public class OSBDirectConnectionFactory
  implements DirectConnectionFactory
{
  private static OSBDirectConnectionFactory instance;

  public static OSBDirectConnectionFactory newInstance()
  {
    if (null == instance) {
      synchronized (OSBDirectConnectionFactory.class) {
        if (null == instance) {
          instance = new OSBDirectConnectionFactory();
        }
      }
    }
    return instance;
  }

  public DirectConnection createConnection(String directUri, Map<String, Object> jndiProps) throws Exception
  {
    // Nothing is opened here; each send creates its own JNDI context.
    return new OSBDirectConnection(directUri, jndiProps);
  }
}
