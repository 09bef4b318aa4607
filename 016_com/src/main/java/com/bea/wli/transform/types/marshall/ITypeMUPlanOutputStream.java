/*
 * Writes marshall and unmarshall plans so that each plan's compiled body appears only once between
 * resets. Every record starts with two ints, a plan type code and System.identityHashCode of the
 * plan; a first write then calls the plan's saveCompiled, while a repeat writes 0 as the type code
 * and nothing else.
 */
package com.bea.wli.transform.types.marshall;

import com.bea.wli.transform.types.ITypeException;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;

public final class ITypeMUPlanOutputStream extends DataOutputStream
{
    public ITypeMUPlanOutputStream(OutputStream out)
    {
        super(out);
        reset();
    }

    public void reset()
    {
        // Plans already written to this stream
        _saved = new HashSet();
    }

    public void writePlan (ITypeMarshallPlan plan)
        throws IOException, ITypeException
    {
        // Add both tests and records the plan, and it runs before saveCompiled, so a plan whose
        // body writes itself again gets a back-reference instead of recursing; duplicates are
        // judged by the plans' equals and hashCode.
        if (_saved.add(plan))
        {
            int typeCode = ITypeMUPlanDefinitions.getMarshallPlanCode(plan);
            writeInt(typeCode);
            writeInt(System.identityHashCode(plan));

            plan.saveCompiled(this);
        } // if
        else
        {
            // Marshaller plan has already been saved in this stream
            writeInt(0);
            writeInt(System.identityHashCode(plan));
        } // else
    }

    public void writePlan (ITypeUnmarshallPlan plan)
        throws IOException, ITypeException
    {
        if (_saved.add (plan))
        {
            int typeCode = ITypeMUPlanDefinitions.getUnmarshallPlanCode(plan);
            writeInt(typeCode);
            writeInt(System.identityHashCode(plan));

            plan.saveCompiled(this);
        } // if
        else
        {
            // Unmarshaller plan has already been saved in this stream
            writeInt(0);
            writeInt(System.identityHashCode(plan));
        } // else
    }

    private Set _saved ;
}
