// Stand-in for the application server's do-nothing implementation of the generic endpoint
// (weblogic.wsee.jaxrpc.NoOpProvider): the deployed service's handlers do the work.
package weblogic.wsee.jaxrpc;

public class NoOpProvider implements Provider {
}
