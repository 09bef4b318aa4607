/*
 * Gathers, for one compilation, the XQuery prologue, the external function declarations and
 * per-method transform data, and later turns them into method annotations. checkAddXQueryPrologue,
 * addControlXQueryFunctions and addUserXQueryFunction append to one shared prologue buffer.
 * checkAddMethodXQuery compiles each method's query against whatever that buffer holds when it is
 * called, so the prologue and functions must be added first. The validation setters and the
 * query/XSLT checks fill maps keyed by method ID, and addMethodAnnotations reads those maps to
 * emit annotations. Problems are reported through DtfChecker diagnostics rather than thrown.
 */
package com.bea.wli.transform.compiler;

import com.bea.compiler.IToken;
import com.bea.compiler.info.IArgument;
import com.bea.compiler.info.IMethod;
import com.bea.compiler.info.IReferenceType;
import com.bea.compiler.info.IType;
import com.bea.compiler.info.Name;
import com.bea.language.Context;
import com.bea.language.codegen.IIRFactory;
import com.bea.language.codegen.IRFactory;
import com.bea.language.info.ILangField;
import com.bea.language.info.ILangMethod;
import com.bea.wli.xquery.MappedXQueryTypes;
import com.bea.wli.xquery.XQueryCompiler;
import com.bea.wlw.runtime.core.compiler.WlwGenerator;
import org.apache.xmlbeans.impl.util.HexBin;
import weblogic.xml.query.exceptions.XQueryException;
import com.bea.xquery.xdbc.Connection;
import com.bea.xquery.xdbc.DriverManager;
import com.bea.xquery.xdbc.PreparedStatement;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** this class stores xquery info. */
public class DtfXQueryInfo {

    /**
     * Prologue text: a checked user prologue plus generated function declarations, each
     * declaration preceded by two newlines; while empty, getPrologue reports null.
     */
    private StringBuffer _prologueBuf;
    /**
     * Function name to declaration for user functions, in insertion order; a repeated name
     * replaces the map entry, but the prologue buffer keeps both declarations.
     */
    private LinkedHashMap _userExternalFunctions = new LinkedHashMap();
    /**
     * Control field name to the list of declarations for that control's methods; only fields with
     * at least one declarable method get an entry.
     */
    private LinkedHashMap _controlMethodExternalFunctions = new LinkedHashMap();
    /**
     * Method ID to its transform annotation; a later call for the same ID replaces the earlier
     * one.
     */
    private HashMap _methodAnnotations = new HashMap();
    /**
     * Method ID to the conversion plan bytes from XQueryCompiler, stored only when compilation
     * succeeded.
     */
    private HashMap _methodCompiledPlans;
    private Set _methodReturnValidation;
    private HashMap _methodParamsValidation;
    private List/*<String>*/ _methodNames = new ArrayList();

    private static Pattern EMPTY_XQ_REF_REGEX = Pattern.compile("\\{--.*--\\}\\s*$", Pattern.DOTALL);

    DtfXQueryInfo()
    {
        _methodCompiledPlans = new HashMap();
        _methodReturnValidation = new HashSet();
        _methodParamsValidation = new HashMap();
        _prologueBuf = new StringBuffer();
    }
 
    /**
     * A null prologue is ignored; any other prologue is appended only if the XQuery engine accepts
     * it.
     */
    void checkAddXQueryPrologue(String prologue, IToken first, IToken last)
    {
        if (prologue == null) return;

        // check for a valid xquery prologue
        try
        {
            // The connection is used only to test-load the prologue; an invalid prologue makes
            // this throw.
            DriverManager.getConnection().loadPrologue(prologue);
        }
        catch(Exception e)
        {
            // Some exceptions carry no message, so toString supplies the diagnostic text.
            String msg = e.getMessage();
            if (msg == null)
                msg = e.toString();

            DtfChecker.addDiagnostic("dtf_xquery_prologue", false, first, last, new String[]{msg});
            return;
        }

        // Appended with no separator, so a second prologue would directly follow the first.
        _prologueBuf.append(prologue);
    }

    /** store all xquery functions from all control fields */
    void addControlXQueryFunctions(ILangField field)
    {
        // only reference types are handled, not language types.
        if (!field.getType().isReferenceType()) return;
        String fieldName = field.getID();
        List funcList = new ArrayList();

        IReferenceType controlType = (IReferenceType) field.getType();
        for (Iterator iter = controlType.getMethods(); iter.hasNext(); )
        {
            IMethod method = (IMethod)iter.next();

            // methods of the control are declared as external functions named <field>.<method>
            if (method.getOuterType().getName().equals(Name.OBJECT)) continue;

            // Control methods are named field.method, e.g. field "ctrl" and method "get" give
            // "ctrl.get".
            StringBuffer methodNameBuf = new StringBuffer();
            methodNameBuf.append(fieldName).append('.').append(method.getID());
            String funcName = methodNameBuf.toString();
            // Null means some argument or return type has no XQuery mapping; such methods are
            // skipped without a diagnostic.
            String funcDecl = generateFunctionDeclaration(funcName, method);
            if (funcDecl != null)
            {
                _prologueBuf.append("\n\n").append(funcDecl);
                funcList.add(funcDecl);
            }
        }

        // A control with no declarable methods is left out of getControlFunctions.
        if (funcList.size() > 0)
            _controlMethodExternalFunctions.put(fieldName, funcList);
    }

    void addUserXQueryFunction(ILangMethod method)
    {
        String funcName = method.getID();
        // Only methods whose types all map are recorded, so an unmappable one later fails
        // checkUserXQueryFunction.
        String funcDecl = generateFunctionDeclaration(funcName, method);
        if (funcDecl != null)
        {
            _prologueBuf.append("\n\n").append(funcDecl);
            _userExternalFunctions.put(funcName, funcDecl);
        }
    }

    /** check if XQueryUserXQueryFunction is implemented in user code! */
    void checkUserXQueryFunction(IMethod method, IToken first, IToken last)
    {
        String funcName = method.getID();
        // Depends on addUserXQueryFunction having run for the user's methods before this check.
        if (_userExternalFunctions.get(funcName) == null)
        {
            DtfChecker.addDiagnostic("dtf_user_function_binding", false, first, last, new String[]{funcName});
        }
    }

    /** @return true if xquery compiles OK */
    boolean checkAddMethodXQuery(IMethod method, String xquery, String fileName, Reader contents,
        IToken first, IToken last)
    {
        // If both an inline query and a file name are given, the file's contents are used.
        assert (xquery != null || fileName != null);
        // Recorded before any checks, so the name is listed even when compilation fails.
        _methodNames.add(method.getID());
        // compile xquery into query plans
        // first get the target method annotated types
        boolean argsuccess = true;
        Iterator args = method.getArguments();
        // Arrays are sized by getArgumentCount and filled from the iterator in argument order.
        IType[] argTypes = new IType[method.getArgumentCount()];
        String[] argNames = new String[method.getArgumentCount()];
        int argIndex = 0;
        while (args.hasNext())
        {
            IArgument argument = (IArgument) args.next();
            argNames[argIndex] = argument.getName();
            argTypes[argIndex] = argument.getType();
            argIndex++;
        }
        try
        {
            // Plans depend only on argument names, argument types and return type, not on the
            // query text; a failure is reported but the query is still checked.
            byte[] compiledPlans = XQueryCompiler.compile(argNames, argTypes, method.getReturnType());
            _methodCompiledPlans.put(method.getID(), compiledPlans);
        }
        catch (Exception e)
        {
            String msg = e.getMessage();
            if (msg == null)
                msg = e.toString();

            DtfChecker.addDiagnostic("dtf_conversion_plans", false, first, last, new String[] { msg });
            argsuccess = false;
        }
        
        // A file reference replaces the inline text; the reader is drained in 4096-char chunks
        // until read returns no more characters.
        String xqueryString = xquery;
        if (fileName != null) {
            // read in the referenced file
            StringBuffer contentBuf = new StringBuffer();
            try {
                char[] buf = new char[4096];
                for (int readLen = contents.read(buf, 0, buf.length); readLen > 0; readLen = contents.read(buf, 0, buf.length))
                {
                    contentBuf.append(buf, 0, readLen);
                }
            }
            catch (IOException ie) {
                // On a read error, whatever was read so far is still compiled below.
                DtfChecker.addDiagnostic("dtf_xquery_ref_read", false, first, last, new String[]{fileName});
            }
            xqueryString = contentBuf.toString();
        }

        // check if legal xquery
        boolean xqueryRef = (fileName != null);
        boolean compilesuccess = true;
        if (xqueryString != null)
        {
            try
            {
                // Each query gets its own connection with the current prologue loaded, so declared
                // functions and variables resolve.
                Connection conn = DriverManager.getConnection();
                String prologue = getPrologue();
                if (prologue != null)
                    conn.loadPrologue(prologue);
                PreparedStatement ps = conn.prepareStatement(xqueryString);
                Set extVarNames = ps.getExternalVariableNames();

                extVarNames = ps.getExternalVariableNames();
                extVarNames.remove("$$dot"); // the context item is never reported as unbound
                // Each argument should appear as external variable $name; removing matched names
                // leaves only unbound ones. Example: arguments a and b, query using $a and $c: b
                // is reported as unused, which does not change the result, and $c as unbound,
                // which makes the method fail.
                for (int i = 0; i < argNames.length; i++) {
                    if (!extVarNames.remove("$" + argNames[i])) {
                        DtfChecker.addDiagnostic("dtf_unused_xquery_arg", true, first, last, new String[]{argNames[i]});
                    }
                }

                // Any remaining variable has no matching method argument, so the query cannot be
                // bound.
                if (!extVarNames.isEmpty()) {
                    for (Iterator i = extVarNames.iterator(); i.hasNext();) {
                        String varName = (String) i.next();
                        compilesuccess = false;
                        DtfChecker.addDiagnostic("dtf_unbound_xquery_arg", false, first, last, new String[] { varName });
                    }
                }
            }
            catch (XQueryException e)
            {
                String msg = e.getMessage();
                if (msg == null)
                    msg = e.toString();
                // File references get their own diagnostic that includes the file name.
                if (xqueryRef) {
                    // an xquery reference whose body is only an empty comment block is reported
                    // with the xquery-ref code; any other failure is reported as a normal warning.
                    boolean normalWarning = false;
                    // Example: a referenced file holding only "{-- empty --}" gets the xquery-ref
                    // code; any other failing body gets the normal warning code.
                    Matcher matcher = EMPTY_XQ_REF_REGEX.matcher(xqueryString.trim());
                    if (!matcher.matches()) {
                        normalWarning = true;
                    }
                    String errorCode = normalWarning ? "dtf.warning" : "dtf.xquery-ref.warning";
                    DtfChecker.addDiagnostic("dtf_xquery_ref_error", errorCode, first, last, new String[]{fileName, msg});
                }
                else
                {
                    DtfChecker.addDiagnostic("dtf_xquery_error", false, first, last, new String[]{msg});
                }
                compilesuccess = false;
            }
        }
        // The annotation is recorded whatever the outcome of the checks above.
        addFileInlineMethodAnnotation(method.getID(), first, last, xquery, fileName, "dtf_transform_xquery", "dtf_transform_xquery_file");
        // True only when both plan compilation and the query check succeeded.
        return compilesuccess && argsuccess;
    }

    /**
     * XSLT is neither compiled nor checked; only its name and annotation are recorded.
     */
    void checkAddMethodXSLT(IMethod method, String xslt, String fileName, IToken first, IToken last) {
        assert( (xslt != null) ^ (fileName != null) );

        _methodNames.add(method.getID());
        addFileInlineMethodAnnotation(method.getID(), first, last, xslt, fileName, "dtf_transform_xslt", "dtf_transform_xslt_file");
    }
    
    void addFileInlineMethodAnnotation(String methodName, IToken first, IToken last, 
        String inlineValue, String fileName, String inlineAnnName, String refAnnName)
    {
        assert( (inlineValue != null) ^ (fileName != null) );
        MethodAnnotation ma = new MethodAnnotation();        
        if (inlineValue != null) {
            ma.annotationName = inlineAnnName;
            ma.annotationValue = inlineValue;
        }
        else { // this is an XSLT/XQuery reference (external file name)
            // resolve the path of this fileName relative to the current file,
            // and store it as the method annotation value.
            String refPath = Context.get().getFile().getEntry().getRelativePath();

            // get the folder of the current file, relative to project root
            int lastSlash = refPath.lastIndexOf('/');
            String filePath;
            // Example: current file "dir/sub/X.x" and fileName "q.xq" give "dir/sub/q.xq"; a
            // root-level file leaves fileName unchanged.
            if (lastSlash != -1) {
                filePath = refPath.substring(0, lastSlash + 1) + fileName;
            }
            else {
                filePath = fileName;
            }
            ma.annotationName = refAnnName;
            ma.annotationValue = filePath;
        }
        _methodAnnotations.put(methodName, ma);
        
    }

    /**
     * An empty list stores nothing. Names are joined by single spaces, e.g. ["a","b"] gives "a b",
     * and getParamsValidation splits on whitespace again, so names must not contain spaces.
     */
    void addMethodInputValidate(IMethod method, List /*String*/ paramList) {
        if (paramList.size() > 0) {
            StringBuffer params = new StringBuffer();
            for (int i = 0; i < paramList.size(); i++) {
                params.append((String)paramList.get(i));
                params.append(' ');
            }
            _methodParamsValidation.put(method.getID(), params.toString().trim());
        }
    }

    void setMethodReturnValidate(IMethod method) {
        _methodReturnValidation.add(method.getID());
    }

    /** add the aggregated method annotation to this method in the AST. */
    void addMethodAnnotations(IMethod method, List children) {
        // Methods with no recorded transform annotation get no annotations at all.
        IIRFactory factory = IRFactory.get();
        String methodName = method.getID();
        MethodAnnotation ma = (MethodAnnotation) _methodAnnotations.get(methodName);        
        if (ma == null) {
            return;
        }
        
        List attrs = new ArrayList();
        // Carries either the inline query/XSLT text or the resolved file path, depending on the
        // annotation name.
        attrs.add(factory.createAnnotationAttribute(ma.annotationName, ma.annotationValue, null, null));
        WlwGenerator.addAnnotation("dtf_transform", attrs, children);

        // record the design-time file encoding for this method
        attrs = new ArrayList();
        // Records the compiling JVM's default file.encoding.
        attrs.add(factory.createAnnotationAttribute("dtf_file_encoding_val", System.getProperty("file.encoding"), null, null));
        WlwGenerator.addAnnotation("dtf_design_time_encodings", attrs, children);

        
        // XSLT methods stop after the transform and encoding annotations; XQuery methods also get
        // validation, plans and test-harness data.
        if (!ma.isXSLTAnnotation()) {
            boolean validateReturn = _methodReturnValidation.contains(method.getID());
            String params = (String) _methodParamsValidation.get(method.getID());

            attrs = new ArrayList(2);
            // The flag is written as "true" or "false"; params become "" when none were recorded.
            attrs.add(factory.createAnnotationAttribute("dtf_return_validate", String.valueOf(validateReturn), null, null));
            attrs.add(factory.createAnnotationAttribute("dtf_validate_params", 
                params == null ? "" : params, null, null));
            WlwGenerator.addAnnotation("dtf_schema_validation", attrs, children);

            // add the compiled plans
            byte[] compiledPlans = (byte[]) _methodCompiledPlans.get(methodName);
            // hex-encode the compiled plans
            String plans = new String(HexBin.encode(compiledPlans));
            // Annotation values are strings, so the plan bytes are hex-encoded, two characters per
            // byte.
            attrs = new ArrayList(1);
            attrs.add(factory.createAnnotationAttribute("dtf_plans_xquery", plans, null, null));
            WlwGenerator.addAnnotation("dtf_plans", attrs, children);

            // Each test-harness attribute is added only when available; if both are null, the
            // annotation is omitted.
            String preMarshalSupportList = XQueryCompiler.savePremarshaledSupportedParams(method);
            byte[] returnTestPlan = XQueryCompiler.getInverseReturnPlan(method);
            attrs = new ArrayList();
            if (returnTestPlan != null) {
                attrs.add(factory.createAnnotationAttribute("dtf_test_return_plan", new String(HexBin.encode(returnTestPlan)), null, null));
            }
            if (preMarshalSupportList != null) {
                attrs.add(factory.createAnnotationAttribute("dtf_test_param_plans", preMarshalSupportList, null, null));
            }
            if (attrs.size() > 0)
                WlwGenerator.addAnnotation("dtf_plans_testharness", attrs, children);
        }        
    }

    //===========================================================================================
    //  Package private APIs
    //===========================================================================================        

    String getPrologue() {
        // Null rather than "" lets callers skip loading a prologue.
        return _prologueBuf.length() == 0 ? null : _prologueBuf.toString();
    }

    StringBuffer getPrologueBuffer() {
        // Returns the live buffer, so a caller's appends affect later getPrologue results and
        // query checks.
        return _prologueBuf;
    }

    /**
     * The live list, in registration order and possibly with repeats.
     */
    List/*<String>*/ getMethodNames() { return _methodNames; }
    
    Collection/*<String>*/ getUserXQueryFunctions() {
        // Declarations in the order their functions were added.
        return _userExternalFunctions.values();
    }

    Map/*<String, List<String>>*/ getControlFunctions() {
        return _controlMethodExternalFunctions;
    }

    boolean hasReturnValidate(String methodID) {
        return _methodReturnValidation.contains(methodID);
    }

    List/*<String>*/ getParamsValidation(String methodID) {
        // Null for an unknown method or an empty list; otherwise a new list on each call.
        String paramsList = (String) _methodParamsValidation.get(methodID);
        if (paramsList == null || "".equals(paramsList))
            return null;
        ArrayList retList = new ArrayList();
        StringTokenizer tok = new StringTokenizer(paramsList);
        while (tok.hasMoreTokens()) {
            String param = tok.nextToken();
            retList.add(param);
        }
        return retList;
    }

    /** given the function name and the method, this method generates the XQuery
     * external function declaration for the method.
     * Note: if the return type or an argument type can't be mapped, null is returned.
     */
    private String generateFunctionDeclaration(String funcName, IMethod method)
    {
        IType returnType = method.getReturnType();
        // getType returns -1 for an unmappable type; any -1, return or argument, makes the whole
        // result null.
        int retType = MappedXQueryTypes.getType(returnType);
        if (retType == -1) return null;
        StringBuffer buf = new StringBuffer();
        // Produces e.g. "define external function ctrl.add(T $a, T $b) returns T implemented by
        // \"\"", where T is the mapped XQuery type name.
        buf.append("define external function ").append(funcName).append('(');

        boolean seenFirst = false;
        for (Iterator iter = method.getArguments(); iter.hasNext(); )
        {
            IArgument argument = (IArgument) iter.next();
            int argType = MappedXQueryTypes.getType(argument.getType());
            if (argType == -1) return null;
            // A comma goes before every argument except the first.
            if (!seenFirst)
                seenFirst = true;
            else
                buf.append(", ");
            buf.append(MappedXQueryTypes.getXQueryTypeName(argType)).append(" $").append(argument.getName());
        }

        buf.append(") returns ").append(MappedXQueryTypes.getXQueryTypeName(retType)).append(" implemented by \"\"");

        return buf.toString();
    }


//=================================================================================================    
    static class MethodAnnotation {
        /**
         * One of the inline or file annotation names for XQuery or XSLT passed to
         * addFileInlineMethodAnnotation.
         */
        String annotationName;
        /**
         * Inline transform text, or a path resolved against the current file's folder.
         */
        String annotationValue;

        boolean isXSLTAnnotation() {
            // True for both the inline and the file form of XSLT.
            return "dtf_transform_xslt".equals(annotationName) || "dtf_transform_xslt_file".equals(annotationName);
        }

        boolean isXQRefAnnotation() {
            // Only a file-referenced XQuery counts; inline XQuery does not.
            return "dtf_transform_xquery_file".equals(annotationName);
        }
    }
}
