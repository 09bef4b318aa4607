// Stand-in for the application server's web service annotation that marks the field of a JWS class
// into which the web service container puts the service's context (weblogic.wsee.jws.JwsContext).
package weblogic.jws;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Context {
}
