package com.bea.wli.tpm.management.configuration.internal;

import com.bea.eci.logging.Debug;
import com.bea.wli.tpm.datastore.TradingPartner;
import com.bea.wli.tpm.management.configuration.BindingMBean;
import com.bea.wli.tpm.management.configuration.ConfigurationException;
import com.bea.wli.tpm.management.configuration.ManagementException;
import com.bea.wli.tpm.management.configuration.TPMLogger;
import com.bea.wli.tpm.management.configuration.TradingPartnerMBean;
import com.bea.wli.tpm.management.configuration.TradingPartnerMgmtMBean;

import java.io.StringWriter;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.management.InstanceNotFoundException;
import javax.management.InvalidAttributeValueException;

import weblogic.xml.babel.stream.XMLOutputStreamBase;
import weblogic.xml.security.keyinfo.KeyInfo;
import weblogic.xml.security.utils.NSOutputStream;
import weblogic.xml.security.utils.NamespaceAwareXOS;
import weblogic.xml.stream.XMLOutputStream;

/**
 Helper class to validate MBean stuff like attribute strings etc. 
 * @see java.security.cert.X509Certificate
 **/

public class Helper {

    private static String BLANK_SPACE=" ";
    /**
     * Public and non-final, and the two-argument isValidAndNotNull passes its negation, so
     * changing this value flips whether blanks are allowed by default everywhere at once.
     */
    public static boolean BLANKS_ALLOWED=true;
    
    /**
     * Checks if the given string is valid and not null.  If not throws an exception
     * @param attrName - name of attribute being checked
     * @param str - string to check against
     * @param blanksAllowed - whether the string can contain blanks or not
     * @return - true
     * @throws javax.management.InvalidAttributeValueException
     */
     

    public static boolean isValidAndNotNull(String attrName, String str, boolean blanksAllowed)
    throws InvalidAttributeValueException {
    	if(Debug.debug) {
    		Debug.debug(20, "Helper.isValidAndNotNull()  attrName = "+attrName+" str = "+str);
    	}

    	// Null and empty strings are both rejected here; 254 characters is the longest accepted
    	// value, so 255 or more fails.
    	if(str==null || str.length()==0) {
            throw new InvalidAttributeValueException(TPMLogger.NullValueLoggable(attrName).getMessage());
        }
        else if(str.length() > 254 ) {
            throw new InvalidAttributeValueException(TPMLogger.InvalidLengthLoggable(attrName).getMessage());
        }
        else if(!blanksAllowed && str.indexOf(BLANK_SPACE) != -1) {
            throw new InvalidAttributeValueException(TPMLogger.InvalidCharacterLoggable(attrName).getMessage());
        }

        return true;

    }

    /**
     * Calls isValidAndNotNull(String,String,boolean) with blanks not allowed by default
     */
    public static boolean isValidAndNotNull(String attrName, String str)
    throws InvalidAttributeValueException {
        // !BLANKS_ALLOWED is false, so this form rejects any value containing a space.
        return isValidAndNotNull(attrName,str,!BLANKS_ALLOWED);
    }
    
    /**
     * Checks if the given string is valid against a list of acceptable values and not null.
     * If not throws an exception.
     * @param attrName - name of attribute being checked
     * @param str - string to check against
     * @param legalValue list of possible of values
     * @return - true
     * @throws javax.management.InvalidAttributeValueException
     */
    public static boolean isValidAndNotNull(String attrName, String str, ArrayList legalValue)
    throws InvalidAttributeValueException {
        if(Debug.debug) Debug.debug(20, "Helper.isValidAndNotNull()  attrName = "+attrName+" str = "+str);

        if(str==null || str.length()==0) {
            throw new InvalidAttributeValueException(TPMLogger.NullValueLoggable(attrName).getMessage());
        } else if(str.length() > 254 ) {
            throw new InvalidAttributeValueException(TPMLogger.InvalidLengthLoggable(attrName).getMessage());
        } else if(str.indexOf(BLANK_SPACE) != -1) {
            throw new InvalidAttributeValueException(TPMLogger.InvalidCharacterLoggable(attrName).getMessage());
        } else if(!legalValue.contains(str.toUpperCase())) {
            // The message lists every legal value, built by legalValueToString.
            throw new InvalidAttributeValueException(TPMLogger.InvalidAttributeValueChoiceLoggable(attrName, legalValueToString(legalValue)).getMessage());
        } else {
            return true;
        }

    }

    /**
     * Create string representation of a code list like: YES,NO and MAYBE
     * @param values - array of values
     * @return - string to append as logging data
     */
    private static String legalValueToString(ArrayList values) {
        // Entries are joined with commas, except the last, which gets " and ": [YES, NO, MAYBE]
        // gives "YES,NO and MAYBE", [YES, NO] gives "YES and NO", [YES] gives "YES", and an empty
        // list gives "". Every element must be a String or the cast throws ClassCastException.
        String str = "";
        for(Iterator itr= values.iterator() ; itr.hasNext(); ) {
            String choice = (String) itr.next();
            if(str.length() > 0) {
                if(itr.hasNext()) {
                    str += ",";
                } else {
                    str += " and ";
                }
            }
            str+=choice;
        }
        return str;
    }

    
    /**
     * Checks if the given string is valid against a list of acceptable values or null.
     * If not throws an exception.
     * @param attrName Name of the attribute
     * @param str - string to check against
     * @param legalValue list of possible of values
     * @return - true
     * @throws javax.management.InvalidAttributeValueException
     */
    public static boolean isValidAndNull(String attrName, String str, ArrayList legalValue)
    throws InvalidAttributeValueException {
        if(Debug.debug) Debug.debug(20, "Helper.isValidAndNull()  attrName = "+attrName+" str = "+str);

        // Unlike the NotNull variant, an empty string is accepted here, not only null. Any
        // non-empty value must still be blank-free and in the list.
        if(str==null || str.length()==0) {
            return true;
        }
        else if(str.length() > 254 ) {
            throw new InvalidAttributeValueException(TPMLogger.InvalidLengthLoggable(attrName).getMessage());
        }
        else if(str.indexOf(BLANK_SPACE) != -1) {
            throw new InvalidAttributeValueException(TPMLogger.InvalidCharacterLoggable(attrName).getMessage());
        } else if(!legalValue.contains(str.toUpperCase())) {
            throw new InvalidAttributeValueException(TPMLogger.InvalidAttributeValueChoiceLoggable(attrName, legalValueToString(legalValue)).getMessage());
        }

        return true;

    }

    /**
     * Checks if the given string is valid or null.  If not throws an exception
     * @param str - string to be checked
     * @return - true
     */

    public static boolean isValidAndNull(String attrName, String str)
    throws InvalidAttributeValueException {
         if(Debug.debug) Debug.debug(20, "Helper.isValidAndNull() attrName = "+attrName+" str = "+str);
         // Blanks are not allowed in this form.
         return isValidAndNull(attrName, str, false);
    }    	
    	

    public static boolean isValidAndNull(String attrName, String str, boolean blanksAllowed)
    throws InvalidAttributeValueException {
    	
    	if(Debug.debug) {
    		Debug.debug(20, 
    		    "Helper.isValidAndNull() attrName = "+attrName+" str = "+str
    		    +" blanksAllowed = "+blanksAllowed
    	    );
    	}

    	// Only null short-circuits. An empty string passes the checks below because its length is
    	// 0 and it has no blanks.
    	if(str==null)   return true;
        if(str.length() > 254 ) {
            throw new InvalidAttributeValueException(TPMLogger.InvalidLengthLoggable(attrName).getMessage());
        }
        else if(!blanksAllowed && str.indexOf(BLANK_SPACE) != -1)  {
            throw new InvalidAttributeValueException(TPMLogger.InvalidCharacterLoggable(attrName).getMessage());
        }

        return true;

    }
    

    /**
     * Creates KeyInfoType XML from X509Certificate Object
     * @param cert X509Certificate
     * @param blankSpace indentation prepended to the XML
     * @return An XML snippet wrapped in KeyInfo tags
     * @throws ManagementException
     */
    public static String certToKeyInfoXML(X509Certificate cert, String blankSpace) throws ManagementException {
    	if(Debug.debug) Debug.debug(20,"Helper.certToKeyInfoXML()");

    	String xmlOut = null;
        
	    try {
	        KeyInfo keyInfo = new KeyInfo(cert);
	        // The KeyInfo is validated before anything is written, so an invalid certificate
	        // produces no partial XML.
	        keyInfo.validate();
	        StringWriter sw = new StringWriter();
	        XMLOutputStream xout = new XMLOutputStreamBase(sw);
        
	        NSOutputStream nsout = new NamespaceAwareXOS(xout);
	        // The prefix must be registered before toXML so the signature elements come out under
	        // the "ds" prefix.
	        nsout.addPrefix("http://www.w3.org/2000/09/xmldsig#", "ds");

	        keyInfo.toXML((XMLOutputStream) nsout,0);
	        // Flushing before reading the StringWriter makes sure every buffered event has reached
	        // the string.
	        nsout.flush();  	
	        
	        // The indentation is added once, in front of the whole snippet, not before each line.
	        xmlOut = blankSpace + sw.toString();
	    }
	    catch (Exception e) { 
	    	if(Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out);
	    	// Any failure, whether in validation or in writing, becomes a ManagementException that
	    	// carries the original as its nested exception.
	    	ManagementException ce = new ManagementException(TPMLogger.ErrorWritingKeyInfoLoggable(e.getLocalizedMessage()).getMessage());
	    	ce.setNestedException(e);
	    	throw ce;
	    }        	        

        return xmlOut;    	
    }

    /**
     * Retrieves the TradingPartner instance associated with the given name
     * @param tpName name of the trading partner
     * @param tpmInstance trading partner management instance
     * @param tpConfig configuration bean of TradingParnter
     * @return TradingPartner instance.  null if not found
     * @throws ConfigurationException
     */
    public static TradingPartnerImpl retrieveTradingPartnerInstance (
        String tpName,
        TradingPartnerMgmtMBean tpmInstance,
        TradingPartner tpConfig
    )
    throws ConfigurationException
    {
        TradingPartnerImpl tpInstance = null;

        // A null tpmInstance falls back to the TradingPartnerMgmtImpl singleton.
        if(tpmInstance==null) {
            tpmInstance = TradingPartnerMgmtImpl.getInstance();
        }
        try {
            // The result is cast to TradingPartnerImpl, so a differently implemented MBean would
            // throw ClassCastException.
            tpInstance = (TradingPartnerImpl) tpmInstance.retrieveTradingPartner(tpName);
        } catch(InstanceNotFoundException e) {
        	// A missing partner is not an error here; the method returns null.
        	if(Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            //do nothing
        } catch (ManagementException e) {

        	if(Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out);

        	ConfigurationException ce = new ConfigurationException(TPMLogger.TradingPartnerAccessErrorLoggable(tpName).getMessage());
	    	ce.setNestedException(e);
	    	throw ce;
        }

        return tpInstance;
    }

    /**
     * Splits the given string into the given number of acceptable tokens
     * @param str the string to tokenize
     * @param parts the number of parts to divide the string into
     * @param delim the delimitor to search by
     * @return array of strings
     */
    public static String[] split(String str, int parts, String delim) {
        // Extra leading tokens are merged into arr[0] and joined with "$" rather than the original
        // delimiter. For example, "a:b:c:d" with 3 parts and ":" gives ["a$b", "c", "d"]. With
        // exactly parts-1 tokens, arr[0] is "": "a:b" with 3 parts gives ["", "a", "b"].
        String[] arr = new String[parts];

        int index = 0;

        StringTokenizer st = new StringTokenizer(str, delim);

        String ss = "";
        int counter = st.countTokens();
        while( st.hasMoreElements() && counter > 0) {
            // While more tokens remain than the slots after arr[0], each token is appended to the
            // merged prefix.
            if(counter > parts-1) {
                if(ss.length()!=0)   ss+="$";
                ss+= st.nextToken();
                counter--;
            }
            else if(counter==parts-1) {
                // This runs when exactly parts-1 tokens remain. The accumulated prefix goes into
                // arr[0], and the current token starts the remaining slots.
                arr[index] = ss;
                index++;
                arr[index] = st.nextToken();
                counter--;
            }
            else {
                index++;
                arr[index] = st.nextToken();
                counter--;
            }
        }

        return arr;
    }

    /**
     * Create an XML Attribute based on a String value provided.  For example you can
     * pass in the attrName "attrName" and the value of "test" to attrToXml which will return
     * a string containing "attrName=\"test\"".
     * @param attrName - name of XML attribute
     * @param value - value of XML attribute to be enclosed in quotes
     * @return - String containing attribute => value
     */

    public static String attrToXml(String blankSpace, String attrName, String value) {
        String str = "";

        // A null or empty value yields "", so the attribute is left out entirely rather than
        // written as attr="".
        if(value!=null && value.length() > 0) 
        {
        	String escValue = value;
        	
        	escValue = escapeXML(escValue);
        	
            // Example: (" ", "id", "a&b") gives ` id="a&amp;b"` followed by
            // TPMConstants.LINE_BREAK.
            str = str + blankSpace + attrName + "=\"" + escValue + "\"" + TPMConstants.LINE_BREAK;
        }

        return str;
    }

    /**
     * Calls the String version of this method using a boolean.
     * @see #attrToXml(String, String, String)
     * @param attrName - name of XML attribute
     * @param value - value(as a boolean) of XML attribute to be enclosed in quotes
     * @return - String containing attribute => value
     */
    public static String attrToXml(String blankSpace, String attrName, boolean value) {
        String str = "";

        // Boolean.toString never returns an empty string, so a boolean attribute is always
        // emitted.
        str = attrToXml(blankSpace, attrName, Boolean.toString(value));

        return str;
    }

    /**
     * Calls the String version of this method using an int.
     * @see #attrToXml(String, String, String)
     * @param attrName - name of XML attribute
     * @param value - value(as an int) of XML attribute to be enclosed in quotes
     * @return - String containing attribute => value
     */
    public static String attrToXml(String blankSpace, String attrName, int value) {
        String str = "";

        // Integer.toString never returns an empty string, so an int attribute is always emitted,
        // including for 0.
        str = attrToXml(blankSpace, attrName, Integer.toString(value));

        return str;
    }
    
    /**
     * Escape &, <, >, ", and ' into XML-safe equivalents.  Converts Strings
     * like: :100 >4:" into :100 &gt;4:&quot;
     * @param value - value of XML data to be parsed
     * @return - String with XML excapes
     */
    public static String escapeXML(String value)
    {
        // "&" must be replaced first. Otherwise the "&" in the entities added below would be
        // escaped a second time, for example "&gt;" becoming "&amp;gt;". A null value throws
        // NullPointerException.
        String s = value.replaceAll("\\&", "&amp;");
        s = s.replaceAll("\\>", "&gt;");
        s = s.replaceAll("\\<", "&lt;");
        s = s.replaceAll("\\\"", "&quot;");
        s = s.replaceAll("\\'", "&apos;");
        
        return s;
    }
    
	/**
	 * Validate whether or not the trading partner's default partner attribute can be set:
	 * Only one trading partner can be the default.  Can only be set
	 * for LOCAL trading partners
	 * @param tp - trading partner being checked
	 * @return - true or false
	 * @throws ConfigurationException
	 */
    
    public static boolean canTPBeDefault(TradingPartnerMBean tp) 
        throws ConfigurationException
    {
    	// A return of false only means that the partner is not flagged as default or is not LOCAL.
    	// It is not an error.
    	boolean isDefault = false;
    	
    	// only local trading partners can be defaults
    	if(tp.isDefaultPartner() && 
    	        ("LOCAL".equalsIgnoreCase(tp.getPartnerType()) )) 
    	{
    	    try {
	    	    TradingPartnerMBean anotherTP = 
	    	        TradingPartnerMgmtImpl.getInstance().retrieveDefaultTradingPartner();
	    	    // The name comparison is case-sensitive. It lets the current default partner be
	    	    // saved again without conflict.
	    	    if (!anotherTP.getPartnerName().equals(tp.getPartnerName())) {
		    	    throw new ConfigurationException(
		    	        TPMLogger.DefaultPartnerAlreadyExistsLoggable(
		    	            tp.getPartnerName(), 
		    	            anotherTP.getPartnerName())
		    	        .getMessage());
	    	    }
	    	    else {
	    	        isDefault = true;
	    	    }
    	    }
    	    catch(InstanceNotFoundException ignore) {
    	        // best case - another TP cannot be found, so it's okay to set it to default
    	        isDefault = true;
    	    }
       		catch(Exception e) {
    			throw new ConfigurationException(
    			    TPMLogger.DefaultPartnerAlreadyConfiguredLoggable()
    			    .getMessage());						    		    		        
    	    }

    	}
    	
    	return isDefault;
    }
        
    	
	/**
	 * Validate whether or not the binding's default binding attribute can be set:
	 * Only one binding can be the default.
	 * @param binding - binding being checked
	 * @return - true
	 * @throws ConfigurationException
	 */
    
    public static boolean canBindingBeDefault(BindingMBean binding) 
        throws ConfigurationException
    {
    	// This method either returns true or throws. It never returns false.
    	boolean defaultAllowed = true;

	    // check default
		if(binding.isDefaultBinding()) 
		{
		    try {
			    // first retrieve own binding's trading partner
			    TradingPartnerMBean tp = binding.retrieveTradingPartner();
			    BindingMBean defaultBinding = null;
				// no two bindings are allowed with the same Protocol and Version
			    String protocolVersion = binding.getBusinessProtocolVersion();
			    // Only ebXML and RosettaNet bindings are checked; for other kinds defaultBinding
			    // stays null and the default is allowed.
			    if(binding.isEbxml()) {
					defaultBinding = tp.retrieveDefaultEbxmlBinding(protocolVersion); 
				}
				else if(binding.isRosettaNet()) {
					defaultBinding = tp.retrieveDefaultRNBinding(protocolVersion);
				}
				else if(binding.isWebService()) {
                    // place holder
				}
				
	    	    if(defaultBinding!=null) {
	    	        if (!defaultBinding.getBindingName().equals(binding.getBindingName())) {
		    	        throw new ConfigurationException(
		    	        TPMLogger.DefaultBindingAlreadyExistsLoggable(
		    	                binding.getBindingName(), 
		    	                defaultBinding.getBindingName())
		    	            .getMessage());
	    	        }
	    	    }
    		}
    		catch(InstanceNotFoundException ignore) {
    			// do nothing
    		}
    		catch(ManagementException e) {
    			// The ManagementException is passed on as the cause.
    			throw new ConfigurationException(
    			    TPMLogger.DefaultBindingAlreadyConfiguredLoggable()
    			        .getMessage(), e);						    		    		        
    	    }
    	}
    	
    	return defaultAllowed;
    }
}
