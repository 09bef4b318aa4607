/*
 * Serializes an ExecRequest while tracking the document handles written or read with it. Writing
 * and reading each clear the DocumentHandleContext list, handle the request, and then pass the
 * handles collected meanwhile to a DocumentReferencer built for the request's target process.
 * References are added on write and removed on read. readResolve hands back the bare request, so
 * the wrapper exists only inside the stream.
 */
package com.bea.wli.bpm.runtime;

import com.bea.control.ProcessControlException;
import com.bea.wli.core.i18n.CoreBpmLogger;
import com.bea.wli.store.DocumentReferencer;
import com.bea.wli.store.dochandle.DocumentHandleContext;
import com.bea.wli.store.dochandle.DocumentHandleHelper;
import com.bea.wli.store.impl.DocumentReferencerImpl;
import com.bea.wlw.runtime.core.dispatcher.DispCache;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.DispUnit;
import com.bea.wlw.runtime.core.dispatcher.ServiceHandleImpl;
import com.bea.wlw.runtime.core.request.ExecRequest;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * DocHdlTrackingWrapper is used to handle the process control message which contains a request and
 * needs to support DocumentHandle reference tracking.
 */
public class DocHdlTrackingWrapper implements Serializable 
{
    private DocHdlTrackingWrapper() {
    }

    public DocHdlTrackingWrapper(ExecRequest request) {
        _request = request;
    }

    private Object readResolve() {
        // Deserialization yields the ExecRequest itself, not the wrapper.
        return _request;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // Cleared first, so the list holds only the handles met while writing this request.
        DocumentHandleContext.clean();

        out.writeObject(_request);

        ArrayList list = DocumentHandleContext.getList();

        // With no handles, no referencer is built.
        if (list.size() > 0) 
        {
            try 
            {
            	DocumentReferencer ref = getDocumentReferencer(_request.getService());
                DocumentHandleHelper.addReferences(ref, list);
            } 
            catch (Exception dse) 
            {
                CoreBpmLogger.getHandleDocReferenceErrLoggable(dse).log();
                // The failure is logged and rethrown as an unchecked ProcessControlException,
                // which ends the write.
                throw new ProcessControlException(CoreBpmLogger.getHandleDocReferenceErrLoggable(dse).getMessage(), dse);
            }
        }
    }

    private void readObject(ObjectInputStream in) throws IOException,
            ClassNotFoundException {
        DocumentHandleContext.clean();

        _request = (ExecRequest)in.readObject();

        ArrayList list = DocumentHandleContext.getList();

        if (list.size() > 0) 
        {
            try 
            {                
            	DocumentReferencer ref = getDocumentReferencer(_request.getService());
                // The reverse of writeObject: the handles read back have their references removed.
                DocumentHandleHelper.removeReferences(ref, list);
            } 
            catch (Exception dse) 
            {
            	CoreBpmLogger.getHandleDocReferenceErrLoggable(dse).log();
                throw new ProcessControlException(CoreBpmLogger.getHandleDocReferenceErrLoggable(dse).getMessageText(),dse);
            }
        }
    }

    public static DocumentReferencer getDocumentReferencer(ServiceHandleImpl target) throws ProcessControlException 
    {
        // Each lookup failure is logged and then thrown as a ProcessControlException naming the
        // target URI.
        DispUnit dispUnit = DispCache.ensureDispUnitForURI(target.getURI());

        if (dispUnit == null) 
        {
           CoreBpmLogger.ensureDispUnitForURIErrLoggable(target.getURI()).log();
           throw new ProcessControlException(CoreBpmLogger.ensureDispUnitForURIErrLoggable(target.getURI()).getMessageText());
        }
 
        DispFile dispFile = dispUnit.getDispFile();

        if (dispFile == null)
        {
            CoreBpmLogger.getDispFileErrLoggable(target.getURI()).log();
            throw new ProcessControlException(CoreBpmLogger.getDispFileErrLoggable(target.getURI()).getMessageText());
        }

        // The cast assumes the target is a process dispatch file.
        JpdDispFile jpdDispFile = (JpdDispFile)dispFile;

        String wfType = jpdDispFile.getService().getURI();

        String wfInstance;
        // Stateless processes share one instance key; the others use the conversation id, so their
        // references are scoped per conversation.
        if (jpdDispFile.isStateless())
        {
           wfInstance = "<stateless>";
        }
        else
           wfInstance = target.getConversationID();

        // A new referencer is built on every call, keyed by process type, instance key and the
        // ProcessQueue name.
        DocumentReferencerImpl ref = new DocumentReferencerImpl(wfType, wfInstance, "ProcessQueue", false);

        return ref;
    }


    private ExecRequest _request;
    static final long serialVersionUID = 1L;
}
