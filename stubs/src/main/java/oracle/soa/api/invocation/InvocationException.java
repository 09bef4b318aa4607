// Stand-in for the SOA platform's failure of a direct-binding call that is no business fault
// (oracle.soa.api.invocation.InvocationException): connection, naming or transport errors.
package oracle.soa.api.invocation;

public class InvocationException extends Exception {

  public InvocationException(Throwable cause) {
    super(cause);
  }
}
