// Stand-in for the application server's descriptor bean of one queue of a JMS module.
package weblogic.j2ee.descriptor.wl;

public interface QueueBean extends DestinationBean {
  String getName();
}
