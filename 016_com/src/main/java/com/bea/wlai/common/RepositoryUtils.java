package com.bea.wlai.common;

import com.bea.document.DocumentException;
import com.bea.document.DocumentFactory;
import com.bea.document.IDocument;
import com.bea.schema.SOMSchema;
import com.bea.wlai.i18n.AILogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * This is an internal utility class over the application repository, for use
 * by the WLAI infrastructure.
 *
 */
public class RepositoryUtils
{
    /**
     * Static string representing the repository for Namespace objects.
     */
    public static final String c_NamespaceTypeName = "Namespace";  
    /**
     * Static string representing the repository for ApplicationView objects.
     */
    public static final String c_ApplicationViewTypeName = "ApplicationView";    
    /**
     * Static string representing the repository for Connection Factory objects.
     */
    public static final String c_ConnectionFactoryTypeName = "ConnectionFactory";   
    /**
     * Static string representing the repository for Schema objects.
     */
    public static final String c_SchemaTypeName = "Schema";    
    /**
     * Static string representing the repository for Adapter objects.
     */
    public static final String c_AdapterTypeName = "Adapter";    

    /**
     * Name given to the root namespace built by getRootNamespace.
     */
    private static String c_RootNameExt = "Root";

    /**
     * Get the File (Folder) object that represents the wlai-repository folder
     * in the full File path to an App/Proj/WAR root folder.
     * @param   appRootDir  Should only be a dir located in an App/Proj/WAR file system.
     */
    public static File getRepositoryRootDirFromAppRootDir(File appRootDir)
    {
        // The child path is resolved under appRootDir even with its leading slash, so the result
        // is always appRootDir's own wlai-repository folder.
        File wlaiResourcesDir = new File(appRootDir, "/wlai-repository");
        return wlaiResourcesDir;
    }

    /**
     * Given a root namespace File, this will return a INamespace object representing "Root".
     */
    public static INamespace getRootNamespace(File rootDir)
        throws IllegalArgumentException
    {
        // Any failure below, including the null check's IllegalStateException, is caught and
        // rethrown, so callers only ever see IllegalArgumentException.
        Namespace theRootNamespace = null;
        try
        {
            if (rootDir == null)
                throw new IllegalStateException(AILogger.msg450273Loggable().getMessageText());

            theRootNamespace = new Namespace(null, c_RootNameExt, null, true, rootDir);
            
            return theRootNamespace;
        }
        catch(Exception theException)
        {
            throw new IllegalArgumentException(AILogger.msg450274Loggable(String.valueOf(rootDir), String.valueOf(theException.getMessage())).getMessageText());
        }
    }

    /**
     * Given a Namespace object, this returns its corresponding File (Folder) object.
     * Will throw exceptions if the null parms.
     * Given the "Root" as the rootDir parm, returns the rootDir.
     */
    public static File getFolderFromNamespace(File rootDir, INamespace ns)
        throws IllegalArgumentException
    {
        // this call will throw exceptions for null parms.
        File file = getFileFromNamespaceObject(rootDir, ns);

        // another validation error
        if (!file.isDirectory()) {
            throw new IllegalArgumentException(AILogger.msg450275Loggable(String.valueOf(ns), String.valueOf(file)).getMessageText());
        }
        return file;
    }

    /**
     * Given a namespace object, this returns its corresponding File object.
     * Will throw exceptions if the null parms.
     * Given the "Root" namespace, returns its File.
     */
    public static File getFileFromNamespaceObject(File rootDir, INamespaceObject obj)
        throws IllegalArgumentException
    {
        if (obj == null) {
            throw new IllegalArgumentException(AILogger.msg450276Loggable().getMessageText());
        } else if (obj instanceof INamespace) {
            INamespace ins = (INamespace) obj;
            if (ins.isRoot()) {
                // Only a concrete Namespace carries the folder File for the root, so any other
                // root implementation is rejected.
                if (!(ins instanceof Namespace)) {
                    throw new IllegalArgumentException(AILogger.msg450277Loggable(String.valueOf(ins)).getMessageText());
                }
                Namespace ns = (Namespace) ins;
                return ns.getFile();
            }
        }

        // convert the incoming QualifiedName to a File pathway
        QualifiedName objQName = obj.getQualifiedName();
        String strQName = objQName.toString(); // gets entire qname
        // Dots in the qualified name become path separators, so each enclosing namespace maps to
        // one folder level.
        StringBuffer bufName = new StringBuffer(strQName.replace('.', '/'));

        // get the object type
        String objectType = null;
        // Namespaces, and objects of other kinds, get no file name appended and map to the bare
        // path.
        if (!(obj instanceof INamespace)) {
            if (obj instanceof IApplicationViewDescriptor) {
                objectType = "ApplicationView";
            } else if (obj instanceof IAdapterDescriptor) {
                objectType = "Adapter";
            } else if (obj instanceof ISchemaDescriptor) {
                objectType = "Schema";
            }
        }

        if (objectType != null) {
            String childFilename = createChildFilenameForNamespaceObject(obj.getName(), objectType);
            // replace the object's own name at the end of the path with its filename
            bufName.setLength(bufName.length() - obj.getName().length());
            bufName.append(childFilename);
        }

        // link the resulting string of fileseps to the rootDir for the return value
        return new File(rootDir, bufName.toString());
    }
    
    /**
     * Create a File object corresponding to an object in a namespace.
     */
    public static final File createFileForNamespaceObject(File rootDir, INamespace aParentNamespace, String anObjectName, String anObjectType)
        throws IllegalArgumentException
    {
        String fileName = createChildFilenameForNamespaceObject(anObjectName, anObjectType);
        File parentFolder = getFolderFromNamespace(rootDir, aParentNamespace);
        return new File(parentFolder, fileName);
    }
    
    /**
     * Converts a namespace object name to a valid filename.
     */
    public static final String createChildFilenameForNamespaceObject(String anObjectName, String anObjectType)
        throws IllegalArgumentException
    {
        // An empty name passes validation; a null name fails at length() with
        // NullPointerException, not IllegalArgumentException.
        assertValidName(anObjectName);

        StringBuffer sb = new StringBuffer(anObjectName);
        // Namespace and unrecognised types return the bare name. For example, ("Foo", "Schema")
        // gives "Foo_Schema.xsd", ("Foo", "Adapter") gives "Foo_Adapter.xml" and ("Foo",
        // "Namespace") gives "Foo".
        if (!anObjectType.equals("Namespace")) {
            if (anObjectType.equals("ApplicationView")) {
                sb.append('_').append("ApplicationView");
                sb.append(".xml");
            } else if (anObjectType.equals("Adapter")) {
                sb.append('_').append("Adapter");
                sb.append(".xml");
            } else if (anObjectType.equals("Schema")) {
                sb.append('_').append("Schema");
                sb.append(".xsd");
            }
        }

        return sb.toString();
    }

    /**
     * Validates a name to be a valid Namespace name.
     */
    public static final void assertValidName(String strName)
        throws IllegalArgumentException
    {
        assertValidName(strName, false);
    }
    
    /**
     * Validates a name to be a valid Namespace name, optionally allowing dots
     * after the first character.
     */
    public static final void assertValidName(String strName, boolean allowDot)
        throws IllegalArgumentException
    {
        // An empty string has no characters to check and is accepted.
        int iLength = strName.length();
        for (int i = 0; i < iLength; i++)
        {
            char ch = strName.charAt(i);
        
            // '.' is never an identifier start, so a leading dot is rejected even when allowDot is
            // true.
            if (i == 0) // must be a unicode identifier start
            {
                if (Character.isUnicodeIdentifierStart(ch) == false)
                {
                    String msg = createInvalidResult(strName, ch, i);
                    throw new IllegalArgumentException(msg);
                }
            }
            else // any other position can be any unicode identifier part
            {
                boolean bad = false;
                
                // '_' is an identifier part but not an identifier start, so it is allowed
                // everywhere except first. parseChildFilename splits on the last '_', so such
                // names still parse back.
                if (ch == '.')
                    bad = !allowDot;
                else if (!Character.isUnicodeIdentifierPart(ch))
                    bad = true;
                    
                if (bad)
                {
                    String msg = createInvalidResult(strName, ch, i);
                    throw new IllegalArgumentException(msg);
                }
            }
        }
    }

    private static final String createInvalidResult(String strValue, char ch, int iPosition)
    {
        // The position is reported 1-based, with the character also given in hex.
        String msg = AILogger.msg450851Loggable(strValue, ch, Integer.toHexString(ch), iPosition + 1).getMessageText();
        return msg;
    }
    
    /**
     * Parses a repository file or folder into its object name, type and class name.
     */
    private static FileInfo parseChildFilename(File file)
        throws IllegalArgumentException
    {
        FileInfo ret = new FileInfo();
        String filename = file.getName();
        ret.filename = filename;
        if (!file.isDirectory()) // this is an object, not a folder
        {
            ret.isDirectory = false;
            boolean isXML = false;
            boolean isXSD = false;
            // Only .xml and .xsd files are repository objects; any other plain file makes parsing
            // fail.
            if (filename.endsWith(".xml"))
            {
                isXML = true;
                ret.extension = "xml";
            }
            else if (filename.endsWith(".xsd"))
            {
                isXSD = true;
                ret.extension = "xsd";
            }
            
            if (!isXML && !isXSD)
            {
                throw new IllegalArgumentException(AILogger.msg450278Loggable(String.valueOf(filename)).getMessageText());
            }
            
            String objectName = null;
            String shortTypeName = null;
            // Scans from the end so the split is at the last underscore, leaving underscores
            // inside the object name intact.
            for (int i = filename.length() - 1; i >= 0; i--)
            {
                if (filename.charAt(i) == '_')
                {
                    objectName = filename.substring(0, i);
                    // Both ".xml" and ".xsd" are 4 characters. For example, "Foo_Bar_Schema.xsd"
                    // gives objectName "Foo_Bar" and shortTypeName "Schema".
                    shortTypeName = filename.substring(i + 1, filename.length() - 4); // 4 = ".xml" length
                    break;
                }
            }

            if (shortTypeName == null)
                throw new IllegalArgumentException(AILogger.msg450279Loggable(String.valueOf(filename)).getMessageText());
            
            ret.objectName = objectName;
            ret.shortTypeName = shortTypeName;

            String className = null;
            if (shortTypeName.equals(c_ApplicationViewTypeName))
            {
                // The Class is loaded on first use and cached in the static field; the stored name
                // is the interface's class name.
                className = (applicationViewDescriptorClass == null ?
                    applicationViewDescriptorClass = classForName("com.bea.wlai.common.IApplicationViewDescriptor") :
                    applicationViewDescriptorClass).getName();
                // The type suffix must agree with the extension: ApplicationView and Adapter need
                // .xml, Schema needs .xsd.
                if (!isXML)
                {
                    throw new IllegalArgumentException(AILogger.msg450280Loggable(String.valueOf(filename)).getMessageText());
                }
            }
            else if (shortTypeName.equals(c_AdapterTypeName))
            {
                className = (adapterDescriptorClass == null ?
                    adapterDescriptorClass = classForName("com.bea.wlai.common.IAdapterDescriptor") :
                    adapterDescriptorClass).getName();
                if (!isXML)
                {
                    throw new IllegalArgumentException(AILogger.msg450281Loggable(String.valueOf(filename)).getMessageText());
                }
            }
            else if (shortTypeName.equals(c_SchemaTypeName))
            {
                className = (schemaDescriptorClass == null ?
                    schemaDescriptorClass = classForName("com.bea.wlai.common.ISchemaDescriptor") :
                    schemaDescriptorClass).getName();
                if (!isXSD)
                {
                    throw new IllegalArgumentException(AILogger.msg450282Loggable(String.valueOf(filename)).getMessageText());
                }
            }

            // A suffix that names none of the three object types is rejected.
            if (className == null)
            {
                throw new IllegalArgumentException(AILogger.msg450283Loggable(String.valueOf(filename)).getMessageText());
            }
            
            ret.className = className;
        }
        else // this is a folder
        {
            ret.isDirectory = true;
            // A folder's whole name is its namespace name; it has no type suffix or extension.
            ret.objectName = file.getName();
            ret.shortTypeName = c_NamespaceTypeName;
            ret.className = (namespaceClass == null ?
                namespaceClass = classForName("com.bea.wlai.common.INamespace") :
                namespaceClass).getName();
            ret.extension = null;
        }
        return ret;
    }

    /**
     * Gets a QualifiedName object from the string.
     */
    public static QualifiedName getQualifiedNameFromString(File rootDir, String qnameStr, boolean allowNonExistent)
        throws IllegalArgumentException
    {
        if (qnameStr == null || qnameStr.length() == 0)
            throw new IllegalArgumentException(AILogger.msg450284Loggable().getMessageText());
        
        // StringTokenizer drops empty tokens, so "a..b" reads as "a.b". A string of only dots
        // yields no tokens and the method returns null.
        StringTokenizer st = new StringTokenizer(qnameStr, ".");
        INamespace root = getRootNamespace(rootDir);
        File rootFile = rootDir;
        QualifiedName qName = null;
        while (st.hasMoreTokens())
        {
            String token = st.nextToken();
            if (st.hasMoreTokens()) // if there are more, this is a sub-namespace
            {
                // Every token but the last must already exist on disk as a folder below the
                // previous one.
                File file = new File(rootFile, token);
                if (!file.exists()) {
                    throw new IllegalArgumentException(AILogger.msg450286Loggable(String.valueOf(token), String.valueOf(root.getQualifiedName())).getMessageText());
                }
                // The Namespace is built before the directory check so the error message can show
                // its qualified name.
                root = new Namespace(root, token, null, false, file);
                rootFile = file;
                if (!file.isDirectory()) {
                	throw new IllegalArgumentException(AILogger.msg450285Loggable(String.valueOf(qnameStr), String.valueOf(root.getQualifiedName())).getMessageText());
                }
            }
            else
            {
                // if we dont require the object to exist then just create the object
                if (allowNonExistent)
                    qName = new QualifiedName(root, token);
                else
                {
                  // get the files directly and look for a matching name
                  FileInfo fileInfo;
                  boolean found = false;
                  // listFiles returns null when the path is not a readable directory.
                  File[] files = rootFile.listFiles();
                  if (files == null) {
                      throw new IllegalArgumentException(AILogger.msg450286Loggable(String.valueOf(token), String.valueOf(root.getQualifiedName())).getMessageText());
                  }
                  for (int i = 0; i < files.length; i++)
                  {
                    // assume this always starts with the code name IF its a valid object
                    if (files[i].getName().startsWith(token))
                    {
                      fileInfo = parseChildFilename(files[i]);
                      if (fileInfo.objectName.equals(token))
                      {
                        found = true;
                        break;
                      }
                    }
                  }
                  if (!found)
                  {
                    throw new IllegalArgumentException(AILogger.msg450286Loggable(String.valueOf(token), String.valueOf(root.getQualifiedName())).getMessageText());
                  }
                    
                    // The result is built from the token, whichever kind of object matched.
                    qName = new QualifiedName(root, token);
                }
            }
        }
        return qName;
    }

    /**
     * Gets a Qualified Name object from the string, always sets the intermediate namespaces to runtime ones.
     */
    public static QualifiedName getRuntimeQualifiedNameFromString(String strName)
    {
        StringTokenizer st = new StringTokenizer(strName, ".");
        // Runtime namespaces have no backing File, and nothing here is checked against disk or
        // validated. An input with no tokens returns null.
        Namespace root = new Namespace(null, "root", null, true, null);
        QualifiedName qName = null;
        while (st.hasMoreTokens())
        {
            String token = st.nextToken();
            if (st.hasMoreTokens()) // if there are more, this is a sub-namespace
            {
                root = new Namespace(root, token, null, false, null);
            }
            else
            {
                qName = new QualifiedName(root, token);
            }
        }
        return qName;
    }

    /**
     * Gets a namespace object from the handle.  The handle should reference a
     * filename of the form:  Foo_Schema.xsd or Foo_ApplicationView.xml.  The
     * name portion of the handles qualified name will have the same semantics
     * as the Foo portion above.
     */
    public static INamespaceObject getObject(NamespaceObjectHandle aNamespaceObjectHandle)
        throws IllegalArgumentException, LookupException, DocumentException
    {
        INamespaceObject theReturnObject = null;
        
        if (aNamespaceObjectHandle == null)
            throw new IllegalArgumentException(AILogger.msg450290Loggable().getMessageText());
        
        if (aNamespaceObjectHandle.getQualifiedName() == null)
            throw new IllegalArgumentException(AILogger.msg450291Loggable().getMessageText());
            
        INamespace theParentNamespace = aNamespaceObjectHandle.getQualifiedName().getNamespace();
        String theChildName = aNamespaceObjectHandle.getQualifiedName().getName();
        File nsObjFile = aNamespaceObjectHandle.getFile();
            
        if (nsObjFile == null || !nsObjFile.exists())
            throw new IllegalArgumentException(AILogger.msg450292Loggable(String.valueOf(nsObjFile)).getMessageText());
            
        // A namespace is a folder with no definition document of its own.
        if (nsObjFile.isDirectory())
        {
            // there is no "Foo_Namespace.xml" file for namespaces, just create
            // the Namespace object using the handles qualified name
            theReturnObject = new Namespace(aNamespaceObjectHandle.getQualifiedName().getNamespace(),
                aNamespaceObjectHandle.getQualifiedName().getName(),
                null);
        }
        else
        {
            IDocument theDocument = null;
            // Only application views and adapters are read as IDocument; schemas are parsed
            // directly from the file further down.
            if (aNamespaceObjectHandle.isAssignableTo(applicationViewDescriptorClass == null ?
                    applicationViewDescriptorClass = classForName("com.bea.wlai.common.IApplicationViewDescriptor") :
                    applicationViewDescriptorClass)
                ||
                aNamespaceObjectHandle.isAssignableTo(adapterDescriptorClass == null ?
                    adapterDescriptorClass = classForName("com.bea.wlai.common.IAdapterDescriptor") :
                    adapterDescriptorClass)
            )
            {
                try
                {
                    theDocument = getDocument(nsObjFile);
                }
                catch(Exception theException)
                {
                    // Read failures surface as DocumentException, carrying the handle in the
                    // message.
                    throw new DocumentException(AILogger.msg450293Loggable(String.valueOf(aNamespaceObjectHandle), String.valueOf(theException)).getMessageText());
                }
            }
            
            try
            {
                if (aNamespaceObjectHandle.isAssignableTo(applicationViewDescriptorClass == null ?
                    applicationViewDescriptorClass = classForName("com.bea.wlai.common.IApplicationViewDescriptor") :
                    applicationViewDescriptorClass)) {
                    ApplicationViewDescriptor theReturnView = new ApplicationViewDescriptor();
                    theReturnView.fromXML(theDocument);
                    // Parent and name are taken from the handle and applied after fromXML.
                    theReturnView.setParentNamespace(theParentNamespace);
                    theReturnView.setName(theChildName);
                    theReturnObject = theReturnView;
                } else
                if (aNamespaceObjectHandle.isAssignableTo(adapterDescriptorClass == null ?
                    adapterDescriptorClass = classForName("com.bea.wlai.common.IAdapterDescriptor") :
                    adapterDescriptorClass)) {
                    AdapterDescriptor theReturnAdapter = new AdapterDescriptor("");
                    theReturnAdapter.fromXML(theDocument);
                    theReturnAdapter.setParentNamespace(theParentNamespace);
                    theReturnAdapter.setName(theChildName);
                    theReturnObject = theReturnAdapter;
                } else
                if (aNamespaceObjectHandle.isAssignableTo(schemaDescriptorClass == null ?
                    schemaDescriptorClass = classForName("com.bea.wlai.common.ISchemaDescriptor") :
                    schemaDescriptorClass)) {
                    SOMSchema theSchema = null;
                    InputStreamReader fr = null;
                    try {
                        // Schema files are read as UTF-8, and the reader is closed whether or not
                        // parsing succeeds.
                        fr = new InputStreamReader(new FileInputStream(nsObjFile), "UTF8");
                        theSchema =  new SOMSchema( fr);
                    } finally {
                        if (fr != null) {
                            try {
                                fr.close();
                            } catch (Exception e) {
                            }
                        }
                    }
                    SchemaDescriptor theReturnSchema = new SchemaDescriptor(theParentNamespace,
                               theChildName,
                               theSchema);
                    theReturnObject = theReturnSchema;
                } else
                    throw new IllegalArgumentException(AILogger.msg450294Loggable(
                        String.valueOf(theChildName),
                        String.valueOf(theParentNamespace),
                        String.valueOf(aNamespaceObjectHandle.getClassName())
                    ).getMessageText());
            }
            catch(Exception theException)
            {
                // Every failure while building the object, including the unknown-type
                // IllegalArgumentException above, reaches the caller as DocumentException with the
                // cause attached.
                throw new DocumentException(AILogger.msg450295Loggable(String.valueOf(aNamespaceObjectHandle.getQualifiedName()), theException).getMessageText(), theException);
            }
            
        }
        

        if (theReturnObject == null)
            throw new LookupException(AILogger.msg450296Loggable(String.valueOf(aNamespaceObjectHandle.getQualifiedName())).getMessageText());
       
        return theReturnObject;
    }

   /**
     * Gets a namespace object handle from a Namespace, given the simple object name.
     * This method determines what kind of object it represents by discovering an
     * object definition document on the filesystem that matches the handle criteria.
     */
    public static NamespaceObjectHandle getObjectHandleFromNamespace(File rootDir, INamespace aParentNamespace, String anObjectName)
        throws IllegalArgumentException, LookupException
    {
        NamespaceObjectHandle theReturnHandle = null;
        
        // A null parent namespace is rejected here; a null rootDir is left to
        // getFolderFromNamespace.
        if (aParentNamespace == null)
            throw new IllegalArgumentException(AILogger.msg450297Loggable().getMessageText());
        if (anObjectName == null)
            throw new IllegalArgumentException(AILogger.msg450298Loggable().getMessageText());
        if (anObjectName.equals(""))
            throw new IllegalArgumentException(AILogger.msg450299Loggable().getMessageText());
            
        // get all of the files and look for a matching name
        File parentFolder = getFolderFromNamespace(rootDir, aParentNamespace);
        File[] files = parentFolder.listFiles();
        FileInfo info, match = null;
        // The first file whose parsed object name equals anObjectName wins. A prefix-matching file
        // that does not parse aborts the search with IllegalArgumentException.
        for (int i = 0; i < files.length; i++) {
            if (files[i].getName().startsWith(anObjectName)) {
                info = RepositoryUtils.parseChildFilename(files[i]);
                if (info.objectName.equals(anObjectName)) {
                    match = info;
                    break;
                }
            }
        }
        if (match != null) {
            QualifiedName theQualifiedName = new QualifiedName(aParentNamespace, anObjectName);
            // The handle points at the actual file or folder found, so a namespace folder can be
            // returned as well as an object file.
            theReturnHandle = new NamespaceObjectHandle(theQualifiedName, match.className, new File(parentFolder, match.filename));
        }

        if (theReturnHandle == null)
            throw new LookupException(AILogger.msg450300Loggable(String.valueOf(anObjectName), String.valueOf(aParentNamespace.getQualifiedName())).getMessageText());
       
        return theReturnHandle;
    }

    /**
     * Gets a namespace object handle from a Namespace, given the simple object name.
     * In this method a NamespaceObjectHandle will only be returned if an object of a
     * provided type is found.
     */
    public static NamespaceObjectHandle getObjectHandleFromNamespace(File rootDir, INamespace aParentNamespace, String anObjectName, String type)
        throws IllegalArgumentException, LookupException
    {
        NamespaceObjectHandle theReturnHandle = null;
        
        if (aParentNamespace == null)
            throw new IllegalArgumentException(AILogger.msg450297Loggable().getMessageText());
        if (anObjectName == null)
            throw new IllegalArgumentException(AILogger.msg450298Loggable().getMessageText());
        if (anObjectName.equals(""))
            throw new IllegalArgumentException(AILogger.msg450299Loggable().getMessageText());
            
        // look for a matching name
        File parentFolder = getFolderFromNamespace(rootDir, aParentNamespace);
        // The exact file name is derived from the type instead of scanning the folder. For type
        // "Namespace" this is the bare name, a folder, which the isFile test never accepts, so
        // that type always ends in LookupException.
        String childName = createChildFilenameForNamespaceObject(anObjectName, type);
        File childFile = new File(parentFolder, childName);
        if (childFile.exists() && childFile.isFile()) {
            String className = null;
            if (type.equals("ApplicationView")) {
                className = (applicationViewDescriptorClass == null ?
                    applicationViewDescriptorClass = classForName("com.bea.wlai.common.IApplicationViewDescriptor") :
                    applicationViewDescriptorClass).getName();
            } else if (type.equals("Adapter")) {
                className = (adapterDescriptorClass == null ?
                    adapterDescriptorClass = classForName("com.bea.wlai.common.IAdapterDescriptor") :
                    adapterDescriptorClass).getName();
            } else if (type.equals("Schema")) {
                className = (schemaDescriptorClass == null ?
                    schemaDescriptorClass = classForName("com.bea.wlai.common.ISchemaDescriptor") :
                    schemaDescriptorClass).getName();
            }
            QualifiedName theQualifiedName = new QualifiedName(aParentNamespace, anObjectName);
            theReturnHandle = new NamespaceObjectHandle(theQualifiedName, className, childFile);
        }

        if (theReturnHandle == null)
            throw new LookupException(AILogger.msg450300Loggable(String.valueOf(anObjectName), String.valueOf(aParentNamespace.getQualifiedName())).getMessageText());
       
        return theReturnHandle;
    }

    /**
     * Gets an IDocument object from a specific file.
     */
    public static IDocument getDocument(File aFile)
        throws IllegalArgumentException, LookupException, DocumentException
    {
        if (aFile == null)
            throw new IllegalArgumentException(AILogger.msg450301Loggable().getMessageText());
            
        IDocument theReturnDocument = null;
        
        if (!aFile.exists())
            throw new LookupException(AILogger.msg450302Loggable(String.valueOf(aFile)).getMessageText());
            
        InputStreamReader fr = null;
        try
        {
            // Definition documents are read as UTF-8.
            fr = new InputStreamReader(new FileInputStream(aFile), "UTF8");
            theReturnDocument = DocumentFactory.createDocument(fr);
        }
        catch(Exception theException)
        {
            // Any read or parse failure, including an unsupported encoding, is wrapped with the
            // original as its cause.
            throw new DocumentException(AILogger.msg450303Loggable(String.valueOf(aFile), String.valueOf(theException.getMessage()), theException).getMessageText(), theException);
        }
        finally
        {
            // Errors while closing are ignored so they cannot replace the result or the exception
            // already thrown.
            if (fr != null) {
                try {
                    fr.close();
                } catch (Exception e) {
                }
            }
        }
        
        // A null document from the factory is reported as a failed lookup rather than returned.
        if (theReturnDocument == null)
            throw new LookupException(AILogger.msg450304Loggable(String.valueOf(aFile)).getMessageText());

        return theReturnDocument;
    }

    /**
     * Gets a list of namespace object handles from a Namespace.
     * @return an iterator of NamespaceObjectHandle objects.
     */
    public static Iterator listObjects(File rootDir, INamespace aNamespace)
        throws IllegalArgumentException
    {
        if (aNamespace == null)
            throw new IllegalArgumentException(AILogger.msg450305Loggable().getMessageText());
        ArrayList theReturnList = new ArrayList();
        
        FileInfo info;
        NamespaceObjectHandle handle;
        File folder = getFolderFromNamespace(rootDir, aNamespace);
        File[] files = folder.listFiles();
        // Entries follow listFiles order, which is not sorted. A single child that is neither a
        // folder nor a well-formed .xml/.xsd object file fails the whole listing.
        for (int i = 0; i < files.length; i++)
        {
            info = parseChildFilename(files[i]);
            QualifiedName theQualifiedName = new QualifiedName(aNamespace, info.objectName);
            handle = new NamespaceObjectHandle(theQualifiedName, info.className, new File(folder, info.filename));
            theReturnList.add(handle);
        }
        return new SerializableIterator(theReturnList);
    }
	
   /**
     * Returns true if aNamespace has any children (file objects or folders)
     */
    public static boolean hasChildren(File rootDir, INamespace aNamespace)
        throws IllegalArgumentException
    {
        if (aNamespace == null)
            throw new IllegalArgumentException(AILogger.msg450305Loggable().getMessageText());
        boolean theReturnValue = false;
        
        File folder = getFolderFromNamespace(rootDir, aNamespace);
        // Counts every entry, including files that listObjects would reject.
        theReturnValue = (folder.list().length > 0);
        
        return theReturnValue;
    }

    static Class namespaceClass;
    static Class applicationViewDescriptorClass;
    static Class adapterDescriptorClass;
    static Class schemaDescriptorClass;
    /**
     * Turns ClassNotFoundException into an unchecked error, so the lazy Class lookups need no
     * throws clause.
     */
    static Class classForName(String className)
    {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Internal inner class holder for file info.
     */
    static class FileInfo
    {
        /**
         * Filled only by parseChildFilename. filename is the bare entry name, not a path, and
         * extension is null for folders.
         */
        public boolean isDirectory;
        public String filename;
        public String objectName;
        public String shortTypeName;
        public String className;
        public String extension;
    }
}
