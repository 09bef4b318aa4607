/*
 * Writes the Java method for a WADL operation whose request body is form-encoded. The form fields
 * arrive as a MultivaluedMap and become the source entity. When WADL parameters exist, a
 * DefaultMethodWriter helper adds them to the same signature before the map argument.
 */
package com.bea.wli.sb.transports.http.wls.rest.codegen;

import com.bea.wli.sb.resources.wadl.model.Method;
import com.bea.wli.sb.resources.wadl.model.Param;

import java.io.IOException;
import java.util.Collection;

public class URLEncodedMethodWriter extends MethodWriter {
    private static final String CONSUMES = "application/x-www-form-urlencoded";
    private final DefaultMethodWriter _paramWriter;

    public URLEncodedMethodWriter(final Method method,
                                  final ResourceWriter resourceWriter) {
        super(method, resourceWriter);
        Collection<Param> params = _method.getParams();
        if (params != null && !params.isEmpty()) {
            _paramWriter = new DefaultMethodWriter(_method, _resourceWriter);
        } else {
            _paramWriter = null;
        }
    }

    @Override
    public boolean handles(final String mediaType) {
        return CONSUMES.equalsIgnoreCase(mediaType);
    }

    @Override
    protected void addConsumesAnnotation() throws IOException {
        // It always declares this single type, whatever representations the request lists.
        _resourceWriter.addConsumesAnnotation(CONSUMES);
    }

    @Override
    protected void addMethodArguments()
        throws IOException {
        // In mixed mode the helper writes the parameters and then the async response, so the map
        // argument comes last after a comma. Otherwise the map leads and the async response
        // follows.
        if (_paramWriter != null) {
            // mixed mode
            _paramWriter.addMethodArguments();
            _resourceWriter.addMethodArgument("_osb_data", "MultivaluedMap<String,String>", false);
        } else {
            _resourceWriter.addMethodArgument("_osb_data", "MultivaluedMap<String,String>", true);
            _resourceWriter.addAsyncResponseArgument(false);
        }
    }

    @Override
    protected void methodBodyPlaceholder()
        throws IOException {
        // The map is set as the entity directly, on the _osb_src that startMethodBody declared.
        _resourceWriter.writeln("_osb_src.setEntity(_osb_data);");
    }
}
