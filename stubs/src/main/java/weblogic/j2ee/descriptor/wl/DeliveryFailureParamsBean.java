// Stand-in for the application server's descriptor bean of what a JMS destination does with
// messages that cannot be delivered: redelivery limit, error destination, expiration policy.
package weblogic.j2ee.descriptor.wl;

public interface DeliveryFailureParamsBean {
  /** Delivery attempts before a message goes to the error destination; -1 means no limit. */
  int getRedeliveryLimit();

  void setRedeliveryLimit(int limit);

  DestinationBean getErrorDestination();

  void setErrorDestination(DestinationBean dest);

  /** "Discard", "Log" or "Redirect". */
  String getExpirationPolicy();

  void setExpirationPolicy(String policy);
}
