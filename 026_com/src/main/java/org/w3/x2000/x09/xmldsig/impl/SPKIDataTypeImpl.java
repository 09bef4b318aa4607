/*
 * XML Type:  SPKIDataType
 * Namespace: http://www.w3.org/2000/09/xmldsig#
 * Java type: org.w3.x2000.x09.xmldsig.SPKIDataType
 *
 * Automatically generated - do not modify.
 */
package org.w3.x2000.x09.xmldsig.impl;
/**
 * An XML SPKIDataType(@http://www.w3.org/2000/09/xmldsig#).
 *
 * This is a complex type.
 */
public class SPKIDataTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.w3.x2000.x09.xmldsig.SPKIDataType
{
    private static final long serialVersionUID = 1L;
    
    public SPKIDataTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the repeated child element. All list, array and index methods below work
     * on the children that match it, in document order.
     */
    private static final javax.xml.namespace.QName SPKISEXP$0 = 
        new javax.xml.namespace.QName("http://www.w3.org/2000/09/xmldsig#", "SPKISexp");
    
    
    /**
     * Gets a List of "SPKISexp" elements
     */
    public java.util.List<byte[]> getSPKISexpList()
    {
        // This is a list view defined inside the method. Each of its calls goes back to the
        // indexed accessors, so it always reflects the current children and is not a snapshot.
        final class SPKISexpList extends java.util.AbstractList<byte[]>
        {
            /**
             * get decodes the ith element's base64 content into a byte array on every call.
             */
            @Override
            public byte[] get(int i)
                { return SPKIDataTypeImpl.this.getSPKISexpArray(i); }
            
            @Override
            public byte[] set(int i, byte[] o)
            {
                // The old value is read before it is overwritten, so set can return it as the List
                // contract requires.
                byte[] old = SPKIDataTypeImpl.this.getSPKISexpArray(i);
                SPKIDataTypeImpl.this.setSPKISexpArray(i, o);
                return old;
            }
            
            /**
             * add(i, o) inserts at position i and shifts the later children. AbstractList.add(o)
             * calls add(size(), o), which appends.
             */
            @Override
            public void add(int i, byte[] o)
                { SPKIDataTypeImpl.this.insertSPKISexp(i, o); }
            
            @Override
            public byte[] remove(int i)
            {
                // The old value is captured before removal, because afterwards index i refers to
                // the next child.
                byte[] old = SPKIDataTypeImpl.this.getSPKISexpArray(i);
                SPKIDataTypeImpl.this.removeSPKISexp(i);
                return old;
            }
            
            @Override
            public int size()
                { return SPKIDataTypeImpl.this.sizeOfSPKISexpArray(); }
            
        }
        
        // Only the creation of the view holds this lock. Each later list call locks separately
        // inside its accessor, so a sequence of list calls does not run as one unit.
        synchronized (monitor())
        {
            check_orphaned();
            return new SPKISexpList();
        }
    }
    
    /**
     * Gets array of all "SPKISexp" elements
     * @deprecated
     */
    @Deprecated
    public byte[][] getSPKISexpArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Every matching child is gathered into a temporary list, in document order.
            java.util.List<org.apache.xmlbeans.XmlBase64Binary> targetList = new java.util.ArrayList<org.apache.xmlbeans.XmlBase64Binary>();
            get_store().find_all_element_users(SPKISEXP$0, targetList);
            // The outer array is sized to the exact count, and each inner array is the decoded
            // value of one element. For example, two children give a byte[2][] with one entry per
            // element.
            byte[][] result = new byte[targetList.size()][];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getByteArrayValue();
            return result;
        }
    }
    
    /**
     * Gets ith "SPKISexp" element
     */
    public byte[] getSPKISexpArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // find_element_user gives null when i is past the last matching child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SPKISEXP$0, i);
            if (target == null)
            {
                // A missing element becomes IndexOutOfBoundsException, which is what the list
                // view's get, set and remove expect for a bad index.
                throw new IndexOutOfBoundsException();
            }
            return target.getByteArrayValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "SPKISexp" elements
     */
    public java.util.List<org.apache.xmlbeans.XmlBase64Binary> xgetSPKISexpList()
    {
        // A typed view over the same children. It returns the XmlBase64Binary objects held in the
        // tree instead of decoded bytes.
        final class SPKISexpList extends java.util.AbstractList<org.apache.xmlbeans.XmlBase64Binary>
        {
            @Override
            public org.apache.xmlbeans.XmlBase64Binary get(int i)
                { return SPKIDataTypeImpl.this.xgetSPKISexpArray(i); }
            
            @Override
            public org.apache.xmlbeans.XmlBase64Binary set(int i, org.apache.xmlbeans.XmlBase64Binary o)
            {
                org.apache.xmlbeans.XmlBase64Binary old = SPKIDataTypeImpl.this.xgetSPKISexpArray(i);
                SPKIDataTypeImpl.this.xsetSPKISexpArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, org.apache.xmlbeans.XmlBase64Binary o)
                { SPKIDataTypeImpl.this.insertNewSPKISexp(i).set(o); }
            
            @Override
            public org.apache.xmlbeans.XmlBase64Binary remove(int i)
            {
                // The element object is fetched before removal so it can be returned to the
                // caller.
                org.apache.xmlbeans.XmlBase64Binary old = SPKIDataTypeImpl.this.xgetSPKISexpArray(i);
                SPKIDataTypeImpl.this.removeSPKISexp(i);
                return old;
            }
            
            @Override
            public int size()
                { return SPKIDataTypeImpl.this.sizeOfSPKISexpArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new SPKISexpList();
        }
    }
    
    /**
     * Gets array of all "SPKISexp" elements
     * @deprecated
     */
    @Deprecated
    public org.apache.xmlbeans.XmlBase64Binary[] xgetSPKISexpArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<org.apache.xmlbeans.XmlBase64Binary> targetList = new java.util.ArrayList<org.apache.xmlbeans.XmlBase64Binary>();
            // This is the same collection in document order, and the element objects are kept
            // rather than decoded.
            get_store().find_all_element_users(SPKISEXP$0, targetList);
            org.apache.xmlbeans.XmlBase64Binary[] result = new org.apache.xmlbeans.XmlBase64Binary[targetList.size()];
            // Because the array is already the right size, toArray fills it in place.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "SPKISexp" element
     */
    public org.apache.xmlbeans.XmlBase64Binary xgetSPKISexpArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBase64Binary target = null;
            // This is the same indexed lookup as getSPKISexpArray(int), but it returns the element
            // object itself.
            target = (org.apache.xmlbeans.XmlBase64Binary)get_store().find_element_user(SPKISEXP$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "SPKISexp" element
     */
    public int sizeOfSPKISexpArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // count_elements counts only children named SPKISEXP$0, so other children of this
            // element do not affect the size.
            return get_store().count_elements(SPKISEXP$0);
        }
    }
    
    /**
     * Sets array of all "SPKISexp" element
     */
    public void setSPKISexpArray(byte[][] spkiSexpArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The array setter helper replaces the whole sequence of SPKISexp children with one
            // child per array entry, in array order.
            arraySetterHelper(spkiSexpArray, SPKISEXP$0);
        }
    }
    
    /**
     * Sets ith "SPKISexp" element
     */
    public void setSPKISexpArray(int i, byte[] spkiSexp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Setting by index only updates an existing child and never creates one, so i must be
            // below sizeOfSPKISexpArray().
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SPKISEXP$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The bytes are stored as the element's base64 content.
            target.setByteArrayValue(spkiSexp);
        }
    }
    
    /**
     * Sets (as xml) array of all "SPKISexp" element
     */
    public void xsetSPKISexpArray(org.apache.xmlbeans.XmlBase64Binary[]spkiSexpArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This also replaces the whole SPKISexp sequence, this time from typed values.
            arraySetterHelper(spkiSexpArray, SPKISEXP$0);
        }
    }
    
    /**
     * Sets (as xml) ith "SPKISexp" element
     */
    public void xsetSPKISexpArray(int i, org.apache.xmlbeans.XmlBase64Binary spkiSexp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBase64Binary target = null;
            // This finds the existing ith element. The bounds check below rejects an index with no
            // element.
            target = (org.apache.xmlbeans.XmlBase64Binary)get_store().find_element_user(SPKISEXP$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The ith element takes its value from spkiSexp.
            target.set(spkiSexp);
        }
    }
    
    /**
     * Inserts the value as the ith "SPKISexp" element
     */
    public void insertSPKISexp(int i, byte[] spkiSexp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // insert_element_user places the new child before the current ith one, so the elements
            // from i onward move up one place. For example, inserting at 1 into [a, b] gives [a,
            // new, b].
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(SPKISEXP$0, i);
            // The freshly inserted element is filled with the given bytes while the lock is still
            // held.
            target.setByteArrayValue(spkiSexp);
        }
    }
    
    /**
     * Appends the value as the last "SPKISexp" element
     */
    public void addSPKISexp(byte[] spkiSexp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The new child is appended after the last matching child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SPKISEXP$0);
            target.setByteArrayValue(spkiSexp);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SPKISexp" element
     */
    public org.apache.xmlbeans.XmlBase64Binary insertNewSPKISexp(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBase64Binary target = null;
            // The empty element is returned for the caller to fill. The typed list view's add
            // depends on this.
            target = (org.apache.xmlbeans.XmlBase64Binary)get_store().insert_element_user(SPKISEXP$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SPKISexp" element
     */
    public org.apache.xmlbeans.XmlBase64Binary addNewSPKISexp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBase64Binary target = null;
            // This appends an empty element and returns it without setting any content.
            target = (org.apache.xmlbeans.XmlBase64Binary)get_store().add_element_user(SPKISEXP$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "SPKISexp" element
     */
    public void removeSPKISexp(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The ith child is removed and later children shift down by one. An index with no
            // child is passed straight to the store.
            get_store().remove_element(SPKISEXP$0, i);
        }
    }
}
