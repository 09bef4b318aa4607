// Stand-in for the application server's identity of a server process (the sender of a cluster
// message).
package weblogic.rmi.spi;

public interface HostID {
}
