// Stand-in for the SOA platform's JNDI direct-binding connection factory
// (oracle.soa.api.JNDIDirectConnectionFactory): reaches a composite's direct-binding service by looking
// its uri up in the naming context that the JNDI properties describe; the platform side publishes a
// DirectConnection under that name.
package oracle.soa.api;

import java.util.Hashtable;
import java.util.Map;

import javax.naming.InitialContext;

import oracle.soa.api.invocation.DirectConnection;
import oracle.soa.api.invocation.DirectConnectionFactory;
import oracle.soa.api.invocation.InvocationException;

public class JNDIDirectConnectionFactory implements DirectConnectionFactory {

  public static DirectConnectionFactory newInstance() {
    return new JNDIDirectConnectionFactory();
  }

  public DirectConnection createConnection(String uri, Map<String, Object> jndiProps) throws Exception {
    InitialContext ctx = new InitialContext(jndiProps == null ? null : new Hashtable<String, Object>(jndiProps));
    try {
      Object service = ctx.lookup(uri);
      if (!(service instanceof DirectConnection))
        throw new InvocationException(new IllegalStateException("No direct-binding service at " + uri));
      return (DirectConnection) service;
    } finally {
      ctx.close();
    }
  }
}
