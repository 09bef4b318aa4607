// Stand-in for the diagnostic framework's (DFW) error of a dump that failed to run.
package oracle.dfw.dump;

public class DumpExecutionException extends Exception {
  public DumpExecutionException(String message) {
    super(message);
  }
}
