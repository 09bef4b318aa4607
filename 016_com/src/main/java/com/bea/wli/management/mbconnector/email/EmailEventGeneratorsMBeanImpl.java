/*
 * Configuration MBean that lists, creates and deletes email event generator configuration MBeans.
 * Its constructor registers one EmailEventGenConfigurationMBeanImpl for each name from
 * EmailEventGenConfigManager, so existing generators are present as soon as it is built. The other
 * methods each look up the local MBean home in JNDI and work through it. Listing queries by type,
 * creation reuses an MBean already registered under the name, and deletion removes the stored
 * configuration before the MBean.
 */
package com.bea.wli.management.mbconnector.email;

import com.bea.wli.management.configuration.EmailEventGenConfigurationMBean;
import com.bea.wli.management.internal.WLIConfigurationMBeanImpl;
import com.bea.wli.management.internal.WLIManagementException;

import java.util.Iterator;
import java.util.Set;

import javax.management.MBeanException;
import javax.naming.InitialContext;

import weblogic.management.MBeanHome;
import weblogic.management.ManagementException;

public class EmailEventGeneratorsMBeanImpl extends WLIConfigurationMBeanImpl {

    public EmailEventGeneratorsMBeanImpl() throws ManagementException, WLIManagementException {
        super("EmailEventGenerators", EmailEventGeneratorsMBeanImpl.class);

        Iterator it = EmailEventGenConfigManager.getEventGeneratorNames();

        while (it.hasNext()) {
            String eventGenName = (String)it.next();
            // Constructing the impl registers it; the reference is kept only for the debug
            // message.
            EmailEventGenConfigurationMBeanImpl emb =
                new EmailEventGenConfigurationMBeanImpl(eventGenName);
            debug("Registered:" + emb.getObjectName().getNormalizedToStringName());
        }
    }

    public EmailEventGenConfigurationMBean[] getEmailEventGenConfigurationMBeans() throws MBeanException {
        MBeanHome home = null;
        try {
            InitialContext ctx = new InitialContext();
            home = (MBeanHome)ctx.lookup("weblogic.management.home.localhome");
            home.getMBeanServer();
            Set mbeans = home.getMBeansByType("EmailEventGenConfiguration");
            Iterator it = mbeans.iterator();
            // The array is sized from the query result, so no registered MBeans gives an empty
            // array, not null.
            EmailEventGenConfigurationMBean[] meg = new EmailEventGenConfigurationMBean[mbeans.size()];
            int i = 0;
            while (it.hasNext()) {
                meg[i] = (EmailEventGenConfigurationMBean)it.next();
                i++;
            }
            return meg;

        } catch (Exception e) {
            throw new MBeanException(e);
        }
    }

    public void deleteEmailEventGenConfigurationMBean(EmailEventGenConfigurationMBean mbean) throws MBeanException {
        MBeanHome home = null;
        try {
            InitialContext ctx = new InitialContext();
            home = (MBeanHome)ctx.lookup("weblogic.management.home.localhome");
            // The stored configuration is deleted first. If deleting the MBean then fails, the
            // configuration stays deleted and the error is wrapped in an MBeanException.
            EmailEventGenConfigManager.deleteEmailEventGenConfiguration(mbean.getName());
            home.deleteMBean(mbean);
        } catch (Exception e) {
            throw new MBeanException(e);
        }
    }

    public EmailEventGenConfigurationMBean newEmailEventGenConfigurationMBean(String name) throws MBeanException {
        EmailEventGenConfigurationMBean configMBean = null;
        MBeanHome home = null;
        try {
            InitialContext ctx = new InitialContext();
            home = (MBeanHome)ctx.lookup("weblogic.management.home.localhome");
            // Any lookup failure is taken to mean that no MBean exists yet, so creation goes
            // ahead.
            try {
                configMBean =
                        (EmailEventGenConfigurationMBean)home.getMBean(name, EmailEventGenConfigurationMBeanImpl.getTypeName(EmailEventGenConfigurationMBeanImpl.class));
            } catch (Exception e) {
                // no existing MBean; a new one is created below
            }
            // Returning the existing MBean means repeated calls with one name give back the same
            // registration.
            if (configMBean != null) {
                debug("Found an existing MBean");
                return configMBean;
            }

            
            EmailEventGenConfigurationMBeanImpl emb = new EmailEventGenConfigurationMBeanImpl(name);
            debug("Registered:" + emb.getObjectName().getNormalizedToStringName());
            // Now that it has been registered, get a handle on the Mbean...
            configMBean = (EmailEventGenConfigurationMBean)home.getMBean(name, EmailEventGenConfigurationMBeanImpl.class);
            return configMBean;

        } catch (Exception e) {
            throw new MBeanException(e);
        }
    }

    /**
     * Debug messages passed here are discarded.
     */
    private void debug(String message) {
    }
}
