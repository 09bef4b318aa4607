// Stand-in for the diagnostic framework's (DFW) error of a dump that failed to write its files.
package oracle.dfw.dump;

public class DumpWriterException extends Exception {
  public DumpWriterException(String message) {
    super(message);
  }
}
