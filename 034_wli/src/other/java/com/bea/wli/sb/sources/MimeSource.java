package com.bea.wli.sb.sources;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A MIME representation as a source using MIME headers and a content source.
 * MIME headers follows the simple/parameterized/multi-valued definition. The
 * syntax for representing them is common and this class ignores all of these
 * rules treating all headers as simple ones.
 */
public class MimeSource implements Source {

    /**
     * Both are fixed at construction and not checked for null.
     */
    final private Headers _headers;
    final private Source _content;

    public MimeSource(Headers headers, Source content) {
        _headers = headers;
        _content = content;
    }

    public Headers getHeaders() {
        return _headers;
    }

    public Source getContent() {
        return _content;
    }

    /**
     * Both output paths pass the same headers and content to SourceUtils, so the stream and write
     * forms match.
     */
    public InputStream getInputStream(TransformOptions options) throws IOException, TransformException {
        return SourceUtils.getInputStream(_headers, _content, options);
    }

    public void writeTo(OutputStream out, TransformOptions options) throws IOException, TransformException {
        SourceUtils.writeTo(out, _headers, _content, options);
    }
}
