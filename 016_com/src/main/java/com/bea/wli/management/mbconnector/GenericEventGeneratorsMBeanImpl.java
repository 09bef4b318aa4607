package com.bea.wli.management.mbconnector;

import com.bea.wli.management.configuration.GenericEventGenConfigurationMBean;
import com.bea.wli.management.internal.WLIConfigurationMBeanImpl;
import com.bea.wli.management.internal.WLIManagementException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import javax.management.MBeanException;
import javax.naming.InitialContext;

import weblogic.management.MBeanHome;
import weblogic.management.ManagementException;

/**
 * Parent MBean for one event generator type. Its configuration MBeans are found through MBeanHome
 * by matching _configMBeanTypeName, not through stored references.
 */
public class GenericEventGeneratorsMBeanImpl extends WLIConfigurationMBeanImpl {
	
	private GenericEventGenConfigManager _configManager;
	private String _configMBeanTypeName;
	
	public GenericEventGeneratorsMBeanImpl(String eventGenTypeName, String configMBeanTypeName,
	                                       GenericEventGenConfigManager configManager) throws ManagementException, WLIManagementException {
		super(eventGenTypeName, GenericEventGeneratorsMBeanImpl.class);
		_configManager = configManager;
		_configMBeanTypeName = configMBeanTypeName;

		try {
            // One configuration MBean is created for each name the manager reports, and each
            // constructor calls addEventGenConfiguration for that name. On the first failure the
            // loop stops, and beans created before it are not removed here.
            Iterator it = _configManager.getEventGeneratorNames();
            while (it.hasNext())  {
			  String eventGenName = (String)it.next();
			  GenericEventGenConfigurationMBeanImpl emb;
			  // The reference is not kept. Later methods find these beans again through MBeanHome
			  // by type.
			  emb = new GenericEventGenConfigurationMBeanImpl(eventGenName, 
			      _configMBeanTypeName, _configManager);
			  debug("Registered:" + emb.getObjectName().getNormalizedToStringName());
            }
		} catch (Exception e) {
			throw new WLIManagementException(e);
		}
	}
	
    /**
     * Returns array of all Event Generator MBeans of this event generator
     * type registered in the Internal MBean Server
     * @return GenericEventGenConfigurationMBean[] 
     * @exception MBeanException
     */
    public GenericEventGenConfigurationMBean[] getEventGenConfigurationMBeans()
        throws MBeanException {
        try {
            InitialContext ctx = new InitialContext();
            MBeanHome home = (MBeanHome)ctx.lookup (MBeanHome.LOCAL_JNDI_NAME);
            
            // This returns configuration MBeans of every generator type, so the loop keeps only
            // those whose config type name matches.
            Set s = home.getMBeansByType("GenericEventGenConfiguration");
            ArrayList listBeans = new ArrayList();
            GenericEventGenConfigurationMBean bean;
            Iterator it = s.iterator();

            // there can be multiple event generator types each with a
            // number of instances configured to run. 
            while (it.hasNext()) {
               bean = (GenericEventGenConfigurationMBean)it.next();
               // check to see if the type of this event generator is the one i am looking for
               if (this._configMBeanTypeName.equals(bean.getEventGenConfigTypeName()) ) {
                  listBeans.add(bean);
               }
            }
            // Copying into a typed array means no matches give a zero-length array, never null.
            GenericEventGenConfigurationMBean[] meg = 
                new GenericEventGenConfigurationMBean[listBeans.size()];
                
            int i = 0;
            it = listBeans.iterator();
            while (it.hasNext()) {
               meg[i] = (GenericEventGenConfigurationMBean)it.next();
               i++;
            }
            return meg;
        }
        catch(Exception ex) {
            throw new MBeanException(ex);
        }
    }

    /**
     * Deletes the specified MBean from the Domain MBean Server
     * and removes its configuration from the config manager
     * @param mbean
     * @exception MBeanException
     */
    public void deleteEventGenConfigurationMBean(GenericEventGenConfigurationMBean mbean)
        throws MBeanException {
        try {
            MBeanHome home = null;
            InitialContext ctx = new InitialContext();
            home = (MBeanHome)ctx.lookup (MBeanHome.LOCAL_JNDI_NAME);

            // The manager's configuration is removed before the MBean. If that throws, the MBean
            // is left in place.
            _configManager.deleteEventGenConfiguration(mbean.getName());
            home.deleteMBean(mbean);	
        }
        catch(Exception ex) {
            throw new MBeanException(ex);
        }    
    }

    /**
     * Creates a new Event generator MBean. If MBean already exists, 
     * just returns the existing MBean Instance
     * @param eventGenName Name of the event generator
     * @return A Event Generator MBean Instance
     * @exception MBeanException Exception while creating MBean
     */
    public GenericEventGenConfigurationMBean newEventGenConfigurationMBean(String eventGenName)
        throws MBeanException {
        try {
            MBeanHome home = null;
            InitialContext ctx = new InitialContext();  
            home = (MBeanHome)ctx.lookup(MBeanHome.LOCAL_JNDI_NAME);

            GenericEventGenConfigurationMBean mbean = null;
            // Any exception during this search is treated as "no existing bean", and creation goes
            // ahead.
            try {
                Set s = home.getMBeansByType("GenericEventGenConfiguration");
                ArrayList listBeans = new ArrayList();
                GenericEventGenConfigurationMBean bean;
                Iterator it = s.iterator();
            
                while (it.hasNext()) {
                    bean = (GenericEventGenConfigurationMBean)it.next();
                    // Both the name and the config type must match, so the same name under another
                    // generator type does not count as existing.
                    if ( (bean.getName().equals(eventGenName)) &&
                        (this._configMBeanTypeName.equals(bean.getEventGenConfigTypeName()))) {
                        mbean = bean;
                        break;
                    }
                }
            }
            catch(Exception ex) {
                // bean doesnt exist
            }
            if (mbean != null) {
                debug("Found an existing MBean");
                return mbean;
            }	
        
            GenericEventGenConfigurationMBeanImpl emb;
            emb = new GenericEventGenConfigurationMBeanImpl(eventGenName, 
                                          _configMBeanTypeName, _configManager);

            debug("Registered:" + emb.getObjectName().getNormalizedToStringName());	

            // The new bean is looked up again through MBeanHome, so the caller gets the same kind
            // of reference as in the existing-bean branch. If the search finds no match, null is
            // returned.
            Set s = home.getMBeansByType("GenericEventGenConfiguration");
            ArrayList listBeans = new ArrayList();
            GenericEventGenConfigurationMBean bean;
            Iterator it = s.iterator();
            
            while (it.hasNext()) {
                bean = (GenericEventGenConfigurationMBean)it.next();
                if ( (bean.getName().equals(eventGenName)) &&
                    (this._configMBeanTypeName.equals(bean.getEventGenConfigTypeName()))) {
                    mbean = bean;
                    break;
                }
            }
            return mbean;
        }
        catch(Exception ex) {
            throw new MBeanException(ex);
        }    
    }

	/**
	 * Deletes the current MBean from the Domain MBean Server
	 * together with all configuration MBeans of this event generator type
	 */
	public void deleteMBean() throws MBeanException
	{
		try
        {
			MBeanHome home = null;
            InitialContext ctx = new InitialContext(); 
            home = (MBeanHome)ctx.lookup(MBeanHome.LOCAL_JNDI_NAME);

			// This MBean is deleted before its configuration MBeans. If a later delete fails, this
			// one is already gone and the loop stops partway.
			home.deleteMBean(this);
             
            // Also delete all existing GenericEventGenConfigMBeans of this type
			Set s = home.getMBeansByType("GenericEventGenConfiguration");
			Iterator it = s.iterator();
			GenericEventGenConfigurationMBean bean;

			// there can be multiple event generator types each with a
			// number of instances configured to run. 
			while (it.hasNext())
			{
			   bean = (GenericEventGenConfigurationMBean)it.next();
			   // check to see if the type of this event generator is the one i am looking for
			   if (this._configMBeanTypeName.equals(bean.getEventGenConfigTypeName()))
			   {
			   		debug("About to delete bean: " + bean.getName());
					home.deleteMBean(bean);
			   }
			}
		}
		catch(javax.management.MBeanException ex)
		{
			// An MBeanException is rethrown as is, so it is not wrapped a second time by the catch
			// below.
			throw ex;
		}
		catch(Exception ex)
		{
			throw new MBeanException(ex);
		}
		
					
	}

	
	private void debug(String s) {
		System.out.println(s);
	}
}
