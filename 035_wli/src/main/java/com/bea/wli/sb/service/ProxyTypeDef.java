/*
 * Defines the proxy service resource type. It reads named keys and environment values out of a
 * ServiceDefinition, rewrites and collects its references, checks and validates it, and names the
 * representations used to persist and export it. Most operations first handle the core entry
 * themselves. They then pass the same definition to the security helper, to the proxy transport
 * and router extensions obtained from ClassHack, and to the superclass, and merge or return their
 * results. Each method casts its data argument to ServiceDefinition, so data of any other type
 * fails with ClassCastException.
 */
package com.bea.wli.sb.service;

import com.bea.wli.config.DiagnosticContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.spi.ValueRepresentation;
import com.bea.wli.sb.resources.ResourceValidator;
import com.bea.wli.sb.resources.service.CommonServiceTypeDef;
import com.bea.wli.sb.service.security.ServicePolicyConfigManager;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.util.ClassHack;
import com.bea.wli.sb.util.EnvValueTypes;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ProxyTypeDef extends CommonServiceTypeDef
{
  public ProxyTypeDef()
  {
    // The five key names passed here are exactly those that getKeyValue answers itself before
    // delegating to the superclass.
    super(
      "ProxyService",
      new String[] { "provider", "proxyuri", "logging", "pipeline-alerting", "reporting" },
      ".proxy.xml"
    );
  }

  /**
   * Answers a key by reading the core entry or the endpoint configuration; any key other than the
   * five handled below goes to the superclass.
   */
  public Object getKeyValue(String keyName, Object data) {
    ServiceDefinition def = (ServiceDefinition)data;
    ServiceEntry core = def.getCoreEntry();
    EndPointConfiguration epconfig = def.getEndpointConfig();

    if(keyName.equals("provider"))
    {
      return core.getServiceProvider() == null ? null : XmlRefHelper.toRef(core.getServiceProvider());
    }
    else if(keyName.equals("proxyuri"))
    {
      // Only the first URI is reported; a missing array, an empty array or a null first element
      // all yield null.
      if(epconfig.getURIArray()!= null && epconfig.sizeOfURIArray() > 0 ) {
        if(epconfig.getURIArray(0) != null)
          return epconfig.getURIArray(0).getValue();
      }
      return null;
    }
    else if(keyName.equals("logging"))
    {
      return core.getLogging().getIsEnabled();
    }
    else if(keyName.equals("pipeline-alerting"))
    {
      return core.getPipelineAlerting().getIsEnabled();
    }
    else if(keyName.equals("reporting"))
    {
      // An unset reporting element counts as enabled, so this key yields true unless reporting is
      // explicitly set.
      return core.isSetReporting() ? core.getReporting() : true;
    }
    return super.getKeyValue(keyName,def);

  }



  public Object modifyReferences( Map<Ref,Ref> mapping, Object dataWithOldReferences )
    throws Exception
  {
    // An empty mapping returns the input at once, skipping the superclass and every extension.
    if (mapping.size() == 0) return dataWithOldReferences;

    // The superclass result is discarded; the definition passed in is the object updated by the
    // steps below and returned.
    super.modifyReferences( mapping,dataWithOldReferences );

    ServiceDefinition def = (ServiceDefinition)dataWithOldReferences;
    XmlRefHelper.modifyReferences(mapping, def);

    // Attachment policies contain external references
    ServicePolicyConfigManager.Converter converter =
      ServicePolicyConfigManager.getConverter(def);
    converter.modifyPolicyExternalReferences(def, mapping);

    ClassHack.getHack().getRouterConfigExtension().modifyReferences(mapping, def);
    ClassHack.getHack().getProxyTransportConfigExtension().modifyReferences(mapping, def);

    return def;

  }

  public Collection<NonQualifiedEnvValue> getEnvValues( Ref ref, Object data )
  {
    ServiceDefinition def = (ServiceDefinition) data;
    ServiceEntry serviceEntry = def.getCoreEntry();
    Boolean autoPublish = serviceEntry.getIsAutoPublish();
    // The auto-publish entry comes first, followed by the security, transport, router and
    // superclass entries in that order.
    NonQualifiedEnvValue apValue = new NonQualifiedEnvValue("UDDI Auto Publish", null, autoPublish);
    Collection<NonQualifiedEnvValue> envValues = new ArrayList<NonQualifiedEnvValue>();
    envValues.add(apValue);
    ServiceSecurityHelperImpl.getInstance().getSecurityEnvValues(ref, def, envValues);
    envValues.addAll(ClassHack.getHack().getProxyTransportConfigExtension().getEnvValues(ref, def));
    envValues.addAll(ClassHack.getHack().getRouterConfigExtension().getEnvValues(ref, def));
    envValues.addAll(super.getEnvValues(ref, def));
    return envValues;
  }

  public Object setEnvValues( Ref ref, Object data, Collection<NonQualifiedEnvValue> envValues )
  {
    ServiceDefinition def = (ServiceDefinition) data;
    // Only UDDI auto-publish entries are read here; the whole collection is then handed to each
    // later consumer, which picks out its own types.
    for(Iterator it=envValues.iterator();it.hasNext();)
    {
      NonQualifiedEnvValue envValue = (NonQualifiedEnvValue)it.next();
      if("UDDI Auto Publish".equals(envValue.getEnvValueType()))
      {
        // A null value leaves the current auto-publish flag as it is.
        if (envValue.getValue() != null)
        {
          def.getCoreEntry().setIsAutoPublish(EnvValueTypes.booleanValue(envValue.getValue()));
        }
      }
    }
    ServiceSecurityHelperImpl.getInstance().setSecurityEnvValues(ref, def, envValues);
        ClassHack.getHack().getProxyTransportConfigExtension().setEnvValues(ref, def,envValues);
        ClassHack.getHack().getRouterConfigExtension().setEnvValues(ref, def,envValues);
    super.setEnvValues(ref, def, envValues);
    return def;

  }

  public Set<Ref> computeExternalReferences(Object data) {
    ServiceDefinition def = (ServiceDefinition) data;
    ServiceEntry core = def.getCoreEntry();

    // A HashSet is used so that a reference reported by several sources appears once.
    Set<Ref> refs = new HashSet<Ref>();

    refs.addAll(XmlRefHelper.collectRefs(core));

        refs.addAll(ClassHack.getHack().getRouterConfigExtension().computeExternalReferences(data));
        refs.addAll(ClassHack.getHack().getProxyTransportConfigExtension().computeExternalReferences(data));

    // Attachment policies contain external references
    ServicePolicyConfigManager.Converter converter =
            ServicePolicyConfigManager.getConverter(def);
    Set<Ref> refSet = converter.getPolicyExternalReferences(def);
    refs.addAll(refSet);

    refs.addAll(super.computeExternalReferences(data));

    return refs;
  }

  public void checkWellFormed( Ref refToData, Object data, Diagnostics diags, DiagnosticContext context )
  {
    // Only the class check and the proxy transport extension run here; nothing else is checked for
    // well-formedness.
    checkWellFormedClass( data, ServiceDefinition.class, diags, context );

    ClassHack.getHack().getProxyTransportConfigExtension().checkWellFormed(refToData, data,diags,context);
  }

  public void validate( Ref serviceref, Object data, Diagnostics diags, DiagnosticContext context )
  {
    // The local name is checked first, then the whole definition is passed to ServiceValidation
    // with the flag true.
    ResourceValidator.validateName( serviceref.getLocalName(), diags, context.getLocale() );
    ServiceDefinition def = (ServiceDefinition)data;
    ServiceValidation.validate(serviceref,def,true,diags,context);
  }

  public Object changeIdentity( Ref oldref, Ref newref, Object data )  {
    return super.changeIdentity(oldref,newref,data);
  }

  public ValueRepresentation getPersistedValueRepresentation()
  {
    return ServiceValueRepresentation.serviceValueRepresentation;
  }

  /**
   * The exported representation is the subclass that clears the UDDI registry modified time before
   * serializing.
   */
  public ValueRepresentation getExportedValueRepresentation()
  {
    return ExportedServiceValueRepresentation.exportedServiceValueRepresentation;
  }

  /**
   * Always reports no sensitive information for a proxy definition.
   */
  public boolean hasSensitiveInformation(Ref ref, Object data) {
    return false;
  }

    public Object getCopyOf( Object data )
    {
        return ServiceValueRepresentation.copyOf( (ServiceDefinition)data );
    }
}
