// Stand-in for the application server's descriptor bean of one destination (queue or topic) of a
// JMS module: its names, sub-deployment and redelivery settings.
package weblogic.j2ee.descriptor.wl;

public interface DestinationBean {
  String getName();

  String getJNDIName();

  void setJNDIName(String jndiName);

  /** The sub-deployment (group of JMS servers) the destination is targeted through. */
  String getSubDeploymentName();

  void setSubDeploymentName(String name);

  DeliveryFailureParamsBean getDeliveryFailureParams();

  DeliveryParamsOverridesBean getDeliveryParamsOverrides();
}
