/*
 * Acts as the container configuration MBean for file event generators. On construction it builds
 * one configuration MBean object for every name the config manager reports. Its methods list,
 * create or delete those MBeans through the server's local MBeanHome, which is found by JNDI on
 * each call. Creation reuses an MBean that already exists for the name, and deletion removes the
 * stored entry from the config manager before removing the MBean. Every failure in these methods
 * is rethrown wrapped in an MBeanException.
 */
package com.bea.wli.management.mbconnector.file;

import com.bea.wli.management.configuration.FileEventGenConfigurationMBean;
import com.bea.wli.management.internal.WLIConfigurationMBeanImpl;
import com.bea.wli.management.internal.WLIManagementException;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.util.Iterator;
import java.util.Set;

import javax.management.MBeanException;
import javax.naming.InitialContext;

import weblogic.management.MBeanHome;
import weblogic.management.ManagementException;

@SuppressWarnings({"JavaDoc"})
public class FileEventGeneratorsMBeanImpl extends WLIConfigurationMBeanImpl {
    private static final Logger _log = new InternalLogger(FileEventGeneratorsMBeanImpl.class.getName());

    public FileEventGeneratorsMBeanImpl() throws ManagementException, WLIManagementException {
        super("FileEventGenerators", FileEventGeneratorsMBeanImpl.class);

        Iterator it = FileEventGenConfigManager.getEventGeneratorNames();
        while (it.hasNext()) {
            String eventGenName = (String) it.next();
            // The new object is not stored, so it is built only for what its constructor does; one
            // is made per configured name, in the order the iterator yields them.
            new FileEventGenConfigurationMBeanImpl(eventGenName);
        }
    }


    /**
     * @exclude Get the reference to all the FileEventGenConfigurationMBean's of this domain
     */
    public FileEventGenConfigurationMBean[] getFileEventGenConfigurationMBeans() throws MBeanException {
        MBeanHome home = null;
        FileEventGenConfigurationMBean[] feg;

        try {
            InitialContext ctx = new InitialContext();
            home = (MBeanHome) ctx.lookup("weblogic.management.home.localhome");
            Set s = home.getMBeansByType("FileEventGenConfiguration");
            Iterator it = s.iterator();
            // The array is sized from the set before the loop, so each MBean of that type fills
            // one slot in set iteration order; an empty set gives an empty array, never null.
            feg = new FileEventGenConfigurationMBean[s.size()];
            int i = 0;
            while (it.hasNext()) {
                feg[i] = (FileEventGenConfigurationMBean) it.next();
                i++;
            }
        }
        catch (Exception e) {
            throw new MBeanException(e);
        }
        return feg;
    }
    /**
     *  @exclude
     *  Create a new FileEventGenConfigurationMBean of type FileEventGenConfiguration of this domain
     *  corresponding to the event generator configuration specified by name.
     *  Returns the reference to FileEventGenConfigurationMBean if its already available for the
     *  given name.
     */
    public FileEventGenConfigurationMBean newFileEventGenConfigurationMBean(String name) throws MBeanException {
        FileEventGenConfigurationMBean configMBean = null;
        MBeanHome home = null;
        try {
            InitialContext ctx = new InitialContext();
            home = (MBeanHome) ctx.lookup("weblogic.management.home.localhome");

            try {
                configMBean =
                        (FileEventGenConfigurationMBean)home.getMBean(name,
                        FileEventGenConfigurationMBeanImpl.getTypeName(FileEventGenConfigurationMBeanImpl.class)
                        );
            }catch(Exception e){
                // not found. That means it is not existing
            }

            // A failed lookup is swallowed above, so null here covers both an absent MBean and any
            // lookup error, and either case leads to creating a new one.
            if(configMBean != null){
                if(_log.isDebugEnabled())
                    _log.debug("Found an existing MBean");            
                return configMBean;
            }else {
                FileEventGenConfigurationMBeanImpl fmb = new FileEventGenConfigurationMBeanImpl(name);
                if (_log.isDebugEnabled())
                    _log.debug("Registered:" + fmb.getObjectName().getNormalizedToStringName());
            }

            // The second lookup passes the class rather than the type name and expects the object
            // built just above to be reachable from the home; if it is not, the exception becomes
            // an MBeanException.
            configMBean = (FileEventGenConfigurationMBean)home.getMBean(name, FileEventGenConfigurationMBeanImpl.class);

        }
        catch (Exception e) {
            throw new MBeanException(e);
        }
        return configMBean;
    }

    /** @exclude Delete a FileEventGenConfigurationMBean of this domain */
    public void deleteFileEventGenConfigurationMBean(FileEventGenConfigurationMBean mbean) throws MBeanException {
        MBeanHome home = null;
        try {
            InitialContext ctx = new InitialContext();
            home = (MBeanHome) ctx.lookup("weblogic.management.home.localhome");
            // The stored configuration is removed first; if that throws, deleteMBean is skipped
            // and the MBean stays in the home.
            FileEventGenConfigManager.deleteFileEventGenConfiguration( mbean.getName());
            home.deleteMBean(mbean);
        }
        catch (Exception e) {
            throw new MBeanException(e);
        }
    }
}
