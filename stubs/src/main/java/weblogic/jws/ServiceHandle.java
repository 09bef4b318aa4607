// Stand-in for the application server's web service handle type (weblogic.jws.ServiceHandle): the
// same address of a service instance as com.bea.jws.ServiceHandle, under the server's name.
package weblogic.jws;

public interface ServiceHandle extends com.bea.jws.ServiceHandle {
}
