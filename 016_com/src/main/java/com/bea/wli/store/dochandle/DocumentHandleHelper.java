package com.bea.wli.store.dochandle;

import com.bea.wli.store.DocumentReferencer;
import com.bea.wli.store.DocumentStoreException;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.util.Collection;

/**
 * The helper class to provide the individual methods in case the users can't get the DocumentHandle. This run time process context may be lost when persisted into database.
 */
public class DocumentHandleHelper 
{
    private static Logger _log  = new InternalLogger("DocumentHandleHelper");

    /**
     * Adds a per-document reference to this document. THis is normally done
     * internally and not of much use to the end user. Once any reference is added
     * to a document, all references must be explicitly removed before the document will
     * be deleted.
     *
     * This method can be invoked after this document has been closed, e.g. after a 
     * process-management database write of this document has failed.
     */
    public static void addReferences( DocumentReferencer referencer, Collection list ) throws DocumentStoreException 
    {
         // The elements must be URI strings. An empty collection returns before touching the
         // store, so STORE may be null there. One URI uses the single-item call. More URIs use the
         // batch call in one step.
         switch(list.size())
	 {
	     case 0:
	         return;
	     case 1:
	     {
		String uri = (String)list.iterator().next();
		DocumentHandle.STORE.addReference(uri, referencer);
		 _log.debug(new StringBuffer().append("*****DocumentHandleHelper*****")
			    .append("Addinging referencer, process instance : ").append(referencer.getProcessInstance())
			    .append(", process type: ").append(referencer.getProcessType())
			    .append(", referencer type: ").append(referencer.getReferencerType())
			    .append(", for uri: ").append(uri).toString());
		break;
	     }
	     default:
	     {
		String[] uris = new String[list.size()];
		// The array is sized exactly, so toArray fills it in place. A non-String element fails
		// here.
		uris = (String[])list.toArray(uris);
		DocumentHandle.STORE.addReferences(uris, referencer);
		  // The joined list keeps a trailing ", " after the last URI.
		  StringBuffer urisbuf = new StringBuffer();
		  for(int i=0;i<uris.length; i++)
		   {
		       urisbuf.append(uris[i]).append(", ");
		   }
		  _log.debug(new StringBuffer().append("*****DocumentHandleHelper*****")
			     .append("Addinging referencer, process instance : ").append(referencer.getProcessInstance())
			     .append(", process type: ").append(referencer.getProcessType())
			     .append(", referencer type: ").append(referencer.getReferencerType())
			     .append(", for uris: ").append(urisbuf.toString()).toString());
	     }
	 }

    }

    /**
     * Same size switch as addReferences. Zero URIs make no store call, and one or many pick the
     * single or batch removal.
     */
    public static void removeReferences(DocumentReferencer referencer, Collection list) throws DocumentStoreException 
    {
         switch(list.size())
	 {
	     case 0:
	         return;
	     case 1:
	     {
		String uri = (String)list.iterator().next();
		DocumentHandle.STORE.removeReference(uri, referencer);
		  _log.debug(new StringBuffer().append("*****DocumentHandleHelper*****")
			     .append("Removinginging referencer, process instance : ").append(referencer.getProcessInstance())
			     .append(", process type: ").append(referencer.getProcessType())
			     .append(", referencer type: ").append(referencer.getReferencerType())
			     .append(", for uri: ").append(uri).toString());
		break;
	     }
	     default:
	     {
		String[] uris = new String[list.size()];
		uris = (String[])list.toArray(uris);
		DocumentHandle.STORE.removeReferences(uris, referencer);
		   StringBuffer urisbuf = new StringBuffer();
		   for(int i=0;i<uris.length; i++)
		   {
		       urisbuf.append(uris[i]).append(", ");
		   }
		   _log.debug(new StringBuffer().append("*****DocumentHandleHelper*****")
			      .append("Addinging referencer, process instance : ").append(referencer.getProcessInstance())
			      .append(", process type: ").append(referencer.getProcessType())
			      .append(", referencer type: ").append(referencer.getReferencerType())
			      .append(", for uris: ").append(urisbuf.toString()).toString());
	     }
	 }
    }

    /**
     * Always calls the store, so STORE must be set even when the referencer holds no references.
     */
    public static void removeAllReferences(DocumentReferencer referencer)
	throws DocumentStoreException
    {
        DocumentHandle.STORE.removeAllReferences(referencer);
	  _log.debug(
	    new StringBuffer().append("*****DocumentHandleHelper*****")
	     .append("Removing all references for referencer, process instance : ").append(referencer.getProcessInstance())
	     .append(", process type: ").append(referencer.getProcessType())
	     .append(", referencer type: ").append(referencer.getReferencerType()).toString()
	  );
    }
}
