/*
 * Exposes bulk import of resources as a management bean bound to one config session. A caller
 * first creates a staging repository, either from absolute URIs with type ids or from zip bytes
 * with an extension map, and gets back its metadata. The caller then imports chosen refs from that
 * repository by id, or cancels it. Repositories are stored and looked up through Constants
 * together with the current config service. Each operation runs between enterSession and
 * leaveSession, with leaveSession in finally so the session is left even when an exception is
 * thrown.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.common.UserException;
import com.bea.wli.sb.resources.ResourceConstants;
import com.bea.wli.sb.resources.ResourceException;
import com.bea.wli.sb.resources.bulk.BulkResourceRegistry;
import com.bea.wli.sb.resources.bulk.Constants;
import com.bea.wli.sb.resources.bulk.IBulkRepository;
import com.bea.wli.sb.resources.bulk.Repository;
import com.bea.wli.sb.resources.bulk.UrlBulkRepository;
import com.bea.wli.sb.resources.bulk.ZipBulkRepository;
import com.bea.wli.sb.resources.management.ResourceMBean;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

public class BulkResourceConfiguration extends ResourceMBean implements BulkResourceConfigurationMBean
{        
    public BulkResourceConfiguration(String session)
    {
        // NAME and TYPE come from the MBean interface; the session string names the config session
        // this bean works in.
        super(NAME, TYPE, session);
    }

    ////////////////////////////////////////////////////////////////////////////
	// Repository
	////////////////////////////////////////////////////////////////////////////
	
    @Override
	public Repository createRepository(Ref folder, URI[] uris, String[] types, String[] names)
        throws UserException 
    {
        // Arguments are checked before entering the session, so invalid input throws
        // IllegalArgumentException without touching the session.
        checkArguments(folder, uris, types, names);
        enterSession();
        try {
        		IBulkRepository rep = new UrlBulkRepository(getConfigService(), folder, uris, types, names, false);
        		Constants.addRepository(rep, getConfigService());
        		return rep.getMetadata();
        } finally {
        		leaveSession();
        }
	}

	/**
	 * The folder must be a non-null folder or project ref, and uris and types must be non-null and
	 * of equal length. names may be null but otherwise must match that length. Each URI must be
	 * non-null and absolute, and each type id must be registered in BulkResourceRegistry. For
	 * example, two URIs with two types and three names are rejected, and so is a relative URI such
	 * as a/b.xsd.
	 */
	private void checkArguments(Ref folder, URI[] uris, String[] types, String[] names) throws IllegalArgumentException {
		if (folder == null || (!folder.isFolderRef() && !folder.isProjectRef())) {
			throw new IllegalArgumentException();
		}
		if (uris == null || types == null) {
			throw new IllegalArgumentException();
		}
		if (uris.length != types.length || (names != null && names.length != uris.length)) {
			throw new IllegalArgumentException();
		}
		for (URI uri : uris) {
			if (uri == null || !uri.isAbsolute())
				throw new IllegalArgumentException();
		}
		for (String typeId : types) {
			if (BulkResourceRegistry.getBulkResource(typeId) == null)
				throw new IllegalArgumentException();
		}
	}

	@Override
	public Repository createRepository(Ref folder, byte[] zipcontent,
			Map<String, String> extensions) throws UserException
	{
		checkArguments(folder, zipcontent, extensions);
		// Keys are lower-cased with the ResourceConstants locale, so XSD and xsd collapse into one
		// key. When both occur, the value met later in the caller map's iteration order wins.
		extensions = checkExtensions(extensions);
		enterSession();
        try {
        		IBulkRepository rep = new ZipBulkRepository(getConfigService(), folder, zipcontent, extensions, false);
        		Constants.addRepository(rep, getConfigService());
        		return rep.getMetadata();
        } catch (ResourceException re) {
        		// A ResourceException from the zip repository is rewrapped as a UserException that
        		// keeps its message and cause; the URI overload has no such catch.
        		throw new UserException(re.getMessage(), re);
        } finally {
        		leaveSession();
        }
	}

	private void checkArguments(Ref folder, byte[] zipcontent, Map<String, String> extMap) throws IllegalArgumentException {
		if (folder == null || (!folder.isFolderRef() && !folder.isProjectRef())) {
			throw new IllegalArgumentException();
		}
		if (zipcontent == null || extMap == null) {
			throw new IllegalArgumentException();
		}
	}
	
	private Map<String, String> checkExtensions(Map<String, String> extMap) {
		Map<String, String> newMap = new HashMap<String, String>();
		for (String key : extMap.keySet()) {
			newMap.put(key.toLowerCase(ResourceConstants.getLocale()), extMap.get(key));
		}
		return newMap;
	}

	@Override
	public Diagnostics[] importRepository(String id, Ref[] refs) throws NotFoundException, UserException {
        enterSession();
        try {
        		IBulkRepository rep = Constants.getRepository(id, getConfigService());
        		if (rep == null) {
        			// An unknown or already removed id produces a NotFoundException with a
        			// localized message.
        			String msg = Constants.NOT_FOUND.get(Constants.getLocale(), new Object[] {id});
        			throw new NotFoundException(msg);
        		}
        		Diagnostics[] diagnostics = rep.importRepository(refs);
        		// Removal happens only after the import returns; if the import throws, the
        		// repository stays registered and can be retried or cancelled.
        		Constants.removeRepository(id, getConfigService());
        		return diagnostics;
        } catch (NotFoundException nfe) {
        		throw nfe;
        } catch (UserException ue) {
        		throw ue;        		
        } catch (Exception e) {
        		throw new UserException(e.getMessage(), e);
        } finally {
        		leaveSession();
        }
	}
        
    /**
     * Drops a staged repository by id without importing anything.
     */
    public void cancelImport(String id) {
        enterSession();
        try {
        		Constants.removeRepository(id, getConfigService());
        } finally {
        		leaveSession();
        }
    }

}
