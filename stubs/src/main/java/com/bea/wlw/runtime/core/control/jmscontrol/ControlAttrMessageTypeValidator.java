// Stand-in for the maker's web-service runtime's ControlAttrMessageTypeValidator
// (com.bea.wlw.runtime.core.control.jmscontrol.ControlAttrMessageTypeValidator): the build-time check that the
// first argument of a JMS control method fits the control's message type; subclasses say which argument
// types a bytes message allows. Its issues are 016_com's com.bea.control.Issue.
package com.bea.wlw.runtime.core.control.jmscontrol;

import com.bea.compiler.info.IType;
import com.bea.control.Issue;

public class ControlAttrMessageTypeValidator {

  private IType firstArg;

  /** The issue when a bytes message method's first argument has a type not allowed. */
  public static class BytesMessageIssue implements Issue {
    public boolean isError() { return true; }

    public String getDescription() { return "The first argument type is not allowed for a bytes message"; }

    public String getPrescription() { return "The first method argument should be byte[]"; }
  }

  public void setFirstArg(IType t) { firstArg = t; }

  /** The type of the first argument of the method being checked. */
  protected IType getFirstArg() { return firstArg; }

  /** True when the type is one of the primitive type codes, class names or reference type names given. */
  protected boolean isSupportedArgType(IType type, int[] primitives, String[] typeNames, Object[] referenceNames) {
    if (type == null) {
      return false;
    }
    String n = type.toString();
    for (int i = 0; i < typeNames.length; i++) {
      if (typeNames[i].equals(n)) {
        return true;
      }
    }
    for (int i = 0; i < referenceNames.length; i++) {
      if (String.valueOf(referenceNames[i]).equals(n)) {
        return true;
      }
    }
    return false;
  }

  /** The issues of the first argument for a bytes message; null when there are none. */
  protected Issue[] checkAllowedBytesArg() {
    return null;
  }
}
