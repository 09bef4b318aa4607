package com.bea.wli.sb.transports.file;

import com.bea.wli.sb.transports.ui.TransportUIError;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * This class acts as a utility class for File transport 
 * UI validations.
 * 
 */
public class ValidationUtil
{

    /**
     * Method to add error messages to the List
     * 
     * @param fieldName The field name
     * @param message The error message
	 * @param errors  
	 * 		The collection of error messages to which the new msg 
	 * 		is added.
     */
	public static List<TransportUIError> addError(
			String fieldName, String message, List<TransportUIError> errors)
	{				  
		// A null list is replaced by a new one, so callers must keep the returned list.
		if (errors == null) 
		{
			errors = new ArrayList<TransportUIError>();
		}
		errors.add(new TransportUIError(fieldName, message));
		return errors;
	}
	
	/**
	 * Method to validate PollingInterval field
	 * @param value The polling interval field value
	 * returns true if valid.
	 */
	public static boolean isValidPollingInterval(String value)
	{
		try
		{
			// Null, non-numeric or out-of-int-range text fails parsing and yields false. For
			// example, "0" is false and "5" is true.
			int number = Integer.parseInt(value);
			return number > 0;
		}
		catch ( final Exception e )
		{
		}
		return false;				
	}
	
	/**
	 * Method to validate Polling Mask
	 * @param value for Polling Mask
	 * returns true if valid.
	 */
	public static boolean isValidPollingMask(String value)
	{
		try
		{
			// Only null and "" are rejected, so a value of only spaces passes.
			return (value != null) && (!value.equalsIgnoreCase(""));	
		}
		catch ( final Exception e )
		{
		}
		return false;				
	}
	
	/**
	 * Method to validate ReadLimit field
	 * @param value The readlimit field value
	 * returns true if valid.
	 */
	public static boolean isValidReadLimit(String value)
	{
		try
		{
			int number = Integer.parseInt(value);
			// Zero is accepted here, unlike for the polling interval.
			return number >= 0;
		}
		catch ( final Exception e )
		{
		}
		return false;				
	}


	/**
	 * Method to validate Error Directory field
	 * @param value The ErrorDirectory field value
	 * returns true if valid.
	 */
	public static boolean isValidErrorDirectory(String value)
	{
		try
		{
			return (value != null) && (!value.equalsIgnoreCase(""));	
		}
		catch ( final Exception e )
		{
		}
		return false;				
	}
	/**
	 * Method to validate a directory path
	 * @param value The directory path
	 * returns true if it contains none of the characters * ? " < > |.
	 */
	public static boolean isValidDirPath(String value)
	{
		// Unlike the other checks, a null value throws NullPointerException here instead of
		// returning false. An empty string passes.
		return value.matches("[^*?\"<>|]*");			
	}
	
	/**
	 * Method to validate Archive Directory field
	 * @param value The ArchiveDirectory field value
	 * returns true if valid.
	 */
	public static boolean isValidArchiveDirectory(String value)
	{
		try
		{
			return (value != null) && (!value.equalsIgnoreCase(""));	
		}
		catch ( final Exception e )
		{
		}
		return false;				
	}	
	
	
	/**
     * Method to validate a url
     * 
     * @param url
     *            The url
     * @return true if valid.
     */
    public static boolean isValidURI(String url)
    {
        // Only syntax is checked. URI.create accepts relative references, so plain text such as
        // "abc" passes.
        if ((url == null)||(url.trim().length()==0))
        {
            return false;
        }
        try
        {
            URI.create(url);
        }
        catch (Exception e)
        {
            return false;
        }
        return true;
    }
    
  	/**
	 * Method to validate a mandatory field
	 * 
	 * @param value
	 *            The value to be validated
	 * @return true if valid.
	 */
	public static boolean isMandatoryValue(String value)
	{
		try
		{
			return (value != null) && (!value.equalsIgnoreCase(""));
		}
		catch (final Exception e)
		{
		}
		return false;
	}     		
}
