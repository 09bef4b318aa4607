package com.bea.wli.ide.xquery.core.context;

import com.bea.wli.ide.xquery.core.engine.compiler.DefaultContextProvider;

import java.util.List;
import java.util.Map;

import weblogic.xml.query.compiler.ExternalVariable;
import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.operators.ExternalFunction;
import weblogic.xml.query.operators.Signature;
import weblogic.xml.query.tokens.QNameToken;
import weblogic.xml.query.xdbc.Context;

public class XQuerySnippetContextProvider extends DefaultContextProvider {
    private Map<String, String> mapNamespaces;
    private List<String> lstVariables;
    private List<ContextFunction> lstFunctions;
    private String autoDeclareVariables;
    private boolean allowSQL;

    /**
     * After this, getContext adds nothing to the base context until the setters are called again.
     */
    public void reset() {
        this.mapNamespaces = null;
        this.lstVariables = null;
        this.lstFunctions = null;
        this.autoDeclareVariables = null;
        this.allowSQL = false;
    }

    public void setContext(Map<String, String> namespaces, List<String> variables, List<ContextFunction> functions) {
        this.mapNamespaces = namespaces;
        this.lstVariables = variables;
        this.lstFunctions = functions;
    }

    public void setNamespaces(Map<String, String> namespaces) {
        this.mapNamespaces = namespaces;
    }

    public void setVariables(List<String> variables) {
        this.lstVariables = variables;
    }

    public void setFunctions(List<ContextFunction> functions) {
        this.lstFunctions = functions;
    }

    public void setAutoDeclareVariables(String autoDeclareVariables) {
        this.autoDeclareVariables = autoDeclareVariables;
    }

    public void setAllowSQL(boolean allow) {
        this.allowSQL = allow;
    }


    @Override
    public Context getContext() {
        Context context = super.getContext();
        try {
            // Supplied prefixes never replace a binding the base context already has.
            Map allNamespaces = context.getAllNamespaces();
            if (mapNamespaces != null && mapNamespaces.size() > 0) {
                for (String prefix : mapNamespaces.keySet()) {
                    String namespace = mapNamespaces.get(prefix);
                    if (!allNamespaces.containsKey(prefix)) {
                        context.addNamespace(prefix, namespace);
                    }
                }
            }
            if (lstVariables != null && lstVariables.size() > 0) {
                for (int i = 0 ; i < lstVariables.size(); i++) {
                    String variable = lstVariables.get(i);
                    // A variable already declared under the same QName is not added twice.
                    if (!context.getAllVariables().containsKey(
                            context.getTokenFactory().createQName(variable))) {
                        context.addVariable(new ExternalVariable(context,
                                context.getTokenFactory().createQName(variable)));
                    }
                }
            }
            // Read again so that prefixes added by the namespace loop above count when deciding
            // whether a function's prefix is still free.
            allNamespaces = context.getAllNamespaces();
            if (lstFunctions != null && lstFunctions.size() > 0) {
                for (ContextFunction contextFunction : lstFunctions) {
                    QNameToken qNameToken = context.getTokenFactory().createQName(contextFunction.getQName());
                    // The function's prefix is bound to its URI only if the prefix is unused and
                    // the URI has no prefix yet; for example prefix "f" with "urn:f" is skipped
                    // when "urn:f" is already bound as "g".
                    if (!allNamespaces.containsKey(contextFunction.getQName().getPrefix())
                            && context.getPrefix(contextFunction.getQName().getNamespaceURI()) == null)  {
                        context.addNamespace(contextFunction.getQName().getPrefix(), contextFunction.getQName().getNamespaceURI());
                    }
                    ExternalFunction xfunction = new ExternalFunction(qNameToken);
                    Signature signature = new Signature(contextFunction.getParamTypes(), contextFunction.getReturnType());
                    xfunction.setSignature(signature);

                    // An existing operator with the same QName and arity takes precedence over the
                    // supplied function.
                    if (context.getOperatorManager().getOperator(qNameToken, xfunction.getArity()) == null) {
                        context.getOperatorManager().addOperator(xfunction);
                    }
                }
            }
            if (autoDeclareVariables != null) {
                context.pragma(1, "auto-declare-variables", autoDeclareVariables, null);
            }
            if (allowSQL) {
                context.setAllowExecuteSql(true);
            }
        } catch (XQueryException e) {
        }
        return context;
    }
}
