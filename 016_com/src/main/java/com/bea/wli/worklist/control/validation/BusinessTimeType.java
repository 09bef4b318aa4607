/*
 * Validates a business-time attribute value at compile time. It accepts either a value wrapped in
 * braces or a string that Duration parses and that contains no 's'. Any failure yields the single
 * invalid-business-time issue, and success yields null.
 */
package com.bea.wli.worklist.control.validation;

import com.bea.control.Issue;
import com.bea.control.ValidateAttribute;
import com.bea.wlw.runtime.core.util.Duration;

import java.util.Map;

/**
 * Type validator for business time
 */
public class BusinessTimeType implements ValidateAttribute {
  public final static char LEFT_CURLY_BRACES = '{';
  public final static char RIGHT_CURLY_BRACES = '}';

  public Issue[] validateDuringCompile(String attrType,
                                       String value,
                                       Map context) {
    boolean issue = false;
    Issue[] issues = new Issue[]{CustomIssue.getInvalidBusinessTimeIssue()};
    // Null or empty values fail here, before isParameterized or Duration are reached.
    if (value == null || value.length() == 0) {
      issue = true;
    }
    // not a parameterized duration
    if (!issue && !isParameterized(value)) {
      // A braced value such as "{due}" skips parsing entirely and passes; any other value is built
      // into a Duration, and an IllegalArgumentException marks it invalid.
      try {
        Duration d = new Duration(value);
      }
      catch (IllegalArgumentException ae) {
        issue = true;
      }
      // don't allow to specify number of seconds
      if (value.indexOf('s') != -1) {
        // Any 's' anywhere in an unbraced value fails, even when Duration accepted the string.
        issue = true;
      }
    }
    return issue ? issues : null;
  }

  public Issue[] validateDuringEdit(String attrType,
                                    String value) {
    return null;
  }

  public boolean isParameterized(String value) {
    // The check needs at least two characters in effect: "{" alone fails because its last char is
    // '{', while "{}" passes.
    if ((value != null) &&
        (value.length() > 0) &&
        (value.charAt(0) == LEFT_CURLY_BRACES) &&
        (value.charAt(value.length() - 1) == RIGHT_CURLY_BRACES)) {
      return true;
    }
    return false;
  }

}
