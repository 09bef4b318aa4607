// Stand-in for the application server's generated XML bean of its older security policy
// schema (weblogic.wsee.security.policy.assertions.xbeans.KeyInfoType): the key info of a confidentiality assertion.
// Read from the DOM by XbeanReader.
package weblogic.wsee.security.policy.assertions.xbeans;

public interface KeyInfoType extends com.bea.xml.XmlObject {
  SecurityTokenType[] getSecurityTokenArray();
}
