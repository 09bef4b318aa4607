/*
 * Generates the Java method for a WADL operation whose request body is XML or JSON, so the body
 * reaches the generated code as a raw stream. It supplies the consumes annotation, the argument
 * list and the body line, and writeMethod in the base class calls them in order. When the
 * operation also declares WADL parameters, a DefaultMethodWriter helper writes those parameters
 * first, so one generated signature carries both the annotated parameters and the stream.
 */
package com.bea.wli.sb.transports.http.wls.rest.codegen;

import com.bea.wli.sb.resources.wadl.model.Method;
import com.bea.wli.sb.resources.wadl.model.Param;
import com.bea.wli.sb.resources.wadl.model.Representation;
import com.bea.wli.sb.resources.wadl.model.Request;

import java.io.IOException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class InputStreamMethodWriter extends MethodWriter {
    private static final String[] CONSUMES_WSDL = {"application/xml", "application/json"};
    private final DefaultMethodWriter _paramWriter;

    public InputStreamMethodWriter(Method method,
                                   ResourceWriter resourceWriter) {
        super(method, resourceWriter);
        Collection<Param> params = _method.getParams();
        if (params != null && !params.isEmpty()) {
            // The helper shares this writer's method and output, so its annotated parameters land
            // in the same signature. It stays null when there are no parameters, and
            // addMethodArguments uses that to choose between mixed and plain mode.
            _paramWriter = new DefaultMethodWriter(_method, _resourceWriter);
        } else {
            _paramWriter = null;
        }
    }

    @Override
    public boolean handles(final String mediaType) {
        // Matching ignores case. Because this method is overridden in a subclass, the override
        // also changes which request media types addConsumesAnnotation keeps.
        for (String sMediaType : CONSUMES_WSDL) {
            if (sMediaType.equalsIgnoreCase(mediaType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void addConsumesAnnotation() throws IOException {
        Request request = _method.getRequest();
        if (request != null) {
            // The HashSet drops duplicate media types, and its order is unspecified. If no
            // representation matches, the annotation is still written, as @Consumes({}).
            Set<String> consumes = new HashSet<String>();
            for (Representation representation : request.getRepresentations()) {
                String mediaType = representation.getMediaType().toString();
                if (handles(mediaType)) {
                    consumes.add(mediaType);
                }
            }
            _resourceWriter.addConsumesAnnotation(consumes);
        }
    }

    @Override
    protected void addMethodArguments()
        throws IOException {
        // In mixed mode the helper writes the parameters and then the async response, so the
        // signature ends "..., @Suspended AsyncResponse _osb_async_resp, java.io.InputStream
        // _osb_data". Otherwise the stream comes first with no leading comma.
        if (_paramWriter != null) {
            // mixed mode
            _paramWriter.addMethodArguments();
            _resourceWriter.addMethodArgument("_osb_data", "java.io.InputStream", false);
        } else {
            _resourceWriter.addMethodArgument("_osb_data", "java.io.InputStream", true);
            _resourceWriter.addAsyncResponseArgument(false);
        }
    }

    @Override
    protected void methodBodyPlaceholder()
        throws IOException {
        // This relies on _osb_src, which startMethodBody declares earlier, and on the
        // _osb_servletRequest field written by addClassInstanceVariables.
        _resourceWriter.writeln("_osb_src.setEntity(new StreamSource(_osb_data, " +
                                "_osb_servletRequest.getContentType()));");
    }
}
