// Stand-in for the application server's JMS message type whose body is an XML document.
package weblogic.jms.extensions;

public interface XMLMessage extends WLMessage {
}
