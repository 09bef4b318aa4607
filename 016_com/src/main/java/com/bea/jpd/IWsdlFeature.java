/*
 * Declares a compiler feature with two generators, each reading source text from a Reader, writing
 * output to a Writer and returning a List.
 */
package com.bea.jpd;

import com.bea.compiler.feature.IFeature;

import java.io.Reader;
import java.io.Writer;
import java.net.URI;
import java.util.List;

public interface IWsdlFeature extends IFeature {
    public List createServiceBrokerControl(Reader reader, URI uriControlFile, Writer writer);

    public List createTestJpd(Reader reader, Writer writer);
}
