// Stand-in for the application server's web service annotation that exposes a JWS class on the
// server's in-process (local) transport, at the given context path and service URI.
package weblogic.jws;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface WLLocalTransport {
  String contextPath() default "";

  String serviceUri() default "";
}
