// Stand-in for the application server's descriptor bean of one uniform distributed topic (a topic with a member on each JMS server of its targets) of a JMS module.
package weblogic.j2ee.descriptor.wl;

public interface UniformDistributedTopicBean extends DestinationBean {
}
