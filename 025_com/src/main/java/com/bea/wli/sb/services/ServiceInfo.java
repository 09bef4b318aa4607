package com.bea.wli.sb.services;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.transports.EndPointConfiguration;

/**
 * Bundles a service Ref with its endpoint configuration and binding information. Only the binding
 * can be replaced after construction; the other fields stay as given.
 */
public class ServiceInfo {

    private Ref _ref;
    private Ref _skp;
    private EndPointConfiguration _config;
    private BindingTypeInfo _binding;
    
    /**
     * Leaves the service key provider null, so getServiceKeyProvider returns null.
     */
    public ServiceInfo(Ref ref, EndPointConfiguration config, BindingTypeInfo binding) {
        this(ref, null, config, binding);
    }
    
    /**
     * No argument is checked; any of them may be null.
     */
    public ServiceInfo(Ref ref, Ref skp, EndPointConfiguration config, BindingTypeInfo binding) {
        _ref = ref;
        _skp = skp;
        _config = config;
        _binding = binding;
    }
    
    /**
     * Get the Ref
     */
    public Ref getRef() {
        return _ref;
    }
    
    /**
     * Get end point configuration info 
     */
    public EndPointConfiguration getEndPointConfiguration() {
        return _config;
    }
    
    /**
     * Get binding type information
     */
    public BindingTypeInfo getBindingTypeInfo() {
        return _binding;
    }
    
    /**
     * Set binding type info
     * @param info
     */
    public void setBindingTypeInfo(BindingTypeInfo info) {
        _binding = info;
    }
    
    /**
     * Returns the service key provider Ref for this service info if set otherwise null
     * 
     * @return Ref
     */
    public Ref getServiceKeyProvider() {
        return _skp;
    }
}
