package com.bea.wli.sb.transports.http.wls.rest.codegen;

import com.bea.wli.sb.resources.wadl.model.Method;
import com.bea.wli.sb.resources.wadl.model.Param;

import java.io.IOException;

import net.java.dev.wadl.x2009.x02.ParamStyle;

/**
 * A method code writer that just binds all WADL parameters to
 * equivalent java parameters marked with JAXRS annotations for
 * binding the parameter values. This class is also used as a
 * helper for handling mixed mode methods, wherein the method
 * reads media type payload from a stream but still has WADL
 * parameters as arguments.
 */
public class DefaultMethodWriter extends MethodWriter {
    public DefaultMethodWriter(Method method,
                               ResourceWriter resourceWriter) {
        super(method, resourceWriter);
    }

    @Override
    protected void addMethodArguments()
        throws IOException {
        // Stays true only until a parameter is written, so the async response argument gets a
        // leading comma only when it follows at least one parameter.
        boolean firstArg = true;
        for (Param param : _method.getParams()) {
            addParameter(param, firstArg);
            firstArg = false;
        }
        _resourceWriter.addAsyncResponseArgument(firstArg);
    }


    private void addParameter(Param param, boolean firstArg)
        throws IOException {

        String annotationName;
        String defaultValue = null;
        // Only query and template (path) params can be bound, and only query params carry a
        // @DefaultValue. Any other style aborts generation.
        if (ParamStyle.QUERY.equals(param.getStyle())) {
            annotationName = "QueryParam";
            defaultValue = param.getDefault();
        } else if (ParamStyle.TEMPLATE.equals(param.getStyle())) {
            annotationName = "PathParam";
        } else {
            throw new UnsupportedOperationException();
        }
        String dataType = param.getJavaType();
        // A WADL type with no Java mapping stops generation with its type in the message.
        if (dataType == null) {
            throw new IOException("Unsupported parameter type: " + param.getType());
        }
        _resourceWriter.addMethodArgument(annotationName, param.getName(), dataType, defaultValue, firstArg);
    }
}
