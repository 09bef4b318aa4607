// Stand-in for the BPEL process engine (a host program of its own, which the domain reaches by JNDI): each
// folder <bpel>/<BPEL domain> of the server's domain folder is a BPEL domain whose delivery service is bound at
// "<BPEL domain>/DeliveryService", where the engine's client Locator looks it up; a process revision is
// deployed there as the folder <BPEL domain>/<process>/<revision>. The delivery service refuses a process or
// revision that is not deployed; a deployed process answers a request with the request back, and takes a
// one-way message.
package com.oracle.bpel.server;

import com.oracle.bpel.client.NormalizedMessage;
import com.oracle.bpel.client.ServerException;
import com.oracle.bpel.client.delivery.IDeliveryService;

import java.io.File;

import javax.naming.InitialContext;

public class ProcessEngine implements IDeliveryService {
  private final File domain;

  private ProcessEngine(File domain) {
    this.domain = domain;
  }

  /** Binds the delivery service of each BPEL domain folder under the folder. */
  public static void deploy(File bpel) throws Exception {
    // listFiles gives null when bpel is not a readable folder, and then nothing is bound.
    File[] domains = bpel.listFiles(File::isDirectory);
    for (File d : domains == null ? new File[0] : domains)
      new InitialContext().rebind(d.getName() + "/DeliveryService", new ProcessEngine(d));
  }

  private void check(String process, String revision) throws ServerException {
    if (!new File(new File(domain, process), revision).isDirectory())
      throw new ServerException("Process " + process + " revision " + revision + " is not deployed in BPEL domain " + domain.getName(), null);
  }

  public void post(String process, String revision, String operation, NormalizedMessage message) throws ServerException {
    check(process, revision);
  }

  public void post(String process, String revision, String partnerLink, String partnerRole, String operation,
      NormalizedMessage message) throws ServerException {
    check(process, revision);
  }

  public NormalizedMessage request(String process, String revision, String operation, NormalizedMessage message)
      throws ServerException {
    check(process, revision);
    // The caller's own message object comes back, not a copy, and neither the operation nor the
    // payload is read.
    return message;
  }

  public NormalizedMessage request(String process, String revision, String partnerLink, String partnerRole,
      String operation, NormalizedMessage message) throws ServerException {
    return request(process, revision, operation, message);
  }
}
