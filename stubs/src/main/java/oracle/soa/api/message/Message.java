// Stand-in for the SOA platform's normalized message (oracle.soa.api.message.Message): a payload of
// type T with named properties, passed over a direct-binding connection.
package oracle.soa.api.message;

public interface Message<T> {

  Object getProperty(String name);
}
