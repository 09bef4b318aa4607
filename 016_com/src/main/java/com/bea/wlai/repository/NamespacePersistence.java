package com.bea.wlai.repository;

import com.bea.document.DocumentException;
import com.bea.document.DocumentFactory;
import com.bea.document.IDocument;
import com.bea.wlai.client.Manager;
import com.bea.wlai.common.IAdapterDescriptor;
import com.bea.wlai.common.IApplicationViewDescriptor;
import com.bea.wlai.common.INamespace;
import com.bea.wlai.common.INamespaceObject;
import com.bea.wlai.common.ISchemaDescriptor;
import com.bea.wlai.common.LookupException;
import com.bea.wlai.common.Namespace;
import com.bea.wlai.common.NamespaceObjectHandle;
import com.bea.wlai.common.QualifiedName;
import com.bea.wlai.common.RepositoryUtils;
import com.bea.wlai.i18n.AILogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Iterator;

/**
 * Contains operations on a persisted managed object, organized by namespaces.
 * In a persistence layer built on the file system, each namespace will 
 * correspond to a folder.  These folders will contain subfolders for each 
 * child namespace, and files for each managed object within the namespace.
 */
public class NamespacePersistence extends ManagerPersistence {
	/**
	 * The name of the Namespace type of object.
	 */
	public static final String c_NamespaceTypeName = "Namespace";
	/**
	 * The name of the ApplicationView type of object.
	 */
	public static final String c_ApplicationViewTypeName = "ApplicationView";
	/**
	 * The name of the ConnectionFactory type of object.
	 */
	public static final String c_ConnectionFactoryTypeName = "ConnectionFactory";
	/**
	 * The name of the Schema type of object.
	 */
	public static final String c_SchemaTypeName = "Schema";
	/**
	 * The name of the Adapter type of object.
	 */
	public static final String c_AdapterTypeName = "Adapter";
	
	/**
	 * Name the root namespace answers to: getNamespace with a null parent returns the root only
	 * for this exact string, and getRootNamespace gives the root this name.
	 */
	private static String c_RootNameExt = "Root";
	
	/**
	 * Constructor for a Namespace persistence object that does not contain a reference 
     * a Manager object.
	 * 
     * @throws PersistenceException
     */
	public NamespacePersistence() throws PersistenceException {
        // The cast picks the ManagerPersistence constructor, because a bare null would match both
        // the Manager and ManagerPersistence constructors and not compile.
        this((ManagerPersistence)null);
	}

    /**
     * Constructor for a Namespace persistence object.
     * @param mgr A Manager object that has a Persistence object associated with it.
     * 
     * @throws PersistenceException
     */
    public NamespacePersistence(Manager mgr) throws PersistenceException {
        super(mgr);
    }

    /**
     * Constructor for a Namespace persistence object.
     * @param mgr A ManagerPersistence object that has a Persistence object associated with it.
     * 
     * @throws PersistenceException
     */
    public NamespacePersistence(ManagerPersistence mgr) throws PersistenceException {
        super(mgr);
    }

	
    /**
     * Constructor for a Namespace persistence object.
     * 
     * @param appName
     * @param rootDir
     * @throws PersistenceException
     */
    public NamespacePersistence(String appName, java.io.File rootDir) throws PersistenceException {
        super(appName, rootDir);
    }

	
	/**
	 * Adds a child namespace to an existing namespace.
	 * 
	 * @param aParentNamespace The parent namespace to which the child namespace is to be added.
	 * @param aChildName The name of the child namespace to be added.
	 * @return The child namespace.
	 * @throws PersistenceException PersistenceException If the namespace folder cannot be created.
	 * @throws IllegalArgumentException IllegalArgumentException if the parent namespace is null or the child name is null or empty.
	 */
	public INamespace addNamespace(INamespace aParentNamespace, String aChildName) 
			throws PersistenceException, IllegalArgumentException {
        
		// The checks run before anything touches the file system, so a rejected name never creates
		// a folder.
		if (aParentNamespace == null) {
            throw new IllegalArgumentException(AILogger.msg450441Loggable().getMessageText());
		}
		if (aChildName == null) {
            throw new IllegalArgumentException(AILogger.msg450481Loggable().getMessageText());
		}
		// Null and empty names are checked separately so each gets its own message.
		if (aChildName.equals("")) {
            throw new IllegalArgumentException(AILogger.msg450482Loggable().getMessageText());
		}
        RepositoryUtils.assertValidName(aChildName);
        Namespace theParentNamespace = null;
		// Any other INamespace is copied into a Namespace, keeping its parent, name, description
		// and root flag. getFileFromNamespaceObject rejects a root that is not a Namespace.
		if(aParentNamespace instanceof Namespace){
			theParentNamespace = (Namespace)aParentNamespace;
		}		
		else{
			theParentNamespace = new Namespace(
				aParentNamespace.getParentNamespace(),
				aParentNamespace.getName(),
				aParentNamespace.getDescription(),
				aParentNamespace.isRoot(),
				null);
		}
		
		// Every failure in here is rewrapped as one PersistenceException naming the child and
		// parent. This includes the IOException below and a PersistenceException when the parent
		// folder is missing.
		try {
			File parentFolder = getFolderFromNamespace(theParentNamespace);
			File childFolder = new File(parentFolder, aChildName);
			// File.mkdir creates only one level and returns false when the folder already exists.
			// A duplicate child name therefore ends up as a PersistenceException.
			if (!childFolder.mkdir()) {
                throw new IOException(AILogger.msg450483Loggable(String.valueOf(aChildName), String.valueOf(parentFolder)).getMessageText());
			}
		} catch (Exception theException) {
			throw new PersistenceException(AILogger.msg450484Loggable(String.valueOf(aChildName), String.valueOf(aParentNamespace.getQualifiedName()), String.valueOf(theException.getMessage()), theException).getMessageText(), theException);
		}
		// The returned child hangs off theParentNamespace, which may be the copy made above rather
		// than the caller's object.
		return new Namespace(theParentNamespace, aChildName, "", false, null);
	}
	
	/**
	 * Removes a namespace.  
	 * 
	 * @param aNamespace The namespace to be deleted.
	 * @return The namespace deleted.
	 * @throws PersistenceException If the namespace contains an object, is the root, or cannot be deleted.
	 * @throws IllegalArgumentException IllegalArgumentException if the namespace is null.
	 */
	public INamespace removeNamespace(INamespace aNamespace) 
			throws PersistenceException, IllegalArgumentException {
		if (aNamespace == null) {
            throw new IllegalArgumentException(AILogger.msg450305Loggable().getMessageText());
		}
		// The emptiness and root checks throw inside the try, so callers get them wrapped in the
		// general removal PersistenceException.
		try {
			File folder = getFolderFromNamespace(aNamespace);
			// Any entry counts, whether a child folder or an object file, so only an empty folder
			// can be removed.
			String[] childFilenames = folder.list();
			if (childFilenames != null && childFilenames.length > 0) {
                throw new PersistenceException(AILogger.msg450485Loggable(String.valueOf(aNamespace.getQualifiedName())).getMessageText());
			}
			// This runs after the emptiness check, so a non-empty root reports as non-empty rather
			// than as the root.
			if (aNamespace.isRoot()) {
                throw new PersistenceException(AILogger.msg450487Loggable(String.valueOf(aNamespace.getQualifiedName())).getMessageText());
			}
			if (!folder.delete()) {
                throw new IOException(AILogger.msg450486Loggable(String.valueOf(folder)).getMessageText());
			}
			// The parent link is cleared only after the folder is gone; on any failure the
			// namespace keeps its parent.
			aNamespace.setParentNamespace(null);
			return aNamespace;
		} catch (Exception theException) {
            throw new PersistenceException(AILogger.msg450488Loggable(String.valueOf(aNamespace.getQualifiedName()), String.valueOf(theException.getMessage()), theException).getMessageText(), theException);
		}
	}

	/**
	 * Updates namespace state. 
	 * 
	 * @param aNamespace The namespace to be updated.
	 * @throws PersistenceException If the update fails.
	 * @throws IllegalArgumentException IllegalArgumentException if the namespace is null.
	 */
	public void updateNamespace(INamespace aNamespace) throws PersistenceException, IllegalArgumentException {
		if (aNamespace == null) {
            throw new IllegalArgumentException(AILogger.msg450305Loggable().getMessageText());
		}
		// Nothing is written: success means only that the namespace maps to an existing folder.
		try {
			getFolderFromNamespace(aNamespace);
			return;
		} catch (Exception theException) {
            throw new PersistenceException(AILogger.msg450489Loggable(String.valueOf(aNamespace.getQualifiedName()), String.valueOf(theException.getMessage()), theException).getMessageText(), theException);
		}
	}
	
	/**
	 * Gets the child namespace of aParentNamespace with name aNamespaceName.
	 * If no parent is given, the root namespace is returned for the root name.
	 * 
	 * @param aParentNamespace The parent namespace contining the namespace to be retrieved.
	 * @param aNamespaceName The name of the namespace to be retrieved.
	 * @return The child namespace to be retrieved, or null if the name is null or empty
	 *         or no parent is given and the name is not the root name.
	 * @throws IllegalArgumentException
	 * @throws LookupException If the namespace does not exist.
	 * @throws PersistenceException If the retrieval fails.
	 */
	public INamespace getNamespace(INamespace aParentNamespace, String aNamespaceName) 
			throws IllegalArgumentException, LookupException, PersistenceException {
		INamespace theReturnNamespace = null;
		
		// With no parent, the only name that resolves is the root name. Any other name returns
		// null rather than throwing LookupException.
		if (aParentNamespace == null) {
			if (aNamespaceName != null && aNamespaceName.equals(c_RootNameExt)) {
				return getRootNamespace();
			}
			return null;
		}

		// A null or empty name returns null instead of throwing.
		if (aNamespaceName == null || aNamespaceName.length() == 0) {
			return null;
		}

		try {
			File parentFolder = getFolderFromNamespace(aParentNamespace);
			File childFolder = new File(parentFolder, aNamespaceName);
			// File.exists is also true for a plain file, so a non-folder entry with this name
			// still yields a Namespace.
			if (childFolder.exists()) {
				theReturnNamespace = new Namespace(aParentNamespace, aNamespaceName, null, false, null);
			}
		} catch (Exception theException) {
            throw new PersistenceException(AILogger.msg450490Loggable(String.valueOf(aNamespaceName), String.valueOf(aParentNamespace.getQualifiedName()), String.valueOf(theException.getMessage()), theException).getMessageText(), theException);
		}
		
		// The LookupException is thrown outside the try, so it reaches the caller unwrapped.
		if (theReturnNamespace == null) {
            throw new LookupException(AILogger.msg450491Loggable(String.valueOf(aNamespaceName)).getMessageText());
		}
		
		return theReturnNamespace;
	}
    
	/**
	 * Reports whether a namespace exists at the given qualified name. A LookupException or a null
	 * result means absent; a PersistenceException from the lookup propagates.
	 */
	public boolean exists(QualifiedName aQualifiedName) throws PersistenceException {
        boolean theReturnValue = false;
        try {
            theReturnValue = getNamespace(aQualifiedName.getNamespace(), aQualifiedName.getName()) != null;
        } catch (IllegalArgumentException theException) {
            throw new PersistenceException(AILogger.msg450492Loggable(String.valueOf(aQualifiedName), theException).getMessageText(), theException);
        } catch (LookupException theException) {
            theReturnValue = false;
        }
        
        return theReturnValue;
    }
    
	/**
	 * Gets the root namespace of the repository. 
	 * 
	 * @return The root namespace of the repository.
	 * @throws PersistenceException If the root directory is not set or the namespace cannot be created.
	 */
	public INamespace getRootNamespace()
			throws PersistenceException {
        
        Namespace theRootNamespace = null;
		try {
                 
            // A missing root directory is thrown inside the try, so callers see a
            // PersistenceException, not an IllegalStateException.
            if (m_rootDir == null) {
                throw new IllegalStateException(AILogger.msg450273Loggable().getMessageText());
            }
            
            // A new root Namespace, carrying m_rootDir as its file, is built on every call.
            theRootNamespace = new Namespace(null, c_RootNameExt, null, true, m_rootDir);
			return theRootNamespace;
        }catch (Exception theException) {
            throw new PersistenceException(AILogger.msg450493Loggable(String.valueOf(m_rootDir),
                String.valueOf(theException.getMessage()), theException).getMessageText(), theException);
		}
	}
	
    /**
     * Gets the folder corresponding to the namespace.
     * 
     * @param ns
     * @throws PersistenceException
     * @return File for this namespace
     */
	private File getFolderFromNamespace(INamespace ns) throws PersistenceException {
		File file = getFileFromNamespaceObject(ns);
		// isDirectory is false both for a missing path and for a plain file; either way the
		// namespace is rejected.
		if (!file.isDirectory()) {
            throw new PersistenceException(AILogger.msg450275Loggable(String.valueOf(ns), String.valueOf(file)).getMessageText());
		}
		return file;
	}

    /**
     * Calculates the file corresponding to the namespace object.
     * If the object is null, a PersistenceException is thrown.  
     * If the namespace is the root, we get the file directly.
     * Otherwise, we take the qualified name, convert the '.' characters in it to
     * '/', and append on the object's xml file.  
     * @param obj
     * @throws PersistenceException
     * @return the File corresponding to this namespace object
     */
    private File getFileFromNamespaceObject(INamespaceObject obj) throws PersistenceException {
        if (obj == null) {
            throw new PersistenceException(AILogger.msg450276Loggable().getMessageText());
        } else {
            // Only a root namespace maps straight to its own file; all other objects are resolved
            // relative to the root.
            if (obj instanceof INamespace) {
                INamespace ins = (INamespace)obj;
                if (ins.isRoot()) {
                    // The root's file is only reachable through Namespace.getFile, so another
                    // INamespace flagged as root cannot be resolved.
                    if (!(ins instanceof Namespace)) {
                        throw new PersistenceException(AILogger.msg450277Loggable(String.valueOf(ins)).getMessageText());
                    }
                    Namespace ns = (Namespace)ins;
                    return ns.getFile();
                }
            }
        }
        QualifiedName objQName = obj.getQualifiedName();
        
        String strQName = objQName.toString();
        // Each '.' in the qualified name becomes a folder separator. java.io.File accepts '/' on
        // every platform. For example, an application view whose qualified name reads a.b.c maps
        // to a/b/c_ApplicationView.xml under the root folder.
        StringBuffer bufName = new StringBuffer(strQName.replace('.','/'));

        // Namespaces map to a bare folder path. Descriptor types not listed here also get no type
        // suffix or .xml extension.
        if (!(obj instanceof INamespace)) {
            if (obj instanceof IApplicationViewDescriptor) {
                bufName.append('_').append(c_ApplicationViewTypeName);
                bufName.append(".xml");            
            } else if (obj instanceof IAdapterDescriptor) {
                bufName.append('_').append(c_AdapterTypeName);
                bufName.append(".xml");            
            } else if (obj instanceof ISchemaDescriptor) {
                bufName.append('_').append(c_SchemaTypeName);
                bufName.append(".xml");            
            }
        }

        // This recursion ends after one step, because getRootNamespace returns a Namespace flagged
        // as root.
        File rootFile = getFileFromNamespaceObject(getRootNamespace());
        return new File(rootFile,bufName.toString());
    }

    /**
     * Converts a string representation of a qualified name to an actual qualified name 
     * object.
     * 
     * @param qnameStr
     * @param allowNonExistent
     * @throws PersistenceException
     * @return QualifiedName
     */
    public QualifiedName getQualifiedNameFromString(String qnameStr, boolean allowNonExistent) 
        throws PersistenceException {
        // Any failure, checked or not, is rewrapped as a PersistenceException carrying the cause.
        try {
            return RepositoryUtils.getQualifiedNameFromString(m_rootDir, qnameStr, allowNonExistent);
        } catch (Exception e) {
            throw new PersistenceException(AILogger.msg450103Loggable(String.valueOf(e.getMessage()), e).getMessageText(), e);
        }
    }
    
    /**
     * Gets a namespace object from the repository by its handle.  This method may be used
     * to retrieve a namespace object without predetermining its class.
     * 
     * @param aNamespaceObjectHandle The handle of the namespace object to be returned.
     * @return The namespace object.
     * @throws IllegalArgumentException
     * @throws LookupException
     * @throws PersistenceException If the document of the object cannot be read.
     */
    public INamespaceObject getObject(NamespaceObjectHandle aNamespaceObjectHandle) 
			throws IllegalArgumentException, LookupException, PersistenceException {
        try {
            return RepositoryUtils.getObject(aNamespaceObjectHandle);
        } catch (DocumentException e) {
            throw new PersistenceException(AILogger.msg450103Loggable(String.valueOf(e.getMessage()), e).getMessageText(), e);
        }
    }
    
    /**
     * Makes a Namespace handle given a name in a Namespace.
     * 
     * @param aParentNamespace
     * @param anObjectName
     * @throws IllegalArgumentException
     * @throws LookupException
     * @throws PersistenceException
     * @return NamespaceObjectHandle
     */
    public NamespaceObjectHandle getObjectHandleFromNamespace(
            INamespace aParentNamespace, String anObjectName) 
        throws IllegalArgumentException, LookupException, PersistenceException {
            return RepositoryUtils.getObjectHandleFromNamespace(m_rootDir, aParentNamespace, anObjectName);
    }

    /**
     * This variant takes a type name
     * @param aParentNamespace
     * @param anObjectName
     * @param type
     * @throws IllegalArgumentException
     * @throws LookupException
     * @throws PersistenceException
     * @return NamespaceObjectHandle
     */
    public NamespaceObjectHandle getObjectHandleFromNamespace(
            INamespace aParentNamespace, String anObjectName, String type) 
        throws IllegalArgumentException, LookupException, PersistenceException {
            return RepositoryUtils.getObjectHandleFromNamespace(m_rootDir, aParentNamespace, anObjectName, type);
    }

	
	/**
	 * Stores a new document under the parent namespace. Unlike remove and get, this requires a
	 * non-null document type.
	 */
	public IDocument addDocument(INamespace aParentNamespace, String aDocumentName, 
            IDocument aDocument, String aDocumentType)
			throws IllegalArgumentException, PersistenceException {
        if (aParentNamespace == null) {
            throw new IllegalArgumentException(AILogger.msg450297Loggable().getMessageText());
        }
        if (aDocumentName == null) {
            throw new IllegalArgumentException(AILogger.msg450494Loggable().getMessageText());
        }
        if (aDocumentName.equals("")) {
            throw new IllegalArgumentException(AILogger.msg450495Loggable().getMessageText());
        }
        if (aDocument == null) {
            throw new IllegalArgumentException(AILogger.msg450496Loggable().getMessageText());
        }
        if (aDocumentType == null) {
            throw new IllegalArgumentException(AILogger.msg450497Loggable().getMessageText());
        }
        RepositoryUtils.assertValidName(aDocumentName);
        File file = RepositoryUtils.createFileForNamespaceObject(m_rootDir, aParentNamespace, aDocumentName, aDocumentType);
        return addDocument(file, aDocument);
	}
	
	/**
	 * Writes a document to a file that must not exist yet, in a folder that must exist.
	 */
	private IDocument addDocument(File aFile, IDocument aDocument)
			throws IllegalArgumentException, PersistenceException {
		if (aFile == null) {
            throw new IllegalArgumentException(AILogger.msg450498Loggable().getMessageText());
		}
		// Existing files are refused, so adding never overwrites; use updateDocument for that.
		if (aFile.exists()) {
            throw new IllegalArgumentException(AILogger.msg450499Loggable(String.valueOf(aFile)).getMessageText());
		}
		// The parent folder is not created here, so the namespace folder must already exist.
		if (aFile.getParentFile() == null || !aFile.getParentFile().exists()) {
            throw new IllegalArgumentException(AILogger.msg450500Loggable(String.valueOf(aFile)).getMessageText());
        }
		if (aDocument == null) {
            throw new IllegalArgumentException(AILogger.msg450496Loggable().getMessageText());
		}

		OutputStreamWriter fw = null;
		try {
			// FileOutputStream creates the file at this point. "UTF8" is Java's name for the UTF-8
			// charset.
			fw = new OutputStreamWriter(new FileOutputStream(aFile),"UTF8");
			aDocument.toXML(fw);
			fw.close();
			fw = null;
		} catch (Exception theException) {
            throw new PersistenceException(AILogger.msg450501Loggable(String.valueOf(aFile), String.valueOf(theException.getMessage()), theException).getMessageText(), theException);
		} finally {
			// Close failures are ignored so they cannot replace an exception already thrown from
			// the try block.
			try {
				if (fw!=null) fw.close();
			} catch (Exception ignored) {
			}
		}

		return aDocument;
	}
	
	/**
	 * Deletes a document and returns what it contained. The document type is passed on without a
	 * null check.
	 */
	public IDocument removeDocument(INamespace aParentNamespace, String aDocumentName, String aDocumentType)
			throws IllegalArgumentException, LookupException, PersistenceException {
        if (aParentNamespace == null) {
            throw new IllegalArgumentException(AILogger.msg450297Loggable()
                    .getMessageText());
        }
        if (aDocumentName == null) {
            throw new IllegalArgumentException(AILogger.msg450494Loggable()
                    .getMessageText());
        }
        if (aDocumentName.equals("")) {
            throw new IllegalArgumentException(AILogger.msg450495Loggable()
                    .getMessageText());
        }
        File file = RepositoryUtils.createFileForNamespaceObject(m_rootDir, aParentNamespace, aDocumentName, aDocumentType);
		return removeDocument(file);
	}
	
	/**
	 * The file is parsed before it is deleted, so the caller gets the contents back. A file that
	 * fails to parse is left in place.
	 */
	private IDocument removeDocument(File aFile) throws IllegalArgumentException, LookupException, PersistenceException {
		if (aFile == null) {
			throw new IllegalArgumentException(AILogger.msg450301Loggable().getMessageText());
		}
        IDocument theReturnDocument = null;
        InputStreamReader fr = null;
		try {
			// A missing file surfaces here as an I/O exception and is reported as a
			// PersistenceException, not a LookupException.
			fr = new InputStreamReader(new FileInputStream(aFile), "UTF8");
            theReturnDocument = DocumentFactory.createDocument(fr);
        } catch (DocumentException theException) {
            throw new PersistenceException(AILogger.msg450502Loggable(String.valueOf(aFile), String.valueOf(theException.getMessage()), theException).getMessageText(), theException);
        } catch (Exception theException) {
            throw new PersistenceException(AILogger.msg450503Loggable(String.valueOf(aFile), String.valueOf(theException.getMessage()), theException).getMessageText(), theException);
		} finally {
			try {
				if (fr!=null) fr.close();
			} catch (Exception ignored) {
			}
		}

        // Only a null result from the factory counts as not found.
        if (theReturnDocument == null) {
            throw new LookupException(AILogger.msg450304Loggable(String.valueOf(aFile)).getMessageText());
        }
        
		// Deletion happens last; if it fails, the document has been read but the file remains.
		if (!aFile.delete()) {
            throw new PersistenceException(AILogger.msg450504Loggable(String.valueOf(aFile)).getMessageText());
        }

		return theReturnDocument;
	}
	
	public IDocument updateDocument(INamespace aParentNamespace, String aDocumentName, IDocument aDocument, String aDocumentType)
			throws IllegalArgumentException, LookupException,  PersistenceException {
        if (aParentNamespace == null) {
            throw new IllegalArgumentException(AILogger.msg450297Loggable()
                    .getMessageText());
        }
        if (aDocumentName == null) {
            throw new IllegalArgumentException(AILogger.msg450494Loggable()
                    .getMessageText());
        }
        if (aDocumentName.equals("")) {
            throw new IllegalArgumentException(AILogger.msg450495Loggable()
                    .getMessageText());
        }
        RepositoryUtils.assertValidName(aDocumentName);
        File file = RepositoryUtils.createFileForNamespaceObject(m_rootDir, aParentNamespace, aDocumentName, aDocumentType);
		return updateDocument(file, aDocument);
	}
	
	/**
	 * Overwrites an existing document file in place.
	 */
	private IDocument updateDocument(File aFile, IDocument aDocument)
			throws IllegalArgumentException, LookupException, PersistenceException {
		if (aFile == null) {
			throw new IllegalArgumentException(AILogger.msg450301Loggable().getMessageText());
		}
		// A missing file is a LookupException here, since update never creates files.
		if (!aFile.exists()) {
            throw new LookupException(AILogger.msg450304Loggable(String.valueOf(aFile)).getMessageText());
        }
		OutputStreamWriter fw = null;
		try {
			// Opening the stream truncates the existing file before the new content is written.
			fw = new OutputStreamWriter(new FileOutputStream(aFile),"UTF8");
			aDocument.toXML(fw);
			fw.close();
			fw = null;
        } catch (Exception theException) {
            // Only the exception's text goes into the message; no cause is attached, unlike the
            // other wrappers. A null document also ends up here as a wrapped NullPointerException.
            throw new PersistenceException(AILogger.msg450505Loggable(String.valueOf(aFile), String.valueOf(theException)).getMessageText());
		} finally {
			try {
				if (fw!=null) fw.close();
			} catch (Exception ignored) {
			}
		}

		return aDocument;
	}
	
	public IDocument getDocument(INamespace aParentNamespace, 
			String aDocumentName, String aDocumentType)
			throws IllegalArgumentException, LookupException, PersistenceException {
        if (aParentNamespace == null) {
            throw new IllegalArgumentException(AILogger.msg450297Loggable()
                    .getMessageText());
        }
        if (aDocumentName == null) {
            throw new IllegalArgumentException(AILogger.msg450494Loggable()
                    .getMessageText());
        }
        if (aDocumentName.equals("")) {
            throw new IllegalArgumentException(AILogger.msg450495Loggable()
                    .getMessageText());
        }
        // The file is built from the same inputs as addDocument, so the type must match the one
        // used when the document was stored.
        File file = RepositoryUtils.createFileForNamespaceObject(m_rootDir, aParentNamespace, aDocumentName, aDocumentType);
        try {
            return RepositoryUtils.getDocument(file);
        } catch (DocumentException e) {
            throw new PersistenceException(AILogger.msg450103Loggable(String.valueOf(e.getMessage()), e).getMessageText(), e);
        }
	}
	
    /**
     * List children objects of a namespace
     * @param aNamespace
     * 
     * @throws PersistenceException
     * @throws IllegalArgumentException
     * 
     * @return Iterator of namespace objects
     */
	public Iterator listObjects(INamespace aNamespace) 
			throws PersistenceException, IllegalArgumentException {
        return RepositoryUtils.listObjects(m_rootDir, aNamespace);
	}
	
    /**
     * Does a namespace have any children?
     * @param aNamespace
     * 
     * @throws PersistenceException
     * 
     * @return boolean if the namespace has children
     */
    public boolean hasChildren(INamespace aNamespace)
        throws PersistenceException {
        return RepositoryUtils.hasChildren(m_rootDir, aNamespace);
    }
	
	/*
	 * Tests the namespace persistence functions.
	 */
	public static void main(String[] arguments) {
		try {
			NamespacePersistence theNamespacePersistence = new NamespacePersistence();
			System.out.println("Begin Testing");
			System.out.println("  Begin Test Retrieval of Root Namespace");
			INamespace theRootNamespace = theNamespacePersistence.getRootNamespace();
			System.out.println("    The Root Namespace name is: " + theRootNamespace.getName());
			System.out.println("    The Root Namespace toString() is: " + theRootNamespace.toString());
			System.out.println("  End Test Retrieval of Root Namespace");
			System.out.println("");
			System.out.println("  Begin Test Adding First Child Namespace");
			INamespace theFirstChildNamespace = theNamespacePersistence.addNamespace(theRootNamespace, "theFirstChildNamespace");
			System.out.println("    The Child Namespace name is: " + theFirstChildNamespace.getName());
			System.out.println("    The Child Namespace toString() is: " + theFirstChildNamespace.toString());
			System.out.println("  End Test Adding First Child Namespace");
			
			System.out.println("  Begin Test Adding Second Child Namespace");
			INamespace theSecondChildNamespace = theNamespacePersistence.addNamespace(theRootNamespace, "theSecondChildNamespace");
			System.out.println("    The Second Child Namespace name is: " + theSecondChildNamespace.getName());
			System.out.println("    The Second Child Namespace toString() is: " + theSecondChildNamespace.toString());
			System.out.println("  End Test Adding Second Child Namespace");
			
			System.out.println("  Begin Test Adding Second Child Namespace");
			INamespace theFourthChildNamespace = theNamespacePersistence.addNamespace(theSecondChildNamespace, "theFourthChildNamespace");
			System.out.println("    The Fourth Child Namespace name is: " + theFourthChildNamespace.getName());
			System.out.println("    The Fourth Child Namespace toString() is: " + theFourthChildNamespace.toString());
			System.out.println("  End Test Adding Fourth Child Namespace");
			
			System.out.println("  Begin Test Adding Third Child Namespace");
			INamespace theThirdChildNamespace = theNamespacePersistence.addNamespace(theRootNamespace, "theThirdChildNamespace");
			System.out.println("    The Third Child Namespace name is: " + theThirdChildNamespace.getName());
			System.out.println("    The Third Child Namespace qualified name is: " + theThirdChildNamespace.getQualifiedName());
			System.out.println("  End Test Adding Third Child Namespace");
			
			Iterator theIterator = theNamespacePersistence.listObjects(theRootNamespace);
			while (theIterator.hasNext()) {
				NamespaceObjectHandle theHandle = (NamespaceObjectHandle)theIterator.next();
				// The INamespace Class is looked up once and cached in namespaceClass for later
				// iterations.
				if (theHandle.isAssignableTo(namespaceClass == null ? (namespaceClass = classForName("com.bea.wlai.common.INamespace")) : namespaceClass)) {
					INamespace theChildNamespace = theNamespacePersistence.getNamespace(theHandle.getQualifiedName().getNamespace(), theHandle.getQualifiedName().getName());
					System.out.println("Child Namespace name: " + theChildNamespace.getName());
				}
			}
			
			System.out.println("  Begin Test Removing Third Child Namespace");
			theNamespacePersistence.removeNamespace(theThirdChildNamespace);
			System.out.println("  End Test Removing Third Child Namespace");

			System.out.println("  Begin Test Retrieving Third Child Namespace");
			INamespace theRetrievedNamespace = theNamespacePersistence.getNamespace(theRootNamespace, "theThirdChildNamespace");
			if (theRetrievedNamespace == null) {
				System.out.println("   The namespace does not exist.  Test succeeded.");
			} else {
				System.out.println("   A namespace was retrieved.  Test failed.");
			}
			System.out.println("  End Test Removing Third Child Namespace");
			
		} catch (Exception theException) {
			theException.printStackTrace();
		}
	}

    /**
     * Cache for the INamespace Class used by main; null until first use.
     */
    static Class namespaceClass;
    /**
     * A ClassNotFoundException becomes an unchecked NoClassDefFoundError so this can be called
     * inside an expression.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException notFound) {
            throw new NoClassDefFoundError(notFound.getMessage());
        }
    }
}
