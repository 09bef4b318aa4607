/*
 * Builds the UDDI v3 structures that publish Service Bus services: transport tModel instance info
 * with an XML parameter document, a Service Bus category group, service keys, and single-element
 * name, description and keyed-reference values. Service keys are the fixed prefix followed by each
 * name of a service reference, each made URI-safe by _makeSafeServiceKey. Two steps, the JMS
 * response-URI rewrite and the instance category value, read the HTTP runtime address from
 * PlatformFactory, so the platform must be running. The helpers share no state and can be called
 * in any order.
 */
package com.bea.wli.sb.uddi;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportProviderConfiguration;
import com.bea.wli.sb.transports.TransportService;

import java.net.URI;
import java.util.ArrayList;
import java.util.Map;
import java.util.StringTokenizer;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import uddi_org_api_v3.Description;
import uddi_org_api_v3.InstanceDetails;
import uddi_org_api_v3.KeyedReference;
import uddi_org_api_v3.KeyedReferenceGroup;
import uddi_org_api_v3.Name;
import uddi_org_api_v3.TModelInstanceInfo;

import weblogic.utils.Hex;

public class UDDIPublishUtils {
    public static final String SERVICE_KEY_PREFIX = "uddi:bea.com:servicebus";

    public static final String SEPARATOR = ":";

    /**
     * Picks the transport tModel key from the endpoint's provider id, then serializes every
     * non-null property plus a final "Scheme" entry into the instance parameters, so the result
     * carries both the registry transport and the settings to rebuild the endpoint.
     */
    public static TModelInstanceInfo getTransportTModelInstanceInfo(TransportService transportService,
        EndPointConfiguration epConfig, Map<String,String> properties) throws Exception {
        // The provider is read only by the fallback branch below, which takes the tModel key from
        // its configuration.
        TransportProvider provider = transportService.getTransportProvider(epConfig.getProviderId());
        TModelInstanceInfo transporttModelInsInfo = new TModelInstanceInfo();
        if (epConfig.getProviderId().equals("http")) {
            transporttModelInsInfo.setTModelKey(new URI(UDDITModelKeys.UDDI_TRANSPORT_TYPE_HTTP));
        } else if (epConfig.getProviderId().equals("ftp")) {
            transporttModelInsInfo.setTModelKey(new URI(UDDITModelKeys.UDDI_TRANSPORT_TYPE_FTP));
        } else if (epConfig.getProviderId().equals("email")) {
            transporttModelInsInfo.setTModelKey(new URI(UDDITModelKeys.UDDI_TRANSPORT_TYPE_SMTP));
        } else if (epConfig.getProviderId().equals("ws")) {
            // A "ws" endpoint is published under the HTTP transport key, the same as "http".
            transporttModelInsInfo.setTModelKey(new URI(UDDITModelKeys.UDDI_TRANSPORT_TYPE_HTTP));
        } else {
            TransportProviderConfiguration providerConfig = provider.getProviderConfiguration();
            // Matches tModel elements with a tModelKey attribute at any depth and in any
            // namespace; when there are several, only the first is used.
            XmlObject[] tModelKey = providerConfig.selectPath(".//*:tModel[@tModelKey]");
            if (tModelKey.length == 0)
                throw new Exception ("tModelKey not found or zero length");
            transporttModelInsInfo.setTModelKey(new URI(tModelKey[0].newCursor().getAttributeText(new QName(
                "tModelKey"))));
        }

        InstanceParmsEntry parmsEntry = InstanceParmsEntry.Factory.newInstance();
        for (Map.Entry<String,String> entry : properties.entrySet()) {
            String name = entry.getKey();
            String value = entry.getValue();
            // Entries with a null value are left out, so the property count can be smaller than
            // the map size.
            if (null != value) {
                InstanceParmsEntry.Property prop = parmsEntry.addNewProperty();
                prop.setName(name);

                // For JMS, a response URI naming localhost is rewritten to the host of the HTTP
                // runtime address, so readers of the registry get a reachable host rather than
                // their own machine.
                if (epConfig.getProviderId().equals("jms")) {
                    if (name.equalsIgnoreCase("response-URI")) {
                        URI defaultURI = new URI (
                            PlatformFactory.get().getTransportService().getProtocol("http").getRuntimeAddress()); //This should have the uri string of the form http://host:port/
                        value = replaceLocalhostInURI(value, defaultURI.getHost());                           
                    }
                }
                prop.setValue(value);
            }
        }

        // "Scheme" is added after the map entries, so a map that also holds "Scheme" yields two
        // properties with that name.
        InstanceParmsEntry.Property prop = parmsEntry.addNewProperty();
        prop.setName("Scheme");
        prop.setValue(epConfig.getProviderId());

        ALSBInstanceParmsDocument instanceParms = ALSBInstanceParmsDocument.Factory.newInstance();
        instanceParms.setALSBInstanceParms(parmsEntry);
        
        InstanceDetails transportInsDetails = new InstanceDetails();
        // The parameter document is stored as its XML text, not as a nested XML object.
        transportInsDetails.setInstanceParms(instanceParms.toString());
        transporttModelInsInfo.setInstanceDetails(transportInsDetails);

        return transporttModelInsInfo;
    }
    static String replaceLocalhostInURI(String uriStr, String replaceStr) throws Exception{
        URI uri = new URI(uriStr);
        // The scheme-specific part starts with "//"; StringTokenizer drops empty tokens, so the
        // leading slashes vanish and are written back by the "://" above.
        StringTokenizer tokenizer = new StringTokenizer(uri.getSchemeSpecificPart(),"/");
        StringBuffer buf = new StringBuffer();
        buf.append(uri.getScheme()+"://");
        while (tokenizer.hasMoreTokens()) {
            String token = tokenizer.nextToken();
            // A path segment can list several hosts separated by commas, as in a JMS cluster URI;
            // each one is checked on its own.
            StringTokenizer commaTokenizer = new StringTokenizer(token, ",");
            while(commaTokenizer.hasMoreTokens()) {
                String hostPort = commaTokenizer.nextToken();
                String [] hpArr = hostPort.split(":");
                if (hpArr.length == 1) {
                    if (hpArr [0].equalsIgnoreCase("localhost")) {
                        buf.append(replaceStr);                        
                    } else {
                        buf.append(hostPort);
                    }
                } else if (hpArr.length == 2){
                    if (hpArr [0].equalsIgnoreCase("localhost")) {
                        buf.append(replaceStr+":"+hpArr [1]);                        
                    } else {
                        buf.append(hostPort);
                    }
                } else {
                    buf.append(hostPort);
                }
                if (commaTokenizer.hasMoreTokens())
                    buf.append(",");
            }
            if (tokenizer.hasMoreTokens())
                buf.append("/");
        }
        // A trailing slash produces no token, so it is added again here to keep the URI's shape.
        if (uriStr.endsWith("/"))
            buf.append("/");
        
        return buf.toString();
    }
    
    /**
     * Groups two keyed references under the Service Bus properties tModel: the service type and
     * the address of this Service Bus instance.
     */
    static KeyedReferenceGroup constructALSBServiceCategoryBag(ServiceEntry svcEntry, EndPointConfiguration epConfig)
        throws Exception {
        KeyedReferenceGroup keyGroup = new KeyedReferenceGroup();
        keyGroup.setTModelKey(new URI(UDDITModelKeys.SERVICE_BUS_PROPERTIES));

        ArrayList<KeyedReference> keyedRefList = new ArrayList<KeyedReference>();

        // Service Bus Service Type
        KeyedReference keyRef = new KeyedReference();
        keyRef.setTModelKey(new URI(UDDITModelKeys.SERVICE_BUS_SERVICE_TYPE));
        keyRef.setKeyName(UDDITModelKeys.SERVICE_TYPE_KEY_NAME);
        // The transport-typed flag is read only when it is set, so an unset flag falls through to
        // the binding type's text.
        if (svcEntry.getBinding().isSetTransportTyped() && (svcEntry.getBinding().getTransportTyped())) {
            keyRef.setKeyValue(UDDITModelKeys.TRANSPORT_TYPE_KEY_VAL);
        } else {
            keyRef.setKeyValue(svcEntry.getBinding().getType().toString());
        }
        keyedRefList.add(keyRef);

        keyRef = new KeyedReference();
        
        //use the ALSB instance URI here

        keyRef.setTModelKey(new URI(UDDITModelKeys.SERVICE_BUS_INSTANCE));
        keyRef.setKeyName(UDDITModelKeys.SERVICE_BUS_INSTANCE_KEY_NAME);
        // The instance value is the HTTP runtime address, the same base used for the JMS rewrite
        // above.
        keyRef.setKeyValue( PlatformFactory.get().getTransportService().getProtocol("http").getRuntimeAddress());
        keyedRefList.add(keyRef);

        keyGroup.setKeyedReference(keyedRefList.toArray(new KeyedReference[keyedRefList.size()]));

        return keyGroup;
    }

    
    /**
     * Function return the uddi service key uri for the given service
     * prepend uddi:bea.com:servicebus: to the names
     * @param serviceRef
     * @throws java.lang.Exception
     * @return URI
     */
    public static URI getServiceKey (Ref serviceRef)
        throws Exception {
            StringBuilder uri = new StringBuilder ();
            uri.append(SERVICE_KEY_PREFIX);
            String[] names = serviceRef.getNames();
            for (String name : names) {
                name = _makeSafeServiceKey(name);
                uri.append(SEPARATOR).append(name);
            }
            return new URI (uri.toString());
    }

    /**
     * Builds the same key as getServiceKey(Ref), e.g. {"p","f","s"} gives
     * "uddi:bea.com:servicebus:p:f:s".
     */
    public static URI getServiceKey (String[] names)
        throws Exception {
            StringBuilder uri = new StringBuilder ();
            uri.append(SERVICE_KEY_PREFIX);
            for (String name : names) {
                name = _makeSafeServiceKey(name);
                uri.append(SEPARATOR).append(name);
            }
            return new URI (uri.toString());
    }

    /**
     * Letters and digits pass through, other printable ASCII becomes "%" plus hex (a space becomes
     * "%20"), and anything else becomes '_' plus a hash suffix, so the result has only characters
     * that are legal in a URI.
     */
    private static String _makeSafeServiceKey(String origKey) {
        StringBuffer buf = new StringBuffer(origKey.length());
        boolean needHash = false;
        for (int i = 0; i < origKey.length(); i++) {
            char ch = origKey.charAt(i);
            if (ch >= 0x20 && ch < 0x7f) {
                if (Character.isLetterOrDigit(ch)) {
                    buf.append(ch);
                } else {
                    // For printable ASCII, common default charsets give one byte, so each escape
                    // is "%" and two hex digits.
                    byte[] byteArray = Character.toString(ch).getBytes();
                    buf.append("%").append(Hex.asHex(byteArray, byteArray.length, false));
                }
            } else {
                buf.append('_');
                needHash = true;
            }
        }
        String s2 = buf.toString();
        // The suffix keeps names that differ only in non-printable characters from mapping to the
        // same key; hashCode can be negative, so the value ranges from -9999 to 9999.
        if (needHash) {
            s2 = s2 + (origKey.hashCode() % 10000);
        }
        return s2;
    }
    
    static Name[] constructName (String name) {
        Name entName = new Name();
        entName.set_value(name);
		return new Name[] { entName };
	}
	
	static Description[] constructDescription (String desc){
		Description entDesc = new Description();
		entDesc.set_value(desc);
		return new Description[] { entDesc };
	}
    /**
     * A tModelKey that is not valid URI syntax makes the URI constructor throw before anything is
     * set.
     */
    static KeyedReference constructKeyedReference (String tModelKey, String name, String value) throws Exception {
        KeyedReference keyRef = new KeyedReference ();
        keyRef.setTModelKey(new URI (tModelKey));
        keyRef.setKeyName(name);
        keyRef.setKeyValue(value);
        return keyRef;
    }
    
    /**
     * Replaces every occurrence of target in source in place; an empty target would match at each
     * index and the loop would not end.
     */
    static void searchAndReplace(String target,String replace, StringBuffer source)
	{
		String temp = source.toString();
		int targetIndex = temp.indexOf(target);
		while(targetIndex != -1)
		{
			source.replace(targetIndex, targetIndex + target.length(), replace);
			temp = source.toString();
			// The search resumes after the inserted text, so a replacement that contains the
			// target, e.g. "a" to "aa", is not matched again.
			targetIndex = temp.indexOf(target, targetIndex + replace.length());
		}
	}
}
