package com.bea.wli.sb.wspolicy;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.SecurityText;

import java.io.Serializable;
import java.util.Collection;
import java.util.Locale;

import javax.xml.namespace.QName;

/**
 * PolicyInfo Is an entity interface and acts to describe WS-Policy
 * statements in the context of the OSB system, in its enabled and disabled
 * forms, and to define the behavior of the policy as it relates to bound
 * endpoint types.
 * <p>
 * This is interface is intended to represent system-defined (pre-defined),
 * user-defined, and other policies known to the system.
 * </p>
 */
public interface PolicyInfo extends Serializable {

	/**
	 * The categories of policy the system recognizes.
	 */
	public static enum Category {
		/**
		 * Only SECURITY and MANAGEMENT are marked supported. Each constant pairs with the
		 * SecurityText of the same name in PolicyConstants.
		 */
		SECURITY(true, PolicyConstants.POLICY_CATEGORY_SECURITY),
		RM(false, PolicyConstants.POLICY_CATEGORY_RM), MTOM(false,
				PolicyConstants.POLICY_CATEGORY_MTOM), MANAGEMENT(true,
				PolicyConstants.POLICY_CATEGORY_MANAGEMENT), ADDRESSING(false,
				PolicyConstants.POLICY_CATEGORY_ADDRESSING), UNKNOWN(false,
				PolicyConstants.POLICY_CATEGORY_UNKNOWN);

		/**
		 * The constructor always overwrites this false default.
		 */
		private boolean _isSupportedInOSB = false;
		private SecurityText _text;

		/**
		 * 
		 * @param isSupported whether the category is supported
		 * @param text the localized display text of the category
		 */
		private Category(boolean isSupported, SecurityText text) {
			_isSupportedInOSB = isSupported;
			_text = text;
		}

		/**
		 * isSupportedInOSB() indicates if the WLSB supports policy category.
		 * 
		 * @return true if WLSB recognizes the category as "supportable". Does
		 *         not indicate support for policy assertions typically found in
		 *         the category.
		 */
		public boolean isSupportedInOSB() {
			return _isSupportedInOSB;
		}

		/**
		 * The category's SecurityText does the localization.
		 */
		public String getDisplayName(Locale l) {
			return _text.get(l);
		}
	}

	/**
	 * AttachTo represents the general endpoint(s) that can possibly be bound to
	 * a policy, on either the server or client side.
	 */
	public static enum AttachTo {
		CLIENT, SERVER, COMPONENT, ANY, UNKNOWN
	}

	/**
	 * WSSVersion represents the version of the OASIS WS-Security
	 * specification.
	 */
	public static enum WSSVersion {
		WSS10, WSS11
	}

	/**
	 * WSSPVersion represents the WS-SecurityPolicy version: 1.0, 1.2,
	 * PROPRIETORY for WS-SecurityPolicy that is neither 1.0 nor 1.2, or ANY.
	 */
	public static enum WSSPVersion {
		/**
		 * Enum.valueOf and name() use these spellings exactly, so renaming a constant breaks
		 * lookup by name.
		 */
		WSSP10, WSSP12, PROPRIETORY, ANY
	}

	/**
	 * Whether the policy is enabled or disabled.
	 */
	public static enum Status {
		ENABLED, DISABLED
	}

	/**
	 * Where a policy comes from: pre-defined by the system, user-defined, or other.
	 */
	public static enum Source {
		PREDEFINED, USER_DEFINED, OTHER
	}

	/**
	 * @return user display name without l10n
	 */
	public String getDisplayName();
	
	/**
	 * @param locale  localized string
	 * @return user display name
	 */
	public String getDisplayName(Locale locale);

	/**
	 * @return description without l10n
	 */
	public String getDescription();
	
	/**
	 * @param locale  localized string
	 * @return description
	 */
	public String getDescription(Locale locale);	
	
	/**
	 * @return representation to persist this
	 */
	public Ref getRef();

	/**
	 * UNKNOWN goes with getCategoryName, which gives the name of a category the system does not
	 * recognize.
	 */
	public Category getCategory();

	/**
	 * getCategoryName retrieves any policy category names not known to the OSB.
	 * 
	 * @return String representation of the unknown category.
	 */
	public String getCategoryName();

	/**
	 * Identifies the source of a policy.
	 */
	public Source getSource();

	public WSSVersion getWSSVersion();

	public WSSPVersion getWSSPVersion();

	public AttachTo getAttachTo();
	
	/**
	 * The AttachTo values this policy may take, as opposed to the single one getAttachTo reports.
	 */
	public Collection<AttachTo> getValidAttachToValues();

	public Collection<IPolicyAssertion> getPolicyAssertions();

	/**
	 * Get WS-SP version information.
	 * @return
	 *      a PolicyVersion object containing WS-SP version information.
	 */
	public PolicyVersion getVersionInfo();

	/**
	 * isEnabled is documented as shorthand for this being Status.ENABLED, so the two must stay
	 * consistent.
	 */
	public Status getStatus();

	/**
	 * For convenience, represents (getStatus() == Status.ENABLED)
	 * 
	 * @return true if the getStatus()== Status.ENABLED, false otherwise
	 */
	public boolean isEnabled();

	/**
	 * Gets the total number of subjects attached to the policy.
	 * 
	 * @return count of subjects the policy is attached
	 */
	public int getSubjectCount();

	/**
	 * For policies that are unknown and could not be determined by metadata
	 * processors, returns a collection of assertion QNames unknown to the
	 * server.
	 * 
	 * @return a Collection of QNames declared as "unknown" policy assertion
	 *         qnames.
	 */
	public Collection<QName> getUnknownAssertions();

	public String getID();

}
