/*
 * XML Type:  QueryParametersType
 * Namespace: http://www.bea.com/wli/sb/transports/http
 * Java type: com.bea.wli.sb.transports.http.QueryParametersType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.http.impl;
/**
 * An XML QueryParametersType(@http://www.bea.com/wli/sb/transports/http).
 *
 * This is a complex type.
 */
public class QueryParametersTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.transports.http.QueryParametersType
{
    private static final long serialVersionUID = 1L;
    
    public QueryParametersTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the repeated parameter child. Every method below addresses these elements
     * by index, counting from 0 in document order.
     */
    private static final javax.xml.namespace.QName PARAMETER$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "parameter");
    
    
    /**
     * Gets array of all "parameter" elements
     */
    public com.bea.wli.sb.transports.http.ParameterType[] getParameterArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects every parameter element, in document order, into a new array sized to the
            // count at the time of the call. For example, three parameters give an array of length
            // 3, and later adds or removes do not change that array's length.
            get_store().find_all_element_users(PARAMETER$0, targetList);
            com.bea.wli.sb.transports.http.ParameterType[] result = new com.bea.wli.sb.transports.http.ParameterType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "parameter" element
     */
    public com.bea.wli.sb.transports.http.ParameterType getParameterArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.http.ParameterType target = null;
            target = (com.bea.wli.sb.transports.http.ParameterType)get_store().find_element_user(PARAMETER$0, i);
            // find_element_user gives null past the end. With three parameters, index 3 therefore
            // raises IndexOutOfBoundsException instead of returning null.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "parameter" element
     */
    public int sizeOfParameterArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Sets the bound for the indexed methods: valid indexes run from 0 to this count minus
            // one.
            return get_store().count_elements(PARAMETER$0);
        }
    }
    
    /**
     * Sets array of all "parameter" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setParameterArray(com.bea.wli.sb.transports.http.ParameterType[] parameterArray)
    {
        check_orphaned();
        // The whole replacement is handed to the XMLBeans base class helper, which rewrites the
        // parameter elements from the given array.
        arraySetterHelper(parameterArray, PARAMETER$0);
    }
    
    /**
     * Sets ith "parameter" element
     */
    public void setParameterArray(int i, com.bea.wli.sb.transports.http.ParameterType parameter)
    {
        // Delegates to the XMLBeans base class helper, which sets the parameter element at index i
        // as an array item.
        generatedSetterHelperImpl(parameter, PARAMETER$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "parameter" element
     */
    public com.bea.wli.sb.transports.http.ParameterType insertNewParameter(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.http.ParameterType target = null;
            // Inserts a new empty parameter at position i and shifts later ones up. With two
            // parameters, inserting at 0 makes the new element index 0 and moves the old first
            // element to index 1.
            target = (com.bea.wli.sb.transports.http.ParameterType)get_store().insert_element_user(PARAMETER$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "parameter" element
     */
    public com.bea.wli.sb.transports.http.ParameterType addNewParameter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.http.ParameterType target = null;
            // Appends after the last parameter, so the new element's index equals the value
            // sizeOfParameterArray returned before the call.
            target = (com.bea.wli.sb.transports.http.ParameterType)get_store().add_element_user(PARAMETER$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "parameter" element
     */
    public void removeParameter(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later parameters shift down by one, so an index taken before the removal may point
            // at a different element afterwards.
            get_store().remove_element(PARAMETER$0, i);
        }
    }
}
