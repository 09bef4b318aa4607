package com.bea.wlai.common;

import com.bea.document.DocumentException;
import com.bea.document.DocumentFactory;
import com.bea.document.DocumentParseException;
import com.bea.document.IDocument;
import com.bea.document.internal.ClasspathEntityResolver;
import com.bea.wlai.i18n.AILogger;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.security.GeneralSecurityException;

/**
 * Common superclass for all descriptors. At a minimum, a descriptor must
 * be able to read and write itself to and from XML, and it must have a name
 * and description.
 *
 */
public abstract class AbstractDescriptor
        implements IDescriptor {

    /**
     * Descriptors are serializable.
     */
    final static long serialVersionUID = 4195947302639238815l;

    /**
     * The name of the descriptor. May be null if the name hasn't been filled in
     * yet.
     */
    private String m_name;

    /**
     * Human-readable description field. May be null if the description
     * isn't needed.
     */
    private String m_description; // optional description of this descriptor

    /**
     * The publicID for this class
     */
    private String m_publicID;

    /**
     * The DTD location in classpath for this class.
     */
    private String m_resourcePath;

    /**
     * This flag is set to prevent updating the descriptor.
     */
    private boolean m_readOnly;

    /**
     * Flag to indicate we need to rewrite this file to disk.
     */
    private boolean m_needUpdate;

    /**
     * If this descriptor is associated with a file, remember it here.
     */
    private File m_file;

    /**
     * This matches the last update of the file if the reference
     * file exists, or the update time for this descriptor if it
     * doesn't.
     */
    private long m_lastModified;

    /**
     * Built lazily on the first fromXML call. Being transient, it is null again after
     * deserialization and gets rebuilt there.
     */
    private transient ClasspathEntityResolver m_resolver;

    /**
     * Reentrancy marker for fromXML. Being transient, it reads false after deserialization.
     */
    private transient boolean m_inFromXML = false;

    /**
     * One instance serves the password helpers of every descriptor class.
     */
    private static final CUtil crypter = new CUtil();

    /**
     * Create an empty AbstractDescriptor.
     */
    public AbstractDescriptor() {
        // Leaves publicID and resourcePath null and names the descriptor "No Name".
        this(null, null);
    }

    /**
     * Create an empty AbstractDescriptor with a name and description.
     *
     * @param publicID
     * @param resourcePath
     */
    protected AbstractDescriptor(String publicID, String resourcePath) {
        this(publicID, resourcePath, "No Name", null);
    }

    /**
     * Create an AbstractDescriptor with a name and description.
     *
     * @param publicID
     * @param resourcePath
     * @param name        Name to assign this descriptor.
     * @param description Description to assign this descriptor.
     */
    protected AbstractDescriptor(String publicID, String resourcePath,
                                 String name, String description)
            throws IllegalArgumentException {
        m_publicID = publicID;
        m_resourcePath = resourcePath;

        // The read-only flag is still false here, so these setters cannot throw SecurityException.
        // A null name still throws IllegalArgumentException. Because of the touch, a new
        // descriptor reports needsUpdate() true and the current time.
        setName(name);
        setDescription(description);
        touch();
    }

    /*
     * The standard scheme is not to squirrel away the public ID and resource
     * file in each object.  However, to avoid more consistency problems, it's
     * worth putting the ID and stuff in the object here.
     */

    public String getName() {
        return m_name;
    }

    /**
     * Set the name field of this descriptor.
     *
     * @param name New name for this descriptor.
     * @throws IllegalArgumentException Thrown if the name is null.
     */
    public void setName(String name)
            throws IllegalArgumentException {
        // Read-only is checked before null. A read-only descriptor therefore throws
        // SecurityException even for a null name.
        if (isReadOnly())
            throw new SecurityException(AILogger.
                                        msg450243Loggable().getMessageText());
        if (name == null)
            throw new
                    IllegalArgumentException(AILogger.
                                             msg450244Loggable().getMessageText());
        this.m_name = name;
        touch();
    }

    public String getDescription() {
        return m_description;
    }

    public void setDescription(String description) {
        if (isReadOnly())
            throw new SecurityException(AILogger.
                                        msg450243Loggable().getMessageText());
        this.m_description = description;
        touch();
    }

    /**
     * Setters throw a SecurityException while this flag is set.
     *
     * @return true if this object is read-only.
     */
    public boolean isReadOnly() {
        return m_readOnly;
    }

    /**
     * Mark this object as read-only.
     */
    public void makeReadOnly() {
        // Nothing in this class clears the flag once it is set.
        m_readOnly = true;
    }

    /**
     * Set a file to use as the reference to determine whether or not this
     * file has been changed.
     *
     * @param file Reference file.
     */
    public void setFile(File file) {
        this.m_file = file;
    }


    /**
     * Get the current reference file - if there is one.
     *
     * @return Reference file, or null if no such file is set.
     */
    public File getFile() {
        return m_file;
    }

    /**
     * Get the last time an update was applied to this object.  The value after
     * creation time will either be the last update time of the file used to
     * initially create the object, or the time of last assignment to a field
     * in the descriptor.
     *
     * @return Last object update time.
     */
    public long getLastUpdateTime() {
        return m_lastModified;
    }

    /**
     * Set the descriptor's "last update" time to be the same as the
     * last modified time of the file we're looking at.  This method
     * clears the touch flag.
     */
    public void syncLastUpdateTime() {
        // Without a file the time becomes 0. File.lastModified() also returns 0 when the file does
        // not exist.
        m_lastModified = (m_file != null) ? m_file.lastModified() : 0;
        m_needUpdate = false;
    }

    /**
     * Touch this descriptor, and argh that a given field has been
     * modified. Since we have "set" methods and not "put" methods,
     * we'll have to touch the descriptor specifically.
     */
    public void touch() {
        // No read-only check here; the setters check before calling this.
        m_lastModified = System.currentTimeMillis();
        m_needUpdate = true;
    }

    /**
     * Check if this descriptor needs to be updated.
     *
     * @return True if someone has modified this descriptor since the last
     * write op.
     */
    public boolean needsUpdate() {
        return m_needUpdate;
    }

    /**
     * Convert a descriptor into a string.
     *
     * @return String, in valid XML form, representing this descriptor.
     */
    public String toXML()
            throws DocumentException {
        // A fresh document is created each call, and the subclass fills it through
        // toXML(IDocument).
        IDocument doc = DocumentFactory.createDocument();

        toXML(doc);
        return doc.toXML();
    }

    /**
     * Serialize the descriptor to the given writer.
     *
     * @param writer Writer to write the XML to.
     */
    public void toXML(Writer writer)
            throws DocumentException, IOException {
        IDocument doc = DocumentFactory.createDocument();

        toXML(doc);
        doc.toXML(writer);
    }

    /**
     * Convert the descriptor into an XML-DOM.
     *
     * @param doc compatible IDocument implementation
     * @throws DocumentException if the descriptor cannot be created
     */
    public abstract void toXML(IDocument doc)
            throws DocumentException;

    /**
     * Populates this object from an XML String.
     *
     * @param valueXML String to convert.
     * @throws com.bea.document.DocumentParseException
     *          if our namespace parse fails.
     * @throws com.bea.document.DocumentException
     *          if there is an XML document or parse error.
     */
    public void fromXML(String valueXML)
            throws DocumentParseException, DocumentException {
        // The prior flag is saved so that nested fromXML calls leave it set. Only the outermost
        // call clears it in the finally block, even when parsing throws.
        boolean wasInFromXML = isInFromXML();

        try {
            setInFromXML(true);
            // Check to see if we have a stored ClasspathEntityResolver
            if (m_resolver == null) {
                m_resolver = new ClasspathEntityResolver();
                m_resolver.registerPublicIdAsResource(m_publicID, m_resourcePath,
                                                      getClass().getClassLoader());
            }

            IDocument doc = DocumentFactory.createDocument();

            doc.setEntityResolver(m_resolver);
            doc.fromXML(valueXML);

            // Lean on the descendant's routine
            fromXML(doc);
            // After loading, the descriptor is marked as changed with the current time. Call
            // syncLastUpdateTime() afterwards to match a file's timestamp.
            touch();

        } finally {
            if (wasInFromXML == false) {
                setInFromXML(false);
            }

        }
    }

    /**
     * Populates this object from an XML String.
     *
     * @param reader Reader for the data to convert.
     * @throws com.bea.document.DocumentParseException
     *          if our namespace parse fails.
     * @throws com.bea.document.DocumentException
     *          if there is an XML document or parse error.
     * @throws java.io.IOException if there is a reader error.
     */
    public void fromXML(Reader reader)
            throws DocumentParseException, DocumentException, IOException {
        // Same steps as the String variant; keep the two in step.
        boolean wasInFromXML = isInFromXML();

        try {
            setInFromXML(true);
            // Check to see if we have a stored ClasspathEntityResolver
            if (m_resolver == null) {
                m_resolver = new ClasspathEntityResolver();
                m_resolver.registerPublicIdAsResource(m_publicID, m_resourcePath,
                                                      getClass().getClassLoader());
            }

            IDocument doc = DocumentFactory.createDocument();

            doc.setEntityResolver(m_resolver);
            doc.fromXML(reader);

            // Lean on the descendant's routine
            fromXML(doc);
            touch();

        } finally {
            if (wasInFromXML == false) {
                setInFromXML(false);
            }

        }
    }

    /**
     * Populate the descriptor from the given XML
     *
     * @param doc compatible IDocument implementation
     * @throws DocumentException      if there is an XML document parse error
     */
    public abstract void fromXML(IDocument doc)
            throws DocumentException;


    /**
     * Provides a consistent null treatement for nullable String fields.  If
     * val is null or empty (zero length) this returns null, otherwise it
     * returns val. This method is NOT called by component setters.  I don't
     * like the temptation to equate "" and null
     *
     * @param val
     * @return String
     */
    protected static String normalizeNullableString(String val)  {
        // Only zero length is mapped: "" becomes null, but " " is returned unchanged, and null
        // stays null.
        if (val != null && val.length() < 1) {
            val = null;
        }
        return val;
    }


    /**
     * Provides a consistent null treatment for nullable String fields.  If
     * val is null or blank this returns "", otherwise it returns val.
     * This method is NOT called by component setters.  I don't like the
     * temptation to equate "" and null
     *
     * @param val
     * @return String
     */
    protected static String normalizeNullString(String val)  {
        // null and "   " become "". Both "" and " a " are returned as they are.
        if (val == null || (val.length() > 0 && val.trim().length() < 1))
            return "";
        return val;
    }

    /**
     * This method is used by fromXML() to prevent change notification
     * during processing.  You will have to define/ call isInFromXML()
     * yourself to disable the setters.
     *
     * @return boolean
     */
    protected boolean isInFromXML() {
        return m_inFromXML;
    }

    protected void setInFromXML(boolean newValue) {
        this.m_inFromXML = newValue;
    }

    /**
     * Obfusticate the password before persisting to disk.
     *
     * @param password plain text password
     * @return theencrypted password
     */
    protected static String encryptPassword(String password) {
        // An IOException or GeneralSecurityException yields "" with no exception. A failure looks
        // the same as an empty result.
        String enppassword = "";

        try {
            enppassword = crypter.obfuscate(password);
        }  catch (IOException e) {
        } catch (GeneralSecurityException e) {
        }
        return enppassword;
    }

    /**
     * decrypt password to plain text
     *
     * @param password encrypted password
     * @return the plain text password
     */
    protected static String decryptPassword(String password) {
        // Failures yield "" exactly as in encryptPassword.
        String enppassword = "";

        try {
            enppassword = crypter.deobfuscate(password);
        }  catch (IOException e) {
        } catch (GeneralSecurityException e) {
        }
        return enppassword;
    }

}
