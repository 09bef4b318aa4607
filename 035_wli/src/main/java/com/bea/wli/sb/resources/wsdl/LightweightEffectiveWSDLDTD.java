package com.bea.wli.sb.resources.wsdl;

import com.bea.wli.config.Ref;

public class LightweightEffectiveWSDLDTD extends EffectiveWSDLDTD {
	
    public static final String TYPEID = "LightweightEffectiveWSDLDerivedType";
    
	private static final char SEPARATOR = '.';
	
	public LightweightEffectiveWSDLDTD() {
		super(TYPEID, true);
	}
	
    /**
     * Translates an effective WSDL reference to the ProxyService or BusinessService reference it was derived from.
     * 
     * If type of reference to be converted is not of Effective WSDL type - IllegalArgumentException is thrown.
     *
     * @param derivedRef derived reference which is of effective WSDL type
     * @return service reference
     */
	@Override
	protected Ref toServiceRefInternal(Ref derivedRef) {
		return toServiceRef(derivedRef);
	}
	
	/**
	 * Used to translate ProxyService/BusinessService reference to Effective WSDL Ref.
	 * In order to reconstruct the service reference we need to know what service type
	 * it was derived from and we encode that information using a separator and type
	 * code for that service name.
	 *   
	 * @param ref reference be transformed
	 * @return transformed reference
	 */
	public static Ref toEffectiveWSDLRef(Ref ref) {
		
		if(!(ref.getTypeId().equals("ProxyService") || ref.getTypeId().equals("BusinessService"))) {
		    throw new IllegalArgumentException(
		        "Business Service or Proxy Service type expected " + "'" + ref.getTypeId() + "' was found"); 
		}
		
		// The service type is appended to the local name so it can be read back later. For
		// example, "Orders" of type ProxyService becomes "Orders.ProxyService" under the same
		// parent.
		return Ref.makeResourceRef(LightweightEffectiveWSDLDTD.TYPEID, ref.getParentRef(),
				ref.getLocalName() + SEPARATOR + ref.getTypeId());
	}


	/**
	 * Translate Effective WSDL reference back to ProxyService/BusinessService type reference.
	 * 
	 * If type of reference to be converted is not of Effective WSDL type - IllegalArgumentException is thrown.
	 *   
	 * @param effWsdlRef reference to be transformed
	 * @return transformed reference
	 */
	public static Ref toServiceRef(Ref effWsdlRef) {
		
		String originalTypeId;
		String originalLocalName;
		
		// ensure we have a legal Effective WSDL reference
		if(!effWsdlRef.getTypeId().equals(LightweightEffectiveWSDLDTD.TYPEID)) {
		    throw new IllegalArgumentException("Effective WSDL type expected " + "'" 
		        + effWsdlRef.getTypeId() + "' was found"); 
		}
		
		// reconstruct the service ref from the modified localname
		int index = effWsdlRef.getLocalName().lastIndexOf(SEPARATOR);
		
		if(index == -1) {
		    throw new IllegalArgumentException(
		        "Malformed reference to Effective WSDL object. Separator '" + SEPARATOR + "' not found.");
		}
		originalLocalName = effWsdlRef.getLocalName().substring(0, index);
		originalTypeId = effWsdlRef.getLocalName().substring(index + 1);
		
		
		// ensure it is a Business/Proxy Service
		if(!(originalTypeId.equals("ProxyService") || originalTypeId.equals("BusinessService"))) {
		    throw new IllegalArgumentException(
		        "Business Service or Proxy Service type expected " + "'" + originalTypeId + "' was found"); 
		}
		
		return Ref.makeResourceRef(originalTypeId, effWsdlRef.getParentRef(), originalLocalName);
			
	}
	
}
