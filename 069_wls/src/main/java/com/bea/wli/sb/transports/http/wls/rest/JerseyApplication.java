/*
 * Supplies a Jersey application whose resource classes and one per-endpoint singleton come from
 * the HTTP endpoint named by the servlet init parameter "service-ref". getEndPoint resolves that
 * name through the transport provider and accepts only a JerseyEndPoint. Properties and a base
 * singleton set are static and shared by all instances. Lookup failures are logged and an empty or
 * reduced result is returned instead.
 */
package com.bea.wli.sb.transports.http.wls.rest;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.transports.HttpTransportLogger;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.http.HttpEndPoint;
import com.bea.wli.sb.transports.http.wls.HttpTransportProvider;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.ws.rs.core.Application;
import javax.ws.rs.core.Context;

import oracle.wsm.agent.handler.jaxrs.annotation.ApplicationType;

import org.glassfish.jersey.servlet.WebConfig;

@ApplicationType (1157831320)
public class JerseyApplication extends Application
{
    // Injected by Jersey; getEndPoint reads it, so the lookups work only after injection.
    @Context
    private WebConfig _config;

    private final static Map<String, Object> _appProps;
    private final static Set<Object> _singletons;
    static {
        // Shared by every instance; getProperties hands out this same map, not a copy.
        _appProps = new HashMap<String, Object>();
        _appProps.put("jersey.config.contentLength.buffer", 0);

        _singletons = new HashSet<Object>();
        _singletons.add(new SourceMessageBodyWriter());
    }

    public Set<Class<?>> getClasses()
    {
        try {
          // Any failure, including a missing or non-Jersey endpoint, yields an empty set rather
          // than an exception.
          return getEndPoint().getRestClasses();
        } catch (Exception e) {
          HttpTransportLogger.exception("JerseyApplication.getClasses", e);
          return Collections.emptySet();
        }
    }

    @Override
    public Set<Object> getSingletons()
    {
        // copy so the shared singleton set stays unchanged
        final HashSet<Object> singletons = new HashSet<Object>(_singletons);
        try {
          // If the lookup fails, the result still holds the shared SourceMessageBodyWriter.
          singletons.add(getEndPoint().getDmsNounProvider());
        } catch (Exception e) {
          HttpTransportLogger.exception("JerseyApplication.getSingletons", e);
        }

        return singletons;
    }

    @Override
    public Map<String, Object> getProperties()
    {
        return _appProps;
    }

    private JerseyEndPoint getEndPoint() throws Exception
    {
        // Holds the service ref's global name, which is parsed back into a Ref.
        final String val = _config.getInitParameter( "service-ref" );
        if ( val != null ) {
            final Ref ref = Ref.parseGlobalName( val );
            final HttpEndPoint endpoint = HttpTransportProvider.getInstance(
                    TransportManagerHelper.getTransportManager())
                    .getEndPoint( ref );
            if ( endpoint instanceof JerseyEndPoint ) {
                return (JerseyEndPoint)endpoint;
            }
        }
        // Reached when the parameter is missing or the endpoint is not a JerseyEndPoint; both
        // callers catch it.
        throw new IllegalStateException();
    }
}
