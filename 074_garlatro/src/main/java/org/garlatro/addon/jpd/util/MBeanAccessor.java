/*
 * Opens a JNDI connection to a WebLogic server over t3, using the address, port and admin
 * credentials from ServerInfo. It then fetches and caches the process runtime MBean, the remote
 * MBean server and a remote worklist manager session bean. All lookups run once, in the private
 * constructor reached through getInstance, and the getters return the cached references. Any
 * lookup failure is wrapped in a RuntimeException, so INSTANCE stays null and the next getInstance
 * call tries the whole connection again.
 */
package org.garlatro.addon.jpd.util;

import com.bea.wli.management.runtime.ProcessRuntimeMBean;
import com.bea.wli.worklist.api.WorklistContext;
import com.bea.wli.worklist.api.WorklistContextFactory;
import com.bea.wli.worklist.beans.session.RemoteWorklistManager;
import com.bea.wli.worklist.beans.session.RemoteWorklistManagerHome;

import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.garlatro.ServerInfo;

import weblogic.management.MBeanHome;
import weblogic.management.RemoteMBeanServer;

public class MBeanAccessor {

	//singleton instance
	private static MBeanAccessor INSTANCE = null;
	
	private Context context = null;
	
	private ProcessRuntimeMBean processRuntimeMBean = null;
	private RemoteMBeanServer remoteMBeanServer = null;
	private RemoteWorklistManager remoteWorklistManager = null;	
	
	/**
	 * Creates the accessor on first call; later calls return the same object.
	 */
	public static MBeanAccessor getInstance( ) {
		if ( INSTANCE == null ) 
			INSTANCE = new MBeanAccessor();	
		
		return INSTANCE;
	}
	
	public RemoteWorklistManager getRemoteWorklistManager() {
		return remoteWorklistManager;
	}
	
    /**
     * Builds a fresh remote worklist context on every call from the shared JNDI context; checked
     * failures come back unchecked.
     */
    public WorklistContext getWorklistContext(String fullApplicationName) {
		try{
			return WorklistContextFactory.getRemoteWorklistContext( context, fullApplicationName );
		}
		catch ( Exception ex) {
			throw new RuntimeException(ex);
		}
    }
	
	public ProcessRuntimeMBean getProcessRuntimeMBean(){
		return processRuntimeMBean;
	}

	public RemoteMBeanServer getRemoteMBeanServer() {
		return remoteMBeanServer;
	}
	
	private MBeanAccessor() {
		
		try {
			//get access to the mbean runtime
			context=getInitialContext();	
			
			// The MBeanHome bound under this name supplies both the runtime MBean and the MBean
			// server fetched below.
			MBeanHome mBeanHome = (MBeanHome) context.lookup("weblogic.management.adminhome");
			
			//fetch the runtime mbean
			processRuntimeMBean = (ProcessRuntimeMBean) mBeanHome.getRuntimeMBean("ProcessRuntime","ProcessRuntime");
						
			//initialize remoteMBeanServer
			remoteMBeanServer=mBeanHome.getMBeanServer();
			
			//get remote worklist manager
			Object o = context.lookup("RemoteWorklistManagerBean");
			// The looked-up object is a remote stub, so it is narrowed to the home interface
			// before create returns the session bean.
			RemoteWorklistManagerHome remoteWorklistManagerHome = (RemoteWorklistManagerHome) PortableRemoteObject.narrow(o, com.bea.wli.worklist.beans.session.RemoteWorklistManagerHome.class);			
			remoteWorklistManager=remoteWorklistManagerHome.create();
						
			//set the singleton
			INSTANCE = this;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	private Context getInitialContext() throws Exception {		
		Properties p = new Properties();
		p.put(Context.INITIAL_CONTEXT_FACTORY,"weblogic.jndi.WLInitialContextFactory");
		p.put(Context.PROVIDER_URL,"t3://" +  ServerInfo.getInstance().getServerAddress()
				 +":"+ ServerInfo.getInstance().getServerPort() );
		p.put(Context.SECURITY_PRINCIPAL, ServerInfo.getInstance().getAdminUser() );
		p.put(Context.SECURITY_CREDENTIALS, ServerInfo.getInstance().getAdminPassword() );
		p.put(Context.SECURITY_AUTHENTICATION,"simple");
		
		return new InitialContext( p );
	}
}
