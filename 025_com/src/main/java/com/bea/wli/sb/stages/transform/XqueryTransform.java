package com.bea.wli.sb.stages.transform;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.stages.StageException;

import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import weblogic.xml.query.xdbc.XQType;
import weblogic.xml.query.xdbc.iterators.TokenIterator;

/**
 * A wrapper for XQuery
 */
public interface XqueryTransform {
    /**
     * The three execute variants take the same input: a map from variable QName to value, plus
     * ExecuteOptions. They differ only in result form: a token iterator, Java objects or
     * XmlObjects.
     */
    Ref getRef();

    /**
     * Returns all variables in this XQuery
     */
    QName[] getVariables();

    /**
     * Returns a map of types for all variables
     */
    Map<QName,XQType> getXQTypes();

    /**
     * Returns type of the query
     */
    XQType getReturnType();

    /**
     * Executes an xquery transform.
     * @throws StageException
     */
    TokenIterator execute(Map<QName, Object> variables, ExecuteOptions options) throws StageException;

    /**
     * Executes an xquery transform returning a list of java objects.
     * @return the list of java objects
     * @throws StageException
     */
    Object[] executeJavaObject(Map<QName, Object> variables, ExecuteOptions options) throws StageException;

    /**
     * Returns a list of XmlObjects as a result of the query execution.
     * @return the list of XmlObjects
     * @throws StageException
     */
    XmlObject[] executeXmlObject(Map<QName, Object> variables, ExecuteOptions options) throws StageException;
}
