// Stand-in for the application server's descriptor bean of one topic of a JMS module.
package weblogic.j2ee.descriptor.wl;

public interface TopicBean extends DestinationBean {
}
