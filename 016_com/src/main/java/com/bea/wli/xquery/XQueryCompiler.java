/*
 * Turns the marshal and unmarshal plans for a method's arguments and return type into a byte array
 * and back, and derives from loaded plans the XQuery text used to validate arguments and results.
 * compile writes the layout that loadPlans reads: a void flag, the return plan when there is one,
 * an argument count, then each argument's name followed by its plan. getInverseReturnPlan and
 * loadInverseReturnPlan are a second write/read pair for a single marshal plan.
 * savePremarshaledSupportedParams and loadPremarshalSupportParamsPos pass argument positions
 * through a space-separated string, and getValidationInfo works on the PlanInfo that loadPlans
 * returns.
 */
package com.bea.wli.xquery;

import com.bea.compiler.info.IArgument;
import com.bea.compiler.info.IMethod;
import com.bea.compiler.info.IType;
import com.bea.wli.transform.types.ITypeException;
import com.bea.wli.transform.types.ITypeUtils;
import com.bea.wli.transform.types.marshall.ITypeMUPlanInputStream;
import com.bea.wli.transform.types.marshall.ITypeMUPlanOutputStream;
import com.bea.wli.transform.types.marshall.ITypeMarshallPlan;
import com.bea.wli.transform.types.marshall.ITypeUnmarshallPlan;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;

public class XQueryCompiler {


    private static final Logger _log  = new InternalLogger(
                                         XQueryCompiler.class.getName());

    /**
     * Filled by loadPlans; argNames and argPlans share indexes, and returnPlan stays null when the
     * serialized flag marks a void return.
     */
    public static class PlanInfo {
        public String[] argNames;
        public ITypeMarshallPlan[] argPlans;
        public ITypeUnmarshallPlan returnPlan;
    }


    /**
     * Built by getValidationInfo; an entry of argsValidateXQuery is null for each argument not
     * named for validation.
     */
    public static class ValidationInfo {
        // prologue imports needed to support the validation xqueries.
        // this is place at the top of the "real" prologue.
        public String imports;
        // validatexqueries to use in binding arguments to the main xquery.
        public String[] argsValidateXQuery;
        // validatexquery to use in binding the result. nulls mean no validation
        public String returnValidateXQuery;
    }

    /**
     * Arguments are read by position, so argNames needs at least as many entries as args; the name
     * and type at the same index describe one argument.
     */
    public static final byte[] compile( String[] argNames,
                                        IType[] args, 
                                        IType ret )
        throws IOException, ITypeException
    {
        // Stays null for a void return type, and that decides the flag written below.
        ITypeUnmarshallPlan returnPlan = null;
        if ( !ret.isVoidType() ) {
            returnPlan = ( ITypeUnmarshallPlan )
                ITypeUtils.ITYPE_RESOLVER.resolveObject
                ( ret, ITypeUtils.ITYPE_UNMARSHAL_BUILDER, null );
        }

        ITypeMarshallPlan[] argPlans =
            new ITypeMarshallPlan[ args.length ];
        for ( int i = 0; i < args.length; i++ ) {
            argPlans[ i ] =
                ( ITypeMarshallPlan )ITypeUtils.ITYPE_RESOLVER.resolveObject
                    ( args[ i ], ITypeUtils.ITYPE_MARSHAL_BUILDER, null );
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ITypeMUPlanOutputStream pos =
            new ITypeMUPlanOutputStream( baos );
        
        // The flag means "is void", so a real return plan gets false; loadPlans reads this same
        // boolean first and only then loads an unmarshal plan.
        if (returnPlan!=null) {
            pos.writeBoolean( false ); // void return
            pos.writePlan( returnPlan );
        } else {
            pos.writeBoolean( true ); // void return
        }
        pos.writeInt( args.length );
        for ( int i = 0; i < args.length; i++ ) {
            pos.writeUTF( argNames[ i ] );
            // The reader calls reset at this same point after reading each name, which keeps the
            // two streams in step.
            pos.reset();
            pos.writePlan( argPlans[ i ] );
        }
        pos.flush();
        // Byte order written: boolean, optional return plan, int count, then a name and a plan for
        // each argument.
        return baos.toByteArray();
    }

    /**
     * Returns the inverse return plan in its serialized form, or null if the
     * inverse return plan is not defined
     */
    public static final byte[] getInverseReturnPlan(IMethod method)
    {
        IType returnType = method.getReturnType();
        byte[] data = null;
        try
        {
            ITypeMarshallPlan invPlan = (ITypeMarshallPlan) ITypeUtils.ITYPE_RESOLVER.resolveObject(
                returnType, ITypeUtils.ITYPE_MARSHAL_BUILDER, null);
            // Only return types whose plan reports that inverse plans are needed get serialized;
            // for the rest, and whenever an exception is caught below, the method returns null.
            if (invPlan.needsInversePlans())
            {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                ITypeMUPlanOutputStream pos = new ITypeMUPlanOutputStream(baos);
                pos.writePlan(invPlan);
                pos.flush();
                data = baos.toByteArray();
            }
        }
        catch (Exception e)
        {
            // Failures are logged, not thrown, so callers see them only as a null result.
            _log.error("Unexpected exception while getting the inverse return plan", e);
        }

        return data;
    }

    /**
     * Returns a string representation of savePremarshaledSupportedParams, or null if none to be saved.
     */
    public static final String savePremarshaledSupportedParams(IMethod method)
    {
        // Collects zero-based argument positions, each followed by a space; for example, if only
        // the first and third arguments need inverse plans, the result is "0 2 ".
        StringBuffer posList = new StringBuffer();
        try
        {
            int i = 0;
            Iterator iter = method.getArguments();
            while (iter.hasNext())
            {
                IArgument arg = (IArgument)iter.next();
                ITypeUnmarshallPlan invPlan = (ITypeUnmarshallPlan) ITypeUtils.ITYPE_RESOLVER.resolveObject(
                    arg.getType(), ITypeUtils.ITYPE_UNMARSHAL_BUILDER, null);
                if (invPlan.needsInversePlans())
                {
                    posList.append(i).append(" ");
                }
                // The counter advances for every argument, so positions match the method's
                // argument order even when most arguments are skipped.
                ++i;
            }
        }
        catch (Exception e)
        {
            // Positions found before the failure stay in posList and are still returned.
            _log.error("Unexpected exception while getting parameter positions", e);
        }
    
        if (posList.length() > 0)
        {
            return posList.toString();
        }
        else 
            // none to be saved
            return null;
    }

    /**
     * Loads the inverse return plan from its serialized byte[].
     * @param compiledPlan Serialized inverse return plan
     * @param loader class loader used to load the plan
     * @return ITypeMarshallPlan as the inverse return plan
     * @throws IOException
     * @throws ITypeException
     */
    public static ITypeMarshallPlan loadInverseReturnPlan( byte[] compiledPlan,
                                                    ClassLoader loader )
        throws IOException, ITypeException
    {
        // Reads one marshal plan, matching the bytes produced by getInverseReturnPlan.
        ByteArrayInputStream bais = new ByteArrayInputStream( compiledPlan );
        ITypeMUPlanInputStream pis =
            new ITypeMUPlanInputStream( bais, loader );
        return pis.loadMPlan();
    }

    /**
     * Loads the positions of parameters to be premarshaled from a string representation 
     */
    public static Set loadPremarshalSupportParamsPos(String posList)
    {
        Set retSet = new HashSet();
        // Splits on whitespace, so the trailing space written by savePremarshaledSupportedParams
        // yields no empty token; "0 2 " gives the set {0, 2}. A non-numeric token throws
        // NumberFormatException from the Integer constructor.
        StringTokenizer tokenizer = new StringTokenizer(posList);
        while (tokenizer.hasMoreTokens())
        {
            String s = tokenizer.nextToken();
            retSet.add(new Integer(s));
        }
        return retSet;
    }
   
    public static PlanInfo loadPlans( byte[] compiledPlans,
                                      ClassLoader loader )
        throws IOException, ITypeException
    {
        ByteArrayInputStream bais = new ByteArrayInputStream( compiledPlans );
        ITypeMUPlanInputStream pis =
            new ITypeMUPlanInputStream( bais, loader );
        PlanInfo info = new PlanInfo();
        
        // Reads exactly the sequence compile wrote; a mismatched layout or loader fails here or in
        // the plan loads below.
        boolean retVoid = pis.readBoolean();
        if (!retVoid) {
            info.returnPlan = pis.loadUPlan();
        }
        
        int size = pis.readInt();
        info.argNames = new String[ size ];
        info.argPlans = new ITypeMarshallPlan[ size ];
        for ( int i = 0; i < size; i++ ) {
            info.argNames[ i ] = pis.readUTF();
            pis.reset();
            info.argPlans[ i ] = pis.loadMPlan();
        }
        return info;
    }

    /**
     * When validateReturn is true the return plan must be non-null, and validateParams must be
     * non-null because it is handed to Arrays.asList.
     */
    public static ValidationInfo getValidationInfo(PlanInfo planInfo,
                                                   String[] validateParams,
                                                   boolean validateReturn)
    {
        ValidationInfo valInfo = new ValidationInfo();
        // Shared by every getValidationQuery call below and keyed by schema system id, so a schema
        // used by several arguments and by the result yields one import entry.
        HashMap importMap = new HashMap();
        if (validateReturn) {
            String ns = planInfo.returnPlan.getNamespace();
            String systemId = planInfo.returnPlan.getSchemaSystemId();
            systemId = XBeanSchemaEntityResolver.getSystemId(systemId);
            valInfo.returnValidateXQuery = 
                XQueryXmlValidator.getValidationQuery(ns, systemId, importMap);

        }
        // Arguments are matched by name, so validateParams lists argument names, not positions.
        HashSet paramsSet = new HashSet(Arrays.asList(validateParams)); 
        
        valInfo.argsValidateXQuery = new String[planInfo.argNames.length];
        for ( int i = 0; i < planInfo.argNames.length; i++ ) {
            if (paramsSet.contains(planInfo.argNames[i])) {
                String ns = planInfo.argPlans[ i ].getNamespace();
                String systemId = planInfo.argPlans[ i ].getSchemaSystemId();
                systemId = XBeanSchemaEntityResolver.getSystemId(systemId);
                valInfo.argsValidateXQuery[i] = 
                    XQueryXmlValidator.getValidationQuery(ns, systemId, importMap);
            }
        }
        // Built after all the queries, so the prologue includes imports added for the return value
        // and for each validated argument.
        valInfo.imports = XQueryXmlValidator.getValidationPrologue(importMap);
        
        return valInfo;
    }

    
}
