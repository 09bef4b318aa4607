// Stand-in for the diagnostic framework's (DFW) base class of a component's diagnostic dumps.
package oracle.dfw.dump;

public abstract class ComponentDiagnosticDump implements DiagnosticDump {
}
