// Stand-in for the application server's application security resource
// (weblogic.security.service.ApplicationResource): the resource of a deployed application, keyed
// by its name, under the parent resource given (the root of a resource tree such as the message
// broker's). Its string form is the resource id under which policies are kept.
package weblogic.security.service;

import weblogic.security.spi.Resource;

public class ApplicationResource extends ResourceBase {
  private static final long serialVersionUID = 1L;
  private static final String[] KEYS = {"application"};
  private final Resource parent;

  public ApplicationResource(String application, Resource parent) {
    init(new String[] {application}, 0L);
    this.parent = parent;
  }

  public String getType() {
    return "<app>";
  }

  public String[] getKeys() {
    return KEYS;
  }

  protected Resource makeParent() {
    return parent;
  }
}
