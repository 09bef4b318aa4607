/*
 * Typed XMLBeans accessors for a trace element in the test-config namespace; they keep no field
 * state and read and write child elements in the shared XMLBeans store through get_store(). The
 * outer class handles four children, context, nodes, routerErrorHandler and systemErrorHandler,
 * each read and written at index 0 as a single element. The nested NodesImpl handles three
 * repeating children, route, branch and pair, and indexes each list only by its own QName. Most
 * methods lock monitor() and call check_orphaned() before touching the store, so access is
 * serialized on the document lock and fails once this object is detached from its document.
 */
package com.bea.wli.sb.test.config.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML TraceType(@http://www.bea.com/wli/sb/test/config).
 *
 * This is a complex type.
 */
public class TraceTypeImpl extends XmlComplexContentImpl implements com.bea.wli.sb.test.config.TraceType
{

    private static final long serialVersionUID = 1L;           
    
    /**
     * XMLBeans builds instances with the schema type they stand for, and that type goes to the
     * base class, which binds this object to it.
     */
    public TraceTypeImpl(SchemaType sType)
    {
        super(sType);
    }
   
    /**
     * Every accessor finds its children by these QNames, so the namespace and local name must
     * match the element names in the document exactly, or lookups come back null or empty.
     */
    private static final javax.xml.namespace.QName CONTEXT$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "context");
    private static final javax.xml.namespace.QName NODES$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "nodes");
    private static final javax.xml.namespace.QName ROUTERERRORHANDLER$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "routerErrorHandler");
    private static final javax.xml.namespace.QName SYSTEMERRORHANDLER$6 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "systemErrorHandler");
    
    
    /**
     * Gets the "context" element
     */
    public com.bea.wli.sb.test.config.TraceContextType getContext()
    {
        // Holds the document-wide lock so this lookup cannot interleave with a concurrent change
        // to the same XML tree.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, before any store access
            // happens.
            check_orphaned();
            com.bea.wli.sb.test.config.TraceContextType target = null;
            // Index 0 is read because context is handled as a single child; when none exists
            // find_element_user yields null, so callers get null instead of an exception.
            target = (com.bea.wli.sb.test.config.TraceContextType)get_store().find_element_user(CONTEXT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "context" element
     */
    public boolean isSetContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Answers presence by counting context children rather than fetching one, so a count
            // of 1 or more means set and 0 means absent.
            return get_store().count_elements(CONTEXT$0) != 0;
        }
    }
    
    /**
     * Sets the "context" element
     */
    public void setContext(com.bea.wli.sb.test.config.TraceContextType context)
    {
        // The singleton setter kind targets index 0, the same position getContext reads and
        // unsetContext removes.
        generatedSetterHelperImpl(context, CONTEXT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "context" element
     */
    public com.bea.wli.sb.test.config.TraceContextType addNewContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.TraceContextType target = null;
            // add_element_user appends without checking for an existing context, so calling this
            // twice leaves two context children, and getContext still returns only the first.
            target = (com.bea.wli.sb.test.config.TraceContextType)get_store().add_element_user(CONTEXT$0);
            return target;
        }
    }
    
    /**
     * Unsets the "context" element
     */
    public void unsetContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the child at index 0, the one getContext returns.
            get_store().remove_element(CONTEXT$0, 0);
        }
    }
    
    /**
     * Gets the "nodes" element
     */
    public com.bea.wli.sb.test.config.TraceType.Nodes getNodes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.TraceType.Nodes target = null;
            // Same lookup as getContext: index 0 of nodes, null when there is no nodes child.
            target = (com.bea.wli.sb.test.config.TraceType.Nodes)get_store().find_element_user(NODES$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "nodes" element
     */
    public void setNodes(com.bea.wli.sb.test.config.TraceType.Nodes nodes)
    {
        // Uses the singleton kind, so it writes into the nodes child at index 0 rather than
        // appending another one.
        generatedSetterHelperImpl(nodes, NODES$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "nodes" element
     */
    public com.bea.wli.sb.test.config.TraceType.Nodes addNewNodes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.TraceType.Nodes target = null;
            // The returned Nodes object starts empty; callers fill it through its route, branch
            // and pair methods.
            target = (com.bea.wli.sb.test.config.TraceType.Nodes)get_store().add_element_user(NODES$2);
            return target;
        }
    }
    
    /**
     * Gets the "routerErrorHandler" element
     */
    public com.bea.wli.sb.test.config.TraceErrorHandlerType getRouterErrorHandler()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.TraceErrorHandlerType target = null;
            // Router and system handlers share TraceErrorHandlerType and differ only by QName, so
            // this lookup finds only routerErrorHandler children.
            target = (com.bea.wli.sb.test.config.TraceErrorHandlerType)get_store().find_element_user(ROUTERERRORHANDLER$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "routerErrorHandler" element
     */
    public boolean isSetRouterErrorHandler()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence check, as for context; a systemErrorHandler child does not
            // count here.
            return get_store().count_elements(ROUTERERRORHANDLER$4) != 0;
        }
    }
    
    /**
     * Sets the "routerErrorHandler" element
     */
    public void setRouterErrorHandler(com.bea.wli.sb.test.config.TraceErrorHandlerType routerErrorHandler)
    {
        // Singleton kind aimed at index 0 of routerErrorHandler, matching what
        // getRouterErrorHandler reads.
        generatedSetterHelperImpl(routerErrorHandler, ROUTERERRORHANDLER$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "routerErrorHandler" element
     */
    public com.bea.wli.sb.test.config.TraceErrorHandlerType addNewRouterErrorHandler()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.TraceErrorHandlerType target = null;
            // Appends a new routerErrorHandler, so an existing one is kept and still sits at index
            // 0.
            target = (com.bea.wli.sb.test.config.TraceErrorHandlerType)get_store().add_element_user(ROUTERERRORHANDLER$4);
            return target;
        }
    }
    
    /**
     * Unsets the "routerErrorHandler" element
     */
    public void unsetRouterErrorHandler()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the routerErrorHandler at index 0; the systemErrorHandler child is
            // keyed by another QName and stays.
            get_store().remove_element(ROUTERERRORHANDLER$4, 0);
        }
    }
    
    /**
     * Gets the "systemErrorHandler" element
     */
    public com.bea.wli.sb.test.config.TraceErrorHandlerType getSystemErrorHandler()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.TraceErrorHandlerType target = null;
            // Null when no systemErrorHandler child exists.
            target = (com.bea.wli.sb.test.config.TraceErrorHandlerType)get_store().find_element_user(SYSTEMERRORHANDLER$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "systemErrorHandler" element
     */
    public boolean isSetSystemErrorHandler()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is a nonzero count of systemErrorHandler children.
            return get_store().count_elements(SYSTEMERRORHANDLER$6) != 0;
        }
    }
    
    /**
     * Sets the "systemErrorHandler" element
     */
    public void setSystemErrorHandler(com.bea.wli.sb.test.config.TraceErrorHandlerType systemErrorHandler)
    {
        // Writes at index 0 of systemErrorHandler through the same singleton helper as the other
        // setters.
        generatedSetterHelperImpl(systemErrorHandler, SYSTEMERRORHANDLER$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "systemErrorHandler" element
     */
    public com.bea.wli.sb.test.config.TraceErrorHandlerType addNewSystemErrorHandler()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.TraceErrorHandlerType target = null;
            // Appends an empty systemErrorHandler for the caller to fill in.
            target = (com.bea.wli.sb.test.config.TraceErrorHandlerType)get_store().add_element_user(SYSTEMERRORHANDLER$6);
            return target;
        }
    }
    
    /**
     * Unsets the "systemErrorHandler" element
     */
    public void unsetSystemErrorHandler()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the systemErrorHandler at index 0, the one the getter returns.
            get_store().remove_element(SYSTEMERRORHANDLER$6, 0);
        }
    }
    /**
     * An XML nodes(@http://www.bea.com/wli/sb/test/config).
     *
     * This is a complex type.
     */
    public static class NodesImpl extends XmlComplexContentImpl implements com.bea.wli.sb.test.config.TraceType.Nodes
    {

        private static final long serialVersionUID = 1L;           
        
        /**
         * Receives its schema type from XMLBeans just as the outer class does.
         */
        public NodesImpl(SchemaType sType)
        {
            super(sType);
        }
       
        /**
         * Each list is keyed by its own QName, so route, branch and pair positions are counted
         * separately even when the three kinds are interleaved in the document.
         */
        private static final javax.xml.namespace.QName ROUTE$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "route");
        private static final javax.xml.namespace.QName BRANCH$2 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "branch");
        private static final javax.xml.namespace.QName PAIR$4 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "pair");
        
        
        /**
         * Gets array of all "route" elements
         */
        public com.bea.wli.sb.test.config.TraceRouteNodeType[] getRouteArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Collects the route children into a list, then copies them into a typed array of
                // exactly that size; with no routes the result is a zero-length array, not null.
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(ROUTE$0, targetList);
                com.bea.wli.sb.test.config.TraceRouteNodeType[] result = new com.bea.wli.sb.test.config.TraceRouteNodeType[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "route" element
         */
        public com.bea.wli.sb.test.config.TraceRouteNodeType getRouteArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.test.config.TraceRouteNodeType target = null;
                // Index counts only route children: with children route, branch, route, index 1 is
                // the second route. With two routes, index 2 makes find_element_user return null
                // and the method throw IndexOutOfBoundsException.
                target = (com.bea.wli.sb.test.config.TraceRouteNodeType)get_store().find_element_user(ROUTE$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "route" element
         */
        public int sizeOfRouteArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts route children only, so it gives the upper bound for valid
                // getRouteArray(int) indices.
                return get_store().count_elements(ROUTE$0);
            }
        }
        
        /**
         * Sets array of all "route" element
         */
        public void setRouteArray(com.bea.wli.sb.test.config.TraceRouteNodeType[] routeArray)
        {
            // Runs without the monitor block the other accessors use, and checks for detachment
            // before the helper.
            check_orphaned();
            // The helper is keyed on ROUTE$0, so the whole route list is set from the array while
            // branch and pair are named by other QNames.
            arraySetterHelper(routeArray, ROUTE$0);
        }
        
        /**
         * Sets ith "route" element
         */
        public void setRouteArray(int i, com.bea.wli.sb.test.config.TraceRouteNodeType route)
        {
            // The array-item kind writes into the existing route at index i instead of appending a
            // new one.
            generatedSetterHelperImpl(route, ROUTE$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "route" element
         */
        public com.bea.wli.sb.test.config.TraceRouteNodeType insertNewRoute(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.test.config.TraceRouteNodeType target = null;
                // Puts the new route at position i among routes: inserting at 1 into [r0, r1]
                // gives [r0, new, r1], and r1 moves to index 2.
                target = (com.bea.wli.sb.test.config.TraceRouteNodeType)get_store().insert_element_user(ROUTE$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "route" element
         */
        public com.bea.wli.sb.test.config.TraceRouteNodeType addNewRoute()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.test.config.TraceRouteNodeType target = null;
                // Appends after the last route and returns the new empty element.
                target = (com.bea.wli.sb.test.config.TraceRouteNodeType)get_store().add_element_user(ROUTE$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "route" element
         */
        public void removeRoute(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later routes shift down: after removing index 0 from [r0, r1, r2], r1 is at
                // index 0.
                get_store().remove_element(ROUTE$0, i);
            }
        }
        
        /**
         * Gets array of all "branch" elements
         */
        public com.bea.wli.sb.test.config.TraceBranchNodeType[] getBranchArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Gathers branch children only, in a fresh array that the caller can change
                // without affecting the list in the document.
                get_store().find_all_element_users(BRANCH$2, targetList);
                com.bea.wli.sb.test.config.TraceBranchNodeType[] result = new com.bea.wli.sb.test.config.TraceBranchNodeType[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "branch" element
         */
        public com.bea.wli.sb.test.config.TraceBranchNodeType getBranchArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.test.config.TraceBranchNodeType target = null;
                // A missing index, e.g. 1 with a single branch, yields null from the store and so
                // an IndexOutOfBoundsException.
                target = (com.bea.wli.sb.test.config.TraceBranchNodeType)get_store().find_element_user(BRANCH$2, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "branch" element
         */
        public int sizeOfBranchArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Branch count, independent of how many routes or pairs exist.
                return get_store().count_elements(BRANCH$2);
            }
        }
        
        /**
         * Sets array of all "branch" element
         */
        public void setBranchArray(com.bea.wli.sb.test.config.TraceBranchNodeType[] branchArray)
        {
            check_orphaned();
            // Array setter keyed on BRANCH$2, so only the branch list is targeted.
            arraySetterHelper(branchArray, BRANCH$2);
        }
        
        /**
         * Sets ith "branch" element
         */
        public void setBranchArray(int i, com.bea.wli.sb.test.config.TraceBranchNodeType branch)
        {
            // Writes into the existing branch at index i.
            generatedSetterHelperImpl(branch, BRANCH$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "branch" element
         */
        public com.bea.wli.sb.test.config.TraceBranchNodeType insertNewBranch(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.test.config.TraceBranchNodeType target = null;
                // Inserts among branches at position i, shifting later branches up by one.
                target = (com.bea.wli.sb.test.config.TraceBranchNodeType)get_store().insert_element_user(BRANCH$2, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "branch" element
         */
        public com.bea.wli.sb.test.config.TraceBranchNodeType addNewBranch()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.test.config.TraceBranchNodeType target = null;
                // Appends a new empty branch after the last one.
                target = (com.bea.wli.sb.test.config.TraceBranchNodeType)get_store().add_element_user(BRANCH$2);
                return target;
            }
        }
        
        /**
         * Removes the ith "branch" element
         */
        public void removeBranch(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the ith branch; later branch indices drop by one.
                get_store().remove_element(BRANCH$2, i);
            }
        }
        
        /**
         * Gets array of all "pair" elements
         */
        public com.bea.wli.sb.test.config.TracePairNodeType[] getPairArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Same list-then-array copy for pair children; no pairs gives an empty array.
                get_store().find_all_element_users(PAIR$4, targetList);
                com.bea.wli.sb.test.config.TracePairNodeType[] result = new com.bea.wli.sb.test.config.TracePairNodeType[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "pair" element
         */
        public com.bea.wli.sb.test.config.TracePairNodeType getPairArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.test.config.TracePairNodeType target = null;
                // Index counts only pair children; an index at or past the pair count throws
                // IndexOutOfBoundsException.
                target = (com.bea.wli.sb.test.config.TracePairNodeType)get_store().find_element_user(PAIR$4, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "pair" element
         */
        public int sizeOfPairArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Pair count, the bound for indexed pair access.
                return get_store().count_elements(PAIR$4);
            }
        }
        
        /**
         * Sets array of all "pair" element
         */
        public void setPairArray(com.bea.wli.sb.test.config.TracePairNodeType[] pairArray)
        {
            check_orphaned();
            // Keyed on PAIR$4, so routes and branches are not addressed by this call.
            arraySetterHelper(pairArray, PAIR$4);
        }
        
        /**
         * Sets ith "pair" element
         */
        public void setPairArray(int i, com.bea.wli.sb.test.config.TracePairNodeType pair)
        {
            // Array-item kind: writes into the existing pair at index i.
            generatedSetterHelperImpl(pair, PAIR$4, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "pair" element
         */
        public com.bea.wli.sb.test.config.TracePairNodeType insertNewPair(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.test.config.TracePairNodeType target = null;
                // The new pair takes position i and later pairs move up by one.
                target = (com.bea.wli.sb.test.config.TracePairNodeType)get_store().insert_element_user(PAIR$4, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "pair" element
         */
        public com.bea.wli.sb.test.config.TracePairNodeType addNewPair()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.test.config.TracePairNodeType target = null;
                // Appends an empty pair at the end of the pair list.
                target = (com.bea.wli.sb.test.config.TracePairNodeType)get_store().add_element_user(PAIR$4);
                return target;
            }
        }
        
        /**
         * Removes the ith "pair" element
         */
        public void removePair(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the ith pair and shifts later pairs down.
                get_store().remove_element(PAIR$4, i);
            }
        }
    }
}
