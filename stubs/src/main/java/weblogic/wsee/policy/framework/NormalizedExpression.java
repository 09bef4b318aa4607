// Stand-in for the application server's web service policy in normal form
// (weblogic.wsee.policy.framework.NormalizedExpression).
package weblogic.wsee.policy.framework;

public interface NormalizedExpression {
}
