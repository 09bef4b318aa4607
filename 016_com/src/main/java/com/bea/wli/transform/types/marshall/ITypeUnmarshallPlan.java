package com.bea.wli.transform.types.marshall;

import com.bea.transform.TransformException;
import com.bea.wli.transform.types.ITypeException;
import weblogic.xml.query.exceptions.XQueryException;
import com.bea.xquery.xdbc.iterators.TokenIterator;

import java.io.IOException;

/**
 * Abstract plan that builds an object from a token iterator. It is the counterpart of
 * ITypeMarshallPlan and is written by the same plan stream.
 */
public abstract class ITypeUnmarshallPlan
{
    /**
     * Serializes the unmarshall plan to the output stream.
     * This method will be called only once for a
     * plan in a stream. Allows implementation to
     * get some implementation specific information
     * (like creating a JavaClass obeject from the java
     * class name) to the RePlan in the runtime that can be
     * used to rebuild the plan in the runtime.
     */
    public abstract void saveCompiled (ITypeMUPlanOutputStream out)
        throws IOException, ITypeException;

    /**
     * This method will be called by the appropriate reader plan
     * when this plan needs to be used in the runtime.
     * This method would, for example, initialize
     * the class reference by loading the java class using the
     * class refererence from JavaClass, if it was initialized
     * in the compiletime and saved in the stream.
     */
    public abstract void loadForRuntime (ITypeMUPlanInputStream in)
        throws IOException, ITypeException;

    /**
     * These defaults describe a plan that is not a collection and has no empty collection value.
     */
    public boolean isCollection() { return false; }

    public Object getEmptyCollection() { return null; }

    public boolean needsInversePlans() { return true; }

    public String getNamespace() { return null; }
    public String getSchemaSystemId() { return null; }

    /**
     * Unmarshalls the xml token stream form tokenIterator to an construct
     * according to the rules of ORDT.
     *
     * @param tokenIterator A token iterator for the serialized instance
     * @return The instance created out of the serialized data
     *
     */
    public Object unmarshall (TokenIterator tokenIterator)
        throws TransformException, XQueryException
    {
        // The one-argument form always passes noOpenClose as false.
        return unmarshall (tokenIterator, false);
    }


    /**
     * noOpenClose arrives per call and is separate from the _noOpenClose field set by
     * setNoOpenClose.
     */
    public abstract Object unmarshall (TokenIterator tokenIterator,
        boolean noOpenClose)
        throws TransformException, XQueryException;

    /**
     * Only stores the flag for subclasses to read. It does not change what
     * unmarshall(TokenIterator) passes.
     */
    public void setNoOpenClose (boolean noOpenClose) {
        _noOpenClose = noOpenClose;
    }

    // Lets a caller unmarshall each item of a collection
    // without opening and closing the token iterator each time.
    protected boolean _noOpenClose;
}
