/*
 * Manages configuration MBeans for JMS event generators and lists the JMS destinations they can
 * use. The constructor creates one configuration bean per name supplied by
 * JMSEventGenConfigManager. The get, new and delete methods each look up the local MBean home
 * through JNDI on every call and wrap any failure in an MBeanException. The destination listings
 * instead query the admin MBean home, collect JNDI names, skip beans that have none, and return an
 * empty array when the home cannot be looked up.
 */
package com.bea.wli.management.mbconnector.jms;

import com.bea.wli.management.configuration.JMSEventGenConfigurationMBean;
import com.bea.wli.management.internal.WLIConfigurationMBeanImpl;
import com.bea.wli.management.internal.WLIManagementException;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.core.util.JndiContext;
import com.bea.wlw.util.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

import javax.management.MBeanException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import weblogic.management.MBeanHome;
import weblogic.management.ManagementException;
import weblogic.management.configuration.ForeignJMSDestinationMBean;
import weblogic.management.configuration.JMSDistributedDestinationMBean;
import weblogic.management.configuration.JMSQueueMBean;
import weblogic.management.configuration.JMSTopicMBean;

public class JMSEventGeneratorsMBeanImpl extends WLIConfigurationMBeanImpl {

	// ------------------------------------------------------------------------
	// Constants
	// ------------------------------------------------------------------------
	private static final Logger _log = new InternalLogger(JMSEventGeneratorsMBeanImpl.class.getName());

	// ------------------------------------------------------------------------
	// Constructors
	// ------------------------------------------------------------------------
	public JMSEventGeneratorsMBeanImpl() throws ManagementException,
			WLIManagementException {
		// The base class receives the fixed name "JMSEventGenerators" and this class.
		super("JMSEventGenerators", JMSEventGeneratorsMBeanImpl.class);
		// register a configuration MBean for each known event generator
		Iterator jmsEventGenConfigs = JMSEventGenConfigManager.getEventGeneratorNames();
		while (jmsEventGenConfigs.hasNext()) {
			String eventGenName = (String) jmsEventGenConfigs.next();
			JMSEventGenConfigurationMBeanImpl fmb = new JMSEventGenConfigurationMBeanImpl(eventGenName);

			// Checking the level first avoids building the object name string when debug output is
			// off.
			if (_log.isDebugEnabled())
				_log.debug("Registered:" 
						+ fmb.getObjectName()
								.getNormalizedToStringName());
		}
	}

	/**
	 * Any failure is wrapped in an MBeanException, whether from the JNDI lookup, the home query or
	 * a cast.
	 */
	public JMSEventGenConfigurationMBean[] getJMSEventGenConfigurationMBeans()
			throws MBeanException {
		MBeanHome home = null;
		try {
			InitialContext ctx = new InitialContext();
			home = (MBeanHome) ctx.lookup("weblogic.management.home.localhome");
			// The array is sized from this set, so it holds exactly the beans found, in the set's
			// iteration order; an empty set gives an empty array.
			Set s = home.getMBeansByType("JMSEventGenConfiguration");
			Iterator it = s.iterator();
			JMSEventGenConfigurationMBean[] feg = new JMSEventGenConfigurationMBean[s
					.size()];
			int i = 0;
			while (it.hasNext()) {
				feg[i] = (JMSEventGenConfigurationMBean)it.next();
				i++;
			}

			return feg;
		} catch (Exception e) {

			throw new MBeanException(e);
		}
	}

	/**
	 * Acts as get-or-create: an existing bean with this name is returned unchanged, otherwise a
	 * new one is constructed and then fetched back from the home.
	 */
	public JMSEventGenConfigurationMBean newJMSEventGenConfigurationMBean(
			String name) throws MBeanException {
		JMSEventGenConfigurationMBean configMBean = null;
		MBeanHome home = null;
		try {

			InitialContext ctx = new InitialContext();
			home = (MBeanHome) ctx.lookup("weblogic.management.home.localhome");
			// Lookup failures are swallowed, so a missing bean leads to creation instead of an
			// error.
			try {
				configMBean = (JMSEventGenConfigurationMBean) home.getMBean(
						name, JMSEventGenConfigurationMBeanImpl
								.getTypeName(JMSEventGenConfigurationMBeanImpl.class));
			} catch (Exception e) {
			}

			if (configMBean != null) {
				if (_log.isDebugEnabled()) {
					_log.debug("Found an existing MBean");
				}
				return configMBean;
			}

			JMSEventGenConfigurationMBeanImpl fmb = new JMSEventGenConfigurationMBeanImpl(name);

			if (_log.isDebugEnabled())
				_log.debug("Registered:"
						+ fmb.getObjectName().getNormalizedToStringName());
			// The caller gets what the home returns for this name rather than the newly
			// constructed object itself.
			configMBean = (JMSEventGenConfigurationMBean) home.getMBean(name,
					JMSEventGenConfigurationMBeanImpl.class);

			return configMBean;
		} catch (Exception e) {
			throw new MBeanException(e);
		}

	}

	/**
	 * The stored configuration is removed by name before the MBean is deleted.
	 */
	public void deleteJMSEventGenConfigurationMBean(
			com.bea.wli.management.configuration.JMSEventGenConfigurationMBean mbean)
			throws MBeanException {

		MBeanHome home = null;

		try {
			InitialContext ctx = new InitialContext();
			home = (MBeanHome) ctx.lookup("weblogic.management.home.localhome");
			// If this removal throws, home.deleteMBean is never reached and the bean stays in the
			// home.
			JMSEventGenConfigManager.deleteJMSEventGenConfiguration(mbean
					.getName());

			home.deleteMBean(mbean);

		} catch (Exception e) {
			throw new MBeanException(e);
		}

	}

	/**
	 * Get methods for fetching available JMS resources. THESE ARE USING
	 * CONFIG BEANS FROM ADMIN SERVER.
	 */
	public String[] getJmsQueueNames() {
		// Plain queues and distributed queues are queried as two separate MBean types and merged
		// into one list.
		String destType = "JMSQueue";
		String distDestType = "JMSDistributedQueue";
		try {
			JMSQueueMBean distMBean;
			JMSDistributedDestinationMBean distdestMBean;
			ArrayList nameList = new ArrayList();
			// Unlike the configuration methods, the listings use the JndiContext helper and the
			// admin home.
			Context ctx = JndiContext.getInitialContext();
			MBeanHome mbHome = (MBeanHome) ctx
					.lookup("weblogic.management.adminhome");
			if (mbHome == null)
				return new String[0];

			Set servers = mbHome.getMBeansByType(destType);
			// A null result for a type is treated as no beans of that type.
			if (servers != null) {
				Iterator iter = servers.iterator();
				while (iter.hasNext()) {
					distMBean = (JMSQueueMBean) iter.next();
					// A destination without a JNDI name is not included in the returned list, and
					// a warning with its object name is logged.
					if (distMBean.getJNDIName() == null) {
						_log
								.warn("JNDI name for JMS Queue: "
										+ distMBean.getObjectName()
										+ " is not set! Dropping it from list..");
						continue;
					}
					nameList.add(distMBean.getJNDIName());
				}
			}
			servers = mbHome.getMBeansByType(distDestType);
			if (servers != null) {
				Iterator iter = servers.iterator();
				while (iter.hasNext()) {
					distdestMBean = (JMSDistributedDestinationMBean) iter
							.next();
					if (distdestMBean.getJNDIName() == null) {
						_log
								.warn("JNDI name for JMS Distributed Queue: "
										+ distdestMBean.getObjectName()
										+ " is not set! Dropping it from list..");
						continue;
					}
					nameList.add(distdestMBean.getJNDIName());
				}
			}
			// Both kinds are sorted together and duplicates are kept, so for example "q.b" and
			// "dq.a" come back as ["dq.a", "q.b"].
			Collections.sort(nameList);
			return (String[]) nameList.toArray(new String[nameList.size()]);
		} catch (NamingException ex) {
			// return nothing if the admin home can't be looked up
			return new String[0];
		}
	}

	/**
	 * Works like getJmsQueueNames but queries plain and distributed topic types.
	 */
	public String[] getJmsTopicNames() {
		String destType = "JMSTopic";
		String distDestType = "JMSDistributedTopic";
		try {
			JMSTopicMBean distMBean;
			JMSDistributedDestinationMBean distdestMBean;
			ArrayList nameList = new ArrayList();
			Context ctx = JndiContext.getInitialContext();
			MBeanHome mbHome = (MBeanHome) ctx
					.lookup("weblogic.management.adminhome");
			if (mbHome == null)
				return new String[0];

			Set servers = mbHome.getMBeansByType(destType);
			if (servers != null) {
				Iterator iter = servers.iterator();
				while (iter.hasNext()) {
					distMBean = (JMSTopicMBean) iter.next();
					if (distMBean.getJNDIName() == null) {
						_log
								.warn("JNDI name for JMS  Topic: "
										+ distMBean.getObjectName()
										+ " is not set! Dropping it from list..");
						continue;
					}

					nameList.add(distMBean.getJNDIName());
				}
			}
			servers = mbHome.getMBeansByType(distDestType);
			if (servers != null) {
				Iterator iter = servers.iterator();
				while (iter.hasNext()) {
					distdestMBean = (JMSDistributedDestinationMBean) iter
							.next();
					if (distdestMBean.getJNDIName() == null) {
						_log
								.warn("JNDI name for JMS Distributed Topic: "
										+ distdestMBean.getObjectName()
										+ " is not set! Dropping it from list..");
						continue;
					}

					nameList.add(distdestMBean.getJNDIName());
				}
			}
			Collections.sort(nameList);
			return (String[]) nameList.toArray(new String[nameList.size()]);
		} catch (NamingException ex) {
			// return nothing if the admin home can't be looked up
			return new String[0];
		}
	}

	/**
	 * Collects the local JNDI names of foreign destinations, found by MBean class rather than by
	 * type name.
	 */
	public String[] getForeignJmsDestinationNames() {

		try {
			ForeignJMSDestinationMBean distMBean;

			ArrayList nameList = new ArrayList();
			Context ctx = JndiContext.getInitialContext();
			MBeanHome mbHome = (MBeanHome) ctx
					.lookup("weblogic.management.adminhome");
			if (mbHome == null)
				return new String[0];
			// No sort is applied, so the order follows the collection returned by the home.
			Iterator iter = mbHome
					.getMBeansByClass(ForeignJMSDestinationMBean.class)
					.iterator();
			while (iter.hasNext()) {
				distMBean = (ForeignJMSDestinationMBean) iter.next();
				if (distMBean.getLocalJNDIName() == null) {
					_log
							.warn("Local JNDI name for Foreign JMS Destination: "
									+ distMBean.getObjectName()
									+ " is not set! Dropping it from list..");
					continue;
				}
				nameList.add(distMBean.getLocalJNDIName());
			}
			// Only a NamingException is turned into an empty array; other exceptions reach the
			// caller.
			return (String[]) nameList.toArray(new String[nameList.size()]);
		} catch (NamingException ex) {
			// return nothing if the admin home can't be looked up
			return new String[0];
		}

	}

	/**
	 * Parameterised form of the queue listing: the caller passes the plain and distributed type
	 * names, and null handling and sorting are the same.
	 */
	private String[] _getJMSDestList(String destType, String distDestType) {
		try {
			JMSQueueMBean distMBean;
			JMSDistributedDestinationMBean distdestMBean;
			ArrayList nameList = new ArrayList();
			Context ctx = JndiContext.getInitialContext();
			MBeanHome mbHome = (MBeanHome) ctx
					.lookup("weblogic.management.adminhome");
			if (mbHome == null)
				return new String[0];

			Set servers = mbHome.getMBeansByType(destType);
			if (servers != null) {
				Iterator iter = servers.iterator();
				while (iter.hasNext()) {
					distMBean = (JMSQueueMBean) iter.next();
					if (distMBean.getJNDIName() == null) {
						_log
								.warn("JNDI name for JMS Queue: "
										+ distMBean.getObjectName()
										+ " is not set! Dropping it from list..");
						continue;
					}
					nameList.add(distMBean.getJNDIName());
				}
			}
			servers = mbHome.getMBeansByType(distDestType);
			if (servers != null) {
				Iterator iter = servers.iterator();
				while (iter.hasNext()) {
					distdestMBean = (JMSDistributedDestinationMBean) iter
							.next();
					if (distdestMBean.getJNDIName() == null) {
						_log
								.warn("JNDI name for JMS Distributed Destination: "
										+ distdestMBean.getObjectName()
										+ " is not set! Dropping it from list..");
						continue;
					}
					nameList.add(distdestMBean.getJNDIName());
				}
			}
			Collections.sort(nameList);
			return (String[]) nameList.toArray(new String[nameList.size()]);
		} catch (NamingException ex) {
			// return nothing if the admin home can't be looked up
			return new String[0];
		}
	}
}
