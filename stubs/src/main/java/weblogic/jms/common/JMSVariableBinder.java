// Stand-in for the application server's weblogic.jms.common.JMSVariableBinder: tells the selector
// parser which identifiers of a JMS message selector name message headers or properties.
package weblogic.jms.common;

public class JMSVariableBinder {

  /** Any Java identifier names a header or a property; the reserved words of the selector syntax do not. */
  public boolean isVariable(String identifier) {
    switch (identifier.toUpperCase()) {
      case "NULL": case "TRUE": case "FALSE": case "NOT": case "AND": case "OR":
      case "BETWEEN": case "LIKE": case "IN": case "IS": case "ESCAPE":
        return false;
      default:
        return true;
    }
  }
}
