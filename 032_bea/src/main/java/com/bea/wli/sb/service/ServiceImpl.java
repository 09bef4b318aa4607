/*
 * Holds the read-only, configuration-derived view of one proxy or business service and lazily
 * derives WSDL-related artifacts from it. The constructor checks the reference and definition,
 * reads the core entry, and fixes the capability flags (WSDL present or possible, runtime WS
 * policies, transport policies) from the binding type number and the transport provider id. WSDL,
 * port, binding, operation names, policy and schema lookups all go through
 * getRuntimeEffectiveWSDL. That method builds a RuntimeEffectiveWSDL under a lock shared by every
 * instance and holds it by soft reference. The derived values are cached in fields that reset
 * clears, and checked lookup failures are rethrown as RuntimeException.
 */
package com.bea.wli.sb.service;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.context.BindingInfo;
import com.bea.wli.sb.context.BindingLayer;
import com.bea.wli.sb.context.BindingLayerException;
import com.bea.wli.sb.context.BindingLayerImpl;
import com.bea.wli.sb.management.BrokerManagementException;
import com.bea.wli.sb.pipeline.MessageHandlingOptions;
import com.bea.wli.sb.pipeline.MessageHandlingOptionsImpl;
import com.bea.wli.sb.resources.service.CommonServiceRepository;
import com.bea.wli.sb.runtime.resources.RuntimeEffectiveWSDL;
import com.bea.wli.sb.runtime.resources.RuntimeEffectiveWSDLDTD;
import com.bea.wli.sb.runtime.resources.RuntimeEffectiveWSPolicy;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.XopMtomType;
import com.bea.wli.sb.services.bindings.config.AnySoapBindingType;
import com.bea.wli.sb.services.bindings.config.BindingType;
import com.bea.wli.sb.services.bindings.config.MixedBindingType;
import com.bea.wli.sb.services.bindings.config.MixedMessageType;
import com.bea.wli.sb.services.bindings.config.SoapBindingType;
import com.bea.wli.sb.services.bindings.config.XmlBindingType;
import com.bea.wli.sb.transports.ALSBTransportManager;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.util.SchemaTypeSystemGenerator;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.Set;

import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlException;

import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlException;
import weblogic.wsee.wsdl.WsdlPort;

/**
 * Base for concrete service kinds; subclasses pass the reference, definition and version, and
 * every capability flag is final after construction.
 */
abstract class ServiceImpl implements Service
{
    /**
     * Static, so effective WSDL construction is serialized across all service instances rather
     * than per service.
     */
    private static final Object _lock = new Object();

    // Immutable
    private final Ref _ref;
    private final ServiceDefinition _serviceDef;
    private final BindingType _bindingType;
    private final String _transId;
    /**
     * True only where the constructor's binding-type and transport-id rules allow it; with
     * _canHaveWsdl it decides whether any WSDL or policy lookup is attempted.
     */
    private final boolean _canHaveTransportPolicies;
    private final BindingInfo _requestBindingInfo;
    private final BindingInfo _responseBindingInfo;
    /**
     * Derived from the core entry through ServiceBuilder when the service is constructed.
     */
    private final Ref _serviceProvider;
    private final long _serviceVersion;
    /**
     * Non-null only for binding types 1 and 2, the ones whose binding carries a WSDL reference.
     */
    private final Ref _wsdlRef;

    // Immutable
    private final boolean _hasWsdl;
    /**
     * True for binding types 1, 2 and 4, even though type 4 has no WSDL of its own.
     */
    private final boolean _canHaveWsdl;
    private final boolean _canHaveRuntimeWsPolicies;
    private final boolean _isEnabled;

    // Mutable, but stateless
    private boolean _isSoap12;  // soap 1.2 from the binding
    private boolean _messageTracingEnabled; // message tracing enabled

    /**
     * Can only become true for a SOAP 1.1 type-1 binding whose request binding info is SOAP.
     */
    private boolean _isWSICompliant;
    private boolean _isXopMtomEnabled;

    // Stateful
    private final ServiceStats _serviceStats;

    // Caches for stuff from the WSDL, may need to be reset if the WSDL is updated

    private WsdlPort _port;
    private WsdlBinding _binding;
    private Set<String> _operationNames;
    private RuntimeEffectiveWSPolicy _runtimeWSPolicy;
    /**
     * Set only after a policy lookup succeeds, so a lookup that returned null is not repeated
     * until reset.
     */
    private boolean _isInited_runtimeWSPolicy = false;

    /**
     * Filled on the first getBindingLayer call and cleared by reset.
     */
    private BindingLayer _bindingLayer;
    /**
     * Soft reference, so the garbage collector may drop the type system; getSchemaTypeSystem then
     * regenerates it.
     */
    private SoftReference<SchemaTypeSystem> _typeSystemHolder;

    // Overridable handling options.
    private MessageHandlingOptions _msgHandling;
    /**
     * Soft-held as well; a cleared reference makes getRuntimeEffectiveWSDL rebuild the effective
     * WSDL.
     */
    private SoftReference<RuntimeEffectiveWSDL> _effectiveWSDL;

    /**
     * Validates the inputs, then derives every immutable flag from the core entry; any invalid
     * input fails with IllegalArgumentException before the object is usable.
     */
    ServiceImpl(Ref ref, ServiceDefinition serviceDef,
                long version)
    {
        // common initializations

        if (ref == null)
        {
            throw new IllegalArgumentException("null reference: " + ref);
        }

        // Only the two service type ids are accepted; a reference of any other type is rejected
        // here.
        if (!"ProxyService".equals(ref.getTypeId()) && !"BusinessService".equals(ref.getTypeId()))
        {
            throw new IllegalArgumentException("invalid service reference: " + ref);
        }

        if (serviceDef == null)
        {
            throw new IllegalArgumentException("null service definition");
        }

        _ref = ref;
        _serviceDef = serviceDef;

        _serviceVersion = version;

        // Transport provider id, later compared with "http" to decide whether transport policies
        // are possible.
        _transId = _serviceDef.getEndpointConfig().getProviderId();

        ServiceEntry coreEntry = serviceDef.getCoreEntry();
        if (coreEntry == null)
        {
            throw new IllegalArgumentException("null service entry");
        }

        _serviceProvider = ServiceBuilder.getServiceProviderRef(coreEntry);
        _serviceStats = new ServiceStats(ref);
        _isEnabled = coreEntry.getIsEnabled();
        _bindingType = coreEntry.getBinding();

        // Computed before the binding-specific branch because the type-1 case reads
        // _requestBindingInfo.getType(); index 0 is the request and index 1 the response.
        BindingInfo[] info = getBindingInfo(ref, serviceDef);
        _requestBindingInfo = info[0];
        _responseBindingInfo = info[1];

        // default setting
        _isWSICompliant = false;
        _isSoap12 = false;
        _messageTracingEnabled = false;

        // Tracing stays false when the entry has no tracing element at all.
        if (coreEntry.isSetMessageTracing())
        {
          _messageTracingEnabled = coreEntry.getMessageTracing().getEnabled();
        }

        // create the message handling options.
        _msgHandling = new MessageHandlingOptionsImpl(coreEntry);

        // binding specific initialization
        if (_bindingType != null)
        {
            // Each branch must assign all four final capability flags and _wsdlRef, because Java
            // requires definite assignment of finals on every path.
            int bt = _bindingType.getType().intValue();

            if (1 == bt)
            {
                _hasWsdl = true;
                _canHaveWsdl = true;
                _canHaveRuntimeWsPolicies = true;
                _canHaveTransportPolicies = false;

                _wsdlRef = XmlRefHelper.toRef(((SoapBindingType) _bindingType).getWsdl());
                _isSoap12 = ((SoapBindingType) _bindingType).getIsSoap12();

                // For example, a SOAP 1.2 binding leaves _isWSICompliant false whatever the
                // configuration says, because the configured value is read only for SOAP 1.1.
                if ((!_isSoap12) &&
                  (_requestBindingInfo.getType() == BindingInfo.Type.SOAP))
                {
                  _isWSICompliant =  ((SoapBindingType) _bindingType).getWSICompliant();
                }
            }
            else if (2 == bt)
            {
                _hasWsdl = true;
                _canHaveWsdl = true;
                _canHaveRuntimeWsPolicies = false;
                // An XML binding allows transport policies only over the http transport.
                if ("http".equals(_transId))
                {
                    _canHaveTransportPolicies = true;
                }
                else
                {
                    _canHaveTransportPolicies = false;
                }

                _wsdlRef = XmlRefHelper.toRef(((XmlBindingType) _bindingType).getWsdl());
            }
            else if (4 == bt)
            {
                // these don't have WSDL but can have effective WS policies

                _hasWsdl = false;
                // This binding type has no WSDL, but _canHaveWsdl is still true so the
                // effective-WSDL path can supply policies.
                _canHaveWsdl = true;
                _canHaveRuntimeWsPolicies = true;
                _canHaveTransportPolicies = true;

                _wsdlRef = null;
                _isSoap12 = ((AnySoapBindingType) _bindingType).getIsSoap12();
            }
            else
            {
                _hasWsdl = false;
                _canHaveWsdl = false;
                _canHaveRuntimeWsPolicies = false;
                // Outside types 1, 2 and 4, transport policies are allowed only for types 5 and 3
                // over http; for example, type 3 over any other transport leaves them off.
                if ("http".equals(_transId) && (bt == 5 || bt == 3))
                {
                    _canHaveTransportPolicies = true;
                }
                else
                {
                    _canHaveTransportPolicies = false;
                }

                _wsdlRef = null;
            }
        }
        else
        {
            // these don't have WSDL, they don't know what binding they have

            _hasWsdl = false;
            // With no binding, getBindingInfo returned two nulls, so both binding infos are null
            // here.
            _canHaveWsdl = false;
            _canHaveRuntimeWsPolicies = false;
            _canHaveTransportPolicies = false;

            _wsdlRef = null;
        }
        XopMtomType xopMtomType = serviceDef.getCoreEntry().getXopMtom();
        // A missing XOP/MTOM element counts as disabled.
        _isXopMtomEnabled = (null != xopMtomType)? xopMtomType.getIsEnabled(): false;
    }

    public final Ref getRef()
    {
        return _ref;
    }

    public final ServiceDefinition getServiceDefinition()
    {
        return _serviceDef;
    }

    public final BindingInfo getRequestBindingInfo()
    {
        return _requestBindingInfo;
    }

    public final BindingInfo getResponseBindingInfo()
    {
        return _responseBindingInfo;
    }

    public final Ref getServiceProvider()
    {
        return _serviceProvider;
    }

    public final long getServiceVersion()
    {
        return _serviceVersion;
    }

    public Ref getWsdlRef()
    {
        return _wsdlRef;
    }

    public final boolean hasWsdl()
    {
        return _hasWsdl;
    }

    public final boolean canHaveRuntimeWsPolicies()
    {
        return _canHaveRuntimeWsPolicies;
    }

    public boolean canHaveOWSMTransportPolicies()
    {
        return _canHaveTransportPolicies;
    }

    /**
     * Returns the raw binding type number that the constructor branched on.
     */
    public int getBindingType()
    {
        return _bindingType.getType().intValue();
    }

    public final boolean isSoap12()
    {
        return _isSoap12;
    }

    public final boolean isWSICompliant()
    {
       return _isWSICompliant;
    }

    public final boolean isMessageTracingEnabled()
    {
        return _messageTracingEnabled;
    }

    /**
     * Not cached here: each call asks getRuntimeEffectiveWSDL, which reuses the soft-held
     * effective WSDL while it lives.
     */
    public final WsdlDefinitions getWsdl()
    {
        if (!_hasWsdl)
        {
            return null;
        }

        // Should never fail
        try
        {
            return getRuntimeEffectiveWSDL().getWsdl();
        }
        catch (NotFoundException e)
        {
            throw new RuntimeException(e);
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
        catch (WsdlException e)
        {
            throw new RuntimeException(e);
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public final WsdlPort getPort()
    {
        if (!_hasWsdl)
        {
            return null;
        }

        // Cached in a plain field, so the port survives a cleared soft reference and is dropped
        // only by reset.
        if (_port == null)
        {
            // Should never fail
            try
            {
                _port = getRuntimeEffectiveWSDL().getPort();
            }
            catch (NotFoundException e)
            {
                throw new RuntimeException(e);
            }
            catch (IOException e)
            {
                throw new RuntimeException(e);
            }
            catch (WsdlException e)
            {
                throw new RuntimeException(e);
            }
        }

        return _port;
    }

    public final WsdlBinding getBinding()
    {
        if (!_hasWsdl)
        {
            return null;
        }

        if (_binding == null)
        {
            // Should never fail
            try
            {
                _binding = getRuntimeEffectiveWSDL().getBinding();
            }
            catch (NotFoundException e)
            {
                throw new RuntimeException(e);
            }
            catch (IOException e)
            {
                throw new RuntimeException(e);
            }
            catch (WsdlException e)
            {
                throw new RuntimeException(e);
            }
        }

        return _binding;
    }

    /**
     * Returns an empty set when there is no WSDL; otherwise the names are fetched once and cached
     * until reset.
     */
    public final Set<String> getOperationNames()
    {
        if (!_hasWsdl)
        {
            return Collections.emptySet();
        }

        if (_operationNames == null)
        {
            // Should never fail
            try
            {
                _operationNames = getRuntimeEffectiveWSDL().getOperationNames();
            }
            catch (NotFoundException e)
            {
                throw new RuntimeException(e);
            }
        }

        return _operationNames;
    }

    public final boolean isEnabled()
    {
        return _isEnabled;
    }

    public MessageHandlingOptions getMessageHandlingOptions()
    {
        return _msgHandling;
    }

    public final ServiceStats getServiceStats()
    {
        return _serviceStats;
    }

    /**
     * Uses the same guard as getRuntimeEffectiveWSDL, so once past it the lookup is never cut
     * short by that guard.
     */
    public final WebServicePolicyConfiguration getWSPolicyConfiguration()
    {
        if (!_canHaveWsdl && !_canHaveTransportPolicies)
        {
            return null;
        }

        try
        {
            return getRuntimeEffectiveWSDL().getWSPolicyConfiguration();
        }
        catch (NotFoundException e)
        {
            throw new RuntimeException(e);
        }
    }

    public final ServiceEffectivePolicy getEffectiveWSPolicy()
    {
        if (!_canHaveWsdl && !_canHaveTransportPolicies)
        {
            return null;
        }

        try
        {
            return getRuntimeEffectiveWSDL().getServiceEffectivePolicy();
        }
        catch (NotFoundException e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Delegates caching to initRuntimeWSPolicy and unwraps the runtime policy info, giving null
     * when no policy was found.
     */
    public final RuntimePolicyInfo getRuntimeWSPolicy()
    {
        if (!_canHaveWsdl && !_canHaveTransportPolicies)
        {
            return null;
        }

        initRuntimeWSPolicy();

        if (_runtimeWSPolicy != null)
        {
          return _runtimeWSPolicy.getRuntimeWSPolicy();
        }

        return null;
    }

    /**
     * Clears every WSDL-derived cache so the next access rebuilds from current configuration. Only
     * this method is synchronized on the instance; the lazy getters are not.
     */
    public synchronized void reset()
    {
        _port = null;
        _binding = null;
        _operationNames = null;
        _runtimeWSPolicy = null;
        _typeSystemHolder = null;

        _isInited_runtimeWSPolicy = false;
        _effectiveWSDL = null;
        _bindingLayer = null;
    }

    public final TransportEndPoint getTransportEndPoint()
        throws TransportException
    {
        // Endpoints exist only where runtime is enabled in the configuration parameters, so
        // elsewhere the call fails with IllegalStateException.
        if (!ALSBConfigService.get().getParams().isRuntimeEnabled())
        {
            throw new IllegalStateException("cannot invoked this method on the admin server in a clustered domain");
        }

        ALSBTransportManager mgr;
        try
        {
            // The transport manager lookup can fail with a checked management exception, which is
            // turned into an unchecked one.
            mgr = ALSBTransportManager.getInstance();
        }
        catch (BrokerManagementException e)
        {
            throw new RuntimeException("internal error");
        }

        TransportEndPoint tep = mgr.getEndPoint(_ref);
        assert tep != null;
        return tep;
    }

    /**
     * Reads the field once into a local so the method returns the value it created or found even
     * if reset runs concurrently.
     */
    public final BindingLayer getBindingLayer() throws BindingLayerException
    {
        BindingLayer bindingLayer = _bindingLayer;
        if(null == bindingLayer)
        {
            bindingLayer = BindingLayerImpl.getInstance(this);

            _bindingLayer = bindingLayer;
        }
        return bindingLayer;
    }


    /**
     * Returns whether XOP/MTOM is enabled in the service's core entry.
     */
    public final boolean isXopMtomEnabled()
    {
      return _isXopMtomEnabled;
    }

    /**
     * Returns null when the service has no WSDL; otherwise it reuses the soft-held type system or
     * generates one from getWsdl and soft-holds it.
     */
    public final SchemaTypeSystem getSchemaTypeSystem()
          throws XmlException
    {
      SchemaTypeSystem typeSystem = null;

      if(_hasWsdl) {
          if (_typeSystemHolder != null)
          {
            typeSystem = _typeSystemHolder.get();
          }

          if (typeSystem == null)
          {
              SchemaTypeSystemGenerator generator = new SchemaTypeSystemGenerator();
              typeSystem = generator.generate(getWsdl());
              _typeSystemHolder = new SoftReference<SchemaTypeSystem>(typeSystem);
          }
      }
      return typeSystem;
    }

    /**
     * Builds the request and response binding infos from the core entry's binding type; both slots
     * stay null when there is no binding.
     */
    private static BindingInfo[] getBindingInfo(Ref ref, ServiceDefinition serviceDef)
    {
        BindingType binding = serviceDef.getCoreEntry().getBinding();
        XopMtomType xop = serviceDef.getCoreEntry().getXopMtom();
        BindingInfo[] info = new BindingInfo[2];

        if (binding == null)
        {
            return info;
        }

        switch (binding.getType().intValue())
        {
            case 1:
            {
                boolean isSoap12 = ((SoapBindingType) binding).getIsSoap12();
                boolean isLocalWsdlJava = false;

                // Only the local transport consults the repository for Java content operations;
                // any exception leaves the flag false.
                if ("local".equals(serviceDef.getEndpointConfig().getProviderId()))
                {
                    try
                    {
                        isLocalWsdlJava = CommonServiceRepository.hasJavaContentOperation(ref);
                    }
                    catch (Exception ignore)
                    {}
                }

                info[0] = BindingInfo.getSOAPBindingInfo(true, isSoap12, xop, isLocalWsdlJava);
                info[1] = BindingInfo.getSOAPBindingInfo(true, isSoap12, xop, isLocalWsdlJava);
                break;
            }
            case 3:
            {
                MixedBindingType mixedBinding = (MixedBindingType) binding;
                // Index 0 is the request and index 1 the response, matching the slots in info.
                MixedMessageType[] messageTypes = new MixedMessageType[]{mixedBinding.getRequest(), mixedBinding.getResponse()};
                for (int i = 0; i < 2; i++)
                {
                    if (messageTypes[i] != null)
                    {
                        switch (messageTypes[i].getType().intValue())
                        {
                            // The default label comes first, but switch matching is by value, so
                            // only message types outside 2 to 5 fall through to binary.
                            default:
                                info[i] = BindingInfo.getBinaryBindingInfo(true);
                                break;
                            case 4:
                                info[i] = BindingInfo.getXMLBindingInfo(true, xop);
                                break;
                            case 3:
                                info[i] = BindingInfo.getTextBindingInfo(true);
                                break;
                            case 2:
                                Ref mflRef = XmlRefHelper.toRef(messageTypes[i].getMfl());
                                info[i] = BindingInfo.getMFLBindingInfo(mflRef, true);
                                break;
                            case 5:
                                info[i] = BindingInfo.getJavaBindingInfo();
                                break;
                        }
                    }
                    else
                    {
                        // An absent request or response message leaves that slot null.
                        info[i] = null;
                    }
                }
                break;
            }
            // Types 2 and 5 both get XML binding info for request and response.
            case 2:
            case 5:
            {
                info[0] = BindingInfo.getXMLBindingInfo(true, xop);
                info[1] = BindingInfo.getXMLBindingInfo(true, xop);
                break;
            }
            case 4:
            {
                boolean isSoap12 = ((AnySoapBindingType) binding).getIsSoap12();
                info[0] = BindingInfo.getSOAPBindingInfo(true, isSoap12, xop);
                info[1] = BindingInfo.getSOAPBindingInfo(true, isSoap12, xop);
                break;
            }
            // Any other binding type number gets binary binding info on both sides.
            default:
                info[0] = BindingInfo.getBinaryBindingInfo(true);
                info[1] = BindingInfo.getBinaryBindingInfo(true);
                break;
        }
        return info;
    }

    /**
     * Returns null when the service can have neither a WSDL nor transport policies; otherwise it
     * returns the soft-held effective WSDL, rebuilding it when the reference is missing or
     * cleared.
     */
    protected RuntimeEffectiveWSDL getRuntimeEffectiveWSDL()
        throws NotFoundException
    {
        if (!_canHaveWsdl && !_canHaveTransportPolicies)
        {
            return null;
        }

        if (_effectiveWSDL == null || _effectiveWSDL.get() == null)
        {
            // Creation of the effective WSDL is serialized across all services.
            synchronized (_lock)
            {
                // Built from the service reference through RuntimeEffectiveWSDLDTD, so it reflects
                // current configuration after reset.
                _effectiveWSDL = new SoftReference<RuntimeEffectiveWSDL>(RuntimeEffectiveWSDLDTD.getDerivedType(getRef()));
            }
        }

        return _effectiveWSDL.get();
    }

    /**
     * Gives subclasses the whole policy object rather than only the runtime policy info that
     * getRuntimeWSPolicy exposes.
     */
    protected RuntimeEffectiveWSPolicy getRuntimeEffectiveWSPolicy()
    {
        if (!_canHaveWsdl && !_canHaveTransportPolicies)
        {
          return null;
        }

        initRuntimeWSPolicy();

      if (_runtimeWSPolicy != null)
      {
        return _runtimeWSPolicy;
      }

      return null;
    }

    /**
     * Lazily fetches the effective WS policy once per reset cycle. A NotFoundException is rethrown
     * unchecked and leaves the flag false, so the next call tries again.
     */
    private void initRuntimeWSPolicy()
    {
      if (_isInited_runtimeWSPolicy)
      {
        return;
      }

      RuntimeEffectiveWSPolicy wsPolicy = _runtimeWSPolicy;

      if (wsPolicy == null)
      {
        try
        {
            // Field and flag are assigned only after the lookup returns, so a failed lookup
            // changes neither.
            wsPolicy = getRuntimeEffectiveWSDL().getRuntimeEffectiveWSPolicy();
            _runtimeWSPolicy = wsPolicy;
            _isInited_runtimeWSPolicy = true;
        }
        catch (NotFoundException e)
        {
            throw new RuntimeException(e);
        }
      }
    }
}
