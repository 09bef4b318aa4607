/*
 * Wraps a datastore logic plug-in record in a management object that keeps its name, version,
 * description, notes, Java class name and plug-in type in local fields. Each datastore call runs
 * between the inherited startTransaction and commitTransaction. A failure in the body aborts the
 * transaction and surfaces as B2BConfigurationException, while a failed commit is only printed in
 * debug mode. Setters change only the local fields and raise isModified, and update() later copies
 * description, notes and type into the delegate. Parameters, encoders and decoders are read from
 * the delegate and returned as newly built wrapper objects.
 */
package com.bea.wli.management.configuration.internal;

import com.bea.b2b.datastore.Decoder;
import com.bea.b2b.datastore.Encoder;
import com.bea.eci.logging.Debug;
import com.bea.wli.management.configuration.B2BConfigLogger;
import com.bea.wli.management.configuration.B2BConfigMBean;
import com.bea.wli.management.configuration.B2BConfigurationException;
import com.bea.wli.tpm.datastore.RepositoryException;

import java.util.ArrayList;
import java.util.Iterator;

import javax.management.InvalidAttributeValueException;

/*
 *
 * This class is an implementation of the LogicPlugIn MBean interface,
 * backed by a LogicPlugIn object from the Datastore.
 */
public class LogicPlugInImpl
    extends B2BBaseImpl
    implements LogicPlugIn { 

    /**
     * Local copies of the record's attributes; readRepository fills them from the delegate, and
     * the setters overwrite them without touching the datastore.
     */
    String name       = null;
    String version    = null;
    String description = null;
    String notes      = null;
    /**
     * Plug-in kind: the Encoder constructor passes 1, the Decoder constructor passes 2, and
     * toXmlElement maps 0, 1 and 2 to NONE, ENCODER and DECODER.
     */
    int    type;
    String javaClassName = null;
    /**
     * Dirty flag raised by every setter and by the Java class methods; update() writes to the
     * datastore only while it is true and clears it only after a successful commit.
     */
    boolean isModified   = false;

    /**
     * Datastore record behind all parameter, Java class, encoder, decoder, update and delete
     * calls; it stays null after the no-argument and String constructors until setDelegateObject
     * supplies one, and those calls then fail with a NullPointerException wrapped in
     * B2BConfigurationException.
     */
    com.bea.b2b.datastore.LogicPlugIn logicConfig = null;
    /**
     * Configuration singleton captured at construction; delete() drops this reference only after
     * the datastore removals have gone through.
     */
    B2BConfigMBean b2bInstance = null;
 
    /**
     * Opens a transaction only to fetch the configuration singleton and the inherited b2bConfig.
     * Any failure aborts and is rethrown as B2BConfigurationException, and every other constructor
     * runs this one first through this().
     */
    public LogicPlugInImpl()
        throws B2BConfigurationException {
            try {
                startTransaction();
                b2bInstance   = B2BConfigurationImpl.getInstance();
                b2bConfig = getB2BConfig();
            } catch (Exception e) {
                try {
                    abortTransaction();
                } catch (Exception ae) {
                    if (Debug.debug) ae.printStackTrace(B2BBaseImpl.log.out);
                }
                throw new B2BConfigurationException(e);
            } finally {
            try {
                // Runs whether or not the body threw; a commit failure is printed only when
                // Debug.debug is set and is otherwise dropped, so construction still completes.
                commitTransaction();
            } catch (Exception e) {
                    if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);
                }
            }
        }

    /*
     * This method construct a LogicPlugInImpl MBean from an existing LogicPlugIn
     * object from the Datastore.
     */
    public LogicPlugInImpl(com.bea.b2b.datastore.LogicPlugIn mod)
        throws B2BConfigurationException {
        // this() has already committed its own transaction, so loading the record happens in a
        // second, separate transaction.
        this();
            try {
                startTransaction();
                // The delegate must be assigned before readRepository, which leaves every field
                // untouched while logicConfig is null.
                this.logicConfig = mod;
                readRepository();
            } catch (Exception e) {
                try {
                    abortTransaction();
                } catch (Exception ae) {
                    if (Debug.debug) ae.printStackTrace(B2BBaseImpl.log.out);
                }
                throw new B2BConfigurationException(e);
        } finally {
            try {
                commitTransaction();
            } catch (Exception e) {
                    if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);
                }
            }
        }

    /*
     * This method constructs a new Decoder LogicPlugInImpl MBean.
     */
    public LogicPlugInImpl(Decoder decoder)
        throws B2BConfigurationException {
        this();
            try {
                startTransaction();
                // setName and setPluginType mark the object modified; readRepository below then
                // overwrites name and type with the stored values but leaves isModified true, so a
                // later update() writes the record back even if nothing else changed.
                this.setName(decoder.retrieveLogicPlugIn().getName());
                this.setPluginType(2);
                // Only the decoder's plug-in record is kept as the delegate; the Decoder object
                // itself is not stored.
                this.logicConfig = decoder.retrieveLogicPlugIn();
                this.readRepository();
                this.print();
            } catch (Exception e) {
                try {
                    abortTransaction();
                } catch (Exception ae) {
                    if (Debug.debug) ae.printStackTrace(B2BBaseImpl.log.out);
                }
                throw new B2BConfigurationException(e);
            } finally {
                try {
                commitTransaction();
            } catch (Exception e) {
                    if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);
                }
            }
        }

    /*
     * This method constructs a new Encoder LogicPlugInImpl MBean.
     */
     public LogicPlugInImpl(Encoder encoder)
        throws  B2BConfigurationException {
        this();
            try {
                startTransaction();
                // Same sequence as the Decoder constructor with type 1; a null name in the record
                // makes setName throw InvalidAttributeValueException, which is aborted and wrapped
                // like any other failure.
                this.setName(encoder.retrieveLogicPlugIn().getName());
                this.setPluginType(1);
                this.logicConfig = encoder.retrieveLogicPlugIn();
                this.readRepository();
                this.print();
            } catch (Exception e) {
                try {
                    abortTransaction();
                } catch (Exception ae) {
                    if (Debug.debug) ae.printStackTrace(B2BBaseImpl.log.out);
                }
                throw new B2BConfigurationException(e);
            } finally {
                try {
                commitTransaction();
            } catch (Exception e) {
                    if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);
                }
            }
        }

    /*
     * This method constructs a new LogicPlugInImpl MBean.
     */
    public LogicPlugInImpl(String name, String description,
                           String notes, int type)
        throws B2BConfigurationException {
        // Values are only held locally here; no delegate is assigned, so datastore-backed calls
        // need setDelegateObject first.
        this();
            try {
                startTransaction();
                // A null name fails here with InvalidAttributeValueException, wrapped in
                // B2BConfigurationException; description and notes accept null, and version is
                // never set and stays null.
                setName(name);
                setDescription(description);
                setNotes(notes);
                setPluginType(type);
                this.print();
            } catch (Exception e) {
                try {
                    abortTransaction();
                } catch (Exception ae) {
                    if (Debug.debug) ae.printStackTrace(B2BBaseImpl.log.out);
                }
                throw new B2BConfigurationException(e);
            } finally {
                try {
                commitTransaction();
            } catch (Exception e) {
                    if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);
                }
            }
        }

    /*
     * This method reads the values from the repository object,
     * if one is set.
     */
    private void readRepository() throws Exception {
        // Without a delegate the cached fields keep whatever values they already hold.
        if (this.logicConfig != null) {
            this.name = logicConfig.getName();
            this.version = logicConfig.getVersion();
            this.description = logicConfig.getDescription();
            this.notes = logicConfig.getNotes();
            // When the record has no Java class, javaClassName is left unchanged rather than
            // cleared.
            if (this.logicConfig.retrieveJavaClass() != null)
                this.javaClassName = this.logicConfig.retrieveJavaClass().getClassName();
            this.type = logicConfig.getType();
            this.print();
         }
    }

    /**
     * Dumps all cached fields at debug level 20 and does nothing when Debug.debug is off.
     */
    private void print() {
        if (Debug.debug) {
            Debug.debug(20,
                        "LogicPlugInImpl.print() name = " + this.name
                        + " version = " + this.version
                        + " description = " + this.description
                        + " notes = " + this.notes
                        + " javaClassName = " + this.javaClassName
                        + " type = " + this.type
                        );  }
    }


    /**
     * Returns the name of this LogicPlugIn MBean.
     *
     **/
    public String getName() {
        return this.name;
    }

    /**
     * Sets the name of this LogicPlugIn MBean.
     *
     **/
    public void setName(String name)
        throws InvalidAttributeValueException {
        // Null is rejected with the JMX InvalidAttributeValueException, unlike the other setters;
        // the name is stored locally only, since update() does not write it to the delegate.
        if (name == null)
            throw new InvalidAttributeValueException(
                log.log(B2BConfigLogger.NullNotAllowedLoggable("name")));
        this.name = name;
        this.isModified = true;
    }

    /**
     * Returns the version of this LogicPlugIn MBean.
     *
     **/
    public String getVersion() {
        return this.version;
    }

    /**
     * Sets the version of this LogicPlugIn MBean.
     *
     **/
    public void setVersion(String version)
        throws B2BConfigurationException {
        // Version is checked for null but, like name, is not among the values update() copies to
        // the datastore.
        if (version == null)
            throw new B2BConfigurationException(
                log.log(B2BConfigLogger.NullNotAllowedLoggable("version")));

        this.version = version;
        this.isModified = true;
    }

    /**
     * Returns the plug-in type of this LogicPlugIn MBean.
     *
     **/
    public int getPluginType() {
        return this.type;
    }

    /**
     * Sets the plug-in type to this LogicPlugIn MBean.
     *
     **/
    public void setPluginType(int type)
        throws B2BConfigurationException {
        if (type == 2 && type == 1)
            throw new B2BConfigurationException(
                log.log(B2BConfigLogger.InvalidTypeLoggable()));
        this.type = type;
        this.isModified = true;
    }

    /**
     * Returns the description of this LogicPlugIn MBean.
     *
     **/
    public String getDescription() {
        return this.description;
    }

    /**
     * Sets the description of this LogicPlugIn MBean.
     *
     **/
    public void setDescription(String desc) {
        // Null is accepted and still marks the object modified.
        this.description = desc;
        this.isModified = true;
    }

    /**
     * Returns the notes of this LogicPlugIn MBean.
     *
     **/
    public String getNotes() {
        return this.notes;
    }

    /**
     * Adds notes to this LogicPlugIn MBean.
     *
     **/
    public void setNotes(String notes) {
        // Replaces any existing notes rather than appending to them; null is accepted.
        this.notes = notes;
        this.isModified = true;
    }

    /**
     * Returns the cached class name maintained by readRepository, addJavaClassName and
     * removeJavaClassName; it is not re-read from the datastore.
     */
    public String retrieveJavaClassName() {
        return this.javaClassName;
    }

    /**
     * Adds a Java class to this LogicPlugIn MBean.
     *
     **/
    public void addJavaClassName(String javaClass)
        throws B2BConfigurationException {
        // The null check runs before any transaction is opened, so a null argument touches neither
        // the datastore nor the local state.
        if (javaClass == null)
            throw new B2BConfigurationException(
                log.log(B2BConfigLogger.NullNotAllowedLoggable("Java Class name")));
            try {
                startTransaction();
                this.logicConfig.addJavaClass(javaClass);
            } catch(Exception e) {
                try {
                    abortTransaction();
                } catch (Exception ae) {
                    if (Debug.debug) ae.printStackTrace(B2BBaseImpl.log.out);
                }
                throw new B2BConfigurationException(e);
            } finally {
                try {
                commitTransaction();
                } catch (Exception e) {
                    if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);
                }
            }
            // Reached only when the datastore call did not throw; the cache then holds just this
            // latest class, whatever the record already contained.
            this.javaClassName = javaClass;
            this.isModified = true;
    }

    /**
     * Removes all Java classes from this LogicPlugIn MBean.
     *
     **/
    public void removeJavaClassName(String javaClass)
        throws B2BConfigurationException {
            try {
                startTransaction();
                // Every Java class is removed from the datastore, whatever the argument.
                // Afterwards the local javaClassName is cleared.
                this.logicConfig.removeAllJavaClasses();
            } catch(Exception e) {
                try {
                    abortTransaction();
                } catch (Exception ae) {
                    if (Debug.debug) ae.printStackTrace(B2BBaseImpl.log.out);
                }
                throw new B2BConfigurationException(e);
            } finally {
            try {
                commitTransaction();
            } catch (Exception e) {
                    if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);
                }
            }
            // Skipped when the removal throws, so the cached name survives a failed removal.
            this.javaClassName = null;
            this.isModified = true;
    }

    /*
     * Returns an array of ParameterImpl MBeans in this LogicPlugInImpl MBean.
     *
     * @return The array of ParameterImpl MBeans in this
     * LogicPlugInImpl MBean.
     */
    public Parameter[] retrieveAllParameters()
        throws B2BConfigurationException {
        // Each datastore parameter becomes a new ParameterImpl built from its name and value; an
        // empty list yields a zero-length array, never null.
        ArrayList pmbs = new ArrayList();
            try {
                startTransaction();
                ArrayList array = this.logicConfig.retrieveAllParameters();
                if (array.size() != 0) {
                    for (int i = 0; i < array.size(); i++) {
                        com.bea.b2b.datastore.Parameter p =
                            (com.bea.b2b.datastore.Parameter)array.get(i);
                        pmbs.add(new ParameterImpl(p.getName(), p.getValue()));
                    }
                }
            } catch (Exception e) {
                throw new B2BConfigurationException(e);
            } finally {
                try {
                commitTransaction();
            } catch (Exception e) {
                    if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);
                }
            }
            return (Parameter[])pmbs.
                toArray(new Parameter[pmbs.size()]);
        }

    /**
     * Retrieves a specific ParameterImpl MBean by its name
     * in this LogicPlugInImpl MBean.
     *
     * @return - The ParameterImpl MBean returned if the a ParameterImpl MBean
     * identified by name exists in this logicPlugIn MBean.
     */
    public Parameter retrieveParameter(String name)
        throws B2BConfigurationException {
        // A parameter that the delegate cannot find by this name raises the NoSuchParameter error
        // instead of returning null.
        if (Debug.debug)
            Debug.debug(20, "LogicPlugInImpl.retrieveParameter() name = " + name);
            try {
                startTransaction();
                com.bea.b2b.datastore.Parameter p =
                    this.logicConfig.retrieveParameterByName(name);
                if (p == null)
                    throw new B2BConfigurationException(
                        log.log(B2BConfigLogger.NoSuchParameterLoggable(name)));
                Parameter pmbs = new ParameterImpl(p.getName(), p.getValue());
                return pmbs;
            } catch (Exception e) {
                // The method's own exception is rethrown unchanged so the NoSuchParameter message
                // is not wrapped a second time; any other exception is wrapped.
                if (e instanceof B2BConfigurationException)
                    throw (B2BConfigurationException) e;
                else
                    throw new B2BConfigurationException(e);
            } finally {
            try {
                commitTransaction();
            } catch (Exception e) {
                    if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);
                }
            }
        }

    /*
     * Adds a new ParameterImpl MBean to this LogicPlugInImpl MBean.
     *
     * @Param name - The name of the Parameter MBean to be added.
     * @Param value - The value of the Parameter MBean to be added.
     *
     * @return - The ParameterImpl MBean added.
     */
    public Parameter addParameter(String name, String value)
        throws B2BConfigurationException {
        if (Debug.debug)
            Debug.debug(20, "LogicPlugInImpl.addParameter() name = " +
                        name + " value = " + value); 
            // A null name is rejected before any transaction starts; a null value is passed on to
            // the delegate as is.
            if (name == null)
                throw new B2BConfigurationException(
                    log.log(B2BConfigLogger.NullNotAllowedLoggable("parameter name")));
            try {
                startTransaction();
                this.logicConfig.addParameter(name, value);
                // The returned ParameterImpl is built from the arguments, not read back from the
                // datastore.
                return new ParameterImpl(name, value);
            } catch(Exception e) {
                try {
                    abortTransaction();
                } catch (Exception ae) {
                    if (Debug.debug) ae.printStackTrace(B2BBaseImpl.log.out);
                }
                throw new B2BConfigurationException(e);
            } finally {
                try {
                    commitTransaction();
                } catch (Exception e) {
                    if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);
                }
            }
        }

    /*
     * Removes the specified ParameterImpl MBean in this LogicPlugInImpl MBean.
     *
     * @Param param - specifies the ParameterImpl MBean to be removed.
     *
     */
    public void  removeParameter(Parameter param)
        throws B2BConfigurationException {
        // With Debug.debug on, a null param throws NullPointerException here, outside the try, so
        // it escapes unwrapped; with debugging off the same failure happens inside the try, is
        // aborted and is wrapped.
        if (Debug.debug)
            Debug.debug(20, "LogicPlugInImpl.removeParameter() param = " +
                        param.getName());
            try {
                startTransaction();
                // Only the argument's name is used; the matching datastore object is looked up so
                // the delegate removes its own instance.
                com.bea.b2b.datastore.Parameter p =
                    this.logicConfig.retrieveParameterByName(param.getName());
                if (p == null)
                    throw new B2BConfigurationException(
                        log.log(B2BConfigLogger.NoSuchParameterLoggable(param.getName())));
                this.logicConfig.removeParameter(p);
            } catch(Exception e) {
                try {
                    abortTransaction();
               } catch (Exception ae) {
                   if (Debug.debug) ae.printStackTrace(B2BBaseImpl.log.out);
               }
                // As in retrieveParameter, the missing-parameter error keeps its message, but here
                // the transaction is aborted first.
                if (e instanceof B2BConfigurationException)
                    throw (B2BConfigurationException) e;
                else
                    throw new B2BConfigurationException(e);
            } finally {
                try {
                     commitTransaction();
                } catch (Exception e) {
                     if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);
                }
            }
        }

    /*
     * Removes all the ParameterImpl MBeans from this LogicPlugIn MBean.
     *
     */
    public void removeAllParameters()
        throws B2BConfigurationException {
            try {
                startTransaction();
                // Clears every parameter in one delegate call; the cached fields and isModified
                // are not touched.
                this.logicConfig.removeAllParameters();
            } catch(Exception e) {
                try {
                    abortTransaction();
                } catch (Exception ae) {
                    if (Debug.debug) ae.printStackTrace(B2BBaseImpl.log.out);
                }
                throw new B2BConfigurationException(e);
            } finally {
                try {
                commitTransaction();
            } catch (Exception e) {
                    if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);
                }
            }
        }

    /**
     * Lists the encoders reachable from this record and wraps each in a new LogicPlugInImpl
     * through the Encoder constructor, which runs its own start and commit pairs while this
     * method's transaction is open.
     */
    public LogicPlugIn[] retrieveAllEncoders()
        throws B2BConfigurationException {
        if (Debug.debug)
            Debug.debug(20, "LogicPlugInImpl.retrieveAllEncoders()");
        ArrayList encoders = new ArrayList();
        Encoder encoderConfig = null;
            try {
                startTransaction();
                Iterator itr = this.logicConfig.retrieveAllEncoders().iterator();
                while (itr.hasNext()) {
                    encoderConfig = (Encoder)itr.next();
                    // Each wrapper starts with isModified true because that constructor calls the
                    // setters; a failure while building one ends the loop, is wrapped by the
                    // general catch and discards the wrappers already built.
                    encoders.add(new LogicPlugInImpl(encoderConfig));
                }
            } catch (RepositoryException e) {
                // A RepositoryException gets a specific logged message with the original kept as
                // nested exception; it must be caught before the general Exception clause, which
                // wraps everything else, including a B2BConfigurationException from a nested
                // constructor.
                if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);
                B2BConfigurationException be = new B2BConfigurationException(
                            log.log(B2BConfigLogger.CannotRetrieveEncodersLoggable(e.getMessage())));
                be.setNestedException(e);
                throw be;
            } catch (Exception e) {
                throw new B2BConfigurationException(e);
            } finally {
                try {
                commitTransaction();
                } catch (Exception e) {
                    if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);
                }
            }

            return (LogicPlugIn[])encoders.toArray(
                new LogicPlugIn[encoders.size()]);
    }

    /**
     * Mirrors retrieveAllEncoders for decoders, so each result's type is read from its own stored
     * record.
     */
    public LogicPlugIn[] retrieveAllDecoders()
        throws B2BConfigurationException {
        if (Debug.debug)
            Debug.debug(20, "LogicPlugInImpl.retrieveAllDecoders()");
        Decoder decoderConfig = null;
        ArrayList decoders = new ArrayList();
            try {
                startTransaction();
                Iterator itr = logicConfig.retrieveAllDecoders().iterator();
                while (itr.hasNext()) {
                    decoderConfig = (Decoder)itr.next();
                    decoders.add(new LogicPlugInImpl(decoderConfig));
                }
            } catch (RepositoryException e) {
                 if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);
                    B2BConfigurationException be = new B2BConfigurationException(
                                log.log(B2BConfigLogger.CannotRetrieveDecodersLoggable(e.getMessage())));
                    be.setNestedException(e);
                    throw be;
            } catch (Exception e) {
                throw new B2BConfigurationException(e);
            } finally {
                try {
                    commitTransaction();
                } catch (Exception e) {
                    if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);
                }
            }

            return (LogicPlugIn[])decoders.toArray(
                new LogicPlugIn[decoders.size()]);
    }

    /**
     * Scans every encoder and compares names with equalsIgnoreCase; the loop has no early exit, so
     * with several matches the last one wins, and null is returned when none matches.
     */
    public LogicPlugIn retrieveEncoderByName(String name) throws B2BConfigurationException {
        if (Debug.debug)
            Debug.debug(20, "LogicPlugInImpl.retrieveEncoderByName() name = " + name);
        LogicPlugIn encoder = null;
        Encoder encoderConfig = null;
            try {
                startTransaction();
                Iterator itr = logicConfig.retrieveAllEncoders().iterator();
                while (itr.hasNext()) {
                    encoderConfig = (Encoder)itr.next();
                    // A null name throws NullPointerException here, wrapped by the general catch,
                    // but with no encoders the comparison never runs and null is returned. For
                    // example, with encoders named "edi" and "EDI" and a search for "Edi", both
                    // match and the wrapper for "EDI", the later one, is returned.
                    if (name.equalsIgnoreCase(encoderConfig.retrieveLogicPlugIn().getName()))
                        encoder = new LogicPlugInImpl(encoderConfig);
                }
            } catch(RepositoryException e) {
                if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);
                B2BConfigurationException be =
                    new B2BConfigurationException(
                        log.log(B2BConfigLogger
                                  .CannotRetrieveEncoderForLoggable(name, 
                                                             e.getMessage())));
                be.setNestedException(e);
                throw be;
            } catch (Exception e) {
                throw new B2BConfigurationException(e);
            } finally {
                try {
                commitTransaction();
                } catch (Exception e) {
                    if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);
                }
            }
            return encoder;
    }

    /**
     * Same search over decoders, with the same rules for case, several matches, a null name and no
     * match.
     */
    public LogicPlugIn retrieveDecoderByName(String name) throws B2BConfigurationException {
        if (Debug.debug)
            Debug.debug(20, "LogicPlugInImpl.retrieveDecoderByName() name = " + name);
           LogicPlugIn decoder = null;
           Decoder decoderConfig = null;
                try {
                    startTransaction();
                    Iterator itr = logicConfig.retrieveAllDecoders().iterator();
                    while (itr.hasNext()) {
                        decoderConfig = (Decoder)itr.next();
                        if (name.equalsIgnoreCase(decoderConfig.retrieveLogicPlugIn().getName()))
                            decoder = new LogicPlugInImpl(decoderConfig);
                    }
                } catch (RepositoryException e) {
                    if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);
                    B2BConfigurationException be = new B2BConfigurationException(
                        log.log(B2BConfigLogger
                                  .CannotRetrieveDecoderForLoggable(
                                      name, e.getMessage())));
                    be.setNestedException(e);
                    throw be;
                } catch (Exception e) {
                    throw new B2BConfigurationException(e);
                } finally {
                    try {
                    commitTransaction();
                } catch (Exception e) {
                        if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);
                    }
                }
                return decoder;
    }

    /**
     * Determines if this WLP MBean instance is active as opposed to being a proxy for a
     * non-active version valid only in an edit session.
     *
     * @return true if the B2BBaseMBean is active at the server
     *         false if it is a proxy that is not active at the server
     *
     * @throws B2BConfigurationException
     *
     **/
    public boolean isActive()
        throws B2BConfigurationException {
        // Always reports true; this class keeps no edit-session proxy state.
        return true;
    }

    /**
     * Updates the repository with the local MBean. This includes updating
     * the description, notes and plugin type of the plug-in.
     *
     **/
    public void update()
        throws B2BConfigurationException {
            if (Debug.debug)
                Debug.debug(20, "LogicPlugInImpl.update()");
                // Set only once the delegate's update call has returned, and read in the finally
                // clause to decide whether to clear isModified and whether a commit failure must
                // be reported.
                boolean written = false;
                try {
                    // When nothing has changed, nothing is written to the delegate.
                    if (isModified) {
                        startTransaction();
                        // Only description, notes and type are pushed; name, version and the Java
                        // class are not part of this write.
                        this.logicConfig.setDescription(this.getDescription());
                        this.logicConfig.setNotes(this.getNotes());
                        this.logicConfig.setType(this.getPluginType());
                        this.logicConfig.update();
                        // Cleared only after the commit succeeds, so a failed update or commit
                        // leaves the object marked as modified.
                        written = true;
                    }
                } catch (Exception e) {
                    try {
                        abortTransaction();
                  } catch (Exception ae) {
                      if (Debug.debug) ae.printStackTrace(B2BBaseImpl.log.out);
                  }
                    // The wrapper keeps the original message text and attaches the cause as nested
                    // exception.
                    B2BConfigurationException be = new B2BConfigurationException(e.getMessage());
                    be.setNestedException(e);
                  throw be;
                } finally {
                    try {
                        commitTransaction();
                        if (written) this.isModified = false;
                } catch (Exception e) {
                        if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);
                        // A commit failure is rethrown only after a real write; when nothing was
                        // written it is just printed in debug mode.
                        if (written) throw new B2BConfigurationException(e);
                    }
                }
    }

    /**
     * Converts This MBean into XML.
     *
     * @return convertedXml - XML representation of this MBean.
     * @throws B2BConfigurationException
     *
     **/
    public String toXML()
        throws B2BConfigurationException {
        if (Debug.debug)
            Debug.debug(20, "LogicPlugInImpl.toXML()");
        // Builds the document in order: opening element with attributes, an optional Java class
        // element, one fragment per parameter from its own toXML, then the closing tag.
        String str = toXmlElement();
        if (retrieveJavaClassName() != null)
            str += javaClassToXml();
        // Parameters are read from the datastore in their own transaction while the other parts
        // come from cached fields, so unsaved local edits are printed next to the stored
        // parameters.
        Parameter[] params = retrieveAllParameters();
        for (int i = 0; i < params.length; i++)
            str += params[i].toXML();
        str += toXmlElementEnd();
        if (Debug.debug)
            Debug.debug(20, "LogicPlugInImpl.toXML() str = " +
                        str);
        return str;
    }

    /**
     * Converts the header portion of this plug-in into XML.
     *
     * @return converted XML String.
     * @throws B2BConfigurationException
     *
     **/
    public String toXmlElement()
        throws B2BConfigurationException {
        // The start tag is left open, and each attribute below is appended by Helper.attrToXml on
        // its own line.
        String str = B2BConstants.INDENT1+ B2BConstants.ELEMENT_START_TAG
            + B2BConstants.LOGIC_PLUGIN + B2BConstants.LINE_BREAK;
        str += com.bea.wli.tpm.management.configuration.internal.Helper.attrToXml(
            B2BConstants.INDENT2, B2BConstants.NAME, this.getName());
        str += com.bea.wli.tpm.management.configuration.internal.Helper.attrToXml(
            B2BConstants.INDENT2, B2BConstants.DESCRIPTION, this.getDescription());
        str += com.bea.wli.tpm.management.configuration.internal.Helper.attrToXml(
            B2BConstants.INDENT2, B2BConstants.NOTES, this.getNotes());
        // The type is used as an index: 0 gives NONE, 1 ENCODER, 2 DECODER. Any other value throws
        // ArrayIndexOutOfBoundsException, which is not caught here.
        String[] typeAttrs = {"NONE", "ENCODER", "DECODER"};
        str += com.bea.wli.tpm.management.configuration.internal.Helper.attrToXml(
            B2BConstants.INDENT2, B2BConstants.TYPE, typeAttrs[this.getPluginType()]);
        // Cuts the line break after the last attribute and puts the element close there, so the
        // close ends the last attribute line; this expects each attrToXml result to end with
        // exactly LINE_BREAK_LEN characters of line break.
        str = str.substring(0, str.length()- B2BConstants.LINE_BREAK_LEN) +
            B2BConstants.ELEMENT_CLOSE + B2BConstants.LINE_BREAK;
        return str;
    }

    /**
     * Converts the Java class element of this plug-in into XML.
     *
     * @return converted XML String.
     * @throws B2BConfigurationException
     *
     **/
    public String javaClassToXml()
        throws B2BConfigurationException {
        // Emits the Java class as one indented line: an opened JAVA_CLASS element, the cached name
        // as its text, then its end tag; toXML calls this only when the cached name is not null.
        String str = B2BConstants.INDENT2 + B2BConstants.ELEMENT_START_TAG
            + B2BConstants.JAVA_CLASS + B2BConstants.ELEMENT_CLOSE;
        str += retrieveJavaClassName();
        str += B2BConstants.ELEMENT_END_TAG + B2BConstants.JAVA_CLASS
            + B2BConstants.ELEMENT_CLOSE + B2BConstants.LINE_BREAK;
        return str;
    }

    /**
     * Converts the trailer portion of this plug-in into XML.
     *
     * @return converted XML String.
     * @throws B2BConfigurationException
     *
     **/
    public String toXmlElementEnd()
        throws B2BConfigurationException {
       // Closes the element opened by toXmlElement at the same INDENT1 indentation.
       return (B2BConstants.INDENT1 + B2BConstants.ELEMENT_END_TAG +
                B2BConstants.LOGIC_PLUGIN + B2BConstants.ELEMENT_CLOSE +
                B2BConstants.LINE_BREAK);
    }

    /**
     * Clears the local values and removes all Java classes and
     * parameters of this plug-in from the repository.
     *
     **/
    public void delete()
        throws B2BConfigurationException {
           // The cached fields are cleared first, so they stay cleared even when the datastore
           // removals below fail; type and isModified keep their values.
           this.name = null;
           this.version = null;
           this.description = null;
           this.notes = null;
           this.javaClassName = null;
           try {
                startTransaction();
                // Only Java classes and parameters are removed here; the delegate itself stays
                // assigned to this object.
                this.logicConfig.removeAllJavaClasses();
                this.logicConfig.removeAllParameters();
            } catch (Exception e) {
                try {
                    abortTransaction();
                } catch (Exception ae) {
                    if (Debug.debug) ae.printStackTrace(B2BBaseImpl.log.out);
                }
                B2BConfigurationException be = new B2BConfigurationException(e.getMessage());
                be.setNestedException(e);
                throw be;
            } finally {
                try {
                    commitTransaction();
                } catch (Exception e) {
                    if (Debug.debug) e.printStackTrace(B2BBaseImpl.log.out);
                }
            }
            // Reached only if no exception escaped, so a failed delete keeps the singleton
            // reference.
            this.b2bInstance = null;

    }


    /**
     * Only meant to be called from sublayers.
     **/
    public void setDelegateObject(Object delegate)  {

         // A non-null delegate must be a datastore LogicPlugIn or the cast throws
         // ClassCastException; null clears it. The cached fields are not reloaded from the new
         // delegate.
         if (delegate != null)
            this.logicConfig= (com.bea.b2b.datastore.LogicPlugIn)delegate;
         else
             this.logicConfig = null;

    }

    /**
     * Only meant to be called from sublayers.
     **/
    public Object getDelegateObject() throws B2BConfigurationException {
         // Returns the delegate reference itself, so callers work on the same record this object
         // reads and writes.
         return this.logicConfig;
    }

}
