package com.bea.wli.transform.types.marshall;

import com.bea.transform.TransformException;
import com.bea.wli.transform.types.ITypeException;
import com.bea.wli.transform.types.marshall.iterators.NullTokenSource;
import weblogic.xml.query.exceptions.XQueryException;
import com.bea.xquery.types.XQueryType;
import com.bea.xquery.xdbc.iterators.TokenSource;

import java.io.IOException;

import org.apache.xmlbeans.xml.stream.XMLName;

/**
 * Abstract plan that turns a Java object into tokens. Subclasses supply both marshall0 forms and
 * the saveCompiled/loadForRuntime pair.
 */
public abstract class ITypeMarshallPlan
{
    /**
     * Serializes the marshall plan to the output stream.
     * This method will be called only once for a
     * plan in a stream. Allows implementation to
     * get some implementation specific information
     * (like creating a JavaClass obeject from the java
     * class name) to the RePlan in the runtime that can be
     * used to rebuild the plan in the runtime.
     */
    protected abstract void saveCompiled (ITypeMUPlanOutputStream out)
        throws IOException, ITypeException;

    /**
     * This method will be called by the appropriate reader plan
     * when this plan needs to be used in the runtime.
     * This method would, for example, initialize
     * the class reference by loading the java class using the
     * class refererence from JavaClass, if it was initialized
     * in the compiletime and saved in the stream.
     */
    protected abstract void loadForRuntime (ITypeMUPlanInputStream in)
        throws IOException, ITypeException;

    public abstract XQueryType getXqueryType();

    /**
     * Defaults to true. getNamespace and getSchemaSystemId default to null unless a subclass
     * overrides them.
     */
    public boolean needsInversePlans() { return true; }

    public String getNamespace() { return null; }
    public String getSchemaSystemId() { return null; }

    /**
     * Marshalls an object according to the ORDT rules
     *
     * @param obj The object to be marshalled
     * @return a tokenIterator to marshalled data
     */
    public TokenSource marshall (Object obj)
        throws TransformException, XQueryException
    {
        // A null object never reaches marshall0. It yields an empty token source, so subclasses
        // need not handle null.
        if (obj == null) {
            return new NullTokenSource();
        }

        return marshall0(obj);
    }


    /**
     * Only called with a non-null object.
     */
    abstract protected TokenSource marshall0 (Object obj)
        throws TransformException, XQueryException;

    public TokenSource marshall (Object obj, XMLName elementName)
        throws TransformException, XQueryException
    {
        if (obj == null) {
            return new NullTokenSource();
        }

        // A null element name falls back to the one-argument marshall0, so the two-argument form
        // only sees a non-null name.
        if (elementName == null) {
            return marshall0 (obj);
        }

        return marshall0 (obj, elementName);
    }

    abstract protected TokenSource marshall0 (Object obj, XMLName elementName)
        throws TransformException, XQueryException;
}
