/*
 * Builds a concrete WSDL and a proxy or business service definition from a stored JCA adapter
 * configuration, and creates both as resources. The JCA text is read from the JCA repository and
 * parsed as an adapter config document. Its values are spliced into fixed XML text templates by
 * successive placeholder replacements, and the result is parsed into a ServiceDefinition.
 * generateWsdlAndService ties the steps together: it generates the WSDL, builds the service
 * definition that points at it, and runs both resource creations as one composite task in the
 * current session.
 */
package com.bea.wli.sb.service.jca;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.task.impl.CompTask;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.config.task.impl.SessionedTask;
import com.bea.wli.sb.resources.config.JcaEntryDocument;
import com.bea.wli.sb.resources.config.WsdlEntryDocument;
import com.bea.wli.sb.resources.jca.Constants;
import com.bea.wli.sb.resources.jca.JcaEntryHelper;
import com.bea.wli.sb.resources.jca.JcaRepository;
import com.bea.wli.sb.resources.jca.wsdl.util.ConcreteWsdlInfo;
import com.bea.wli.sb.resources.jca.wsdl.util.WsdlGenerator;
import com.bea.wli.sb.resources.wsdl.helpers.WsdlEntryHelper;
import com.bea.wli.sb.services.ServiceDefinition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.integration.platform.blocks.adapter.fw.metadata.ActivationSpecType;
import oracle.integration.platform.blocks.adapter.fw.metadata.AdapterConfigDocument;
import oracle.integration.platform.blocks.adapter.fw.metadata.ConnectionFactoryType;
import oracle.integration.platform.blocks.adapter.fw.metadata.EndpointActivationType;
import oracle.integration.platform.blocks.adapter.fw.metadata.EndpointInteractionType;
import oracle.integration.platform.blocks.adapter.fw.metadata.InteractionSpecType;
import oracle.integration.platform.blocks.adapter.fw.metadata.NonManagedConnectionType;
import oracle.integration.platform.blocks.adapter.fw.metadata.PropertyType;

/**
 * Extends Constants, which supplies the localized task message and the getLocale lookup used when
 * the composite task is described.
 */
public class JcaServiceFactory extends Constants {

    /**
     * Placeholders are compiled as regular expressions by replaceToken; they contain only letters,
     * underscores and percent signs, so each matches itself literally.
     */
    private static final String WSDLREF_TOKEN = "%WSDLREF%";
    private static final String BINDINGNAME_TOKEN = "%BINDINGNAME%";
    private static final String NAMESPACE_TOKEN = "%NAMESPACE%";
    private static final String URI_TOKEN = "%URITOKEN%";
    private static final String JCAFILE_TOKEN = "%JCAFILETOKEN%";
    private static final String ADAPTERNAME_TOKEN = "%ADAPTERNAME_TOKEN%";
    private static final String ADAPTERTYPE_TOKEN = "%ADAPTERTYPE_TOKEN%";
    private static final String OPERATION_PROPERTIES_TOKEN = "%OPERATION_PROPERTIES_TOKEN%";
    private static final String OPERATION_NAME_TOKEN = "%OPERATION_NAME_TOKEN%";
    private static final String PROPERTIES_TOKEN = "%PROPERTIES_TOKEN%";
    private static final String PROPERTY_NAME_TOKEN = "%PROPERTY_NAME_TOKEN%";
    private static final String PROPERTY_VALUE_TOKEN = "%PROPERTY_VALUE_TOKEN%";
    private static final String CONNECTION_FACTORY_PROPERTIES_TOKEN =
        "%CONNECTION_FACTORY_PROPERTIES_TOKEN%";

    /**
     * Inbound service template: isProxy is true, tran:inbound is true, operations are selected by
     * SOAP action, and per-operation settings go under jca:inbound-properties. The
     * connection-factory placeholder sits on its own line so it can be replaced by a whole block
     * or by nothing.
     */
    private static final String JCA_PROXY_SERVICE_TEMPLATE = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<xml-fragment xmlns:ser=\"http://www.bea.com/wli/sb/services\"\n"
            + "              xmlns:tran=\"http://www.bea.com/wli/sb/transports\"\n"
            + "              xmlns:env=\"http://www.bea.com/wli/config/env\"\n"
            + "              xmlns:jca=\"http://www.bea.com/wli/sb/transports/jca\"\n"
            + "              xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">\n"
            + "    <ser:coreEntry isProxy=\"true\" isEnabled=\"true\">\n"
            + "        <ser:binding type=\"SOAP\" isSoap12=\"false\" xsi:type=\"con:SoapBindingType\" xmlns:con=\"http://www.bea.com/wli/sb/services/bindings/config\">\n"
            + "            <con:wsdl ref=\"%WSDLREF%\"/>\n"
            + "            <con:binding>\n"
            + "                <con:name>%BINDINGNAME%</con:name>\n"
            + "                <con:namespace>%NAMESPACE%</con:namespace>\n"
            + "            </con:binding>\n"
            + "            <con:selector type=\"SOAP action\"/>\n"
            + "        </ser:binding>\n"
            + "        <ser:monitoring isEnabled=\"false\">\n"
            + "            <ser:aggregationInterval>10</ser:aggregationInterval>\n"
            + "            <ser:pipelineMonitoringLevel>Pipeline</ser:pipelineMonitoringLevel>\n"
            + "        </ser:monitoring>\n"
            + "        <ser:reporting>true</ser:reporting>\n"
            + "        <ser:logging isEnabled=\"true\">\n"
            + "            <ser:logLevel>debug</ser:logLevel>\n"
            + "        </ser:logging>\n"
            + "        <ser:sla-alerting isEnabled=\"true\">\n"
            + "            <ser:alertLevel>normal</ser:alertLevel>\n"
            + "        </ser:sla-alerting>\n"
            + "        <ser:pipeline-alerting isEnabled=\"true\">\n"
            + "            <ser:alertLevel>normal</ser:alertLevel>\n"
            + "        </ser:pipeline-alerting>\n"
            + "        <ser:ws-policy>\n"
            + "            <ser:binding-mode>wsdl-policy-attachments</ser:binding-mode>\n"
            + "        </ser:ws-policy>\n"
            + "    </ser:coreEntry>\n"
            + "    <ser:endpointConfig>\n"
            + "        <tran:provider-id>jca</tran:provider-id>\n"
            + "        <tran:inbound>true</tran:inbound>\n"
            + "        <tran:URI>\n"
            + "            <env:value>jca://%URITOKEN%</env:value>\n"
            + "        </tran:URI>\n"
            + "        <tran:inbound-properties/>\n"
            + "        <tran:all-headers>false</tran:all-headers>\n"
            + "        <tran:provider-specific>\n"
            + "            <jca:jca-file ref=\"%JCAFILETOKEN%\"/>\n"
            + "            <jca:adapter-name>%ADAPTERNAME_TOKEN%</jca:adapter-name>\n"
            + "            <jca:adapter-type>%ADAPTERTYPE_TOKEN%</jca:adapter-type>\n"
            + "            <jca:always-use-wsdl>true</jca:always-use-wsdl>\n"
            + "            <jca:connection-mode>managed</jca:connection-mode>\n"
            + "%CONNECTION_FACTORY_PROPERTIES_TOKEN%"
            + "            <jca:inbound-properties>\n"
            + "%OPERATION_PROPERTIES_TOKEN%"
            + "            </jca:inbound-properties>\n"
            + "        </tran:provider-specific>\n"
            + "    </ser:endpointConfig>\n"
            + "    <ser:router/>\n"
            +   "</xml-fragment>";
    
    /**
     * Outbound service template: it differs from the proxy one in isProxy false, tran:inbound
     * false, outbound transport settings with retry count 0 and round-robin balancing, no logging,
     * pipeline alerting or router elements, and jca:outbound-properties in place of inbound ones.
     */
    private static final String JCA_BUSINESS_SERVICE_TEMPLATE = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<xml-fragment xmlns:ser=\"http://www.bea.com/wli/sb/services\"\n"
            + "              xmlns:tran=\"http://www.bea.com/wli/sb/transports\"\n"
            + "              xmlns:env=\"http://www.bea.com/wli/config/env\"\n"
            + "              xmlns:jca=\"http://www.bea.com/wli/sb/transports/jca\"\n"
            + "              xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">\n"
            + "    <ser:coreEntry isProxy=\"false\" isEnabled=\"true\">\n"
            + "        <ser:binding type=\"SOAP\" isSoap12=\"false\" xsi:type=\"con:SoapBindingType\" xmlns:con=\"http://www.bea.com/wli/sb/services/bindings/config\">\n"
            + "            <con:wsdl ref=\"%WSDLREF%\"/>\n"
            + "            <con:binding>\n"
            + "                <con:name>%BINDINGNAME%</con:name>\n"
            + "                <con:namespace>%NAMESPACE%</con:namespace>\n"
            + "            </con:binding>\n"
            + "        </ser:binding>\n"
            + "        <ser:monitoring isEnabled=\"false\">\n"
            + "            <ser:aggregationInterval>10</ser:aggregationInterval>\n"
            + "            <ser:pipelineMonitoringLevel>Pipeline</ser:pipelineMonitoringLevel>\n"
            + "        </ser:monitoring>\n"
            + "        <ser:reporting>true</ser:reporting>\n"
            + "        <ser:sla-alerting isEnabled=\"true\">\n"
            + "            <ser:alertLevel>normal</ser:alertLevel>\n"
            + "        </ser:sla-alerting>\n"
            + "        <ser:ws-policy>\n"
            + "            <ser:binding-mode>wsdl-policy-attachments</ser:binding-mode>\n"
            + "        </ser:ws-policy>\n"
            + "    </ser:coreEntry>\n"
            + "    <ser:endpointConfig>\n"
            + "        <tran:provider-id>jca</tran:provider-id>\n"
            + "        <tran:inbound>false</tran:inbound>\n"
            + "        <tran:URI>\n"
            + "            <env:value>jca://%URITOKEN%</env:value>\n"
            + "        </tran:URI>\n"
            + "        <tran:outbound-properties>\n"
            + "            <tran:load-balancing-algorithm>round-robin</tran:load-balancing-algorithm>\n"
            + "            <tran:retry-count>0</tran:retry-count>\n"
            + "            <tran:retry-interval>30</tran:retry-interval>\n"
            + "            <tran:retry-application-errors>true</tran:retry-application-errors>\n"
            + "        </tran:outbound-properties>\n"
            + "        <tran:all-headers>false</tran:all-headers>\n"
            + "        <tran:provider-specific>\n"
            + "            <jca:jca-file ref=\"%JCAFILETOKEN%\"/>\n"
            + "            <jca:adapter-name>%ADAPTERNAME_TOKEN%</jca:adapter-name>\n"
            + "            <jca:adapter-type>%ADAPTERTYPE_TOKEN%</jca:adapter-type>\n"
            + "            <jca:always-use-wsdl>true</jca:always-use-wsdl>\n"
            + "            <jca:connection-mode>managed</jca:connection-mode>\n"
            + "%CONNECTION_FACTORY_PROPERTIES_TOKEN%"
            + "            <jca:outbound-properties>\n"
            + "%OPERATION_PROPERTIES_TOKEN%"
            + "            </jca:outbound-properties>\n"
            + "        </tran:provider-specific>\n"
            + "    </ser:endpointConfig>\n"
            +   "</xml-fragment>";

    /**
     * One block per endpoint operation; the operation name is filled first, then PROPERTIES_TOKEN
     * receives the concatenated property blocks built by addProperties.
     */
    private static final String OPERATION_PROPERTIES_TEMPLATE = 
        "               <jca:operation-properties>\n"
        + "                   <jca:operation-name>%OPERATION_NAME_TOKEN%</jca:operation-name>\n"
        + "                   <jca:spec-properties>\n"
        + "%PROPERTIES_TOKEN%"
        + "                   </jca:spec-properties>\n"
        + "               </jca:operation-properties>\n";

    /**
     * One name/value pair; both parts are XML-escaped before insertion.
     */
    private static final String PROPERTIES_TEMPLATE = 
        "                       <jca:property>\n"
        + "                           <jca:name>%PROPERTY_NAME_TOKEN%</jca:name>\n"
        + "                           <jca:value>%PROPERTY_VALUE_TOKEN%</jca:value>\n"
        + "                       </jca:property>\n";

    /**
     * Wraps the non-managed connection properties; it is inserted only when at least one such
     * property exists.
     */
    private static final String CONNECTION_FACTORY_PROPERTIES_TEMPLATE =
        "           <jca:connection-factory-properties>\n"
        + "%PROPERTIES_TOKEN%"
        + "           </jca:connection-factory-properties>\n";

    /**
     * Short adapter identifiers. getAdapterType upper-cases them before they are written, so "db"
     * becomes "DB" in the service definition.
     */
    private static final String AQ_ADAPTER = "aq";
    private static final String APPS_ADAPTER = "apps";
    private static final String DATABASE_ADAPTER = "db";
    private static final String FILE_ADAPTER = "file";
    private static final String FTP_ADAPTER = "ftp";
    private static final String JMS_ADAPTER = "jms";
    private static final String MQ_ADAPTER = "mq";
    private static final String SOCKET_ADAPTER = "socket";

    private static final String ATTU_ADAPTER = "attu";
    private static final String IWAY_ADAPTER = "iway";
    private static final String BAM_ADAPTER = "bam";
    private static final String SAMPLE_ADAPTER = "sample";

    /**
     * Long adapter names as they appear in the adapter config; each is a key in
     * LongToShortAdapterName.
     */
    private static final String APPS_LONG_ADAPTER = "Oracle Applications Adapter";
    private static final String AQ_LONG_ADAPTER = "AQ Adapter";
    private static final String DATABASE_LONG_ADAPTER = "Database Adapter";
    private static final String FILE_LONG_ADAPTER = "File Adapter";
    private static final String FTP_LONG_ADAPTER = "Ftp Adapter";
    private static final String JMS_LONG_ADAPTER = "Jms Adapter";
    private static final String MQ_LONG_ADAPTER = "MQSeriesAdapter";
    private static final String SOCKET_LONG_ADAPTER = "Socket Adapter";

    private static final String ATTU_LONG_ADAPTER = "Attunity Legacy Adapter";
    private static final String IWAY_LONG_ADAPTER = "iWay ERP Adapter";
    private static final String BAM_LONG_ADAPTER = "BAM Adapter";
    private static final String SAMPLE_LONG_ADAPTER = "Sample Adapter";

    /**
     * Both resources are created under parentLocationRef, with the names wsdlName and serviceName.
     * The WSDL task is added to the list before the service task, and the service definition
     * refers to the WSDL by its full name.
     */
    public static void generateWsdlAndService(ConfigService configService, Ref sourceJcaRef,
        Ref parentLocationRef, String wsdlName, String serviceName) throws Exception {
        List<SessionedTask> tasks = new ArrayList<SessionedTask>();
        
        Ref wsdlRef;

        // The concrete WSDL is generated relative to the target folder, so references it contains
        // resolve from where it will be stored.
        ConcreteWsdlInfo wsdlInfo = generateConcreteWsdl(sourceJcaRef, parentLocationRef);
        // The WSDL's Ref is computed before the service definition is built, because the service
        // template needs its full name for the wsdl ref attribute.
        wsdlRef = Ref.makeRef("WSDL", parentLocationRef, wsdlName);

        WsdlEntryDocument wsdlEntry =
            WsdlEntryHelper.createEntry(wsdlRef, null, wsdlInfo.getWsdl(), null);
        tasks.add(new CreateResourceTask(wsdlRef, wsdlEntry));

        ServiceDefinition serviceDef =
            generateServiceDef(sourceJcaRef, wsdlRef, wsdlInfo);
        // The resource type follows the generated definition's isProxy flag, so an inbound JCA
        // yields a ProxyService Ref and an outbound one a BusinessService Ref.
        Ref serviceRef =
            Ref.makeRef(
                serviceDef.getCoreEntry().getIsProxy() ? "ProxyService" : "BusinessService",
                parentLocationRef, serviceName);
        tasks.add(new CreateResourceTask(serviceRef, serviceDef));

        // Grouping the two creations in one CompTask makes them a single operation whose
        // description lists both Refs.
        CompTask task =
            new CompTask(tasks, new TaskDescription(TaskDescription.Type.OTHER,
                new Ref[] { wsdlRef, serviceRef }, JCA_GENERATE_WSDL_AND_SERVICE_TASK.get(getLocale())));

        // Runs against the session bound to the current call context.
        task.doExecute(configService, CallContext.getCurrentSession(),
            false);
    }

    /**
     * Looks up the WSDL that the JCA resource depends on and reads the raw JCA XML from the
     * repository. Both are passed to the generator together with the target folder, so the result
     * is placed relative to that folder.
     */
    public static ConcreteWsdlInfo generateConcreteWsdl(Ref sourceJcaRef, Ref parentLocationRef)
            throws Exception {
        Ref wsdlRef = JcaEntryHelper.getWsdlDependecyRef(sourceJcaRef);
        String jca = ((JcaEntryDocument)JcaRepository.get().getEntry(sourceJcaRef)).getJcaEntry()
            .getJca();
        return WsdlGenerator.getInstance(jca, wsdlRef, parentLocationRef).genConcreteWsdl();
    }
    
    /**
     * Same as the two-argument overload, but the generator receives no target folder.
     */
    public static ConcreteWsdlInfo generateConcreteWsdl(Ref sourceJcaRef) throws Exception {
        Ref wsdlRef = JcaEntryHelper.getWsdlDependecyRef(sourceJcaRef);
        String jca = ((JcaEntryDocument)JcaRepository.get().getEntry(sourceJcaRef)).getJcaEntry()
            .getJca();
        return WsdlGenerator.getInstance(jca, wsdlRef).genConcreteWsdl();
    }
   
    /**
     * Reads the JCA text and the inbound flag from the repository and parses the text once. It
     * then fills the common placeholders, then the adapter-specific ones, and finally parses the
     * finished text. Every placeholder must be gone before ServiceDefinition.Factory.parse sees
     * the text.
     */
    public static ServiceDefinition generateServiceDef(Ref sourceJcaRef,
        Ref wsdlRef, ConcreteWsdlInfo wsdlInfo) throws Exception {
        String jca = ((JcaEntryDocument)JcaRepository.get().getEntry(sourceJcaRef)).getJcaEntry()
            .getJca();
        // Boolean.TRUE.equals means a missing key or a non-Boolean value counts as outbound, which
        // selects the business service template.
        boolean isProxy = Boolean.TRUE.equals(JcaRepository.get().getKeyValue(sourceJcaRef, "JCA_IS_INBOUND_KEY"));
        AdapterConfigDocument jcaDoc = AdapterConfigDocument.Factory.parse(jca);

        // first we replace uri, wsdl ref token
        String jcaServiceDef =
            replaceTokens(isProxy ? JCA_PROXY_SERVICE_TEMPLATE
                : JCA_BUSINESS_SERVICE_TEMPLATE, jcaDoc, wsdlRef, wsdlInfo);

        // replace adapter specific properties
        jcaServiceDef = generateProviderSpecific(jcaServiceDef, jcaDoc, sourceJcaRef, isProxy);

        // create the service definition
        return ServiceDefinition.Factory.parse(jcaServiceDef);
    }
    
    private static String replaceTokens(String template, AdapterConfigDocument jcaDoc, Ref wsdlRef,
        ConcreteWsdlInfo wsdlInfo) throws Exception {
        String result = replaceToken(template, WSDLREF_TOKEN, wsdlRef.getFullName());
        result = replaceToken(result, BINDINGNAME_TOKEN, wsdlInfo.getBinding());
        result = replaceToken(result, NAMESPACE_TOKEN, wsdlInfo.getNamespace());
        result =
            replaceToken(result, URI_TOKEN, jcaDoc.getAdapterConfig().getConnectionFactory()
                .getLocation());
        return result;
    }
    
    /**
     * quoteReplacement makes dollar signs and backslashes in the replacement literal; without it
     * they would be read as group references or escapes. Every occurrence of the token is
     * replaced, and the pattern is compiled afresh on each call.
     */
    private static String replaceToken(String input, String token, String replacement) {
        return Pattern.compile(token).matcher(input).replaceAll(Matcher.quoteReplacement(replacement));
    }

    /**
     * Fills the JCA file reference, adapter name and type, the optional connection factory block
     * and one operation block per endpoint. The token for the connection factory block is replaced
     * in every branch, so no placeholder text is left in the XML.
     */
    private static String generateProviderSpecific(String jcaServiceDef, AdapterConfigDocument jcaDoc, Ref sourceJcaRef,
        boolean isProxy) {

        // first generate adapter properties for service
        String result = replaceToken(jcaServiceDef, JCAFILE_TOKEN, sourceJcaRef.getFullName());

        // The adapter name comes from the config's name attribute, while the adapter type comes
        // from its adapter attribute and is mapped below.
        result = replaceToken(result, "%ADAPTERNAME_TOKEN%", jcaDoc.getAdapterConfig().getName());
        String adapterType = jcaDoc.getAdapterConfig().getAdapter();

        // Example: "Database Adapter" maps to "db" and is written as "DB"; an unmapped "My Custom
        // Adapter" becomes "My_Custom_Adapter" and is written as "MY_CUSTOM_ADAPTER".
        result = replaceToken(result, "%ADAPTERTYPE_TOKEN%", getAdapterType(adapterType).toUpperCase());

        ConnectionFactoryType connectionFactory = jcaDoc.getAdapterConfig().getConnectionFactory();
        if(connectionFactory != null && connectionFactory.getNonManagedConnection() != null) {
            NonManagedConnectionType connection = connectionFactory.getNonManagedConnection();
            PropertyType[] props = connection.getPropertyArray();
            // An empty property array is treated like a missing connection, so no empty
            // connection-factory-properties element is written.
            if (props != null && props.length > 0) {
                String connectionProps = addProperties(CONNECTION_FACTORY_PROPERTIES_TEMPLATE, props);
                result = replaceToken(result, CONNECTION_FACTORY_PROPERTIES_TOKEN, connectionProps);
            } else {
                result = replaceToken(result, CONNECTION_FACTORY_PROPERTIES_TOKEN, "");
            }
        } else {
            // no non-managed connection: no connection factory properties are written
            result = replaceToken(result, CONNECTION_FACTORY_PROPERTIES_TOKEN, "");
        }


        StringBuilder sb = new StringBuilder();

        // Inbound services take their operations from the endpoint activations, outbound ones from
        // the endpoint interactions. In both cases the builder collects the blocks in document
        // order.
        if(isProxy) {
            // Example: two activations, with three and zero spec properties, give two operation
            // blocks. The second one keeps an empty spec-properties element.
            for (EndpointActivationType activationType : jcaDoc.getAdapterConfig()
                .getEndpointActivationArray()) {
                ActivationSpecType activationSpec = activationType.getActivationSpec();

                String operationProperties = replaceToken(OPERATION_PROPERTIES_TEMPLATE, OPERATION_NAME_TOKEN,
                    activationType.getOperation());
                sb.append(addProperties(operationProperties, activationSpec.getPropertyArray()));
            }

            // Substituted after the loop so all operation blocks land inside the single
            // inbound-properties element at once.
            result = replaceToken(result, OPERATION_PROPERTIES_TOKEN, sb.toString());
        }
        else {
            for (EndpointInteractionType interactionType : jcaDoc.getAdapterConfig()
                .getEndpointInteractionArray()) {
                InteractionSpecType interactionSpec = interactionType.getInteractionSpec();

                String operationProperties = replaceToken(OPERATION_PROPERTIES_TEMPLATE, OPERATION_NAME_TOKEN,
                    interactionType.getOperation());
                sb.append(addProperties(operationProperties, interactionSpec.getPropertyArray()));
            }
            // With no endpoint interactions the builder is empty and the outbound-properties
            // element is left without children.
            result = replaceToken(result, OPERATION_PROPERTIES_TOKEN, sb.toString());
        }

        return result;
    }

    /**
     * Builds one PROPERTIES_TEMPLATE block per property, in array order, and places their
     * concatenation at PROPERTIES_TOKEN in the given container text. An empty array leaves the
     * container with no property entries.
     */
    private static String addProperties(String prop, PropertyType[] propArray) {
        StringBuilder sb = new StringBuilder();
        for (PropertyType property : propArray) {
            // The name is substituted before the value, and both pass through escapeXml so
            // characters such as & or < in JCA properties do not break the generated XML.
            String propertyStr = replaceToken(PROPERTIES_TEMPLATE, PROPERTY_NAME_TOKEN, escapeXml(property.getName()));
            propertyStr = replaceToken(propertyStr, PROPERTY_VALUE_TOKEN, escapeXml(property.getValue()));
            sb.append(propertyStr);
        }
        return replaceToken(prop, PROPERTIES_TOKEN, sb.toString());

    }

    /**
     * Escapes the characters that would otherwise be read as markup in element text.
     */
    private static String escapeXml(String s) {
        // The ampersand is replaced first; doing it later would turn the ampersands introduced by
        // &lt; and &gt; into &amp;lt; and &amp;gt;. Quotes are left as they are because the values
        // only ever go into element text, not attributes.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * Filled once in the static initializer below and only read afterwards by getAdapterType.
     */
    private static final Map<String, String> LongToShortAdapterName = new HashMap<String, String>();

    static {
        LongToShortAdapterName.put(APPS_LONG_ADAPTER, APPS_ADAPTER);
        LongToShortAdapterName.put(AQ_LONG_ADAPTER, AQ_ADAPTER);
        LongToShortAdapterName.put(DATABASE_LONG_ADAPTER, DATABASE_ADAPTER);
        LongToShortAdapterName.put(FILE_LONG_ADAPTER, FILE_ADAPTER);
        LongToShortAdapterName.put(FTP_LONG_ADAPTER, FTP_ADAPTER);
        LongToShortAdapterName.put(JMS_LONG_ADAPTER, JMS_ADAPTER);
        LongToShortAdapterName.put(MQ_LONG_ADAPTER, MQ_ADAPTER);
        LongToShortAdapterName.put(SOCKET_LONG_ADAPTER, SOCKET_ADAPTER);

        LongToShortAdapterName.put(ATTU_LONG_ADAPTER, ATTU_ADAPTER);
        LongToShortAdapterName.put(IWAY_LONG_ADAPTER, IWAY_ADAPTER);
        LongToShortAdapterName.put(BAM_LONG_ADAPTER, BAM_ADAPTER);
        LongToShortAdapterName.put(SAMPLE_LONG_ADAPTER, SAMPLE_ADAPTER);
    }

    /**
     * Names found in the map return their short identifier. Any other name is returned with each
     * space replaced by an underscore, so the written adapter type never contains spaces.
     */
    private static String getAdapterType(String typeString) {
        String adapterShortName = LongToShortAdapterName.get(typeString);
        return adapterShortName != null ? adapterShortName : typeString.replaceAll(" ", "_");
    }
}
