/*
 * Configuration MBean for one email event generator, named by the generator's name, that delegates
 * all storage to the static EmailEventGenConfigManager. Construction ensures an entry with that
 * name exists in the configuration document, and channel reads and writes pass getName() to the
 * manager.
 */
package com.bea.wli.management.mbconnector.email;

import com.bea.wli.management.configuration.EmailEventGenChannelConfiguration;
import com.bea.wli.management.internal.WLIConfigurationMBeanImpl;
import com.bea.wli.management.internal.WLIManagementException;

import javax.management.MBeanException;

import weblogic.management.ManagementException;

public class EmailEventGenConfigurationMBeanImpl extends WLIConfigurationMBeanImpl{

   public EmailEventGenConfigurationMBeanImpl(String name) throws ManagementException,
                                                                  WLIManagementException {
      super(name, EmailEventGenConfigurationMBeanImpl.class);
      try{
         EmailEventGenConfigManager.addEmailEventGenConfiguration(name);
      }catch(Exception e){
         // Any failure while adding the entry, including a failed write, is wrapped so the MBean
         // is not built.
         throw new ManagementException(e);
      }
   }

   public String getEventGeneratorName() {
      return getName();
   }

   public void setChannels(EmailEventGenChannelConfiguration [] channelsData
           ) throws MBeanException {
      try{
         EmailEventGenConfigManager.setChannels(getName(), channelsData);
      }catch(Exception e){
         // Validation errors from the manager, such as a missing host name, reach the caller
         // wrapped in MBeanException.
         throw new MBeanException(e);
      }
   }
   
   public EmailEventGenChannelConfiguration [] getChannels() {
      // On failure the stack trace is printed and this empty array is returned, so callers get an
      // array either way.
      EmailEventGenChannelConfiguration [] channels=new EmailEventGenChannelConfiguration[0];
      try{
         channels=EmailEventGenConfigManager.getChannels(getName());
      }catch(Exception e){e.printStackTrace();}
      return channels;
   }
}
