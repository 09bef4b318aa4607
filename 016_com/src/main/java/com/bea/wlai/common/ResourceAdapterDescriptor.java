/*
 * Holds the resource adapter class name, the activation spec class name and the configuration
 * properties read from a connector descriptor. fromXML reads the two class names by absolute XPath
 * from a document whose root is connector. It then turns each config-property element into a
 * name-value pair in the inherited property store. main parses a sample descriptor text for manual
 * testing and prints any failure.
 */
package com.bea.wlai.common;

import com.bea.document.DocumentException;
import com.bea.document.IDocument;

/**
 * Manages metadata for an resource adapter
 */
public class ResourceAdapterDescriptor 
	extends AbstractPropertiedDescriptor 
 {
	
	/** Name of the default resource adapter implementation class **/
	String _raClass = null;
	
	/** Name of the default activation spec implementation class **/
	String _activationSpecClassName = null;
	
	/**
	 * Stores the name exactly as given; fromXML passes whatever getStringFromFirst returns for the
	 * resourceadapter-class path.
	 */
	public void setRAClass (String raClass) {
		_raClass = raClass;
	}
	
	public String getRAClass () {
		return _raClass;
	}
	
	/**
	 * Holds the class name taken from the inbound messagelistener activationspec path in fromXML;
	 * nothing here checks that it names a loadable class.
	 */
	public void setActivationSpecClass (String activationSpecClassName) {
		_activationSpecClassName = activationSpecClassName;
	}
	
	public String getActivationSpecClass () {
		return _activationSpecClassName;
	}

	
	/**
	 * Serializes this descriptor to XML.
	 */
	public void toXML(IDocument doc) throws DocumentException {
	}
	
	/**
	 * Deserializes this descriptor from XML.
	 */
	public void fromXML(IDocument doc) throws DocumentException {
		
			// RESOURCE ADAPTER RUNTIME CLASS
			setRAClass(doc.getStringFromFirst("/connector/resourceadapter/resourceadapter-class"));
			
			// ACTIVATION SPEC CLASS
			setActivationSpecClass(doc.getStringFromFirst("/connector/resourceadapter/inbound-resourceadapter/messageadapter/messagelistener/activationspec/activationspec-class"));
	        
			// STANDARD PROPERTY SET
			IDocument[] props = doc.getSubDocuments("/connector/resourceadapter/config-property");
			// Each config-property sub-document becomes one property, so an empty array adds
			// nothing.
			for(int i=0; i<props.length; i++) {
				IDocument prop = props[i];
				// These paths are relative to the sub-document and have no leading slash, unlike
				// the absolute paths used for the two class names above.
				String name = prop.getStringFromFirst("config-property-name");
				String value = prop.getStringFromFirst("config-property-value");
				// config-property-type is never read, so every value is stored as text; the sample
				// in main yields four pairs, such as PortNumber with the text 1050.
				addProperty(name, value);
			}
	}

	// MAIN FOR TESTING
	
	public static void main(String[] args) {
		// Sample descriptor with four config properties and one activation spec class;
		// display-name, vendor-name, eis-type and messagelistener-type are present but fromXML
		// does not read them.
		String adText = 
			 "<?xml version='1.0' encoding='UTF-8'?> " + 
			 "<connector> " + 
			 "<display-name>WLI Resource Adapter</display-name> " + 
			 " <vendor-name>BEA</vendor-name> " + 
			 " <eis-type>DBMS</eis-type>" + 
			 "<resourceadapter-version>1.0</resourceadapter-version> " + 
			 "<resourceadapter> " + 
			 "<resourceadapter-class>com.bea.adapter.dbms.spi.ResourceAdapterImpl</resourceadapter-class> " + 
			 "<!-- ResourceAdapter default configuration properties --> "+ 
			 "<config-property>    " + 
			 "<config-property-name>ServerName</config-property-name>   " + 
			 "<config-property-type>java.lang.String</config-property-type>    " + 
			 "<config-property-value>cgServer</config-property-value>  " + 
			 "</config-property> " + 
			 "<config-property>    " + 
			 "<config-property-name>PortNumber</config-property-name>   " + 
			 "<config-property-type>java.lang.int</config-property-type>   " + 
			 "<config-property-value>1050</config-property-value> "+ 
			 "</config-property>" + 
			 "<config-property>     " + 
			 "<config-property-name>OperationalMode</config-property-name>  " + 
			 "<config-property-type>java.lang.String</config-property-type> "+ 
			 "<config-property-value>Managed</config-property-value></config-property>" + 
			 "<config-property>    " + 
			 "<config-property-name>ContainerType</config-property-name>    " + 
			 "<config-property-type>java.lang.String</config-property-type>  " + 
			 "<config-property-value>EJB-WEB</config-property-value>        </config-property>"+ 
			 "                                                <inbound-resourceadapter>    " + 
			 "<messageadapter>       " + 
			 "<messagelistener>          " + 
			 "<messagelistener-type>                 EventMessageEndpoint        </messagelistener-type>       " + 
			 "<activationspec> " + 
			 "<activationspec-class>com.bea.wlai.event.EventActivationSpecImpl</activationspec-class>" + 
			 "</activationspec> " + 
			 "</messagelistener>  " + 
			 "</messageadapter>" + 
			 "</inbound-resourceadapter>" + 
			 "</resourceadapter></connector>";
				
		try {
			ResourceAdapterDescriptor ad = new ResourceAdapterDescriptor();
			
			System.out.println( "Input XML: \n" + adText );
			
			// Parses the text form; the absolute XPaths in fromXML only match because the sample's
			// root element is connector.
			ad.fromXML(adText);
			
			ad.listPropertyNames();
			
		} catch (Exception ex) {
			// Parse or document failures are printed rather than rethrown, so this test entry
			// point ends normally either way.
			ex.printStackTrace();
		}

	}	
}
