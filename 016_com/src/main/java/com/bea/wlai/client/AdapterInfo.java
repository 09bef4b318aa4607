package com.bea.wlai.client;

import java.io.Serializable;

import weblogic.management.WebLogicObjectName;

/**
 * This class represents information about an Adapter Resource in
 * the IAdapterImpl domain.
 */
public class AdapterInfo implements Serializable
{
	/**
	 * Every field starts null, with m_isBase false, and is filled only by the constructor or the
	 * setters, so any getter may return null.
	 */
	private boolean		m_isBase;
	private String		m_logicalName;
	private String		m_appName;
	private String		m_eisType;
	private String		m_vendorName;
	private String		m_version;
	private String		m_displayName;
	private String		m_description;
	private String		m_specVersion;
	private String		m_webAppPath;
	private String		m_transactionSupport;
	private String		m_mcfClassName;
	private String		m_raClassName;
	
	/**
	 * This name is stored with the descriptive fields but takes no part in equals, hashCode or
	 * toString.
	 */
	private WebLogicObjectName	m_connectorComponentMBeanName;
	
	/**
	 * Creates an instance of the AdapterInfo class
	 */
	public AdapterInfo()
	{
	}
	
	/**
	 * Creates an instance of the AdapterInfo class
	 * @param appName the name of the Application this Adapter belongs to
	 * @param displayName the Display Name for this Adapter
	 */
	public AdapterInfo(String appName, String displayName, boolean isBase)
	{
		// Only these three values are set here; the rest stay null until their setters are called.
		m_appName = appName;
		m_displayName = displayName;
		m_isBase = isBase;
	}

	/**
	 * Returns true if this is a base adapter.
	 * @return boolean whether this is a base adapter
	 */
	public boolean isBase() { return m_isBase; }
	
	/**
	 * Returns the Logical Name of this Adapter
	 * @return String the name of this Adapter
	 */
	public String getLogicalName() { return m_logicalName; }
	public void setLogicalName(String name) { m_logicalName = name; }

	/**
	 * Returns the name of the Application this Adapter belongs to
	 * @return String the name of the Application this Adapter belongs to
	 */
	public String getApplicationName() { return m_appName; }
	public void setApplicationName(String applicationName) { m_appName = applicationName; }

	/**
	 * Returns the EIS Type this adapter represents 
	 * @return String the EIS Type this adapter represents
	 */
	public String getEisType() { return m_eisType; }
	public void setEisType(String eisType) { m_eisType = eisType; }

	/**
	 * Returns the Vendor Name for this Adapter
	 * @return String the Vendor Name for this Adapter
	 */
	public String getVendorName() { return m_vendorName; }
	public void setVendorName(String vendor) { m_vendorName = vendor; }

	/**
	 * Returns the Version of this Adapter
	 * @return String the Version of this Adapter
	 */
	public String getVersion() { return m_version; }
	public void setVersion(String version) { m_version = version; }

	/**
	 * Returns the Display Name for this Adapter
	 * @return String the Display Name for this Adapter
	 */
	public String getDisplayName() { return m_displayName; }
	public void setDisplayName(String displayName) { m_displayName = displayName; }

	/**
	 * Returns the description of this Adapter
	 * @return String the description of this Adapter
	 */
	public String getDescription() { return m_description; }
	public void setDescription(String description) { m_description = description; }

	/**
	 * Returns the Specification Version of this Adapter
	 * @return String the Specification Version of this Adapter
	 */
	public String getSpecVersion() { return m_specVersion; }
	public void setSpecVersion(String specVersion) { m_specVersion = specVersion; }

	/**
	 * Returns the TransactionSupport level of this Adapter
	 * @return String the TransactionSupport level of this Adapter
	 */
	public String getTransactionSupport() { return m_transactionSupport; }
	public void setTransactionSupport(String support) { m_transactionSupport = support; }

	/**
	 * Returns the fully qualified name of the ManagedConnectionFactory class
	 * for this Adapter as in the ra.xml file
	 * @return String the fully qualified ManagedConnectionFactory className
	 */
	public String getMCFClassName() { return m_mcfClassName; }
	public void setMCFClassName(String className) { m_mcfClassName = className; }

	/**
	 * Returns the fully qualified name of the ResourceAdapter class
	 * for this Adapter as in the ra.xml file
	 * @return String the fully qualified ResourceAdapter className
	 */
	public String getResourceAdapterClassName() { return m_raClassName; }
	public void setResourceAdapterClassName(String className) { m_raClassName = className; }

	/**
	 * Returns the URI to the Design-Time Web App for this Adapter
	 * @return String the URI to the Design-Time Web App for this Adapter
	 */
	public String getWebAppPath() { return m_webAppPath; }
	public void setWebAppPath(String path) { m_webAppPath = path; }
	
	public WebLogicObjectName getConnectorComponentMBeanName()
	{
		return m_connectorComponentMBeanName;
	}
	
	public void setConnectorComponentMBeanName(WebLogicObjectName objName)
	{
		m_connectorComponentMBeanName = objName;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		// The 100 is only the starting capacity, and the buffer grows as needed. The application
		// name, version, resource adapter class and MBean name are not printed.
		StringBuffer sb = new StringBuffer(100);
		sb.append(super.toString());
		sb.append(": Adapter Logical Name='").append(m_logicalName);
		sb.append("' EIS Type='").append(m_eisType);
		sb.append("' Vendor='").append(m_vendorName);
		sb.append("' Display Name='").append(m_displayName);
		sb.append("' Description='").append(m_description);
		sb.append("' Spec Version='").append(m_specVersion);
		sb.append("' Design-Time Web App Context='").append(m_webAppPath);
		sb.append("' TransactionSupport='").append(m_transactionSupport);
		sb.append("' MCF Class Name='").append(m_mcfClassName).append("'");

		return sb.toString();
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode()
	{
		// The hash depends only on the logical name. Changing it with setLogicalName while the
		// object sits in a hash collection leaves it under its old bucket, where lookups no longer
		// find it.
		return (m_logicalName != null) ? m_logicalName.hashCode() : 0;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object other)
	{
		if(this == other)
			return true;
		
		if(other == null)
			return false;
		
		// Objects of other classes stay unequal, while instanceof still accepts subclasses of
		// AdapterInfo.
		boolean bIsEqual = false;
		
		//is the other object even of the same class
		if(other instanceof AdapterInfo)
		{
			AdapterInfo ai = (AdapterInfo)other;
			// The application name, base flag, transaction support, both class names and the MBean
			// name are not compared, so infos that differ only in those count as equal.
			bIsEqual = compare(m_logicalName, ai.m_logicalName)
					&&	compare(m_eisType, ai.m_eisType)
					&&	compare(m_vendorName, ai.m_vendorName)
					&&	compare(m_version, ai.m_version)
					&&	compare(m_displayName, ai.m_displayName)
					&&	compare(m_description, ai.m_description)
					&&	compare(m_specVersion, ai.m_specVersion)
					&&	compare(m_webAppPath, ai.m_webAppPath)
				;
		}
		
		return bIsEqual;
	}

	/**
	 * Null-safe equality: two nulls are equal, a null and a non-null are not, and otherwise the
	 * first value's equals decides.
	 */
	private final boolean compare(Object myProperty, Object otherProperty)
	{
		//are they the same or both null?!
		if(myProperty == otherProperty)
			return true;

		boolean bEquals = false;
		if(myProperty != null)
			bEquals = myProperty.equals(otherProperty);
		else if (otherProperty == null)
			//this case can't really happen due to the first if statement
			//still here for completeness sake. If we end up here it's
			//equality either way...
			bEquals = true;

		return bEquals;
	}
}
