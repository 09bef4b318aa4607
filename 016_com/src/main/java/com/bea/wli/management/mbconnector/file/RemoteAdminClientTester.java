/*
 * Runs as a standalone client that connects to an admin server by JNDI with fixed connection
 * settings and takes the admin MBeanHome. It then asks the first FileEventGenerators MBean found
 * to create or fetch the configuration named testone, and prints that configuration's event
 * generator name.
 */
package com.bea.wli.management.mbconnector.file;

import com.bea.wli.management.configuration.FileEventGenConfigurationMBean;
import com.bea.wli.management.configuration.FileEventGeneratorsMBean;

import java.util.Iterator;
import java.util.Set;

import javax.management.ObjectName;
import javax.naming.Context;

import weblogic.jndi.Environment;
import weblogic.management.MBeanHome;

public class RemoteAdminClientTester
{
    public static void main(String[] args)
    {
        MBeanHome home = null;
        String url = "t3://localhost:7001";
        String username = "weblogic";
        String password = "weblogic";

        try
        {
            new ObjectName("wliDrt:Name=FileEventGenComponent,Type=FileEventGenComponent,Location=cgServer");

            Environment env = new Environment();
            env.setProviderUrl(url);
            env.setSecurityPrincipal(username);
            env.setSecurityCredentials(password);

            Context ctx = env.getInitialContext();
            home = (MBeanHome) ctx.lookup("weblogic.management.adminhome");
            System.out.println("Got the Admin MBeanHome: " + home + " from the Admin server");

            home.getMBeanServer();
            Set s = home.getMBeansByType("FileEventGenerators");
            Iterator it = s.iterator();
            // Only the first element of the set is used; if the set is empty, next throws
            // NoSuchElementException, which the catch below prints like any other failure.
            FileEventGeneratorsMBean egmb = (FileEventGeneratorsMBean)it.next();
            FileEventGenConfigurationMBean fg =  egmb.newFileEventGenConfigurationMBean("testone");
             System.out.println("eventGeneratorName:" +  fg.getEventGeneratorName());

        }
        catch (Exception e) {
            System.out.println("Exception caught: " + e);
        }

    }


}
