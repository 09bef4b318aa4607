package com.bea.wli.sb.mqconnection;

import com.bea.alsb.common.catalog.CatalogResourceBundle;

/**
 * English table. Its entries repeat MQConnectionResourceLogLocalizer word for word, so a text
 * changed there must be changed here as well, or the two will differ.
 */
public class MQConnectionResourceLogLocalizer_en extends CatalogResourceBundle {

	/**
	 * Hands out the shared static array, not a copy.
	 */
	public Object[][] getContents() {
		return contents;
	}
	 /**
	  * Same keys and placeholders as the base table: {0} in each main message, plus {1} in
	  * OSB-381942 for the exception text. The -CAUSE and -ACTION entries take no arguments.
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
