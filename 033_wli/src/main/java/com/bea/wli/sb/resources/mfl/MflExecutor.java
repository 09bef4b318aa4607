/*
 * Wraps the common MFL executor, which converts between binary data and XML according to an MFL
 * definition. Instances come only from the two create methods: one takes a Ref resolved through
 * MflRepository, the other an entry document already in hand. Any failure while building is
 * reported as a ResourceException carrying the localized invalid-object message. The execute
 * methods pass straight to the wrapped executor, turning binary input into tokens or an XmlObject,
 * and XML tokens back into binary output.
 */
package com.bea.wli.sb.resources.mfl;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.ResourceException;
import com.bea.wli.sb.resources.config.MflEntryDocument;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlTokenSource;

import weblogic.xml.query.xdbc.iterators.TokenIterator;
import weblogic.xml.query.xdbc.iterators.TokenSource;

/**
 * Derived Type for an MFL executor
 */
public class MflExecutor
{
    /**
     * The wrapped executor that does the conversion; it is set once, by the private constructor.
     */
    private com.bea.wli.common.mfl.MflExecutor _executor;
    
    private MflExecutor(com.bea.wli.common.mfl.MflExecutor executor)
    {
        _executor = executor;
    }
    
    /**
     * Creates a MflExecutor from a Ref to an Mfl Entry
     */
    public static MflExecutor create(Ref ref) throws NotFoundException,
            ResourceException
    {
        // Resolves the entry through the repository singleton, so MflRepository.init must have run
        // before this call.
        MflEntryDocument entry = MflRepository.get()
                .getEntry(ref);
        return create(entry);
    }
    
    /**
     * Creates an Executor from a MflEntryDocument
     */
    public static MflExecutor create(MflEntryDocument entry)
            throws ResourceException
    {
        try
        {
            String mfl = entry.getMflEntry().getMfl();
            com.bea.wli.common.mfl.MflExecutor executor = com.bea.wli.common.mfl.MflExecutor
                    .create(mfl, "");
            return new MflExecutor(executor);
        }
        catch (Exception e)
        {
            // Every exception in the try, whether from reading the entry or from building the
            // executor from its MFL text, becomes a ResourceException with the original as cause;
            // MflEntryHelper.validate relies on this to reject MFL that parses but cannot be
            // executed.
            String msg = Constants.RUNTIME_INVALID_MFLOBJECT.get(Constants.getLocale(),
                    new Object[] {e.getMessage()});
            throw new ResourceException(msg, e);
        }
    }
    
    /**
     * Converts the binary input into an XML token iterator.
     */
    public TokenIterator execute(InputStream binary) throws IOException,
            XmlException
    {
        return _executor.execute(binary);
    }
    
    public XmlObject executeXmlObject(InputStream binary) throws IOException,
            XmlException
    {
        return _executor.executeXmlObject(binary);
    }
    
    /**
     * Writes the XML held by xmlobj to dos in binary form.
     */
    public void execute(XmlTokenSource xmlobj, DataOutputStream dos)
            throws IOException,
                XmlException
    {
        _executor.execute(xmlobj, dos);
    }
    
    public void execute(TokenSource ts, DataOutputStream dos)
            throws IOException,
                XmlException
    {
        _executor.execute(ts, dos);
    }
    
    /**
     * Converts a token iterator into binary data, returned as an input stream.
     */
    public InputStream execute(TokenIterator ti) throws IOException,
            XmlException
    {
        return _executor.execute(ti);
    }
}
