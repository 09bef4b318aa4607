package com.bea.wli.tpm.jdbc;

/**
 * A class that contains constants used during repository access.
 */
public interface RepositoryConstants {
	/**
	* The tag to use for repository log messages
	*/
	public static final String LOG = "Repository";

	/**
	* The software version used for repository entries
	*/
	public static final String SOFTWARE_VERSION = "8.0";

	/**
	 * The name of the table that holds the unique key values.
	 */
	public static final String UNIQUE_KEY = "WLI_B2B_UNIQUE_KEY";

	/**
	 * The name of the Hub's datasource.
	 */
	public static final String RepositorySessionHubDataSourceName = "cgDataSource";

	/** text node type */
	static final int TEXT_NODE_TYPE = 1;

	/** element node type */
	static final int ELEMENT_NODE_TYPE = 2;
 
	/** ordered retrieval flag */
	static final boolean ORDERED_RETRIEVAL = true;

	/** used for trace messages */
	static final int TRACE_LOW = 60;

	/** used for trace messages */
	static final int TRACE_MEDIUM = 62;

	/** used for trace messages */
	static final int TRACE_HIGH = 64;
}
