package com.bea.wli.sb.mqconnection;

import com.bea.alsb.common.catalog.CatalogResourceBundle;

/**
 * Base table of message texts. Each id has three keys: the message itself, its "-CAUSE" text and
 * its "-ACTION" text.
 */
public class MQConnectionResourceLogLocalizer extends CatalogResourceBundle {

	/**
	 * Returns the shared static array itself, not a copy, so a write into it changes the texts for
	 * every caller.
	 */
	public Object[][] getContents() {
		return contents;
	}
	 /**
	  * Keys must be unique and match the ids used in MQConnectionResourceCatalog. Only the main
	  * message texts hold placeholders, and their count must match the arguments passed: one for
	  * 381940, 381941 and 381943, and two for 381942. A text changed here does not change the
	  * locale tables.
	  */
	 static final Object[][] contents = {
		
		 /**
		  * Error occurred when connecting to MQ: {0}
		  */		
		{ "OSB-381940", "Error occurred when connecting to MQ: {0}" },
		/**
		  * An error has occurred when trying to connect to the MQ server; please check the MQ reason code associated
		  * with the error for more details.
		  */	
		{ "OSB-381940-CAUSE", "An error has occurred when trying to connect to the MQ server; please check the MQ reason code associated with the error for more details" },
		/**
		  * Please check the MQ reason code associated
		  * with the error for more details.
		  */	
		{ "OSB-381940-ACTION", "Please check the MQ reason code associated with the error for more details" },


		
		 /**
		  * Error occurred when connecting to MQ. Unable to obtain pooled connection, Resource {0}. Pool size may need to be increased
		  */		
		{ "OSB-381941", "Error occurred when connecting to MQ. Unable to obtain pooled connection, Resource {0}. Pool size may need to be increased" },
		/**
		  * An error has occurred when trying to connect to the MQ server. Pool size for mq connection pool may need to be increased.
		  */	
		{ "OSB-381941-CAUSE", "An error has occurred when trying to connect to the MQ server. Pool size for mq connection pool may need to be increased." },
		/**
		  * Pool size for mq connection pool may need to be increased.
		  */	
		{ "OSB-381941-ACTION", "Pool size for mq connection pool may need to be increased." },
		

		 /**
		  * Error occurred when connecting to MQ. Unable to obtain pooled connection, Resource {0}. {1}
		  */		
		{ "OSB-381942", "Error occurred when connecting to MQ. Unable to obtain pooled connection, Resource {0}. {1}" },
		/**
		  * An error has occurred when trying to connect to the MQ server. Please check the MQ reason code associated
		  * with the error for more details.
		  */	
		{ "OSB-381942-CAUSE", "An error has occurred when trying to connect to the MQ server. Please check the MQ reason code associated with the error for more details" },
		/**
		  * Please check the MQ reason code associated
		  * with the error for more details.
		  */	
		{ "OSB-381942-ACTION", "Please check the MQ reason code associated with the error for more details" },

		
		 /**
		  * All MQ instances are down, please reboot the MQ instance(s), Resource {0}.
		  */		
		{ "OSB-381943", "All MQ instances are down, please reboot the MQ instance(s), Resource {0}." },
		/**
		  * An error has occurred when trying to connect to either of MQ instances. Please check the MQ reason code associated
		  * with the error for more details.
		  */	
		{ "OSB-381943-CAUSE", "An error has occurred when trying to connect to either of MQ instances. Please check the MQ reason code associated with the error for more details" },
		/**
		  * Please check the MQ reason code associated
		  * with the error for more details.
		  */	
		{ "OSB-381943-ACTION", "Please check the MQ reason code associated with the error for more details" }
	 };

}
