/*
 * Remote EJB interface of the tracking bean that ProcessHistory creates and calls. It flushes
 * committed or rolled-back events, registers a process type and returns an int, updates instance
 * info, and sends RDS events; every method may throw RemoteException.
 */
package com.bea.wli.management.tracking;

import com.bea.wli.bpm.model.Node;
import com.bea.wli.bpm.runtime.InstanceInfoData;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface ProcessTracking extends EJBObject
{
  public void flushEventsCommited(BufferedEvent[] be) throws RemoteException, ProcessTrackingException;
  public void flushEventsRolledBack(BufferedEvent[] be) throws RemoteException, ProcessTrackingException;
  public int onProcessInit(String workflowType, Node root, long staticStateId, String xml, int deploymentID) throws RemoteException, ProcessTrackingException;
  public void instanceInfoUpdate(InstanceInfoData data)
    throws RemoteException, ProcessTrackingException;
  public void sendRDSEvents(BufferedEvent[] be)
    throws RemoteException;
}
