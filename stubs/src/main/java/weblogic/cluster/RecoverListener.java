// Stand-in for the application server's listener that a multicast session tells when messages to
// a server were lost and the server must be brought up to date.
package weblogic.cluster;

public interface RecoverListener {
}
