/*
 * Gives lookup access to the per-generator runtime MBeans of type FileEventGenRuntime held by the
 * server's local MBeanHome, which is found by JNDI on each call. It keeps no state of its own
 * beyond the name passed to the runtime delegate, and it wraps every lookup failure in an
 * MBeanException.
 */
package com.bea.wli.management.mbconnector.file;

import com.bea.wli.management.runtime.FileEventGenRuntimeMBean;
import com.bea.wli.management.runtime.FileEventGeneratorsRuntimeMBean;

import java.util.Iterator;
import java.util.Set;

import javax.management.MBeanException;
import javax.naming.InitialContext;

import weblogic.management.MBeanHome;
import weblogic.management.ManagementException;
import weblogic.management.runtime.RuntimeMBeanDelegate;

public class FileEventGeneratorsRuntimeMBeanImpl  extends RuntimeMBeanDelegate implements FileEventGeneratorsRuntimeMBean
{

    public FileEventGeneratorsRuntimeMBeanImpl()
            throws ManagementException {
        super("FileEventGeneratorsRuntime");
    }

    public FileEventGenRuntimeMBean getRuntimeMBean(String name) throws MBeanException {
         FileEventGenRuntimeMBean runtimeMBean = null;
        MBeanHome home = null;
        try {
            InitialContext ctx = new InitialContext();
            home = (MBeanHome) ctx.lookup("weblogic.management.home.localhome");
            // The name is matched together with the fixed runtime type; the result is cast without
            // a null check, so whatever the home returns for that name is passed on.
            runtimeMBean = (FileEventGenRuntimeMBean) home.getRuntimeMBean(name, "FileEventGenRuntime");
        } catch (Exception e) {
            throw new MBeanException(e);
        }
        return runtimeMBean;
    }

    public FileEventGenRuntimeMBean[] getRuntimeMBeans() throws MBeanException {
        MBeanHome home = null;
        FileEventGenRuntimeMBean[] fegr;

        try {
            InitialContext ctx = new InitialContext();
            home = (MBeanHome) ctx.lookup("weblogic.management.home.localhome");
            home.getMBeanServer();
            Set s = home.getMBeansByType("FileEventGenRuntime");
            Iterator it = s.iterator();
            // The array is sized from the set before filling, so each runtime MBean takes one slot
            // in set iteration order and an empty set yields an empty array.
            fegr = new FileEventGenRuntimeMBean[s.size()];
            int i = 0;
            while (it.hasNext()) {
                fegr[i] = (FileEventGenRuntimeMBean) it.next();
                i++;
            }
        }
        catch (Exception e) {
            throw new MBeanException(e);
        }
        return fegr;
    }

}
