/*
 * Static facade that forwards each call to one implementation of the nested interface I, kept in a
 * static field. That field is set only when a subclass instance is constructed, so the host must
 * create one before any static method is called. Until then get() returns null and every call
 * throws NullPointerException. The methods cover the transport manager, server and cluster state,
 * credential lookup, service and resource descriptions, and scheduling work under dispatch
 * policies.
 */
package com.bea.wli.sb.transports;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.resources.WsdlDescription;
import com.bea.wli.sb.resources.XmlDescription;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.services.ServiceInfo;

import java.util.List;
import java.util.Set;

import javax.management.remote.JMXConnector;

import weblogic.management.mbeanservers.domainruntime.DomainRuntimeServiceMBean;
import weblogic.security.KeyPairCredential;

public class TransportManagerHelper {
   /**
    * Shared by the whole class loader. Each construction overwrites it, so the last instance
    * created serves every call.
    */
   private static TransportManagerHelper.I _instance;

   /**
    * Protected, so only a subclass or code in the same package can install an implementation, and
    * it does so just by being constructed.
    */
   protected TransportManagerHelper(TransportManagerHelper.I instance) {
      _instance = instance;
   }

   /**
    * Has no null check; the static methods depend on an instance having been constructed first.
    */
   private static TransportManagerHelper.I get() {
      return _instance;
   }

   public static TransportManager getTransportManager() throws TransportException {
      return get().getTransportManager();
   }

   public static boolean isAdmin() {
      return get().isAdmin();
   }

   public static boolean clusterExists() {
      return get().clusterExists();
   }

   public static boolean isRuntimeEnabled() {
      return get().isRuntimeEnabled();
   }

   public static boolean isOffline() {
      return get().isOffline();
   }

   public static Set<String> getRuntimeServerNames() {
      return get().getRuntimeServerNames();
   }

   public static String getCluster() {
      return get().getCluster();
   }

   /**
    * Throws CredentialNotFoundException when the implementation finds no credential for the
    * service account.
    */
   public static UsernamePassword getUsernamePassword(TransportProvider provider, Ref serviceAccount) throws CredentialNotFoundException {
      return get().getUsernamePassword(provider, serviceAccount);
   }

   public static boolean isStaticServiceAccount(Ref serviceAccount) throws TransportException {
      return get().isStaticServiceAccount(serviceAccount);
   }

   /**
    * Returns the SSL client key pair named by the reference, and throws
    * CredentialNotFoundException when it is not found.
    */
   public static KeyPairCredential getSSLClientKeyPair(TransportProvider provider, Ref skp) throws CredentialNotFoundException {
      return get().getSSLClientKeyPair(provider, skp);
   }

   /**
    * Lets a caller test whether the key pair exists before it calls getSSLClientKeyPair.
    */
   public static boolean hasSSLClientKeyPair(TransportProvider provider, Ref skp) throws TransportException {
      return get().hasSSLClientKeyPair(provider, skp);
   }

   public static ServiceInfo getServiceInfo(Ref ref) throws TransportException {
      return get().getServiceInfo(ref);
   }

   /**
    * Finds the refs of instances of the given type whose key matches the value.
    */
   public static List<Ref> searchInstanceIds(String typeId, String keyName, Object keyValue) throws TransportException {
      return get().searchInstanceIds(typeId, keyName, keyValue);
   }

   /**
    * Runs the task on the work scheduling selected by the dispatch policy name.
    */
   public static void schedule(Runnable runnable, String dispatchPolicy) throws TransportException {
      get().schedule(runnable, dispatchPolicy);
   }

   /**
    * Same as the two-argument form, but with the application and module that the dispatch policy
    * belongs to.
    */
   public static void schedule(Runnable runnable, String dispatchPolicy, String appName, String moduleName) throws TransportException {
      get().schedule(runnable, dispatchPolicy, appName, moduleName);
   }

   public static Set<String> getDispatchPolicies() throws TransportException {
      return get().getDispatchPolicies();
   }

   /**
    * Uses the given JMX connection, for example to a remote server, instead of the local context.
    */
   public static Set<String> getDispatchPolicies(JMXConnector connector) throws TransportException {
      return get().getDispatchPolicies(connector);
   }

   /**
    * Forwards to getDomainRuntimeServiceMBean, which has a different name in interface I.
    */
   public static DomainRuntimeServiceMBean getDomainRuntimeService(JMXConnector connector) throws TransportException {
      return get().getDomainRuntimeServiceMBean(connector);
   }

   public static WsdlDescription getWsdlDescription(Ref ref) throws TransportException {
      return get().getWsdlDescription(ref);
   }

   public static XmlDescription getXmlDescription(Ref ref) throws TransportException {
      return get().getXmlDescription(ref);
   }

   /**
    * Contract that a host environment implements. The static methods above map one to one onto
    * these methods.
    */
   protected interface I {
      TransportManager getTransportManager() throws TransportException;

      boolean isAdmin();

      boolean isRuntimeEnabled();

      boolean isOffline();

      Set<String> getRuntimeServerNames();

      boolean clusterExists();

      String getCluster();

      XmlDescription getXmlDescription(Ref ref) throws TransportException;

      UsernamePassword getUsernamePassword(TransportProvider provider, Ref serviceAccount) throws CredentialNotFoundException;

      boolean isStaticServiceAccount(Ref serviceAccount) throws TransportException;

      KeyPairCredential getSSLClientKeyPair(TransportProvider provider, Ref skp) throws CredentialNotFoundException;

      boolean hasSSLClientKeyPair(TransportProvider provider, Ref skp) throws TransportException;

      ServiceInfo getServiceInfo(Ref ref) throws TransportException;

      List<Ref> searchInstanceIds(String typeId, String keyName, Object keyValue) throws TransportException;

      void schedule(Runnable runnable, String dispatchPolicy) throws TransportException;

      void schedule(Runnable runnable, String dispatchPolicy, String appName, String moduleName) throws TransportException;

      Set<String> getDispatchPolicies() throws TransportException;

      Set<String> getDispatchPolicies(JMXConnector connector) throws TransportException;

      DomainRuntimeServiceMBean getDomainRuntimeServiceMBean(JMXConnector connector) throws TransportException;

      WsdlDescription getWsdlDescription(Ref ref) throws TransportException;
   }
}
