/*
 * Unmarshals a token stream into an XmlObjectList. It repeatedly hands a RangeIterator over the
 * remaining tokens to one XmlObjectUPlan built for the plain XmlObject type and adds each result
 * to the list. loadForRuntime creates that element plan, so it must run before unmarshall; nothing
 * is saved. isCollection and getEmptyCollection report the list form and supply an empty
 * XmlObjectListImpl.
 */
package com.bea.wli.transform.types.marshall.plans;

import com.bea.transform.TransformException;
import com.bea.wli.transform.types.ITypeException;
import com.bea.wli.transform.types.marshall.ITypeMUPlanInputStream;
import com.bea.wli.transform.types.marshall.ITypeMUPlanOutputStream;
import com.bea.wli.transform.types.marshall.ITypeUnmarshallPlan;
import com.bea.wli.variables.XmlObjectListImpl;
import org.apache.xmlbeans.XmlObject;
import com.bea.xml.XmlObjectList;
import weblogic.xml.query.exceptions.XQueryException;
import com.bea.xquery.xdbc.iterators.RangeIterator;
import com.bea.xquery.xdbc.iterators.TokenIterator;

/**
 * Unmarshall plan for XmlObjectLists
 */
public class XmlObjectListUPlan extends ITypeUnmarshallPlan
{
    public XmlObjectListUPlan()
    {}

    public void saveCompiled( ITypeMUPlanOutputStream pos )
        throws java.io.IOException,
               ITypeException
    {
    }

    public void loadForRuntime( ITypeMUPlanInputStream pis )
        throws java.io.IOException,
               ITypeException
    {
        _unmarshaller = new XmlObjectUPlan(XmlObjectDefinitions.XML_OBJECT_TYPE);
    }
    public boolean isCollection() {
        return true;
    }
    public Object getEmptyCollection() {
        return new XmlObjectListImpl();
    }

    public Object unmarshall( TokenIterator tokenIterator, boolean wrapped )
            throws TransformException, XQueryException
    {
        XmlObjectList list = new XmlObjectListImpl();
        // When _noOpenClose is set the caller opens and closes the iterator, so both steps are
        // skipped here.
        if (!_noOpenClose) {
            tokenIterator.open();
        }

        // The loop ends only because each element unmarshall consumes its element's tokens; a
        // stream with no tokens gives an empty list.
        while(tokenIterator.hasNext())
        {
            RangeIterator rangeIter = new RangeIterator(tokenIterator);

            // xmlObject subunmarshallers take care of consuming the tokens
            XmlObject xmlobj = (XmlObject)_unmarshaller.unmarshall(rangeIter, wrapped);
            list.add(xmlobj);
        }

        if (!_noOpenClose) {
            tokenIterator.close();
        }
        return list;
    }
    private XmlObjectUPlan _unmarshaller;
}
