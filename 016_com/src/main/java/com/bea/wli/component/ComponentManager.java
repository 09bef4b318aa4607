package com.bea.wli.component;

import java.util.List;

/**
 * Names of products and components, plus the license component names that the license check maps
 * them to.
 */
public interface ComponentManager
{
   // Products
   public static final String WEBLOGIC_INTEGRATION = "WebLogic-Integration";
   /**
    * Not among the products returned by getSupportedProducts(), so support queries for it find no
    * components.
    */
   public static final String WEBLOGIC_ESB = "Weblogic-ESB";
   public static final String WEBLOGIC_BPM = "WebLogic-BPM";

   // Integration Components
   public static final String WLI_B2B = "WLI-B2B";
   public static final String WLI_WORKLIST = "WLI-Worklist";
   public static final String WLI_WORKLIST_CONTROLS_TASK = "WLI-Worklist-Controls-Task";
   public static final String WLI_WORKLIST_CONTROLS_TASK_MANAGER = "WLI-Worklist-Controls-Task-Manager";
   public static final String WLI_EVENT_GENERATORS_FILE = "WLI-Event-Generators-File";
   public static final String WLI_EVENT_GENERATORS_EMAIL = "WLI-Event-Generators-Email";
   public static final String WLI_EVENT_GENERATORS_JMS = "WLI-Event-Generators-JMS";
   public static final String WLI_EVENT_GENERATORS = "WLI-Event-Generators";
   public static final String WLI_B2B_CONTROLS_TPM = "WLI-B2B-Controls-TPM";
   public static final String WLI_B2B_CONTROLS_ROSETTANET ="WLI-B2B-Controls-RosettaNet";
   public static final String WLI_B2B_CONTROLS_EBXML = "WLI-B2B-Controls-EBXML";
   public static final String WLI_B2B_LOOKUP_TPM = "WLI-B2B-Lookup-TPM";
   public static final String WLI_B2B_TEMPLATES_PARTICIPANT_EBXML = "WLI-B2B-Templates-Participant-EBXML";
   public static final String WLI_B2B_TEMPLATES_PARTICIPANT_ROSETTANET = "WLI-B2B-Templates-Participant-RosettaNet";
   public static final String WLI_AI = "WLI-AI";
   public static final String WLI_AI_CONTROLS_APPVIEW = "WLI-AI-Controls-AppView";

   /**
    * The constant name has a double L, but the value is spelled "Stateful".
    */
   public static final String WLI_STATEFULL_PROCESS = "WLI-Stateful-Process";
   public static final String WLI_STATELESS_PROCESS = "WLI-Stateless-Process";
   public static final String WLI_DATA_TRANSFORMER = "WLI-Data-Transformer";

   public static final String WLI_MB = "WLI-MB";
   public static final String WLI_MB_CONTROLS_PUBLISHER = "WLI-MB-Controls-Publisher";
   public static final String WLI_MB_CONTROLS_SUBSCRIBER = "WLI-MB-Controls-Subscriber";
   public static final String WLI_GENERIC_CONTROLS_FILE = "WLI-Controls-File";
   public static final String WLI_GENERIC_CONTROLS_EMAIL = "WLI-Controls-Email";
   public static final String WLI_GENERIC_CONTROLS_JMS = "WLI-Controls-JMS";
   public static final String WLI_GENERIC_CONTROLS_SB = "WLI-Controls-SB";
   public static final String WLI_GENERIC_CONTROLS = "WLI-Generic-Controls";

   /**
    * License component used for every component listed in the worklist license map. All other
    * names fall back to WLS_PROCESS_EDITION_LICENSE_COMPONENT.
    */
   public static final String WLI_LICENSE_COMPONENT = "BPM - Worklist";

   public static final String WLS_PROCESS_EDITION_LICENSE_COMPONENT = "BPM - Stateful Processes";

   /**
    * Check the product license to validate that the license is valid and available for that component.
    * @param componentName The name of the component to check.
    * Returns true if the License for that component supports it.
    */
   public  boolean checkLicense(String componentName) throws ComponentException;

   /**
    * Return the list of supported Products
    */
   public List getSupportedProducts() throws ComponentException;

   /**
    * Check if a compnent is supported by a product
    * @param productName Supported product names are one of WEBLOGIC_INTEGRATION, WEBLOGIC_BPM
    * @param componentName One of the supported components listed above
    * @return true if the component is supported by the product
    */
   public boolean isComponentSupportedByProduct(String productName, String componentName) throws ComponentException;
}
