// Stand-in for the BPEL process engine's server-side failure (com.oracle.bpel.client.ServerException):
// a failure the engine reports to a client, whose root cause may be the process's BPELFault.
package com.oracle.bpel.client;

public class ServerException extends Exception {

  public ServerException(String message, Throwable rootCause) {
    super(message, rootCause);
  }

  public Throwable getRootCause() {
    return getCause();
  }
}
