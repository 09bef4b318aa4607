// Stand-in for the application server's failure of an edit made by a caller that does not hold the
// domain's edit lock.
package weblogic.management.provider;

public class EditNotEditorException extends Exception {
  private static final long serialVersionUID = 1L;

  public EditNotEditorException(String message) {
    super(message);
  }
}
