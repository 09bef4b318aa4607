/*
 * Checked exception whose text is one of the license-failure messages below; the constructor
 * passes the string unchanged to Exception.
 */
package com.bea.b2b.utils;

public class LicenseException extends Exception{
	
	public static final String InvalidLicense ="$$$$$$$$$Invalid License $$$$$$$$$$$$$$\n";
	/**
	 * Every message starts with the same dollar-framed Invalid License banner line. All but
	 * InvalidLicense add a tab-indented second line that names the specific reason.
	 */
	public static final String HubOwnerInvalidLicense = "$$$$$$$$$Invalid License $$$$$$$$$$$$$$\n\t\t $$$$$$$$$$$$$$$$$HubOwner License is Required to Act as Hub$$$$$$$$$$$$$";
	public static final String EXCEEDED_VALID_TPS = "$$$$$$$$$Invalid License $$$$$$$$$$$$$$\n\t\t $$$$$$$$$$$$$$$$$Number of Trading Partners exceeded from that in the License$$$$$$$$$$$$$";
	public static final String INVALID_TP_RETRIEVED = "$$$$$$$$$Invalid License $$$$$$$$$$$$$$\n\t\t $$$$$$$$$$$$$$$$$Invalid Trading Partners For B2b Trading Partner License$$$$$$$$$$$$$";	
	public static final String UNCHECKED = "$$$$$$$$$Invalid License $$$$$$$$$$$$$$\n\t\t $$$$$$$$$$$$$$$$$License was Not Checked On Startup$$$$$$$$$$$$$";	
	public static final String INVALID_WLI_DEVELOPER_LICENSE = "$$$$$$$$$Invalid License $$$$$$$$$$$$$$\n\t\t $$$$$$$$$$$$$$$$$WLI Developer's License Does not match with underneath WLS License$$$$$$$$$$$$$";
	
	public LicenseException(String s){
		super(s);
	}
}
