// Stand-in for the application server's callback on a reliable message delivery failure
// (weblogic.wsee.reliability.ReliabilityErrorListener).
package weblogic.wsee.reliability;

public interface ReliabilityErrorListener {
  void onReliabilityError(ReliabilityErrorContext context);
}
