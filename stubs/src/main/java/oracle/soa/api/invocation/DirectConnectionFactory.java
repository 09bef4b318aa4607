// Stand-in for the SOA platform's direct-binding connection factory
// (oracle.soa.api.invocation.DirectConnectionFactory): makes a DirectConnection for a service uri with
// the JNDI properties to reach it. Implemented by OSBDirectConnectionFactory (067_direct).
package oracle.soa.api.invocation;

import java.util.Map;

public interface DirectConnectionFactory {

  DirectConnection createConnection(String uri, Map<String, Object> jndiProps) throws Exception;
}
