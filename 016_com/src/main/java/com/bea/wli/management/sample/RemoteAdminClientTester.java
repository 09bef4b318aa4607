/*
 * Command-line client that checks the sample beans remotely. It obtains the administration
 * MBeanHome through a WebLogic JNDI Environment. It then reads attribute Foo of the
 * SampleComponent dynamic bean by ObjectName through the MBeanServer. Finally it fetches the
 * SampleRuntime and SampleConfiguration beans by type and calls their accessors. Any failure,
 * including a missing bean, only prints the exception.
 */
package com.bea.wli.management.sample;

import com.bea.wli.management.configuration.SampleConfigurationMBean;
import com.bea.wli.management.runtime.SampleRuntimeMBean;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.management.MBeanServer;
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
        try {
            // Matches the name SampleMBeanInit builds only when that server's domain and server
            // name equal the parts written here.
            ObjectName sampleName = new ObjectName("bpmdrt:Name=myComponent,Type=SampleComponent,Location=cgServer");
            Environment env = new Environment();
            env.setProviderUrl(url);
            env.setSecurityPrincipal(username);
            env.setSecurityCredentials(password);
            Context ctx = env.getInitialContext();
            home = (MBeanHome) ctx.lookup("weblogic.management.adminhome");
            System.out.println("Got the Admin MBeanHome: " + home + " from the Admin server");

            MBeanServer server = home.getMBeanServer();
            String foo = (String) server.getAttribute(sampleName,"Foo");
            System.out.println("foo:" +foo);

            Set s = home.getMBeansByType("SampleRuntime");
            Iterator it = s.iterator();
            // Uses the first bean of the set; an empty set makes next() throw
            // NoSuchElementException, which the catch below prints.
            SampleRuntimeMBean mb = (SampleRuntimeMBean)it.next();
            mb.setFoo("foooooo");
            System.out.println("foo:" +mb.getFoo());
            List  l = mb.getList();
            // Reads two elements; the shown getList implementations always return exactly two.
            System.out.println("list 1:" +l.get(0));
            System.out.println("list 1:" +l.get(1));
            System.out.println(mb.doBar("bar"));

            s = home.getMBeansByType("SampleConfiguration");
            it = s.iterator();
            SampleConfigurationMBean wlsmb = (SampleConfigurationMBean)it.next();
            wlsmb.setFoo("foooooo");
            System.out.println("foo:" +wlsmb.getFoo());
            s = home.getMBeansByType("VersioningConfiguration");
        }catch(Exception e){
            System.out.println("Exception caught: " + e);
        }
    }
}
