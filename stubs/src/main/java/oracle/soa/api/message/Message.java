// Stand-in for the SOA platform's normalized message (oracle.soa.api.message.Message): a payload of
// type T with named properties, passed over a direct-binding connection. The payload parts and the
// header elements default to none for messages that carry only properties.
package oracle.soa.api.message;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public interface Message<T> {

  Object getProperty(String name);

  default Map<String, T> getPayload() {
    return Collections.emptyMap();
  }

  default List<T> getHeaders() {
    return Collections.emptyList();
  }
}
