/*
 * Reformats a date string by parsing it with one SimpleDateFormat pattern and formatting the
 * resulting Date with another. A null input, or any failure, yields an empty string instead of an
 * exception, and failures also print their trace to standard error.
 */
package com.bea.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Formatter
{
	public static final String convertDate( String strDate, 
                          		        String strSrcFormat,
                          		        String strDestFormat )
    {
		String strNewDate = "";
		if ( strDate != null )
		{
        	try
            {
            	SimpleDateFormat sdf = new SimpleDateFormat( strSrcFormat );
            	SimpleDateFormat ddf = new SimpleDateFormat( strDestFormat );
                
                // An invalid pattern makes the constructors above throw, which lands in the catch,
                // so the caller still gets an empty string.
                return convertDate( strDate, sdf, ddf );
            }
            catch ( Exception exc )
            {
            	exc.printStackTrace();
            }
        }
        
        return strNewDate;
    }
    
  	public static final String convertDate( String strDate, 
                          		            SimpleDateFormat sdf,
                          		            SimpleDateFormat ddf )
    {
		String strNewDate = "";
		if ( strDate != null )
		{
        	try
            {
            	Date dt = sdf.parse( strDate );
 				strNewDate = ddf.format( dt );               
            }
            catch ( Exception exc )
            {
            	exc.printStackTrace();
            }
        }
        
        return strNewDate;
    }    
}
