package com.bea.wli.sb.stages.transform;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.stages.StageException;

import weblogic.wsee.wsdl.WsdlDefinitions;

/**
 * Static facade. Every method forwards its Ref unchanged to the installed ITransformFactory and
 * lets its NotFoundException or StageException pass through.
 */
public class TransformFactory {
    /**
     * Null until set() is called. Every static getter calls a method on it, so calling one earlier
     * throws NullPointerException.
     */
    private static ITransformFactory FACTORY;

    /**
     * Constructs an MflTransform.
     *
     * @param mfl the reference to the MFL resource.
     * @return the MflTransform object.
     */
    public static MflTransform getMflTransform(Ref mfl) throws NotFoundException, StageException {
        return FACTORY.getMflTransform(mfl);
    }

    /**
     * Constructs an XsltTransform from XSLT.
     *
     * @param xslt the reference to the XSLT file.
     * @return the XsltTransform object
     */
    public static XsltTransform getXsltTransform(Ref xslt) throws NotFoundException, StageException {
        return FACTORY.getXsltTransform(xslt);
    }

    /**
     * Constructs an XqueryTransform from XQuery.
     *
     * @param xquery the reference to the XQuery resource.
     * @return the XqueryTransform object
     */
    public static XqueryTransform getXqueryTransform(Ref xquery) throws NotFoundException, StageException {
        return FACTORY.getXqueryTransform(xquery);
    }

    /**
     * Constructs a schema type system.
     *
     * @param ref the reference
     * @return the schema type system.
     */
    public static SchemaTypeSystem getSchemaTypeSystem(Ref ref) throws NotFoundException, StageException{
        return FACTORY.getSchemaTypeSystem(ref);
    }

    /**
     * Constructs a schema type system for a service.
     *
     * @param ref the reference
     * @return the schema type system.
     */
    public static SchemaTypeSystem getServiceTypeSystem(Ref ref) throws NotFoundException, StageException {
        return FACTORY.getServiceTypeSystem(ref);
    }


    /**
     * Returns a WSDL definitions for a service.
     *
     * @param ref the reference
     * @return the WSDL definitions.
     */
    public static WsdlDefinitions getServiceWsdl(Ref ref) throws NotFoundException, StageException {
        return FACTORY.getServiceWsdl(ref);
    }
    /**
     * Installs the delegate for all callers of this class. A later call replaces it, and passing
     * null brings back the NullPointerException on every getter.
     */
    public static void set(ITransformFactory tf) {
        FACTORY = tf;
    }

    /**
     * A pluggable implementation supplies each artifact for a Ref and declares the same two
     * exceptions as the static wrappers.
     */
    public interface ITransformFactory {
        MflTransform getMflTransform(Ref mfl) throws NotFoundException, StageException;
        XsltTransform getXsltTransform(Ref xslt)  throws NotFoundException, StageException;
        XqueryTransform getXqueryTransform(Ref xquery)  throws NotFoundException, StageException;
        SchemaTypeSystem getSchemaTypeSystem(Ref ref) throws NotFoundException, StageException;
        SchemaTypeSystem getServiceTypeSystem(Ref ref) throws NotFoundException, StageException;
        WsdlDefinitions getServiceWsdl(Ref ref) throws NotFoundException, StageException;
    }
}
