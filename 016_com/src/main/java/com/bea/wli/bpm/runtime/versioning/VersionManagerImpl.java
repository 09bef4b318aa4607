package com.bea.wli.bpm.runtime.versioning;

import com.bea.wli.bpm.runtime.versioning.config.VersionsComponent;
import com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup;
import com.bea.wli.bpm.runtime.versioning.config.VersionsDocument;
import com.bea.wli.core.i18n.CoreBpmLogger;
import com.bea.wli.management.MBeanHelper;
import com.bea.wli.management.configfile.ConfigException;
import com.bea.wli.management.configfile.ConfigFile;
import com.bea.wli.management.configfile.ConfigFileChangeListener;
import com.bea.wli.management.configfile.ConfigFileManager;
import com.bea.wli.management.configuration.VersioningConfigurationMBean;
import com.bea.wlw.runtime.core.config.ComponentGroupType;
import com.bea.wlw.runtime.core.config.ComponentType;
import com.bea.wlw.runtime.core.config.WlwConfigDocument;
import com.bea.wlw.runtime.core.util.InternalLogger;
import org.apache.xmlbeans.XmlOptions;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import weblogic.jws.util.Logger;
import weblogic.management.Admin;
import weblogic.management.MBeanHome;

/* LifeCycle methods(file updates) of versionManager bean. In general, all actions
 * on the configuration file should be conducted through methods here */
public final class VersionManagerImpl
	implements ConfigFileChangeListener, VersionManager
{
	/**
	 * The configuration file name: "versions.xml"
	 */
	public final static String _configFileName = "versions.xml";

	private ConfigFile _configFile;

	private VersionsDocument _configDocument;

	private final static String _xmlDefaultConfigString = "<versions xmlns=\"http://www.bea.com/wli/bpm/runtime/versioning/config\"/>";

	private boolean _enabled = true;

	/**
	 * Logger for this class
	 */
	private static final Logger _log = new InternalLogger(
			VersionManagerImpl.class.getName());

	/**
	 * Private constructor
	 */
	private VersionManagerImpl()
	{
	}

	// Update the loaded versions configuration after updating the configure file
	public synchronized void onConfigFileUpdate(java.io.InputStream in)
	{
		try
		{
			_log.debug("Updating config file");

			// Parsing into a local first means a failing stream leaves the previous document in
			// place. The failure is logged only at debug level.
			VersionsDocument newDoc = VersionsDocument.Factory.parse(in);
			this._configDocument = newDoc;
		}
		catch (Exception e)
		{
			if (_log.isDebugEnabled())
				_log.debug(
						"Failed to refresh the versioning configuration upon onConfigFileUpdate() call",
						e);
		}
	}

	/**
	 * Initialize this version manager implementor.
	 * 
	 * @return	A new(initialized) version manager object.
	 * @throws	VersionException	when initialization fails.
	 */
	public static synchronized VersionManager init()
			throws VersionException
	{
		if (_log.isDebugEnabled())
			_log.debug("Initializing version manager Implementor");
		
		VersionManagerImpl helper = new VersionManagerImpl();
		ConfigFileManager configFileManager = ConfigFileManager
				.getInstance();

		ConfigFile configFile;
		if (! configFileManager.configFileExists(_configFileName))
		{
			// Version config file not found
			if (! MBeanHelper.isPrimaryOrLocalAdminServer())
			{
				// If Managed, we should NOT create one
				CoreBpmLogger.logManagedConfigVersionWarning();
				
				// On a managed server the manager is returned with no config file, no document and
				// no change listener. Every method that asserts a non-null _configDocument or
				// _configFile relies on not running in that state.
				configFile = null;
			}
			else
			{
				// If Admin server or local host, then create one
				CoreBpmLogger.logNewConfigVersionInfo(_configFileName);
	
				// Seeds a new file with an empty versions root in the config namespace, so the
				// parse below yields a Versions element with no groups.
				InputStream initialContents = new ByteArrayInputStream(
						_xmlDefaultConfigString.getBytes());
				try
				{
					configFile = configFileManager.createConfigFile(
							_configFileName, initialContents);
				}
				catch (ConfigException e)
				{
					throw new VersionException(CoreBpmLogger
							.getCreateConfigVersionEx(_configFileName, e
									.getMessage()), e);
				}
			}
		}
		else
		{
			// Version config file already exists, then load document
			
			try
			{
				configFile = configFileManager.getConfigFile(_configFileName);
			}
			catch (ConfigException e)
			{
				throw new VersionException(CoreBpmLogger
						.getNoConfigVersionEx(_configFileName, e
								.getMessage()), e);
			}
		}
		
		helper._configFile = configFile;
		
		if (null == configFile)
		{
			// No config file(Running with managed server)
			return helper;
		}
		else
		{
			// Has config file(Running with Admin server or local host
			
			VersionsDocument configDocument;
			try
			{
				configDocument = VersionsDocument.Factory.parse(
						configFile.getInputStream());
			}
			catch (Exception ex)
			{
				throw new VersionException(CoreBpmLogger
						.getLoadConfigVersionEx(
								configFile.getFile().toString(),
								ex.getMessage()), ex);
			}
			
			helper._configDocument = configDocument;
			// The listener is registered only after the initial parse succeeded, so update
			// callbacks only reach a manager that already holds a document.
			configFile.registerChangeListener(helper);
		}

		return helper;
	}

	/**
	 * Cleans up any stale deployment information, after all versioning mbeans
	 * have been created.
	 */
	public synchronized void initAfter()
			throws VersionException
	{
		// Requires init() to have loaded a document, which happens only on the primary or local
		// admin server.
		assert (null != _configDocument);
		
		if (_log.isDebugEnabled())
			_log.debug("After initialization of version manager implementor");
		
		/* Now we need to reconcile the set of groups listed in the config
		 * file to the set of versioning mbeans. */
		VersionsDocument.Versions versions = _configDocument.getVersions();
		assert (null != versions);

		VersionsComponentGroup[] xgrps = versions.getComponentGroupArray();
		int idx = 0;
		int len = xgrps.length;

		final MBeanHome home = Admin.getInstance().getAdminMBeanHome();

		Set s = home.getMBeansByType("VersioningConfiguration");

		Iterator it = s.iterator();
		Set beanGroups = new HashSet();

		/* Build the set of groups for which there are
		 * versioning mbeans. */
		while (it.hasNext())
		{
			// Collects the group of every VersioningConfiguration MBean in the admin home. Any
			// group in the file that is not in this set is treated as undeployed and dropped
			// below.
			beanGroups.add(
					((VersioningConfigurationMBean)it.next()).getGroup());
		}

		while (idx < len)
		{
			VersionsComponentGroup xgrp = xgrps[idx];

			/* For each group listed in the version file, see if there 
			 * was a versioning mbean still matching our desired state.
			 * If not, the component group is stale and can be removed
			 * from our config file. */
			if (beanGroups.contains(xgrp.getURI()))
			{
				/* The particular group listed in our version file
				 * still has a corresponding mbean. Keep it. */
				idx++;
			}
			else
			{
				/* An mbean didn't exist to match the group in the
				 * config file. Make sure the group is eliminated from our
				 * versions file. */
				if (_log.isDebugEnabled())
				{
					_log.debug("Removing undeployed group "
							+ xgrp.getURI()
							 + " from versioning configuration");
				}

				// Removing a group shifts every later entry down by one, and the array held in
				// xgrps does not reflect that. So the array is fetched again and the scan restarts
				// at index 0, and groups already kept are simply checked again.
				versions.removeComponentGroup(idx);
				xgrps = versions.getComponentGroupArray();

				/* Check once again if we are done processing the config file. */ 
				if (null == xgrps)
				{
					len = 0;
				}
				else
				{
					idx = 0;
					len = xgrps.length;
				}
			}
		}

		// Written back even when no group was removed.
		saveToDisk();
	}

	/**
	 * Merges updated versioning info provided via a wlw-config.xml
	 * file into the versions.xml file we manage internally.
	 */
	void mergeWlwConfig(
			String webApp,
			WlwConfigDocument.WlwConfig wlwConfig)
	{
		assert (null != _configDocument);

		/* Extract the versions configuration information from our
		 * config file. */
		VersionsDocument.Versions vers = _configDocument.getVersions();

		assert (null != vers);

		if (null != wlwConfig)
		{
			if (_log.isDebugEnabled())
			{
				_log.debug("Merging against wlw-config.xml "
						 + wlwConfig.xmlText());
			}

			/* First, check to see if the current wlw-config file can
			 * be merged into the current versions file. */
			ComponentGroupType[] wlwGroups =
				wlwConfig.getComponentGroupArray();

			for (int i = 0; i < wlwGroups.length; i++)
			{
				ComponentGroupType wlwGroup = wlwGroups[i];
				String uri = VersionUtils.buildContextURI(
						webApp,
						wlwGroup.getURI());

				/* See if the current component group specified by a wlw-config exists
				 * in our versions config file. If it doesn't exist yet, create it */
				VersionsComponentGroup group = (VersionsComponentGroup)
					VersionUtils.findComponentGroup(
						vers,
						uri);
	
				if (null == group)
				{
					group = vers.addNewComponentGroup();
					group.setURI(uri);
	
					if (_log.isDebugEnabled())
					{
						_log.debug("Adding new group " + group.getURI());
					}
				}
				
				// A failed merge is only logged. The group, possibly just created above, stays in
				// the document, and the remaining groups are still merged.
				try
				{
					mergeGroupConfig(webApp, group, wlwGroup);
				}
				catch (VersionException e)
				{
					// Log the failure and continue with the remaining groups.
					CoreBpmLogger.logGroupMergeVersionError(
							group.getURI());
				}
			}
		}

		/* At this point our versions file contains at least every group specified by the
		 * input wlw-config. Now clean up any component groups and associated components which
		 * were deleted as part of the wlw-config change. */
		VersionsComponentGroup[] groups = vers.getComponentGroupArray();

		if (null == groups)
		{
			return;
		}

		int idx = 0;
		int len = groups.length;

		while (idx < len)
		{
			VersionsComponentGroup group = groups[idx];

			/* First, make sure that the current component group came from the
			 * application which is currently being merge into our versions file */
			final String grpURI = group.getURI();

			// Group URIs in the file carry the application's context. Only groups under webApp
			// take part in this cleanup, and the wlw-config is searched by their relative URI.
			if (! VersionUtils.hasContextRoot(grpURI, webApp))
			{
				/* If we get here, then the groupURI doesn't even belong to
				 * the current application being processed */
				idx++;
				continue;
			}

			String uri = VersionUtils.extractRelativeURI(
					webApp, grpURI);

			/* At this point, we know the current group in our versions file
			 * was deployed from the current app. Now check to see if the group
			 * still exists inside the current wlw-config file. If it doesn't, then
			 * we should remove it, because it likely means that a previous group
			 * was removed entirely from the application. */
			ComponentGroupType wlwGroup = null;
			
			// When wlwConfig is null, wlwGroup stays null for every group of this application, so
			// all groups under webApp are removed. Groups of other applications are left
			// untouched.
			if (null != wlwConfig)
			{
				wlwGroup = (ComponentGroupType)
					VersionUtils.findComponentGroup(
						wlwConfig,
						uri);
			}

			if (null == wlwGroup)
			{
				if (_log.isDebugEnabled())
				{
					_log.debug("Removing group: " + group.getURI());
				}

				// Restarting at 0 after each removal keeps idx valid against the refetched array.
				// Groups of other applications are skipped again on the next pass.
				vers.removeComponentGroup(idx);
				idx = 0;
				groups = vers.getComponentGroupArray();

				if (null != groups)
				{
					len = groups.length;
					continue;
				}

				len = 0;
				continue;
			}

			idx++;
		}
	}

	/**
	 * Adds in any necessary components and component groups as necessary
	 * as part of merging with the wlw-config file.
	 */
	private static void mergeGroupConfig(
			String webAppName,
			VersionsComponentGroup group,
			ComponentGroupType wlwGroup)
		throws VersionException
	{
		assert (null != webAppName);
		assert (null != group);
		assert (null != wlwGroup);

		ComponentType[] wlwComps = wlwGroup.getComponentArray();
		VersionsComponent currActive = null;
		VersionsComponent newInterface = null;

		for (int i = 0; i < wlwComps.length; i++)
		{
			ComponentType wlwComp = wlwComps[i];
			// Components are stored with the webApp context prefixed. The cleanup loop below
			// strips it again with extractRelativeURI before looking them up in the wlw-config.
			String uri = VersionUtils.buildContextURI(
					webAppName,
					wlwComp.getURI());

			/* See if we can find a matching component for the current component
			 * specified in the wlw-config. If we can't, create the component in
			 * the versions file */
			VersionsComponent comp =
				(VersionsComponent)VersionUtils.findComponent(group, uri);

			if (null == comp)
			{
				comp = group.addNewComponent();
				comp.setURI(uri);

				if (_log.isDebugEnabled())
				{
					_log.debug("Adding new component " + uri + " in group "
							 + group.getURI());
				}
			}
			else if (comp.getEnabled())
			{
				/* Yes, the current interface maybe remained the same */
				currActive = comp;
			}

			if (wlwComp.getDefault())
			{
				/* Yes, the new interface is explicitly changed */
				group.setDefaultURI(comp.getURI());

				if (null != newInterface)
				{
					throw new VersionException(
							CoreBpmLogger.getMultipleDefaultComponentVersionEx(
									group.getURI()));
				}

				newInterface = comp;
			}
		}

		// Exactly one component must be marked default: none throws here, and two threw inside the
		// loop. Either exception is caught in mergeWlwConfig, which logs it and goes on. The
		// changes already made to this group stay in the document.
		if (null == newInterface)
		{
			throw new VersionException(
					CoreBpmLogger.getNoDefaultComponentVersionEx(
							group.getURI()));
		}

		/* At this point we know that at least 1 component exists in the component group.
		 * Now we need to go through all of the components currently within the group
		 * of our versions file, to see which ones exist in the current wlw-config.
		 * If a component in our versions file is missing in the wlw-config, then
		 * it should be removed from our versions file. */
		VersionsComponent[] comps = group.getComponentArray();

		int idx = 0;
		int len = comps.length;

		while (idx < len)
		{
			VersionsComponent comp = comps[idx];
			/* Look up the component specified in our versions file in
			 * the current wlw-config.xml. */
			String uri = VersionUtils.extractRelativeURI(
					webAppName,
					comp.getURI());
			ComponentType wlwComp = (ComponentType)
				VersionUtils.findComponent(wlwGroup, uri);

			if (null == wlwComp)
			{
				/* At this point, the once existing component in the versions file
				 * is not referenced in the wlw-config. This could be because the
				 * component has legitimately been removed from the group in the next
				 * wlw-config, or it could have just been renamed. */
				if (_log.isDebugEnabled())
				{
					_log.debug("Removing component " + comp.getURI() + " from group "
							 + group.getURI());
				}

				// As in the group loops, a removal makes the old array disagree with the indices
				// in the document. So the component array is fetched again and the scan restarts
				// at 0.
				group.removeComponent(idx);
				idx = 0;
				comps = group.getComponentArray();

				if (null == comps)
				{
					len = 0;
					continue;
				}
				else
				{
					len = comps.length;
					continue;
				}
			}
			else
			{
				if (comp.getEnabled())
				{
					/* We've determined the current active before potentially
					 * removing components. Notice this code is after the above
					 * delete check for the component. */
					currActive = comp;
				}
			}

			idx++;
		}

		// A component recorded in the first loop exists in the wlw-config and so is never removed
		// in the loop above. currActive is therefore non-null only when an enabled component
		// survives the merge. When none does, the single default component is enabled.
		if (null == currActive)
		{
			/* Active could be deleted in the next config file, set the
			 * new interface as the current active */
			newInterface.setEnabled(true);
		}

		VersionConfigDirector.validateGroup(group);
	}

	/**
	 * Set the versioning manager to enabled or disabled
	 * 
	 * @param b
	 *            true: enable the version manager. false: disable the version
	 *            manager
	 */
	public synchronized void setEnabled(boolean b)
	{
		_enabled = b;
	}

	/**
	 * Check if the versioning manager is enabled or disabled
	 * 
	 * @return true: enabled. false: disabled
	 */
	public synchronized boolean isEnabled()
	{
		return _enabled;
	}

	/**
	 * Given a public interface statically versioned URI, return the actively
	 * versioned URI bound to it.
	 * 
	 * @param uriStr : The public interface URI.
	 * 
	 * @return : The actively versioned URI bound to the public interface URI,
	 *         or null if the group is unknown.
	 * 
	 * @exception VersionException
	 *                : If no active URI binding is found.
	 */
	public synchronized String getActiveVersion(String uriStr)
			throws VersionException
	{
		VersionsComponentGroup group = getGroupByURI(uriStr);

		// An unknown group returns null, but a known group with no active component throws, so
		// callers must handle both outcomes.
		if (null == group)
		{
			return null;
		}

		VersionsComponent comp = VersionConfigDirector
				.findActiveComponent(group);

		if (null == comp)
		{
			throw new VersionException(
					CoreBpmLogger.getNoCurrentActiveVersionEx(uriStr));
		}

		return comp.getURI();
	}

	/**
	 * Get the versions component by versions component group and versions
	 * component URI
	 * 
	 * @param publicURI
	 *            The versions component group URI
	 * @param activeURI
	 *            The the versions component URI
	 * @return
	 */
	private VersionsComponent getComponentByURI(String publicURI,
			String activeURI)
	{
		assert (null != _configDocument);

		VersionsDocument.Versions versions = _configDocument.getVersions();
		if (null == versions)
		{
			return null;
		}

		VersionsComponentGroup group = (VersionsComponentGroup) VersionUtils.findComponentGroup(
				versions, publicURI);

		if (null == group)
		{
			return null;
		}

		return (VersionsComponent) VersionUtils.findComponent(group,
				activeURI);
	}

	/**
	 * Get the versions component group by versions component group URI
	 * 
	 * @param publicURI
	 *            The versions component group URI
	 * @return
	 */
	private VersionsComponentGroup getGroupByURI(String publicURI)
	{
		assert (null != _configDocument);

		VersionsDocument.Versions versions = _configDocument.getVersions();

		if (null == versions)
		{
			return null;
		}

		return (VersionsComponentGroup) VersionUtils.findComponentGroup(versions, publicURI);
	}

	/**
	 * Get all versions component group URIs.
	 * 
	 * @return : All component groups URIs in the version configuration file.
	 */
	public synchronized String[] getGroupURIs()
	{
		assert (null != _configDocument);

		VersionsDocument.Versions versions = _configDocument.getVersions();

		if (null == versions)
		{
			// Returns null when the document has no versions element, and an empty array when it
			// has one with no groups.
			return null;
		}

		VersionsComponentGroup[] groups = versions.getComponentGroupArray();
		String[] groupUris = new String[groups.length];

		for (int i = 0; i < groups.length; i++)
		{
			groupUris[i] = new String(groups[i].getURI());
		}

		return groupUris;
	}

	/**
	 * Get versions component URIs for a versioning component group.
	 * 
	 * @param groupUri
	 *            : A versions component group URI.
	 * @return : An array of versioning component's URIs related to a given
	 *         group URI
	 */
	public synchronized String[] getComponentURIs(String groupUri)
	{
		VersionsComponentGroup group = getGroupByURI(groupUri);

		if (null == group)
		{
			return null;
		}

		VersionsComponent[] comps = group.getComponentArray();
		String[] compUris = new String[comps.length];

		for (int i = 0; i < comps.length; i++)
		{
			compUris[i] = new String(comps[i].getURI());
		}
		return compUris;
	}

	/**
	 * Get default versioning component URI for a versioning group
	 * 
	 * @param groupUri
	 *            : A versioning component group URI
	 * 
	 * @return : The default component URI for the given group URI
	 */
	public synchronized String getDefaultURI(String groupUri)
	{
		VersionsComponentGroup group = getGroupByURI(groupUri);

		if (null == group)
		{
			return null;
		}

		return group.getDefaultURI();
	}

	/**
	 * Find the versioning group by a versioning group URI if it exists
	 * 
	 * @param groupUri
	 *            : A given group URI
	 * 
	 * @return A VersionGroup object by specifying the URI or null the group
	 *         doesn't exist in the version configuration file
	 */
	public synchronized VersionManager.VersionGroup findGroup(String groupUri)
	{
		VersionsComponentGroup group = getGroupByURI(groupUri);

		if (null == group)
		{
			return null;
		}

		VersionGroupImpl vgroup = new VersionGroupImpl(group);

		return vgroup;
	}

	/**
	 * Find the versioning component by a versioning component URI if it exists
	 * 
	 * @param componentUri
	 *            : A given versioning component URI
	 * 
	 * @return A VersionComponent object by specifying the URI or null the
	 *         component doesn't exist in the version configuration file
	 */
	public synchronized VersionManager.VersionComponent findComponent(
			String componentUri)
	{
		assert (null != _configDocument);
		VersionsDocument.Versions versions = _configDocument.getVersions();

		if (null == versions)
		{
			return null;
		}

		VersionsComponentGroup[] groups = versions.getComponentGroupArray();
		String groupURI = null;
		VersionsComponent comp = null;

		for (int i = 0; i < groups.length; i++)
		{
			VersionsComponentGroup group = groups[i];

			comp = (VersionsComponent) VersionUtils.findComponent(group, componentUri);

			if (null != comp)
			{
				groupURI = group.getURI();

				break;
			}
		}

		// The first group containing the URI wins. If several groups hold the same component URI,
		// the later ones are never reported.
		if (null == groupURI)
		{
			return null;
		}

		return new VersionComponentImpl(comp, groupURI);
	}

	/**
	 * Find the versioning component by a versioning group URI and a versioning
	 * component URI if it exists
	 * 
	 * @param groupUri:
	 *            Versioning group URI
	 * @param componentUri:
	 *            Versioning component URI
	 * 
	 * @return A VersionComponent object by specifying the URI or null the
	 *         component doesn't exist in the version configuration file
	 */
	public synchronized VersionManager.VersionComponent findComponent(
			String groupUri, String componentUri)
	{
		VersionsComponent comp = getComponentByURI(groupUri, componentUri);

		if (null == comp)
		{
			return null;
		}

		return new VersionComponentImpl(comp, groupUri);
	}

	/**
	 * Set/update the binding status between a public interface URI and an
	 * actively-versioned URI.
	 * 
	 * @param pubURI
	 *            : The public interface URI.
	 * @param actURI
	 *            : The actively versioned interface URI.
	 * 
	 * @param active
	 *            : If true, this URI will be active.
	 * 
	 * @param activationTime
	 *            : The time when the bindings between the public URI and the
	 *            version N URI are activated.
	 * 
	 * @param canCreate
	 *            : If true, a missing group or component is created;
	 *            otherwise a VersionException is thrown.
	 */
	public synchronized void set(String pubURI, String actURI,
			boolean active, long activationTime, boolean canCreate)
			throws VersionException
	{
		// The five-argument form stores -1 as the deactivation time.
		this.set(pubURI, actURI, active, activationTime, -1l, canCreate);
	}

	public synchronized void set(String pubURI, String actURI,
			boolean active, long activationTime, long deactivationTime,
			boolean canCreate) throws VersionException
	{
		assert (null != pubURI);
		assert (null != actURI);
		assert (null != _configDocument);

		if (_log.isDebugEnabled())
		{
			_log.debug("In file update: binding " + pubURI
					+ " <-> " + actURI
					+ ", active: " + active
					+ " activation time : " + activationTime
					+ ", deactivation time: " + deactivationTime);
		}

		
		/* Extract the versions configuration information from our
		 * config file. */
		VersionsDocument.Versions versions = _configDocument.getVersions();

		// Creates the root element when it is absent, so the first binding can still be stored.
		if (null == versions)
		{
			// Create a versions element
			versions = _configDocument.addNewVersions();
		}

		assert (null != versions);

		/* Find the group for the public URI, creating it if allowed. */
		VersionsComponentGroup compGroup = (VersionsComponentGroup) VersionUtils.findComponentGroup(
				versions, pubURI);

		VersionsComponent comp = null;

		// A missing group leaves comp null, so a newly created group always gets a new component
		// too. With canCreate false, a missing component reports the same unknown-group error as a
		// missing group.
		if (null == compGroup)
		{
			if (! canCreate)
				throw new VersionException(
						CoreBpmLogger.getUnknownGroupVersionEx(pubURI));

			if (_log.isDebugEnabled())
			{
				_log.debug("In file update: adding new group " + pubURI);
			}

			compGroup = versions.addNewComponentGroup();
			compGroup.setURI(pubURI);
		}
		else
		{
			comp = (VersionsComponent) VersionUtils.findComponent(compGroup, actURI);
		}

		assert (null != compGroup);
		
		if (null == comp)
		{
			if (! canCreate)
				throw new VersionException(
						CoreBpmLogger.getUnknownGroupVersionEx(pubURI));

			if (_log.isDebugEnabled())
			{
				_log.debug("In file update: " + "adding new component "
						+ actURI + " in group " + pubURI);
			}

			comp = compGroup.addNewComponent();
			comp.setURI(actURI);
		}

		assert (null != comp);

		// Both an existing and a newly created component get all three fields overwritten.
		comp.setEnabled(active);
		comp.setActivationTime(activationTime);
		comp.setDeactivationTime(deactivationTime);
		
		// Every binding change is written through to the file at once. This requires _configFile,
		// which a managed server does not have.
		this.saveToDisk();
	}

	synchronized void saveToDisk()
			throws VersionException
	{
		assert (null != _configDocument);
		assert (null != _configFile);

		// The file is written pretty-printed with a four-space indent.
		XmlOptions options = new XmlOptions();
		options.put(XmlOptions.SAVE_PRETTY_PRINT);
		options.put(XmlOptions.SAVE_PRETTY_PRINT_INDENT, 4);

		try
		{
			_configFile
					.write(_configDocument.newInputStream(options));
		}
		catch (ConfigException e)
		{
			throw new VersionException(CoreBpmLogger.getSaveConfigVersionEx(
					_configFile.getFile().toString(), e.getMessage()), e);
		}
	}

	/**
	 * A generic versioning group implementor class
	 */
	public static class VersionGroupImpl
			implements VersionManager.VersionGroup
	{
		private VersionsComponentGroup _xGroup;

		/**
		 * Get the group's URI
		 * 
		 * @return The group's URI
		 */
		public String getURI()
		{
			// Locks the XmlBean node, not the manager, so these reads are not serialized with the
			// manager's synchronized methods.
			synchronized (_xGroup)
			{
				return new String(_xGroup.getURI());
			}
		}

		/**
		 * Get the group's default component URI
		 * 
		 * @return The group's default component URI
		 */
		public String getDefaultURI()
		{
			synchronized (_xGroup)
			{
				String defaultURI = _xGroup.getDefaultURI();
				return (null == defaultURI) ? null : new String(defaultURI);
			}
		}

		/**
		 * Get a list of components within the group
		 * 
		 * @return A list components
		 */
		public VersionManager.VersionComponent[] getComponent()
		{
			final String groupURI;
			
			{
				// The group URI is read under its own acquisition of the same _xGroup monitor,
				// before the array is read under the second one.
				groupURI = this.getURI();
			}
			
			synchronized (_xGroup)
			{
				VersionsComponent[] comps = _xGroup.getComponentArray();
				VersionManager.VersionComponent[] vcomps =
						new VersionManager.VersionComponent[comps.length];

				for (int i = 0; i < comps.length; i++)
				{
					// Each wrapper keeps a reference to the document's component node, so later
					// changes to the document show through it.
					vcomps[i] = new VersionComponentImpl(comps[i], groupURI);
				}

				return vcomps;
			}
		}

		VersionGroupImpl(VersionsComponentGroup group)
		{
			assert (null != group);
			_xGroup = group;
		}
	}

	/**
	 * A generic versioning component implementor class
	 */
	public static class VersionComponentImpl
			implements VersionManager.VersionComponent
	{
		private VersionsComponent _xComponent;
		private String _publicUri;

		/**
		 * Get the component's URI
		 * 
		 * @return The component's URI
		 */
		public String getURI()
		{
			synchronized (_xComponent)
			{
				return new String(_xComponent.getURI());
			}
		}

		public String getPublicURI()
		{
			return _publicUri;
		}

		/**
		 * Get the component's activation time.
		 * 
		 * @return The component's activation time.
		 */
		public long getActivationTime()
		{
			synchronized (_xComponent)
			{
				return _xComponent.getActivationTime();
			}
		}

		/**
		 * Get the component's deactivation time.
		 * 
		 * @return The component's deactivation time.
		 */
		public long getDeactivationTime()
		{
			synchronized (_xComponent)
			{
				return _xComponent.getDeactivationTime();
			}
		}

		/**
		 * Return the component's enabled status.
		 * 
		 * @return The component's enabled status
		 */
		public boolean isEnabled()
		{
			synchronized (_xComponent)
			{
				return _xComponent.getEnabled();
			}
		}

		VersionComponentImpl(VersionsComponent comp, String publicUri)
		{
			assert (null != comp);
			// Holds the document node itself. Every getter except getPublicURI reads it live under
			// the node's lock.
			_xComponent = comp;
			_publicUri = publicUri;
		}
	}
}
