/*
 * Supplies two fixed lists of XML Schema type names, a placeholder value for each name, and a
 * membership test over both lists. isStandardDataType scans getBuiltInTypes and then
 * getDerivedTypes. getDefaultValueForStandardDataType has a branch for each name in those lists
 * and returns an empty string for any other name. All matching is exact and case-sensitive,
 * through String.equals.
 */
package com.bea.document.internal;

/**
 * This class models the datatypes defined in the XML Schema spec
 * such as: "string", "boolean", "float", "double", "decimal",
 *             "timeDuration", "recurringDuration", "binary",
 *             "uriReference", "ID", "IDREF", "ENTITY", "QName"
 *          some derived types like:   
 * 			 "time", "timeInstant", "date", "month",             
 *
 */
public final class XMLSchemaDataType {

	
	/**
	 * Get the Standard XML Data Types such as : "string", "boolean", "float", "double", "decimal",
	 * "timeDuration", "recurringDuration", "binary", "uriReference", "ID", "IDREF", "ENTITY", "QName"
	 */
		
   	public static String[] getBuiltInTypes(){	 
	
		// A new array is built on each call, so a caller may change the returned array without
		// affecting later calls.
		String [] builtInTypes = {
								"string",
								"boolean",
								"float",
								"double",
								"decimal",
								"timeDuration",
								"recurringDuration",
								"binary",
								"uriReference",
								"ID",
							    "IDREF",
								"ENTITY",
								"QName"							
							};
		
		return builtInTypes;
	}
	
	/**
	 * Get the default value for standard data types
	 */
	public static String getDefaultValueForStandardDataType(
		String dataType
	)
	{
	    // Empty is both the starting value and the fallback. An empty result does not by itself
	    // mean the name is unknown: string, ENTITY, IDREFS, ENTITIES, NMTOKENS and NOTATION also
	    // map to it.
	    String ret = "";
	    // A null dataType throws NullPointerException here, because equals is called on the
	    // argument.
	    if(dataType.equals("string"))
	    {
			ret = "";
		}
	    else if(dataType.equals("boolean"))
	    {
	    		ret = "true";
		}
	    else if(dataType.equals("float"))
	    {
	    		ret = "0.00";
		}
	    else if(dataType.equals("double"))
	    {
	    		ret = "0.00";
		}
	    else if(dataType.equals("decimal"))
	    {
	    		ret = "0.00";
		}
	    else if(dataType.equals("timeDuration"))
	    {
	    		// timeDuration, recurringDuration and timePeriod all return this same zero-length
	    		// duration literal.
	    		ret = "P0Y0M0DT0H0M0S";
		}
	    else if(dataType.equals("recurringDuration"))
	    {
	    		ret = "P0Y0M0DT0H0M0S";
		}
	    else if(dataType.equals("binary"))
	    {
	    		ret = "00";
		}
		else if(dataType.equals("uriReference"))
		{
		    ret = "uri";
		}
		else if(dataType.equals("ID"))
		{
		    ret = "ID";
		}
	    else if(dataType.equals("IDREF"))
	    {
	    		ret = "IDREF";
		}
	    else if(dataType.equals("ENTITY"))
	    {
	    		ret = "";
		}
	    else if(dataType.equals("QName"))
	    {
	    		ret = "nmspace:name";
		}
	    else if(dataType.equals("CDATA"))
	    {
	    		ret = "CDATA";
		}
	    else if(dataType.equals("token"))
	    {
	    		ret = "token";
		}
	    else if(dataType.equals("language"))
	    {
	    		ret = "en-US";
		}
	    else if(dataType.equals("IDREFS"))
	    {
	    		ret = "";
		}
	    else if(dataType.equals("ENTITIES"))
	    {
	    		ret = "";
		}
	    else if(dataType.equals("NMTOKEN"))
	    {
	    		ret = "NMTOKEN";
		}
	    else if(dataType.equals("NMTOKENS"))
	    {
	    		ret = "";
		}
	    else if(dataType.equals("Name"))
	    {
	    		ret = "Name";
		}
	    else if(dataType.equals("NCName"))
	    {
	    		ret = "NCName";
		}
	    else if(dataType.equals("NOTATION"))
	    {
	    		ret = "";
		}
	    else if(dataType.equals("integer"))
	    {
	    		// Integer-family names map to zero. The exceptions are negativeInteger, which
	    		// gives -1, and positiveInteger, which gives 1, so each of those placeholders has
	    		// the sign the type name requires.
	    		ret = "0";
		}
	    else if(dataType.equals("nonPositiveInteger"))
	    {
	    		ret = "0";
		}
	    else if(dataType.equals("negativeInteger"))
	    {
	    		ret = "-1";
		}
	    else if(dataType.equals("long"))
	    {
	    		ret = "0";
		}
	    else if(dataType.equals("int"))
	    {
	    		ret = "0";
		}
	    else if(dataType.equals("short"))
	    {
	    		ret = "0";
		}
	    else if(dataType.equals("byte"))
	    {
	    		ret = "0";
		}
	    else if(dataType.equals("nonNegativeInteger"))
	    {
	    		ret = "0";
		}
	    else if(dataType.equals("unsignedLong"))
	    {
	    		ret = "0";
		}
	    else if(dataType.equals("unsignedInt"))
	    {
	    		ret = "0";
		}
	    else if(dataType.equals("unsignedShort"))
	    {
	    		ret = "0";
		}
	    else if(dataType.equals("unsignedByte"))
	    {
	    		ret = "0";
		}
	    else if(dataType.equals("positiveInteger"))
	    {
	    		ret = "1";
		}
	    else if(dataType.equals("timeInstant"))
	    {
	    		ret = "2000-01-01T00:00:00Z";
		}
	    else if(dataType.equals("time"))
	    {
	    		ret = "00:00:00Z";
		}
	    else if(dataType.equals("timePeriod"))
	    {
	    		ret = "P0Y0M0DT0H0M0S";
		}
	    else if(dataType.equals("date"))
	    {
	    		ret = "2000-01-01";
		}
	    else if(dataType.equals("month"))
	    {
	    		ret = "2000-01";
		}
	    else if(dataType.equals("year"))
	    {
	    		ret = "2000";
		}
	    else if(dataType.equals("century"))
	    {
	    		ret = "20";
		}
	    else if(dataType.equals("recurringDate"))
	    {
	    		ret = "--01-01";
		}
	    else if(dataType.equals("recurringDay"))
	    {
	    		ret = "---01";
		}
	    else
	    {
	    		// Any name not matched above falls through to the empty string. For example, "Int"
	    		// with a capital letter lands here because matching is case-sensitive.
	    		ret = "";
		}

	    return ret;
	}
  	/**
  	 * Returns derived types based on the base XML Schema Data Types
  	 */
  	
  	public static String[] getDerivedTypes()
  	{
   		// Thirty-two names, each also handled by its own branch in
   		// getDefaultValueForStandardDataType. As with the built-in list, a new array is built on
   		// each call.
   		String[] derivedTypes = {
		  						"CDATA",
								"token",
								"language",
								"IDREFS",
								"ENTITIES",								
								"NMTOKEN",
								"NMTOKENS",
								"Name",
								"NCName",
								"NOTATION",								
								"integer",
								"nonPositiveInteger",
								"negativeInteger",
								"long",
								"int",
								"short",
								"byte",
								"nonNegativeInteger",
								"unsignedLong",
								"unsignedInt",
								"unsignedShort",
								"unsignedByte",
								"positiveInteger",								
								"timeInstant",
								"time",
								"timePeriod",
								"date",
								"month",
								"year",
								"century",
								"recurringDate",
								"recurringDay"
								};
		
		return derivedTypes;
	}
   	/**
   	 * Returns a boolean to tell whether this is a standard dataType or not,
   	 * that is, one of the built-in or derived types.
   	 */
   	 	
   	public static boolean isStandardDataType(String dataType)
   	{
   		// Example: "int" is absent from the thirteen built-in names, so the second loop runs and
   		// returns true at its fifteenth entry. "Int" matches nothing and gives false.
   		boolean ret = false;
   		     		
   		String[] builtInTypes	 = getBuiltInTypes();
   		String[] derivedTypes = getDerivedTypes();
   			   		
   		for (int i = 0; i < builtInTypes.length; i++)
   		{
			// A null dataType simply fails to match here, because equals(null) returns false, so
			// null gives false rather than an exception.
			if (builtInTypes[i].equals(dataType))
			{
				ret = true;
				break;
			}			
   		}
   		
   		// The derived list is scanned only when the built-in scan found nothing. The first loop
   		// leaves by break and the second by an early return, both with the result true.
   		if (!ret)
   		{
   	   		for (int i = 0; i < derivedTypes.length; i++)
   	   		{
				if (derivedTypes[i].equals(dataType))
				{
					ret = true;
					return ret;
				}			
   	   		}   			
   		}
   					
		return ret;
   	}
}
