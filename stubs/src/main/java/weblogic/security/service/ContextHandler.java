// Stand-in for the application server's context handler (weblogic.security.service.ContextHandler):
// named values that a caller hands to the security providers with a request.
package weblogic.security.service;

public interface ContextHandler {

  int size();

  String[] getNames();

  Object getValue(String name);

  ContextElement[] getValues(String[] names);
}
