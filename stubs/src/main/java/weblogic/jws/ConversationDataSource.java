// Stand-in for the application server's web service runtime ConversationDataSource (weblogic.jws.ConversationDataSource), written from its callers in 016_com.
package weblogic.jws;

public class ConversationDataSource {
}
