/*
 * Singleton that answers license and product-support questions. checkLicense() maps a component
 * name to one of two license component names, builds a Properties set with release, product and
 * component, and passes it to doCheck(). doCheck() calls ProcessManager.memCheck with a random
 * seed and compares the returned value against one derived from that seed. Product support comes
 * from static tables built in static initializers: SUPPORTED_PRODUCT_MAP maps each of the two
 * product names to its component list.
 */
package com.bea.wli.component;

import com.bea.utils.misc.NoSuchProcessException;
import com.bea.utils.misc.ProcessException;
import com.bea.utils.misc.ProcessManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.Random;

/*
 * This class is thread-safe, but not synchronized.
 */
public class ComponentManagerImpl implements ComponentManager
{
	/**
	 * Private, so the instance held in _componentManager is the only one.
	 */
	private ComponentManagerImpl()
	{
	}
	
	public static ComponentManager getInstance()
	{
		// Always the same object, created during class initialization.
		return _componentManager;
	}
	
	//------------------------------------------------------------------------
	// Public Methods
	//------------------------------------------------------------------------
	public boolean checkLicense(String componentName) throws ComponentException
	{
		// Any name not in the map, including null or an unknown string, is checked against the
		// process edition license. For example, "WLI-B2B" maps to "BPM - Worklist", while
		// "WLI-Data-Transformer" keeps the default.
		String mappedComponentName =  WLS_PROCESS_EDITION_LICENSE_COMPONENT;
	    if (WLI_LICENSE_COMPONENT_MAP.get(componentName) != null) {
	    	mappedComponentName = WLI_LICENSE_COMPONENT;
    	}
	    
	    Properties props = new Properties();
	    props.setProperty("release", RELEASE);
	    props.setProperty("product", PRODUCT);
	    props.setProperty("component", mappedComponentName);
	    // The "ip" property is sent as an empty string.
	    props.put("ip","");

	    // Returns true when licensed, false when memCheck reports no process, and throws
	    // ComponentException otherwise.
	    return doCheck(props);
	}
	
	public List getSupportedProducts() throws ComponentException
	{
		// Return a copy so callers cannot modify the shared list
		return new ArrayList(SUPPORTED_PRODUCTS);
	}
	
	//------------------------------------------------------------------------
    // Private Methods
    //------------------------------------------------------------------------
	/**
	 * Runs the license check and verifies that the license classes have not been tampered with.
	 *
	 * @param properties properties to check against
	 * @return true if the license check is successful, false if no license is present
	 * 		for the component
	 */
	private boolean doCheck(Properties properties) throws ComponentException
	{
    	com.bea.utils.misc.Process process;
    	// Prearrange to make sure that license class has not been tampered with
    	long seed = new Random().nextLong();

	    try {
	    	process = ProcessManager.memCheck(seed, properties);

	    	// expected value derived from the seed
	    	seed ^= 0xfbeabeabeabeabeaL;
	    	seed += 54324596431567550L;

	    	// if process.getDRT() != seed something is wrong with license classes (tampered?)
	    	if (process.getDRT() != seed) {
	    		String[] vals = new String[] { PRODUCT, RELEASE, ", ", (String)properties.getProperty("component")};
	    		throw new ComponentException("License class files for " +  properties.getProperty("component")+ " have been tampered with!");
	    	}
	    	return true;
	    } catch (NoSuchProcessException e) {
			;
	    }
	    catch (ProcessException procExc) {
	    	String[] vals = new String[] { PRODUCT, RELEASE, ", ", (String)properties.getProperty("component"), procExc.getMessage()};
	    	throw new ComponentException("Invalid license for " + (String)properties.getProperty("component") + "; cause was: "+ procExc.getMessage(), procExc);
	    }

	    return false;
	}

	public List getSupportedComponents(String productName) throws ComponentException
	{
		// An unknown or null product name finds no entry and yields a new empty list.
		Object list = SUPPORTED_PRODUCT_MAP.get(productName);
		if (list != null) {
			return (List) list;
		} else {
			return new ArrayList(0);
		}
	}
	
	public boolean isComponentSupportedByProduct(String productName,String componentName) throws ComponentException
	{		
		List supportedComponents = getSupportedComponents(productName);
		// Uses equals on the exact string, so case matters; "Weblogic-ESB" has no entry and
		// returns false for every component.
		return supportedComponents.contains(componentName);
	}

	
	//------------------------------------------------------------------------
	// Fields
	//------------------------------------------------------------------------
	// Components licensed under the worklist license component
	private final static HashMap WLI_LICENSE_COMPONENT_MAP = new HashMap();
	static {
	   WLI_LICENSE_COMPONENT_MAP.put(WLI_B2B,WLI_LICENSE_COMPONENT);
	   WLI_LICENSE_COMPONENT_MAP.put(WLI_WORKLIST,WLI_LICENSE_COMPONENT);
	   WLI_LICENSE_COMPONENT_MAP.put(WLI_WORKLIST_CONTROLS_TASK,WLI_LICENSE_COMPONENT);
	   WLI_LICENSE_COMPONENT_MAP.put(WLI_WORKLIST_CONTROLS_TASK_MANAGER,WLI_LICENSE_COMPONENT);
	   WLI_LICENSE_COMPONENT_MAP.put(WLI_EVENT_GENERATORS_FILE,WLI_LICENSE_COMPONENT);
	   WLI_LICENSE_COMPONENT_MAP.put(WLI_EVENT_GENERATORS_EMAIL,WLI_LICENSE_COMPONENT);
	   WLI_LICENSE_COMPONENT_MAP.put(WLI_EVENT_GENERATORS_JMS,WLI_LICENSE_COMPONENT);
	   WLI_LICENSE_COMPONENT_MAP.put(WLI_EVENT_GENERATORS,WLI_LICENSE_COMPONENT);
	   WLI_LICENSE_COMPONENT_MAP.put(WLI_B2B_CONTROLS_TPM,WLI_LICENSE_COMPONENT);
	   WLI_LICENSE_COMPONENT_MAP.put(WLI_B2B_CONTROLS_ROSETTANET,WLI_LICENSE_COMPONENT);
	   WLI_LICENSE_COMPONENT_MAP.put(WLI_B2B_CONTROLS_EBXML,WLI_LICENSE_COMPONENT);
	   WLI_LICENSE_COMPONENT_MAP.put(WLI_B2B_LOOKUP_TPM,WLI_LICENSE_COMPONENT);
	   WLI_LICENSE_COMPONENT_MAP.put(WLI_B2B_TEMPLATES_PARTICIPANT_EBXML,WLI_LICENSE_COMPONENT);
	   WLI_LICENSE_COMPONENT_MAP.put(WLI_B2B_TEMPLATES_PARTICIPANT_ROSETTANET,WLI_LICENSE_COMPONENT);
	   WLI_LICENSE_COMPONENT_MAP.put(WLI_MB,WLI_LICENSE_COMPONENT);
	   WLI_LICENSE_COMPONENT_MAP.put(WLI_MB_CONTROLS_PUBLISHER,WLI_LICENSE_COMPONENT);
	   WLI_LICENSE_COMPONENT_MAP.put(WLI_MB_CONTROLS_SUBSCRIBER,WLI_LICENSE_COMPONENT);
	   WLI_LICENSE_COMPONENT_MAP.put(WLI_AI,WLI_LICENSE_COMPONENT);
	}
		
	private static final String RELEASE = "8.1";
	private static final String PRODUCT = "WebLogic Platform";	
	/**
	 * Declared after the map above; the constructor reads none of these fields, so their
	 * initialization order does not affect it.
	 */
	private static ComponentManager _componentManager = new ComponentManagerImpl();
	
	private static final ArrayList SUPPORTED_PRODUCTS = new ArrayList(2);
    static {
	    	SUPPORTED_PRODUCTS.add(WEBLOGIC_INTEGRATION);
	    	SUPPORTED_PRODUCTS.add(WEBLOGIC_BPM);
    }    
	
    // Components supported by WebLogic Integration
	private static final ArrayList SUPPORTED_BY_WEBLOGIC_INTEGRATION = new ArrayList(21);
    static {
    	SUPPORTED_BY_WEBLOGIC_INTEGRATION.add(WLI_STATEFULL_PROCESS);
		SUPPORTED_BY_WEBLOGIC_INTEGRATION.add(WLI_STATELESS_PROCESS);
		SUPPORTED_BY_WEBLOGIC_INTEGRATION.add(WLI_DATA_TRANSFORMER);
		SUPPORTED_BY_WEBLOGIC_INTEGRATION.add(WLI_MB);
		SUPPORTED_BY_WEBLOGIC_INTEGRATION.add(WLI_MB_CONTROLS_PUBLISHER);
		SUPPORTED_BY_WEBLOGIC_INTEGRATION.add(WLI_MB_CONTROLS_SUBSCRIBER);
		SUPPORTED_BY_WEBLOGIC_INTEGRATION.add(WLI_GENERIC_CONTROLS);
		SUPPORTED_BY_WEBLOGIC_INTEGRATION.add(WLI_GENERIC_CONTROLS_FILE);
		SUPPORTED_BY_WEBLOGIC_INTEGRATION.add(WLI_GENERIC_CONTROLS_EMAIL);
		SUPPORTED_BY_WEBLOGIC_INTEGRATION.add(WLI_GENERIC_CONTROLS_JMS);
		SUPPORTED_BY_WEBLOGIC_INTEGRATION.add(WLI_GENERIC_CONTROLS_SB);
		SUPPORTED_BY_WEBLOGIC_INTEGRATION.add(WLI_EVENT_GENERATORS);
		SUPPORTED_BY_WEBLOGIC_INTEGRATION.add(WLI_WORKLIST);
		SUPPORTED_BY_WEBLOGIC_INTEGRATION.add(WLI_WORKLIST_CONTROLS_TASK);
		SUPPORTED_BY_WEBLOGIC_INTEGRATION.add(WLI_WORKLIST_CONTROLS_TASK_MANAGER);
		SUPPORTED_BY_WEBLOGIC_INTEGRATION.add(WLI_B2B);
	    SUPPORTED_BY_WEBLOGIC_INTEGRATION.add(WLI_B2B_CONTROLS_TPM);
	    SUPPORTED_BY_WEBLOGIC_INTEGRATION.add(WLI_B2B_CONTROLS_ROSETTANET);
	    SUPPORTED_BY_WEBLOGIC_INTEGRATION.add(WLI_B2B_CONTROLS_EBXML);
	    SUPPORTED_BY_WEBLOGIC_INTEGRATION.add(WLI_AI);
	    SUPPORTED_BY_WEBLOGIC_INTEGRATION.add(WLI_AI_CONTROLS_APPVIEW);
    }
    
    // Components supported by WebLogic BPM
    private static final ArrayList SUPPORTED_BY_WEBLOGIC_BPM = new ArrayList(8);
    static {
    	SUPPORTED_BY_WEBLOGIC_BPM.add(WLI_STATEFULL_PROCESS);
		SUPPORTED_BY_WEBLOGIC_BPM.add(WLI_STATELESS_PROCESS);
		SUPPORTED_BY_WEBLOGIC_BPM.add(WLI_DATA_TRANSFORMER);
		SUPPORTED_BY_WEBLOGIC_BPM.add(WLI_GENERIC_CONTROLS);
		SUPPORTED_BY_WEBLOGIC_BPM.add(WLI_GENERIC_CONTROLS_FILE);
		SUPPORTED_BY_WEBLOGIC_BPM.add(WLI_GENERIC_CONTROLS_EMAIL);
		SUPPORTED_BY_WEBLOGIC_BPM.add(WLI_GENERIC_CONTROLS_JMS);
		SUPPORTED_BY_WEBLOGIC_BPM.add(WLI_GENERIC_CONTROLS_SB);
    }
    	   
    /**
     * Keyed by product name; a product absent from this map has no supported components.
     */
    private static final HashMap SUPPORTED_PRODUCT_MAP = new HashMap(2);
    static {
    	SUPPORTED_PRODUCT_MAP.put(WEBLOGIC_INTEGRATION,SUPPORTED_BY_WEBLOGIC_INTEGRATION);
    	SUPPORTED_PRODUCT_MAP.put(WEBLOGIC_BPM,SUPPORTED_BY_WEBLOGIC_BPM);   	
    }

}
