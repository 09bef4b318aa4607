/*
 * Models the access-control resource for a proxy service, where the number of values set (path;
 * path and proxy; plus action; plus operation) fixes its depth in a resource tree. The
 * four-argument constructor checks each combination and calls init with one to four values, and
 * the shorter constructors pass nulls to it. makeParent drops the last value; at path level it
 * strips the last '/' segment until one segment is left, whose parent is a ProjectResourceV2
 * placed under the shared TOP instance.
 */
package com.bea.wli.sb.security;

import weblogic.security.service.InvalidParameterException;
import weblogic.security.service.ResourceBase;
import weblogic.security.spi.Resource;

/**
 * Represents the action against an ALSB Proxy Service.
 * shape of the resource tree:
 *
 * \- <alsb-proxy-service>
 *    \- <path>
 *       \- <name>
 *          \- <action>     ... if action non-null
 *             \- <operation> ... if operation non-null
 */
public final class ALSBProxyServiceResource extends ResourceBase {
    public static final long serialVersionUID = 1;

    /** value of action field for regular "invoke" action */
    public static final String ACTION_INVOKE = "invoke";
    public static final String ACTION_WSS_INVOKE = "wss-invoke";

    private static final String[] KEYS = {"path", "proxy", "action", "operation"};
    /**
     * TOP is built with the empty no-argument constructor, so init is not called for it;
     * makeParent passes it as the parent of single-segment project resources.
     */
    private static final ALSBProxyServiceResource TOP = new ALSBProxyServiceResource();
    private static final String TYPE = "<alsb-proxy-service>";

    public static ALSBProxyServiceResource getTopALSBProxyServiceResource() {
        return TOP;
    }

    /**
     * Default and No argument constructor added for serialization purposes
     */
    public ALSBProxyServiceResource() {
    }

    public ALSBProxyServiceResource(String path) {
        this(path, null, null, null);
    }

    public ALSBProxyServiceResource(String path, String proxy) {
        this(path, proxy, null, null);
    }

    public ALSBProxyServiceResource(String path, String proxy, String action) {
        this(path, proxy, action, null);
    }

    /**
     * A later value is allowed only when every earlier one is set. The proxy name must be
     * non-empty and contain no '/'. An operation is accepted only with the wss-invoke action, and
     * there an empty string is rejected rather than treated as null.
     */
    public ALSBProxyServiceResource(String path, String proxy, String action, String operation) {
        if (path == null || path.equals("")) 
            throw new InvalidParameterException("null or empty path");
        if (proxy == null) {
            if (action != null) 
                throw new InvalidParameterException("action must be null when proxy is null");
            if (operation != null) 
                throw new InvalidParameterException("operation must be null when proxy is null");
            super.init(new String[] {path}, 0);
            return;
        }
        if (proxy.equals("")) 
            throw new InvalidParameterException("empty proxy service name");
        if (proxy.indexOf('/') != -1) 
            throw new InvalidParameterException("invalid proxy service name: " + proxy);
        if (action == null) {
            if (operation != null) 
                throw new InvalidParameterException("operation must be null when action is null");
            super.init(new String[] {path, proxy}, 0);
            return;
        }
        if (ACTION_INVOKE.equals(action)) {
            if (operation != null) 
                throw new InvalidParameterException("operation must be null when action is invoke");
            super.init(new String[] {path, proxy, action}, 0);
        } else if (ACTION_WSS_INVOKE.equals(action)){
            if (operation == null)
                super.init(new String[] {path, proxy, action}, 0);
            else if (operation.length() == 0)
                throw new InvalidParameterException("operation must be null or a non-empty string");
            else
                super.init(new String[] {path, proxy, action, operation}, 0);
        } else {
            throw new InvalidParameterException("invalid action: " + action);
        }
    }

    public String getType() {
      return TYPE;
    }

    public String[] getKeys() {
        return KEYS;
    }

    public String getPath() {
        return length > 0 ? values[0] : null;
    }

    public String getProxyServiceName() {
        return length > 1 ? values[1] : null;
    }

    public String getAction() {
        return length > 2 ? values[2] : null;
    }

    public String getOperation() {
        return length > 3 ? values[3] : null;
    }

    /**
     * Example: ("a/b", "P", "wss-invoke", "op") climbs to ("a/b", "P", "wss-invoke"), then ("a/b",
     * "P"), then ("a/b"), then ("a"), and finally reaches ProjectResourceV2("a", TOP).
     */
    protected Resource makeParent() {
        switch (length) {
        case 0: 
            return null;
        case 1: 
            String path = getPath();
            // lastIndexOf picks the final separator, so each step removes one segment; for
            // example, "a/b/c" gives "a/b".
            int index = path.lastIndexOf('/');
            if (index == -1) {
                return new ProjectResourceV2(path, TOP);
            } else {
                return new ALSBProxyServiceResource(path.substring(0, index));
            }
        case 2: 
            return new ALSBProxyServiceResource(getPath());
        case 3: 
            return new ALSBProxyServiceResource(getPath(), getProxyServiceName());
        case 4: 
            return new ALSBProxyServiceResource(getPath(), getProxyServiceName(), getAction());
        }
        throw new IllegalStateException("should not reach here");
    }
}
