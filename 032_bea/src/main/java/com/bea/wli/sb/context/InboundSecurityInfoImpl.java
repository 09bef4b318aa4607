/*
 * Keeps two optional subjects for an inbound request, one authenticated at transport level and one
 * at message level. Each subject has a user name, a set of groups and a map of properties.
 * Subjects are set directly, built from their parts, or read from a SecurityType by setXML.
 * fillXML and toXML write each non-null subject back as a transport client element or a
 * message-level client element. The nested SubjectInfoImpl converts between a subject and its
 * SubjectType XML.
 */
package com.bea.wli.sb.context;

import com.bea.wli.sb.pipeline.PipelineException;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import org.apache.xmlbeans.XmlCursor;

public class InboundSecurityInfoImpl implements InboundSecurityInfo {

  /**
   * Null means there is no subject of that kind, and fillXML then writes no element for it.
   */
  private SecurityInfo.SubjectInfo _transportSubject = null;
  private SecurityInfo.SubjectInfo _messageSubject = null;

  protected InboundSecurityInfoImpl() {
  }

  public SecurityInfo.SubjectInfo getTransportSubject() {
    return _transportSubject;
  }

  public void setTransportSubject(SecurityInfo.SubjectInfo subject) {
    _transportSubject = subject;
  }

  public void setTransportSubject(String user, Set<String> groups,
      Map<String, String> properties) throws PipelineException {
    // The set and the map are stored by reference, so later changes the caller makes to them show
    // through here.
    _transportSubject = new SubjectInfoImpl(user, groups, properties);
  }

  public SecurityInfo.SubjectInfo getMessageSubject() {
    return _messageSubject;
  }

  public void setMessageSubject(SecurityInfo.SubjectInfo subject) {
    _messageSubject = subject;
  }

  public void setMessageSubject(String user, Set<String> groups,
      Map<String, String> properties) throws PipelineException {
    _messageSubject = new SubjectInfoImpl(user, groups, properties);

  }

  public SecurityType toXML() throws PipelineException {
    SecurityType security = SecurityDocument.Factory.newInstance().addNewSecurity();
    fillXML(security);
    return security;
  }

  public void setXML(SecurityType securityType) throws PipelineException {
    // A null value clears both subjects. Otherwise each subject follows whether its element is
    // present, and an absent element clears that subject.
    if (securityType == null) {
      _transportSubject = null;
      _messageSubject = null;
    }else{
      if (securityType.isSetTransportClient()) {
        // An existing subject is updated in place rather than replaced, so a subject object passed
        // to setTransportSubject is changed as well.
        if (_transportSubject == null) {
          _transportSubject = new SubjectInfoImpl();
        }
        _transportSubject.setXML(securityType.getTransportClient());
      }
      else {
        _transportSubject = null;
      }
      if (securityType.isSetMessageLevelClient()) {
        if (_messageSubject == null) {
          _messageSubject = new SubjectInfoImpl();
        }
        _messageSubject.setXML(securityType.getMessageLevelClient());
      }
      else {
        _messageSubject = null;
      }
    }
  }

  public void fillXML(SecurityType security) throws PipelineException {
    if (_transportSubject != null) {
      _transportSubject.fillXML(security.addNewTransportClient());
    }
    if (_messageSubject != null) {
      _messageSubject.fillXML(security.addNewMessageLevelClient());
    }
  }

  /**
   * Simple holder for one subject. A null field means that part is absent and is skipped when XML
   * is written.
   */
  private static final class SubjectInfoImpl implements SecurityInfo.SubjectInfo {

    private String _userName;
    private Set<String> _groups;
    private Map<String, String> _properties;

    SubjectInfoImpl() {
      _userName = null;
      _groups = null;
      _properties = null;
    }

    SubjectInfoImpl(String user, Set<String> groups,
        Map<String, String> properties) {
      _userName = user;
      _groups = groups;
      _properties = properties;
    }

    public String getUserName() {
      return _userName;
    }

    public Set<String> getGroups() {
      return _groups;
    }

    public Map<String, String> getProperties() {
      return _properties;
    }

    public SubjectType toXML() throws PipelineException {
      SubjectType subject = SubjectType.Factory.newInstance();
      fillXML(subject);
      return subject;
    }

    public void setXML(SubjectType subjectType) throws PipelineException {
      if (subjectType == null) {
        _userName = null;
        _groups = null;
        _properties = null;
      } else {
        _userName = subjectType.getUsername();
        // Groups go into a TreeSet, so duplicates collapse and the groups come back sorted. A
        // principals element with no groups yields an empty set, not null.
        SortedSet<String> s = null;
        SubjectType.Principals principals = subjectType.getPrincipals();
        if (principals != null) {
          String[] groups = principals.getGroupArray();
          if (groups != null) {
            s = new TreeSet<String>();
            for (String g : groups) {
              s.add(g);
            }
          }
        }
        _groups = s;
        Map<String, String> properties = null;
        SubjectType.SubjectProperties props = subjectType.getSubjectProperties();
        if (props != null) {
          SubjectPropertyType[] propArray = props.getPropertyArray();
          if (propArray != null) {
            for (SubjectPropertyType p : propArray) {
              String propName = p.getName();
              // A property without a name is dropped. For a repeated name the last value wins, and
              // the map stays null if no named property is found.
              if (propName != null) {
                String propValue = null;
                // The property's text is read through a cursor, and the finally block disposes of
                // the cursor even when reading fails.
                XmlCursor xmlCursor = p.newCursor();

                try {
                  propValue = xmlCursor.getTextValue();
                } finally {
                  if (xmlCursor != null)
                    xmlCursor.dispose();
                }

                if (properties == null) {
                  properties = new HashMap<String, String>();
                }
                properties.put(propName, propValue);
              }
            }
          }
        }
        _properties = properties;
      }
    }

    public void fillXML(SubjectType subject) {
      if (_userName != null) {
        subject.setUsername(_userName);
      }
      if (_groups != null) {
        // Groups are written in the set's iteration order, which is sorted when the set came from
        // setXML.
        String[] groups = _groups.toArray(new String[_groups.size()]);
        SubjectType.Principals principals = subject.addNewPrincipals();
        principals.setGroupArray(groups);
      }
      if (_properties != null) {
        // The properties element is added whenever the map is non-null, even when the map is empty
        // or holds only unnamed entries.
        SubjectType.SubjectProperties properties = subject.addNewSubjectProperties();
        for (Map.Entry<String, String> e : _properties.entrySet()) {
          String propName = e.getKey();
          if (propName != null) {
            SubjectPropertyType p = properties.addNewProperty();
            p.setName(propName);
            String value = e.getValue();
            // A null value writes the property's name only and leaves its text unset.
            if (value != null) {
              XmlCursor xmlCursor = p.newCursor();
              try {
                xmlCursor.setTextValue(value);
              } finally {
                if (xmlCursor != null)
                  xmlCursor.dispose();
              }
            }
          }
        }
      }
    }

  }

}
