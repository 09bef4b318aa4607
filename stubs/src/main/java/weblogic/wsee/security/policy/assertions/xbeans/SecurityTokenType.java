// Stand-in for the application server's generated XML bean of its older security policy
// schema (weblogic.wsee.security.policy.assertions.xbeans.SecurityTokenType): a security token (its TokenType and IncludeInMessage attributes; its claims are its content).
// Read from the DOM by XbeanReader.
package weblogic.wsee.security.policy.assertions.xbeans;

public interface SecurityTokenType extends com.bea.xml.XmlObject {
  String getTokenType();
  boolean getIncludeInMessage();
}
