/*
 * Builds the compiler context for an XQuery file by taking the base context from
 * DefaultContextProvider and adding caller-supplied namespace bindings, external variables and
 * external functions on top. Callers set these through setContext or the single setters before
 * getContext reads them. getContext reads the fields each time it runs, so later setter calls
 * affect later contexts. Entries already present in the base context win over supplied ones.
 */
package com.bea.wli.ide.xquery.core.context;

import com.bea.wli.ide.xquery.core.XQueryCore;
import com.bea.wli.ide.xquery.core.engine.compiler.DefaultContextProvider;

import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;

import weblogic.xml.query.compiler.ExternalVariable;
import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.operators.ExternalFunction;
import weblogic.xml.query.operators.Signature;
import weblogic.xml.query.tokens.QNameToken;
import weblogic.xml.query.xdbc.Context;

public class XQueryContextProvider extends DefaultContextProvider {
    IProject project;
    private Map<String, String> mapNamespaces;
    private List<String> lstVariables;
    private List<ContextFunction> lstFunctions;
    private boolean allowSQL;

    /**
     * Walks up the parent chain from the resource until a project container is found; if the
     * resource is null or has no project ancestor, project stays null.
     */
    public XQueryContextProvider(IResource currentIResource) {
        super();
        if (currentIResource != null) {
        IContainer currentIContainer = currentIResource.getParent();
        while (currentIContainer != null && currentIContainer.getType() != IResource.PROJECT) {
            currentIContainer = currentIContainer.getParent();
        }
        if (currentIContainer != null) {
            this.project = (IProject) currentIContainer;
            }
        }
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

    public void setAllowSQL(boolean allow) {
        this.allowSQL = allow;
    }

    @Override
    protected void pragma(String pragma) {
        // pragmas are ignored
    }

    @Override
    public Context getContext() {
        Context context = super.getContext();
        try {
            // A prefix already bound in the base context keeps its binding; for example a supplied
            // "ns1" -> "urn:a" is skipped when the base already binds "ns1".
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
                    // Each name is turned into a QName token and added as an ExternalVariable only
                    // when no variable with that QName exists yet, so a name listed twice is added
                    // once.
                    if (!context.getAllVariables().containsKey(
                            context.getTokenFactory().createQName(variable))) {
                        context.addVariable(new ExternalVariable(context,
                                context.getTokenFactory().createQName(variable)));
                    }

                }
            }
            allNamespaces = context.getAllNamespaces();
            if (lstFunctions != null && lstFunctions.size() > 0) {
                for (ContextFunction contextFunction : lstFunctions) {
                    QNameToken qNameToken = context.getTokenFactory().createQName(contextFunction.getQName());
                    ExternalFunction xfunction = new ExternalFunction(qNameToken);
                    Signature signature = new Signature(contextFunction.getParamTypes(), contextFunction.getReturnType());
                    xfunction.setSignature(signature);

                    // The function is registered only if no operator with the same QName and the
                    // arity reported by the ExternalFunction is already known, so an earlier
                    // function of that name and arity is left in place.
                    if (context.getOperatorManager().getOperator(qNameToken, xfunction.getArity()) == null) {
                        context.getOperatorManager().addOperator(xfunction);
                    }
                }
            }
            // This only turns SQL execution on; a false flag leaves whatever setting the base
            // context has.
            if (allowSQL) {
                context.setAllowExecuteSql(true);
            }
        } catch (XQueryException e) {
            XQueryCore.logError(e);
        }

        return context;
    }
}
