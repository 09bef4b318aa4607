// Stand-in for the application server's generated XML bean of its older security policy
// schema (weblogic.wsee.security.policy.assertions.xbeans.IntegrityTargetType): a target of an integrity assertion.
// Read from the DOM by XbeanReader.
package weblogic.wsee.security.policy.assertions.xbeans;

public interface IntegrityTargetType extends com.bea.xml.XmlObject {
  MessagePartsType getMessageParts();
}
