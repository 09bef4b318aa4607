/*
 * Wraps an XML document whose root element is a routingTable and gives typed access to its parts
 * on top of the XMLBeans store. The routing table holds an optional expression, a repeating list
 * of case elements and an optional defaultCase. Each accessor locks the monitor, checks the object
 * is still attached and works on the store by qualified name, so all state lives in the store.
 * Single children read as null when absent, while indexed case access throws on a missing
 * position, and case indexes follow document order, so they shift after inserts and removals.
 */
package com.bea.wli.sb.stages.publish.config.impl;

import com.bea.wli.sb.stages.config.DataExprType;
import com.bea.wli.sb.stages.config.impl.BaseActionTypeImpl;
import com.bea.wli.sb.stages.publish.config.CaseType;
import com.bea.wli.sb.stages.publish.config.DefaultCaseType;
import com.bea.wli.sb.stages.publish.config.RoutingTableDocument;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 * This is a document type.
 *
 * This is a complex type.
 */
public class RoutingTableDocumentImpl extends XmlComplexContentImpl implements RoutingTableDocument
{

    private static final long serialVersionUID = 1L;

    public RoutingTableDocumentImpl(SchemaType sType)
    {
        super(sType);
    }


    /**
     * Qualified name of the root routingTable element used for every store lookup in the document
     * class.
     */
    private static final QName ROUTINGTABLE$0 =
        new QName("http://www.bea.com/wli/sb/stages/publish/config", "routingTable");


    /**
     * Returns the first routingTable child, or null when the document has none; it never creates
     * one.
     */
    public RoutingTable getRoutingTable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RoutingTable target = null;
            target = (RoutingTable)get_store().find_element_user(ROUTINGTABLE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }


    /**
     * Replaces the routing table at position 0, or adds it when absent, through the singleton
     * setter helper.
     */
    public void setRoutingTable(RoutingTable routingTable)
    {
        generatedSetterHelperImpl(routingTable, ROUTINGTABLE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }


    /**
     * Appends a new empty routing table and returns it; calling it again adds another rather than
     * replacing the first.
     */
    public RoutingTable addNewRoutingTable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RoutingTable target = null;
            target = (RoutingTable)get_store().add_element_user(ROUTINGTABLE$0);
            return target;
        }
    }


    /**
     * An XML routingTable(@http://www.bea.com/wli/sb/stages/publish/config).
     *
     * This is a complex type.
     */
    public static class RoutingTableImpl extends BaseActionTypeImpl implements RoutingTable
    {
        private static final long serialVersionUID = 1L;

        /**
         * Built by the XMLBeans type system with the routingTable schema type; it inherits base
         * action behaviour and adds the expression, cases and default case.
         */
        public RoutingTableImpl(SchemaType sType)
        {
            super(sType);
        }

        /**
         * Child element names, all in the same namespace as the routing table element.
         */
        private static final QName EXPRESSION$0 =
            new QName("http://www.bea.com/wli/sb/stages/publish/config", "expression");
        private static final QName CASE$2 =
            new QName("http://www.bea.com/wli/sb/stages/publish/config", "case");
        private static final QName DEFAULTCASE$4 =
            new QName("http://www.bea.com/wli/sb/stages/publish/config", "defaultCase");


        /**
         * Returns the first expression child, or null when the optional expression is absent.
         */
        public DataExprType getExpression()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DataExprType target = null;
                target = (DataExprType)get_store().find_element_user(EXPRESSION$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }


        /**
         * True when at least one expression element is present, counted in the store.
         */
        public boolean isSetExpression()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(EXPRESSION$0) != 0;
            }
        }


        /**
         * Replaces or adds the expression at position 0 through the singleton setter helper.
         */
        public void setExpression(DataExprType expression)
        {
            generatedSetterHelperImpl(expression, EXPRESSION$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }


        /**
         * Appends a new empty expression and returns it; check isSetExpression first to avoid a
         * second one.
         */
        public DataExprType addNewExpression()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DataExprType target = null;
                target = (DataExprType)get_store().add_element_user(EXPRESSION$0);
                return target;
            }
        }

        /**
         * Removes the first expression child, after which getExpression returns null if it was the
         * only one.
         */
        public void unsetExpression()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(EXPRESSION$0, 0);
            }
        }


        /**
         * Collects every case element in document order into a new array whose length matches
         * sizeOfCaseArray at that moment; resizing the array does not add or remove cases in the
         * document.
         */
        public CaseType[] getCaseArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                List targetList = new ArrayList();
                get_store().find_all_element_users(CASE$2, targetList);
                CaseType[] result = new CaseType[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }


        /**
         * Unlike the single-child getters, a missing position throws rather than returning null;
         * with two cases, index 1 returns the second and index 2 throws IndexOutOfBoundsException.
         */
        public CaseType getCaseArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                CaseType target = null;
                target = (CaseType)get_store().find_element_user(CASE$2, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }


        /**
         * Number of case elements, which is the valid index range for the indexed case methods: 0
         * up to this value minus one.
         */
        public int sizeOfCaseArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(CASE$2);
            }
        }

        /**
         * Replaces the whole case sequence with the given array through the XMLBeans array setter
         * helper.
         */
        public void setCaseArray(CaseType[] xcaseArray)
        {
            check_orphaned();
            arraySetterHelper(xcaseArray, CASE$2);
        }

        /**
         * Sets the case at index i through the array-item setter helper, leaving the other cases
         * in place.
         */
        public void setCaseArray(int i, CaseType xcase)
        {
            generatedSetterHelperImpl(xcase, CASE$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }

        /**
         * Inserts a new empty case at index i and shifts later ones up; with cases [a, b],
         * insertNewCase(1) gives [a, new, b].
         */
        public CaseType insertNewCase(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                CaseType target = null;
                target = (CaseType)get_store().insert_element_user(CASE$2, i);
                return target;
            }
        }

        /**
         * Appends a new empty case after all existing ones, so its index equals the size before
         * the call.
         */
        public CaseType addNewCase()
        {
            synchronized (monitor())
            {
                check_orphaned();
                CaseType target = null;
                target = (CaseType)get_store().add_element_user(CASE$2);
                return target;
            }
        }

        /**
         * Removes the case at index i and shifts later cases down by one, so removing in a loop by
         * ascending index skips the element after each removed one.
         */
        public void removeCase(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(CASE$2, i);
            }
        }

        /**
         * Returns the first defaultCase child, or null when the optional default case is absent.
         */
        public DefaultCaseType getDefaultCase()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DefaultCaseType target = null;
                target = (DefaultCaseType)get_store().find_element_user(DEFAULTCASE$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True when a defaultCase element is present in the store.
         */
        public boolean isSetDefaultCase()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(DEFAULTCASE$4) != 0;
            }
        }

        /**
         * Replaces or adds the default case at position 0 through the singleton setter helper.
         */
        public void setDefaultCase(DefaultCaseType defaultCase)
        {
            generatedSetterHelperImpl(defaultCase, DEFAULTCASE$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }

        /**
         * Appends a new empty default case and returns it for filling in.
         */
        public DefaultCaseType addNewDefaultCase()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DefaultCaseType target = null;
                target = (DefaultCaseType)get_store().add_element_user(DEFAULTCASE$4);
                return target;
            }
        }

        /**
         * Removes the first defaultCase child, after which isSetDefaultCase is false if it was the
         * only one.
         */
        public void unsetDefaultCase()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(DEFAULTCASE$4, 0);
            }
        }
    }
}
