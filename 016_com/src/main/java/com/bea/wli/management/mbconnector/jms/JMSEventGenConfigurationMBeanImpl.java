/*
 * Exposes one named JMS event generator's configuration as a management bean. The constructor
 * registers the name with JMSEventGenConfigManager, and reads and writes of channel data are then
 * handed to that manager, keyed by the bean's name. The three name-listing methods each look up
 * the administration MBeanHome through JNDI, enumerate the configured queue, topic or foreign
 * destination beans, and collect their JNDI names. Class objects are resolved by name through
 * loadClass and cached in static fields.
 */
package com.bea.wli.management.mbconnector.jms;

import com.bea.wli.management.configuration.JMSEventGenChannelConfiguration;
import com.bea.wli.management.internal.WLIConfigurationMBeanImpl;
import com.bea.wli.management.internal.WLIManagementException;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.core.util.JndiContext;

import java.util.ArrayList;
import java.util.Iterator;

import javax.management.MBeanException;
import javax.naming.Context;
import javax.naming.NamingException;

import weblogic.jws.util.Logger;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementException;
import weblogic.management.configuration.ForeignJMSDestinationMBean;
import weblogic.management.configuration.JMSQueueMBean;
import weblogic.management.configuration.JMSTopicMBean;

public class JMSEventGenConfigurationMBeanImpl extends WLIConfigurationMBeanImpl {
   /**
    * When the class is initialised the cache field is still null, so the class is loaded here and
    * stored; the constructor then reuses the cached value.
    */
   private static final Logger _log = new InternalLogger((JMSEventGenConfigurationMBeanImpl.jmsEventGenConfigurationMBeanImplClass == null?(JMSEventGenConfigurationMBeanImpl.jmsEventGenConfigurationMBeanImplClass = loadClass("com.bea.wli.management.mbconnector.jms.JMSEventGenConfigurationMBeanImpl")):JMSEventGenConfigurationMBeanImpl.jmsEventGenConfigurationMBeanImplClass).getName());
   /**
    * Cached Class objects, each null until its first use fills it through loadClass.
    */
   static Class jmsEventGenConfigurationMBeanImplClass;
   static Class jmsQueueMBeanClass;
   static Class jmsTopicMBeanClass;
   static Class foreignJmsDestinationMBeanClass;

   /**
    * The name is passed to the base class first and then registered with the config manager. Any
    * failure in that registration is rethrown as ManagementException, so no bean is handed back
    * for a name the manager rejected.
    */
   public JMSEventGenConfigurationMBeanImpl(String name) throws ManagementException, WLIManagementException {
      super(name, jmsEventGenConfigurationMBeanImplClass == null?(jmsEventGenConfigurationMBeanImplClass = loadClass("com.bea.wli.management.mbconnector.jms.JMSEventGenConfigurationMBeanImpl")):jmsEventGenConfigurationMBeanImplClass);

      try {
         JMSEventGenConfigManager.addJMSEventGenConfiguration(name);
      } catch (Exception e) {
         throw new ManagementException(e);
      }
   }

   /**
    * The generator name is simply the bean name, which also keys every JMSEventGenConfigManager
    * call here.
    */
   public String getEventGeneratorName() {
      return this.getName();
   }

   /**
    * Replaces the channel set stored for this generator. Any failure reaches JMX callers as
    * MBeanException with the cause attached.
    */
   public void setChannels(JMSEventGenChannelConfiguration[] channelsData) throws MBeanException {
      try {
         JMSEventGenConfigManager.setChannels(this.getName(), channelsData);
      } catch (Exception e) {
         throw new MBeanException(e);
      }
   }

   /**
    * Does not propagate exceptions. If the manager call fails, the error is logged and the
    * zero-length array created at the start is returned.
    */
   public JMSEventGenChannelConfiguration[] getChannels() {
      JMSEventGenChannelConfiguration[] cDatas = new JMSEventGenChannelConfiguration[0];

      try {
         cDatas = JMSEventGenConfigManager.getChannels(this.getName());
      } catch (Exception e) {
         _log.error("Unexpected exception when getting channels for JMS Event Generator", e);
      }

      return cDatas;
   }

   /**
    * Returns an empty array when the admin home is null or the JNDI lookup throws NamingException;
    * other runtime exceptions are not caught.
    */
   public String[] getJmsQueueNames() {
      try {
         ArrayList nameList = new ArrayList();
         Context ctx = JndiContext.getInitialContext();
         MBeanHome mbHome = (MBeanHome)ctx.lookup("weblogic.management.adminhome");
         if(mbHome == null) {
            return new String[0];
         } else {
            // Every JMSQueueMBean known to the admin home is returned here, and each is cast
            // before its JNDI name is read.
            Iterator iter = mbHome.getMBeansByClass(jmsQueueMBeanClass == null?(jmsQueueMBeanClass = loadClass("weblogic.management.configuration.JMSQueueMBean")):jmsQueueMBeanClass).iterator();

            while(iter.hasNext()) {
               JMSQueueMBean jmsQueueMBean = (JMSQueueMBean)iter.next();
               nameList.add(jmsQueueMBean.getJNDIName());
            }

            return (String[])nameList.toArray(new String[nameList.size()]);
         }
      } catch (NamingException e) {
         return new String[0];
      }
   }

   public String[] getJmsTopicNames() {
      try {
         ArrayList nameList = new ArrayList();
         Context ctx = JndiContext.getInitialContext();
         MBeanHome mbHome = (MBeanHome)ctx.lookup("weblogic.management.adminhome");
         if(mbHome == null) {
            return new String[0];
         } else {
            Iterator iter = mbHome.getMBeansByClass(jmsTopicMBeanClass == null?(jmsTopicMBeanClass = loadClass("weblogic.management.configuration.JMSTopicMBean")):jmsTopicMBeanClass).iterator();

            while(iter.hasNext()) {
               JMSTopicMBean jmsTopicMBean = (JMSTopicMBean)iter.next();
               nameList.add(jmsTopicMBean.getJNDIName());
            }

            return (String[])nameList.toArray(new String[nameList.size()]);
         }
      } catch (NamingException e) {
         return new String[0];
      }
   }

   /**
    * Unlike the queue and topic lists, this one collects each foreign destination's local JNDI
    * name rather than getJNDIName.
    */
   public String[] getForeignJmsDestinationNames() {
      try {
         ArrayList nameList = new ArrayList();
         Context ctx = JndiContext.getInitialContext();
         MBeanHome mbHome = (MBeanHome)ctx.lookup("weblogic.management.adminhome");
         if(mbHome == null) {
            return new String[0];
         } else {
            Iterator iter = mbHome.getMBeansByClass(foreignJmsDestinationMBeanClass == null?(foreignJmsDestinationMBeanClass = loadClass("weblogic.management.configuration.ForeignJMSDestinationMBean")):foreignJmsDestinationMBeanClass).iterator();

            while(iter.hasNext()) {
               ForeignJMSDestinationMBean foreignJmsDestinationMBean = (ForeignJMSDestinationMBean)iter.next();
               nameList.add(foreignJmsDestinationMBean.getLocalJNDIName());
            }

            return (String[])nameList.toArray(new String[nameList.size()]);
         }
      } catch (NamingException e) {
         return new String[0];
      }
   }

   /**
    * A missing class becomes an unchecked NoClassDefFoundError with the ClassNotFoundException as
    * cause, so field initialisers and conditional expressions can call this without a try block.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
      }
   }
}
