/*
 * Keeps an in-memory map from channel name to the principal that messages on that channel are
 * dispatched as, backed by the XML config file MB_DispatchConfig.xml held by ConfigFileManager.
 * The constructor creates or loads that file, parses it into _doc, registers for change callbacks
 * and fills the map. Lookups turn a principal name into an AuthenticatedSubject by impersonation
 * and cache the result per principal. Writes edit _doc, persist it, then update the map. Every
 * method that touches _doc or the maps is synchronized on this instance.
 */
package com.bea.wli.broker;

import com.bea.wli.broker.config.DispatchAsConfigDocument;
import com.bea.wli.broker.config.DispatchAsConfigDocument.DispatchAsConfig;
import com.bea.wli.management.configfile.ConfigException;
import com.bea.wli.management.configfile.ConfigFile;
import com.bea.wli.management.configfile.ConfigFileChangeListener;
import com.bea.wli.management.configfile.ConfigFileManager;
import com.bea.wli.security.SecurityException;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;
import org.apache.xmlbeans.XmlOptions;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.security.auth.login.LoginException;

import weblogic.management.ManagementException;
import weblogic.security.SubjectUtils;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrincipalAuthenticator;
import weblogic.security.service.SecurityService;

final class DispatchAsCache
    implements ConfigFileChangeListener
{
    private static final Logger _log = new InternalLogger(DispatchAsCache.class.getName());
    /**
     * Subject returned for any channel whose principal is null, without calling the authenticator.
     */
    private static final AuthenticatedSubject anonymous = SubjectUtils.getAnonymousSubject();

    private static final String DISPATCH_AS_CONFIG_FILE = "MB_DispatchConfig.xml";

    /**
     * Written when the file does not exist yet: an empty root element in the broker config
     * namespace, so the first parse yields zero channel entries.
     */
    private static final String EMPTY_DISPATCH_AS_CONFIG_FILE =
        "<DispatchAsConfig xmlns=\"http://www.bea.com/wli/broker/config\"/>";

    /**
     * Channel name to principal name; a null value means dispatch as anonymous. A channel missing
     * from the map also reads back as null, so it is treated the same way.
     */
    private final Map _channelToPrincipal = new HashMap();
    /**
     * Principal name to authenticated subject, filled lazily by getChannelDispatchAsSubject.
     * loadDispatchAsCache clears only the channel map, so after a reload a principal name already
     * seen reuses its cached subject.
     */
    private final Map _principalToSubject = new HashMap();
    private final PrincipalAuthenticator _pa;
    private ConfigFile _configFile;
    private DispatchAsConfigDocument _doc;

    /** Local helper class to map channel names to dispatch-as identities. */
    DispatchAsCache() {
    	// The authentication service is fetched once here and used only by authenticate.
    	_pa =
    	    (PrincipalAuthenticator) com.bea.wli.security.SecurityManager.getInstance().getService(
    	            SecurityService.ServiceType.AUTHENTICATION);

    	// Create the config file with empty contents if it does not exist yet.
    	ConfigFileManager cfm = ConfigFileManager.getInstance();
    	if(!cfm.configFileExists(DISPATCH_AS_CONFIG_FILE)) {
    	    if(_log.isDebugEnabled()) _log.debug("Config file " + DISPATCH_AS_CONFIG_FILE +
    	        " does not exist, will create one");
    	    InputStream initialContents =
                new ByteArrayInputStream(EMPTY_DISPATCH_AS_CONFIG_FILE.getBytes());
            try {
                _configFile =
                    cfm.createConfigFile(DISPATCH_AS_CONFIG_FILE, initialContents);
            } catch(ConfigException ce) {
                _log.error("Could not create config file: " + DISPATCH_AS_CONFIG_FILE, ce);
                throw new RuntimeException("Could not create config file: " + DISPATCH_AS_CONFIG_FILE, ce);
            }
    	} else {
            if(_log.isDebugEnabled()) _log.debug("Loading config file: " + DISPATCH_AS_CONFIG_FILE);
    	    try {
                _configFile = cfm.getConfigFile(DISPATCH_AS_CONFIG_FILE);
            } catch(ConfigException ce) {
                _log.error("Could not get config file: " + DISPATCH_AS_CONFIG_FILE, ce);
                throw new RuntimeException("Could not get config file: " + DISPATCH_AS_CONFIG_FILE, ce);
            }
    	}

        // Any failure reading, parsing or registering is rethrown as a RuntimeException, so
        // construction fails instead of leaving _doc null for later calls.
        try {
            InputStream is = _configFile.getInputStream();
            _doc = DispatchAsConfigDocument.Factory.parse(is);
            _configFile.registerChangeListener(this);
        }
        catch (Exception e) {
    		_log.error("Failed to parse config file: " + DISPATCH_AS_CONFIG_FILE, e);
    		throw new RuntimeException("Failed to parse config file: " + DISPATCH_AS_CONFIG_FILE, e);
    	}

        loadDispatchAsCache();
    }

    /** From ConfigFileChangeListener: reloads the cache from the updated file contents.
     */
    public synchronized void onConfigFileUpdate(InputStream input) {
        assert input != null;
    	DispatchAsConfigDocument newConfig;
		try {
			// On a parse failure the method returns early, so the previous _doc and channel map
			// stay in force.
			newConfig = DispatchAsConfigDocument.Factory.parse(input);
		} catch (Exception e) {
			_log.error("Failed to refresh the configuration information in response" +
			    " to onConfigFileUpdate() call.File: " + DISPATCH_AS_CONFIG_FILE, e);
			return;
		}
		// Reload dispatch-as cache
		_doc = newConfig;
		loadDispatchAsCache();
	}

    /**
     * Resolves the channel to a principal through the channel map, then to a subject through the
     * subject cache, impersonating only on a cache miss. A SecurityException from impersonation is
     * logged at debug level and rethrown.
     */
    synchronized AuthenticatedSubject getChannelDispatchAsSubject(String channel)
	    throws SecurityException {
        assert channel != null;
        if(_log.isDebugEnabled()) {
            _log.debug(new StringBuffer().append("+getChannelDispatchAsSubject [channel=").
                    append(channel).append("]").toString());
        }
    	AuthenticatedSubject dispatchAs = null;
        try {
            // Look up the channel's principal; null means anonymous or not configured.
            final String principal = getChannelDispatchAsPrincipal(channel);

            // Covers both a channel explicitly configured as anonymous and a channel with no entry
            // at all.
            if (principal == null) {
                dispatchAs = anonymous;
            } else {
                // Does the name map to an existing subject?
                dispatchAs = (AuthenticatedSubject) _principalToSubject.get(principal);

                if (dispatchAs == null) {
                    // Nope, have to call impersonateIdentity on the principal to authenticate
                    // the impersonated user.
                    try {
                        dispatchAs = authenticate(principal);
                    } catch (SecurityException e) {
                        if (_log.isDebugEnabled())
                            _log.debug("exception while authenticating dispatch-as principal [channel=" +
                            	channel + "; principal= " + principal + "]", e);
                        throw e;
                    }

                    // Only successful authentications are cached, so a principal that failed is
                    // tried again on the next call.
                    _principalToSubject.put(principal, dispatchAs);
                }
            }
            if (_log.isDebugEnabled()) {
                _log.debug(new StringBuffer().append("dispatch-as [channel=").append(channel).
                        append("; subject= ").append(dispatchAs).append("]").toString());
            }
            return dispatchAs;
        } finally {
            _log.debug("-getChannelDispatchAsSubject");
        }
    }

    /**
     * Returns null both for anonymous and for unconfigured channels. The empty string is never
     * stored in the map.
     */
    synchronized String getChannelDispatchAsPrincipal(String channel) {
        assert channel != null;
        String p = (String) _channelToPrincipal.get(channel);
        assert !"".equals(p); // We use null rather than "" -- "" means 'actual anonymous'.
        if(_log.isDebugEnabled()) {
            _log.debug(new StringBuffer().append("getChannelDispatchAsPrincipal [channel=").
                append(channel).append("]: ").append(p).toString());
        }
        return p;
    }

	/**
	 * Example: setChannelDispatchAsPrincipal("c", "") writes dispatchAs="" for channel c in the
	 * XML and stores null for c in the map. Both of those forms mean anonymous.
	 */
	public synchronized void setChannelDispatchAsPrincipal(String channel, String principal)
			throws ManagementException {
        assert channel != null;
        // Use null as the internal way to say 'actual anonymous'.
        if("".equals(principal)) principal = null;
        if(_log.isDebugEnabled()) {
            _log.debug(new StringBuffer().append("+setChannelDispatchAsPrincipal [channel=").
                    append(channel).append("; principal=").append(principal).append("]").toString());
        }
        try {
            // Find the XML for the config-info for this channel.
            DispatchAsConfig config = _doc.getDispatchAsConfig();
            DispatchAsConfig.Channel[] channels = config.getChannelArray();
            DispatchAsConfig.Channel channelConfig = null;
            if(channels != null) {
                // Linear search by name; the first entry with a matching name is the one edited.
                for(int i = 0; i < channels.length; ++i) {
                    if(channel.equals(channels[i].getName())) {
                        channelConfig = channels[i];
                        break;
                    }
                }
            }
            // Configure this channel if it isn't already.
            if(channelConfig == null) {
                // A channel not yet in the XML gets a new entry appended, which persist then
                // writes out.
                channelConfig = config.addNewChannel();
                channelConfig.setName(channel);
            }
            // Change the dispatch-as in the XML for this channel.
            // We use the empty string to internally say 'actual anonymous'.
            assert channelConfig != null && channel.equals(channelConfig.getName());
            // The XML stores "" for anonymous because loadDispatchAsCache expects a non-null
            // value. The map is updated only after persist returns. If persist throws, the map is
            // left unchanged and _doc has been re-read from the file.
            if(principal == null) channelConfig.setDispatchAs("");
            else channelConfig.setDispatchAs(principal);
            // Persist the XML
            persist();
            // Change the dispatch-as in the in-memory map for this channel.
            // We use null as the internal way to say 'actual anonymous'.
            _channelToPrincipal.put(channel, principal);
        } finally {
    	    _log.debug("-setChannelDispatchAsPrincipal");
        }
	}

    /**
     * Rebuilds the channel map from _doc. Clearing first drops channels that were removed from the
     * file, and "" from the XML is turned back into null.
     */
    private synchronized void loadDispatchAsCache() {
        _log.debug("Loading channel dispatch-as configuration from file");

		DispatchAsConfig config = _doc.getDispatchAsConfig();
        DispatchAsConfig.Channel[] channels = config.getChannelArray();

        _channelToPrincipal.clear();
        for(int i=0; i < channels.length; ++i) {
            String channel = channels[i].getName();
            String dispatchAs = channels[i].getDispatchAs();
            // The conversion below relies on a non-null value, because null in the map already has
            // the meaning anonymous.
            assert dispatchAs != null;  // Every channel entry carries a dispatch-as value.
            // We use the empty string to internally say 'actual anonymous'.
            if("".equals(dispatchAs)) dispatchAs = null;
            if(_log.isDebugEnabled()) {
                _log.debug(new StringBuffer().append("    Channel: ").append(channel).
                        append("; dispatch-as: ").append(dispatchAs).toString());
            }
            _channelToPrincipal.put(channel, dispatchAs);
        }
    }

    /**
     * Serializes _doc pretty-printed and writes it through the config file. On either failure,
     * _doc is re-read from the file to discard the unsaved edit, and a ConfigException is wrapped
     * in a ManagementException.
     */
    private synchronized void persist() throws ManagementException {
		_log.debug("persisting config file: " + DISPATCH_AS_CONFIG_FILE);
    	XmlOptions options = new XmlOptions();
    	options.setSavePrettyPrint();
    	InputStream is = _doc.newInputStream(options);
    	try {
    		_configFile.write(is);
    	} catch (RuntimeException re) {
    		_log.error("update of config file " + DISPATCH_AS_CONFIG_FILE + " failed");
    		refreshCacheNoThrow();
    		throw re;
    	} catch (ConfigException ce) {
    		refreshCacheNoThrow();
    		throw new ManagementException(ce);
    	}
    }

    /**
     * If the re-read fails, _doc keeps the unsaved edit and differs from the file; only an error
     * is logged.
     */
    private synchronized void refreshCacheNoThrow() {
		_log.debug("reverting local config file changes");
    	try {
    		_doc = DispatchAsConfigDocument.Factory.parse(_configFile.getInputStream());
    	} catch (Exception e) {
    		_log.error("unable to revert config file changes, config file " + DISPATCH_AS_CONFIG_FILE + " is in an inconsistent state");
    	}
    }

    private AuthenticatedSubject authenticate(String principal) throws SecurityException {
    	AuthenticatedSubject subject = null;
    	try {
    		// A LoginException from impersonation is rethrown as the broker's SecurityException,
    		// so callers handle a single exception type.
    		subject = _pa.impersonateIdentity(principal);
    	} catch (LoginException e) {
    		SecurityException se = new SecurityException(e);
    		throw se;
    	}
    	return subject;
    }
}
