// Stand-in for the application server's registry of message loggers
// (weblogic.i18n.logging.MessageLoggerRegistry): one MessageLogger a name, made on first lookup.
package weblogic.i18n.logging;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MessageLoggerRegistry {
  private static final Map<String, MessageLogger> loggers = new HashMap<String, MessageLogger>();
  private static final List<MessageLoggerRegistryListener> listeners =
      new CopyOnWriteArrayList<MessageLoggerRegistryListener>();

  private MessageLoggerRegistry() {
  }

  public static synchronized MessageLogger findMessageLogger(String name) {
    MessageLogger logger = loggers.get(name);
    if (logger == null) {
      logger = new MessageLogger(name);
      loggers.put(name, logger);
    }
    return logger;
  }

  public static void addMessageLoggerRegistryListener(MessageLoggerRegistryListener listener) {
    listeners.add(listener);
  }
}
