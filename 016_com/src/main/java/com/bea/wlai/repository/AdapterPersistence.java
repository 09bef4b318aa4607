package com.bea.wlai.repository;

import com.bea.document.DocumentException;
import com.bea.document.DocumentFactory;
import com.bea.document.IDocument;
import com.bea.wlai.client.Manager;
import com.bea.wlai.common.AdapterDescriptor;
import com.bea.wlai.common.IAdapterDescriptor;
import com.bea.wlai.common.INamespace;
import com.bea.wlai.common.LookupException;
import com.bea.wlai.common.NamespaceObjectHandle;
import com.bea.wlai.common.QualifiedName;
import com.bea.wlai.common.SerializableIterator;
import com.bea.wlai.i18n.AILogger;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A class to provide  that control access to a reposity containing
 * persistence data for adapters
 */
public class AdapterPersistence 
{
  //
  // private attributes
  //
  private NamespacePersistence m_namespacePersistence;

  /**
   * Constructor.
   * 
   * @param mgr The ManagerPersistence instance whose data we are dealing with.
   */
  public AdapterPersistence(ManagerPersistence mgr)
    throws PersistenceException
  {
    //
    // instiate an instance of NamespacePersistence 
    //
    try
    {
      // The failure is rethrown as a new PersistenceException, with the original kept as the
      // cause.
      m_namespacePersistence = new NamespacePersistence(mgr);
    }
    catch (PersistenceException theException)
    {
      throw new PersistenceException(
        AILogger.msg450440Loggable(theException).getMessageText(), theException);
    }
  }

	public AdapterPersistence(Manager mgr)
		throws PersistenceException
	{
		//
		// instiate an instance of NamespacePersistence 
		//
		try
		{
			// This overload catches any Exception, so runtime errors from NamespacePersistence
			// also reach the caller as PersistenceException.
			m_namespacePersistence = new NamespacePersistence(mgr);
		}
		catch (Exception theException)
		{
			throw new PersistenceException(
				AILogger.msg450440Loggable(theException).getMessageText(), theException);
		}
	}


 /**
	* Method that adds a new IAdapterDescriptor to the repository
	* 
	* @param aParentNamespace the parent name space in which to add the object
	* @param adapterName the name of the adapter
	* @param adapterDescriptor a reference to an IAdapterDescriptor which we
	* would like to add to the repository.
	* @return a reference to the new IAdapterDescriptor or null if an error occurs
	* @retval IAdapterDescriptor a reference to the new IAdapterDescriptor or null if an error occurs
	* @exception PersistenceException If an error occurs during extracting data from the Document passed in
	* @exception IllegalArgumentException If any of the arguments are null or empty and not allowed to be
	*/
  public IAdapterDescriptor addAdapterDescriptor(
    INamespace aParentNamespace, String adapterName, IAdapterDescriptor adapterDescriptor) 
    throws PersistenceException, IllegalArgumentException
  {
    //
    // check arguments
    //
    if (aParentNamespace == null)
    {
      // The namespace must be non-null because the error handlers below also call
      // getQualifiedName() on it.
      throw new IllegalArgumentException(
        AILogger.msg450441Loggable().getMessageText());
    }
    // Only the empty name gets IllegalArgumentException. A null name throws NullPointerException
    // here instead.
    if (adapterName.equals(""))
    {
      throw new IllegalArgumentException(
        AILogger.msg450442Loggable().getMessageText());
    }

    AdapterDescriptor theReturnDescriptor = null;
    
    //
    // get a document to work with
    //
    try 
    {
      //
      // in order to store the adapterDescriptor we need to convert it to an 
      // IDocument.
      //
      IDocument theDocument = DocumentFactory.createDocument();
      // Only the concrete AdapterDescriptor is accepted. Any other implementation fails here
      // before anything is written to the repository.
      if (adapterDescriptor instanceof AdapterDescriptor)
      {
        adapterDescriptor.toXML(theDocument);
        
        //
        // add the document to the namespace which will persist the data
        //
        IDocument theAddedDocument = m_namespacePersistence.addDocument(
          aParentNamespace, adapterName, theDocument, "Adapter");
    
        //
        // Create an IAdapterDescriptor from the Document of 
        // the added object
        //
        if (theAddedDocument != null)
        {
          // The result is rebuilt from the document the repository returned, not from the caller's
          // descriptor. Parent namespace and name are set after fromXML() so the caller's values
          // are the ones that hold.
          theReturnDescriptor = new AdapterDescriptor(adapterName);
          theReturnDescriptor.fromXML(theAddedDocument);
          theReturnDescriptor.setParentNamespace(aParentNamespace);
          theReturnDescriptor.setName(adapterName);
          try
          {
            // The object was just written, so a failed lookup here is a persistence failure rather
            // than a missing adapter.
            NamespaceObjectHandle handle = m_namespacePersistence.getObjectHandleFromNamespace(
              aParentNamespace, adapterName, "Adapter");
            theReturnDescriptor.setFile(handle.getFile());
            theReturnDescriptor.syncLastUpdateTime();
          }
          catch (LookupException e)
          {
            throw new PersistenceException(
              AILogger.msg450444Loggable(
                ""+theReturnDescriptor.getQualifiedName(), e).getMessageText(), e);
          }
        }
        
        // Null when addDocument() returned no document.
        return theReturnDescriptor;
      }
      else
      {
        // This is thrown inside the try, so the PersistenceException handler below wraps it once
        // more before it reaches the caller.
        throw new PersistenceException(
          AILogger.msg450443Loggable(
            ""+adapterName, ""+aParentNamespace.getQualifiedName()).getMessageText());
      }
    }
    catch (DocumentException theException)
    {
      throw new PersistenceException(
        AILogger.msg450445Loggable(
          ""+adapterName, ""+aParentNamespace.getQualifiedName(), theException).getMessageText(), theException);
    }
    catch (PersistenceException theException)
    {
      throw new PersistenceException(
        AILogger.msg450446Loggable(
          ""+adapterName, ""+aParentNamespace.getQualifiedName(), theException).getMessageText(), theException);
    }
  }

 /**
	* Method that removes an IAdapterDescriptor from the repository
	* 
	* @param aParentNamespace the parent name space in which to add the object
	* @param adapterName the name of the adapter to remove
	* @return a reference to the new IAdapterDescriptor or null if an error occurs
	* @retval IAdapterDescriptor a reference to the new IAdapterDescriptor or null if an error occurs
	* @exception IllegalArgumentException if any of the argument is empty or null and not allowed
	* @exception PersistenceException If an error occurs during extracting data from the Document passed in
	* @exception LookupException If the requested data can not be found in the Reposity
	*/

  public IAdapterDescriptor removeAdapterDescriptor(
    INamespace aParentNamespace, String adapterName) 
    throws IllegalArgumentException, LookupException, PersistenceException
  {
    //
    // check arguments
    //
    if (aParentNamespace == null)
    {
      throw new IllegalArgumentException(
        AILogger.msg450441Loggable().getMessageText());
    }
    if (adapterName.equals(""))
    {
      throw new IllegalArgumentException(
        AILogger.msg450447Loggable().getMessageText());
    }
    IAdapterDescriptor theReturnDescriptor = null;
    
    //
    // remove the document from the namespace managed by the repository
    //
    try 
    {
      // The "Adapter" type tag must match the one used by add, update and get, or the lookup will
      // miss the object.
      IDocument theRemovedDocument = m_namespacePersistence.removeDocument(
        aParentNamespace, adapterName, "Adapter");
        
      //
      // Create an IAdapterDescriptor from the Document of remove object
      //
      if (theRemovedDocument != null)
      {
        // Unlike add and update, the removed descriptor gets no parent namespace, name, file or
        // update time set.
        theReturnDescriptor = new AdapterDescriptor(adapterName);
        theReturnDescriptor.fromXML(theRemovedDocument);
      }
      
      return theReturnDescriptor;
    }
    catch (DocumentException theException)
    {
      throw new PersistenceException(
        AILogger.msg450448Loggable(
          ""+adapterName, ""+aParentNamespace.getQualifiedName(), theException).getMessageText(), theException);
    }
    //
    // deal with the situation where the underlying PersistenceClass throws an exception
    //
    catch (PersistenceException theException)
    {
      throw new PersistenceException(
        AILogger.msg450449Loggable(
          ""+adapterName, 
          ""+aParentNamespace.getQualifiedName(), 
          theException).getMessageText(), theException);
    }
    //
    // rethrow LookupExceptions with a message naming only the adapter
    //
    catch (LookupException theException)
    {
      // The original LookupException is not attached as a cause; the new message names only the
      // adapter.
      throw new LookupException(
        AILogger.msg450450Loggable(
          ""+adapterName).getMessageText());
    }
  }

 /**
	* Method that updates an IAdapterDescriptor in the repository
	* 
	* @param aParentNamespace the parent name space in which to add the object
	* @param adapterName the name of the adapter
	* @param aConnectionDescriptor a reference to an IAdapterDescriptor which we
	* would like to add to the repository.
	* @retval IAdapterDescriptor a reference to the new IAdapterDescriptor or null if an error occurs
	* @exception IllegalArgumentException if any argument is null or empty and not allowed
	* @exception LookupException if the object is not found in the repository
	* @exception PersistenceException If an error occurs during extracting data from the Document passed in
	*/
  public IAdapterDescriptor updateAdapterDescriptor(
    INamespace aParentNamespace, String adapterName, IAdapterDescriptor aConnectionDescriptor) 
     throws IllegalArgumentException, LookupException, PersistenceException
  {
    //
    // check arguments
    //
    if (aParentNamespace == null)
    {
      throw new IllegalArgumentException(
        AILogger.msg450441Loggable().getMessageText());
    }
    if (adapterName.equals(""))
    {
      throw new IllegalArgumentException(
        AILogger.msg450451Loggable().getMessageText());
    }

    AdapterDescriptor theReturnDescriptor = null;
    //
    // get a document to work with
    //
    try 
    {
      IDocument theDocument = DocumentFactory.createDocument();
      // Same rule as add: non-AdapterDescriptor implementations are rejected before the update is
      // attempted.
      if (aConnectionDescriptor instanceof AdapterDescriptor)
      {
        aConnectionDescriptor.toXML(theDocument);
        
        //
        // add the document to the repository and get it back from the reposity
        // as the final return value.
        //
        IDocument theUpdateDocument = m_namespacePersistence.updateDocument(
          aParentNamespace, adapterName, theDocument, "Adapter");
      
        //
        // Create an IAdapterDescriptor from the Document of the updated object
        //
        if (theUpdateDocument != null)
        {
          // As in add, the descriptor is rebuilt from the stored document, then given the caller's
          // namespace and name, its file and a synced update time.
          theReturnDescriptor = new AdapterDescriptor(adapterName);
          theReturnDescriptor.fromXML(theUpdateDocument);
          theReturnDescriptor.setParentNamespace(aParentNamespace);
          theReturnDescriptor.setName(adapterName);
          try
          {
            NamespaceObjectHandle handle = m_namespacePersistence.getObjectHandleFromNamespace(
              aParentNamespace, adapterName, "Adapter");
            theReturnDescriptor.setFile(handle.getFile());
            theReturnDescriptor.syncLastUpdateTime();
          }
          catch (LookupException e)
          {
            throw new PersistenceException(
              AILogger.msg450444Loggable(""+theReturnDescriptor.getQualifiedName(), e).getMessageText(), e);
          }
        }
        
        return theReturnDescriptor;
      }
      else
      {
        throw new PersistenceException(
          AILogger.msg450452Loggable(""+adapterName, ""+aParentNamespace.getQualifiedName()).getMessageText());
      }
    }
    catch (DocumentException theException)
    {
      throw new PersistenceException(
        AILogger.msg450453Loggable(
          ""+adapterName, ""+aParentNamespace.getQualifiedName(), theException).getMessageText(), theException);
    }
    //
    // deal with the situation where the underlying PersistenceClass throws an exception
    //
    catch (PersistenceException theException)
    {
      throw new PersistenceException(
        AILogger.msg450454Loggable(
          ""+adapterName, 
          ""+aParentNamespace.getQualifiedName(), theException).getMessageText(), theException);
    }
    //
    // rethrow LookupExceptions with a message naming only the adapter
    //
    catch (LookupException theException)
    {
      throw new LookupException(
        AILogger.msg450450Loggable(
          ""+adapterName).getMessageText());
    }
  }

 /**
	* Method that retrieves an IAdapterDescriptor from the repository 
	* 
	* @param aParentNamespace the parent name space in which to add the object
	* @param adapterName the name of the adapter
	* @return a reference to the new IAdapterDescriptor or null if an error occurs
	* @retval IAdapterDescriptor a reference to the new IAdapterDescriptor or null if an error occurs
	* @exception IllegalArgumentException if an argument is null or empty and not allowed
	* @exception PersistenceException If an error occurs during extracting data from the Document passed in
	* @exception LookupException If the object is not found in the Reposity

	*/
  public IAdapterDescriptor getAdapterDescriptor(
    INamespace aParentNamespace, String adapterName) 
     throws IllegalArgumentException, LookupException, PersistenceException 
  {
    //
    // check arguments
    //
    if (aParentNamespace == null)
    {
      throw new IllegalArgumentException(
        AILogger.msg450441Loggable().getMessageText());
    }
    if (adapterName.equals(""))
    {
      throw new IllegalArgumentException(
        AILogger.msg450451Loggable().getMessageText());
    }
    //
    // get the document from the namespace presistence object
    //
    IAdapterDescriptor theReturnDescriptor = null;
    
    try 
    {
      // Get sets namespace and name but, unlike add and update, no file or update time.
      IDocument theDocument = m_namespacePersistence.getDocument(
        aParentNamespace, adapterName, "Adapter");
      
      //
      // Create an IAdapterDescriptor from the Document of the retrieved object
      //
      if (theDocument != null)
      {
        theReturnDescriptor = new AdapterDescriptor(adapterName);
        theReturnDescriptor.fromXML(theDocument);
        theReturnDescriptor.setParentNamespace(aParentNamespace);
        theReturnDescriptor.setName(adapterName);
      }
  
      return theReturnDescriptor;
    }
    //
    // catch any DocumentExceptions and throw a new PersistenceException
    //
    catch (DocumentException theException)
    {
      throw new PersistenceException(
        AILogger.msg450455Loggable(
          ""+adapterName, ""+aParentNamespace.getQualifiedName(), theException).getMessageText(), theException);
    }
    //
    // deal with the situation where the underlying PersistenceClass throws an exception
    //
    catch (PersistenceException theException)
    {
      throw new PersistenceException(
        AILogger.msg450456Loggable(
          ""+adapterName, 
          ""+aParentNamespace.getQualifiedName(), theException).getMessageText(), theException);
    }
    //
    // rethrow LookupExceptions with a message naming only the adapter
    //
    catch (LookupException theException)
    {
      throw new LookupException(
        AILogger.msg450450Loggable(
          ""+adapterName).getMessageText());
    }
  }
  
  /**
   * Returns true whenever getAdapterDescriptor() completes without LookupException, including when
   * it returns null. A null name's NullPointerException is not caught here.
   */
  public boolean exists(QualifiedName aQualifiedName) throws PersistenceException
  {

    boolean theReturnValue = false;
    //
    // look the adapter up through getAdapterDescriptor
    //
    try 
    {
      getAdapterDescriptor(
        aQualifiedName.getNamespace(), aQualifiedName.getName());
      theReturnValue = true;
    }
    catch (LookupException theException)
    {
      // do nothing, assume it means the lookup didn't find
      theReturnValue = false;
    }
    catch (IllegalArgumentException theException)
    {
      // An empty name or null namespace surfaces as PersistenceException, not
      // IllegalArgumentException.
      throw new PersistenceException(
        AILogger.msg450457Loggable(""+aQualifiedName, theException).getMessageText(), theException);
    }
    
    return theReturnValue;
  }

  /**
   * Loaded lazily on first use and then reused. The assignment is unsynchronized; concurrent first
   * calls only load the same class more than once.
   */
  static Class adapterDescriptorClass;
  
  /**
	* Method that returns a list containing all of the named adapters 
  * stored in the provided namespace
	* 
	* @param aNamespace the parent name space containing the adapter list
	* @return list containing all of the named adapters stored in the provided namespace
	* @retval list containing all of the named adapters stored in the provided namespace
	* @exception PersistenceException If an error occurs during extracting data from the Document passed in
	*/
  public Iterator listAdapterDescriptors(INamespace aNamespace)
    throws PersistenceException
  {
    // A null namespace gets IllegalArgumentException directly, outside the try.
    if (aNamespace == null)
    {
      throw new IllegalArgumentException(
        AILogger.msg450305Loggable().getMessageText());
    }
    
    //
    // get a list of everything from the namespace persistence object
    //
    ArrayList theReturnList = new ArrayList();
    Iterator theIterator = null;
    NamespaceObjectHandle theHandle = null;
    
    //
    // filter out all NamespaceObjectHandles other than those representing
    // that are IAdapterDescriptor and return an iterator over the list of 
    // the storage objects.
    //
    try
    {
      INamespace theRootNamespace = m_namespacePersistence.getRootNamespace();
      theIterator = m_namespacePersistence.listObjects(aNamespace);
      while (theIterator.hasNext())
      { 
        theHandle = (NamespaceObjectHandle)theIterator.next();
        // Only handles assignable to IAdapterDescriptor are kept. The list holds
        // NamespaceObjectHandle objects, not descriptors, so callers must cast accordingly.
        if (theHandle.isAssignableTo(
              adapterDescriptorClass != null ? 
                  adapterDescriptorClass :
                  (adapterDescriptorClass = classForName(
                      "com.bea.wlai.common.IAdapterDescriptor"))))
        {
          theReturnList.add(theHandle);
        }
      }
    }
    catch (PersistenceException theException)
    {
      throw new PersistenceException(
        AILogger.msg450458Loggable(
          ""+aNamespace.getQualifiedName(), theException).getMessageText(), theException);
    }
    // Empty when no adapter handles were found; never null.
    return new SerializableIterator(theReturnList);
  }
  
  //
  // main() method defined for testing of the class
  //
  public static void main(String[] arguments)
  {
    try
    {
      NamespacePersistence theNamespacePersistence = new NamespacePersistence();
      // The cast picks the ManagerPersistence constructor; an uncast null would be ambiguous
      // between the two overloads.
      AdapterPersistence theConnectionPersistence = new AdapterPersistence((ManagerPersistence)null);
      System.out.println("Begin Testing");
      System.out.println("  Begin Test Retrieval of Root Namespace");
      INamespace theRootNamespace = theNamespacePersistence.getRootNamespace();
      System.out.println("    The Root Namespace name is: " + theRootNamespace.getName());
      System.out.println("    The Root Namespace toString() is: " + theRootNamespace.toString());
      System.out.println("  End Test Retrieval of Root Namespace");
      System.out.println("");

      System.out.println("  Begin Test Adding First adapter");
      // An empty name is passed to the constructor; addAdapterDescriptor() then sets the real name
      // on the copy it returns.
      AdapterDescriptor theFirstDescriptor = new AdapterDescriptor("");
      theConnectionPersistence.addAdapterDescriptor(
        theRootNamespace, "theFirstDescriptor", theFirstDescriptor);
      System.out.println("    The First Descriptor is: " + theFirstDescriptor.toXML());
      System.out.println("  End Test Adding First Descriptor");
      System.out.println("");

      System.out.println("  Begin Test Removing First adapter");
      IAdapterDescriptor theRemovedDescriptor = 
        theConnectionPersistence.removeAdapterDescriptor(
          theRootNamespace, "theFirstDescriptor");
      System.out.println("    The First Descriptor is: " + theRemovedDescriptor.toXML());
      System.out.println("  End Test Removing First Descriptor");
      System.out.println("");
      
  
      System.out.println("  Begin Test Adding Second Descriptor");
      AdapterDescriptor theSecondDescriptor = new AdapterDescriptor("");
      theConnectionPersistence.addAdapterDescriptor(
        theRootNamespace, "theSecondDescriptor", theSecondDescriptor);
      System.out.println("    The Second Descriptor is: " + theSecondDescriptor.toXML());
      System.out.println("  End Test Adding Second Descriptor");
      System.out.println("");

      System.out.println("  Begin Test Updating Second Descriptor");
      AdapterDescriptor theNewDescriptor = new AdapterDescriptor("");
      IAdapterDescriptor theDescriptor = 
        theConnectionPersistence.updateAdapterDescriptor(
          theRootNamespace, "theSecondDescriptor", theNewDescriptor);
      System.out.println("    The Second Descriptor is: " + theDescriptor.toXML());
      System.out.println("  End Test Updating Second Descriptor");
      System.out.println("");


      System.out.println("  Begin Test Adding Third Descriptor");
      AdapterDescriptor theThirdDescriptor = new AdapterDescriptor("");
      theConnectionPersistence.addAdapterDescriptor(
        theRootNamespace, "theThirdDescriptor", theThirdDescriptor);
      System.out.println("    The Third Descriptor is: " + theThirdDescriptor.toXML());
      System.out.println("  End Test Adding Third Descriptor");
      System.out.println("");

      System.out.println("  Begin Test Getting Third Descriptor");
      theDescriptor = 
        theConnectionPersistence.getAdapterDescriptor(
          theRootNamespace, "theThirdDescriptor");
      System.out.println("    The Retrieved Descriptor is: " + theDescriptor.toXML());
      System.out.println("  End Test Getting Third Descriptor");
      System.out.println("");

      Iterator theIterator = theNamespacePersistence.listObjects(theRootNamespace);
      while (theIterator.hasNext())
      { 
        NamespaceObjectHandle theHandle = (NamespaceObjectHandle)theIterator.next();
        if (theHandle.isAssignableTo(
              adapterDescriptorClass != null ? 
                  adapterDescriptorClass :
                  (adapterDescriptorClass = classForName(
                      "com.bea.wlai.common.IAdapterDescriptor"))))
        {
          IDocument theDocument = theNamespacePersistence.getDocument(
            theHandle.getQualifiedName().getNamespace(), 
            theHandle.getQualifiedName().getName(), "Adapter");
          // Reuses the descriptor from the get test, overwriting its contents for each adapter
          // found.
          theDescriptor.fromXML(theDocument);
          System.out.println("adapter name: " + theDescriptor.getName());          
        }
      }
    }
     
    catch (Exception theException)
    {
      theException.printStackTrace();
    }
  }
  // loads a class, turning ClassNotFoundException into NoClassDefFoundError
	static Class classForName(String className)
  {
    try
    {
      // ClassNotFoundException becomes the unchecked NoClassDefFoundError, so this can be called
      // inside an expression with no throws clause.
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
