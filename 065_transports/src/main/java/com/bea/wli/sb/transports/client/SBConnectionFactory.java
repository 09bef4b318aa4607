package com.bea.wli.sb.transports.client;

import javax.naming.Context;

/** 
 * Connection (indirect) factory used by clients
 * 
 * 
 */
public class SBConnectionFactory {

   /**
    * Connection factory implementation. 
    * 
    * 
    */     
   public static interface Factory {
      SBConnection create(String uri, Context context) throws SBTransportException, SBConnectionException;
      SBConnectionManager getManager(Context context) throws SBConnectionException;
   }
   
   /**
    * Create a transport connection.
    * 
    * @param uri 
    *            The connection uri. can specify a Business Service (SBProxy) or Service transport Uri.
    * @param context 
    *            The jndi context initialized to point to the server. may be null.
    * @return Connection to the Service esb transports dispatcher service 
    * 
    * @throws SBTransportException
    * @throws SBConnectionException
    */
   public static SBConnection create(String uri, Context context) throws SBTransportException, SBConnectionException {
      return getConnectionFactory().create(uri,context);
   }
   
   /**
    * Generates a manager that can be used for discovering services.
    * 
    * @param context 
    *            The jndi context initialized to point to the server. may be null.
    * @return Service Bus connection manager 
    * 
    * @throws SBTransportException
    * @throws SBConnectionException
    */
   public static SBConnectionManager getManager(Context context) throws SBTransportException, SBConnectionException {
      return getConnectionFactory().getManager(context);
   }

   /**
    * Lazily creates the one Factory on first use; later calls reuse it. The null check is repeated
    * inside the class lock so that two threads racing on the first call create only one instance.
    */
   private static Factory getConnectionFactory() throws SBConnectionException {
      if (null == instance) {            
         try {
            synchronized (SBConnectionFactory.class) {
               if (null == instance) {
                  instance = (Factory) Class.forName(DEFAULT_FACTORY_CLASS).newInstance();
               }
            }
         }
         catch (Exception e) {
            // Any reflection failure, including a class that does not implement Factory, surfaces
            // as SBConnectionException. The instance stays null, so the next call tries again.
            throw new SBConnectionException(e);
         }            
      }
      return instance;
   }

   private static Factory instance = null;

   /**
    * Named by string, so no compile-time reference to the impl package is needed. The named class
    * must implement Factory and have a public no-arg constructor.
    */
   private static String DEFAULT_FACTORY_CLASS = "com.bea.wli.sb.transports.client.impl.SBClientConnectionFactory";

}
