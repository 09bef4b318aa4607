// Stand-in for the application server's generated XML bean of its older security policy
// schema (weblogic.wsee.security.policy.assertions.xbeans.MessagePartsType): the message parts an assertion covers (an expression in a dialect).
// Read from the DOM by XbeanReader.
package weblogic.wsee.security.policy.assertions.xbeans;

public interface MessagePartsType extends com.bea.xml.XmlObject {
  String getDialect();
}
