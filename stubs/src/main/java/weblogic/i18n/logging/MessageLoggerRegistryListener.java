// Stand-in for the application server's listener on its message logger registry
// (weblogic.i18n.logging.MessageLoggerRegistryListener).
package weblogic.i18n.logging;

public interface MessageLoggerRegistryListener {
  void messageLoggerRegistryUpdated();
}
