/*
 * Reads a connector deployment document once, at construction, into plain fields. These are string
 * values for display and class names, a transaction-support code, a map of config properties keyed
 * by name, and optional license and authentication-mechanism objects. exploreDocument does all the
 * parsing, so the getters only return cached values and later changes to the document are not
 * reflected. The nested License, ConfigProperty and AuthMechanism objects are built from separate
 * documents, each wrapping one element.
 */
package com.bea.wlai;

import com.bea.document.DocumentData;
import com.bea.document.DocumentFactory;
import com.bea.document.IDocument;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class represents the functions in a meta-data descriptor for a RAR module.
 *
 * This class parses a ra.xml file into a convenient in-memory data structure.
 * The file is parsed upon construction.
 *
 */
public class RarDeploymentDescriptor
{
    /**
     * These are the codes getTransactionSupport returns; exploreDocument maps the
     * transaction-support text onto one of them.
     */
    public static final int TRANSACTION_SUPPORT_NO_TRANSACTION = 0;
    public static final int TRANSACTION_SUPPORT_LOCAL_TRANSACTION = 1;
    public static final int TRANSACTION_SUPPORT_XA_TRANSACTION = 2;

    private IDocument m_document;

    private String m_displayName;
    private String m_description;
    private String m_smallIcon;
    private String m_largeIcon;
    private String m_vendorName;
    private String m_specVersion;
    private String m_eisType;
    private String m_version;
    private License m_license;
    private String m_managedConnectionFactoryClass;
    private String m_connectionFactoryInterface;
    private String m_connectionFactoryImplClass;
    private String m_connectionInterface;
    private String m_connectionImplClass;
    private int m_transactionSupport;
    /**
     * Config properties keyed by property name; this map is filled only in exploreDocument.
     */
    private Map m_configPropertiesMap;
    private AuthMechanism m_authMechanism;
    private boolean m_reauthenticationSupport;


    public RarDeploymentDescriptor(IDocument document)
        throws Exception
    {
        m_document = document;
        // All parsing happens here, so any exception raised while reading the document aborts
        // construction.
        exploreDocument();
    }

    /**
     * Pulls all connector information out of the XML descriptors and saves
     * it in simple Java variables.
     */
    protected void exploreDocument()
        throws Exception
    {
        // Each string field keeps whatever the first match for its path yields, so callers of the
        // getters should expect null, as the transaction-support and reauthentication checks below
        // do.
        m_displayName = m_document.getStringFromFirst("display-name");
        m_description = m_document.getStringFromFirst("connector/description");
        m_smallIcon = m_document.getStringFromFirst("small-icon");
        m_largeIcon = m_document.getStringFromFirst("large-icon");
        m_vendorName = m_document.getStringFromFirst("vendor-name");
        m_specVersion = m_document.getStringFromFirst("spec-version");
        m_eisType = m_document.getStringFromFirst("eis-type");
        m_version = m_document.getStringFromFirst("version");
        DocumentData licenseData = m_document.getDocumentData("//license");
        NodeList licenseNodes = null;

        // type 4 is a node set
        if (licenseData!=null && licenseData.getType()==4 &&
             (licenseNodes = licenseData.toNodeSet()).getLength()>0)
        {
            // Only the first license element is used, even when several match; m_license stays
            // null when none does.
            Element licenseElement = (Element) licenseNodes.item(0);
            IDocument doc = DocumentFactory.createDocument(licenseElement);
            m_license = new License(doc);
        }

        m_managedConnectionFactoryClass = m_document.getStringFromFirst("managedconnectionfactory-class");
        m_connectionFactoryInterface = m_document.getStringFromFirst("connectionfactory-interface");
        m_connectionFactoryImplClass = m_document.getStringFromFirst("connectionfactory-impl-class");
        m_connectionInterface = m_document.getStringFromFirst("connection-interface");
        m_connectionImplClass = m_document.getStringFromFirst("connection-impl-class");

        // connection transaction support property
        String ts = m_document.getStringFromFirst("transaction-support");
        // Matching is case-insensitive, and anything unrecognised, including a missing value,
        // falls back to no transaction. For example "Local_Transaction" gives 1, "XA_TRANSACTION"
        // gives 2 and "none" gives 0.
        if (ts==null)
            m_transactionSupport = RarDeploymentDescriptor.TRANSACTION_SUPPORT_NO_TRANSACTION;
        else if (ts.equalsIgnoreCase("no_transaction"))
            m_transactionSupport = RarDeploymentDescriptor.TRANSACTION_SUPPORT_NO_TRANSACTION;
        else if (ts.equalsIgnoreCase("local_transaction"))
            m_transactionSupport = RarDeploymentDescriptor.TRANSACTION_SUPPORT_LOCAL_TRANSACTION;
        else if (ts.equalsIgnoreCase("xa_transaction"))
            m_transactionSupport = RarDeploymentDescriptor.TRANSACTION_SUPPORT_XA_TRANSACTION;
        else
            m_transactionSupport = RarDeploymentDescriptor.TRANSACTION_SUPPORT_NO_TRANSACTION;

        // connection properties
        m_configPropertiesMap = new HashMap();
        // The map is created before the lookup, so getConfigPropertyNames returns an empty
        // iterator rather than failing when the document has no config properties.
        DocumentData propsData = m_document.getDocumentData("//config-property");
        if (propsData!=null && propsData.getType()==DocumentData.TYPE_NODESET)
        {
            NodeList propNodes = propsData.toNodeSet();
            for (int i=0; i<propNodes.getLength(); i++)
            {
                Node node = propNodes.item(i);
                // The node type and name check skips any non-element or differently named node
                // that the query returns.
                if (node.getNodeType()==Node.ELEMENT_NODE &&
                    node.getNodeName().equals("config-property"))
                {
                    IDocument doc = DocumentFactory.createDocument((Element)node);
                    ConfigProperty prop = new ConfigProperty(doc);
                    // Keyed by the property's name, so a later property with the same name
                    // replaces an earlier one. A property whose name lookup yields null is stored
                    // under the null key, which HashMap allows.
                    m_configPropertiesMap.put(prop.getName(), prop);
                }
            }
        }

        // Authentication mechanism
        DocumentData authMechData = m_document.getDocumentData("//auth-mechanism");
        NodeList authMechNodes = null;
        if (authMechData!=null && authMechData.getType()==DocumentData.TYPE_NODESET &&
            (authMechNodes = authMechData.toNodeSet()).getLength()>0)
        {
            // As with the license, only the first auth-mechanism element is kept; m_authMechanism
            // remains null if there is none.
            Element authMechElement = (Element) authMechNodes.item(0);
            IDocument doc = DocumentFactory.createDocument(authMechElement);
            m_authMechanism = new AuthMechanism(doc);
        }

        // reauthentication support
        String reauthSupport = m_document.getStringFromFirst("reauthentication-support");
        // Only a case-insensitive "true" enables reauthentication; a missing value, "yes" or "1"
        // all leave it false.
        if (reauthSupport!=null &&
            reauthSupport.equalsIgnoreCase("true"))
        {
            m_reauthenticationSupport = true;
        }
        else
        {
            m_reauthenticationSupport = false;
        }
    }

    public IDocument getDocument()
    {
        return m_document;
    }

    public String getDisplayName()
    {
        return m_displayName;
    }

    public String getDescription()
    {
        return m_description;
    }

    public String getSmallIcon()
    {
        return m_smallIcon;
    }

    public String getLargeIcon()
    {
        return m_largeIcon;
    }

    public String getVendorName()
    {
        return m_vendorName;
    }

    public String getSpecVersion()
    {
        return m_specVersion;
    }

    public String getEISType()
    {
        return m_eisType;
    }

    public String getVersion()
    {
        return m_version;
    }

    public License getLicense()
    {
        return m_license;
    }

    public String getManagedConnectionFactoryClass()
    {
        return m_managedConnectionFactoryClass;
    }

    public String getConnectionFactoryInterface()
    {
        return m_connectionFactoryInterface;
    }

    public String getConnectionFactoryImplClass()
    {
        return m_connectionFactoryImplClass;
    }

    public String getConnectionInterface()
    {
        return m_connectionInterface;
    }

    public String getConnectionImplClass()
    {
        return m_connectionImplClass;
    }

    public int getTransactionSupport()
    {
        return m_transactionSupport;
    }


    /**
     * Iterates over the map's key set, so the order follows the HashMap and not the order in the
     * document.
     */
    public Iterator getConfigPropertyNames()
    {
        return m_configPropertiesMap.keySet().iterator();
    }
    /**
     * Returns null for a name that was not in the document.
     */
    public ConfigProperty getConfigProperty(String name)
    {
        return (ConfigProperty)m_configPropertiesMap.get(name);
    }

    public AuthMechanism getAuthMechanism()
    {
        return m_authMechanism;
    }

    public boolean getReauthenticationSupport()
    {
        return m_reauthenticationSupport;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing descriptor; the
     * two-argument constructor builds one directly without a document.
     */
    public class License
    {
        private String m_description;
        private boolean m_required;

        License(IDocument doc)
        throws Exception
        {
            m_description = m_document.getStringFromFirst("license/description");
            String required = m_document.getStringFromFirst("license/license-required");
            // Only a case-insensitive "true" counts as required; null or any other text gives
            // false.
            m_required = (required!=null &&
                          required.equalsIgnoreCase("true"));
        }

        License(String description, boolean required)
        {
            m_description = description;
            m_required = required;
        }

        public String getDescription()
        {
            return m_description;
        }

        public boolean getRequired()
        {
            return m_required;
        }
    }

    /**
     * One config property, with its name, type, value and description all kept as strings and no
     * type conversion.
     */
    public class ConfigProperty
    {
        private String m_name;
        private String m_type;
        private String m_value;
        private String m_description;

        /**
         * Every path carries the config-property/ prefix because the document passed in wraps a
         * single config-property element.
         */
        ConfigProperty(IDocument doc)
        throws Exception
        {
            m_name = doc.getStringFromFirst("config-property/config-property-name");
            m_type = doc.getStringFromFirst("config-property/config-property-type");
            m_value = doc.getStringFromFirst("config-property/config-property-value");
            m_description = doc.getStringFromFirst("config-property/description");
        }

        ConfigProperty(String name, String type, String value, String description)
        {
            m_name = name;
            m_type = type;
            m_value = value;
            m_description = description;
        }

        public String getName()
        {
            return m_name;
        }

        public String getType()
        {
            return m_type;
        }

        public String getValue()
        {
            return m_value;
        }

        public String getDescription()
        {
            return m_description;
        }
    }

    /**
     * An authentication mechanism: description, mechanism type and credential interface, read from
     * a document wrapping one auth-mechanism element or supplied directly through the three-string
     * constructor.
     */
    public class AuthMechanism
    {
        private String m_description;
        private String m_mechanismType;
        private String m_credentialInterface;

        AuthMechanism(IDocument doc)
        throws Exception
        {
            m_description = doc.getStringFromFirst("auth-mechanism/description");
            m_mechanismType = doc.getStringFromFirst("auth-mechanism/auth-mech-type");
            m_credentialInterface = doc.getStringFromFirst("auth-mechanism/credential-interface");
        }

        AuthMechanism(String description, String mechanismType, String credentialInterface)
        {
            m_description = description;
            m_mechanismType = mechanismType;
            m_credentialInterface = credentialInterface;
        }

        public String getDescription()
        {
            return m_description;
        }

        public String getMechanismType()
        {
            return m_mechanismType;
        }

        public String getCredentialInterface()
        {
            return m_credentialInterface;
        }
    }

}
