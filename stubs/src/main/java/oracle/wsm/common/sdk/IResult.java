// Stand-in for the web services manager's agent result (oracle.wsm.common.sdk.IResult): a status
// (0 succeeded, 1 failed, 2 faulted) and the fault, if any.
package oracle.wsm.common.sdk;

public interface IResult {
  int SUCCEEDED = 0;
  int FAILED = 1;
  int FAULT = 2;

  int getStatus();

  WSMException getFault();
}
