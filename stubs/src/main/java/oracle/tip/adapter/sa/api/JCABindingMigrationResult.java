/* Stand-in for the JCA adapter framework (a framework that cannot be had): a plain stand-in that lets the transport code run. */
package oracle.tip.adapter.sa.api;

/** What a migration made: the .jca file and the abstract WSDL, as text. */
public interface JCABindingMigrationResult {
    String getSerializedJcaBinding();
    String getSerializedDefinition();
}
