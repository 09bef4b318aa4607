/*
 * Static conversion routines, each in a nested ITypeConverter class with one static convert
 * method: two convert between String arrays and String lists, and five map a thrown exception type
 * to a ConvertedException or a ConvertedExceptionWithArrayField. Apart from the list converter,
 * the exception converters ignore their argument and put their own class name in the message, so
 * the result shows which converter ran. No state is shared, and each call builds a fresh result.
 */
package com.bea.wli.sb.transports.ejb.test.conversion;

import com.bea.wli.sb.transports.ejb.ITypeConverter;
import com.bea.wli.sb.transports.ejb.test.conversion.exceptions.A;
import com.bea.wli.sb.transports.ejb.test.conversion.exceptions.B;
import com.bea.wli.sb.transports.ejb.test.conversion.exceptions.ConvertedException;
import com.bea.wli.sb.transports.ejb.test.conversion.exceptions.ConvertedExceptionWithArrayField;
import com.bea.wli.sb.transports.ejb.test.conversion.exceptions.CustomException;
import com.bea.wli.sb.transports.ejb.test.conversion.exceptions.ExceptionRuntime;
import com.bea.wli.sb.transports.ejb.test.conversion.exceptions.ExceptionWithListField;

import java.util.ArrayList;
import java.util.List;

public class Converters {

    /************************************************************************
     * Converter with single parameter (simple)
     */
    public static class ArrayToListConverter implements ITypeConverter {
        /**
         * Copies elements in array order into a new ArrayList, e.g. {"b","a"} gives [b, a]; null
         * or zero-length input gives an empty list rather than null.
         */
        public static List<String> convert(String [] strs) {
            List<String> l = new ArrayList<String>();
            if (strs != null && strs.length > 0) {
                for (String s : strs) {
                    l.add(s);
                }
            }

            return l;
        }
    }

    public static class ListToArrayConverter implements ITypeConverter {
        /**
         * Null or empty input gives a zero-length array, never null; otherwise toArray fills a
         * presized array in list order.
         */
        public static String [] convert(List<String> l) {
            if (l != null && !l.isEmpty()) {
                String [] array = new String[l.size()];
                l.toArray(array);

                return array;
            }
            else {
                return new String[0];
            }
        }
    }


    /**************************************************************************
     * Exception conversion
     */

    public static class CustomExceptionConverter implements ITypeConverter {
        public static ConvertedException convert(CustomException ce) {
            return new ConvertedException("CustomExceptionConverter");
        }
    }

    public static class AExceptionConverter implements ITypeConverter {
        public static ConvertedException convert(A ce) {
            return new ConvertedException("AExceptionConverter");
        }
    }

    public static class BExceptionConverter implements ITypeConverter {
        public static ConvertedException convert(B ce) {
            return new ConvertedException("BExceptionConverter");
        }
    }

    public static class RuntimeExceptionConverter implements ITypeConverter {
        public static ConvertedException convert(ExceptionRuntime ce) {
            return new ConvertedException("RuntimeExceptionConverter");
        }
    }

    public static class ExceptionListToArrayConverter implements ITypeConverter {
        /**
         * Hands the exception's list to ConvertedExceptionWithArrayField, which copies it into an
         * array and appends an end marker; a null ce throws NullPointerException.
         */
        public static ConvertedExceptionWithArrayField convert(ExceptionWithListField ce) {
            return new ConvertedExceptionWithArrayField(ce.getList());
        }
    }
}
