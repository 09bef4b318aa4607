/*
 * Gives access to one session's view of the config store: its data directories, file manager,
 * dependency and hierarchy maps, resource metadata and data, existence checks, ref queries and
 * per-context user properties.
 */
package com.bea.wli.config;

import com.bea.wli.config.access.ResourceAccess;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.impl.ProjectHierarchy;
import com.bea.wli.config.component.impl.ReferenceMap;
import com.bea.wli.config.mbeans.ConfigMBean;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.resource.Metadata;
import com.bea.wli.config.resource.ResourceQuery;
import com.bea.wli.config.transaction.TransactionalFileManager;

import java.io.File;
import java.util.Set;

public interface ConfigContext {
	String getSession();
	ConfigService getConfigService();
	
	File getDataRoot();
	File getBinaryDataRoot();

	void setUserProperty(String name, Object value);
	Object getUserProperty(String name);

	TransactionalFileManager getFileManager();
	ConfigMBean getConfigMBean();
	
	ReferenceMap getReferenceMap();
	ReferenceMap getParentChildMap();
	ReferenceMap getCombinedDependencyGraph();
	ProjectHierarchy getHierarchy();

	/**
	 * The metadata, data and diagnostics lookups declare NotFoundException, while the exists and
	 * getRefs methods declare no checked exception, so callers can test for a ref before reading
	 * it.
	 */
	Metadata getMetadata(Ref ref) throws NotFoundException;
	Object getResourceData(Ref ref,boolean forModify) throws NotFoundException;
	boolean exists(ResourceAccess.VersionedRef ref);
	boolean exists(Ref ref);

	Set<Ref> getRefs(String type);
	Set<Ref> getRefs(ResourceQuery query);
	Set<Ref> getRefs(String relation,String basePath,Object object);
	
	Diagnostics getDiagnostics(Ref ref) throws NotFoundException;
}
