// Stand-in for the application server's descriptor bean of the delivery settings a JMS
// destination forces on its messages, such as the delay before a redelivery.
package weblogic.j2ee.descriptor.wl;

public interface DeliveryParamsOverridesBean {
  /** Milliseconds before a rolled-back message is delivered again; -1 leaves the sender's value. */
  long getRedeliveryDelay();

  void setRedeliveryDelay(long delay);
}
