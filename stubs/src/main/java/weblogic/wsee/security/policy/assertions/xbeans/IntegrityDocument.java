// Stand-in for the application server's generated XML bean of the wssp:Integrity element of its
// older security policy schema (weblogic.wsee.security.policy.assertions.xbeans.IntegrityDocument).
// Read from the DOM by XbeanReader.
package weblogic.wsee.security.policy.assertions.xbeans;

public interface IntegrityDocument extends com.bea.xml.XmlObject {
  Integrity getIntegrity();

  interface Integrity extends com.bea.xml.XmlObject {
    boolean isSetSupportedTokens();

    SupportedTokensType getSupportedTokens();

    IntegrityTargetType[] getTargetArray();
  }
}
