// Stand-in for the application server's group principal (weblogic.security.spi.WLSGroup): a
// principal in a subject that names a group the user belongs to.
package weblogic.security.spi;

public interface WLSGroup extends java.security.Principal {
}
