// Stand-in for the workshop runtime's ControlAttrMessageTypeValidator
// (com.bea.wlw.runtime.core.control.jmscontrol.ControlAttrMessageTypeValidator): the build-time check of a
// JMS control's message-type attribute against the first argument of its send methods; subclasses say
// which argument types a bytes message allows.
package com.bea.wlw.runtime.core.control.jmscontrol;

import com.bea.control.Issue;

public class ControlAttrMessageTypeValidator {

  /** The issue reported when a bytes message method's first argument has a type not allowed. */
  public static class BytesMessageIssue implements Issue {
    public boolean isError() { return true; }

    public String getDescription() { return "Invalid argument type for a bytes message"; }

    public String getPrescription() { return "The first method argument should be byte[]"; }
  }

  /** No issues unless a subclass finds some. */
  protected Issue[] checkAllowedBytesArg() {
    return new Issue[0];
  }




}
