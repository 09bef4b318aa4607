package com.bea.wli.sb.svcacl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.accesscontrol.config.ProviderPolicyContainerType;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.security.config.AccessControlPolicyBindingType.MessageLevelPolicies;
import com.bea.wli.sb.services.security.config.AccessControlPolicyBindingType.MessageLevelPolicies.OperationPolicy;

import java.util.Locale;

import org.junit.Test;

public class AccessControlValidatorTest {

  private static OperationPolicy opPolicy(MessageLevelPolicies msg, String op, boolean withPolicy) {
    OperationPolicy p = msg.addNewOperationPolicy();
    p.setOperationName(op);
    ProviderPolicyContainerType c = ProviderPolicyContainerType.Factory.newInstance();
    if (withPolicy) {
      c.addNewPolicy();
    }
    p.setPolicyContainer(c);
    return msg.getOperationPolicyArray(msg.sizeOfOperationPolicyArray() - 1);
  }

  /** Without WSS processing or custom auth, only filled operation policies are unwanted. */
  @Test
  public void unwantedOperationPoliciesAreTheFilledOnes() {
    ServiceDefinition def = ServiceDefinition.Factory.newInstance();
    def.addNewCoreEntry();
    MessageLevelPolicies msg = MessageLevelPolicies.Factory.newInstance();
    OperationPolicy empty = opPolicy(msg, "a", false);
    OperationPolicy filled = opPolicy(msg, "b", true);
    AccessControlValidator v = new AccessControlValidator(
        new Ref("ProxyService", new String[] {"p", "s"}), def, Locale.ENGLISH, null);

    assertFalse(v.checkUnwantedOpMsgPolicy(new OperationPolicy[] {empty}));
    assertEquals(0, v.getErrors().size());
    assertTrue(v.checkUnwantedOpMsgPolicy(new OperationPolicy[] {empty, filled}));
    assertEquals(1, v.getErrors().size());
  }
}
