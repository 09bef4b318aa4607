package com.bea.wli.sb.resources.xquery;

import com.bea.wli.common.xquery.XQueryExecutor;
import com.bea.wli.sb.resources.ResourceException;
import com.bea.wli.sb.resources.config.XqueryEntryDocument;
import com.bea.wli.sb.stages.transform.ExecuteOptions;

import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.xdbc.XQType;
import weblogic.xml.query.xdbc.iterators.TokenIterator;

/**
 *
 *   This class wraps {@link com.bea.wli.common.xquery.XQueryExecutor},
 * creating an executor from the given xquery document and executing it.
 */
public class XqueryExecutor{
    private XqueryExecutor(XQueryExecutor executor){
        _executor=executor;
    }

    /**
     * Any exception during compilation, from the connection or from the query, is wrapped, and its
     * message is inserted into the localized text.
     */
    public static XqueryExecutor create(XqueryEntryDocument entry) throws ResourceException{
        String xquery=entry.getXqueryEntry().getXquery();
        try{
            XQueryExecutor executor=XqueryEntryHelper.create(xquery);
            return new XqueryExecutor(executor);
        }catch(Exception e){
            String msg=Constants.RUNTIME_INVALID_EXECUTOR.get(Constants.getLocale(),new Object[] { e.getMessage() });
            throw new ResourceException(msg,e);
        }
    }
    
    /**
     * Return external variables, if any.
     * @return array of variables, if any
     */
    public QName[] getVariables(){
        return _executor.getVariables();
    }
    
    public Map<QName,XQType> getXQTypes(){
        return _executor.getXQTypes();
    }
    
    public XQType getReturnType(){
        return _executor.getReturnType();
    }

    /**
     * Returns the raw token stream. The two forms below return the result as Java objects or as
     * XmlBeans objects.
     */
    public TokenIterator execute(Map<QName,Object> variables,ExecuteOptions options) 
      throws XQueryException,com.bea.wli.common.xquery.XQueryException{
        return _executor.execute(null,variables,options);
    }
    
    public Object[] executeJavaObject(Map<QName,Object> variables,ExecuteOptions options) 
    throws XQueryException,com.bea.wli.common.xquery.XQueryException{
        return _executor.executeJavaObject(null,variables,options);
    }

    public XmlObject[] executeXmlObject(Map<QName,Object> variables,ExecuteOptions options) 
    throws XQueryException,com.bea.wli.common.xquery.XQueryException{
        return _executor.executeXmlObject(null,variables,options);
    }

    /**
     * Set once by the private constructor, so instances come only from create.
     */
    private XQueryExecutor _executor;
}
