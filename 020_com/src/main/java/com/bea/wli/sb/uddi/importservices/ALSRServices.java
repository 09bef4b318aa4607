/*
 * Looks up businesses, services, binding templates and tModels in a UDDI v3 registry and turns
 * selected registry services into service bus business-service definitions. Import runs in two
 * calls. preImportServices sorts each selected service into WSDL-categorized or
 * service-bus-published, stages its WSDL, schema and MFL documents into bulk repositories, builds
 * a ServiceDefinition per service, and stores the definitions, target folder and versions in the
 * config context under the returned ID. importServices, called later with that ID, imports the
 * staged repositories, reads those entries back and creates or updates each service, reporting
 * per-service failures as Diagnostics.
 */
package com.bea.wli.sb.uddi.importservices;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.config.task.impl.UpdateResourceTask;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.common.UserException;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.management.configuration.BulkResourceConfigurationMBean;
import com.bea.wli.sb.management.configuration.operations.ServiceOperationsEntry;
import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.resources.bulk.Repository;
import com.bea.wli.sb.resources.config.MflRef;
import com.bea.wli.sb.resources.config.WsdlRef;
import com.bea.wli.sb.resources.management.ResourceMBean;
import com.bea.wli.sb.resources.service.BusinessServiceRepository;
import com.bea.wli.sb.resources.xml.XmlRefHelper;
import com.bea.wli.sb.security.service.PolicyBindingMode;
import com.bea.wli.sb.service.security.PolicyBindingModeHelper;
import com.bea.wli.sb.service.security.ServicePolicyConfigManager;
import com.bea.wli.sb.services.AlertType;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.services.MonitoringType;
import com.bea.wli.sb.services.PolicyBindingModeType;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.bindings.config.AnySoapBindingType;
import com.bea.wli.sb.services.bindings.config.BindingType;
import com.bea.wli.sb.services.bindings.config.MixedBindingType;
import com.bea.wli.sb.services.bindings.config.MixedMessageType;
import com.bea.wli.sb.services.bindings.config.MixedTypeChoice;
import com.bea.wli.sb.services.bindings.config.QualifiedNameType;
import com.bea.wli.sb.services.bindings.config.ServiceTypeChoice;
import com.bea.wli.sb.services.bindings.config.SoapBindingType;
import com.bea.wli.sb.services.bindings.config.WebServiceBindingType;
import com.bea.wli.sb.services.bindings.config.XmlBindingType;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.LoadBalancingAlgorithmEnum;
import com.bea.wli.sb.transports.SelfDescribedTransportProvider;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.URIType;
import com.bea.wli.sb.transports.http.AuthenticationConfigurationType;
import com.bea.wli.sb.transports.http.HttpBasicAuthenticationType;
import com.bea.wli.sb.transports.http.HttpEndPointConfiguration;
import com.bea.wli.sb.transports.http.HttpOutboundPropertiesType;
import com.bea.wli.sb.typesystem.config.SchemaDocument;
import com.bea.wli.sb.uddi.ALSBInstanceParmsDocument;
import com.bea.wli.sb.uddi.InstanceParmsEntry;
import com.bea.wli.sb.uddi.UDDIConfigurationException;
import com.bea.wli.sb.uddi.UDDIRegistryEntry;
import com.bea.wli.sb.uddi.UDDIService;
import com.bea.wli.sb.uddi.messages.UDDIConfigurationLogger;
import com.bea.wli.sb.uddi.registry.helper.UDDIUtils;
import com.bea.wli.sb.uddi.util.ImportHelper;
import com.bea.wli.sb.uddi.util.UDDIHelper;
import com.bea.wli.sb.uddi.util.UDDIRuntimeText;
import com.bea.wli.sb.util.Refs;
import com.bea.wli.sb.wsdl.WsdlDefinitionHelper;

import java.net.ConnectException;
import java.net.URI;
import java.net.URISyntaxException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.management.ObjectName;
import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.bea.uddi.client.v3.UDDI_Inquiry_PortType;

import uddi_org_api_v3.BindingDetail;
import uddi_org_api_v3.BindingTemplate;
import uddi_org_api_v3.BusinessDetail;
import uddi_org_api_v3.BusinessEntity;
import uddi_org_api_v3.BusinessInfo;
import uddi_org_api_v3.BusinessList;
import uddi_org_api_v3.BusinessService;
import uddi_org_api_v3.CategoryBag;
import uddi_org_api_v3.Description;
import uddi_org_api_v3.DispositionReport;
import uddi_org_api_v3.FindQualifiers;
import uddi_org_api_v3.Find_Binding;
import uddi_org_api_v3.Find_Business;
import uddi_org_api_v3.Find_Service;
import uddi_org_api_v3.Get_BusinessDetail;
import uddi_org_api_v3.Get_ServiceDetail;
import uddi_org_api_v3.Get_TModelDetail;
import uddi_org_api_v3.InstanceDetails;
import uddi_org_api_v3.KeyedReference;
import uddi_org_api_v3.KeyedReferenceGroup;
import uddi_org_api_v3.Name;
import uddi_org_api_v3.Result;
import uddi_org_api_v3.ServiceDetail;
import uddi_org_api_v3.ServiceInfo;
import uddi_org_api_v3.ServiceInfos;
import uddi_org_api_v3.ServiceList;
import uddi_org_api_v3.TModel;
import uddi_org_api_v3.TModelDetail;
import uddi_org_api_v3.TModelInstanceInfo;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlFactory;

public class ALSRServices
{
    /**
     * Debug-level UDDI logger. Here it records the MBean lookup error before that error is
     * rethrown, and it logs failures that are otherwise ignored: self-typed binding lookup and
     * SOAP 1.2 WSDL parsing.
     */
    private static DebugLogger debugLogger        = ALSBDebug.getUddiDebugLogger();

        /**
         * Picks a name by language. The first entry whose lang equals language is returned at
         * once; otherwise the last entry with a null or empty lang wins. Null comes back when
         * neither exists or nameList is null. Example: [{lang:'', 'Orders'}, {lang:'de',
         * 'Bestellungen'}] gives 'Bestellungen' for language 'de' and 'Orders' for 'fr'. A null
         * language matches no tagged entry.
         */
        public static final String getName(String language, Name[] nameList)
    {
        String retName = null;
        if ( nameList == null)
        {
            return null;
        }
        for (Name name : nameList)
        {
            if (name.getLang() == null || name.getLang().equals(""))
            {
                retName = name.get_value();
            }
            else
            {
                if (name.getLang().equals(language))
                {
                    return name.get_value();
                }
            }
        }
        return retName;
    }

        /**
         * Three-tier choice. An exact language match ends the loop. Until then, each untagged
         * entry (null or blank lang) or defaultLang entry overwrites the candidate, so the later
         * of those wins. If nothing matched, the first entry's value is used. Example: [{fr,'A'},
         * {en,'B'}, {'', 'C'}] with language 'de' and defaultLang 'en' yields 'C', because the
         * untagged entry comes after 'B'. A null or empty array returns null.
         */
        public static final String getName(String language, String defaultLang, Name[] nameList)
    {
        String retName = null;
        if ( nameList == null ||  nameList.length < 1)
        {
            return null;
        }
        for (Name name : nameList)
        {
            if (name.getLang() == null || name.getLang().trim().length() == 0)
            {
                retName = name.get_value();
            }
            else
            {
                if (name.getLang().equals(language))
                {
                    retName = name.get_value();
                    break;
                }
                else if (name.getLang().equals(defaultLang))
                {
                    retName = name.get_value();
                }
            }
        }
        if (retName == null)
        {
            retName = nameList[0].get_value();
        }
        return retName;
    }

        /**
         * Returns the first description whose lang equals language; when language is null, it
         * returns the first one carrying any non-empty lang. Failing that, it returns the last
         * untagged description, or null. Both definition builders below call it with a null
         * language, so they get the first tagged description when there is one.
         */
        public static final String getDescription(String language, Description[] descList)
    {
        String retDesc = null;
        if ( descList == null)
        {
            return null;
        }
        for (Description desc : descList)
        {
            if (desc.getLang() == null || desc.getLang().equals(""))
            {
                retDesc = desc.get_value();
            }
            else
            {
                if (language == null || desc.getLang().equals(language))
                {
                    return desc.get_value();
                }
            }
        }
        return retDesc;
    }

        /**
         * Uses the same ranking as the three-argument getName. An exact language match stops the
         * search; otherwise the later of the untagged or defaultLang entries is kept, and the
         * first description is the last resort. A null or empty array returns null.
         */
        public static final String getDescription(String language, String defaultLang, Description[] descList)
    {
        String retDesc = null;
        if ( descList == null || descList.length < 1)
        {
            return null;
        }
        for (Description desc : descList)
        {
            if (desc.getLang() == null || desc.getLang().trim().length() == 0)
            {
                retDesc = desc.get_value();
            }
            else
            {
                if (desc.getLang().equals(language))
                {
                    retDesc = desc.get_value();
                    break;
                }
                else if (desc.getLang().equals(defaultLang))
                {
                    retDesc = desc.get_value();
                }
            }
        }
        if (retDesc == null)
        {
            retDesc = descList[0].get_value();
        }
        return retDesc;
    }

        /**
         * Lists every business in the registry except those categorized as registry nodes. A
         * find_business on the '%' name with approximateMatch returns all business keys. One
         * get_businessDetail call then fetches the full entities, and representRegistry drops the
         * node entities. Entities without a category bag are kept.
         */
        public static BusinessEntity[] getBusinessEntities(UDDIRegistryEntry regEntry, String authInfo) throws UDDIConfigurationException
    {
        Find_Business findBusinessRequest = new Find_Business();
        if (authInfo != null)
        {
            findBusinessRequest.setAuthInfo(authInfo);
        }
        // approximateMatch makes '%' in the name act as a wildcard, so this single name matches
        // every business.
        String[] findQualifierArray = {"approximateMatch"};

        FindQualifiers findQualifiers = new FindQualifiers();
        findQualifiers.setFindQualifier(findQualifierArray);

        findBusinessRequest.setFindQualifiers(findQualifiers);

        Name name = new Name();
        name.set_value("%");
        Name[] names = {name};

        findBusinessRequest.setName(names);

        BusinessList businessList = null;
        try
        {
            ArrayList<BusinessEntity> busEntityList = new ArrayList<BusinessEntity>();
            // A fresh inquiry port for the registry's URL is obtained on each call; nothing is
            // cached between calls.
            UDDI_Inquiry_PortType _inquiryPortType = UDDIUtils.getInquiryPortType(regEntry.getUrl());

            businessList = _inquiryPortType.find_Business(findBusinessRequest);
            BusinessInfo[] bInfos = businessList.getBusinessInfos().getBusinessInfo();
            URI[] uris = new URI[bInfos.length];

            Get_BusinessDetail getbusDetail = new Get_BusinessDetail();

            // Keys keep the order find_business returned them in and go into one detail request,
            // so the registry is contacted only twice in total.
            for (int i = 0; i < bInfos.length; i++)
                uris[i] = bInfos[i].getBusinessKey();

            getbusDetail.setBusinessKey(uris);
            BusinessDetail busDetail = _inquiryPortType.get_BusinessDetail(getbusDetail);
            BusinessEntity[] busEntities = busDetail.getBusinessEntity();
            // skip the entities that represent the registry node itself
            for (int i = 0; i < busEntities.length; i++)
            {
                BusinessEntity sb = busEntities[i];
                CategoryBag ctBag = sb.getCategoryBag();
                if (ctBag != null)
                {
                    KeyedReference[] kRef = ctBag.getKeyedReference();
                    if (!representRegistry(kRef))
                    {
                        busEntityList.add(sb);
                    }
                }
                else
                {
                    busEntityList.add(sb);
                }
            }

            // The filtered list keeps the registry's order; an empty registry yields an empty
            // array, not null.
            return busEntityList.toArray(new BusinessEntity[busEntityList.size()]);
        }

        catch (RemoteException e)
        {
            // Failures arrive wrapped, so the cause chain is walked to its root. Only a
            // ConnectException gets the localized registry-connection message, in the console
            // locale when a call context exists and with a null locale otherwise; any other root
            // cause contributes its own message.
            Throwable theException = e;
            while (theException.getCause() != null)
            {
                theException = theException.getCause();
            }
            if (theException instanceof ConnectException)
            {
                UDDIConfigurationLogger.errorConnectingToRegistry(e);
                Locale consoleLocale = null;
                if (CallContext.getCurrentCallContext() != null)
                {
                    consoleLocale = CallContext.getCurrentCallContext().getConsoleLocale();
                }
                throw new UDDIConfigurationException(UDDIConfigurationLogger.errorConnectingToRegistryLoggable(null).getMessage(consoleLocale), e);
            }
            throw new UDDIConfigurationException(theException.getMessage(), e);
        }
        catch (DispositionReport e)
        {
            UDDIConfigurationLogger.queryBusinessError(e);
            StringBuffer errBuf = new StringBuffer();
            Result[] res = e.getResult();
            for (Result result : res)
            {
                errBuf.append(result.getErrInfo().get_value());
                errBuf.append("  ");
            }
            throw new UDDIConfigurationException(errBuf.toString(), e);
        }
        catch (Exception e)
        {
            // Any other failure, runtime ones included, is wrapped with its own message and kept
            // as the cause.
            throw new UDDIConfigurationException(e.getMessage(), e);
        }
    }

    /**
     * Runs the same wildcard find_business as getBusinessEntities but returns the BusinessInfo
     * summaries directly. It makes no detail call and does not filter out registry node entries.
     */
    public static BusinessInfo[] getBusinessInfos(UDDIRegistryEntry regEntry, String authInfo)
            throws UDDIConfigurationException
    {
        Find_Business findBusinessRequest = new Find_Business();
        if (authInfo != null)
        {
            findBusinessRequest.setAuthInfo(authInfo);
        }
        String[] findQualifierArray = {"approximateMatch"};

        FindQualifiers findQualifiers = new FindQualifiers();
        findQualifiers.setFindQualifier(findQualifierArray);

        findBusinessRequest.setFindQualifiers(findQualifiers);

        Name name = new Name();
        name.set_value("%");
        Name[] names = {name};

        findBusinessRequest.setName(names);

        BusinessList businessList = null;
        try
        {
            UDDI_Inquiry_PortType _inquiryPortType = UDDIUtils.getInquiryPortType(regEntry.getUrl());

            businessList = _inquiryPortType.find_Business(findBusinessRequest);
            BusinessInfo[] bInfos = businessList.getBusinessInfos().getBusinessInfo();
            return bInfos;
        }

        catch (RemoteException e)
        {
            Throwable theException = e;
            while (theException.getCause() != null)
            {
                theException = theException.getCause();
            }
            if (theException instanceof ConnectException)
            {
                UDDIConfigurationLogger.errorConnectingToRegistry(e);
                Locale consoleLocale = null;
                if (CallContext.getCurrentCallContext() != null)
                {
                    consoleLocale = CallContext.getCurrentCallContext().getConsoleLocale();
                }
                throw new UDDIConfigurationException(UDDIConfigurationLogger.errorConnectingToRegistryLoggable(null).getMessage(consoleLocale), e);
            }
            throw new UDDIConfigurationException(theException.getMessage(), e);
        }
        catch (DispositionReport e)
        {
            UDDIConfigurationLogger.queryBusinessError(e);
            StringBuffer errBuf = new StringBuffer();
            Result[] res = e.getResult();
            for (Result result : res)
            {
                errBuf.append(result.getErrInfo().get_value());
                errBuf.append("  ");
            }
            throw new UDDIConfigurationException(errBuf.toString(), e);
        }
        catch (Exception e)
        {
            throw new UDDIConfigurationException(e.getMessage(), e);
        }

    }

    /**
     * True when any keyed reference uses the UDDI nodes categorization tModel with key value
     * 'node', meaning the business stands for a registry node. A null array counts as false.
     */
    private static boolean representRegistry(KeyedReference[] kRef)
    {
        if (kRef != null)
        {
            for (KeyedReference keyedReference : kRef)
            {
                if (keyedReference.getTModelKey().toString().equals("uddi:uddi.org:categorization:nodes") && keyedReference.getKeyValue().equals("node"))
                {
                    return true;
                }
            }
        }
        return false;
    }

        /**
         * Finds services whose name matches serviceNameFilter, limited to one business when
         * businessKey is given. A service qualifies if it is WSDL-typed or carries a service bus
         * service type. Full details for the matches are then fetched in one call, and services
         * with a local-transport binding are removed. Returns null when the reply has no
         * serviceInfos.
         */
        public static BusinessService[] getBusinessServices(UDDIRegistryEntry regEntry, String authInfo, URI businessKey, String serviceNameFilter)
            throws UDDIConfigurationException
    {
        Find_Service findServicesRequest = new Find_Service();

        if (authInfo != null)
        {
            findServicesRequest.setAuthInfo(authInfo);
        }
        ServiceList entityList = null;
        try
        {
            // Converts user wildcards to UDDI ones before the query, so 'Order*' is sent as
            // 'Order%'. A null filter fails inside the conversion and is reported through the
            // generic catch.
            serviceNameFilter = getNormalisedRegularExpression(serviceNameFilter);

            UDDI_Inquiry_PortType _inquiryPortType = UDDIUtils.getInquiryPortType(regEntry.getUrl());
            if (businessKey != null)
            {
                findServicesRequest.setBusinessKey(businessKey);
            }
            // The category bag holds one plain keyed reference for WSDL services (wsdl:types =
            // service) plus six service bus property groups. With the orAllKeys qualifier, a
            // service has to match only one of them.
            CategoryBag ctBag = new CategoryBag();
            KeyedReference[] kRef = new KeyedReference[1];
            kRef[0] = new KeyedReference();
            kRef[0].setTModelKey(new URI("uddi:uddi.org:wsdl:types"));
            kRef[0].setKeyName("");
            kRef[0].setKeyValue("service");

            KeyedReference alsbKRef = null;
            KeyedReferenceGroup[] kRefGroups = new KeyedReferenceGroup[6];

            // Groups 0 to 4 carry the service types returned by
            // ServiceTypeChoice.Enum.forInt(1..5). XMLBeans enum ints start at 1, hence i + 1.
            for (int i = 0; i < 5; i++)
            {
                kRefGroups[i] = new KeyedReferenceGroup();
                kRefGroups[i].setTModelKey(new URI("uddi:bea.com:servicebus:properties"));
                alsbKRef = new KeyedReference();
                alsbKRef.setTModelKey(new URI("uddi:bea.com:servicebus:servicetype"));
                alsbKRef.setKeyName("");
                alsbKRef.setKeyValue(ServiceTypeChoice.Enum.forInt(i + 1).toString());
                kRefGroups[i].setKeyedReference(new KeyedReference[] {alsbKRef});
            }

            // The sixth group matches services published with the SELFTYPED service type, which
            // the loop above does not query.
            kRefGroups[5] = new KeyedReferenceGroup();
            kRefGroups[5].setTModelKey(new URI("uddi:bea.com:servicebus:properties"));
            alsbKRef = new KeyedReference();
            alsbKRef.setTModelKey(new URI("uddi:bea.com:servicebus:servicetype"));
            alsbKRef.setKeyName("");
            alsbKRef.setKeyValue("SELFTYPED");
            kRefGroups[5].setKeyedReference(new KeyedReference[] {alsbKRef});

            ctBag.setKeyedReference(kRef);
            ctBag.setKeyedReferenceGroup(kRefGroups);

            findServicesRequest.setCategoryBag(ctBag);
            Name searchName = new Name();
            searchName.set_value(serviceNameFilter);
            Name[] names = {searchName};
            findServicesRequest.setName(names);
            // caseInsensitiveMatch lets a filter like 'order%' find 'OrderService' as well.
            String[] findQualifierArray = {"approximateMatch", "orAllKeys", "caseInsensitiveMatch"};
            FindQualifiers findQualifiers = new FindQualifiers();
            findQualifiers.setFindQualifier(findQualifierArray);

            findServicesRequest.setFindQualifiers(findQualifiers);
            entityList = _inquiryPortType.find_Service(findServicesRequest);

            ServiceInfos serviceInfos = ( entityList != null ? entityList.getServiceInfos() : null);

            if (serviceInfos == null)
            {
                return null;
            }

            ServiceInfo[] serviceInfo = serviceInfos.getServiceInfo();
            // Keys keep the find_service order. A single get_serviceDetail request returns full
            // BusinessService records, including the binding templates that removeLocalServices
            // inspects.
            URI[] uri = new URI[serviceInfo.length];

            Get_ServiceDetail getserviceDetail = new Get_ServiceDetail();

            if (authInfo != null)
            {
                getserviceDetail.setAuthInfo(authInfo);
            }

            for (int i = 0; i < serviceInfo.length; i++)
            {
                uri[i] = serviceInfo[i].getServiceKey();
            }
            getserviceDetail.setServiceKey(uri);
            ServiceDetail serviceDetail = _inquiryPortType.get_ServiceDetail(getserviceDetail);

            BusinessService[] businessServices = serviceDetail.getBusinessService();
            return removeLocalServices(businessServices);

        }
        catch (URISyntaxException e)
        {
            throw new UDDIConfigurationException(e);
        }
        catch (RemoteException e)
        {
            Throwable theException = e;
            while (theException.getCause() != null)
            {
                theException = theException.getCause();
            }
            if (theException instanceof ConnectException)
            {
                UDDIConfigurationLogger.errorConnectingToRegistry(e);
                Locale consoleLocale = null;
                if (CallContext.getCurrentCallContext() != null)
                {
                    consoleLocale = CallContext.getCurrentCallContext().getConsoleLocale();
                }
                throw new UDDIConfigurationException(UDDIConfigurationLogger.errorConnectingToRegistryLoggable(null).getMessage(consoleLocale), e);
            }
            throw new UDDIConfigurationException(theException.getMessage(), e);
        }
        catch (DispositionReport dispositionReport)
        {
            UDDIConfigurationLogger.queryBusinessServicesError(dispositionReport);
            StringBuffer errBuf = new StringBuffer();
            Result[] res = dispositionReport.getResult();
            for (Result result : res)
            {
                errBuf.append(result.getErrInfo().get_value());
                errBuf.append("  ");
            }
            throw new UDDIConfigurationException(errBuf.toString(), dispositionReport);
        }
        catch (Exception e)
        {
            throw new UDDIConfigurationException(e.getMessage(), e);
        }
    }

    /**
     * Keeps a service only when none of its binding templates has a parsable instance-parms entry
     * on the UDDI local transport tModel. Services without binding templates are kept. Order is
     * preserved, and a null input yields an empty array. Malformed instance parms on a local
     * transport instance raise UDDIConfigurationException instead of being skipped.
     */
    private static BusinessService[] removeLocalServices(BusinessService[] businessServices) throws UDDIConfigurationException
    {
        Collection<BusinessService> busServs = new ArrayList<BusinessService>();
        if ( businessServices != null)
        {

            for (BusinessService businessService : businessServices)
            {
                boolean isLocal = false;
                BindingTemplate[] templates = businessService.getBindingTemplates() == null ? null : businessService.getBindingTemplates().getBindingTemplate();
                if (templates != null)
                {
                    for (BindingTemplate template : templates)
                    {
                        InstanceParmsEntry parmsEntry = getTransportInstanceParmsEntry(template, "uddi:uddi.org:transport:local");
                        if (parmsEntry != null)
                        {
                            isLocal = true;
                            break;
                        }
                    }
                }
                if (!isLocal)
                {
                    busServs.add(businessService);
                }
            }
        }
        BusinessService[] result = new BusinessService[busServs.size()];
        result = busServs.toArray(result);
        return result;
    }

    /**
     * Looks up the bulk resource configuration MBean whose object name includes the calling
     * thread's session. Any lookup failure is logged at debug level and rethrown as
     * UDDIConfigurationException.
     */
    private static BulkResourceConfigurationMBean getBulkResourceConfigurationMBean() throws UDDIConfigurationException
    {
        BulkResourceConfigurationMBean mBean = null;

        ObjectName objectName;
        try
        {
            String session = CallContext.getCurrentThreadSession();
            objectName = ResourceMBean.getObjectName("BulkResourceConfiguration", BulkResourceConfigurationMBean.TYPE, session);
            return (BulkResourceConfigurationMBean) PlatformFactory.get().getDomainConfiguration().getThisServer().lookupMBean(objectName, BulkResourceConfigurationMBean.class);
        }
        catch (Exception e)
        {
            debugLogger.debug("Error retrieving BulkResourceConfigurationMBean", e);
            throw new UDDIConfigurationException("Error retrieving BulkResourceConfigurationMBean", e);
        }
    }

        /**
         * Fetches services one key at a time and keeps the first BusinessService of each reply.
         * The result array is index-aligned with serviceKeys. A null serviceKeys array fails
         * before the try block and so is not wrapped.
         */
        public static BusinessService[] getBusinessServices(UDDIRegistryEntry regEntry, String authInfo, URI[] serviceKeys)
            throws UDDIConfigurationException
    {
        Get_ServiceDetail getServiceDetail = new Get_ServiceDetail();
        if (authInfo != null)
        {
            getServiceDetail.setAuthInfo(authInfo);
        }
        BusinessService[] returnValues = new BusinessService[serviceKeys.length];
        try
        {
            UDDI_Inquiry_PortType _inquiryPortType = UDDIUtils.getInquiryPortType(regEntry.getUrl());
            for (int i = 0; i < serviceKeys.length; i++)
            {
                // The same request object is reused; only its key is replaced on each pass, and
                // the auth token set above stays.
                getServiceDetail.setServiceKey(new URI[] { serviceKeys[i]});
                ServiceDetail sd = _inquiryPortType.get_ServiceDetail(getServiceDetail);
                returnValues[i] = sd.getBusinessService()[0];
            }
            return returnValues;

        }
        catch (DispositionReport e)
        {
            StringBuffer errBuf = new StringBuffer();
            Result[] res = e.getResult();
            for (Result result : res)
            {
                errBuf.append(result.getErrInfo().get_value());
                errBuf.append("  ");
            }
            throw new UDDIConfigurationException(errBuf.toString(), e);
        }
        catch (RemoteException e)
        {
            Throwable theException = e;
            while (theException.getCause() != null)
            {
                theException = theException.getCause();
            }
            if (theException instanceof ConnectException)
            {
                UDDIConfigurationLogger.errorConnectingToRegistry(e);
                Locale consoleLocale = null;
                if (CallContext.getCurrentCallContext() != null)
                {
                    consoleLocale = CallContext.getCurrentCallContext().getConsoleLocale();
                }
                throw new UDDIConfigurationException(UDDIConfigurationLogger.errorConnectingToRegistryLoggable(null).getMessage(consoleLocale), e);
            }
            throw new UDDIConfigurationException(theException.getMessage(), e);
        }
        catch (Exception e)
        {
            throw new UDDIConfigurationException(e.getMessage(), e);
        }
    }

    /**
     * Issues one find_binding per service key and returns the binding template arrays in key
     * order, so entry i belongs to serviceKeys[i]. The request object is reused, with its service
     * key replaced each time.
     */
    public static List<BindingTemplate[]> getBindings(UDDIRegistryEntry regEntry, String authInfo, URI[] serviceKeys)
            throws UDDIConfigurationException
    {
        ArrayList<BindingTemplate[]> returnValue = new ArrayList<BindingTemplate[]>();

        Find_Binding svcBinding = new Find_Binding();

        if (authInfo != null)
        {
            svcBinding.setAuthInfo(authInfo);
        }
        try
        {
            UDDI_Inquiry_PortType _inquiryPortType = UDDIUtils.getInquiryPortType(regEntry.getUrl());
            for (int i = 0; i < serviceKeys.length; i++)
            {
                svcBinding.setServiceKey(serviceKeys[i]);

                BindingDetail bindingDetail = _inquiryPortType.find_Binding(svcBinding);
                returnValue.add(bindingDetail.getBindingTemplate());
            }
            return returnValue;
        }

        catch (DispositionReport e)
        {
            StringBuffer errBuf = new StringBuffer();
            Result[] res = e.getResult();
            for (Result result : res)
            {
                errBuf.append(result.getErrInfo().get_value());
                errBuf.append("  ");
            }
            throw new UDDIConfigurationException(errBuf.toString(), e);
        }
        catch (RemoteException e)
        {
            Throwable theException = e;
            while (theException.getCause() != null)
            {
                theException = theException.getCause();
            }
            if (theException instanceof ConnectException)
            {
                UDDIConfigurationLogger.errorConnectingToRegistry(e);
                Locale consoleLocale = null;
                if (CallContext.getCurrentCallContext() != null)
                {
                    consoleLocale = CallContext.getCurrentCallContext().getConsoleLocale();
                }
                throw new UDDIConfigurationException(UDDIConfigurationLogger.errorConnectingToRegistryLoggable(null).getMessage(consoleLocale), e);
            }
            throw new UDDIConfigurationException(theException.getMessage(), e);
        }
        catch (Exception e)
        {
            throw new UDDIConfigurationException(e.getMessage(), e);
        }
    }

    /**
     * Returns the instanceParms of the first tModel instance whose tModel is categorized as
     * 'binding', provided the template itself is categorized under the WSDL types tModel. Each
     * instance examined costs one get_tModelDetail round trip. Returns null when the template has
     * no category bag or no WSDL types reference, and also when the first WSDL types reference
     * finds no tModel instance details.
     */
    public static String getBindingName(BindingTemplate bTemplate, UDDIRegistryEntry regEntry, String authInfo)
            throws UDDIConfigurationException
    {
        CategoryBag ctBag = bTemplate.getCategoryBag();

        try
        {
            if (ctBag != null)
            {
                KeyedReference[] kRef = ctBag.getKeyedReference();
                for (KeyedReference keyedReference : kRef)
                {
                    if (keyedReference.getTModelKey().toString().equals("uddi:uddi.org:wsdl:types"))
                    {
                        if (bTemplate.getTModelInstanceDetails() != null
                                && bTemplate.getTModelInstanceDetails().getTModelInstanceInfo() != null)
                        {
                            TModelInstanceInfo[] instInfo = bTemplate.getTModelInstanceDetails().getTModelInstanceInfo();

                            for (TModelInstanceInfo tModelInstanceInfo : instInfo)
                            {
                                URI tmodelKey = tModelInstanceInfo.getTModelKey();
                                UDDI_Inquiry_PortType inquiryPort = UDDIUtils.getInquiryPortType(regEntry.getUrl());
                                Get_TModelDetail get_tmodeldetail = new Get_TModelDetail();

                                if (authInfo != null)
                                {
                                    get_tmodeldetail.setAuthInfo(authInfo);
                                }

                                get_tmodeldetail.setTModelKey(new URI[] { tmodelKey});
                                TModelDetail tmodelDetail = inquiryPort.get_TModelDetail(get_tmodeldetail);

                                // Only the first tModel of the reply is examined, since exactly
                                // one key was requested.
                                KeyedReference[] kRefs = tmodelDetail.getTModel()[0].getCategoryBag().getKeyedReference();

                                for (KeyedReference reference : kRefs)
                                {
                                    if (reference.getKeyValue().equals("binding"))
                                    {
                                        if (tModelInstanceInfo.getInstanceDetails() != null)
                                        {
                                            // An instance without instance details is passed over,
                                            // and the search continues with the next tModel
                                            // instance.
                                            return tModelInstanceInfo.getInstanceDetails().getInstanceParms(); //return binding name
                                        }
                                    }
                                }
                            }
                        }
                        else
                        {
                            return null;
                        }
                    }
                }
            }
        }

        catch (RemoteException e)
        {
            Throwable theException = e;
            while (theException.getCause() != null)
            {
                theException = theException.getCause();
            }
            if (theException instanceof ConnectException)
            {
                UDDIConfigurationLogger.errorConnectingToRegistry(e);
                Locale consoleLocale = null;
                if (CallContext.getCurrentCallContext() != null)
                {
                    consoleLocale = CallContext.getCurrentCallContext().getConsoleLocale();
                }
                throw new UDDIConfigurationException(UDDIConfigurationLogger.errorConnectingToRegistryLoggable(null).getMessage(consoleLocale), e);
            }
            throw new UDDIConfigurationException(theException.getMessage(), e);
        }

        catch (DispositionReport dispositionReport)
        {
            StringBuffer errBuf = new StringBuffer();
            Result[] res = dispositionReport.getResult();
            for (Result result : res)
            {
                errBuf.append(result.getErrInfo().get_value());
                errBuf.append("  ");
            }
            throw new UDDIConfigurationException(errBuf.toString(), dispositionReport);
        }
        catch (Exception e)
        {
            throw new UDDIConfigurationException(e.getMessage(), e);
        }

        return null;
    }

    /**
     * A single template is taken whatever bindingKey is. With several templates, the one whose key
     * string equals bindingKey is chosen. Null comes back when bindingKey is null, nothing
     * matches, or the array is empty.
     */
    private static BindingTemplate getWSDLBindingTemplate(BindingTemplate[] binding_templates, URI bindingKey) throws UDDIConfigurationException
    {
        if (binding_templates.length == 1)
        {
            return binding_templates[0];
        }
        else
        {
            for (int i = 0; i < binding_templates.length; i++)
            {
                if (bindingKey != null && binding_templates[i].getBindingKey().toString().equals(bindingKey.toString()))
                {
                    return binding_templates[i];
                }
            }
        }

        return null;
    }

        /**
         * Walks the template's tModel instances, fetching each tModel, and returns the WSDL
         * transport categorization value of the first binding-categorized tModel that has one.
         * Returns null otherwise, which createWSDLServiceDefinitions takes as a cue to derive the
         * transport from instance parms or protocol.
         */
        private static String getTransport(BindingTemplate bindingTemplate, UDDIRegistryEntry regEntry, String authInfo)
            throws UDDIConfigurationException, RemoteException
    {
        // should check if this bindingtemplate is actually wsdl based..
        TModelInstanceInfo[] instInfo = bindingTemplate.getTModelInstanceDetails().getTModelInstanceInfo();

        try
        {
            for (TModelInstanceInfo tModelInstanceInfo : instInfo)
            {
                tModelInstanceInfo.getTModelKey();
                // request for tmodel for tModelKey
                URI tmodelKey = tModelInstanceInfo.getTModelKey();
                UDDI_Inquiry_PortType inquiryPort = UDDIUtils.getInquiryPortType(regEntry.getUrl());
                Get_TModelDetail get_tmodeldetail = new Get_TModelDetail();
                if (authInfo != null)
                {
                    get_tmodeldetail.setAuthInfo(authInfo);
                }

                get_tmodeldetail.setTModelKey(new URI[] { tmodelKey});
                TModelDetail tmodelDetail = inquiryPort.get_TModelDetail(get_tmodeldetail);

                KeyedReference[] kRefs = tmodelDetail.getTModel()[0].getCategoryBag().getKeyedReference();

                for (KeyedReference reference : kRefs)
                {
                    // The outer scan only establishes that this is a binding tModel. The inner
                    // scan of the same references then looks for the transport entry, which must
                    // match both tModel key and key name.
                    if (reference.getKeyValue().equals("binding"))
                    {
                        for (KeyedReference keyedReference : kRefs)
                        {
                            if (keyedReference.getTModelKey().toString().equals("uddi:uddi.org:wsdl:categorization:transport")
                                    && keyedReference.getKeyName().equals("uddi-org:wsdl:categorization:transport"))
                            {
                                return keyedReference.getKeyValue(); // transport of the binding tModel
                            }
                        }
                    }
                }
            }
        }
        catch (DispositionReport dispositionReport)
        {
            StringBuffer errBuf = new StringBuffer();
            Result[] res = dispositionReport.getResult();
            for (Result result : res)
            {
                errBuf.append(result.getErrInfo().get_value());
                errBuf.append("  ");
            }
            throw new UDDIConfigurationException(errBuf.toString(), dispositionReport);
        }

        catch (Exception e)
        {
            throw new UDDIConfigurationException(e.getMessage(), e);
        }
        return null;
    }

        /**
         * Uses the same tModel walk as getTransport but reads the WSDL protocol categorization.
         * When no binding tModel carries one, the UDDI HTTP protocol key is returned, so a
         * successful call never yields null.
         */
        private static String getProtocol(BindingTemplate bindingTemplate, UDDIRegistryEntry regEntry, String authInfo)
            throws UDDIConfigurationException, RemoteException
    {
        // should check if this bindingtemplate is actually wsdl based..

        TModelInstanceInfo[] instInfo = bindingTemplate.getTModelInstanceDetails().getTModelInstanceInfo();

        try
        {

            for (TModelInstanceInfo tModelInstanceInfo : instInfo)
            {
                tModelInstanceInfo.getTModelKey();
                // request for tmodel for tModelKey
                URI tmodelKey = tModelInstanceInfo.getTModelKey();
                UDDI_Inquiry_PortType inquiryPort = UDDIUtils.getInquiryPortType(regEntry.getUrl());
                Get_TModelDetail get_tmodeldetail = new Get_TModelDetail();
                if (authInfo != null)
                {
                    get_tmodeldetail.setAuthInfo(authInfo);
                }

                get_tmodeldetail.setTModelKey(new URI[] { tmodelKey});
                TModelDetail tmodelDetail = inquiryPort.get_TModelDetail(get_tmodeldetail);

                KeyedReference[] kRefs = tmodelDetail.getTModel()[0].getCategoryBag().getKeyedReference();

                for (KeyedReference reference : kRefs)
                {
                    if (reference.getKeyValue().equals("binding"))
                    {
                        for (KeyedReference keyedReference : kRefs)
                        {
                            if (keyedReference.getTModelKey().toString().equals("uddi:uddi.org:wsdl:categorization:protocol")
                                    && keyedReference.getKeyName().equals("uddi-org:wsdl:categorization:protocol"))
                            {
                                return keyedReference.getKeyValue(); // protocol of the binding tModel
                            }
                        }
                    }

                }
            }
            return "uddi:uddi.org:protocol:http";
        }
        catch (DispositionReport dispositionReport)
        {
            StringBuffer errBuf = new StringBuffer();
            Result[] res = dispositionReport.getResult();
            for (Result result : res)
            {
                errBuf.append(result.getErrInfo().get_value());
                errBuf.append("  ");
            }
            throw new UDDIConfigurationException(errBuf.toString(), dispositionReport);
        }
        catch (Exception e)
        {
            throw new UDDIConfigurationException(e.getMessage(), e);
        }
    }

    /**
     * A service counts as WSDL-based when any plain keyed reference in its category bag uses the
     * WSDL types tModel, whatever its value. A null array counts as false.
     */
    private static boolean IsWSDLService(KeyedReference[] keyedRef)
    {
        if (keyedRef != null)
        {
            for (KeyedReference keyedReference : keyedRef)
            {
                if (keyedReference.getTModelKey().toString().equals("uddi:uddi.org:wsdl:types"))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A service counts as service-bus-published when any keyed reference group uses the service
     * bus properties tModel. preImportServices checks this only after the WSDL test fails, so a
     * service matching both is imported as WSDL.
     */
    private static boolean IsALSBService(KeyedReferenceGroup[] keyedRef)
    {
        if (keyedRef != null)
        {
            for (KeyedReferenceGroup keyedReference : keyedRef)
            {
                if (keyedReference.getTModelKey().toString().equals("uddi:bea.com:servicebus:properties"))
                {
                    return true;
                }
            }
        }
        return false;
    }

        /**
         * First import phase. props[i] carries one user selection: service key, optional binding
         * key and chosen service name. Returns a ServicesRepository holding the staged
         * repositories, the properties to import and the per-service errors. The built definitions
         * are kept in the config context for importServices rather than returned.
         */
        public static ServicesRepository preImportServices(String regGlobalName, UDDIRegistryEntry regEntry, String authInfo, BusinessServiceProperties[] props, Ref folder)
            throws UDDIConfigurationException
    {
        HashMap<String, ServiceDefinition> sdMap = new HashMap<String, ServiceDefinition>();
        ServicesRepository returnValue = new ServicesRepository();
        ArrayList<Repository> repositories = new ArrayList<Repository>();
        returnValue.setBusinessServicesRef(folder);
        try
        {
            UDDI_Inquiry_PortType _inquiryPortType = UDDIUtils.getInquiryPortType(regEntry.getUrl());
            // wsdlURIs, wsdlbusProperties and namespaces are filled together and stay
            // index-aligned; entry k of each is later passed to createWSDLServiceDefinitions.
            ArrayList<URI> wsdlURIs = new ArrayList<URI>();
            ArrayList<URI> alsbURIs = new ArrayList<URI>();
            ArrayList<String> alsbURITypes = new ArrayList<String>();
            ArrayList<BusinessServiceProperties> wsdlbusProperties = new ArrayList<BusinessServiceProperties>();
            // Keyed by service name, so two selections with the same name keep only the later
            // properties.
            HashMap<String, BusinessServiceProperties> alsbbusProperties = new HashMap<String, BusinessServiceProperties>();
            // Maps a service name to the error message for services that could not become a
            // definition; these are returned to the caller rather than thrown.
            HashMap<String, String> erroneousServices = new HashMap<String, String>();
            // Maps a service name to its published version string, which checkVersionConflict
            // later compares with the running product version.
            HashMap<String, String> serviceVersions = new HashMap<String, String>();
            ArrayList<String> namespaces = new ArrayList<String>();
            // alsbBusinessService and alsbBindingTemplateName are index-aligned, one entry per
            // service-bus-published selection.
            ArrayList<BusinessService> alsbBusinessService = new ArrayList<BusinessService>();
            ArrayList<String> alsbBindingTemplateName = new ArrayList<String>();
            boolean isWSDLService = false;
            boolean isALSBService = false;

            for (int i = 0; i < props.length; i++)
            {
                Get_ServiceDetail getServiceDetail = new Get_ServiceDetail();

                if (authInfo != null)
                {
                    getServiceDetail.setAuthInfo(authInfo);
                }

                getServiceDetail.setServiceKey(new URI[] { props[i].getServiceKey()});

                ServiceDetail sDetail = _inquiryPortType.get_ServiceDetail(getServiceDetail);

                // Only the first BusinessService of the reply is used, since a single key was
                // requested.
                BusinessService busService = sDetail.getBusinessService()[0];

                KeyedReference[] keyedRef = busService.getCategoryBag().getKeyedReference();

                KeyedReferenceGroup[] keyRefGroup = busService.getCategoryBag().getKeyedReferenceGroup();

                // A service matching neither test is added nowhere, so it disappears from the
                // returned properties without an error entry.
                if (IsWSDLService(keyedRef))
                {
                    isWSDLService = true;
                    URI bindingKey = props[i].getBindingKey();
                    // The WSDL location is the overview URL of the binding tModel for the selected
                    // binding key, or for the first template when no key is given.
                    URI wsdl = getWsdlURL(busService, regEntry, authInfo, bindingKey);
                    wsdlURIs.add(wsdl);
                    wsdlbusProperties.add(props[i]);
                    // The target namespace comes from the service's own category bag and is stored
                    // at the same index as its WSDL URI.
                    String namespace = getNamespace(keyedRef);
                    namespaces.add(namespace);
                }

                else if (IsALSBService(keyRefGroup))
                {
                    isALSBService = true;
                    alsbbusProperties.put(props[i].getServiceName(), props[i]);
                    URI[] uris = { props[i].getServiceKey()};
                    // Fetched again by key. Its first binding template supplies the schema and MFL
                    // locations that have to be staged for MIXED services.
                    BusinessService[] busServices = getBusinessServices(regEntry, authInfo, uris);
                    alsbBusinessService.add(busServices[0]);
                    BindingTemplate alsbBindingTemplate = busServices[0].getBindingTemplates().getBindingTemplate()[0];
                    setALSBURIs(alsbURIs, alsbURITypes, alsbBindingTemplate, busServices[0]);
                    alsbBindingTemplateName.add(props[i].getServiceName());
                }
            }
            // All WSDL documents go into one repository. Every location gets type 'WSDL' and a
            // resource name that UDDIHelper derives from the folder and the URI.
            if (isWSDLService)
            {
                URI wsdlUriArray[] = null;

                String[] types = new String[wsdlURIs.size()];
                for (int k = 0; k < wsdlURIs.size(); k++)
                {
                    types[k] = "WSDL";
                }
                BulkResourceConfigurationMBean bulkRes = getBulkResourceConfigurationMBean();
                wsdlUriArray = wsdlURIs.toArray(new URI[wsdlURIs.size()]); 
                String[] resourceNames = UDDIHelper.extractWsdlResourceNames(folder, wsdlUriArray);

                Repository res = bulkRes.createRepository(folder, wsdlUriArray, types, resourceNames);
                repositories.add(res);

                // Each call returns at most one definition; failures land in erroneousServices
                // instead of ending the loop.
                for (int k = 0; k < wsdlbusProperties.size(); k++)
                {
                    sdMap.putAll(createWSDLServiceDefinitions(regGlobalName, res, wsdlbusProperties.get(k), regEntry, authInfo, namespaces.get(k),wsdlURIs.get(k), erroneousServices,
                            serviceVersions, folder));
                }
            }

            // Service bus documents are staged in a separate repository, using the parallel type
            // list from setALSBURIs and no explicit resource names. This happens even when the
            // lists are empty, for example when every selected service is SOAP-typed.
            if (isALSBService)
            {
                URI[] uris = alsbURIs.toArray(new URI[alsbURIs.size()]);
                String[] types = alsbURITypes.toArray(new String[alsbURITypes.size()]);
                BulkResourceConfigurationMBean bulkRes = getBulkResourceConfigurationMBean();
                Repository res = bulkRes.createRepository(folder, uris, types, null);
                repositories.add(res);
                for (int i = 0; i < alsbBusinessService.size(); i++)
                {
                    try
                    {
                        BindingTemplate alsbBindingTemplate = alsbBusinessService.get(i).getBindingTemplates().getBindingTemplate()[0];

                        // The UDDI name stored on the definition is the service's first registry
                        // name, while the business service itself is named after the user's chosen
                        // name.
                        String uddiServiceName = alsbBusinessService.get(i).getName()[0].get_value();
                        String serviceName = alsbbusProperties.get(alsbBindingTemplateName.get(i)).getServiceName();
                        // '/' becomes '~', so 'orders/v1' turns into the local name 'orders~v1'.
                        // importServices applies the same mapping, so its lookups in sdMap find
                        // these keys.
                        if (serviceName.indexOf('/') != -1)
                        {
                            serviceName = serviceName.replace('/', '~');
                        }

                        ServiceDefinition temp = createALSBServiceDefinition(regGlobalName, uddiServiceName, alsbBusinessService.get(i), alsbBindingTemplate, serviceName,
                                serviceVersions, res, folder);
                        sdMap.put(serviceName, temp);
                    }
                    catch (UDDIConfigurationException e)
                    {
                        // A failing service is recorded as erroneous and also removed from
                        // alsbbusProperties, which keeps it out of the returned properties.
                        erroneousServices.put(alsbBindingTemplateName.get(i), e.getMessage());
                        alsbbusProperties.remove(alsbBindingTemplateName.get(i));
                    }

                }
            }
            // The returned properties are every WSDL-based selection, including ones recorded as
            // erroneous, followed by the service bus selections that produced a definition.
            wsdlbusProperties.addAll(alsbbusProperties.values());
            returnValue.setErroneousServices(erroneousServices);
            returnValue.setBusinessServiceProperties(wsdlbusProperties.toArray(new BusinessServiceProperties[wsdlbusProperties.size()]));
            returnValue.setRepository(repositories.toArray(new Repository[repositories.size()]));
            // These three user properties are the hand-off to importServices, which reads them
            // back under ID, ID + 'folder' and ID + 'version'. They are set only when preparation
            // got this far without an exception.
            ALSBConfigService.get().getConfigService().getConfigContext().setUserProperty(returnValue.getID(), sdMap);
            ALSBConfigService.get().getConfigService().getConfigContext().setUserProperty(returnValue.getID() + "folder", folder);
            ALSBConfigService.get().getConfigService().getConfigContext().setUserProperty(returnValue.getID() + "version", serviceVersions);
            return returnValue;
        }
        catch (RemoteException e)
        {
            Throwable theException = e;
            while (theException.getCause() != null)
            {
                theException = theException.getCause();
            }
            if (theException instanceof ConnectException)
            {
                UDDIConfigurationLogger.errorConnectingToRegistry(e);
                // Unlike the inquiry helpers above, this connection message is built from the root
                // ConnectException and takes the message body without a console locale.
                throw new UDDIConfigurationException(UDDIConfigurationLogger.errorConnectingToRegistryLoggable((Exception) theException).getMessageBody(), e);
            }
            throw new UDDIConfigurationException(theException.getMessage(), e);
        }

        catch (DispositionReport DR)
        {
            StringBuffer errBuf = new StringBuffer();
            Result[] res = DR.getResult();
            for (Result result : res)
            {
                errBuf.append(result.getErrInfo().get_value());
                errBuf.append("  ");
            }
            throw new UDDIConfigurationException(errBuf.toString(), DR);
        }
        catch (UserException e)
        {
            throw new UDDIConfigurationException(e.getMessage(), e);
        }

        catch (URISyntaxException e)
        {
            throw new UDDIConfigurationException(e.getMessage(), e);
        }

        catch (Exception e)
        {
            throw new UDDIConfigurationException(e.getMessage(), e);
        }
    }

    /**
     * Adds the documents a MIXED service needs to the parallel URI and type lists. Request and
     * response schemas are added as 'XMLSchema', and request and response MFL maps as 'MFL'. Each
     * URI is paired with exactly one type, keeping the lists aligned for createRepository. Other
     * service types add nothing. A property value that is not a valid URI throws
     * URISyntaxException.
     */
    private static void setALSBURIs(ArrayList<URI> alsbURIs, ArrayList<String> alsbURITypes, BindingTemplate alsbBindingTemplate, BusinessService busService)
            throws URISyntaxException, UDDIConfigurationException
    {
        String serviceType = getALSBServiceTypeValue(busService);
        if (serviceType.equals("SELFTYPED"))
        {
            serviceType = ServiceTypeChoice.SOAP.toString();
        }

        ServiceTypeChoice.Enum serviceTypeEnum = ServiceTypeChoice.Enum.forString(serviceType);
        if (serviceTypeEnum.equals(ServiceTypeChoice.MIXED))
        {

            InstanceParmsEntry instanceParmsEntry = getMessagingServiceInstanceParmsEntry(alsbBindingTemplate);
            InstanceParmsEntry.Property[] props = instanceParmsEntry.getPropertyArray();

            for (InstanceParmsEntry.Property property : props)
            {
                if (property.getName().equals("RequestSchema") || property.getName().equals("ResponseSchema"))
                {
                    alsbURIs.add(new URI(property.getValue()));
                    alsbURITypes.add("XMLSchema");
                }
                if (property.getName().equals("mflMap") || property.getName().equals("ResponseMflMap"))
                {
                    alsbURIs.add(new URI(property.getValue()));
                    alsbURITypes.add("MFL");
                }
            }

        }
    }

        /**
         * Builds or refreshes the definition of one service-bus-published service. If a business
         * service of that name exists and its provider matches the published Scheme, its
         * definition is reused and only its URI list is replaced. Otherwise a new definition is
         * built from the published service type. Registry metadata, description and provider
         * configuration are then applied in both cases. SELFTYPED services are also saved so that
         * their transport provider can report the binding QName.
         */
        private static ServiceDefinition createALSBServiceDefinition(String regGlobalName, String uddiServiceName, BusinessService busService,
            BindingTemplate alsbBindingTemplate, String bindingTemplateName, HashMap<String, String> serviceVersions, Repository res, Ref folder)
                    throws UDDIConfigurationException
    {
        ServiceDefinition serviceDef = null;
        EndPointConfiguration endPointConfig = null;

        String endpointName = bindingTemplateName;

        boolean serviceExists = isServiceExists(endpointName, folder);
        boolean hasSameTransport = false;

        // Holds all name/value properties from every tModel instance of the template, such as
        // Scheme, URI and version.
        Map<String, String> paramsMap = getParamsMap(alsbBindingTemplate);

        String newProviderId = paramsMap.get("Scheme");
        // https endpoints use the http transport provider, so the scheme is rewritten to 'http'
        // both in the provider id and in the map handed to the provider.
        if (newProviderId != null && newProviderId.equals("https"))
        {
            newProviderId = "http";
            paramsMap.put("Scheme", "http");
        }

        // Records the published version, or null when none was published; checkVersionConflict
        // treats null as no conflict.
        serviceVersions.put(endpointName, paramsMap.get("version"));

        if (serviceExists)
        {
            try
            {
                serviceDef = getExistingServiceDefinition(endpointName, folder);
                endPointConfig = serviceDef.getEndpointConfig();
                // Without a Scheme, hasSameTransport stays false, and a new definition replaces
                // the existing one.
                if (newProviderId != null)
                {
                    hasSameTransport = newProviderId.equals(endPointConfig.getProviderId());
                }
            }
            catch (NotFoundException e)
            {
                throw new UDDIConfigurationException(e.getMessage());
            }
        }
        boolean selfTyped = false;
        if (serviceExists && hasSameTransport)
        {
            String accessPoint = getALSBAccessPoint(alsbBindingTemplate);
            URIType[] existingURIs = endPointConfig.getURIArray();
            // URIs are removed from the last index down so that the indexes still to be removed do
            // not shift. The reused definition ends with exactly one URI, the template's access
            // point.
            for (int i = existingURIs.length - 1; i >= 0; i--)
                endPointConfig.removeURI(i);

            endPointConfig.addNewURI().setValue(accessPoint);
        }
        else
        {
            serviceDef = ServiceDefinition.Factory.newInstance();

            ServiceEntry serviceEntry = createServiceEntry(serviceDef);

            // SELFTYPED is built as a SOAP binding flagged as transport-typed. The flag can be set
            // only after setBinding has installed the binding.
            String serviceType = getALSBServiceTypeValue(busService);
            if (serviceType.equals("SELFTYPED"))
            {
                serviceType = ServiceTypeChoice.SOAP.toString();
                selfTyped = true;
            }

            ServiceTypeChoice.Enum serviceTypeEnum = ServiceTypeChoice.Enum.forString(serviceType);
            setBinding(serviceTypeEnum, alsbBindingTemplate, serviceEntry, res);
            if (selfTyped)
            {
                serviceEntry.getBinding().setTransportTyped(true);
            }
            // New definitions are outbound, with one URI, round-robin load balancing and no
            // retries.
            endPointConfig = serviceDef.addNewEndpointConfig();
            endPointConfig.setInbound(false);
            String accessPoint = getALSBAccessPoint(alsbBindingTemplate);
            endPointConfig.addNewURI().setValue(accessPoint);
            EndPointConfiguration.OutboundProperties outboundProps = endPointConfig.addNewOutboundProperties();
            outboundProps.setLoadBalancingAlgorithm(LoadBalancingAlgorithmEnum.ROUND_ROBIN);
            outboundProps.setRetryCount((short) 0);
        }

        Calendar modificationTime = UDDIHelper.getLastModifiedTime(regGlobalName, busService.getServiceKey());
        // -1 is stored when the registry reports no modification time for the service.
        long modTime = modificationTime == null ? -1 : modificationTime.getTimeInMillis();

        String desc = ALSRServices.getDescription(null, busService.getDescription());
        ServiceEntry serviceEntry = serviceDef.getCoreEntry();
        ServiceTypeChoice.Enum serviceTypeEnum = serviceEntry.getBinding().getType();
        // Applied again here because setBinding runs only for new definitions; this way a reused
        // abstract SOAP definition also picks up the published isSoap12 value.
        if (serviceTypeEnum.equals(ServiceTypeChoice.ABSTRACT_SOAP))
        {
            setSoapInstanceParams(alsbBindingTemplate, serviceEntry.getBinding());
        }
        UDDIUtils.setRegistryName(serviceEntry, Ref.parseGlobalName(regGlobalName).getFullName());
        UDDIUtils.setUddiServiceKey(serviceEntry, busService.getServiceKey().toString());
        UDDIUtils.setTimeImportedFromRegistry(serviceEntry, (new Date()).getTime());
        UDDIUtils.setModifiedTimeInRegistry(serviceEntry, modTime);
        desc = desc == null ? "" : desc;
        serviceEntry.setDescription(desc);
        UDDIUtils.setUddiServiceName(serviceEntry, uddiServiceName);
        Ref businessRef = Refs.makeBusinessSvcRef(folder, endpointName);
        // The URI before the provider call is kept. If the provider changes 'URI' in paramsMap
        // while building its configuration, updateEndPointURI carries that change into the
        // endpoint's URI list.
        String importedURI = paramsMap.get("URI");
        // The existing business ref is handed to the provider only when an existing definition
        // with the same transport is being reused.
        addProviderSpecificConfiguration(businessRef, endPointConfig, paramsMap, serviceExists && hasSameTransport);

        String finalURI = paramsMap.get("URI");
        updateEndPointURI(importedURI, finalURI, endPointConfig);

        // For self-typed services, the definition is first created as a resource so the transport
        // provider can inspect it and return its binding QName. That QName replaces the binding's
        // name and namespace, and the resource is then updated. Any failure is only logged at
        // debug level, and the definition is returned without that QName.
        if (selfTyped)
        {
            try
            {
                CreateResourceTask.createResource(ALSBConfigService.get().getConfigService(), businessRef, serviceDef);

                TransportProvider provider = UDDIService.getInstance().getTransportService().getTransportProvider(endPointConfig.getProviderId());

                BindingTypeInfo bindingInfo = ((SelfDescribedTransportProvider) provider).getBindingInfo(businessRef);

                SoapBindingType bindingType = (SoapBindingType) serviceEntry.getBinding();

                QualifiedNameType binding = bindingType.getBinding();

                binding.setName(bindingInfo.getBindingName().getLocalPart());
                binding.setNamespace(bindingInfo.getBindingName().getNamespaceURI());

                serviceEntry.setBinding(bindingType);
                serviceDef.setCoreEntry(serviceEntry);

                UpdateResourceTask.updateResource(ALSBConfigService.get().getConfigService(), businessRef, serviceDef);
            }
            catch (Exception e)
            {
                debugLogger.debug("Exception in handling self typed at createALSBServiceDefinition [ " + e.getMessage() + " ]", e);
            }
        }

        return serviceDef;
    }

    private static void updateEndPointURI(String importedURI, String finalURI, EndPointConfiguration epConfig)
    {
        if (importedURI == null || finalURI == null)
        {
            return;
        }
        if (!finalURI.equals(importedURI))
        {
            for (URIType uri : epConfig.getURIArray())
            {
                if (uri.getValue().equals(importedURI))
                {
                    uri.setValue(finalURI);
                }
            }
        }
    }

    /**
     * Creates the core entry with the defaults used for imported business services: SLA alerting
     * enabled at the pipeline default severity, monitoring disabled with an aggregation interval
     * of 10, service enabled, and not a proxy.
     */
    private static ServiceEntry createServiceEntry(ServiceDefinition serviceDef)
    {
        ServiceEntry serviceEntry = serviceDef.addNewCoreEntry();
        AlertType alertType = serviceEntry.addNewSlaAlerting();
        alertType.setAlertLevel(ServiceOperationsEntry.PIPELINE_ALERT_SEVERITY_LEVEL_DEFAULT);
        alertType.setIsEnabled(true);

        MonitoringType monitoringType = serviceEntry.addNewMonitoring();
        monitoringType.setIsEnabled(false);
        monitoringType.setAggregationInterval(10L);

        serviceEntry.setIsEnabled(true);
        serviceEntry.setIsProxy(false);
        return serviceEntry;
    }

        /**
         * Installs the binding of a new service-bus-published definition according to its service
         * type. MIXED reads request and response settings from the messaging-service instance
         * parms and resolves schema and MFL refs against the staged repository. ABSTRACT_XML and
         * ABSTRACT_SOAP get a bare typed binding, the latter with its SOAP version set and its
         * policy converter reset. SOAP gets a SoapBindingType whose fixed binding name and
         * namespace createALSBServiceDefinition overwrites for self-typed services.
         */
        private static void setBinding(ServiceTypeChoice.Enum serviceTypeEnum, BindingTemplate binding_Template, ServiceEntry serviceEntry, Repository res) throws UDDIConfigurationException
    {
        if (serviceTypeEnum.equals(ServiceTypeChoice.MIXED))
        {
            MixedBindingType mixedType = MixedBindingType.Factory.newInstance();
            MixedMessageType reqMsgType = MixedMessageType.Factory.newInstance();
            MixedMessageType respMsgType = MixedMessageType.Factory.newInstance();
            InstanceParmsEntry instanceParmsEntry = getMessagingServiceInstanceParmsEntry(binding_Template);
            InstanceParmsEntry.Property[] props = instanceParmsEntry.getPropertyArray();

            String reqSchema = null;
            String resSchema = null;
            String reqType = null;
            String resType = null;

            String resSchemaElement = null;
            String reqSchemaElement = null;

            String resSchemaType = null;
            String reqSchemaType = null;

            String mflMap = null;
            String responseMflMap = null;

            mixedType.setType(ServiceTypeChoice.MIXED);

            // Properties are matched by exact name, and unknown names are ignored. A requestType
            // or responseType that is not a MixedTypeChoice value leaves that message's type
            // unset, so the message is later left off the binding.
            for (InstanceParmsEntry.Property property : props)
            {
                if (property.getName().equals("requestType"))
                {
                    reqType = property.getValue();
                    if (MixedTypeChoice.Enum.forString(reqType) != null)
                    {
                        reqMsgType.setType(MixedTypeChoice.Enum.forString(reqType));
                    }
                }
                else if (property.getName().equals("RequestSchema"))
                {
                    reqSchema = property.getValue();
                }
                else if (property.getName().equals("responseType"))
                {
                    resType = property.getValue();
                    if (MixedTypeChoice.Enum.forString(resType) != null)
                    {
                        respMsgType.setType(MixedTypeChoice.Enum.forString(resType));
                    }
                }
                else if (property.getName().equals("ResponseSchema"))
                {
                    resSchema = property.getValue();
                }
                else if (property.getName().equals("RequestSchemaElement"))
                {
                    reqSchemaElement = property.getValue();
                }
                else if (property.getName().equals("ResponseSchemaElement"))
                {
                    resSchemaElement = property.getValue();
                }

                else if (property.getName().equals("mflMap"))
                {
                    mflMap = property.getValue();
                }
                else if (property.getName().equals("ResponseMflMap"))
                {
                    responseMflMap = property.getValue();
                }

                else if (property.getName().equals("RequestSchemaType"))
                {
                    reqSchemaType = property.getValue();
                }
                else if (property.getName().equals("ResponseSchemaType"))
                {
                    resSchemaType = property.getValue();
                }

            }
            if (reqType != null)
            {

                // An MFL request needs the mflMap document to be staged in the repository under
                // its original location. If it is missing, this service is aborted with a
                // localized unable-to-import message.
                if (reqType.equals(MixedTypeChoice.MFL.toString()))
                {
                    Ref ref = null;

                    ref = getALSBRef(res, mflMap);
                    if (ref == null)
                    {
                        throw new UDDIConfigurationException(UDDIConfigurationLogger.unableToImportResourcesLoggable(mflMap).getMessage());
                    }
                    MflRef mflref = MflRef.Factory.newInstance();
                    mflref.setRef(ref.getFullName());
                    reqMsgType.setMfl(mflref);

                }
                if (reqType.equals(MixedTypeChoice.XML.toString()))
                {
                    if (reqSchema != null)
                    {
                        SchemaDocument.Schema schema = SchemaDocument.Schema.Factory.newInstance();

                        Ref ref = null;
                        ref = getALSBRef(res, reqSchema);
                        if (ref == null)
                        {
                            throw new UDDIConfigurationException(UDDIConfigurationLogger.unableToImportResourcesLoggable(reqSchema).getMessage());
                        }
                        // After the schema location has been resolved, a repository ref whose
                        // local name equals the request schema element takes precedence when one
                        // exists.
                        for (int i = 0; i < res._refs.length; i++)
                        {
                            if (res._refs[i].getLocalName().equals(reqSchemaElement))
                            {
                                ref = res._refs[i];
                                break;
                            }
                        }

                        schema.setRef(ref.getFullName());

                        if (reqSchemaElement != null && !reqSchemaElement.equals(""))
                        {
                            schema.setElement(reqSchemaElement);
                        }

                        if (reqSchemaType != null && !reqSchemaType.equals(""))
                        {
                            schema.setType(reqSchemaType);
                        }
                        reqMsgType.setSchema(schema);
                    }
                }
                // The request is attached only when requestType named a valid choice. An XML
                // request without RequestSchema is attached with a type but no schema.
                if (reqMsgType.getType() != null)
                {
                    mixedType.setRequest(reqMsgType);
                }
            }
            if (resType != null)
            {
                if (resType.equals(MixedTypeChoice.MFL.toString()))
                {
                    Ref ref = null;
                    ref = getALSBRef(res, responseMflMap);
                    if (ref == null)
                    {
                        throw new UDDIConfigurationException(UDDIConfigurationLogger.unableToImportResourcesLoggable(responseMflMap).getMessage());
                    }
                    MflRef mflref = MflRef.Factory.newInstance();
                    mflref.setRef(ref.getFullName());
                    respMsgType.setMfl(mflref);
                }
                if (resType.equals(MixedTypeChoice.XML.toString()))
                {
                    if (resSchema != null)
                    {
                        SchemaDocument.Schema schema = SchemaDocument.Schema.Factory.newInstance();

                        Ref ref = null;
                        ref = getALSBRef(res, resSchema);
                        if (ref == null)
                        {
                            throw new UDDIConfigurationException(UDDIConfigurationLogger.unableToImportResourcesLoggable(resSchema).getMessage());
                        }
                        for (int i = 0; i < res._refs.length; i++)
                        {
                            // For responses, a repository holding a single ref also wins, so a
                            // one-document repository always supplies the response schema ref.
                            if (res._refs[i].getLocalName().equals(resSchemaElement) || res._refs.length == 1)
                            {
                                ref = res._refs[i];
                                break;
                            }
                        }

                        schema.setRef(ref.getFullName());
                        if (resSchemaElement != null && !resSchemaElement.equals(""))
                        {
                            schema.setElement(resSchemaElement);
                        }

                        if (resSchemaType != null && !resSchemaType.equals(""))
                        {
                            schema.setType(resSchemaType);
                        }
                        respMsgType.setSchema(schema);
                    }
                }
                if (respMsgType.getType() != null)
                {
                    mixedType.setResponse(respMsgType);
                }
            }

            serviceEntry.setBinding(mixedType);
        }
        else if (serviceTypeEnum.equals(ServiceTypeChoice.ABSTRACT_XML))
        {
            BindingType bType = serviceEntry.addNewBinding();
            bType.setType(ServiceTypeChoice.ABSTRACT_XML);

        }
        else if (serviceTypeEnum.equals(ServiceTypeChoice.ABSTRACT_SOAP))
        {
            BindingType bType = AnySoapBindingType.Factory.newInstance();
            bType.setType(ServiceTypeChoice.ABSTRACT_SOAP);
            setSoapInstanceParams(binding_Template, bType);
            serviceEntry.setBinding(bType);
            // The policy converter for the entry's current binding mode resets the entry's policy
            // settings. When no mode is set, the converter for WLS_CUSTOM_POLICY_BINDINGS is used.
            PolicyBindingModeType.Enum modeType = PolicyBindingModeHelper.getPolicyBindingModeType(serviceEntry);
            ServicePolicyConfigManager.Converter converter;
            if (modeType != null)
            {
                converter = ServicePolicyConfigManager.getConverter(modeType);
            }
            else
            {
                converter = ServicePolicyConfigManager.getConverter(PolicyBindingMode.WLS_CUSTOM_POLICY_BINDINGS);
            }
            converter.reset(serviceEntry);
        }
        else if (serviceTypeEnum.equals(ServiceTypeChoice.SOAP))
        {
            SoapBindingType bindingType = SoapBindingType.Factory.newInstance();

            bindingType.setType(ServiceTypeChoice.SOAP);

            QualifiedNameType binding = bindingType.addNewBinding();

            binding.setName("x");
            binding.setNamespace("y");

            serviceEntry.setBinding(bindingType);

            setSoapInstanceParams(binding_Template, bindingType);
        }
    }

        /**
         * Copies the isSoap12 property from the anysoap instance parms onto SOAP or abstract SOAP
         * bindings. Boolean.valueOf treats 'true' in any letter case as true and everything else
         * as false. Nothing changes when the template has no anysoap instance, or when the binding
         * is of another type.
         */
        private static void setSoapInstanceParams(BindingTemplate binding_Template, BindingType bType) throws UDDIConfigurationException
    {
        InstanceParmsEntry instanceParmsEntry = getSoapServiceInstanceParmsEntry(binding_Template);
        if (instanceParmsEntry != null)
        {
            InstanceParmsEntry.Property[] props = instanceParmsEntry.getPropertyArray();

            for (InstanceParmsEntry.Property property : props)
            {
                if (property.getName().equals("isSoap12"))
                {
                    if (bType.getType().equals(ServiceTypeChoice.SOAP))
                    {
                        ((SoapBindingType) bType).setIsSoap12(Boolean.valueOf(property.getValue()));
                    }
                    else if (bType.getType().equals(ServiceTypeChoice.ABSTRACT_SOAP))
                    {
                        ((AnySoapBindingType) bType).setIsSoap12(Boolean.valueOf(property.getValue()));
                    }
                }
            }
        }
    }

        /**
         * Asks the transport provider named by Scheme to build its provider-specific endpoint XML
         * from paramsMap, then stores the provider id and that XML on the endpoint. paramsMap
         * gains 'businessRef-fullname', and the caller rereads 'URI' from it afterwards. The
         * business ref is passed only when an existing definition with the same transport is
         * updated; otherwise the provider gets null.
         */
        private static void addProviderSpecificConfiguration(Ref businessRef, EndPointConfiguration endpointConfig, Map<String, String> paramsMap, boolean serviceExists)
            throws UDDIConfigurationException
    {
        String providerId = paramsMap.get("Scheme");
        try
        {
            TransportProvider provider = UDDIService.getInstance().getTransportService().getTransportProvider(providerId);
            String folderName = businessRef.getFullName();
            paramsMap.put("businessRef-fullname", folderName);
            if (!serviceExists)
            {
                businessRef = null;
            }
            XmlObject providerSpecificConfiguration = provider.getProviderSpecificConfiguration(businessRef, paramsMap);
            endpointConfig.setProviderId(providerId);
            endpointConfig.setProviderSpecific(providerSpecificConfiguration);
        }
        catch (TransportException e)
        {
            // A TransportException without a message still yields readable text.
            throw new UDDIConfigurationException(e.getMessage() != null ? e.getMessage() : "TransportException", e);
        }
    }

        /**
         * Collects the name and value attributes of every property element, in any namespace and
         * at any depth, from each tModel instance's instanceParms XML. Later instances overwrite
         * earlier names. Instances without instance details are skipped, and text that is not
         * well-formed XML aborts with UDDIConfigurationException. Example: <props><property
         * name='Scheme' value='jms'/></props> adds Scheme -> jms.
         */
        private static Map<String, String> getParamsMap(BindingTemplate binding_template) throws UDDIConfigurationException
    {
        Map<String, String> paramsMap = new HashMap<String, String>();
        TModelInstanceInfo[] tmodelInstanceInfos = binding_template.getTModelInstanceDetails().getTModelInstanceInfo();
        QName nameQuery = new QName("name");
        QName valQuery = new QName("value");
        String value; // Attribute's value
        String name; // Attribute's name
        for (TModelInstanceInfo tModelInstanceInfo : tmodelInstanceInfos)
        {
            try
            {
                InstanceDetails instanceDetails = tModelInstanceInfo.getInstanceDetails();
                if (instanceDetails != null)
                {
                    String instanceParams = instanceDetails.getInstanceParms();
                    // Create an XMLObject of the instance param; this is how we
                    // select over it
                    XmlObject paramsObj = XmlObject.Factory.parse(instanceParams);
                    // Select all property elements with name and value
                    // attributes
                    XmlObject[] params = paramsObj.selectPath(".//*:property[@*]");
                    for (XmlObject entry : params)
                    {
                        // The cursor is disposed in finally, so it is released even when reading
                        // an attribute throws.
                        XmlCursor cursor = entry.newCursor();
                        try
                        {
                            value = cursor.getAttributeText(valQuery);
                            name = cursor.getAttributeText(nameQuery);
                            paramsMap.put(name, value);
                        }
                        finally
                        {
                            cursor.dispose();
                        }
                    }
                    String providerId = paramsMap.get("Scheme");

                }
            }
            catch (XmlException e)
            {
                throw new UDDIConfigurationException("XmlException", e);
            }
        }
        return paramsMap;
    }

        /**
         * Parses the instanceParms of the messaging-service protocol tModel instance into an
         * InstanceParmsEntry; if there are several such instances, the last one is used. MIXED
         * services keep their request and response settings there. Malformed XML becomes a
         * UDDIConfigurationException carrying the localized wrong-values message.
         */
        private static InstanceParmsEntry getMessagingServiceInstanceParmsEntry(BindingTemplate binding_template) throws UDDIConfigurationException
    {
        TModelInstanceInfo[] tModelInstanceInfos = binding_template.getTModelInstanceDetails().getTModelInstanceInfo();
        String instanceParmsEntryString = null;
        for (TModelInstanceInfo tModelInstanceInfo : tModelInstanceInfos)
        {
            if (tModelInstanceInfo.getTModelKey().toString().equals("uddi:bea.com:servicebus:protocol:messagingservice"))
            {
                instanceParmsEntryString = tModelInstanceInfo.getInstanceDetails().getInstanceParms();
            }
        }
        try
        {
            InstanceParmsEntry ipEntry = ALSBInstanceParmsDocument.Factory.parse(instanceParmsEntryString).getALSBInstanceParms();
            return ipEntry;
        }
        catch (XmlException e)
        {
            throw new UDDIConfigurationException(UDDIConfigurationLogger.wrongValuesInInstanceParmsLoggable(e).getMessage());
        }
    }

        /**
         * Works like the messaging-service variant but for the anysoap protocol tModel. Returns
         * null when no such instance exists or it carries no instance details.
         */
        private static InstanceParmsEntry getSoapServiceInstanceParmsEntry(BindingTemplate binding_template) throws UDDIConfigurationException
    {
        TModelInstanceInfo[] tModelInstanceInfos = binding_template.getTModelInstanceDetails().getTModelInstanceInfo();
        String instanceParmsEntryString = null;
        for (TModelInstanceInfo tModelInstanceInfo : tModelInstanceInfos)
        {
            if (tModelInstanceInfo.getTModelKey().toString().equals("uddi:bea.com:servicebus:protocol:anysoap"))
            {
                if (tModelInstanceInfo.getInstanceDetails() != null)
                    instanceParmsEntryString = tModelInstanceInfo.getInstanceDetails().getInstanceParms();
            }
        }

        try
        {
            InstanceParmsEntry ipEntry = null;
            if (instanceParmsEntryString != null)
            {
                ipEntry = ALSBInstanceParmsDocument.Factory.parse(instanceParmsEntryString).getALSBInstanceParms();
            }
            return ipEntry;
        }
        catch (XmlException e)
        {
            throw new UDDIConfigurationException(UDDIConfigurationLogger.wrongValuesInInstanceParmsLoggable(e).getMessage());
        }
    }

        /**
         * Returns the parsed instanceParms for the given transport tModel key, such as the UDDI
         * local or JMS transport, using the last matching instance. Returns null when the
         * template, its tModel instance details or a matching instance is missing. Parse errors
         * are logged and then rethrown.
         */
        private static InstanceParmsEntry getTransportInstanceParmsEntry(BindingTemplate binding_template, String uddiTransportType)
            throws UDDIConfigurationException
    {
        if (binding_template == null || binding_template.getTModelInstanceDetails() == null)
        {
            return null;
        }

        TModelInstanceInfo[] tModelInstanceInfos = binding_template.getTModelInstanceDetails().getTModelInstanceInfo();
        String instanceParmsEntryString = null;

        for (TModelInstanceInfo tModelInstanceInfo : tModelInstanceInfos)
        {
            if (tModelInstanceInfo.getTModelKey().toString().equals(uddiTransportType))
            {
                instanceParmsEntryString = tModelInstanceInfo.getInstanceDetails().getInstanceParms();
            }
        }
        InstanceParmsEntry retValue = null;

        try
        {
            if (instanceParmsEntryString != null)
            {
                retValue = ALSBInstanceParmsDocument.Factory.parse(instanceParmsEntryString).getALSBInstanceParms();
            }
            return retValue;
        }
        catch (XmlException e)
        {
            UDDIConfigurationLogger.wrongValuesInInstanceParms(e);
            throw new UDDIConfigurationException(UDDIConfigurationLogger.wrongValuesInInstanceParmsLoggable(e).getMessage(), e);
        }

    }

        /**
         * Returns a reference to a service account named after the service in the same folder. A
         * pass-through account is created only if none exists yet, so a repeated import reuses the
         * earlier one. Any failure is reported with a fixed message.
         */
        private static ServiceAccountRef createPassThroughServiceAccount(Ref folder, String serviceName) throws UDDIConfigurationException
    {
        ServiceAccountRef serviceAccountRef = null;
        try
        {
            Ref saRef = Refs.makeServiceAccountRef(folder, serviceName);
            if (ImportHelper.getServiceAccount(saRef) == null)
                ImportHelper.createPassThroughServiceAccount(saRef);
            serviceAccountRef = (ServiceAccountRef) XmlRefHelper.toReference(saRef);
            return serviceAccountRef;
        }
        catch (Exception e)
        {
            throw new UDDIConfigurationException("Service Account Cannot be created");
        }
    }

        /**
         * Aligns the HTTP outbound service account with the authentication the provider
         * configured. Basic authentication without an account gets a new pass-through account and
         * an info diagnostic; any other authentication, or none, loses a previously set account.
         * Non-HTTP endpoints are left unchanged. A null definition, which is what an erroneous
         * service has, makes the method return at once.
         */
        private static void createServiceAccount(Ref busServiceRef, ServiceDefinition sd, ArrayList<Diagnostics> diagnosticsReport)
            throws UDDIConfigurationException
    {
        boolean createdServiceAccount = false;
        Ref folder = busServiceRef.getParentRef();
        if ( sd == null)
        {
            return;
        }
        EndPointConfiguration endpointConfig = sd.getEndpointConfig();
        // TODO: how to decide whether it is a HTTP endpoint or not in general
        if (endpointConfig.getProviderId().equals("http"))
        {
            HttpEndPointConfiguration httpEndpointConfig = getHttpConfig(endpointConfig);
            HttpOutboundPropertiesType outboundProperties = httpEndpointConfig.getOutboundProperties();
            AuthenticationConfigurationType auth = outboundProperties.getOutboundAuthentication();
            if (auth instanceof HttpBasicAuthenticationType)
            {
                if (!outboundProperties.isSetServiceAccount())
                {
                    ServiceAccountRef serviceAccRef = createPassThroughServiceAccount(folder, busServiceRef.getLocalName());
                    outboundProperties.setServiceAccount(serviceAccRef);
                    createdServiceAccount = true;
                }
            }
            else if (outboundProperties.isSetServiceAccount())
            {
                outboundProperties.unsetServiceAccount();
            }
            // The HTTP view is stored back as the provider-specific XML, so the edits apply
            // whether getHttpConfig returned the stored object or a parsed one.
            endpointConfig.setProviderSpecific(httpEndpointConfig);
        }
        sd.setEndpointConfig(endpointConfig);
        if (createdServiceAccount)
        {
            // Reads the console locale from the current call context, which must exist at this
            // point.
            String message = UDDIRuntimeText.SERVICE_ACCOUNT_CREATED_INFO.get(CallContext.getCurrentCallContext().getConsoleLocale());
            Diagnostics diagnostics = new Diagnostics(busServiceRef);
            Diagnostic diagn = Diagnostic.mkValid(Diagnostic.UserSeverity.Info, 0, null, message);
            diagnostics.add(diagn);
            diagnosticsReport.add(diagnostics);
        }
    }

    /**
     * Returns the binding template's access point value, which becomes the single endpoint URI of
     * a reused service-bus-published definition and the first URI of a new one.
     */
    private static final String getALSBAccessPoint(BindingTemplate binding_template)
    {
        String accessPoint = null;
        accessPoint = binding_template.getAccessPoint().get_value();
        return accessPoint;
    }

    /**
     * Returns the value of the first 'Service Type' keyed reference inside a service bus
     * properties group, such as a ServiceTypeChoice name or SELFTYPED. Returns null when none
     * exists. The service must have a category bag.
     */
    private static String getALSBServiceTypeValue(BusinessService busService)
    {

        CategoryBag ctBag = busService.getCategoryBag();
        KeyedReferenceGroup[] krGroups = ctBag.getKeyedReferenceGroup();
        for (KeyedReferenceGroup keyedReferenceGroup : krGroups)
        {
            if (keyedReferenceGroup.getTModelKey().toString().equals("uddi:bea.com:servicebus:properties"))
            {

                KeyedReference[] kref = keyedReferenceGroup.getKeyedReference();
                for (KeyedReference keyedReference : kref)
                {
                    if (keyedReference.getKeyName().equals("Service Type"))
                    {
                        return keyedReference.getKeyValue();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the value of the first keyed reference named for the XML namespace, which becomes
     * the namespace of the WSDL port or binding; null when there is none.
     */
    private static String getNamespace(KeyedReference[] keyedRef)
    {
        for (KeyedReference keyedReference : keyedRef)
        {
            if (keyedReference.getKeyName().equals("uddi.org:xml:namespace"))
            {
                return keyedReference.getKeyValue();
            }
        }
        return null;
    }

        /**
         * Second import phase. Every staged repository is imported first, with its selected refs,
         * so the WSDL, schema and MFL resources exist before the definitions that point at them. A
         * missing repository or a user error aborts the whole call. Then, for each chosen service
         * name, the definition prepared under ID is created or updated, and each failure becomes a
         * Diagnostics entry so that the remaining services are still processed.
         */
        public static Diagnostics[] importServices(String regGlobalName, String ID, ImportResources[] res, String[] bindingTemplates)
            throws UDDIConfigurationException
    {

        BulkResourceConfigurationMBean bulkRes = getBulkResourceConfigurationMBean();

        ArrayList<Diagnostics> diagnosticsReport = new ArrayList<Diagnostics>();

        for (int i = 0; i < res.length; i++)
        {
            ImportResources re = res[i];
            Diagnostics[] diagnostics = new Diagnostics[0];
            try
            {
                diagnostics = bulkRes.importRepository(re.getRepositoryID(), re.getRefsToImport());
                for (Diagnostics diagnostics1 : diagnostics)
                {
                    diagnosticsReport.add(diagnostics1);
                }
            }
            catch (NotFoundException e)
            {
                UDDIConfigurationLogger.repositoryNotFound(re.getRepositoryID(), e);
                throw new UDDIConfigurationException(UDDIConfigurationLogger.repositoryNotFoundLoggable(re.getRepositoryID(), e).getMessage());
            }
            catch (UserException e)
            {
                UDDIConfigurationLogger.userException(e);
                throw new UDDIConfigurationException(UDDIConfigurationLogger.userExceptionLoggable(e).getMessageBody());
            }
        }

        // These values were stored by preImportServices under ID, ID + 'folder' and ID +
        // 'version'. An ID that preImportServices did not return leaves them null.
        HashMap<String, ServiceDefinition> serviceDefinitionMap = (HashMap<String, ServiceDefinition>) ALSBConfigService.get().getConfigService().getConfigContext()
                .getUserProperty(ID);
        Ref folder = (Ref) ALSBConfigService.get().getConfigService().getConfigContext().getUserProperty(ID + "folder");
        HashMap<String, String> serviceVersions = (HashMap<String, String>) ALSBConfigService.get().getConfigService().getConfigContext().getUserProperty(ID + "version");
        Ref busServiceRef = null;
        for (int i = 0; i < bindingTemplates.length; i++)
        {
            try
            {
                String serviceName = bindingTemplates[i];
                // Applies the same '/' to '~' mapping as preImportServices, so the name finds its
                // definition in the map.
                if (serviceName.indexOf('/') != -1)
                {
                    serviceName = serviceName.replace('/', '~');
                }
                ServiceDefinition sd = serviceDefinitionMap.get(serviceName);
                busServiceRef = Refs.makeBusinessSvcRef(folder, serviceName);
                // The version check and service account setup run before the save, so their info
                // diagnostics are reported even if the save then fails. Errors while parsing a
                // version end up in the generic catch below.
                checkVersionConflict(busServiceRef, serviceName, serviceVersions, diagnosticsReport);
                createServiceAccount(busServiceRef, sd, diagnosticsReport);
                // Services that already exist in the session are updated. Only newly created ones
                // get the FTP logon hint from setUserMessage.
                if (isServiceExists(serviceName, folder))
                {
                    UpdateResourceTask.updateResource(ALSBConfigService.get().getConfigService(), busServiceRef, sd);
                }
                else
                {
                    CreateResourceTask.createResource(ALSBConfigService.get().getConfigService(), busServiceRef, sd);
                    setUserMessage(busServiceRef, sd, diagnosticsReport);
                }
            }
            catch (ValidationException e)
            {
                UDDIConfigurationLogger.validationExceptionOnServiceCreation(e);
                // Validation failures keep the exception's own diagnostics when it has them;
                // otherwise a cannot-create diagnostic is built for the exception's ref.
                Diagnostics diagnostics = e.getDiagnostics();
                if (diagnostics == null)
                {
                    diagnostics = new Diagnostics(e.getRef());
                    Diagnostic diagn = Diagnostic.mkCannotCreate(0, null, e.getMessage(), null);
                    diagnostics.add(diagn);
                }
                diagnosticsReport.add(diagnostics);
            }
            catch (CreateException e)
            {
                // Create, update and other failures are reported against the ref of the service
                // being processed, and the loop carries on with the next name.
                Diagnostics diagnostics = new Diagnostics(busServiceRef);
                Diagnostic diagn = Diagnostic.mkCannotCreate(0, null, e.getMessage(), null);
                diagnostics.add(diagn);
                diagnosticsReport.add(diagnostics);
            }
            catch (UpdateException e)
            {
                Diagnostics diagnostics = new Diagnostics(busServiceRef);
                Diagnostic diagn = Diagnostic.mkCannotCreate(0, null, e.getMessage(), null);
                diagnostics.add(diagn);
                diagnosticsReport.add(diagnostics);
            }
            catch (Exception e)
            {
                UDDIConfigurationLogger.importResourceError(e);
                Diagnostics diagnostics = new Diagnostics(busServiceRef);
                Diagnostic diagn = Diagnostic.mkCannotCreate(0, null, e.getMessage(), e);
                diagnostics.add(diagn);
                diagnosticsReport.add(diagnostics);
            }
        }
        return diagnosticsReport.toArray(new Diagnostics[diagnosticsReport.size()]);
    }

    /**
     * Adds an info diagnostic when the service was published by a newer product version than the
     * running one. Versions are compared on their first three dot-separated parts, weighted 100,
     * 10 and 1: '10.3.1' gives 1031, so a service published as '11.1.1' (1111) triggers the
     * message on a running '10.3.1'. A missing or equal version returns early. A version with
     * fewer than three parts makes nextToken throw.
     */
    private static void checkVersionConflict(Ref ref, String serviceName, HashMap<String, String> versionMap, ArrayList<Diagnostics> diagnosticsReport)
    {
        String version = versionMap.get(serviceName);
        String currentVersion = ALSBConfigService.get().getConfigService().getProductInfo().getProductVersion();
        if (version == null || version.equals(currentVersion))
        {
            return;
        }
        StringTokenizer tokenizer = new StringTokenizer(currentVersion, ".");
        int currentIntVersion = 100 * getIntValue(tokenizer.nextToken());
        currentIntVersion += 10 * getIntValue(tokenizer.nextToken());
        currentIntVersion += getIntValue(tokenizer.nextToken());
        tokenizer = new StringTokenizer(version, ".");
        int intVersion = 100 * getIntValue(tokenizer.nextToken());
        intVersion += 10 * getIntValue(tokenizer.nextToken());
        intVersion += getIntValue(tokenizer.nextToken());
        if (currentIntVersion < intVersion)
        {
            String message = UDDIRuntimeText.LATER_VERSION_INFO.get(CallContext.getCurrentCallContext().getConsoleLocale());
            Diagnostics diagnostics = new Diagnostics(ref);
            Diagnostic diagn = Diagnostic.mkValid(Diagnostic.UserSeverity.Info, 0, null, message);
            diagnostics.add(diagn);
            diagnosticsReport.add(diagnostics);
        }
    }

    /**
     * Parses one version part, treating a non-numeric part such as '0a' as 0.
     */
    private static int getIntValue(String version)
    {
        try
        {
            return Integer.parseInt(version);
        }
        catch (Exception e)
        {
            return 0;
        }
    }

    /**
     * Adds an info diagnostic asking the user to change the FTP logon details when the new service
     * uses the 'ftp' provider.
     */
    private static void setUserMessage(Ref busServiceRef, ServiceDefinition sd, ArrayList<Diagnostics> diagnosticsReport)
    {
        EndPointConfiguration epConfig = sd.getEndpointConfig();
        String scheme = epConfig.getProviderId();
        if (scheme.equals("ftp"))
        {
            String message = UDDIConfigurationLogger.changeFTPLogonDetailsLoggable().getMessageText();
            Diagnostics diagnostics = new Diagnostics(busServiceRef);
            Diagnostic diagn = Diagnostic.mkValid(Diagnostic.UserSeverity.Info, 0, null, message);
            diagnostics.add(diagn);
            diagnosticsReport.add(diagnostics);
        }
    }

        /**
         * Builds the definition for one WSDL-based service. It picks the binding template, works
         * out protocol and transport, turns the transport instance parms into endpoint settings,
         * and installs a SOAP or XML binding that points at the staged WSDL. The result holds at
         * most one entry, keyed by the '~'-mapped name. UDDIConfigurationException and
         * TransportException are recorded in erroneousServices and yield an empty map.
         */
        private static HashMap<String, ServiceDefinition> createWSDLServiceDefinitions(String regGlobalName, Repository repository, BusinessServiceProperties busProps,
            UDDIRegistryEntry regEntry, String authInfo, String namespace, URI wsdlURI, HashMap<String, String> erroneousServices, HashMap<String, String> serviceVersions,
            Ref folder) throws RemoteException
    {
        HashMap<String, ServiceDefinition> returnValues = new HashMap<String, ServiceDefinition>();

        URI bindingKey = busProps.getBindingKey();
        String serviceName = busProps.getServiceName();

        if (serviceName.indexOf('/') != -1)
        {
            serviceName = serviceName.replace('/', '~');
        }
        ServiceDefinition sd = null;
        ServiceEntry serviceEntry = null;
        EndPointConfiguration endpointConfig = null;
        Ref bizRef = null;
        try
        {
            // Only the first array is used, because exactly one service key is queried.
            List<BindingTemplate[]> bindings = getBindings(regEntry, authInfo, new URI[] { busProps.getServiceKey()});

            BindingTemplate[] binding_Templates = bindings.get(0);

            boolean serviceExists = isServiceExists(serviceName, folder);

            // A binding key carrying the upgrade prefix names a binding instead of keying one, so
            // '__uddi.binding.upgrade__OrderBinding' is resolved to the key of the template whose
            // binding name is 'OrderBinding'. If no template matches, the prefixed key is kept,
            // and getWSDLBindingTemplate then succeeds only when the service has a single
            // template.
            if (bindingKey != null && bindingKey.toString().startsWith("__uddi.binding.upgrade__"))
            {
                String bindingName = bindingKey.toString().substring("__uddi.binding.upgrade__".length());
                for (BindingTemplate bindingTemplate : binding_Templates)
                {
                    String name = getBindingName(bindingTemplate, regEntry, authInfo);
                    if (name != null && name.equals(bindingName))
                    {
                        bindingKey = bindingTemplate.getBindingKey();
                        break;
                    }
                }
            }

            BindingTemplate binding_template = getWSDLBindingTemplate(binding_Templates, bindingKey);
            if (binding_template == null)
            {
                throw new UDDIConfigurationException("No binding template found for service " + serviceName);
            }
            String bindingTemplateName = getBindingName(binding_template, regEntry, authInfo);
            String protocol = getProtocol(binding_template, regEntry, authInfo);
            //TODO : take care of alternate transport
            String transport = getTransport(binding_template, regEntry, authInfo);
            BusinessService[] busServices = getBusinessServices(regEntry, authInfo, new URI[] { busProps.getServiceKey()});
            // When the tModel gives no transport, JMS is chosen if the template has JMS transport
            // instance parms, and HTTP otherwise when the protocol is HTTP. Any other combination
            // cannot be imported and is recorded as erroneous.
            if (transport == null)
            {
                InstanceParmsEntry instanceParms = getTransportInstanceParmsEntry(binding_template, "uddi:uddi.org:transport:jms");
                if (instanceParms != null)
                {
                    transport = "uddi:uddi.org:transport:jms";
                }
                else if (protocol.equals("uddi:uddi.org:protocol:http"))
                {
                    transport = "uddi:uddi.org:transport:http";
                }
                else
                {
                    throw new UDDIConfigurationException("No transport found for service " + serviceName);
                }
            }
            boolean hasSameTransport = false;
            InstanceParmsEntry instanceParams = getTransportInstanceParmsEntry(binding_template, transport);
            Map<String, String> paramsMap = new HashMap<String, String>();
            String newProviderId = "";
            // Every instance-parms property goes into paramsMap for the transport provider. Scheme
            // also sets the provider id, with https mapped to http, and version is recorded for
            // the later version check.
            if (instanceParams != null)
            {
                InstanceParmsEntry.Property[] properties = instanceParams.getPropertyArray();
                for (InstanceParmsEntry.Property property : properties)
                {
                    paramsMap.put(property.getName(), property.getValue());
                    if (property.getName().equals("Scheme"))
                    {
                        newProviderId = property.getValue();
                        if (newProviderId != null && newProviderId.equals("https"))
                        {
                            newProviderId = "http";
                            paramsMap.put("Scheme", "http");
                        }
                    }
                    else if (property.getName().equals("version"))
                    {
                        serviceVersions.put(serviceName, property.getValue());
                    }
                }
            }
            String scheme = paramsMap.get("Scheme");
            // HTTP endpoints published without a Scheme property still get the http provider.
            if (scheme == null && transport.equals("uddi:uddi.org:transport:http"))
            {
                newProviderId = "http";
                paramsMap.put("Scheme", "http");
            }
            if (serviceExists)
            {
                try
                {
                    bizRef = Refs.makeBusinessSvcRef(folder, serviceName);
                    sd = getExistingServiceDefinition(serviceName, folder);
                    serviceEntry = sd.getCoreEntry();

                    endpointConfig = sd.getEndpointConfig();
                    if (newProviderId != null)
                    {
                        hasSameTransport = newProviderId.equals(endpointConfig.getProviderId());
                    }
                }
                catch (NotFoundException e)
                {
                    throw new UDDIConfigurationException(e.getMessage());
                }
            }
            // A reused definition only has its URI list rebuilt here, again from the last index
            // down; its binding is set again below.
            if (serviceExists && hasSameTransport)
            {
                String accessPoint = getALSBAccessPoint(binding_template);
                URIType[] existingURIs = endpointConfig.getURIArray();
                for (int counter = existingURIs.length - 1; counter >= 0; counter--)
                    endpointConfig.removeURI(counter);
                endpointConfig.addNewURI().setValue(accessPoint);
            }
            else
            {
                // New definitions get the same defaults as service-bus-published ones: outbound,
                // one URI taken from the access point, round-robin and no retries.
                sd = ServiceDefinition.Factory.newInstance();
                serviceEntry = createServiceEntry(sd);
                String accessPoint = getAccessPoint(binding_template);
                endpointConfig = sd.addNewEndpointConfig();
                endpointConfig.setInbound(false);
                URIType[] uriType = new URIType[1];
                uriType[0] = URIType.Factory.newInstance();
                uriType[0].setValue(accessPoint);
                endpointConfig.setURIArray(uriType);
                EndPointConfiguration.OutboundProperties outPros = endpointConfig.addNewOutboundProperties();
                outPros.setLoadBalancingAlgorithm(LoadBalancingAlgorithmEnum.ROUND_ROBIN);
                outPros.setRetryCount((short) 0);
            }
            // Registry bookkeeping is written into the entry: registry name, service key, UDDI
            // name (the service's first name), import time, registry modification time (-1 if
            // unknown) and, when known, the binding key actually used.
            Calendar modificationTime = UDDIHelper.getLastModifiedTime(regGlobalName, busProps.getServiceKey());
            long modTime = modificationTime == null ? -1 : modificationTime.getTimeInMillis();
            UDDIUtils.setRegistryName(serviceEntry, Ref.parseGlobalName(regGlobalName).getFullName());
            UDDIUtils.setUddiServiceKey(serviceEntry, busProps.getServiceKey().toString());
            UDDIUtils.setUddiServiceName(serviceEntry, busServices[0].getName()[0].get_value());
            UDDIUtils.setTimeImportedFromRegistry(serviceEntry, (new Date()).getTime());
            UDDIUtils.setModifiedTimeInRegistry(serviceEntry, modTime);
            if (bindingKey != null)
                UDDIUtils.setBindingKey(serviceEntry, bindingKey);
            String desc = ALSRServices.getDescription(null, busServices[0].getDescription());
            desc = desc == null ? "" : desc;
            serviceEntry.setDescription(desc);
            // For a SOAP binding over JMS, the entry names the WSDL binding, taken from the
            // binding tModel's name. Over other transports it names the WSDL port after the
            // template's binding name. In both cases the namespace comes from the service's
            // category bag.
            if (protocol.equals("uddi:uddi.org:protocol:soap"))
            {
                SoapBindingType bindingType = SoapBindingType.Factory.newInstance();

                bindingType.setType(ServiceTypeChoice.SOAP);
                QualifiedNameType port_binding = null;
                if (transport.equals("uddi:uddi.org:transport:jms"))
                {
                    port_binding = bindingType.addNewBinding();
                    String name = getPortBindingName(binding_template, regEntry, authInfo);
                    port_binding.setName(name);
                }
                else
                {
                    port_binding = bindingType.addNewPort();
                    port_binding.setName(bindingTemplateName);
                }
                port_binding.setNamespace(namespace);

                WsdlRef wsdl = bindingType.addNewWsdl();
                // The WSDL ref is found in the staged repository by its original location, so the
                // WSDL must have been staged by preImportServices.
                Ref wsdlref = getWSDLRef(repository, wsdlURI);
                if (wsdlref == null)
                {
                    throw new UDDIConfigurationException(UDDIConfigurationLogger.unableToImportResourcesLoggable(wsdlURI.toString()).getMessage());
                }
                wsdl.setRef(wsdlref.getFullName());

                try
                {
                    // Parses the WSDL from its registry location, and the SOAP 1.2 flag is set
                    // when any binding in it is SOAP 1.2. Parsing errors are only logged at debug
                    // level, leaving the flag untouched.
                    WsdlDefinitions wsdls = WsdlFactory.getInstance().parse(wsdlURI.toASCIIString());

                    for (WsdlBinding binding : wsdls.getBindings().values())
                    {
                        if (WsdlDefinitionHelper.isSoap12(binding))
                        {
                            bindingType.isSetIsSoap12();
                            bindingType.setIsSoap12(true);
                        }
                    }

                }
                catch (Exception e)
                {
                    debugLogger.debug("Exception in paring wsdl [ " + e.getMessage() + " ]", e);
                }

                serviceEntry.setBinding(bindingType);
            }

            else if (protocol.equals("uddi:uddi.org:protocol:http"))
            {
                // The HTTP protocol gives an XML binding with the same port-or-binding naming and
                // WSDL ref. Any other protocol leaves the entry's binding as it was.
                XmlBindingType bindingType = XmlBindingType.Factory.newInstance();
                bindingType.setType(ServiceTypeChoice.XML);
                QualifiedNameType port_binding = null;
                if (transport.equals("uddi:uddi.org:transport:jms"))
                {
                    port_binding = bindingType.addNewBinding();
                    String name = getPortBindingName(binding_template, regEntry, authInfo);
                    port_binding.setName(name);
                }
                else
                {
                    port_binding = bindingType.addNewPort();
                    port_binding.setName(bindingTemplateName);
                }
                port_binding.setNamespace(namespace);

                WsdlRef wsdl = bindingType.addNewWsdl();
                Ref wsdlref = getWSDLRef(repository, wsdlURI);
                if (wsdlref == null)
                {
                    throw new UDDIConfigurationException(UDDIConfigurationLogger.unableToImportResourcesLoggable(wsdlURI.toString()).getMessage());
                }
                wsdl.setRef(wsdlref.getFullName());
                serviceEntry.setBinding(bindingType);

            }

            // The provider receives the existing ref only when updating a definition with the same
            // transport; new services and services that change transport get null.
            if (!serviceExists || !hasSameTransport)
            {
                bizRef = null;
            }
            // As in createALSBServiceDefinition, a change the provider makes to 'URI' is carried
            // into the endpoint's URI list.
            String importedURI = paramsMap.get("URI");
            setTransportSpecificEndpoint(transport, paramsMap, endpointConfig, bizRef);
            String finalURI = paramsMap.get("URI");
            updateEndPointURI(importedURI, finalURI, endpointConfig);
            // Sets up WS-Policy handling for the WSDL-based binding unless the entry already has
            // it.
            addWsPolicyConfiguration(sd);
            returnValues.put(serviceName, sd);
        }
        catch (UDDIConfigurationException e)
        {
            erroneousServices.put(serviceName, e.getMessage());
        }
        catch (TransportException e)
        {
            erroneousServices.put(serviceName, e.getMessage());
        }
        return returnValues;
    }

    /**
     * Resets the definition's policy configuration through the converter for its binding mode and
     * returns true. Returns false, changing nothing, when there is no core entry, WS-Policy is
     * already set, or the binding is not a web-service binding with a WSDL. A null definition is
     * rejected with IllegalArgumentException.
     */
    private static boolean addWsPolicyConfiguration(ServiceDefinition def)
    {
        if (def == null)
        {
            throw new IllegalArgumentException();
        }

        ServiceEntry coreEntry = def.getCoreEntry();
        if (coreEntry == null || coreEntry.isSetWsPolicy())
        {
            return false;
        }

        BindingType binding = coreEntry.getBinding();
        if (!(binding instanceof WebServiceBindingType) || !((WebServiceBindingType) binding).isSetWsdl())
        {
            return false;
        }

        PolicyBindingModeType.Enum modeType = PolicyBindingModeHelper.getPolicyBindingModeType(def);
        ServicePolicyConfigManager.Converter converter = ServicePolicyConfigManager.getConverter(modeType);
        converter.reset(def);
        return true;
    }

        /**
         * Works like addProviderSpecificConfiguration but adds no 'businessRef-fullname' entry and
         * lets TransportException pass through. ref is null unless an existing definition with the
         * same transport is being updated.
         */
        private static void setTransportSpecificEndpoint(String transport, Map<String, String> params, EndPointConfiguration endpointConfig, Ref ref)
            throws UDDIConfigurationException, TransportException
    {
        String scheme = params.get("Scheme");
        TransportProvider provider = UDDIService.getInstance().getTransportService().getTransportProvider(scheme);
        endpointConfig.setProviderId(scheme);
        endpointConfig.setProviderSpecific(provider.getProviderSpecificConfiguration(ref, params));
    }

        /**
         * Returns the name of the first tModel on the template that is categorized as a binding,
         * making one get_tModelDetail call per instance until it finds one; null when none
         * qualifies.
         */
        private static String getPortBindingName(BindingTemplate bindingTemplate, UDDIRegistryEntry regEntry, String authInfo) throws UDDIConfigurationException
    {
        TModelInstanceInfo[] instInfo = bindingTemplate.getTModelInstanceDetails().getTModelInstanceInfo();

        try
        {
            for (TModelInstanceInfo tModelInstanceInfo : instInfo)
            {

                tModelInstanceInfo.getTModelKey();
                // request for tmodel for tModelKey
                URI tmodelKey = tModelInstanceInfo.getTModelKey();
                UDDI_Inquiry_PortType inquiryPort = UDDIUtils.getInquiryPortType(regEntry.getUrl());
                Get_TModelDetail get_tmodeldetail = new Get_TModelDetail();
                if (authInfo != null)
                {
                    get_tmodeldetail.setAuthInfo(authInfo);
                }

                get_tmodeldetail.setTModelKey(new URI[] { tmodelKey});
                TModelDetail tmodelDetail = inquiryPort.get_TModelDetail(get_tmodeldetail);

                KeyedReference[] kRefs = tmodelDetail.getTModel()[0].getCategoryBag().getKeyedReference();

                for (KeyedReference reference : kRefs)
                {
                    if (reference.getKeyValue().equals("binding"))
                    {
                        return tmodelDetail.getTModel()[0].getName().get_value();
                    }
                }

            }
        }
        catch (RemoteException e)
        {
            Throwable theException = e;
            while (theException.getCause() != null)
            {
                theException = theException.getCause();
            }
            if (theException instanceof ConnectException)
            {
                UDDIConfigurationLogger.errorConnectingToRegistry(e);
                Locale consoleLocale = null;
                if (CallContext.getCurrentCallContext() != null)
                {
                    consoleLocale = CallContext.getCurrentCallContext().getConsoleLocale();
                }
                throw new UDDIConfigurationException(UDDIConfigurationLogger.errorConnectingToRegistryLoggable(null).getMessage(consoleLocale), e);
            }
            throw new UDDIConfigurationException(theException.getMessage(), e);
        }

        catch (DispositionReport dispositionReport)
        {
            StringBuffer errBuf = new StringBuffer();
            Result[] res = dispositionReport.getResult();
            for (Result result : res)
            {
                errBuf.append(result.getErrInfo().get_value());
                errBuf.append("  ");
            }
            throw new UDDIConfigurationException(errBuf.toString(), dispositionReport);
        }
        catch (Exception e)
        {
            throw new UDDIConfigurationException(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Performs the same lookup as getALSBAccessPoint; the WSDL path uses it for new definitions.
     */
    private static String getAccessPoint(BindingTemplate binding_template)
    {
        return binding_template.getAccessPoint().get_value();
    }

    /**
     * Finds the staged ref of type 'WSDL' whose entry in the repository's parallel _names array
     * equals the WSDL URI string. Entries with a null ref or type id are skipped, and null is
     * returned when nothing matches.
     */
    private static Ref getWSDLRef(Repository repository, URI wsdlURI)
    {
        Ref[] refs = repository._refs;
        String[] names = repository._names;

        for (int i = 0; i < refs.length; i++)
        {
            Ref ref = refs[i];
            if (ref != null && ref.getTypeId() != null)
            {
                if (ref.getTypeId().equals("WSDL") && names[i].equals(wsdlURI.toString()))
                {
                    return ref;
                }
            }

        }
        return null;
    }

    /**
     * Works like getWSDLRef but matches a typed ref of any kind by name, such as a schema or MFL
     * location staged by setALSBURIs. A null name matches nothing.
     */
    private static Ref getALSBRef(Repository repository, String name)
    {
        Ref[] refs = repository._refs;
        String[] names = repository._names;

        for (int i = 0; i < refs.length; i++)
        {
            Ref ref = refs[i];
            if (ref != null && ref.getTypeId() != null)
            {
                if (names[i].equals(name))
                {
                    return ref;
                }
            }

        }
        return null;
    }

    /**
     * Picks the binding template whose key equals bindingKey, falling back to the first template
     * when bindingKey is null or not found. All of that template's tModels are fetched in one
     * call, and the overview URL of a binding-categorized tModel is returned; if several qualify,
     * the last one wins. Returns null when none does.
     */
    public static URI getWsdlURL(BusinessService busService, UDDIRegistryEntry regEntry, String authInfo, URI bindingKey) throws UDDIConfigurationException
    {
        URI accesspoint = null;
        UDDI_Inquiry_PortType _inquiryPortType;

        try
        {
            _inquiryPortType = UDDIUtils.getInquiryPortType(regEntry.getUrl());
        }
        catch (Exception e)
        {
            throw new UDDIConfigurationException(e.getMessage(), e);
        }

        BindingTemplate[] bindingTemplates = busService.getBindingTemplates().getBindingTemplate();
        int index = 0;
        if (bindingKey != null)
        {
            for (int i = 0; i < bindingTemplates.length; i++)
            {
                if (bindingTemplates[i].getBindingKey().equals(bindingKey))
                {
                    index = i;
                    break;
                }
            }
        }
        TModelInstanceInfo[] tModelInstanceInfos = bindingTemplates[index].getTModelInstanceDetails().getTModelInstanceInfo();
        URI[] tmodelkeys = new URI[tModelInstanceInfos.length];
        for (int i = 0; i < tmodelkeys.length; i++)
            tmodelkeys[i] = tModelInstanceInfos[i].getTModelKey();

        Get_TModelDetail getTModelDetail = new Get_TModelDetail();
        if (authInfo != null)
        {
            getTModelDetail.setAuthInfo(authInfo);
        }

        getTModelDetail.setTModelKey(tmodelkeys);
        try
        {
            TModelDetail tmodelDetail = _inquiryPortType.get_TModelDetail(getTModelDetail);

            TModel[] tModels = tmodelDetail.getTModel();

            for (TModel tModel : tModels)
            {
                CategoryBag ctBag = tModel.getCategoryBag();

                KeyedReference[] kRef = ctBag.getKeyedReference();

                for (KeyedReference keyedReference : kRef)
                {
                    if (keyedReference.getKeyValue().equals("binding"))
                    {
                        accesspoint = tModel.getOverviewDoc()[0].getOverviewURL().get_value();
                    }
                }
            }
            return accesspoint;
        }

        catch (DispositionReport dispositionReport)
        {
            StringBuffer errBuf = new StringBuffer();
            Result[] res = dispositionReport.getResult();
            for (Result result : res)
            {
                errBuf.append(result.getErrInfo().get_value());
                errBuf.append("  ");
            }
            throw new UDDIConfigurationException(errBuf.toString(), dispositionReport);
        }
        catch (RemoteException e)
        {
            Throwable theException = e;
            while (theException.getCause() != null)
            {
                theException = theException.getCause();
            }
            if (theException instanceof ConnectException)
            {
                UDDIConfigurationLogger.errorConnectingToRegistry(e);
                throw new UDDIConfigurationException(UDDIConfigurationLogger.errorConnectingToRegistryLoggable((Exception) theException).getMessageBody(), e);
            }
            throw new UDDIConfigurationException(theException.getMessage(), e);

        }

    }

    private static String getNormalisedRegularExpression(String serviceNameFilter)
    {
        {
            // Converts user wildcards to UDDI approximate-match wildcards: '*' becomes '%' and '?'
            // becomes '_'. Example: 'Ord*er?' becomes 'Ord%er_'. Each scan stops once it reaches
            // the last occurrence of its character.
            int lastIndex = serviceNameFilter.lastIndexOf('*');
            int index = 0;

            do
            {
                index = serviceNameFilter.indexOf("*", index);
                if (index == -1)
                    break;

                if (index <= 0 || serviceNameFilter.charAt(index - 1) != '\\')
                {
                    serviceNameFilter = serviceNameFilter.replace('*', '%');
                }

                if (index == lastIndex)
                    break;
                index++;
            }
            while (true);
        }
        {
            int lastIndex = serviceNameFilter.lastIndexOf('?');
            int index = 0;

            do
            {
                index = serviceNameFilter.indexOf("?", index);
                if (index == -1)
                    break;
                if (index <= 0 || serviceNameFilter.charAt(index - 1) != '\\')
                {
                    serviceNameFilter = serviceNameFilter.replace('?', '_');
                }
                if (index == lastIndex)
                    break;
                index++;
            }
            while (true);
        }
        return serviceNameFilter;
    }

    /**
     * Checks whether a business service with that local name exists in the folder, within the
     * configuration context of the calling thread's session.
     */
    private static boolean isServiceExists(String name, Ref folder)
    {
        String sessionName = CallContext.getCurrentThreadSession();
        ConfigContext cc = ALSBConfigService.get().getConfigService().getConfigContext(sessionName);
        Ref busServiceRef = Refs.makeBusinessSvcRef(folder, name);
        return cc.exists(busServiceRef);
    }

        /**
         * Loads the definition of the existing business service with that local name;
         * NotFoundException is thrown when there is none.
         */
        private static ServiceDefinition getExistingServiceDefinition(String name, Ref folder) throws NotFoundException
    {
        Ref busServiceRef = Refs.makeBusinessSvcRef(folder, name);
        return BusinessServiceRepository.get().getEntry(busServiceRef, true);
    }

        /**
         * Returns the provider-specific XML as an HttpEndPointConfiguration, casting it when it
         * already has that type and otherwise reparsing it from its XML stream. A parse failure,
         * or a null provider-specific value, is wrapped in UDDIConfigurationException.
         */
        public static HttpEndPointConfiguration getHttpConfig(EndPointConfiguration config) throws UDDIConfigurationException
    {
        XmlObject xbean = config.getProviderSpecific();

        if (xbean instanceof HttpEndPointConfiguration)
            return (HttpEndPointConfiguration) xbean;

        try
        {
            return HttpEndPointConfiguration.Factory.parse(xbean.newInputStream());
        }
        catch (Exception e)
        {
            throw new UDDIConfigurationException(e);
        }
    }

}
