/*
 * Registers the sample beans on the local server. init looks up the local MBeanHome over JNDI,
 * closes the context, then takes the home's MBeanServer. It registers a SampleComponent under an
 * ObjectName built from the domain name and the current server name. It then constructs a
 * SampleRuntimeMBeanImpl and a SampleConfigurationMBeanImpl, both named "sample", and prints their
 * object names. Checked failures are printed rather than thrown.
 */
package com.bea.wli.management.sample;

import javax.management.InstanceAlreadyExistsException;
import javax.management.MBeanRegistrationException;
import javax.management.MalformedObjectNameException;
import javax.management.NotCompliantMBeanException;
import javax.management.ObjectName;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.RemoteMBeanServer;

public class SampleMBeanInit {
    public static void init() {
        Context ctx = null;
        MBeanHome home = null;
        System.out.println("start SampleMBeanInit");
        try {
            ctx = new InitialContext();
            home = (MBeanHome) ctx.lookup("weblogic.management.home.localhome");
        }
        catch (NamingException ex) {
            System.out.println(ex);
            return;
        }
        finally {
            // Runs on both the success and failure paths; a failure to close is ignored.
            try {
                if (null != ctx) {
                    ctx.close();
                }

            }
            catch (NamingException ex) {
            }
        }

        RemoteMBeanServer svr = home.getMBeanServer();

        try {
            // Example: domain mydomain on server myserver gives
            // "mydomain:Name=myComponent,Type=SampleComponent,Location=myserver".
            String objNameString = home.getDomainName()
                    + ":"
                    + "Name=myComponent,Type=SampleComponent,Location=" + Admin.getServerName();

            System.out.println(objNameString);
            ObjectName objName = new ObjectName(objNameString);

            SampleComponent c = new SampleComponent();
            // A second init on the same server fails here with InstanceAlreadyExistsException,
            // which also skips the two beans below.
            svr.registerMBean(c, objName);

            // No registerMBean call is made for this bean; the printed name comes from the
            // instance itself.
            SampleRuntimeMBeanImpl wlsMb = new SampleRuntimeMBeanImpl("sample");
            System.out.println("Registered:"+wlsMb.getObjectName().getNormalizedToStringName());


            SampleConfigurationMBeanImpl smb = new SampleConfigurationMBeanImpl("sample");
            System.out.println("Registered:"+smb.getObjectName().getNormalizedToStringName());

        }
        catch (MalformedObjectNameException ex) {
            System.out.println(ex);
        }
        catch (InstanceAlreadyExistsException ex) {
            System.out.println(ex);
        }
        catch (MBeanRegistrationException ex) {
            System.out.println(ex);
        }
        catch (NotCompliantMBeanException ex) {
            System.out.println(ex);
        }
        catch (Exception ex) {
            System.out.println(ex);
        }
        System.out.println("end SampleMBeanInit");
    }
}
