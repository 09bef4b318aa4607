/*
 * Binds an XML document whose root holds an items element, itself holding a repeated item element
 * with eighteen named child fields, to Java objects through the Apache XMLBeans runtime. None of
 * the classes keeps field data of its own: each accessor locks monitor(), calls check_orphaned(),
 * then reads or edits child elements in the store returned by get_store(), keyed by a static
 * QName. ItemsDocumentImpl reaches the single items child, ItemsImpl manages the indexed list of
 * item children, and ItemImpl offers typed get and set, schema-typed xget and xset and, for
 * optional fields, isSet and unset pairs. The nested string holder classes only pass their
 * SchemaType on to JavaStringHolderEx, which holds the text for the restricted string fields.
 */
package com.bea.impl;

import org.apache.xmlbeans.impl.values.JavaStringHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import javax.xml.namespace.QName;

public class ItemsDocumentImpl extends XmlComplexContentImpl implements com.bea.ItemsDocument
{
    
    /**
     * Called by the XMLBeans runtime with the schema type it resolved for this document; the
     * constructor hands sType to XmlComplexContentImpl unchanged, and every accessor below then
     * works through the store that the base class manages, never through fields of this class.
     */
    public ItemsDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Sole key for the store lookups in this class; it pairs the shared namespace with the local
     * name items, so a child with local name items in any other namespace is not matched by
     * getItems, setItems or addNewItems.
     */
    private static final QName ITEMS$0 = new QName("http://bea.com", "items");
    
    
    /**
     * Gets the "items" element
     */
    public com.bea.ItemsDocument.Items getItems()
    {
        // Locking monitor() makes the lookup atomic with respect to other accessors of this object
        // that lock the same monitor, so a concurrent setItems or addNewItems cannot change the
        // child list halfway through the read.
        synchronized (monitor())
        {
            // check_orphaned runs before any store access so that a handle whose element has been
            // removed or replaced fails at once, instead of reading from a store it no longer
            // belongs to.
            check_orphaned();
            com.bea.ItemsDocument.Items target = null;
            // Index 0 selects the first items child; the store gives null when there is none, and
            // the cast holds because the store creates each child with the Java type bound to its
            // element.
            target = (com.bea.ItemsDocument.Items)get_store().find_element_user(ITEMS$0, 0);
            // An absent element is reported as null rather than by creating an empty one, so
            // calling getItems never changes the document; callers must test for null before use.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "items" element
     */
    public void setItems(com.bea.ItemsDocument.Items items)
    {
        // The find-then-append sequence below runs under one lock, so two threads calling setItems
        // on this object cannot both see no items child and each append one, which would leave two
        // siblings.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.ItemsDocument.Items target = null;
            // Reusing the first existing items child means repeated calls overwrite the same
            // element; with one items child present, calling setItems three times still leaves
            // exactly one.
            target = (com.bea.ItemsDocument.Items)get_store().find_element_user(ITEMS$0, 0);
            if (target == null)
            {
                // This branch runs only when no items child exists yet; after it target is never
                // null, so the set call below always has an element to write into.
                target = (com.bea.ItemsDocument.Items)get_store().add_element_user(ITEMS$0);
            }
            // The argument's content goes in through set on the stored element, so target, not the
            // argument object, remains the child the document holds.
            target.set(items);
        }
    }
    
    /**
     * Appends and returns a new empty "items" element
     */
    public com.bea.ItemsDocument.Items addNewItems()
    {
        synchronized (monitor())
        {
            // Unlike setItems there is no lookup first: each call appends another items element,
            // so after two calls the document holds two and getItems still returns only the first
            // of them.
            check_orphaned();
            com.bea.ItemsDocument.Items target = null;
            // add_element_user places the new element after any existing items children and
            // returns it already attached to the store.
            target = (com.bea.ItemsDocument.Items)get_store().add_element_user(ITEMS$0);
            // The returned object is bound to the new element, so fields set through it change the
            // document directly; there is no separate save step.
            return target;
        }
    }
    /**
     * An XML items(@http://bea.com).
     *
     * This is a complex type.
     */
    public static class ItemsImpl extends XmlComplexContentImpl implements com.bea.ItemsDocument.Items
    {
        
        /**
         * Built by the XMLBeans runtime for each items element it exposes; like the outer class it
         * keeps no data besides what XmlComplexContentImpl holds, and every method below reads and
         * writes through get_store().
         */
        public ItemsImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Key for every item lookup in ItemsImpl; store positions passed as i count only children
         * that match this QName, so any other kind of child does not shift the indexes.
         */
        private static final QName ITEM$0 = new QName("http://bea.com", "item");
        
        
        /**
         * Gets array of all "item" elements
         */
        public com.bea.ItemsDocument.Items.Item[] getItemArray()
        {
            // Collecting and copying happen under one lock so the returned array reflects a single
            // consistent state of the item children, even if another thread is adding or removing
            // items on this object.
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // find_all_element_users fills the fresh list with every matching item child in
                // document order; for an items element holding three item children the list ends
                // with three entries, the first at position 0.
                get_store().find_all_element_users(ITEM$0, targetList);
                // The array is sized exactly to the list so toArray fills it in place and result
                // is the very array returned; with no item children it is a zero-length array,
                // never null.
                com.bea.ItemsDocument.Items.Item[] result = new com.bea.ItemsDocument.Items.Item[targetList.size()];
                targetList.toArray(result);
                // The array is a snapshot of membership: later adds or removals do not change its
                // length, though each entry still refers to its element in the document.
                return result;
            }
        }
        
        /**
         * Gets ith "item" element
         */
        public com.bea.ItemsDocument.Items.Item getItemArray(int i)
        {
            // Reads one item by position under the lock; unlike getItemArray() no list or array is
            // built, so this is the cheaper path when only one element is needed.
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.ItemsDocument.Items.Item target = null;
                // find_element_user counts matching children from 0; with three item children, i =
                // 2 gives the last one and i = 3 gives null.
                target = (com.bea.ItemsDocument.Items.Item)get_store().find_element_user(ITEM$0, i);
                // A missing position is turned into IndexOutOfBoundsException rather than returned
                // as null, which differs from getItems in the outer class; bound loops with
                // sizeOfItemArray to avoid it.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "item" element
         */
        public int sizeOfItemArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts matching children directly in the store without building objects, so it
                // is the cheap way to find the valid index range 0 to count minus one for the
                // indexed methods.
                return get_store().count_elements(ITEM$0);
            }
        }
        
        /**
         * Sets array of all "item" element
         */
        public void setItemArray(com.bea.ItemsDocument.Items.Item[] itemArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // arraySetterHelper, inherited from the XMLBeans base class, replaces the whole
                // set of item children keyed by ITEM$0 with the contents of itemArray; it is
                // called inside the lock and after the orphan check like every other edit here.
                arraySetterHelper(itemArray, ITEM$0);
            }
        }
        
        /**
         * Sets ith "item" element
         */
        public void setItemArray(int i, com.bea.ItemsDocument.Items.Item item)
        {
            // Replaces the content of one existing item in place; the lock keeps the find and the
            // set together so no other accessor of this object can remove that element between the
            // two steps.
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.ItemsDocument.Items.Item target = null;
                // This never appends: the i-th item must already exist, so with two item children,
                // i = 2 finds nothing and the call throws below before anything in the document
                // changes.
                target = (com.bea.ItemsDocument.Items.Item)get_store().find_element_user(ITEM$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // Only the i-th element's content is replaced; its position among its siblings and
                // the total count stay as they were.
                target.set(item);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "item" element
         */
        public com.bea.ItemsDocument.Items.Item insertNewItem(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.ItemsDocument.Items.Item target = null;
                // insert_element_user places a new empty item at position i and shifts the former
                // i-th and later items up by one; with items A B C, insertNewItem(1) yields A,
                // new, B, C.
                target = (com.bea.ItemsDocument.Items.Item)get_store().insert_element_user(ITEM$0, i);
                // The new element comes back empty, so its required fields such as id stay absent
                // until the caller fills them through the returned object.
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "item" element
         */
        public com.bea.ItemsDocument.Items.Item addNewItem()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.ItemsDocument.Items.Item target = null;
                // Appends after the last item whatever the current count, so the new element's
                // index equals sizeOfItemArray taken just before the call; with three items it
                // lands at index 3.
                target = (com.bea.ItemsDocument.Items.Item)get_store().add_element_user(ITEM$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "item" element
         */
        public void removeItem(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // remove_element drops the i-th item and later items move down by one; an index
                // saved before the call, for example in a loop counting upward, then points one
                // element further than intended.
                get_store().remove_element(ITEM$0, i);
            }
        }
        /**
         * An XML item(@http://bea.com).
         *
         * This is a complex type.
         */
        public static class ItemImpl extends XmlComplexContentImpl implements com.bea.ItemsDocument.Items.Item
        {
            
            /**
             * Built by the runtime for each item element; every field accessor below follows the
             * same pattern of locking, checking for orphaning and then working on one child
             * element found by its QName.
             */
            public ItemImpl(SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Each key names one child element of item; all eighteen share one namespace and
             * differ only by local name, and each accessor group below passes its own key to the
             * store, so two groups never touch the same child.
             */
            private static final QName ID$0 = new QName("http://bea.com", "id");
            private static final QName DATESTAMP$2 = new QName("http://bea.com", "dateStamp");
            /**
             * The keys id, dateStamp, displaylabel and baseprice back the only fields in this
             * class with no isSet or unset method; the other fourteen fields have both.
             */
            private static final QName DISPLAYLABEL$4 = new QName("http://bea.com", "displaylabel");
            private static final QName DESCRIPTION$6 = new QName("http://bea.com", "description");
            private static final QName TYPE$8 = new QName("http://bea.com", "type");
            private static final QName SIZE$10 = new QName("http://bea.com", "size");
            private static final QName COLOR$12 = new QName("http://bea.com", "color");
            /**
             * Of all these keys, id, baseprice and the three reference keys back numeric accessors
             * returning BigInteger or BigDecimal; the rest back accessors that return the text as
             * a String.
             */
            private static final QName BASEPRICE$14 = new QName("http://bea.com", "baseprice");
            private static final QName MANUFACTURER$16 = new QName("http://bea.com", "manufacturer");
            private static final QName SKU$18 = new QName("http://bea.com", "sku");
            private static final QName UPC$20 = new QName("http://bea.com", "upc");
            private static final QName FEATUREDESC1$22 = new QName("http://bea.com", "featuredesc1");
            private static final QName FEATUREDESC2$24 = new QName("http://bea.com", "featuredesc2");
            private static final QName FEATUREDESC3$26 = new QName("http://bea.com", "featuredesc3");
            private static final QName REFERENCE1$28 = new QName("http://bea.com", "reference1");
            private static final QName REFERENCE2$30 = new QName("http://bea.com", "reference2");
            private static final QName REFERENCE3$32 = new QName("http://bea.com", "reference3");
            private static final QName CUSTOM$34 = new QName("http://bea.com", "custom");
            
            
            /**
             * Gets the "id" element
             */
            public java.math.BigInteger getId()
            {
                // Reads the first id child through the SimpleValue view, which turns the element
                // text into a number; a document holding two id elements is read only at index 0.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ID$0, 0);
                    if (target == null)
                    {
                        // A missing id gives null, so callers cannot get a default number such as
                        // zero from this method and must handle null themselves.
                        return null;
                    }
                    // getBigIntegerValue converts the element text to an arbitrary-size integer,
                    // so text 42 gives BigInteger 42 and very long digit strings keep every digit
                    // instead of overflowing as a long would.
                    return target.getBigIntegerValue();
                }
            }
            
            /**
             * Gets (as xml) the "id" element
             */
            public org.apache.xmlbeans.XmlInteger xgetId()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlInteger target = null;
                    // Returns the element object itself, typed as XmlInteger, or null when it is
                    // absent; no conversion happens here, so the caller can inspect or edit the
                    // element in place.
                    target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(ID$0, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "id" element
             */
            public void setId(java.math.BigInteger id)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Since id has no unset method here, setId is the way to create it: the first
                    // call appends the element, later calls overwrite the same one.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ID$0, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ID$0);
                    }
                    // setBigIntegerValue writes the number as the element's text, so passing 7
                    // leaves text 7 in the document.
                    target.setBigIntegerValue(id);
                }
            }
            
            /**
             * Sets (as xml) the "id" element
             */
            public void xsetId(org.apache.xmlbeans.XmlInteger id)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlInteger target = null;
                    // Follows the same find-or-append order as setId, but the value arrives as an
                    // XmlInteger, so its schema-typed content is what gets stored rather than a
                    // converted Java number.
                    target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(ID$0, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(ID$0);
                    }
                    // After this line target holds the argument's value while staying the child
                    // element the store already owns.
                    target.set(id);
                }
            }
            
            /**
             * Gets the "dateStamp" element
             */
            public java.lang.String getDateStamp()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DATESTAMP$2, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    // Returns the raw element text; no date parsing happens here, so a caller that
                    // needs a date value has to convert the string itself.
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "dateStamp" element
             */
            public com.bea.ItemsDocument.Items.Item.DateStamp xgetDateStamp()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.bea.ItemsDocument.Items.Item.DateStamp target = null;
                    // The result carries the nested DateStamp type, implemented by DateStampImpl
                    // at the end of ItemImpl, so it exposes that restricted string type instead of
                    // a plain SimpleValue.
                    target = (com.bea.ItemsDocument.Items.Item.DateStamp)get_store().find_element_user(DATESTAMP$2, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "dateStamp" element
             */
            public void setDateStamp(java.lang.String dateStamp)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // The lookup must come before the append: skipping it would add one more
                    // dateStamp element on every call instead of overwriting the first.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DATESTAMP$2, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DATESTAMP$2);
                    }
                    // setStringValue writes the text unchanged as the element content, so the
                    // exact string passed in is what a later getDateStamp returns.
                    target.setStringValue(dateStamp);
                }
            }
            
            /**
             * Sets (as xml) the "dateStamp" element
             */
            public void xsetDateStamp(com.bea.ItemsDocument.Items.Item.DateStamp dateStamp)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.bea.ItemsDocument.Items.Item.DateStamp target = null;
                    target = (com.bea.ItemsDocument.Items.Item.DateStamp)get_store().find_element_user(DATESTAMP$2, 0);
                    if (target == null)
                    {
                        target = (com.bea.ItemsDocument.Items.Item.DateStamp)get_store().add_element_user(DATESTAMP$2);
                    }
                    // The typed setter stores the content of a DateStamp value, which lets a
                    // caller move a value read with xgetDateStamp from one item to another.
                    target.set(dateStamp);
                }
            }
            
            /**
             * Gets the "displaylabel" element
             */
            public java.lang.String getDisplaylabel()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Like every single-element getter here, only the first displaylabel child is
                    // consulted; a second one, if present, is never reached through this class.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DISPLAYLABEL$4, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    // Text is returned as the store holds it; an element that exists with empty
                    // content gives an empty string, not null, which is returned only when the
                    // element is absent.
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "displaylabel" element
             */
            public com.bea.ItemsDocument.Items.Item.Displaylabel xgetDisplaylabel()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.bea.ItemsDocument.Items.Item.Displaylabel target = null;
                    target = (com.bea.ItemsDocument.Items.Item.Displaylabel)get_store().find_element_user(DISPLAYLABEL$4, 0);
                    // Returns the live Displaylabel element or null; edits made through the
                    // returned object change the document directly.
                    return target;
                }
            }
            
            /**
             * Sets the "displaylabel" element
             */
            public void setDisplaylabel(java.lang.String displaylabel)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DISPLAYLABEL$4, 0);
                    if (target == null)
                    {
                        // Appending happens only here, after the lookup found no displaylabel
                        // child, so each item holds at most the one displaylabel this class
                        // creates.
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DISPLAYLABEL$4);
                    }
                    target.setStringValue(displaylabel);
                }
            }
            
            /**
             * Sets (as xml) the "displaylabel" element
             */
            public void xsetDisplaylabel(com.bea.ItemsDocument.Items.Item.Displaylabel displaylabel)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.bea.ItemsDocument.Items.Item.Displaylabel target = null;
                    target = (com.bea.ItemsDocument.Items.Item.Displaylabel)get_store().find_element_user(DISPLAYLABEL$4, 0);
                    if (target == null)
                    {
                        target = (com.bea.ItemsDocument.Items.Item.Displaylabel)get_store().add_element_user(DISPLAYLABEL$4);
                    }
                    // Because displaylabel has no unset method, a value stored through this setter
                    // or setDisplaylabel cannot be removed through ItemImpl, only overwritten.
                    target.set(displaylabel);
                }
            }
            
            /**
             * Gets the "description" element
             */
            public java.lang.String getDescription()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // description is optional, so a null result here simply means the element is
                    // absent; isSetDescription answers the same question without reading the text.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESCRIPTION$6, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "description" element
             */
            public com.bea.ItemsDocument.Items.Item.Description xgetDescription()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.bea.ItemsDocument.Items.Item.Description target = null;
                    // The result is a Description element or null, and its type is the restricted
                    // string implemented by DescriptionImpl further down.
                    target = (com.bea.ItemsDocument.Items.Item.Description)get_store().find_element_user(DESCRIPTION$6, 0);
                    return target;
                }
            }
            
            /**
             * True if has "description" element
             */
            public boolean isSetDescription()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Presence is decided by counting children, so an element with empty text
                    // still counts as set, and zero matching children gives false.
                    return get_store().count_elements(DESCRIPTION$6) != 0;
                }
            }
            
            /**
             * Sets the "description" element
             */
            public void setDescription(java.lang.String description)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESCRIPTION$6, 0);
                    if (target == null)
                    {
                        // The first setDescription on an item without the element creates it,
                        // which turns isSetDescription from false to true.
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DESCRIPTION$6);
                    }
                    target.setStringValue(description);
                }
            }
            
            /**
             * Sets (as xml) the "description" element
             */
            public void xsetDescription(com.bea.ItemsDocument.Items.Item.Description description)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.bea.ItemsDocument.Items.Item.Description target = null;
                    target = (com.bea.ItemsDocument.Items.Item.Description)get_store().find_element_user(DESCRIPTION$6, 0);
                    if (target == null)
                    {
                        target = (com.bea.ItemsDocument.Items.Item.Description)get_store().add_element_user(DESCRIPTION$6);
                    }
                    // The value goes in through set on the stored element so the restricted
                    // Description type is kept, rather than writing plain text through SimpleValue
                    // as setDescription does.
                    target.set(description);
                }
            }
            
            /**
             * Unsets the "description" element
             */
            public void unsetDescription()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes only the element at index 0; if a document held two description
                    // children, the second then becomes the first and isSetDescription still
                    // answers true.
                    get_store().remove_element(DESCRIPTION$6, 0);
                }
            }
            
            /**
             * Gets the "type" element
             */
            public java.lang.String getType()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Returns the first type child as text, or null when the element is absent.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TYPE$8, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "type" element
             */
            public com.bea.ItemsDocument.Items.Item.Type xgetType()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.bea.ItemsDocument.Items.Item.Type target = null;
                    // Gives back the schema-typed Type element, implemented by TypeImpl further
                    // down, so the caller can work with it as XML rather than as a plain string.
                    target = (com.bea.ItemsDocument.Items.Item.Type)get_store().find_element_user(TYPE$8, 0);
                    return target;
                }
            }
            
            /**
             * True if has "type" element
             */
            public boolean isSetType()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Returns true exactly when the store's count for TYPE$8 is at least one; with
                    // no type element the count is 0 and the answer is false.
                    return get_store().count_elements(TYPE$8) != 0;
                }
            }
            
            /**
             * Sets the "type" element
             */
            public void setType(java.lang.String type)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TYPE$8, 0);
                    if (target == null)
                    {
                        // Only the missing-element case appends; an existing type child is reused,
                        // so repeated setType calls keep the count at one.
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TYPE$8);
                    }
                    target.setStringValue(type);
                }
            }
            
            /**
             * Sets (as xml) the "type" element
             */
            public void xsetType(com.bea.ItemsDocument.Items.Item.Type type)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.bea.ItemsDocument.Items.Item.Type target = null;
                    target = (com.bea.ItemsDocument.Items.Item.Type)get_store().find_element_user(TYPE$8, 0);
                    if (target == null)
                    {
                        target = (com.bea.ItemsDocument.Items.Item.Type)get_store().add_element_user(TYPE$8);
                    }
                    // set on the stored element takes the content of the argument, so target stays
                    // the child element already attached at index 0.
                    target.set(type);
                }
            }
            
            /**
             * Unsets the "type" element
             */
            public void unsetType()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // After this call getType returns null and isSetType returns false, provided
                    // the item held a single type element.
                    get_store().remove_element(TYPE$8, 0);
                }
            }
            
            /**
             * Gets the "size" element
             */
            public java.lang.String getSize()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // The size text is returned as stored; no numeric conversion is applied, so a
                    // value such as 10 comes back as the string 10.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SIZE$10, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "size" element
             */
            public com.bea.ItemsDocument.Items.Item.Size xgetSize()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.bea.ItemsDocument.Items.Item.Size target = null;
                    // Returns the first size element typed as Size, backed by SizeImpl, or null
                    // when it is missing.
                    target = (com.bea.ItemsDocument.Items.Item.Size)get_store().find_element_user(SIZE$10, 0);
                    return target;
                }
            }
            
            /**
             * True if has "size" element
             */
            public boolean isSetSize()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Counting children rather than reading them means this check never converts
                    // or reads any text.
                    return get_store().count_elements(SIZE$10) != 0;
                }
            }
            
            /**
             * Sets the "size" element
             */
            public void setSize(java.lang.String size)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SIZE$10, 0);
                    if (target == null)
                    {
                        // An absent size element is appended here, so the setter both creates and
                        // overwrites; only unsetSize removes it again.
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SIZE$10);
                    }
                    target.setStringValue(size);
                }
            }
            
            /**
             * Sets (as xml) the "size" element
             */
            public void xsetSize(com.bea.ItemsDocument.Items.Item.Size size)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.bea.ItemsDocument.Items.Item.Size target = null;
                    target = (com.bea.ItemsDocument.Items.Item.Size)get_store().find_element_user(SIZE$10, 0);
                    if (target == null)
                    {
                        target = (com.bea.ItemsDocument.Items.Item.Size)get_store().add_element_user(SIZE$10);
                    }
                    // The lock held since the start of the method keeps this write and the lookup
                    // before it in one step against other accessors of this item.
                    target.set(size);
                }
            }
            
            /**
             * Unsets the "size" element
             */
            public void unsetSize()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Index 0 is always the target, so an unset affects only the first size child
                    // and leaves any later ones in place.
                    get_store().remove_element(SIZE$10, 0);
                }
            }
            
            /**
             * Gets the "color" element
             */
            public java.lang.String getColor()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Looks up the first color child only; the null check covers an item without
                    // color.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COLOR$12, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "color" element
             */
            public com.bea.ItemsDocument.Items.Item.Color xgetColor()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.bea.ItemsDocument.Items.Item.Color target = null;
                    // Returns the element typed as Color, implemented by ColorImpl further down,
                    // or null; nothing is created when it is absent.
                    target = (com.bea.ItemsDocument.Items.Item.Color)get_store().find_element_user(COLOR$12, 0);
                    return target;
                }
            }
            
            /**
             * True if has "color" element
             */
            public boolean isSetColor()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // A count of zero means false and any count of one or more means true, so a
                    // duplicate color element is not reported separately.
                    return get_store().count_elements(COLOR$12) != 0;
                }
            }
            
            /**
             * Sets the "color" element
             */
            public void setColor(java.lang.String color)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COLOR$12, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COLOR$12);
                    }
                    // The string is written as the element text through the SimpleValue view; a
                    // following getColor returns that same string.
                    target.setStringValue(color);
                }
            }
            
            /**
             * Sets (as xml) the "color" element
             */
            public void xsetColor(com.bea.ItemsDocument.Items.Item.Color color)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.bea.ItemsDocument.Items.Item.Color target = null;
                    target = (com.bea.ItemsDocument.Items.Item.Color)get_store().find_element_user(COLOR$12, 0);
                    if (target == null)
                    {
                        target = (com.bea.ItemsDocument.Items.Item.Color)get_store().add_element_user(COLOR$12);
                    }
                    // Mirrors setColor but takes a Color value, so a value read with xgetColor
                    // from another item can be stored directly.
                    target.set(color);
                }
            }
            
            /**
             * Unsets the "color" element
             */
            public void unsetColor()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // After removal the element no longer exists; a later setColor appends a fresh
                    // one.
                    get_store().remove_element(COLOR$12, 0);
                }
            }
            
            /**
             * Gets the "baseprice" element
             */
            public java.math.BigDecimal getBaseprice()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // baseprice is read through SimpleValue like the text fields, but the
                    // conversion below returns a decimal number instead of a string.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BASEPRICE$14, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    // getBigDecimalValue converts the element text to an exact decimal, so text
                    // 12.5 gives BigDecimal 12.5 with no binary rounding as a double would add.
                    return target.getBigDecimalValue();
                }
            }
            
            /**
             * Gets (as xml) the "baseprice" element
             */
            public org.apache.xmlbeans.XmlDecimal xgetBaseprice()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlDecimal target = null;
                    // Returns the element typed as XmlDecimal, or null; because baseprice has no
                    // unset method, null appears only when the document never held one.
                    target = (org.apache.xmlbeans.XmlDecimal)get_store().find_element_user(BASEPRICE$14, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "baseprice" element
             */
            public void setBaseprice(java.math.BigDecimal baseprice)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BASEPRICE$14, 0);
                    if (target == null)
                    {
                        // The first setBaseprice on an item without the element creates it, and
                        // later calls overwrite that same element.
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BASEPRICE$14);
                    }
                    // setBigDecimalValue writes the number as the element text, so a value of
                    // 12.50 is written with the digits that BigDecimal holds.
                    target.setBigDecimalValue(baseprice);
                }
            }
            
            /**
             * Sets (as xml) the "baseprice" element
             */
            public void xsetBaseprice(org.apache.xmlbeans.XmlDecimal baseprice)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlDecimal target = null;
                    target = (org.apache.xmlbeans.XmlDecimal)get_store().find_element_user(BASEPRICE$14, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.XmlDecimal)get_store().add_element_user(BASEPRICE$14);
                    }
                    // Stores an XmlDecimal value through set on the existing or newly appended
                    // element, keeping the same single-element rule as setBaseprice.
                    target.set(baseprice);
                }
            }
            
            /**
             * Gets the "manufacturer" element
             */
            public java.lang.String getManufacturer()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // The manufacturer text of the first matching child is returned, or null when
                    // the item has no manufacturer element.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MANUFACTURER$16, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "manufacturer" element
             */
            public com.bea.ItemsDocument.Items.Item.Manufacturer xgetManufacturer()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.bea.ItemsDocument.Items.Item.Manufacturer target = null;
                    // Returns the typed Manufacturer element, implemented by ManufacturerImpl
                    // further down, so the caller can treat the value as XML.
                    target = (com.bea.ItemsDocument.Items.Item.Manufacturer)get_store().find_element_user(MANUFACTURER$16, 0);
                    return target;
                }
            }
            
            /**
             * True if has "manufacturer" element
             */
            public boolean isSetManufacturer()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Reports whether at least one manufacturer child exists; it does not look at
                    // the text, so an empty element still counts.
                    return get_store().count_elements(MANUFACTURER$16) != 0;
                }
            }
            
            /**
             * Sets the "manufacturer" element
             */
            public void setManufacturer(java.lang.String manufacturer)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MANUFACTURER$16, 0);
                    if (target == null)
                    {
                        // Reached only on the first set for an item lacking a manufacturer; later
                        // calls skip this append and reuse the element found above.
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MANUFACTURER$16);
                    }
                    target.setStringValue(manufacturer);
                }
            }
            
            /**
             * Sets (as xml) the "manufacturer" element
             */
            public void xsetManufacturer(com.bea.ItemsDocument.Items.Item.Manufacturer manufacturer)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.bea.ItemsDocument.Items.Item.Manufacturer target = null;
                    target = (com.bea.ItemsDocument.Items.Item.Manufacturer)get_store().find_element_user(MANUFACTURER$16, 0);
                    if (target == null)
                    {
                        target = (com.bea.ItemsDocument.Items.Item.Manufacturer)get_store().add_element_user(MANUFACTURER$16);
                    }
                    // The argument's content is written into the stored element, so target remains
                    // the child the store holds at index 0.
                    target.set(manufacturer);
                }
            }
            
            /**
             * Unsets the "manufacturer" element
             */
            public void unsetManufacturer()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // After removal isSetManufacturer returns false for an item that held one
                    // manufacturer element.
                    get_store().remove_element(MANUFACTURER$16, 0);
                }
            }
            
            /**
             * Gets the "sku" element
             */
            public java.lang.String getSku()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // sku is read as text from the first sku child; null means the element is
                    // absent, not that it is empty.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SKU$18, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "sku" element
             */
            public com.bea.ItemsDocument.Items.Item.Sku xgetSku()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.bea.ItemsDocument.Items.Item.Sku target = null;
                    // Returns the Sku element, implemented by SkuImpl further down, or null when
                    // the item has no sku child.
                    target = (com.bea.ItemsDocument.Items.Item.Sku)get_store().find_element_user(SKU$18, 0);
                    return target;
                }
            }
            
            /**
             * True if has "sku" element
             */
            public boolean isSetSku()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Counting avoids building an object for the element just to test for it.
                    return get_store().count_elements(SKU$18) != 0;
                }
            }
            
            /**
             * Sets the "sku" element
             */
            public void setSku(java.lang.String sku)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SKU$18, 0);
                    if (target == null)
                    {
                        // Appends a sku element only when none is present, which keeps the usual
                        // find-or-append rule of this class.
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SKU$18);
                    }
                    target.setStringValue(sku);
                }
            }
            
            /**
             * Sets (as xml) the "sku" element
             */
            public void xsetSku(com.bea.ItemsDocument.Items.Item.Sku sku)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.bea.ItemsDocument.Items.Item.Sku target = null;
                    target = (com.bea.ItemsDocument.Items.Item.Sku)get_store().find_element_user(SKU$18, 0);
                    if (target == null)
                    {
                        target = (com.bea.ItemsDocument.Items.Item.Sku)get_store().add_element_user(SKU$18);
                    }
                    // Stores a Sku value read elsewhere without going through a String, keeping
                    // the restricted type.
                    target.set(sku);
                }
            }
            
            /**
             * Unsets the "sku" element
             */
            public void unsetSku()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first sku child only; getSku afterwards returns null when that
                    // was the only one.
                    get_store().remove_element(SKU$18, 0);
                }
            }
            
            /**
             * Gets the "upc" element
             */
            public java.lang.String getUpc()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // upc is treated as text like sku, so digits in it come back as a string and
                    // leading zeros are kept.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(UPC$20, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "upc" element
             */
            public com.bea.ItemsDocument.Items.Item.Upc xgetUpc()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.bea.ItemsDocument.Items.Item.Upc target = null;
                    // Returns the Upc element, implemented by UpcImpl further down, or null;
                    // reading it never creates the element.
                    target = (com.bea.ItemsDocument.Items.Item.Upc)get_store().find_element_user(UPC$20, 0);
                    return target;
                }
            }
            
            /**
             * True if has "upc" element
             */
            public boolean isSetUpc()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True when the store counts at least one upc child for this item.
                    return get_store().count_elements(UPC$20) != 0;
                }
            }
            
            /**
             * Sets the "upc" element
             */
            public void setUpc(java.lang.String upc)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(UPC$20, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(UPC$20);
                    }
                    // The string passed in becomes the element text exactly as given.
                    target.setStringValue(upc);
                }
            }
            
            /**
             * Sets (as xml) the "upc" element
             */
            public void xsetUpc(com.bea.ItemsDocument.Items.Item.Upc upc)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.bea.ItemsDocument.Items.Item.Upc target = null;
                    target = (com.bea.ItemsDocument.Items.Item.Upc)get_store().find_element_user(UPC$20, 0);
                    if (target == null)
                    {
                        target = (com.bea.ItemsDocument.Items.Item.Upc)get_store().add_element_user(UPC$20);
                    }
                    // Writes into the existing or newly appended upc element, so repeated calls do
                    // not add siblings.
                    target.set(upc);
                }
            }
            
            /**
             * Unsets the "upc" element
             */
            public void unsetUpc()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the upc element at index 0, returning the item to the state in which
                    // isSetUpc is false.
                    get_store().remove_element(UPC$20, 0);
                }
            }
            
            /**
             * Gets the "featuredesc1" element
             */
            public java.lang.String getFeaturedesc1()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // The three featuredesc fields use separate keys, so reading featuredesc1
                    // never sees text stored under featuredesc2 or featuredesc3.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FEATUREDESC1$22, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "featuredesc1" element
             */
            public com.bea.ItemsDocument.Items.Item.Featuredesc1 xgetFeaturedesc1()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.bea.ItemsDocument.Items.Item.Featuredesc1 target = null;
                    // Returns the Featuredesc1 element, implemented by Featuredesc1Impl further
                    // down, or null.
                    target = (com.bea.ItemsDocument.Items.Item.Featuredesc1)get_store().find_element_user(FEATUREDESC1$22, 0);
                    return target;
                }
            }
            
            /**
             * True if has "featuredesc1" element
             */
            public boolean isSetFeaturedesc1()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Answers presence for featuredesc1 alone; the other two feature descriptions
                    // have their own checks.
                    return get_store().count_elements(FEATUREDESC1$22) != 0;
                }
            }
            
            /**
             * Sets the "featuredesc1" element
             */
            public void setFeaturedesc1(java.lang.String featuredesc1)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FEATUREDESC1$22, 0);
                    if (target == null)
                    {
                        // Created on the first set for an item without featuredesc1; each later
                        // call overwrites it.
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FEATUREDESC1$22);
                    }
                    target.setStringValue(featuredesc1);
                }
            }
            
            /**
             * Sets (as xml) the "featuredesc1" element
             */
            public void xsetFeaturedesc1(com.bea.ItemsDocument.Items.Item.Featuredesc1 featuredesc1)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.bea.ItemsDocument.Items.Item.Featuredesc1 target = null;
                    target = (com.bea.ItemsDocument.Items.Item.Featuredesc1)get_store().find_element_user(FEATUREDESC1$22, 0);
                    if (target == null)
                    {
                        target = (com.bea.ItemsDocument.Items.Item.Featuredesc1)get_store().add_element_user(FEATUREDESC1$22);
                    }
                    // Stores a Featuredesc1 value into the element at index 0, appending one first
                    // when none exists.
                    target.set(featuredesc1);
                }
            }
            
            /**
             * Unsets the "featuredesc1" element
             */
            public void unsetFeaturedesc1()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removing featuredesc1 leaves featuredesc2 and featuredesc3 untouched, since
                    // each has its own key.
                    get_store().remove_element(FEATUREDESC1$22, 0);
                }
            }
            
            /**
             * Gets the "featuredesc2" element
             */
            public java.lang.String getFeaturedesc2()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Same lookup as featuredesc1 but keyed by FEATUREDESC2$24, returning the
                    // first such child's text or null.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FEATUREDESC2$24, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "featuredesc2" element
             */
            public com.bea.ItemsDocument.Items.Item.Featuredesc2 xgetFeaturedesc2()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.bea.ItemsDocument.Items.Item.Featuredesc2 target = null;
                    // Returns the element typed as Featuredesc2, backed by Featuredesc2Impl
                    // further down.
                    target = (com.bea.ItemsDocument.Items.Item.Featuredesc2)get_store().find_element_user(FEATUREDESC2$24, 0);
                    return target;
                }
            }
            
            /**
             * True if has "featuredesc2" element
             */
            public boolean isSetFeaturedesc2()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // A count of zero yields false; any positive count yields true.
                    return get_store().count_elements(FEATUREDESC2$24) != 0;
                }
            }
            
            /**
             * Sets the "featuredesc2" element
             */
            public void setFeaturedesc2(java.lang.String featuredesc2)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FEATUREDESC2$24, 0);
                    if (target == null)
                    {
                        // Appends a featuredesc2 element only in the absent case, keeping at most
                        // one created by this class.
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FEATUREDESC2$24);
                    }
                    target.setStringValue(featuredesc2);
                }
            }
            
            /**
             * Sets (as xml) the "featuredesc2" element
             */
            public void xsetFeaturedesc2(com.bea.ItemsDocument.Items.Item.Featuredesc2 featuredesc2)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.bea.ItemsDocument.Items.Item.Featuredesc2 target = null;
                    target = (com.bea.ItemsDocument.Items.Item.Featuredesc2)get_store().find_element_user(FEATUREDESC2$24, 0);
                    if (target == null)
                    {
                        target = (com.bea.ItemsDocument.Items.Item.Featuredesc2)get_store().add_element_user(FEATUREDESC2$24);
                    }
                    // Writes the typed value into the single featuredesc2 element found or created
                    // above.
                    target.set(featuredesc2);
                }
            }
            
            /**
             * Unsets the "featuredesc2" element
             */
            public void unsetFeaturedesc2()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first featuredesc2 child; the accessors for the other feature
                    // fields are not affected.
                    get_store().remove_element(FEATUREDESC2$24, 0);
                }
            }
            
            /**
             * Gets the "featuredesc3" element
             */
            public java.lang.String getFeaturedesc3()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Reads the first featuredesc3 child as text, returning null when it is
                    // absent.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FEATUREDESC3$26, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "featuredesc3" element
             */
            public com.bea.ItemsDocument.Items.Item.Featuredesc3 xgetFeaturedesc3()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.bea.ItemsDocument.Items.Item.Featuredesc3 target = null;
                    // Returns the Featuredesc3 element, implemented by Featuredesc3Impl, or null
                    // without creating anything.
                    target = (com.bea.ItemsDocument.Items.Item.Featuredesc3)get_store().find_element_user(FEATUREDESC3$26, 0);
                    return target;
                }
            }
            
            /**
             * True if has "featuredesc3" element
             */
            public boolean isSetFeaturedesc3()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Tests presence only; text content, empty or not, plays no part.
                    return get_store().count_elements(FEATUREDESC3$26) != 0;
                }
            }
            
            /**
             * Sets the "featuredesc3" element
             */
            public void setFeaturedesc3(java.lang.String featuredesc3)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FEATUREDESC3$26, 0);
                    if (target == null)
                    {
                        // First call on an item without featuredesc3 creates the element; later
                        // calls reuse it.
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FEATUREDESC3$26);
                    }
                    target.setStringValue(featuredesc3);
                }
            }
            
            /**
             * Sets (as xml) the "featuredesc3" element
             */
            public void xsetFeaturedesc3(com.bea.ItemsDocument.Items.Item.Featuredesc3 featuredesc3)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.bea.ItemsDocument.Items.Item.Featuredesc3 target = null;
                    target = (com.bea.ItemsDocument.Items.Item.Featuredesc3)get_store().find_element_user(FEATUREDESC3$26, 0);
                    if (target == null)
                    {
                        target = (com.bea.ItemsDocument.Items.Item.Featuredesc3)get_store().add_element_user(FEATUREDESC3$26);
                    }
                    // Stores the argument's content into the existing or new featuredesc3 element.
                    target.set(featuredesc3);
                }
            }
            
            /**
             * Unsets the "featuredesc3" element
             */
            public void unsetFeaturedesc3()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // After this, getFeaturedesc3 returns null if the item held one featuredesc3
                    // element.
                    get_store().remove_element(FEATUREDESC3$26, 0);
                }
            }
            
            /**
             * Gets the "reference1" element
             */
            public java.math.BigInteger getReference1()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // The three reference fields are numeric, unlike the feature descriptions, so
                    // their getters return BigInteger rather than String.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REFERENCE1$28, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    // Text 1001 becomes BigInteger 1001; an absent element has already returned
                    // null above, so a missing reference never reads as zero.
                    return target.getBigIntegerValue();
                }
            }
            
            /**
             * Gets (as xml) the "reference1" element
             */
            public org.apache.xmlbeans.XmlInteger xgetReference1()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlInteger target = null;
                    // Returns the element typed as XmlInteger, or null, with no conversion of its
                    // text.
                    target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(REFERENCE1$28, 0);
                    return target;
                }
            }
            
            /**
             * True if has "reference1" element
             */
            public boolean isSetReference1()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Lets a caller tell an absent reference1 from one that is present, without
                    // converting its text to a number.
                    return get_store().count_elements(REFERENCE1$28) != 0;
                }
            }
            
            /**
             * Sets the "reference1" element
             */
            public void setReference1(java.math.BigInteger reference1)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REFERENCE1$28, 0);
                    if (target == null)
                    {
                        // Appends reference1 only when it is missing, so a second setReference1
                        // overwrites rather than adds.
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(REFERENCE1$28);
                    }
                    // Writes the number as element text; passing BigInteger 5 leaves text 5.
                    target.setBigIntegerValue(reference1);
                }
            }
            
            /**
             * Sets (as xml) the "reference1" element
             */
            public void xsetReference1(org.apache.xmlbeans.XmlInteger reference1)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlInteger target = null;
                    target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(REFERENCE1$28, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(REFERENCE1$28);
                    }
                    // Same find-or-append rule as setReference1, with the value supplied as an
                    // XmlInteger.
                    target.set(reference1);
                }
            }
            
            /**
             * Unsets the "reference1" element
             */
            public void unsetReference1()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first reference1 child, after which isSetReference1 is false
                    // when it was the only one.
                    get_store().remove_element(REFERENCE1$28, 0);
                }
            }
            
            /**
             * Gets the "reference2" element
             */
            public java.math.BigInteger getReference2()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Keyed by REFERENCE2$30, so this reads only the reference2 child and never
                    // reference1 or reference3.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REFERENCE2$30, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    // Converts the text to BigInteger; text 0 gives BigInteger zero, which is
                    // distinct from the null returned for an absent element.
                    return target.getBigIntegerValue();
                }
            }
            
            /**
             * Gets (as xml) the "reference2" element
             */
            public org.apache.xmlbeans.XmlInteger xgetReference2()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlInteger target = null;
                    // Returns the XmlInteger element itself or null.
                    target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(REFERENCE2$30, 0);
                    return target;
                }
            }
            
            /**
             * True if has "reference2" element
             */
            public boolean isSetReference2()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True when at least one reference2 child exists.
                    return get_store().count_elements(REFERENCE2$30) != 0;
                }
            }
            
            /**
             * Sets the "reference2" element
             */
            public void setReference2(java.math.BigInteger reference2)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REFERENCE2$30, 0);
                    if (target == null)
                    {
                        // Created on first use; repeated calls keep a single reference2 element.
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(REFERENCE2$30);
                    }
                    target.setBigIntegerValue(reference2);
                }
            }
            
            /**
             * Sets (as xml) the "reference2" element
             */
            public void xsetReference2(org.apache.xmlbeans.XmlInteger reference2)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlInteger target = null;
                    target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(REFERENCE2$30, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(REFERENCE2$30);
                    }
                    // Stores the typed integer into the reference2 element found or created above.
                    target.set(reference2);
                }
            }
            
            /**
             * Unsets the "reference2" element
             */
            public void unsetReference2()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removal affects only reference2; the other two references keep their values.
                    get_store().remove_element(REFERENCE2$30, 0);
                }
            }
            
            /**
             * Gets the "reference3" element
             */
            public java.math.BigInteger getReference3()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Reads the first reference3 child; null is returned when it is absent.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REFERENCE3$32, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    // Text is turned into an arbitrary-size integer, so values beyond the long
                    // range are kept exactly.
                    return target.getBigIntegerValue();
                }
            }
            
            /**
             * Gets (as xml) the "reference3" element
             */
            public org.apache.xmlbeans.XmlInteger xgetReference3()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlInteger target = null;
                    // Returns the reference3 element typed as XmlInteger, or null.
                    target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(REFERENCE3$32, 0);
                    return target;
                }
            }
            
            /**
             * True if has "reference3" element
             */
            public boolean isSetReference3()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Compares the store's count for REFERENCE3$32 with zero.
                    return get_store().count_elements(REFERENCE3$32) != 0;
                }
            }
            
            /**
             * Sets the "reference3" element
             */
            public void setReference3(java.math.BigInteger reference3)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REFERENCE3$32, 0);
                    if (target == null)
                    {
                        // The append happens only when no reference3 child was found, so a caller
                        // may call setReference3 repeatedly.
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(REFERENCE3$32);
                    }
                    target.setBigIntegerValue(reference3);
                }
            }
            
            /**
             * Sets (as xml) the "reference3" element
             */
            public void xsetReference3(org.apache.xmlbeans.XmlInteger reference3)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlInteger target = null;
                    target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(REFERENCE3$32, 0);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(REFERENCE3$32);
                    }
                    // Writes an XmlInteger value into the single reference3 element.
                    target.set(reference3);
                }
            }
            
            /**
             * Unsets the "reference3" element
             */
            public void unsetReference3()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // After removal getReference3 returns null for an item that held one
                    // reference3 element.
                    get_store().remove_element(REFERENCE3$32, 0);
                }
            }
            
            /**
             * Gets the "custom" element
             */
            public java.lang.String getCustom()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // custom is the last field; it is read as text from the first custom child, or
                    // null.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CUSTOM$34, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "custom" element
             */
            public com.bea.ItemsDocument.Items.Item.Custom xgetCustom()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.bea.ItemsDocument.Items.Item.Custom target = null;
                    // Returns the Custom element, implemented by CustomImpl further down, or null.
                    target = (com.bea.ItemsDocument.Items.Item.Custom)get_store().find_element_user(CUSTOM$34, 0);
                    return target;
                }
            }
            
            /**
             * True if has "custom" element
             */
            public boolean isSetCustom()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Presence check by count, consistent with the other optional fields of item.
                    return get_store().count_elements(CUSTOM$34) != 0;
                }
            }
            
            /**
             * Sets the "custom" element
             */
            public void setCustom(java.lang.String custom)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CUSTOM$34, 0);
                    if (target == null)
                    {
                        // Appends a custom element only when the item has none, then writes into
                        // it below.
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CUSTOM$34);
                    }
                    target.setStringValue(custom);
                }
            }
            
            /**
             * Sets (as xml) the "custom" element
             */
            public void xsetCustom(com.bea.ItemsDocument.Items.Item.Custom custom)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    com.bea.ItemsDocument.Items.Item.Custom target = null;
                    target = (com.bea.ItemsDocument.Items.Item.Custom)get_store().find_element_user(CUSTOM$34, 0);
                    if (target == null)
                    {
                        target = (com.bea.ItemsDocument.Items.Item.Custom)get_store().add_element_user(CUSTOM$34);
                    }
                    // Stores the Custom value into the existing or newly appended element.
                    target.set(custom);
                }
            }
            
            /**
             * Unsets the "custom" element
             */
            public void unsetCustom()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the custom element at index 0, the only one this class creates.
                    get_store().remove_element(CUSTOM$34, 0);
                }
            }
            /**
             * An XML dateStamp(@http://bea.com).
             *
             * This is an atomic type that is a restriction of com.bea.ItemsDocument$Items$Item$DateStamp.
             */
            public static class DateStampImpl extends JavaStringHolderEx implements com.bea.ItemsDocument.Items.Item.DateStamp
            {
                
                /**
                 * The public constructor fixes JavaStringHolderEx's second argument to false,
                 * while the protected one below passes a caller-chosen flag on unchanged;
                 * JavaStringHolderEx holds the element text as a Java string for the restricted
                 * DateStamp type.
                 */
                public DateStampImpl(SchemaType sType)
                {
                    super(sType, false);
                }
                
                protected DateStampImpl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
            /**
             * An XML displaylabel(@http://bea.com).
             *
             * This is an atomic type that is a restriction of com.bea.ItemsDocument$Items$Item$Displaylabel.
             */
            public static class DisplaylabelImpl extends JavaStringHolderEx implements com.bea.ItemsDocument.Items.Item.Displaylabel
            {
                
                /**
                 * Same two-constructor shape as DateStampImpl: the public form passes false, the
                 * protected form forwards its flag, and the holder stores displaylabel text.
                 */
                public DisplaylabelImpl(SchemaType sType)
                {
                    super(sType, false);
                }
                
                protected DisplaylabelImpl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
            /**
             * An XML description(@http://bea.com).
             *
             * This is an atomic type that is a restriction of com.bea.ItemsDocument$Items$Item$Description.
             */
            public static class DescriptionImpl extends JavaStringHolderEx implements com.bea.ItemsDocument.Items.Item.Description
            {
                
                /**
                 * Holds description text; the public constructor passes false as the second
                 * argument to JavaStringHolderEx.
                 */
                public DescriptionImpl(SchemaType sType)
                {
                    super(sType, false);
                }
                
                protected DescriptionImpl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
            /**
             * An XML type(@http://bea.com).
             *
             * This is an atomic type that is a restriction of com.bea.ItemsDocument$Items$Item$Type.
             */
            public static class TypeImpl extends JavaStringHolderEx implements com.bea.ItemsDocument.Items.Item.Type
            {
                
                /**
                 * String holder for the type element; it adds nothing to JavaStringHolderEx beyond
                 * fixing the flag to false in the public constructor.
                 */
                public TypeImpl(SchemaType sType)
                {
                    super(sType, false);
                }
                
                protected TypeImpl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
            /**
             * An XML size(@http://bea.com).
             *
             * This is an atomic type that is a restriction of com.bea.ItemsDocument$Items$Item$Size.
             */
            public static class SizeImpl extends JavaStringHolderEx implements com.bea.ItemsDocument.Items.Item.Size
            {
                
                /**
                 * String holder for size, created when the runtime builds the typed object that
                 * xgetSize returns.
                 */
                public SizeImpl(SchemaType sType)
                {
                    super(sType, false);
                }
                
                protected SizeImpl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
            /**
             * An XML color(@http://bea.com).
             *
             * This is an atomic type that is a restriction of com.bea.ItemsDocument$Items$Item$Color.
             */
            public static class ColorImpl extends JavaStringHolderEx implements com.bea.ItemsDocument.Items.Item.Color
            {
                
                /**
                 * String holder for color; the protected constructor lets a subclass pass a
                 * different flag than the public one does.
                 */
                public ColorImpl(SchemaType sType)
                {
                    super(sType, false);
                }
                
                protected ColorImpl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
            /**
             * An XML manufacturer(@http://bea.com).
             *
             * This is an atomic type that is a restriction of com.bea.ItemsDocument$Items$Item$Manufacturer.
             */
            public static class ManufacturerImpl extends JavaStringHolderEx implements com.bea.ItemsDocument.Items.Item.Manufacturer
            {
                
                /**
                 * String holder backing the Manufacturer values that xgetManufacturer returns and
                 * xsetManufacturer accepts.
                 */
                public ManufacturerImpl(SchemaType sType)
                {
                    super(sType, false);
                }
                
                protected ManufacturerImpl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
            /**
             * An XML sku(@http://bea.com).
             *
             * This is an atomic type that is a restriction of com.bea.ItemsDocument$Items$Item$Sku.
             */
            public static class SkuImpl extends JavaStringHolderEx implements com.bea.ItemsDocument.Items.Item.Sku
            {
                
                /**
                 * String holder for sku, sharing the constructor pattern of the other holders in
                 * ItemImpl.
                 */
                public SkuImpl(SchemaType sType)
                {
                    super(sType, false);
                }
                
                protected SkuImpl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
            /**
             * An XML upc(@http://bea.com).
             *
             * This is an atomic type that is a restriction of com.bea.ItemsDocument$Items$Item$Upc.
             */
            public static class UpcImpl extends JavaStringHolderEx implements com.bea.ItemsDocument.Items.Item.Upc
            {
                
                /**
                 * String holder for upc; the value stays a string, so leading zeros survive.
                 */
                public UpcImpl(SchemaType sType)
                {
                    super(sType, false);
                }
                
                protected UpcImpl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
            /**
             * An XML featuredesc1(@http://bea.com).
             *
             * This is an atomic type that is a restriction of com.bea.ItemsDocument$Items$Item$Featuredesc1.
             */
            public static class Featuredesc1Impl extends JavaStringHolderEx implements com.bea.ItemsDocument.Items.Item.Featuredesc1
            {
                
                /**
                 * Holder for featuredesc1 text, one of three separate holder classes for the
                 * feature descriptions.
                 */
                public Featuredesc1Impl(SchemaType sType)
                {
                    super(sType, false);
                }
                
                protected Featuredesc1Impl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
            /**
             * An XML featuredesc2(@http://bea.com).
             *
             * This is an atomic type that is a restriction of com.bea.ItemsDocument$Items$Item$Featuredesc2.
             */
            public static class Featuredesc2Impl extends JavaStringHolderEx implements com.bea.ItemsDocument.Items.Item.Featuredesc2
            {
                
                /**
                 * Holder for featuredesc2 text, built by the runtime with the schema type passed
                 * in as sType.
                 */
                public Featuredesc2Impl(SchemaType sType)
                {
                    super(sType, false);
                }
                
                protected Featuredesc2Impl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
            /**
             * An XML featuredesc3(@http://bea.com).
             *
             * This is an atomic type that is a restriction of com.bea.ItemsDocument$Items$Item$Featuredesc3.
             */
            public static class Featuredesc3Impl extends JavaStringHolderEx implements com.bea.ItemsDocument.Items.Item.Featuredesc3
            {
                
                /**
                 * Holder for featuredesc3 text, with the same public and protected constructors as
                 * its two siblings.
                 */
                public Featuredesc3Impl(SchemaType sType)
                {
                    super(sType, false);
                }
                
                protected Featuredesc3Impl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
            /**
             * An XML custom(@http://bea.com).
             *
             * This is an atomic type that is a restriction of com.bea.ItemsDocument$Items$Item$Custom.
             */
            public static class CustomImpl extends JavaStringHolderEx implements com.bea.ItemsDocument.Items.Item.Custom
            {
                
                /**
                 * Holder for custom text; like every holder here, it forwards sType to
                 * JavaStringHolderEx and defines no methods of its own.
                 */
                public CustomImpl(SchemaType sType)
                {
                    super(sType, false);
                }
                
                protected CustomImpl(SchemaType sType, boolean b)
                {
                    super(sType, b);
                }
            }
        }
    }
}
