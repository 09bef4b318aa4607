// Stand-in for the web services manager's oracle.wsm.metadata.annotation.Property: one name/value of a
// PolicySubjectData.
package oracle.wsm.metadata.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Property {
  String name();

  String value();
}
