// Stand-in for the XQuery engine's fault-code catalog: the message pattern (java.text.MessageFormat,
// filled with the error parameters) of each coded engine error that the callers raise.
package weblogic.xml.query.exceptions;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

public final class FaultCodes {
  private static final Map<Integer, String> MESSAGES = new HashMap<Integer, String>();

  static {
    MESSAGES.put(1002, "Wrong number of arguments for the function");
    MESSAGES.put(1012, "Token iterator is already open");
    MESSAGES.put(1015, "Token iterator is not open: cannot read the next token");
    MESSAGES.put(1016, "Token iterator is not open: cannot close it");
    MESSAGES.put(1028, "Unexpected token {0}: the value must begin with an element");
    MESSAGES.put(1029, "Invalid argument or failure computing the function value");
    MESSAGES.put(1034, "Unexpected token {0}: the value is not well formed for its type");
    MESSAGES.put(4509, "The query uses the current node, which is not bound here");
    MESSAGES.put(6504, "Failed to read the XML input: {0}");
  }

  private FaultCodes() {
  }

  /** The message pattern of the error's fault code. */
  public static String getFaultMessage(XQueryException e) {
    return getFaultMessage(e.getCode());
  }

  public static String getFaultMessage(int code) {
    String msg = MESSAGES.get(code);
    return msg != null ? msg : "XQuery error " + code;
  }

  /** The message of the fault code filled with its parameters. */
  static String format(int code, Object[] params) {
    String pattern = getFaultMessage(code);
    return params == null ? pattern : MessageFormat.format(pattern, params);
  }
}
