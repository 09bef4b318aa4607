// Stand-in for the web services manager's oracle.wsm.agent.handler.jaxrs.annotation.ApplicationType: marks a JAX-RS
// application class with the web services manager's application type code.
package oracle.wsm.agent.handler.jaxrs.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ApplicationType {
  int value();
}
