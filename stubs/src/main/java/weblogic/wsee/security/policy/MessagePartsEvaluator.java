// Stand-in for the application server's evaluator of message parts expressions
// (weblogic.wsee.security.policy.MessagePartsEvaluator): names of its dialect's functions.
package weblogic.wsee.security.policy;

import javax.xml.namespace.QName;

public final class MessagePartsEvaluator {
  /** wls:SecurityHeader(name): a header of the wsse:Security header. */
  public static final QName WLS_PART_SECURITY_HEADER =
      new QName("http://www.bea.com/wls90/security/policy/wsee#part", "SecurityHeader");

  private MessagePartsEvaluator() {
  }
}
