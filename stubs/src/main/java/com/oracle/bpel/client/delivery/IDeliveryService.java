// Stand-in for the BPEL process engine's delivery service (com.oracle.bpel.client.delivery.IDeliveryService):
// the engine's entry that a client posts one-way messages to and sends requests to, addressed to a
// process (and revision), optionally a partner link and role, and an operation.
package com.oracle.bpel.client.delivery;

import com.oracle.bpel.client.NormalizedMessage;
import com.oracle.bpel.client.ServerException;

import java.rmi.RemoteException;

public interface IDeliveryService {

  void post(String process, String revision, String operation, NormalizedMessage message)
      throws ServerException, RemoteException;

  void post(String process, String revision, String partnerLink, String partnerRole, String operation,
      NormalizedMessage message) throws ServerException, RemoteException;

  NormalizedMessage request(String process, String revision, String operation, NormalizedMessage message)
      throws ServerException, RemoteException;

  NormalizedMessage request(String process, String revision, String partnerLink, String partnerRole,
      String operation, NormalizedMessage message) throws ServerException, RemoteException;
}
