// Stand-in for the application server's registry of reliable-messaging error listeners by service
// name (weblogic.wsee.reliability.ReliabilityErrorListenerRegistry).
package weblogic.wsee.reliability;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ReliabilityErrorListenerRegistry {
  private static final ReliabilityErrorListenerRegistry INSTANCE = new ReliabilityErrorListenerRegistry();
  private final Map<String, ReliabilityErrorListener> listeners = new ConcurrentHashMap<String, ReliabilityErrorListener>();

  public static ReliabilityErrorListenerRegistry getInstance() { return INSTANCE; }

  public void registerListener(String name, ReliabilityErrorListener listener) { listeners.put(name, listener); }
  public void unregisterListener(String name) { listeners.remove(name); }
  public ReliabilityErrorListener getListener(String name) { return listeners.get(name); }
}
