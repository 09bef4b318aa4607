package com.bea.wli.sb.security;

import weblogic.security.service.ResourceBase;
import weblogic.security.spi.Resource;

/**
 * Represents a ProxyServiceProvider object instance identified by a path and a
 * name.
 *
 * shape of the resource tree:
 *
 * \- <alsb-proxy-service-provider> (<path>, <name>) 
 * 
 * This resource has no parent.
 */
public final class ProxyServiceProviderResourceV2 extends ResourceBase {
    public static final long serialVersionUID = 1;

    public static final String TYPE = "<alsb-proxy-service-provider>";

    private static final String KEY_PATH = "path";

    private static final String KEY_PROVIDER_NAME = "name";

    private static final String[] KEYS = {KEY_PATH, KEY_PROVIDER_NAME};

    /**
     * This static factory constructor is added for serialization purposes
     */
    protected ProxyServiceProviderResourceV2() {
    }

    /**
     * Both keys are required and non-empty. The resource is flat, so '/' in the path has no
     * meaning here.
     */
    public ProxyServiceProviderResourceV2(String path, String providerName) {
        if (path == null || path.equals("")) throw new IllegalArgumentException(
                "null or empty path"
            );
        if ( providerName == null || providerName.equals("")) {
            throw new IllegalArgumentException(
                "null or empty provider name"
            );
        } else {
            super.init(new String[] {path, providerName}, 0);
        }
    }

    public String getType() {
        return TYPE;
    }

    public String[] getKeys() {
        return KEYS;
    }

    /**
     * The null check covers the no-argument instance, which never calls init.
     */
    public String getPath() {
        return (values == null || values.length < 1) ? null : values[0];
    }
    
    public String getProviderName() {
        return (values == null || values.length < 2) ? null : values[1];
    }

    /**
     * 
     * @return null
     */
    protected Resource makeParent() {
        return null;
    }
}
