/*
 * Prepares XQuery statements on cached connections and runs them, turning Java arguments into
 * token streams with marshal plans and the result back into an object with the return plan.
 * createXQueryExecutor loads the serialized plans through XQueryCompiler, puts any schema imports
 * needed for validation before the caller's prologue, and gets a connection cached by that
 * prologue. The constructor then fetches or compiles a statement cached by connection, query text,
 * external function handler, and argument names and types. Each execute call works on a clone of
 * that statement. It binds and optionally validates the arguments, runs the query, optionally
 * validates the result, and closes the argument iterators afterwards.
 */
package com.bea.wli.xquery;

import com.bea.transform.TransformException;
import com.bea.wli.bpm.common.MRUCache;
import com.bea.wli.bpm.common.MRUSoftCache;
import com.bea.wli.transform.runtime.DtfPostRequest;
import com.bea.wli.transform.types.ITypeException;
import com.bea.wli.transform.types.marshall.iterators.NullTokenSource;
import com.bea.wli.xquery.util.NoNamespaceSchemaLocationFilter;
import com.bea.wlw.runtime.core.context.WlwThreadContext;
import com.bea.wlw.runtime.core.request.Request;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;
import com.bea.wlxt.nestedexception.NestedException;
import com.bea.xquery.iterators.TokenSourceWrapperIterator;
import com.bea.xquery.tokens.QNameToken;
import com.bea.xquery.types.XQueryType;
import com.bea.xquery.xdbc.Connection;
import com.bea.xquery.xdbc.DriverManager;
import com.bea.xquery.xdbc.PreparedStatement;
import com.bea.xquery.xdbc.iterators.TokenIterator;
import com.bea.xquery.xdbc.iterators.TokenSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.xml.sax.EntityResolver;

public class XQueryExecutor {

    /**
     * Supplies the argument names, argument marshal plans and return unmarshal plan used by
     * execute.
     */
    XQueryCompiler.PlanInfo _planInfo;

    /**
     * Null for executors made by createXQueryExecutors, which turns off both argument and result
     * validation.
     */
    XQueryCompiler.ValidationInfo _valInfo;

    private Class _externalFunctionsHandler;

    private Connection _conn;

    private PreparedStatement _ps;

    String _xquery;

    /**
     * Holds names with a leading "$", which is why argument names are prefixed before each lookup.
     */
    Set _externalVariables;

    private static final Logger LOG = new InternalLogger(XQueryExecutor
            .class.getName());

    private static final EntityResolver ENTITY_RESOLVER = new XBeanSchemaEntityResolver();

    /**
     * Keyed by the full prologue string, so executors with identical prologues get the same cached
     * Connection.
     */
    private static final MRUCache _connectionCache = new MRUSoftCache(
            "XQueryExecutor Connection", 500);

    /**
     * Holds compiled PreparedStatements keyed by the list built in the constructor.
     */
    private static final MRUCache _xqeCache = new MRUSoftCache(
            "XQueryExecutor", 500);

    private XQueryExecutor(Connection conn,
            String xquery,
            String prologue,
            XQueryCompiler.PlanInfo planInfo,
            XQueryCompiler.ValidationInfo valInfo,
            Class externalFunctionsHandler)
            throws weblogic.xml.query.exceptions.XQueryException, TransformException {

        _planInfo = planInfo;
        _valInfo = valInfo;
        _externalFunctionsHandler = externalFunctionsHandler;
        _conn = conn;
        _xquery = xquery;

        // Each argument's XQuery type, as text, goes into the cache key, so the same query with
        // differently typed arguments gets its own compiled statement.
        String[] argsPlans = null;
        if (_planInfo.argPlans != null) {
            argsPlans = new String[_planInfo.argPlans.length];
        }
        for (int i = 0; argsPlans != null && i < _planInfo.argPlans.length; i++) {
            argsPlans[i] = _planInfo.argPlans[i].getXqueryType().toString();
        }

        // The connection is part of the key, so a statement compiled against one prologue is not
        // reused on a connection with another.
        List key = Arrays.asList(new Object[] { _conn, _xquery,
                _externalFunctionsHandler, _planInfo.argNames == null ? null
                        : Arrays.asList(_planInfo.argNames),
                argsPlans == null ? null : Arrays.asList(argsPlans) });

        _ps = (PreparedStatement) _xqeCache.get(key);

        if (_ps != null) {
            _externalVariables = _ps.getExternalVariableNames();
        } else {
            try {

                synchronized (key) {

                    // Checked again inside the block in case another caller compiled and cached
                    // the statement after the first lookup.
                    _ps = (PreparedStatement) _xqeCache.get(key);

                    if (_ps == null) {

                        _ps = _conn.prepareStatement(_xquery);

                        // Every external function the query leaves unbound is bound by name to the
                        // handler class.
                        if (_externalFunctionsHandler != null) {
                            Set unboundExternalFns = _ps
                                    .getUnboundExternalFunctions();

                            Iterator i = unboundExternalFns.iterator();
                            while (i.hasNext()) {
                                String funcName = ((QNameToken) i.next())
                                        .getName().getValue();
                                _ps.bindExternalFunction(funcName,
                                        _externalFunctionsHandler.getName());
                            }
                        }

                        _externalVariables = _ps.getExternalVariableNames();

                        // Only arguments the query declares as external variables get a type; for
                        // example, argument "order" is typed only if the query declares "$order".
                        for (int i = 0; i < _planInfo.argNames.length; i++) {
                            String varName = ("$" + _planInfo.argNames[i]);

                            if (_externalVariables.contains(varName)) {
                                _ps.setVariableType(varName,
                                        _planInfo.argPlans[i].getXqueryType());
                            }
                        }

                        // Compilation runs after the function bindings and variable types are set,
                        // so the cached statement carries them.
                        _ps.compileQuery();

                        // _ps is set to whatever the cache's put returns.
                        _ps = (PreparedStatement) _xqeCache.put(key, _ps);

                    } else {
                        _externalVariables = _ps.getExternalVariableNames();
                    }
                }

            } catch (TransformException te) {
                throw te;
            } catch (weblogic.xml.query.exceptions.XQueryException xqrle) {
                throw xqrle;
            } catch (Exception e) {

                // Any failure other than the two rethrown types is logged and wrapped in
                // TransformException code 900.
                LOG
                        .error("Error in XQueryExecutor constructor", e);
                throw new TransformException(900, e);
            }
        }
    }

    /**
     * args is indexed like the plan's argument names, so it needs at least that many entries.
     */
    public Object execute(Object[] args)
            throws weblogic.xml.query.exceptions.XQueryException, TransformException {

        ArrayList tokeniters = new ArrayList();

        try {
            WlwThreadContext wlwContext = WlwThreadContext.getContext();
            // A DtfPostRequest on the current thread may already hold marshaled tokens for some
            // arguments, and those are used in place of marshalling.
            Request req = wlwContext.getRequest();
            DtfPostRequest testRequest = null;
            if (req instanceof DtfPostRequest) {
                testRequest = (DtfPostRequest) req;
            }

            // Binding happens on a per-call clone, not on the statement held in _ps and in the
            // cache.
            PreparedStatement ps = _ps.cloneStatement();

            // bind the arguments.
            for (int i = 0; i < _planInfo.argNames.length; i++) {
                String varName = ("$" + _planInfo.argNames[i]);
                if (_externalVariables.contains(varName)) {
                    XQueryType xQueryType = _planInfo.argPlans[i]
                            .getXqueryType();
                    TokenSource iter;
                    // A null argument is bound as a NullTokenSource and never reaches the marshal
                    // plan.
                    if (args[i] == null) {
                        iter = new NullTokenSource();
                    } else if (testRequest != null
                            && (testRequest.alreadyMarshaled(i))) {
                        iter = testRequest.getMarshaled(i);
                    } else
                        iter = _planInfo.argPlans[i].marshall(args[i]);

                    TokenIterator titer = new TokenSourceWrapperIterator(
                            _conn.getContext(), iter);
                    // wrap it with a validating iterator.
                    if ((_valInfo != null)
                            && (_valInfo.argsValidateXQuery[i] != null)) {
                        titer = XQueryXmlValidator.validate(_conn,
                                _valInfo.argsValidateXQuery[i], xQueryType,
                                titer);
                    }
                    // Recorded so the finally block can close each bound argument stream,
                    // including the validating wrapper when one was made.
                    tokeniters.add(titer);
                    ps.setComplex(varName, titer);
                }
            }
            // run the xquery.
            TokenSource source = ps.executeQuery();
            // validate the result.
            if (_valInfo != null && _valInfo.returnValidateXQuery != null) {
                // The result is validated as any element, whatever the declared return type.
                source = XQueryXmlValidator.validate(_conn,
                        _valInfo.returnValidateXQuery,
                        com.bea.xquery.types.XQueryType.ANYELEMENT, source);

                // removes the no namespace schema location attribute based
                // on the return type.
                if (_planInfo.returnPlan.getNamespace() == null) {
                    // Applied only when the return type has no namespace, to drop the no-namespace
                    // schema location attribute from the validated result.
                    source = new NoNamespaceSchemaLocationFilter(
                            _conn.getContext(), (TokenIterator) source);
                }
            }

            return _planInfo.returnPlan.unmarshall((TokenIterator) source);

        } catch (TransformException te) {
            throw te;
        } catch (weblogic.xml.query.exceptions.XQueryException xqrle) {
            // if the cause is a NestedException, rethrow it as a
            // TransformException with the message from the nested exception.
            Throwable cause = xqrle.getCause();
            // A nested cause becomes TransformException code 100 carrying the cause's own message;
            // other XQuery errors pass through unchanged.
            if (cause instanceof NestedException) {
                throw new TransformException(100,
                        cause.getMessage(), cause);
            } else {
                throw xqrle;
            }
        } catch (Exception e) {
            LOG
                    .error("Error in XQueryExecutor execution", e);

            throw new TransformException(900, e);
        } finally {
            // An XQueryException from one close is ignored, so the remaining iterators are still
            // closed and the query's result or exception stands.
            for (int i = 0; i < tokeniters.size(); i++) {
                try {
                    ((TokenSource) tokeniters.get(i)).close();
                } catch (weblogic.xml.query.exceptions.XQueryException e) {
                    // nothing. ignore.
                }
            }
        }
    }

    /**
     * The final prologue is the validation imports followed by the caller's prologue, and that
     * string is also the connection cache key.
     */
    public static XQueryExecutor createXQueryExecutor(String prologue,
            String xquery,
            byte[] compiledPlans,
            ClassLoader loader,
            String[] validateArgs,
            boolean validateReturn,
            Class externalFunctionsHandler) throws IOException,
            ITypeException, weblogic.xml.query.exceptions.XQueryException, TransformException {

        com.bea.wli.xquery.XQueryCompiler.PlanInfo planInfo = XQueryCompiler
                .loadPlans(compiledPlans, loader);
        XQueryCompiler.ValidationInfo valInfo = XQueryCompiler
                .getValidationInfo(planInfo, validateArgs, validateReturn);

        StringBuffer finalPrologue = new StringBuffer();
        if (valInfo.imports != null) {
            finalPrologue.append(valInfo.imports);
        }
        if (prologue != null) {
            finalPrologue.append(prologue);
        }

        String finalPrologueStr = finalPrologue.toString();
        Connection conn = getConnection(finalPrologueStr);
        return new XQueryExecutor(conn, xquery, finalPrologueStr, planInfo,
                valInfo, externalFunctionsHandler);
    }

    /**
     * All queries share one connection for the given prologue, and none get validation or an
     * external function handler.
     */
    public static XQueryExecutor[] createXQueryExecutors(String prologue,
            String[] xqueries,
            byte[][] compiledPlans,
            ClassLoader loader)
            throws IOException, ITypeException, weblogic.xml.query.exceptions.XQueryException,
            TransformException {

        Connection conn = getConnection(prologue);

        XQueryExecutor[] executors = new XQueryExecutor[xqueries.length];

        for (int i = 0; i < xqueries.length; i++) {
            XQueryCompiler.PlanInfo planInfo = XQueryCompiler.loadPlans(
                    compiledPlans[i], loader);

            executors[i] = new XQueryExecutor(conn, xqueries[i], prologue,
                    planInfo, null, null);
        }
        return executors;
    }

    /**
     * A connection is created only on a cache miss. It gets the shared schema entity resolver, is
     * loaded with the prologue when that is non-empty, and is replaced by whatever the cache's put
     * returns.
     */
    private static Connection getConnection(String prologue)
            throws weblogic.xml.query.exceptions.XQueryException, ITypeException {
        Connection conn = (Connection) _connectionCache.get(prologue);
        if (conn == null) {
            conn = DriverManager.getConnection();
            conn.setEntityResolver(ENTITY_RESOLVER);

            // Setup the prologue if any was passed in.
            if ((prologue != null) && (prologue.length() > 0)) {
                try {
                    conn.loadPrologue(prologue);
                } catch (weblogic.xml.query.exceptions.XQueryException xqrle) {
                    throw xqrle;
                } catch (Exception e) {
                    // Failures other than XQuery errors while loading the prologue are reported as
                    // LD_INVALID_PROLOGUE.
                    throw new XQueryException(XQueryException.LD_INVALID_PROLOGUE, e);
                }
            }
            conn = (Connection) _connectionCache.put(prologue, conn);
        }
        return conn;
    }
}
