// Stand-in for the transaction-monitor gateway's VIEW buffer (weblogic.wtc.jatmi.TypedView): a C structure named by its subtype (the view name); the view classes of a classes jar implement it, their public fields the view's members.
package weblogic.wtc.jatmi;

public interface TypedView extends TypedBuffer {
}
