// Stand-in for the application server's generated XML bean of the wssp:Confidentiality element of
// its older security policy schema (weblogic.wsee.security.policy.assertions.xbeans.ConfidentialityDocument).
// Read from the DOM by XbeanReader.
package weblogic.wsee.security.policy.assertions.xbeans;

public interface ConfidentialityDocument extends com.bea.xml.XmlObject {
  Confidentiality getConfidentiality();

  interface Confidentiality extends com.bea.xml.XmlObject {
    KeyInfoType getKeyInfo();
  }
}
