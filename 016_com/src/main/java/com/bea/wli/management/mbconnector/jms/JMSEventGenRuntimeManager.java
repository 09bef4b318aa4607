/*
 * Holds in-memory runtime state for JMS event generators in a static Hashtable keyed by generator
 * name. registerRuntimeMBean has to run first: it creates the runtime MBean and stores a
 * JMSEventGenRuntimeState. The increment and destination getters then look up that entry and throw
 * a plain Exception for names that were never registered. unRegisterRuntimeMBean deletes the MBean
 * through the local MBeanHome and drops the entry. All methods except unRegisterRuntimeMBean and
 * loadClass synchronize on the class.
 */
package com.bea.wli.management.mbconnector.jms;

import com.bea.wli.management.runtime.JmsEventGenRuntimeMBean;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.util.Hashtable;

import javax.management.MBeanException;
import javax.naming.InitialContext;

import weblogic.management.MBeanHome;

public class JMSEventGenRuntimeManager {

   /**
    * Maps generator name to its JMSEventGenRuntimeState. Hashtable rejects null keys, so a null
    * name throws NullPointerException.
    */
   private static Hashtable _runtimeStateEntries = new Hashtable();

   private static final Logger _log = new InternalLogger((JMSEventGenRuntimeManager.jmsEventGenRuntimeManagerClass == null?(JMSEventGenRuntimeManager.jmsEventGenRuntimeManagerClass = loadClass("com.bea.wli.management.mbconnector.jms.JMSEventGenRuntimeManager")):JMSEventGenRuntimeManager.jmsEventGenRuntimeManagerClass).getName());
   static Class jmsEventGenRuntimeManagerClass;

   /**
    * Only the first call for a name has any effect. For example, registering "g1" as a queue and
    * then as a topic keeps the queue settings, and no second MBean is created.
    */
   public static synchronized void registerRuntimeMBean(String eventGeneratorName, String destType, String destJndiName, String msgSelector) throws MBeanException {

      if (_runtimeStateEntries.containsKey(eventGeneratorName))
         return;

      try {

         // Create the MBean
         JmsEventGenRuntimeMBeanImpl runtimeMBeanImpl = new JmsEventGenRuntimeMBeanImpl(eventGeneratorName);
         // The debug check avoids building the object-name string when debug logging is off.
         if (_log.isDebugEnabled()) {
            _log.debug("Registered:" + runtimeMBeanImpl.getObjectName().getNormalizedToStringName());
         }

         // Store the runtime state information
         JMSEventGenRuntimeState rState = new JMSEventGenRuntimeState(eventGeneratorName, destType, destJndiName, msgSelector);
         // The state is stored only after the MBean was created. If construction throws, no entry
         // exists and later increments for that name throw.
         _runtimeStateEntries.put(eventGeneratorName, rState);

      }
      catch(Exception ex) {
         throw new MBeanException(ex);
      }
   }

   /**
    * Finds the runtime MBean by name and the type "JmsEventGenRuntime" in the local home and
    * deletes it. The map entry is removed only if the deletion succeeded, and every failure is
    * wrapped as MBeanException.
    */
   public static void unRegisterRuntimeMBean(String eventGeneratorName) throws MBeanException {

      JmsEventGenRuntimeMBean runtimeMBean = null;
      MBeanHome home = null;

      try {
         InitialContext ctx = new InitialContext();
         home = (MBeanHome)ctx.lookup("weblogic.management.home.localhome");
         runtimeMBean = (JmsEventGenRuntimeMBean)home.getRuntimeMBean(eventGeneratorName, "JmsEventGenRuntime");
         home.deleteMBean(runtimeMBean);

         // Remove the runtime state information
         _runtimeStateEntries.remove(eventGeneratorName);
      }
      catch(Exception ex) {
         throw new MBeanException(ex);
      }
   }
   
   /**
    * Returns null for an unknown name instead of throwing, unlike the methods below.
    */
   public static synchronized JMSEventGenRuntimeState getJMSEventGenRuntimeState(String name) {
      return (JMSEventGenRuntimeState)_runtimeStateEntries.get(name);
   }

   /**
    * Adds count to the stored message total. For example, counts of 5 and then 3 give 8. Putting
    * the same state object back leaves the mapping unchanged.
    */
   public static synchronized void incrementMsgCount(String eventGeneratorName, int count) throws Exception {

      if (!_runtimeStateEntries.containsKey(eventGeneratorName))
         throw new Exception("Event generator does not exist");

      JMSEventGenRuntimeState rState = (JMSEventGenRuntimeState)_runtimeStateEntries.get(eventGeneratorName);
      rState.incrementMsgCount(count);
      _runtimeStateEntries.put(eventGeneratorName, rState);
   }

   /**
    * Same lookup and error rule as incrementMsgCount, applied to the error total.
    */
   public static synchronized void incrementErrorCount(String eventGeneratorName, int count) throws Exception {

      if (!_runtimeStateEntries.containsKey(eventGeneratorName))
         throw new Exception("Event generator does not exist");

      JMSEventGenRuntimeState rState = (JMSEventGenRuntimeState)_runtimeStateEntries.get(eventGeneratorName);
      rState.incrementErrorCount(count);
      _runtimeStateEntries.put(eventGeneratorName, rState);
   }

   /**
    * Returns the destination type recorded at registration, which no method here changes
    * afterwards.
    */
   public static synchronized String getDestType(String eventGeneratorName) throws Exception {

      if (!_runtimeStateEntries.containsKey(eventGeneratorName))
         throw new Exception("Event generator does not exist");

      JMSEventGenRuntimeState rState = (JMSEventGenRuntimeState)_runtimeStateEntries.get(eventGeneratorName);

      return rState.getDestType();
   }

   public static synchronized String getDestJndiName(String eventGeneratorName) throws Exception {

      if (!_runtimeStateEntries.containsKey(eventGeneratorName))
         throw new Exception("Event generator does not exist");

      JMSEventGenRuntimeState rState = (JMSEventGenRuntimeState)_runtimeStateEntries.get(eventGeneratorName);

      return rState.getDestJndiName();
   }

   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
           throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
      }
   }
}
