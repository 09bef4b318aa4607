/*
 * Marshals an XmlObjectList by sending each contained XmlObject through one shared XmlObjectMPlan
 * and joining the per-item streams into one ArrayTokenSource. Nothing is saved, and loadForRuntime
 * creates the element plan, so it must run before marshall0. The unnamed form delegates with a
 * null name, which the loop turns into unnamed calls on the element plan.
 */
package com.bea.wli.transform.types.marshall.plans;

import com.bea.transform.TransformException;
import com.bea.wli.transform.types.ITypeException;
import com.bea.wli.transform.types.marshall.ITypeMUPlanInputStream;
import com.bea.wli.transform.types.marshall.ITypeMUPlanOutputStream;
import com.bea.wli.transform.types.marshall.ITypeMarshallPlan;
import com.bea.wli.transform.types.marshall.iterators.ArrayTokenSource;
import org.apache.xmlbeans.XmlObject;
import com.bea.xml.XmlObjectList;
import weblogic.xml.query.exceptions.XQueryException;
import com.bea.xquery.types.XQueryType;
import com.bea.xquery.xdbc.iterators.TokenSource;

import org.apache.xmlbeans.xml.stream.XMLName;

/**
 * Marshalling Plan class to marshall out XmlObjectLists
 */
public class XmlObjectListMPlan extends ITypeMarshallPlan
{
    public XmlObjectListMPlan()
    {
    }

    public void saveCompiled( ITypeMUPlanOutputStream pos )
        throws java.io.IOException,
               ITypeException
    {
    }

    public void loadForRuntime( ITypeMUPlanInputStream pis )
        throws java.io.IOException,
               ITypeException
    {
        // The element plan is built with no type, so it is never given a class by loadForRuntime
        // and handles any XmlObject.
        _marshaller = new XmlObjectMPlan();
    }

    public XQueryType getXqueryType()
    {
        // Zero or more elements, one per list item.
        return XQueryType.starOf(XQueryType.ANYELEMENT);
    }

    public TokenSource marshall0(Object obj)
            throws TransformException, XQueryException
    {
        return marshall0(obj, (XMLName)null);
    }

    public TokenSource marshall0(Object obj, XMLName name)
            throws TransformException, XQueryException
    {
        XmlObjectList list = (XmlObjectList)obj;
        XmlObject[] xmlobjs = list.toArray();
        TokenSource [] tokenIters = new TokenSource[xmlobjs.length];
        // An empty list yields an ArrayTokenSource over a zero-length array; otherwise item i's
        // stream lands in slot i, keeping list order.
        for (int i = 0; i < xmlobjs.length; i++) {
            if(name == null) {
                tokenIters[i] = _marshaller.marshall(xmlobjs[i]);        
            } 
            else {
                tokenIters[i] = _marshaller.marshall(xmlobjs[i], name);        
            }
        }
        return new ArrayTokenSource(tokenIters);
    }

    private XmlObjectMPlan _marshaller;
}
