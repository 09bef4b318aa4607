// Stand-in for the application server's DOM helper failure (weblogic.xml.dom.DOMProcessingException).
package weblogic.xml.dom;

public class DOMProcessingException extends Exception {
  public DOMProcessingException(String message) { super(message); }
}
