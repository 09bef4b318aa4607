package com.bea.wli.bpm.runtime.versioning;

/**
 * Each strategy has an int code and a string form that must stay paired.
 */
public class VersionConstants {
	
	/** version constant to indicate that a tightly version coupling strategy should be employed  **/
	public static final int VERSION_STRATEGY_TIGHTLY_COUPLED = 0;
    public static final String VERSION_STRATEGY_TIGHTLY_COUPLED_STRING = "tightly-coupled";
	
    /** version constant to indicate that a loosely version coupling strategy should be employed  **/
    public static final int VERSION_STRATEGY_LOOSELY_COUPLED = 1;
    public static final String VERSION_STRATEGY_LOOSELY_COUPLED_STRING = "loosely-coupled";
    
    /** Default version coupling strategy is loosely coupled **/
    public static final int VERSION_STRATEGY_DEFAULT = VERSION_STRATEGY_LOOSELY_COUPLED;
    /**
     * The default resolves to 1 and "loosely-coupled".
     */
    public static final String VERSION_STRATEGY_DEFAULT_STRING = VERSION_STRATEGY_LOOSELY_COUPLED_STRING;

}
