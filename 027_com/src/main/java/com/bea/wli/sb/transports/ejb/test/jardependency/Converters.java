/*
 * Static conversion helpers between String lists and String arrays, plus one that turns a B into
 * the string produced by its A and C chain. Each helper is a nested ITypeConverter class with a
 * static convert method.
 */
package com.bea.wli.sb.transports.ejb.test.jardependency;

import com.bea.wli.sb.transports.ejb.ITypeConverter;

import java.util.ArrayList;
import java.util.List;

public class Converters {
    
    public static class ListToArrayConverter implements ITypeConverter
    {
        public static String[] convert(List<String> strs) {
            // Null and empty lists both become a zero-length array, so callers never receive null.
            if (null == strs || strs.isEmpty()) {
                return new String[0];
            }
            else {
                String[] out = new String[strs.size()];
                
                strs.toArray(out);
                
                return out;
            }
        }
    }

    public static class ArrayToListConverter implements ITypeConverter
    {
	    public static List<String> convert(String[] strs)
	    {
	        List<String> list = new ArrayList<String>();
	                
	        // Null or empty input gives a new empty mutable list; otherwise elements, including
	        // null ones, are copied in order.
	        if (strs != null && strs.length > 0) {
	            for (String s : strs)
	            {
	                list.add(s);
	            }
	        }
			return list;
	    }
	}
    
    public static class BtoStringConverter implements ITypeConverter
    {
        public static String convert(B b)
        {
            // A null B throws NullPointerException here.
            return b.getStr();
        }
    }
}
