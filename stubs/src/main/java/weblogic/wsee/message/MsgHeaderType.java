// Stand-in for the application server's SOAP message header type key (weblogic.wsee.message.MsgHeaderType):
// each instance is a distinct key.
package weblogic.wsee.message;

public class MsgHeaderType {
}
