/*
 * Keeps the single repository of alert destination resources and answers filtered searches over
 * them. init builds the one instance, which registers the resource type, its reference class and
 * seven environment-value descriptors with the configuration service; getInstance then hands it
 * out. getAlertDestinations first lets a ResourceQuery narrow resources by path, name and the
 * three boolean key flags. It then loads each hit and filters it in memory by action type and by a
 * plain or wildcard search string. That string is tried against the description, each action's
 * endpoint URIs and the provider-specific endpoint values, in that order.
 */
package com.bea.wli.sb.resources.alertdestination;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.env.EnvValueMetadata;
import com.bea.wli.config.reference.AlertDestinationRef;
import com.bea.wli.config.resource.ResourceQuery;
import com.bea.wli.monitoring.alert.AlertDestination;
import com.bea.wli.monitoring.alert.BaseActionType;
import com.bea.wli.monitoring.alert.action.email.EmailActionProviderConfiguration;
import com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.resources.DefaultResourceRepository;
import com.bea.wli.sb.resources.ResourceEnvValueMetadata;
import com.bea.wli.sb.resources.xml.XmlRefHelper;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportService;
import com.bea.wli.sb.transports.URIType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

/**
 * The ALSB repository for any Alert Destination resource
 *
 *
 */
public class AlertDestinationRepository extends DefaultResourceRepository<AlertDestination> {

    /**
     * Set once by init and never cleared; it stays null until init has run.
     */
    private static AlertDestinationRepository SINGLETON;

    /**
     * Private, so the only way in is init, which calls it at most once.
     */
    private AlertDestinationRepository(ConfigService configService, TransportService transportService) {
        super("AlertDestination", configService);
        getConfigService().registerTypeDef(new AlertDestinationTypeDef(transportService));
        // the services' alert rules name their destination by this reference
        XmlRefHelper.add("AlertDestination", AlertDestinationRef.class);

        //register all the parameters that can be parametrized 
        EnvValueMetadata alertEmailDestURI =  new ResourceEnvValueMetadata("Email Destination URI", ResourceEnvValueMetadata.Category.environment, true,
                AlertDestinationText.ALERT_EMAIL_DESTINATION_URI_DESC, AlertDestinationText.ALERT_EMAIL_DESTINATION_URI, null );

        // Each descriptor pairs a display name with a description and a label from
        // AlertDestinationText; the two list entries pass false for the third argument where the
        // others pass true.
        EnvValueMetadata alertJMSDestURI =  new ResourceEnvValueMetadata("JMS Alert Destination URI", ResourceEnvValueMetadata.Category.environment, true,
                AlertDestinationText.ALERT_JMS_DESTINATION_URI_DESC, AlertDestinationText.ALERT_JMS_DESTINATION_URI, null );

        EnvValueMetadata alertToReporting = new ResourceEnvValueMetadata("Alert To Reporting Data", ResourceEnvValueMetadata.Category.environment, true,
                AlertDestinationText.ALERT_TO_REPORTING_DATA_DESC, AlertDestinationText.ALERT_TO_REPORTING_DATA, null );

        EnvValueMetadata alertEmailDestList =  new ResourceEnvValueMetadata("Email Alert Destination List", ResourceEnvValueMetadata.Category.environment, false,
                AlertDestinationText.ALERT_DEST_EMAIL_LIST_DESC, AlertDestinationText.ALERT_DEST_EMAIL_LIST, null );

        EnvValueMetadata alertJMSDestList =  new ResourceEnvValueMetadata("JMS Alert Destination List", ResourceEnvValueMetadata.Category.environment, false,
                AlertDestinationText.ALERT_DEST_JMS_LIST_DESC, AlertDestinationText.ALERT_DEST_JMS_LIST, null );

        EnvValueMetadata alertSNMPTrap = new ResourceEnvValueMetadata("Alert SNMP Trap", ResourceEnvValueMetadata.Category.environment, true, 
                AlertDestinationText.ALERT_SNMP_TRAP_DESC, AlertDestinationText.ALERT_SNMP_TRAP, null);

        EnvValueMetadata alertToLog = new ResourceEnvValueMetadata("Alert To Log", ResourceEnvValueMetadata.Category.environment, true,
                AlertDestinationText.ALERT_TO_LOG_DESC, AlertDestinationText.ALERT_TO_LOG, null);

        getConfigService().registerEnvValueMetadata(alertEmailDestURI);
        getConfigService().registerEnvValueMetadata(alertJMSDestURI);                
        getConfigService().registerEnvValueMetadata(alertEmailDestList);
        getConfigService().registerEnvValueMetadata(alertJMSDestList);
        getConfigService().registerEnvValueMetadata(alertSNMPTrap);
        getConfigService().registerEnvValueMetadata(alertToReporting);
        getConfigService().registerEnvValueMetadata(alertToLog);
    }

    /**
     * Synchronized so two concurrent first calls cannot both construct the repository and register
     * the type twice; later calls do nothing, even with a different TransportService.
     */
    public static synchronized void init(TransportService transportService) throws Exception {
        if (SINGLETON == null) {
            SINGLETON = new AlertDestinationRepository(ALSBConfigService.get().getConfigService(), transportService);
        }
    }

    /**
     * Not synchronized, and it returns null if init has not run yet, so init must come first.
     */
    public static AlertDestinationRepository getInstance() {
        return SINGLETON;
    }

    /**
     * Retrieves list of Refs of all the AlertDestination resources for the given filter
     * @param queryParams Alert destinations search criteria
     * @return A list of Refs of all the resources which match the filter criteria
     * @throws NotFoundException
     */
    public List<Ref> getAlertDestinations(AlertDestinationQueryParams queryParams) throws NotFoundException {
        // queryParams must not be null. Each criterion left null is not added to the query, so a
        // freshly constructed AlertDestinationQueryParams matches every alert destination
        // resource.
        ResourceQuery resQuery = new ResourceQuery("AlertDestination");
        
        if(queryParams.getPath() != null)
            resQuery.setPath(queryParams.getPath());
        if(queryParams.getLocalName() != null)
            resQuery.setLocalName(queryParams.getLocalName());

        if(queryParams.getReporting() != null)
            resQuery.addKeySearch(AlertDestinationQueryParams.KEY_REPORTING_DATASET,
                    queryParams.getReporting());
        if(queryParams.getSNMP() != null)
            resQuery.addKeySearch(AlertDestinationQueryParams.KEY_SNMP_TRAP,
                    queryParams.getSNMP());
        // The logging flag is searched under the AlertToConsole key, not under a key named after
        // logging.
        if(queryParams.getLogging() != null)
            resQuery.addKeySearch(AlertDestinationQueryParams.KEY_LOGGING,
                    queryParams.getLogging());
        Set<Ref> refs = getRefs(resQuery);

        Iterator<Ref> refsIterator = refs.iterator();
        List<Ref> refsSatisfyingAdvancedFilter = new ArrayList<Ref>();
        while(refsIterator.hasNext()) {
            Ref ref = refsIterator.next();
            // The advanced filters need the loaded AlertDestination, so every ref returned by the
            // key query is loaded here, one entry per ref.
            AlertDestination destination = getEntry(ref, true);
            // Both filters must accept; && skips acceptSearchPattern when the action type already
            // fails.
            if(acceptActionType(destination, queryParams.getActionType()) && 
               acceptSearchPattern(destination, queryParams.getSearchPattern())) {
                refsSatisfyingAdvancedFilter.add(ref);
            }
        }
        // Result order follows the iteration order of the Set returned by getRefs.
        return refsSatisfyingAdvancedFilter;       
    }

    /*
     * check if a given alert destination contains a destination of the given type
     * 
     * @param destination - the alert destination 
     * @param action - the action type its look for
     * @return
     */
    private static boolean acceptActionType(AlertDestination destination, 
                                            AlertDestinationQueryParams.ActionType action) {
        //if no action, accept all
        if(action != null && !(action == AlertDestinationQueryParams.ActionType.ALL_TYPES))  {
            // With a specific type, a destination is accepted as soon as any of its actions has a
            // type string equal to the enum value; for example, JMS_TYPE matches an action whose
            // getType() is jms. An empty array yields false.
            BaseActionType[] baseActionType = destination.getDestinationsArray();
            for (BaseActionType actionType : baseActionType) {
                if (actionType.getType().equals(action.getValue())) {
                    return true;
                }
            }
            //If you didn't find a match then return false
            return false;
        }
        // Null and ALL_TYPES both reach here and accept every destination.
        return true;
    }

    /*
     * checks if a given Alert destination contains a destination which matches the given search string
     * 
     * @param destination, the alert destination object
     * @param searchString can be a plain text search or a wildcard pattern using * and ?
     * @return
     */
    private static boolean acceptSearchPattern(AlertDestination destination, 
                                               String searchString) {
        //if there is no search pattern then accept right away
        if (searchString == null || searchString.equals("")) {
            return true;
        }

        BaseActionType[] baseActionType = destination.getDestinationsArray();

        String searchPattern = null;
        // Only strings containing * or ? become regexes; anything else is matched by exact string
        // equality below. For example, jms* becomes jms.* and must match the whole compared value,
        // since Pattern.matches anchors both ends.
        if (searchString != null && (searchString.contains("*") || searchString.contains("?"))) {
            searchPattern = toJavaPattern(searchString);
        }

        // The description is checked first, and a hit here returns without inspecting any action.
        String destinationDesc = destination.getDescription();
        if (destinationDesc != null &&
            (destinationDesc.equals(searchString) ||
             (searchPattern != null && Pattern.matches(searchPattern, destinationDesc)))) {
            return true;
        }

        for (BaseActionType actionType : baseActionType) {

            EndPointConfiguration epConfig = null;

            // Email and JMS configurations are different XML types, but both expose a transport
            // endpoint config whose config child is cast to EndPointConfiguration.
            if (actionType.getType().equals(AlertDestinationQueryParams.ActionType.EMAIL_TYPE.getValue())) {
                EmailActionProviderConfiguration emailConfig =
                    (EmailActionProviderConfiguration)actionType.getConfig();
                epConfig =
                        (EndPointConfiguration)emailConfig.getTransportEndPointConfig().getConfig();
            } else if (actionType.getType().equals(AlertDestinationQueryParams.ActionType.JMS_TYPE.getValue())) {
                JmsActionProviderConfiguration jmsConfig =
                    (JmsActionProviderConfiguration)actionType.getConfig();
                epConfig =
                        (EndPointConfiguration)jmsConfig.getTransportEndPointConfig().getConfig();
            }

            URIType[] uri = epConfig.getURIArray();
            for (URIType uriType : uri) {

                String uriPath = uriType.getValue();
                
                // For email actions a leading mailto: is stripped, so a search for the bare
                // address can equal or match the URI value.
                if (actionType.getType().equals(AlertDestinationQueryParams.ActionType.EMAIL_TYPE.getValue())) {
                    String mailto = "mailto:";
                    if (uriPath.startsWith(mailto)) {
                        uriPath = uriPath.substring(mailto.length());
                    }
                }
                // With a wildcard the URI must match the pattern; without one it must equal the
                // search string exactly.
                if (searchPattern != null) {
                    if (Pattern.matches(searchPattern, uriPath)) {
                        return true;
                    } else {
                        int j = searchPattern.indexOf('/');
                        if (j > 0) {
                            if (searchPattern.substring(0, j).equals(uriPath)) {
                            }
                        }
                    }
                } else if (searchString != null && searchString.equals(uriPath)) {
                    return true;
                }
            }

            // If no description or URI matched, this action's provider-specific endpoint XML is
            // searched next.
            XmlObject providerConfig = epConfig.getProviderSpecific();
            XmlCursor cursor = providerConfig.newCursor();
            // For i = 0 and then 1, the cursor is asked to move to child i of its current
            // position, and the inner loop then walks every following token until hasNextToken
            // reports none.
            for (int i = 0; i < 2; i++) {
                cursor.toChild(i);
                while (cursor.hasNextToken()) {
                    XmlCursor.TokenType tt = cursor.toNextToken();
                    // Only attribute and text tokens carry values worth comparing; element starts,
                    // ends and other tokens are skipped.
                    if (!(tt.isAttr() || tt.isText())) {
                        continue;
                    }
                    String value = cursor.getTextValue();
                    if (value == null) {
                        continue;
                    }
                    // Trimming lets a value padded with whitespace in the XML still equal the
                    // search string or match the pattern.
                    value = value.trim();
                    if (value.equals(searchString) ||
                        (searchPattern != null && Pattern.matches(searchPattern, value))) {
                        return true;
                    }
                }
            }
        }
        // Reached only when neither the description nor any action's URIs or provider values
        // matched.
        return false;
    }

    /**
     * Turns the * and ? wildcards into .* and ., and escapes backslashes and parentheses; other
     * characters reach the regex unchanged. Backslashes are doubled first so the backslashes added
     * before parentheses are not doubled again. Example: a*b?(c) becomes a.*b.\(c\).
     */
    private static String toJavaPattern(String pattern) {
        String javaPattern = pattern;
        javaPattern = javaPattern.replaceAll("\\\\", "\\\\\\\\");
        javaPattern = javaPattern.replaceAll("\\*", "\\.\\*");
        javaPattern = javaPattern.replaceAll("\\?", "\\.");
        javaPattern = javaPattern.replaceAll("\\(", "\\\\(");
        javaPattern = javaPattern.replaceAll("\\)", "\\\\)");
        return javaPattern;
    }
}
