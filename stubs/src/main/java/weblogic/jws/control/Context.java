// Stand-in for the application server's control context type (weblogic.jws.control.Context): what the
// container hands a control or service: the handle of the service it runs in.
package weblogic.jws.control;

public interface Context {

  weblogic.jws.ServiceHandle getService();
}
