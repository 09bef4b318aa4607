/* Stand-in for the JCA adapter framework (a framework that cannot be had): a plain stand-in that lets the transport code run. */
package oracle.tip.adapter.sa.api;

/** Turns a WSDL of the older release, whose binding carries the JCA settings, into a .jca file and an abstract WSDL. */
public interface JCABindingMigrationHelper {
    JCABindingMigrationResult migrate(String wsdlUrl) throws JCABindingException;
}
