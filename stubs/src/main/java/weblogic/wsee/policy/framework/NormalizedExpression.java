// Stand-in for the application server's web service policy in normal form
// (weblogic.wsee.policy.framework.NormalizedExpression).
package weblogic.wsee.policy.framework;

import java.util.Set;

public interface NormalizedExpression {

    /**
     * the alternatives of the policy that hold an assertion of the given assertion class (a class
     * naming its element by a static QName field NAME), each as the set of its assertion names;
     * empty when none does
     */
    Set getPolicyAlternatives(Class assertionClass) throws PolicyException;
}
