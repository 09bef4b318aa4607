/*
 * Holds a service's provider reference and current operation name, and converts them to and from a
 * ServiceType XML document. The provider reference is fixed at construction. setXML therefore
 * accepts a document only if it names that same provider, or names none when there is none, and
 * then copies just the operation. toXML and fillXML write whichever of the two values are set. The
 * isOutbound flag only chooses the inbound or outbound label used in error messages.
 */
package com.bea.wli.sb.context;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.pipeline.PipelineException;

/**
 * Implementation of ServiceInfo.
 *
 */
public class ServiceInfoImpl implements ServiceInfo
{
    /**
     * Only picks the "outbound" or "inbound" label for update-failure errors.
     */
    protected final boolean _isOutbound;
    protected final Ref _serviceProvider;
    protected String _operation;

    protected ServiceInfoImpl(Ref serviceProvider, boolean isOutbound)
    {
        _serviceProvider = serviceProvider;
        _operation = null;

        _isOutbound = isOutbound;
    }

    public Ref getServiceProvider() 
    {
        return _serviceProvider;
    }

    @Override
    public String getOperation() 
    {
        return _operation;
    }

    @Override
    public void setOperation(String operation) 
    {
        _operation = operation;
    }

    @Override
    public void setXML(ServiceType service)
        throws PipelineException
    {
        // Clearing is refused when a provider exists, because it would remove the read-only
        // providerName. With no provider, only the operation is reset.
        if (service == null) {
            // Reset everything to default values, except for service provider
            if (_serviceProvider != null) {
                throw ContextUtils.newUpdateFailed(_isOutbound ? "outbound" : "inbound",
                    "The 'providerName' property is read-only and cannot be changed.", null);
            }
            _operation = null;
        }
        else {
            // Check that service provider is not re-mapped.
            if (_serviceProvider == null) {
                // With no provider, any providerName in the document counts as an attempt to set
                // it.
                if (service.isSetProviderName()) {
                    throw ContextUtils.newUpdateFailed(_isOutbound ? "outbound" : "inbound",
                        "The 'providerName' property is read-only and cannot be changed.", null);
                }
            }
            else {
                String providerName = _serviceProvider.getFullName();
                // The match is exact and case-sensitive. Example: full name "A/B" accepts only
                // "A/B", so a document that lacks the name or spells it differently is rejected.
                if (!providerName.equals(service.getProviderName())) {
                    throw ContextUtils.newUpdateFailed(_isOutbound ? "outbound" : "inbound",
                        "The 'providerName' property is read-only and cannot be changed.", null);
                }
            }

            // Set the operation name.
            _operation = service.getOperation();
        }
    }

    @Override
    public ServiceType toXML()
    {
        // Builds a new, unattached document element and fills it, so the result shares no state
        // with this object.
        ServiceType service = ServiceDocument.Factory.newInstance().addNewService();
        fillXML(service);

        return service;
    }

    @Override
    public void fillXML(ServiceType service)
    {
        // Absent values are left out of the element rather than written as empty.
        if (_serviceProvider != null) {
            service.setProviderName(_serviceProvider.getFullName());
        }
        if (_operation != null) {
            service.setOperation(_operation);
        }
    }
}
