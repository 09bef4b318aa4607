// Stand-in for the web services manager's oracle.wsm.metadata.annotation.PolicySubjectData: names the policy
// subject of a generated REST resource class by properties.
package oracle.wsm.metadata.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PolicySubjectData {
  Property[] properties();
}
