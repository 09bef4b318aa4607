// Stand-in for the SOA platform's direct-binding connection (oracle.soa.api.invocation.DirectConnection):
// a connection over which a composite sends messages to a service, one-way (post) or
// request-response (request). Implemented by OSBDirectConnection (067_direct).
package oracle.soa.api.invocation;

import oracle.soa.api.message.Message;

public interface DirectConnection {

  <T> void post(String operationName, Message<T> input) throws InvocationException;

  <T> Message<T> request(String operationName, Message<T> input) throws FaultException, InvocationException;

  void close();
}
