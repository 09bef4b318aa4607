/*
 * Exposes create, update and read of MFL entry resources for one named session. Each call runs
 * between enterSession and leaveSession. Writes build an MflEntryDocument from the description and
 * MFL text through MflEntryHelper and pass it, with the config service, to the create or update
 * task. Reads fetch the entry from MflRepository.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.config.task.impl.UpdateResourceTask;
import com.bea.wli.sb.common.UserException;
import com.bea.wli.sb.resources.config.MflEntryDocument;
import com.bea.wli.sb.resources.management.ResourceMBean;
import com.bea.wli.sb.resources.mfl.MflEntryHelper;
import com.bea.wli.sb.resources.mfl.MflRepository;

import org.apache.xmlbeans.XmlException;

public class MflConfiguration extends ResourceMBean implements MflConfigurationMBean {
  /**
   * Registers under the NAME and TYPE constants of MflConfigurationMBean, so instances differ only
   * by the session name given.
   */
  public MflConfiguration(String session) {
    super(NAME, TYPE, session);
  }

  @Override
  public void createEntry(Ref ref, String description, String mfl) throws UserException, ValidationException, CreateException {
    enterSession();
    try {
      MflEntryDocument entry = MflEntryHelper.createEntry(description, mfl);
      CreateResourceTask.createResource(getConfigService(), ref, entry);
    }
    catch (XmlException e) {
      // Only the parse message is carried over; the XmlException itself is not attached as the
      // cause.
      throw new UserException(e.getMessage());
    }
    finally {
      // Runs on success and on any exception, so each enterSession is matched by a leaveSession.
      leaveSession();
    }
  }

  @Override
  public void updateEntry(Ref ref, String description, String mfl) throws NotFoundException, UserException, ValidationException, UpdateException {
    enterSession();
    try {
      MflEntryDocument entry = MflEntryHelper.createEntry(description, mfl);
      UpdateResourceTask.updateResource(getConfigService(), ref, entry);
    }
    catch (XmlException e) {
      throw new UserException(e.getMessage());
    }
    finally {
      leaveSession();
    }
  }

  @Override
  public MflEntryDocument getEntry(Ref ref) throws NotFoundException {
    enterSession();
    try {
      MflEntryDocument entry = MflRepository.get().getEntry(ref);
      // Returns an XmlBeans deep copy, so a caller editing the result does not change the object
      // held by the repository.
      entry = (MflEntryDocument) entry.copy();
      return entry;
    }
    finally {
      leaveSession();
    }
  }


}
