/*
 * Central factory that transform stages reach through TransformFactory once init has registered an
 * instance. MFL, XSLT and XQuery requests each build a new wrapper whose constructor resolves the
 * executor for the given Ref. Type-system and WSDL requests first check the Ref's type id, then
 * choose a source: outside a thread session, services come from ServiceCache; inside one, from
 * CommonServiceRepository.
 */
package com.bea.wli.sb.stages.transform;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.service.CommonServiceRepository;
import com.bea.wli.sb.resources.service.ServiceInfo;
import com.bea.wli.sb.service.Service;
import com.bea.wli.sb.service.ServiceCache;
import com.bea.wli.sb.stages.StageException;
import com.bea.wli.sb.stages.StageText;

import weblogic.wsee.wsdl.WsdlDefinitions;

/**
 * This class implements TransformFactory.ITransformFactory.
 */
public class TransformFactoryImpl implements TransformFactory.ITransformFactory {

    private static TransformFactoryImpl INSTANCE;

    /**
     * Synchronized so concurrent calls cannot interleave the assignment and the registration; each
     * call replaces the registered instance with a fresh one.
     */
    public static synchronized void init() {
        INSTANCE = new TransformFactoryImpl();
        TransformFactory.set(INSTANCE);
    }

    /**
     * {@inheritDoc}
     */
    public MflTransform getMflTransform(Ref ref)
        throws NotFoundException, StageException {
        // A new wrapper per call, so callers of this factory never share a wrapper instance.
        return new MflTransformImpl(ref);
    }

    /**
     * {@inheritDoc}
     */
    public XsltTransform getXsltTransform(Ref ref)
        throws NotFoundException, StageException {
        return new XsltTransformImpl(ref);
    }

    /**
     * {@inheritDoc}
     */
    public XqueryTransform getXqueryTransform(Ref ref)
        throws NotFoundException, StageException {
        return new XqueryTransformImpl(ref);
    }

    /**
     * {@inheritDoc}
     */
    public SchemaTypeSystem getSchemaTypeSystem(Ref ref)
        throws NotFoundException, StageException {
        // Accepts only XMLSchema, WSDL and MFL refs; a ProxyService ref, for example, fails here
        // with IllegalArgumentException rather than StageException.
        if ((!"XMLSchema".equals(ref.getTypeId()))
            && (!"WSDL".equals(ref.getTypeId()))
            && (!"MFL".equals(ref.getTypeId()))) {
            String str = StageText.TRANSFORM_STS_REF.get(StageText.getLocale());
            throw new IllegalArgumentException(str);
        }
        return new SchemaTypeSystemImpl(ref);
    }

    /**
     * {@inheritDoc}
     */
    public SchemaTypeSystem getServiceTypeSystem(Ref ref)
        throws NotFoundException, StageException {
        // Accepts only BusinessService, ProxyService and WSDL refs; an MFL ref, valid for
        // getSchemaTypeSystem, is rejected here.
        if ((!"BusinessService".equals(ref.getTypeId()))
            && (!"ProxyService".equals(ref.getTypeId()))
            && (!"WSDL".equals(ref.getTypeId()))) {
            String str = StageText.TRANSFORM_SVC_REF.get(StageText.getLocale());
            throw new IllegalArgumentException(str);
        }
        // With no session bound to the current thread, service data comes from ServiceCache; with
        // one, from CommonServiceRepository below.
        if (CallContext.getCurrentThreadSession() == null) {
            // A WSDL ref is not looked up as a service on this path; it goes to
            // getSchemaTypeSystem, which accepts WSDL.
            if ("WSDL".equals(ref.getTypeId())) {
                return getSchemaTypeSystem(ref);
            }
            Service svc = ServiceCache.getInstance().get(ref);
            if (svc == null) {
                throw new NotFoundException(ref);
            }
            if (svc.hasWsdl()) {
                try {
                    // The service's own type system is wrapped twice: first in the resources-level
                    // implementation, then in the stage-level SchemaTypeSystemImpl returned to
                    // callers.
                    com.bea.wli.sb.resources.schema.sts.SchemaTypeSystem sts =
                        new com.bea.wli.sb.resources.schema.sts.SchemaTypeSystemImpl(ref,  svc.getSchemaTypeSystem());
                    return new SchemaTypeSystemImpl(ref, sts);
                } catch (Exception e) {
                    String str = StageText.TRANSFORM_STS_SVC_ERROR.get(StageText.getLocale());
                    throw new StageException(str, e);
                }
            }
            // Reached when the cached service exists but has no WSDL, so there is no type system
            // to return.
            String str = StageText.TRANSFORM_WSDL_NOT.get(StageText.getLocale());
            throw new StageException(str);
        }
        ServiceInfo svc;
        // NotFoundException is caught first so it reaches the caller unchanged; every other
        // failure becomes a StageException with a localized access message.
        try {
            svc = CommonServiceRepository.getServiceInfo(ref);
        } catch (NotFoundException e) {
            throw e;
        } catch (Exception e) {
            String str = StageText.TRANSFORM_SVC_ACCESS.get(StageText.getLocale());
            throw new StageException(str, e);
        }
        // A null ServiceInfo is reported the same way as a service without WSDL.
        if (svc != null) {
            return new SchemaTypeSystemImpl(ref, svc.getTypeSystem());
        }
        String str = StageText.TRANSFORM_WSDL_NOT.get(StageText.getLocale());
        throw new StageException(str);
    }

    /**
     * {@inheritDoc}
     */
    public WsdlDefinitions getServiceWsdl(Ref ref) 
        throws NotFoundException, StageException {
        if ((!"BusinessService".equals(ref.getTypeId()))
            && (!"ProxyService".equals(ref.getTypeId()))
            && (!"WSDL".equals(ref.getTypeId()))) {
            String str = StageText.TRANSFORM_SVC_REF.get(StageText.getLocale());
            throw new IllegalArgumentException(str);
        }
        if (CallContext.getCurrentThreadSession() == null) {
            // Without a session a WSDL ref is refused, with its global name as the message,
            // whereas getServiceTypeSystem resolves it as a schema.
            if ("WSDL".equals(ref.getTypeId())) {
                throw new IllegalArgumentException(ref.getGlobalName());
            }
            Service svc = ServiceCache.getInstance().get(ref);
            if (svc == null) {
                throw new NotFoundException(ref);
            }
            if (svc.hasWsdl()) {
                try {
                    // Failures while building the WSDL are wrapped in StageException with a
                    // localized message.
                    return svc.getWsdl();
                } catch (Exception e) {
                    String str = StageText.TRANSFORM_WSDL_ERROR.get(StageText.getLocale());
                    throw new StageException(str, e);
                }
            }
            String str = StageText.TRANSFORM_WSDL_NOT.get(StageText.getLocale());
            throw new StageException(str);
        }
        ServiceInfo svc;
        try {
            svc = CommonServiceRepository.getServiceInfo(ref);
        } catch (NotFoundException e) {
            throw e;
        } catch (Exception e) {
            String str = StageText.TRANSFORM_SVC_ACCESS.get(StageText.getLocale());
            throw new StageException(str, e);
        }
        if (svc != null) {
            // This call sits outside any try block, so whatever it throws propagates unwrapped,
            // unlike the cached path above.
            return svc.getWsdl();
        }
        String str = StageText.TRANSFORM_WSDL_NOT.get(StageText.getLocale());
        throw new StageException(str);
    }
}
