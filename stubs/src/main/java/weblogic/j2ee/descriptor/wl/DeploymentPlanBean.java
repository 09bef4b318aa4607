// Stand-in for the application server's descriptor bean weblogic.j2ee.descriptor.wl.DeploymentPlanBean: the deployment plan
// (plan.xml) that overrides an application's descriptors.
package weblogic.j2ee.descriptor.wl;

public interface DeploymentPlanBean {
  String getApplicationName();
}
