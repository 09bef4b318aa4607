// Stand-in for the application server's XML (un)marshalling error (weblogic.xml.dom.marshal.MarshalException).
package weblogic.xml.dom.marshal;

public class MarshalException extends Exception {
  private static final long serialVersionUID = 1L;

  public MarshalException(String message) {
    super(message);
  }

  public MarshalException(String message, Throwable cause) {
    super(message, cause);
  }
}
