// Stand-in for the application server's SNMP agent, which sends traps to the configured trap
// destinations. This stand-in sends nothing over the network: it keeps each trap (its name and
// variable bindings) in the order sent, for the host program or a test to read.
package weblogic.diagnostics.snmp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SNMPAgent {

  private static final List<Map<String, String>> SENT = Collections.synchronizedList(new ArrayList<Map<String, String>>());

  private SNMPAgent() {
  }

  public static void sendTrap(String trapName, Map<String, String> bindings) {
    Map<String, String> trap = new LinkedHashMap<String, String>();
    trap.put("trap", trapName);
    trap.putAll(bindings);
    SENT.add(Collections.unmodifiableMap(trap));
  }

  public static List<Map<String, String>> getSentTraps() {
    synchronized (SENT) {
      return new ArrayList<Map<String, String>>(SENT);
    }
  }
}
