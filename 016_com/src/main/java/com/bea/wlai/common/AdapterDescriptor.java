/*
 * Holds an adapter's configuration and converts it to and from an XML document rooted at /adapter.
 * The configuration covers its name, id, linked adapter name, inbound messaging and event
 * namespace enforcement flags, transaction support, named properties, and a map of
 * connection-factory descriptors keyed by name. fromXML reads the attributes, then the properties,
 * decrypting values marked with an ENCR prefix, then rebuilds the factory map from each
 * connection-factory-dd sub-document. toXML writes the same layout back and delegates each factory
 * to its own toXML. The qualified name is built lazily from the parent namespace and cached in a
 * transient field.
 */
package com.bea.wlai.common;

import com.bea.document.DocumentException;
import com.bea.document.DocumentFactory;
import com.bea.document.IDocument;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

/**
 * Property storage, name, description and the string-based fromXML/toXML overloads come from
 * AbstractPropertiedDescriptor; this class adds the adapter attributes and the connection-factory
 * map.
 */
public class AdapterDescriptor extends AbstractPropertiedDescriptor implements IAdapterDescriptor
{
	//
	// Construction
	//
	public AdapterDescriptor(String name)
	{
		// The map starts empty so getConnectionFactories and getConnectionFactory work before any
		// factory is added.
		_connFactories = new HashMap();
		setName(name);
	}


	//
	// IAdapterDescriptor API
	//
	public boolean isInboundMessagingEnabled() { return _inboundMessagingEnabled; }
	public void setInboundMessagingEnabled(boolean newValue) { _inboundMessagingEnabled = newValue; touch(); }

	public void setLinkedAdapterName(String linkedAdapterName) { _laName = linkedAdapterName; touch(); }
	public String getLinkedAdapterName() { return _laName; }

	public String getTransactionSupport() { return _transactionSupport; }
	public void setTransactionSupport(String support) { _transactionSupport = support; }

	public void setID(String id) { _id = id; touch(); }
	public String getID() { return _id; }

	public boolean isEventNamespaceEnforcementEnabled() { return _eventNamespaceEnforcementEnabled; }
	public void setEventNamespaceEnforcementEnabled(boolean enabled) { _eventNamespaceEnforcementEnabled = enabled; }

	/**
	 * Replaces the whole map rather than merging. Every element must be an
	 * IConnectionFactoryDescriptor or the cast throws ClassCastException, and a null list throws
	 * NullPointerException at iterator(). Two entries with the same name leave only the later one.
	 */
	public void setConnectionFactories(ArrayList cfs) { 
		_connFactories = new HashMap();
		Iterator i = cfs.iterator();
		while (i.hasNext()) {
			IConnectionFactoryDescriptor cfd = (IConnectionFactoryDescriptor)i.next();
			_connFactories.put(cfd.getName(), cfd);
		}
		touch();
	}

	/**
	 * Creates an empty descriptor under the given name and returns it for the caller to fill in.
	 * An existing factory with that name is replaced.
	 */
	public IConnectionFactoryDescriptor addConnectionFactory(String name) { 
		IConnectionFactoryDescriptor cfd = new ConnectionFactoryDescriptor();
		cfd.setName(name);
		_connFactories.put(name, cfd); 
		touch();
		return cfd;
	}

	/**
	 * Returns the removed descriptor, or null when no factory has that name.
	 */
	public IConnectionFactoryDescriptor removeConnectionFactory(String name) { 
		touch();
		return (IConnectionFactoryDescriptor)_connFactories.remove(name); 
	}

	/**
	 * Iterates over the map's values, so the order is the HashMap's and not the order in which
	 * factories were added; toXML writes factories in this order.
	 */
	public Iterator getConnectionFactories() { 
		return _connFactories.values().iterator(); 
	}

	public IConnectionFactoryDescriptor getConnectionFactory(String name) {
		return (IConnectionFactoryDescriptor)_connFactories.get(name); 
	}

	/**
	 * Each attribute read here has a matching write in toXML, so a descriptor written by toXML can
	 * be read back by this method.
	 */
	public void fromXML(IDocument doc) 
	throws DocumentException
	{
		setName(doc.getStringFrom("/adapter/@name"));

		// Optional
		String transactionSupport = doc.getStringFromFirst("/adapter/@transaction-support");
		// An absent or empty transaction-support attribute leaves the current value untouched,
		// which is null for a new descriptor.
		if(transactionSupport != null && 
				transactionSupport.length()>0)
			setTransactionSupport(transactionSupport);

		setInboundMessagingEnabled(doc.getBooleanFrom("/adapter/@inboundMessagingEnabled"));
		setEventNamespaceEnforcementEnabled(doc.getBooleanFrom("/adapter/@eventNamespaceEnforcementEnabled"));

		setID(doc.getStringFrom("/adapter/@id"));

		setLinkedAdapterName(doc.getStringFromFirst("/adapter/@linked-adapter"));

		setDescription(doc.getStringFrom("/adapter/description"));

		IDocument props[] = doc.getSubDocuments("/adapter/properties/property");
		for(int i = 0; i < props.length; i++) {
			IDocument prop = props[i];
			String name = prop.getStringFromFirst("/property/@name");
			String value = prop.getStringFromFirst("/property");
			// The name test ignores case, so "Password" and "passwordAdmin" both match. For value
			// "ENCRxyz", substring(4) drops the four-character marker and "xyz" is passed to
			// decryptPassword. A value without the prefix is stored as read, which lets plain-text
			// passwords load.
			if (name.toUpperCase().startsWith("PASSWORD") && value.startsWith("ENCR")) {
				value = value.substring(4); // remove "ENCR" from start of password
				value = decryptPassword(value);
			}
			addProperty(name, value);
		}

		// The factory map is rebuilt from scratch, so factories held before this call are dropped.
		// Factories with duplicate names keep the last one read.
		_connFactories = new HashMap();
		IDocument cfs[] = doc.getSubDocuments("/adapter/connection-factories/connection-factory-dd");
		for(int i = 0; i < cfs.length; i++) {
			IDocument cf = cfs[i];
			// The descriptor is built with fixed constructor arguments and then populated from its
			// own sub-document by fromXML.
			IConnectionFactoryDescriptor cfd = new ConnectionFactoryDescriptor("", "", null, "", 0, 0, 0.7f, true);
			cfd.fromXML(cf);
			_connFactories.put(cfd.getName(), cfd);
		}
	}

	public void toXML(IDocument doc) 
	throws DocumentException
	{
		doc.addElement("/", "adapter");

		doc.addAttribute("/adapter", "name", getName());
		doc.addAttribute("/adapter", "inboundMessagingEnabled", Boolean.toString(isInboundMessagingEnabled()));
		doc.addAttribute("/adapter", "eventNamespaceEnforcementEnabled", Boolean.toString(isEventNamespaceEnforcementEnabled()));
		doc.addAttribute("/adapter", "id", getID());
		doc.addAttribute("/adapter", "linked-adapter", getLinkedAdapterName());
		// transaction-support and description are written only when non-null, matching fromXML,
		// which treats them as optional.
		if(getTransactionSupport() != null)
			doc.addAttribute("/adapter", "transaction-support", getTransactionSupport());
		if(getDescription() != null)
			doc.addElement("/adapter", "description", getDescription());

		doc.addElement("/adapter", "properties");
		for(Iterator i = listPropertyNames(); i.hasNext(); ) {
			String name = (String)i.next();
			String value = getProperty(name);
			// Every property whose uppercased name starts with PASSWORD is written as "ENCR" plus
			// the encrypted value. fromXML strips exactly those four characters before decrypting.
			if (name.toUpperCase().startsWith("PASSWORD")) value="ENCR"+encryptPassword(value);
			Element prop = doc.addElement("/adapter/properties", "property", value);
			prop.setAttribute("name", name);
		}

		doc.addElement("/adapter", "connection-factories");
		for(Iterator i = getConnectionFactories(); i.hasNext(); ) {
			IConnectionFactoryDescriptor cfd = (IConnectionFactoryDescriptor)i.next();
			// Each factory serializes into a separate document, whose root element is then
			// attached under connection-factories.
			IDocument cfdDoc = DocumentFactory.createDocument();
			cfd.toXML(cfdDoc);
			doc.addNode("/adapter/connection-factories", cfdDoc.getDocumentElement());
		}
	}

	public QualifiedName getQualifiedName() 
	{ 
		// The cached name is built on first use from the current parent and name. Because the
		// field is transient, it is null after deserialization and gets rebuilt here.
		if(_qualifiedName == null) {
			_qualifiedName = new QualifiedName(_parent, getName()); 
		}
		return _qualifiedName; 
	}

	public void setParentNamespace(INamespace parent)
	{
		_parent = parent;
		// Updates the cached qualified name in place so an earlier result of getQualifiedName
		// reflects the new parent.
		if(_qualifiedName != null)
			_qualifiedName.setNamespace(parent);
		touch();
	}

	/**
	 * Builds a fresh descriptor from the sample XML below and does not modify this instance. The
	 * parsed document names it Default, and setName sets that name again after parsing.
	 */
	public AdapterDescriptor getDefault() {
		// Setup some default values for AdapterDescriptor
		String adText = "<?xml version='1.0' encoding='UTF-8'?>" +
		                "<adapter name='Default'" +
		                "          id='testadapter'" +
		                "          linked-adapter='BEA_WLS_DBMS_ADK'>" +
		                "<properties>" +
		                "   <property name='DataSource'>WLAI_DataSource</property>" +
		                "  <property name='LogLevel'>DEBUG</property>" +
				"  <property name='EventGeneratorClassName'>com.bea.adapter.dbms.event.EventGenerator</property>" +
				"  <property name='dbAccessFlag'>com.bea.adapter.dbms.event.EventGenerator</property>" +
				"  <property name='LogConfigFile'>BEA_WLS_DBMS_ADK.xml</property>" +
				"  <property name='MessageBundleBase'>BEA_WLS_DBMS_ADK</property>" +
				"  <property name='RootLogContext'>BEA_WLS_DBMS_ADK</property>" +
		                "</properties>" +
		                "<connection-factories>" +
		                " <connection-factory-dd name='MyConnectionFactory'> \n" +
		                "   <jndi-name>com.bea.wlai.connectionFactories.MyConnectionFactory_connectionFactoryInstance</jndi-name> \n" +
		                "   <pool-parms minPoolSize='0' maxPoolSize='3' allowPoolToShrink='true' targetFractionOfMaxPoolSize='0.7' /> \n" +
		                "   <mcf-parm name='DataSourceName'> \n" +
	                        "      <mcf-parm-value>wlaiDataSource</mcf-parm-value> \n" +
		                "   </mcf-parm> \n" +
		                "   <mcf-parm name='UserName'> \n" +
		                "      <mcf-parm-value>sampleuser</mcf-parm-value> \n" +
		                "   </mcf-parm> \n" +
		                "   <mcf-parm name='Password'> \n" +
		                "      <mcf-parm-value>PASSWORD_PLACEHOLDER</mcf-parm-value> \n" +
		                "   </mcf-parm> \n" +
		                "   <mcf-parm name='AdapterLogicalName'> \n" +
		                "      <mcf-parm-value>BEA_WLS_DBMS_ADK</mcf-parm-value> \n" +
		                "   </mcf-parm> \n" +
		                "   <mcf-parm name='AdditionalLogContext'> \n" +
		                "      <mcf-parm-value>EndToEndAppView</mcf-parm-value> \n" +
		                "   </mcf-parm> \n" +
		                "   <mcf-parm name='EventGeneratorTargets'> \n" +
		                "      <mcf-parm-value>myserver</mcf-parm-value> \n" +
		                "   </mcf-parm> \n" +
		                "   <mcf-parm name='LogLevel'> \n" +
		                "      <mcf-parm-value>DEBUG</mcf-parm-value> \n" +
		                "   </mcf-parm> \n" +
		                "   <mcf-parm name='LanguageCode'> \n" +
		                "      <mcf-parm-value>en</mcf-parm-value> \n" +
		                "   </mcf-parm> \n" +
		                "   <mcf-parm name='CountryCode'> \n" +
		                "      <mcf-parm-value>US</mcf-parm-value> \n" +
		                "   </mcf-parm> \n" +
		                "   <mcf-parm name='PingTable'> \n" +
		                "      <mcf-parm-value>master.dbo.sysdevices</mcf-parm-value> \n" + 
		                "   </mcf-parm> \n" +
		                "   <adapter-logical-name>BEA_WLS_DBMS_ADK</adapter-logical-name> \n" +
		                " </connection-factory-dd> \n" +
		                "</connection-factories>" +
		                "</adapter>";
		AdapterDescriptor ad=null; 
		try {
			ad = new AdapterDescriptor("");
			System.out.println("Input XML: \n" + adText);
			// Uses the inherited fromXML overload that takes an XML string. A parse failure is
			// printed and the partly filled descriptor is still returned.
			ad.fromXML(adText);
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
		ad.setName("Default");
		return ad;
	}
	/**
	 * Parses the sample XML and prints the result of toXML. It then writes the object into a byte
	 * array with ObjectOutputStream and reads it back. Printing toXML again shows what survives
	 * Java serialization.
	 */
	public static void main(String args[]) {
		// Build an AdapterDescriptor from test values
		String adText = "<?xml version='1.0' encoding='UTF-8'?>" +
		                "<adapter name='TestAdapter'" +
		                "          id='adapter/eastcoast/OrderProcessing1'" +
		                "          linked-adapter='BEA_WLS_DBMS_ADK'>" +
		                " <properties>" +
		                "   <property name='DataSource'>Oracle1DataSource</property>" +
		                "  <property name='LogLevel'>DEBUG</property>" +
		                " </properties>" +
		                "<connection-factories>" +
		                " <connection-factory-dd name='MyConnectionFactory'> \n" +
		                "   <jndi-name>com.bea.adapter.dbms.DBMSConnectionFactory1</jndi-name> \n" +
		                "   <pool-parms minPoolSize='0' maxPoolSize='3' allowPoolToShrink='true' targetFractionOfMaxPoolSize='0.7' /> \n" +
		                "   <mcf-parm name='DataSourceName'> \n" +
	                        "      <mcf-parm-value>wlaiDataSource</mcf-parm-value> \n" +
		                "   </mcf-parm> \n" +
		                "   <mcf-parm name='UserName'> \n" +
		                "      <mcf-parm-value>sampleuser</mcf-parm-value> \n" +
		                "   </mcf-parm> \n" +
		                "   <mcf-parm name='Password'> \n" +
		                "      <mcf-parm-value>PASSWORD_PLACEHOLDER</mcf-parm-value> \n" +
		                "   </mcf-parm> \n" +
		                "   <mcf-parm name='AdapterLogicalName'> \n" +
		                "      <mcf-parm-value>WLS_DBMS_ADAPTER</mcf-parm-value> \n" +
		                "   </mcf-parm> \n" +
		                "   <mcf-parm name='AdditionalLogContext'> \n" +
		                "      <mcf-parm-value>EndToEndAppView</mcf-parm-value> \n" +
		                "   </mcf-parm> \n" +
		                "   <mcf-parm name='LogLevel'> \n" +
		                "      <mcf-parm-value>DEBUG</mcf-parm-value> \n" +
		                "   </mcf-parm> \n" +
		                "   <mcf-parm name='LanguageCode'> \n" +
		                "      <mcf-parm-value>en</mcf-parm-value> \n" +
		                "   </mcf-parm> \n" +
		                "   <mcf-parm name='CountryCode'> \n" +
		                "      <mcf-parm-value>US</mcf-parm-value> \n" +
		                "   </mcf-parm> \n" +
		                "   <mcf-parm name='PingTable'> \n" +
		                "      <mcf-parm-value>master.dbo.sysdevices</mcf-parm-value> \n" + 
		                "   </mcf-parm> \n" +
		                "   <adapter-logical-name>WLS_DBMS_ADAPTER</adapter-logical-name> \n" +
		                " </connection-factory-dd> \n" +
		                "</connection-factories>" +
		                "</adapter>";
		try {
			IAdapterDescriptor ad = new AdapterDescriptor("");
			System.out.println("Input XML: \n" + adText);
			ad.fromXML(adText);
			System.out.println("Output from dd: \n" + ad.toXML());

			// Test serialization
			ByteArrayOutputStream  bos= new ByteArrayOutputStream();
			ObjectOutputStream oos=new ObjectOutputStream(bos);
			oos.writeObject(ad);
			byte[] bytes=bos.toByteArray();

			// Unserialize the adapter 
			ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
			ObjectInputStream ois = new ObjectInputStream(bis);
			// The transient _qualifiedName is not restored by readObject. ad2 recomputes it on the
			// first call to getQualifiedName.
			AdapterDescriptor ad2 = (AdapterDescriptor)ois.readObject();
			System.out.println("After serialize/unserialize: " + ad2.toXML());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

   public INamespace getParentNamespace()
   {
	return _parent;
   }


	//
	// Implementation details
	//
	private String _name = null;
	/**
	 * Defaults to false and is overwritten by fromXML from the inboundMessagingEnabled attribute.
	 */
	private boolean _inboundMessagingEnabled = false;
	private String _laName = null;
	private String _transactionSupport = null;
	private String _id = null;
	/**
	 * Maps each connection factory's name to its IConnectionFactoryDescriptor. A name appears at
	 * most once, and adding a factory with an existing name replaces the old one.
	 */
	private HashMap _connFactories = null;

	/**
	 * Serialized with the descriptor, unlike _qualifiedName, so the qualified name can be rebuilt
	 * after deserialization.
	 */
	private INamespace _parent;
	/**
	 * Lazily built cache. getQualifiedName creates it, and setParentNamespace updates its
	 * namespace.
	 */
	private transient QualifiedName _qualifiedName;
	/**
	 * Defaults to false until set or read from the eventNamespaceEnforcementEnabled attribute.
	 */
	private boolean _eventNamespaceEnforcementEnabled;
}
