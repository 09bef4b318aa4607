// Stand-in for the application server's web service runtime ConversationMaxKeyLength (weblogic.jws.ConversationMaxKeyLength), written from its callers in 016_com.
package weblogic.jws;

public class ConversationMaxKeyLength {
}
