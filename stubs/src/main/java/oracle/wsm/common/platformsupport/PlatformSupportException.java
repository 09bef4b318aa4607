// Stand-in for the web services manager's oracle.wsm.common.platformsupport.PlatformSupportException.
package oracle.wsm.common.platformsupport;

public class PlatformSupportException extends Exception {
  public PlatformSupportException(String message) {
    super(message);
  }
}
