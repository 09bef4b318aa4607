// Stand-in for the application server's generated XML bean of its older security policy
// schema (weblogic.wsee.security.policy.assertions.xbeans.SupportedTokensType): the supported tokens of an assertion.
// Read from the DOM by XbeanReader.
package weblogic.wsee.security.policy.assertions.xbeans;

public interface SupportedTokensType extends com.bea.xml.XmlObject {
  SecurityTokenType[] getSecurityTokenArray();
}
