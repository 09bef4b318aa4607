/*
 * Adds one accessor to Source that reports the media type of the content it holds.
 */
package com.bea.wli.sb.sources;

/**
 * A source that knows the media type (Content-Type) of the content it holds; null when none was given.
 */
public interface ContentTypeAwareSource extends Source {
    String getContentType();
}
