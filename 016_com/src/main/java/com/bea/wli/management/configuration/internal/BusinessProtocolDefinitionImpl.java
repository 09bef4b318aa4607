/*
 * Manages one business protocol definition in the configuration repository: its name, version,
 * description and notes, its Java class, its encoders, its decoders and its parameters. A
 * definition is built either from an existing repository record, whose values are read into the
 * cached fields, or from four plain values, in which case the record must be attached later
 * through setDelegateObject. Setters change only the cached fields and raise isModified, and
 * update() later pushes them to the record. Encoders, decoders, parameters and the Java class are
 * read and written on the record at call time. toXML joins the cached fields with fresh reads of
 * those collections into one element.
 */
package com.bea.wli.management.configuration.internal;

import com.bea.b2b.datastore.Decoder;
import com.bea.b2b.datastore.Encoder;
import com.bea.eci.logging.Debug;
import com.bea.wli.management.configuration.B2BConfigLogger;
import com.bea.wli.management.configuration.B2BConfigMBean;
import com.bea.wli.management.configuration.B2BConfigurationException;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.management.configuration.internal.Helper;

import java.util.ArrayList;
import java.util.Iterator;

import javax.management.InvalidAttributeValueException;

/**
 * Wraps one repository business protocol definition (bpdConfig). Name, version, description and
 * notes are cached in fields and written back only by update(). Java class, encoders, decoders and
 * parameters go straight to the repository in their own transaction. Each repository call runs
 * between startTransaction and a commitTransaction in finally, so commit is attempted on every
 * path, including after abortTransaction. Commit and abort failures are printed only under
 * Debug.debug and, except for a failed commit of the write in update(), never rethrown.
 */
public class BusinessProtocolDefinitionImpl extends B2BBaseImpl
   implements BusinessProtocolDefinition
{
   /**
    * Cached copies of the record's fields; setName and setVersion reject null, while description
    * and notes may hold null.
    */
   String name;
   String version;
   String description;
   String notes;
   /**
    * Cached class name of the record's Java class, set by readRepository and addJavaClassName and
    * cleared by removeJavaClassName and delete; setDelegateObject does not refresh it.
    */
   String javaClassName;
   /**
    * Set by every setter and by addJavaClassName and removeJavaClassName; cleared only by update()
    * after its write and commit both succeed.
    */
   boolean isModified;
   
   /**
    * Repository record behind this object; null after the four-value constructor until
    * setDelegateObject supplies one, and every repository-backed method dereferences it.
    */
   com.bea.b2b.datastore.BusinessProtocolDefinition bpdConfig;
   /**
    * Set by the no-argument constructor and set to null at the end of a successful delete().
    */
   B2BConfigMBean b2bInstance;

   /**
    * Shared setup run first by both other constructors; it fetches the configuration singleton and
    * the b2bConfig handle inside its own short transaction.
    */
   public BusinessProtocolDefinitionImpl() throws B2BConfigurationException 
   {
      try {
         super.startTransaction();
         b2bInstance = B2BConfigurationImpl.getInstance();
         // appendEncoder and appendDecoder use b2bConfig to look up or create the logic plug-in
         // that a new encoder or decoder references.
         b2bConfig=super.getB2BConfig();
      }
      catch (Exception e) {
          try {
              // If the abort fails, its error is only printed, and the original failure is still
              // the one wrapped and thrown.
              super.abortTransaction();
          }
          catch(Exception ae) {
              if(Debug.debug) {
                  ae.printStackTrace(log.out);                        
              }
          }

          throw new B2BConfigurationException(e);
      } 
      finally 
      {
          try{
              // Runs after the abort as well, so a failed setup still ends with a commit attempt
              // whose own failure is ignored.
              super.commitTransaction();
          }
          catch(Exception e)
          {
              if(Debug.debug) { e.printStackTrace(log.out); }
          }
      }
   }
   
   /**
    * Because this() runs first, two transactions open and commit in turn: one for the setup and
    * one for loading the record.
    */
   public BusinessProtocolDefinitionImpl(com.bea.b2b.datastore.BusinessProtocolDefinition bpd)throws B2BConfigurationException
   {
      this();
      try {
          super.startTransaction();
          // Must be assigned before readRepository, which reads every value through bpdConfig.
          bpdConfig = bpd;
          // Values pass through the setters, so a null name or version in the record makes
          // construction fail, and on success isModified is left true, so the first update()
          // writes all four fields back.
          readRepository();
          print();
      }
      catch (Exception e) {
          try {
              super.abortTransaction();
          }
          catch(Exception ae) {
              if(Debug.debug) {
                  ae.printStackTrace(log.out);                        
              }
          }

          throw new B2BConfigurationException(e);
      } 
      finally 
      {
          try{
              super.commitTransaction();
          }
          catch(Exception e)
          {
              if(Debug.debug) { e.printStackTrace(log.out); }
          }
      }
   }

   /**
    * bpdConfig stays null here, so setDelegateObject must be called before update() or any
    * encoder, decoder, parameter or Java class method; isModified is already true after the four
    * setters run.
    */
   public BusinessProtocolDefinitionImpl(String name, String version, 
                                         String description, String notes)throws B2BConfigurationException
   {
      this();
      try {
          super.startTransaction();
          // setName throws InvalidAttributeValueException and setVersion throws
          // B2BConfigurationException on null; either one is caught below and wrapped.
          setName(name);
          setVersion(version);
          setDescription(description);
          setNotes(notes);
          print();
      }
      catch (Exception e) {
          try {
              super.abortTransaction();
          }
          catch(Exception ae) {
              if(Debug.debug) {
                  ae.printStackTrace(log.out);                        
              }
          }

          throw new B2BConfigurationException(e);
      } 
      finally 
      {
          try{
              super.commitTransaction();
          }
          catch(Exception e)
          {
              if(Debug.debug) { e.printStackTrace(log.out); }
          }
      }
   }
   
   /**
    * Loads the cached fields from bpdConfig and does nothing when it is null; any failure,
    * including a setter refusing null, is wrapped as B2BConfigurationException.
    */
   private void readRepository() throws B2BConfigurationException
   {
       try 
       { 
           if (bpdConfig != null) 
           {
               setName(bpdConfig.getName());
               setVersion(bpdConfig.getVersion());
               setDescription(bpdConfig.getDescription());
               setNotes(bpdConfig.getNotes());
               // retrieveJavaClass() is called twice; when it returns null, javaClassName keeps
               // whatever value it had.
               if (bpdConfig.retrieveJavaClass() != null)
                   this.javaClassName = bpdConfig.retrieveJavaClass().getClassName();
           }
       }
       catch (Exception e) 
       {
           throw new B2BConfigurationException(e);
       }
   }
   
   private void print()
   {
       // Builds the message only when debugging is on, so the concatenation costs nothing
       // otherwise.
       if (Debug.debug) 
          Debug.debug(20, "LogicPlugInImpl.print() name = " + name + " version = " + version + 
                                " description = " + description + " notes = " + notes + 
                                " javaClassName = " + javaClassName);
   }
   
   public String getName() 
   { 
      return name;
   }
    
   /**
    * Rejects null before storing, so the cached name is never null once set through here; any
    * non-null value, even an empty string, is accepted and marks the object modified.
    */
   public void setName(String name) throws InvalidAttributeValueException
   {
      if (Debug.debug) 
         Debug.debug(20, "BusinessProtocolDefinitionImpl.setName() name = " + name);
      if (name == null) 
      {
        throw new InvalidAttributeValueException(log.log(B2BConfigLogger.NullNotAllowedLoggable("name")));
      }
      this.name = name;
      isModified = true;
   }
    
   public String getVersion() 
   { 
      return version;
   }
    
   /**
    * Same null rule as setName, but the failure is a B2BConfigurationException rather than
    * InvalidAttributeValueException.
    */
   public void setVersion(String version)throws B2BConfigurationException
   {
      if (Debug.debug) 
         Debug.debug(20, "BusinessProtocolDefinitionImpl.setVersion() version = " + version);
      if (version == null) 
      {
        throw new B2BConfigurationException(log.log(B2BConfigLogger.NullNotAllowedLoggable("version")));
      }
      this.version = version;
      isModified = true;
   }
    
   public String getDescription() 
   { 
      return description;
   }
   
   /**
    * Accepts null without complaint, unlike setName and setVersion; the value reaches the record
    * only on the next update().
    */
   public void setDescription(String desc)
   {
      if (Debug.debug) 
         Debug.debug(20, "BusinessProtocolDefinitionImpl.setDescription() desc = " + desc);
      this.description = desc;
      isModified = true;
   }
    
   public String getNotes() 
   { 
      return notes;
   }
    
   /**
    * Accepts null; like the other setters it only changes the cache and sets isModified.
    */
   public void setNotes(String notes)
   {
      if (Debug.debug) 
         Debug.debug(20, "BusinessProtocolDefinitionImpl.setNotes() notes = " + notes);
      this.notes = notes;
      isModified = true;
   }
    
   public String retrieveJavaClassName() 
   { 
      return javaClassName;
   }
    
   /**
    * Writes the class to the record at once in its own transaction, then caches it; isModified is
    * also set, which makes the next update() rewrite the four basic fields.
    */
   public void addJavaClassName(String javaClass)throws B2BConfigurationException
   { 
      // Checked before any transaction starts, so a null argument opens nothing and needs no
      // abort.
      if (javaClass == null)
        throw new B2BConfigurationException(log.log(B2BConfigLogger.NullNotAllowedLoggable("javaClassName")));
      if (Debug.debug) 
         Debug.debug(20, "BusinessProtocolDefinitionImpl.addJavaClassName() javaClass = " + javaClass);
        
      // write to repository
      try {
         super.startTransaction();
         bpdConfig.addJavaClass(javaClass);
      }
      catch (Exception e) {
          try {
              super.abortTransaction();
          }
          catch(Exception ae) {
              if(Debug.debug) {
                  ae.printStackTrace(log.out);                        
              }
          }

          throw new B2BConfigurationException(e);
      } 
      finally 
      {
          try{
              super.commitTransaction();
          }
          catch(Exception e)
          {
              if(Debug.debug) { e.printStackTrace(log.out); }
          }
      }
      // Reached only if the repository call did not throw; a commit failure is swallowed above, so
      // the cache is updated even then.
      this.javaClassName = javaClass;
      isModified = true;
   }
    
   /**
    * Every java class on the definition is removed, whatever value is passed. The cached
    * javaClassName is then cleared.
    */
   public void removeJavaClassName(String javaClass)throws B2BConfigurationException
   { 
      try 
      {
          super.startTransaction();
          // Remove the JavaClass instance.
          bpdConfig.removeAllJavaClasses();
      }
      catch (Exception e) 
      {
          try {
              super.abortTransaction();
          }
          catch(Exception ae) {
              if(Debug.debug) {
                  ae.printStackTrace(log.out);                        
              }
          }

          throw new B2BConfigurationException(e);
      } 
      finally 
      {
          try{
              super.commitTransaction();
          }
          catch(Exception e)
          {
              if(Debug.debug) { e.printStackTrace(log.out); }
          }
      }
      // Cleared only when removeAllJavaClasses did not throw, so a failed removal leaves the
      // cached name unchanged.
      this.javaClassName = null;
      isModified = true;
   }
    
   /**
    * Wraps every encoder of the record in a LogicPlugInImpl and returns them as an array; a null
    * list from the record gives an empty array.
    */
   public LogicPlugIn[] retrieveAllEncoders()throws B2BConfigurationException
   {
      if (Debug.debug) 
         Debug.debug(20, "BusinessProtocolDefinitionImpl.retrieveAllEncoders()");
      ArrayList encoders = new ArrayList();
      try 
      {
          super.startTransaction();
          // The list is fetched twice, once for the null test and once to iterate.
          if (bpdConfig.retrieveAllEncoders() != null)
          {
             Iterator itr = bpdConfig.retrieveAllEncoders().iterator();
             while (itr.hasNext())
             {
                Encoder o = (Encoder)itr.next();
                encoders.add(new LogicPlugInImpl(o));
             }
          }
      }
      catch (RepositoryException e)
      {
           // Repository failures get a message naming the encoder retrieval with the cause nested;
           // any other exception is wrapped without that message, and read methods like this never
           // call abortTransaction.
           if(Debug.debug) { e.printStackTrace(log.out); }
           B2BConfigurationException be = new B2BConfigurationException(
                                            log.log(B2BConfigLogger.CannotRetrieveEncodersLoggable(e.getMessage())));
           be.setNestedException(e);
           throw be;
      }
      catch (Exception e) 
      {
          throw new B2BConfigurationException(e);
      } 
      finally 
      {
          try{
              super.commitTransaction();
          }
          catch(Exception e)
          {
              if(Debug.debug) { e.printStackTrace(log.out); }
          }
      }
      // toArray with an exactly sized array fills and returns that array, so the result is typed
      // LogicPlugIn[] and the cast cannot fail.
      return (LogicPlugIn[])encoders.toArray(new LogicPlugIn[encoders.size()]); 
   }
    
   /**
    * Adds an encoder entry to the record that points at a logic plug-in found by the given
    * plug-in's name in b2bConfig, creating that plug-in first when none exists.
    */
   public void appendEncoder(LogicPlugIn encoder)throws B2BConfigurationException
   {
      if (Debug.debug) 
         Debug.debug(20, "BusinessProtocolDefinitionImpl.appendEncoder() decoder = " + encoder.getName());
      try 
      {
          super.startTransaction();
          com.bea.b2b.datastore.LogicPlugIn logicConfig = b2bConfig.retrieveLogicPlugInByName(encoder.getName());
          // When a plug-in with this name already exists, the passed description, notes and type
          // are ignored and the existing one is reused.
          if (logicConfig == null) 
             logicConfig = b2bConfig.addLogicPlugIn(encoder.getName(), encoder.getDescription(), encoder.getNotes(), encoder.getPluginType());
          // A new encoder entry is added on every call; this method does not check whether one
          // already references the same plug-in.
          Encoder e = bpdConfig.addEncoder();
          e.addReferenceToLogicPlugIn(logicConfig);
      }
      catch (Exception e) {
          try {
              super.abortTransaction();
          }
          catch(Exception ae) {
              if(Debug.debug) {
                  ae.printStackTrace(log.out);                        
              }
          }

          throw new B2BConfigurationException(e);
      } 
      finally 
      {
          try{
              super.commitTransaction();
          }
          catch(Exception e)
          {
              if(Debug.debug) { e.printStackTrace(log.out); }
          }
      }
   }
    
   /**
    * Removes every encoder whose plug-in name equals pluginName exactly, with case counted, unlike
    * the case-insensitive retrieveEncoderByName; a null pluginName or an encoder without a plug-in
    * raises a NullPointerException, which is wrapped after an abort.
    */
   public void removeEncoder(String pluginName)throws B2BConfigurationException
   {
     try 
      {
          super.startTransaction();
          // Remove the encoders that reference the named logic plug-in.
          ArrayList encoders = bpdConfig.retrieveAllEncoders();
          for(int ix=0;ix<encoders.size();ix++) {
             Encoder encoder = (Encoder)encoders.get(ix);
             String referenceName = encoder.retrieveLogicPlugIn().getName();
             if(pluginName.equals(referenceName)) {
                 bpdConfig.removeEncoder(encoder);
             }
          }
      }
      catch (Exception e) {
          try {
              super.abortTransaction();
          }
          catch(Exception ae) {
              if(Debug.debug) {
                  ae.printStackTrace(log.out);                        
              }
          }

          throw new B2BConfigurationException(e);
      } 
      finally 
      {
          try{
              super.commitTransaction();
          }
          catch(Exception e)
          {
              if(Debug.debug) { e.printStackTrace(log.out); }
          }
      }
   }
    
   /**
    * Clears all encoder entries of the record; the logic plug-ins themselves are not touched here.
    */
   public void removeAllEncoders()throws B2BConfigurationException
   {
      try 
      {
          super.startTransaction();
          bpdConfig.removeAllEncoders();
      }
      catch (Exception e) {
          try {
              super.abortTransaction();
          }
          catch(Exception ae) {
              if(Debug.debug) {
                  ae.printStackTrace(log.out);                        
              }
          }

          throw new B2BConfigurationException(e);
      } 
      finally 
      {
          try{
              super.commitTransaction();
          }
          catch(Exception e)
          {
              if(Debug.debug) { e.printStackTrace(log.out); }
          }
      }
   }
    
   /**
    * Same as retrieveAllEncoders, but for decoders, with its own decoder failure message.
    */
   public LogicPlugIn[] retrieveAllDecoders()throws B2BConfigurationException
   {
      if (Debug.debug) 
         Debug.debug(20, "BusinessProtocolDefinitionImpl.retrieveAllDecoders()");
      ArrayList decoders = new ArrayList();
      try 
      {
          super.startTransaction();
          if (bpdConfig.retrieveAllDecoders() != null)
          {
             Iterator itr = bpdConfig.retrieveAllDecoders().iterator();
             while (itr.hasNext())
             {
                Decoder o = (Decoder)itr.next();
                decoders.add(new LogicPlugInImpl(o));
             }
          }
      }
      catch (RepositoryException e)
      {
           if(Debug.debug) { e.printStackTrace(log.out); }
           B2BConfigurationException be = new B2BConfigurationException(
                                            log.log(B2BConfigLogger.CannotRetrieveDecodersLoggable(e.getMessage())));
           be.setNestedException(e);
           throw be;
      }
      catch (Exception e) 
      {
          throw new B2BConfigurationException(e);
      } 
      finally 
      {
          try{
              super.commitTransaction();
          }
          catch(Exception e)
          {
              if(Debug.debug) { e.printStackTrace(log.out); }
          }
      }
      return (LogicPlugIn[])decoders.toArray(new LogicPlugIn[decoders.size()]); 
    }
    
   /**
    * Same find-or-create step as appendEncoder, but it adds a decoder entry, and again each call
    * adds a new one.
    */
   public void appendDecoder(LogicPlugIn decoder)throws B2BConfigurationException
   { 
       if (Debug.debug) 
         Debug.debug(20, "BusinessProtocolDefinitionImpl.appendDecoder() decoder = " + decoder.getName());
      try 
      {
          super.startTransaction();
          com.bea.b2b.datastore.LogicPlugIn logicConfig = b2bConfig.retrieveLogicPlugInByName(decoder.getName());
          if (logicConfig == null) 
             logicConfig = b2bConfig.addLogicPlugIn(decoder.getName(), decoder.getDescription(), 
                                                    decoder.getNotes(), decoder.getPluginType());
          Decoder e = bpdConfig.addDecoder();
          e.addReferenceToLogicPlugIn(logicConfig);
      }
      catch (Exception e) {
          try {
              super.abortTransaction();
          }
          catch(Exception ae) {
              if(Debug.debug) {
                  ae.printStackTrace(log.out);                        
              }
          }

          throw new B2BConfigurationException(e);
      } 
      finally 
      {
          try{
              super.commitTransaction();
          }
          catch(Exception e)
          {
              if(Debug.debug) { e.printStackTrace(log.out); }
          }
      }
   }
    
   /**
    * Same exact, case-sensitive matching as removeEncoder, applied to decoders; every matching
    * entry is removed.
    */
   public void removeDecoder(String pluginName)throws B2BConfigurationException
   {
      try 
      {
          super.startTransaction();
          // Remove the decoders that reference the named logic plug-in.
          ArrayList decoders = bpdConfig.retrieveAllDecoders();
          for(int ix=0;ix<decoders.size();ix++) {
              Decoder decoder = (Decoder)decoders.get(ix);
              String referenceName = decoder.retrieveLogicPlugIn().getName();
              if(pluginName.equals(referenceName)) {
                 bpdConfig.removeDecoder(decoder);
              }
          }
      }
      catch (Exception e) {
          try {
              super.abortTransaction();
          }
          catch(Exception ae) {
              if(Debug.debug) {
                  ae.printStackTrace(log.out);                        
              }
          }

          throw new B2BConfigurationException(e);
      } 
      finally 
      {
          try{
              super.commitTransaction();
          }
          catch(Exception e)
          {
              if(Debug.debug) { e.printStackTrace(log.out); }
          }
      }
   }
    
   /**
    * Clears every decoder entry of the record in one transaction.
    */
   public void removeAllDecoders()throws B2BConfigurationException
   {
      try 
      {
          super.startTransaction();
          bpdConfig.removeAllDecoders();
      }
      catch (Exception e) {
          try {
              super.abortTransaction();
          }
          catch(Exception ae) {
              if(Debug.debug) {
                  ae.printStackTrace(log.out);                        
              }
          }

          throw new B2BConfigurationException(e);
      } 
      finally 
      {
          try{
              super.commitTransaction();
          }
          catch(Exception e)
          {
              if(Debug.debug) { e.printStackTrace(log.out); }
          }
      }
    }
    
   /**
    * Copies each repository parameter into a new ParameterImpl built from its name and value, so
    * changing the returned objects does not go through bpdConfig here.
    */
   public Parameter[] retrieveAllParameters()throws B2BConfigurationException
   { 
      ArrayList pmbs = new ArrayList(); 
      try 
      {
          super.startTransaction();
          ArrayList array = bpdConfig.retrieveAllParameters();

          // An empty list skips the loop and yields an empty array; a null list would throw and be
          // wrapped below.
          if (array.size() != 0) {
             for(int i=0; i<array.size();i++) {
                com.bea.b2b.datastore.Parameter p = (com.bea.b2b.datastore.Parameter)array.get(i);
                pmbs.add(new ParameterImpl(p.getName(),p.getValue()));
             }
          }
      }
      catch (Exception e) {
          throw new B2BConfigurationException(e);
      } 
      finally 
      {
          try{
              super.commitTransaction();
          }
          catch(Exception e)
          {
              if(Debug.debug) { e.printStackTrace(log.out); }
          }
      }
      return (Parameter[])pmbs.toArray(new Parameter[pmbs.size()]); 
    }
    
   /**
    * Matches names ignoring case and returns the first hit, or null when nothing matches; for
    * example, "X12" finds an encoder whose plug-in is named "x12". A null name raises a
    * NullPointerException inside the loop, which is wrapped.
    */
   public LogicPlugIn retrieveEncoderByName(String name)throws B2BConfigurationException
   {
      if (Debug.debug) 
         Debug.debug(20, "BusinessProtocolDefinitionImpl.retrieveEncoderByName()  name = " + name);
        
      LogicPlugIn encoder = null;
      try 
      {
          super.startTransaction();
          Iterator itr = bpdConfig.retrieveAllEncoders().iterator();
          while(itr.hasNext()) {
             Encoder o = (Encoder)itr.next();
             if(name.equalsIgnoreCase(o.retrieveLogicPlugIn().getName())){
                 encoder = new LogicPlugInImpl(o);
                 break;
             }
          }
      }
      catch (RepositoryException e)
      {
           if(Debug.debug) { e.printStackTrace(log.out); }
           B2BConfigurationException be = new B2BConfigurationException(
                                   log.log(B2BConfigLogger.CannotRetrieveEncoderForLoggable(name, e.getMessage())));
           be.setNestedException(e);
           throw be;
      }
      catch (Exception e) 
      {
            throw new B2BConfigurationException(e);
      } 
      finally 
      {
          try{
              super.commitTransaction();
          }
          catch(Exception e)
          {
              if(Debug.debug) { e.printStackTrace(log.out); }
          }
      }
      return encoder;
   }
    
   /**
    * Decoder counterpart of retrieveEncoderByName, with the same case-insensitive first-match rule
    * and null result when nothing is found.
    */
   public LogicPlugIn retrieveDecoderByName(String name)throws B2BConfigurationException
   {
      if (Debug.debug) 
         Debug.debug(20, "BusinessProtocolDefinitionImpl.retrieveDecoderByName() name = " + name);
      LogicPlugIn decoder = null;
      try 
      {
          super.startTransaction();
          Iterator itr = bpdConfig.retrieveAllDecoders().iterator();
          while(itr.hasNext()) {
             Decoder o = (Decoder)itr.next();
             if(name.equalsIgnoreCase(o.retrieveLogicPlugIn().getName())){
                decoder = new LogicPlugInImpl(o);
                break;
             }
          }
      }
      catch (RepositoryException e)
      {
           if(Debug.debug) { e.printStackTrace(log.out); }
           B2BConfigurationException be = new B2BConfigurationException(
                                   log.log(B2BConfigLogger.CannotRetrieveEncoderForLoggable(name, e.getMessage())));
           be.setNestedException(e);
         throw be;
      }
      catch (Exception e) 
      {
            throw new B2BConfigurationException(e);
      } 
      finally 
      {
          try{
              super.commitTransaction();
          }
          catch(Exception e)
          {
              if(Debug.debug) { e.printStackTrace(log.out); }
          }
      }
      return decoder;
   }
    
   /**
    * Adds the name/value pair to the record and returns a ParameterImpl built from the arguments,
    * not read back from the record.
    */
   public Parameter addParameter(String paramName, String paramValue) throws B2BConfigurationException
   {
      if (Debug.debug) 
         Debug.debug(20, "LogicPlugInImpl.addParameter() name = " + paramName + " value = " + paramValue);
      if (name == null) 
      {
          throw new B2BConfigurationException(log.log(B2BConfigLogger.NullNotAllowedLoggable("parameter name")));
      }
      try 
      {
          super.startTransaction();
          bpdConfig.addParameter(paramName, paramValue);
          // The return value is computed here, but the finally block's commit still runs before
          // the caller receives it.
          return new ParameterImpl(paramName, paramValue);
      }    
      catch (Exception e) 
      {
          try {
              super.abortTransaction();
          }
          catch(Exception ae) {
              if(Debug.debug) {
                  ae.printStackTrace(log.out);                        
              }
          }
          throw new B2BConfigurationException(e);
      } 
      finally 
      {
          try{
              super.commitTransaction();
          }
          catch(Exception e)
          {
              if(Debug.debug) { e.printStackTrace(log.out); }
          }
      }
    }
    
   /**
    * Looks the parameter up by name and removes the record's copy; an unknown name throws
    * NoSuchParameter, which the catch below aborts on and wraps again, so callers find it as the
    * nested cause.
    */
   public void removeParameter(Parameter param) throws B2BConfigurationException
   {
     if (Debug.debug) 
         Debug.debug(20, "BusinessProtocolDefinitionImpl.removeParameter() param = " + param.getName());
      try 
      {
          super.startTransaction();
          com.bea.b2b.datastore.Parameter p = bpdConfig.retrieveParameterByName(param.getName());
          if (p == null) 
          {
             throw new B2BConfigurationException(log.log(B2BConfigLogger.NoSuchParameterLoggable(param.getName())));
          }
          bpdConfig.removeParameter(p);
      }
      catch (Exception e) {
          try {
              super.abortTransaction();
          }
          catch(Exception ae) {
              if(Debug.debug) {
                  ae.printStackTrace(log.out);                        
              }
          }

          throw new B2BConfigurationException(e);
      } 
      finally 
      {
          try{
              super.commitTransaction();
          }
          catch(Exception e)
          {
              if(Debug.debug) { e.printStackTrace(log.out); }
          }
      }
    }
    
   /**
    * Removes every parameter of the record in one transaction; nothing is cached locally, so no
    * field changes.
    */
   public void removeAllParameters()throws B2BConfigurationException
   {
      try 
      {
          super.startTransaction();
          bpdConfig.removeAllParameters();
      } 
      catch (Exception e) {
          try {
              super.abortTransaction();
          }
          catch(Exception ae) {
              if(Debug.debug) {
                  ae.printStackTrace(log.out);                        
              }
          }

          throw new B2BConfigurationException(e);
      } 
      finally 
      {
          try{
              super.commitTransaction();
          }
          catch(Exception e)
          {
              if(Debug.debug) { e.printStackTrace(log.out); }
          }
      }
    }
    
   /**
    * Returns a detached copy of the named parameter; an unknown name throws NoSuchParameter, which
    * is then wrapped once more, and no abort is done on this read path.
    */
   public Parameter retrieveParameter(String name)throws B2BConfigurationException
    { 
      if (Debug.debug) 
         Debug.debug(20, "BusinessProtocolDefinitionImpl.retrieveParameter() name = " + name);
      try 
      { 
          super.startTransaction();
          com.bea.b2b.datastore.Parameter p = bpdConfig.retrieveParameterByName(name);
          if (p == null) {
            throw new B2BConfigurationException(log.log(
                                  B2BConfigLogger.NoSuchParameterLoggable(name)));
          }
          Parameter pmbs = new ParameterImpl(p.getName(),p.getValue());
          return pmbs;   
      }
      catch (Exception e) {
         throw new B2BConfigurationException(e);
      } 
      finally 
      {
          try{
              super.commitTransaction();
          }
          catch(Exception e)
          {
              if(Debug.debug) { e.printStackTrace(log.out); }
          }
      }
   }
    
   /**
    * Pushes the cached name, description, notes and version to the record, but only when
    * isModified is set.
    */
   public void update()throws B2BConfigurationException 
   {
      if (Debug.debug) 
         Debug.debug(20, "BusinessProtocolDefinitionImpl.update()");
      // Records that the write completed, so the finally block can tell a real write from a
      // skipped one.
      boolean written = false;
      try 
      {
          // When nothing changed, no transaction is started, yet the finally block still calls
          // commitTransaction, and its failure is ignored because written stays false.
          if (isModified) {
             super.startTransaction();
             bpdConfig.setName(getName());
             bpdConfig.setDescription(getDescription());
             bpdConfig.setNotes(getNotes());
             bpdConfig.setVersion(getVersion());
             bpdConfig.update();
             written = true;
          }
      } 
      catch (Exception e) 
      {  
          try {
              super.abortTransaction();
          }
          catch(Exception ae) {
              if(Debug.debug) {
                  ae.printStackTrace(log.out);                        
              }
          }
   
          // Keeps the original message and nests the cause, unlike the plain wrapping used
          // elsewhere.
          B2BConfigurationException be = new B2BConfigurationException(e.getMessage());
          be.setNestedException(e);
          throw be;
      } 
      finally 
      {
          try{
              super.commitTransaction();
              // Cleared only after the commit succeeds; for example, setNotes then update() writes
              // and clears the flag, and a second update() with no changes writes nothing.
              if (written) isModified = false;
          }
          catch(Exception e)
          {
              if(Debug.debug) { e.printStackTrace(log.out); }
              // A commit failure is rethrown only after a real write; isModified then stays true,
              // so the next update() tries again.
              if (written) throw new B2BConfigurationException(e);
          }
      }
   }

   /**
    * Builds the element from the cached basic fields, then the Java class if one is cached, then
    * the parameters, decoders and encoders, in that order, and finally the closing tag.
    */
   public String toXML() throws B2BConfigurationException
   {
     if (Debug.debug) 
         Debug.debug(20, "BusinessProtocolDefinitionImpl.toXML()");
      String str = toXmlElement();
      if (retrieveJavaClassName() != null) 
          str += javaClassToXml();
      // Each retrieve call opens and commits its own transaction, so the output comes from several
      // separate reads rather than one snapshot.
      Parameter[] params = retrieveAllParameters();
      for(int i=0; i<params.length; i++) 
          str += params[i].toXML(); 
      LogicPlugIn[] plugins = retrieveAllDecoders();
      for(int i=0; i<plugins.length; i++) 
          str += decoderToXml(plugins[i].getName()); 
      plugins = retrieveAllEncoders();
      for(int i=0; i<plugins.length; i++) 
          str += encoderToXml(plugins[i].getName()); 
      str += toXmlElementEnd();
      if (Debug.debug) 
          Debug.debug(20, "BusinessProtocolDefinitionImpl.toXML() str = " + str);
      return str;
   }
   
   /**
    * Opens the element and writes name, version, description and notes as attributes, each through
    * Helper.attrToXml with the deeper indent, taken from the cached fields.
    */
   public String toXmlElement() throws B2BConfigurationException 
   {
      String str = B2BConstants.INDENT1 + B2BConstants.ELEMENT_START_TAG + 
                 B2BConstants.BUSINESS_PROTOCOL_DEFN + B2BConstants.LINE_BREAK;
      str += Helper.attrToXml(B2BConstants.INDENT2, B2BConstants.NAME, getName());
      str += Helper.attrToXml(B2BConstants.INDENT2, B2BConstants.VERSION, getVersion());
      str += Helper.attrToXml(B2BConstants.INDENT2, B2BConstants.DESCRIPTION, getDescription());
      str += Helper.attrToXml(B2BConstants.INDENT2, B2BConstants.NOTES, getNotes());
      // Cuts the last LINE_BREAK_LEN characters so that ELEMENT_CLOSE follows the final attribute
      // directly; this relies on the text so far ending with a line break of that length.
      str = str.substring(0,str.length()-B2BConstants.LINE_BREAK_LEN) + 
            B2BConstants.ELEMENT_CLOSE + B2BConstants.LINE_BREAK;
      return str;
   }
   
   /**
    * Called by toXML only when a class name is cached; with null, string concatenation would write
    * the text "null" into the element.
    */
   public String javaClassToXml() throws B2BConfigurationException 
   {
      String str = B2BConstants.INDENT2 + B2BConstants.ELEMENT_START_TAG + 
                   B2BConstants.JAVA_CLASS + B2BConstants.ELEMENT_CLOSE;
      str += retrieveJavaClassName();
      str += B2BConstants.ELEMENT_END_TAG + B2BConstants.JAVA_CLASS + 
             B2BConstants.ELEMENT_CLOSE + B2BConstants.LINE_BREAK;
      return str;
   }
   
   /**
    * Writes the plug-in name unchanged as the text content of a decoder element at the deeper
    * indent.
    */
   public String decoderToXml(String name) throws B2BConfigurationException 
   {
      String str = B2BConstants.INDENT2 + B2BConstants.ELEMENT_START_TAG + 
                   B2BConstants.DECODER + B2BConstants.ELEMENT_CLOSE;
      str += name;
      str += B2BConstants.ELEMENT_END_TAG + B2BConstants.DECODER + 
             B2BConstants.ELEMENT_CLOSE + B2BConstants.LINE_BREAK;
      return str;
   }

   /**
    * Same form as decoderToXml, but with the encoder element name.
    */
   public String encoderToXml(String name) throws B2BConfigurationException 
   {
      String str = B2BConstants.INDENT2 + B2BConstants.ELEMENT_START_TAG + 
                   B2BConstants.ENCODER + B2BConstants.ELEMENT_CLOSE;
      str += name;
      str += B2BConstants.ELEMENT_END_TAG + B2BConstants.ENCODER + 
             B2BConstants.ELEMENT_CLOSE + B2BConstants.LINE_BREAK;
      return str;
   }

   /**
    * Closing tag at the outer indent, matching the opening written by toXmlElement.
    */
   public String toXmlElementEnd() throws B2BConfigurationException 
   {
      String str = B2BConstants.INDENT1 + B2BConstants.ELEMENT_END_TAG + 
                    B2BConstants.BUSINESS_PROTOCOL_DEFN + B2BConstants.ELEMENT_CLOSE + 
                    B2BConstants.LINE_BREAK;
      return str;
   }
    
   /**
    * Clears the cached fields, then removes all parameters, decoders, encoders and Java classes
    * from the record in one transaction; bpdConfig itself stays referenced and isModified is not
    * changed.
    */
   public void delete()throws B2BConfigurationException
   { 
       if (Debug.debug) 
         Debug.debug(20, "BusinessProtocolDefinitionImpl.delete()");
        
       // Clear The Values.
       name = null;
       version = null;
       description = null;
       notes = null;
       javaClassName = null;

       // The cache was cleared before this point, so it is already empty even if the removals
       // below fail.
       try {
          super.startTransaction();
          bpdConfig.removeAllParameters();
          bpdConfig.removeAllDecoders();
          bpdConfig.removeAllEncoders();
          bpdConfig.removeAllJavaClasses();
      }
      catch (Exception e) {
          try {
              super.abortTransaction();
          }
          catch(Exception ae) {
              if(Debug.debug) {
                  ae.printStackTrace(log.out);                        
              }
          }

          throw new B2BConfigurationException(e);
      } 
      finally 
      {
          try{
              super.commitTransaction();
          }
          catch(Exception e)
          {
              if(Debug.debug) { e.printStackTrace(log.out); }
          }
      }
       // Reached only when the removals did not throw; a failure leaves b2bInstance set.
       b2bInstance = null;
   }
    
   /**
    * Swaps the record behind this object; anything other than a datastore
    * BusinessProtocolDefinition throws ClassCastException, and neither the cached fields nor
    * isModified are reloaded.
    */
   public void setDelegateObject(Object o)
    {
        if(o!=null)
            bpdConfig=(com.bea.b2b.datastore.BusinessProtocolDefinition)o;
        else
            bpdConfig=null;
    }
    
   /**
    * Returns the live record held in the field, so changes made through it take effect without
    * update().
    */
   public Object getDelegateObject() throws B2BConfigurationException
    {
        return bpdConfig;
    }
    
}
