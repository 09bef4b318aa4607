/*
 * Wraps an XQuery executor, fetched once from XqueryRepository for the given Ref, behind the
 * XqueryTransform interface. Metadata calls for variables, their types and the return type are
 * forwarded directly. Each of the three execute forms runs the query with the caller's variable
 * map and options and returns a token stream, Java objects or XmlObjects. Failures from either
 * XQuery exception family become StageException.
 */
package com.bea.wli.sb.stages.transform;

import com.bea.wli.common.xquery.XQueryException;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.ResourceException;
import com.bea.wli.sb.resources.xquery.XqueryExecutor;
import com.bea.wli.sb.resources.xquery.XqueryRepository;
import com.bea.wli.sb.stages.StageException;
import com.bea.wli.sb.stages.StageText;

import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import weblogic.xml.query.xdbc.XQType;
import weblogic.xml.query.xdbc.iterators.TokenIterator;

/**
 * This class is the implementation of the XqueryTransform interface.
 */
public class XqueryTransformImpl implements XqueryTransform {
    /**
     * Kept so callers can read back, through getRef, which resource this transform was built from.
     */
    private Ref _ref;
    private XqueryExecutor _executor;

    XqueryTransformImpl(Ref ref) throws NotFoundException, StageException {
        _ref = ref;
        // Only ResourceException is converted to a StageException with a localized message;
        // anything else thrown by the lookup leaves the constructor as is.
        try {
            _executor = XqueryRepository.get().getExecutor(_ref);
        } catch (ResourceException re) {
            String msg = StageText.TRANSFORM_CREATE_EXECUTOR.get(
                StageText.getLocale(), new Object [] { re.getMessage() });
            throw new StageException(msg, re);
        }
    }

    /**
     * {@inheritDoc}
     */
    public Ref getRef() {
        return _ref;
    }

    /**
     * {@inheritDoc}
     */
    public QName[] getVariables() {
        return getExecutor().getVariables();
    }

    /**
     * {@inheritDoc}
     */
    public Map<QName,XQType> getXQTypes() {
        return getExecutor().getXQTypes();
    }

    /**
     * {@inheritDoc}
     */
    public XQType getReturnType() {
        return getExecutor().getReturnType();
    }

    /**
     * {@inheritDoc}
     */
    public TokenIterator execute(Map<QName, Object> variables, ExecuteOptions options)
        throws StageException {
        // Two unrelated exception classes share the simple name XQueryException, so the second
        // catch uses the fully qualified name; both map to StageException with the original
        // message and cause, while runtime exceptions pass through.
        try {
            return getExecutor().execute(variables, options);
        } catch (XQueryException xe) {
            throw new StageException(xe.getMessage(), xe);
        } catch (weblogic.xml.query.exceptions.XQueryException xe) {
            throw new StageException(xe.getMessage(), xe);
        }
    }

    /**
     * {@inheritDoc}
     */
    public Object[] executeJavaObject(Map<QName, Object> variables, ExecuteOptions options)
        throws StageException {
        // Same exception mapping as execute; only the result form differs, here an array of Java
        // objects.
        try {
            return getExecutor().executeJavaObject(variables, options);
        } catch (XQueryException xe) {
            throw new StageException(xe.getMessage(), xe);
        } catch (weblogic.xml.query.exceptions.XQueryException xe) {
            throw new StageException(xe.getMessage(), xe);
        }
    }

    /**
     * {@inheritDoc}
     */
    public XmlObject[] executeXmlObject(Map<QName, Object> variables, ExecuteOptions options)
        throws StageException {
        // Same exception mapping again, with results returned as an XmlObject array.
        try {
            return getExecutor().executeXmlObject(variables, options);
        } catch (XQueryException xe) {
            throw new StageException(xe.getMessage(), xe);
        } catch (weblogic.xml.query.exceptions.XQueryException xe) {
            throw new StageException(xe.getMessage(), xe);
        }
    }

    private XqueryExecutor getExecutor() {
        return _executor;
    }
}
