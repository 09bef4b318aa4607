/*
 * Describes changes made to the resources of an imported configuration during upgrade: add,
 * update, delete, or drop after a failed upgrade. The static factories return private subclasses,
 * and each one holds a single Ref. The public execute methods forward to _execute. The
 * two-argument form moves or checks entries across the serialized and canonical resource maps. The
 * one-argument form edits only the canonical map. Every action carries a non-null Diagnostic, and
 * in each subclass all four Ref getters return that same ref.
 */
package com.bea.wli.config.spi;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Debug;
import com.bea.wli.config.Ref;
import com.bea.wli.config.importexport.ConfigJar.CanonicalForm;
import com.bea.wli.config.importexport.ConfigJar.SerializedForm;
import com.bea.wli.config.resource.Diagnostic;

public abstract class UpgradeAction {

	public static final UpgradeAction makeAddResourceAction(
			ConfigService configService, Ref ref, Object canonicalData,
			Diagnostic diagnostic) {
		// The ref must be absent when the action runs, or _execute throws
		// IllegalArgumentException; canonicalData becomes the new resource's content.
		return new AddResourceAction(configService, ref, canonicalData,
				diagnostic);
	}

	public static final UpgradeAction makeDeleteAction(Ref ref,
			Diagnostic diagnostic) {
		// No ConfigService is needed because deletion only removes entries and never builds a
		// ResourceInfo.
		return new DeleteResourceAction(ref, diagnostic);
	}

	public static final UpgradeAction makeUpdateResourceAction(
			ConfigService configService, Ref ref, Object canonicalData,
			Diagnostic diagnostic) {
		// Unlike the add action, this requires the ref to already be present when it runs; the
		// canonical map then holds canonicalData for it.
		return new UpdateResourceAction(configService, ref, canonicalData,
				diagnostic);
	}

	/**
	 * Create an "upgrade failed" action, used when a resource fails to be
	 * upgraded. The action indicates that the resource should be removed from
	 * the import. Moreover, the diagnostic is saved indicating what the
	 * problem was.
	 */
	public static final UpgradeAction makeUpgradeFailedAction(
			Ref resource, Diagnostic diagnostic) {
		return new UpgradeFailedAction(resource, diagnostic);
	}

	/**
	 * Execute the action. This method is not meant to be used in application
	 * code.
	 */
	public final void execute(SerializedForm serializedForm,
			CanonicalForm canonicalForm) throws Exception {
		// Being final, these wrappers cannot be overridden, so subclasses change behaviour only
		// through _execute; precondition failures surface as IllegalArgumentException.
		_execute(serializedForm, canonicalForm);
	}

	/**
	 * Execute the action. This method is not meant to be used in application
	 * code.
	 */
	public final void execute(CanonicalForm component) throws Exception {
		_execute(component);
	}

	/**
	 * These are package-private and abstract, so only classes in this package can supply concrete
	 * actions.
	 */
	abstract void _execute(SerializedForm serializedForm,
			com.bea.wli.config.importexport.ConfigJar.CanonicalForm canonicalForm) throws Exception;

	abstract void _execute(CanonicalForm component) throws Exception;
	/**
	 * Set once in the constructor and never null afterwards.
	 */
	private final Diagnostic diag;

	protected UpgradeAction(Diagnostic diag) {
		if (diag == null) {
			// Rejecting null here lets getDiagnostic and UpgradeFailedAction's addFailed call rely
			// on a real diagnostic.
			throw new IllegalArgumentException("Null diagnostic object");
		}
		this.diag = diag;
	}

	public Diagnostic getDiagnostic() {
		return diag;
	}

	public abstract Ref getSourceRef();

	public abstract Ref getTargetRef();

	public abstract Ref getSuccessDiagnosticTarget();

	public abstract Ref getFailureDiagnosticTarget();

	// /////////////////////////////////////////
	// Implementation
	//
	private static final class AddResourceAction extends UpgradeAction {

		/**
		 * The same ref serves as source, target and both diagnostic targets.
		 */
		private final Ref ref;
		private final Object data;
		private final ConfigService configService;

		private AddResourceAction(ConfigService configService, Ref ref,
				Object data, Diagnostic diagnostic) {
			super(diagnostic);
			this.ref = ref;
			this.data = data;
			this.configService = configService;
		}

		void _execute(SerializedForm serializedForm, CanonicalForm canonicalForm) throws Exception {
      // The ref must be absent from both maps, so adding never overwrites an existing resource in
      // either form.
      if(serializedForm.getResourceInfos().containsKey(ref)) {
        throw new IllegalArgumentException("Resource '" + ref + "' already exists in serialized form");
      }
      if(canonicalForm.getResourceInfos().containsKey(ref)) {
        throw new IllegalArgumentException("Resource '" + ref + "' already exists in canonical form");
      }
      Debug.log().info("Import upgrade: Adding new resource " + ref + " in the imported file");
      final CanonicalForm.ResourceInfo resInfo = new CanonicalForm.ResourceInfo(configService, ref, this.data);
      // The new entry goes only into the canonical map; the serialized map is left untouched.
      canonicalForm.getResourceInfos().put(ref, resInfo);
    }

		void _execute(CanonicalForm component) throws Exception {
			// Only the canonical map exists in this form, so only it is checked.
			if (component.getResourceInfos().containsKey(ref)) {
				throw new IllegalArgumentException("Resource '" + ref
						+ "' already exists");
			}
			Debug.log().info("Import upgrade: Adding new resource " + ref + " in the imported file");
			CanonicalForm.ResourceInfo resInfo = new CanonicalForm.ResourceInfo(configService, ref, this.data);
      component.getResourceInfos().put(ref, resInfo);
    }

		public Ref getSuccessDiagnosticTarget() {
			return ref;
		}

		public Ref getFailureDiagnosticTarget() {
			return ref;
		}

		@Override
		public Ref getSourceRef() {
			return ref;
		}

		@Override
		public Ref getTargetRef() {
			return ref;
		}

	}

	private static final class UpdateResourceAction extends UpgradeAction {

		private final Ref ref;
		private final Object newdata;
    /**
     * Unlike the other fields this is package-private, though it is set only in the constructor.
     */
    final ConfigService configService;

		private UpdateResourceAction(ConfigService configService, Ref ref,
				Object data, Diagnostic diagnostic) {
			super(diagnostic);
			this.ref = ref;
			this.newdata = data;
      this.configService = configService;
		}

		void _execute(SerializedForm serializedForm,
      CanonicalForm canonicalForm) throws Exception {
      // The resource must still be serialized and not yet canonical. For example, serialized {R}
      // and canonical {} become serialized {} and canonical {R: newdata}, so afterwards R lives
      // only in canonical form.
      if (!serializedForm.getResourceInfos().containsKey(ref)) {
        throw new IllegalArgumentException("Resource '" + ref + "' does not exist in serialized form");
      }
      if (canonicalForm.getResourceInfos().containsKey(ref)) {
        throw new IllegalArgumentException("Resource '" + ref + "' already exists in canonical form");
      }
      Debug.log().info("Import upgrade: Updating existing resource " + ref + " in the imported file");
      // Removing the serialized entry keeps R from appearing in both maps after the canonical
      // entry is added.
      serializedForm.getResourceInfos().remove(ref);
      final CanonicalForm.ResourceInfo resInfo = new CanonicalForm.ResourceInfo(configService, ref, this.newdata);
      canonicalForm.getResourceInfos().put(ref, resInfo);
    }

		void _execute(CanonicalForm component) throws Exception {
			// Presence is required, and put then replaces the existing entry with one built from
			// newdata.
			if (!component.getResourceInfos().containsKey(ref)) {
				throw new IllegalArgumentException("Resource '" + ref
						+ "' does not exist");
			}
			Debug.log().info("Import upgrade: Updating existing resource " + ref + " in the imported file");
			CanonicalForm.ResourceInfo resInfo = new CanonicalForm.ResourceInfo(configService, ref, this.newdata);
      component.getResourceInfos().put(ref, resInfo);
		}

		public Ref getSuccessDiagnosticTarget() {
			return ref;
		}

		public Ref getFailureDiagnosticTarget() {
			return ref;
		}

		@Override
		public Ref getSourceRef() {
			return ref;
		}

		@Override
		public Ref getTargetRef() {
			return ref;
		}

	}

	private static final class DeleteResourceAction extends UpgradeAction {

		private final Ref ref;

		private DeleteResourceAction(Ref ref, Diagnostic diagnostic) {
			super(diagnostic);
			this.ref = ref;
		}

		void _execute(SerializedForm serializedForm, CanonicalForm canonicalForm) throws Exception {
      // The same ordering rule as update applies: the resource must be serialized and not yet
      // canonical, and only the serialized entry is removed.
      if (!serializedForm.getResourceInfos().containsKey(ref)) {
        throw new IllegalArgumentException("Resource '" + ref + "' does not exist");
      }
      if (canonicalForm.getResourceInfos().containsKey(ref)) {
        throw new IllegalArgumentException("Resource '" + ref + "' already exists in canonical form");
      }
      Debug.log().info("Import upgrade: Removing existing resource " + ref + " from the imported file");
      serializedForm.getResourceInfos().remove(ref);
    }

		void _execute(CanonicalForm component) throws Exception {
			if (!component.getResourceInfos().containsKey(ref)) {
				throw new IllegalArgumentException("Resource '" + ref
						+ "' does not exist");
			}
			Debug.log().info("Import upgrade: Removing existing resource " + ref + " from the imported file");
			// Here the resource is removed from the canonical map, the only map this form has.
			component.getResourceInfos().remove(ref);
		}

		public Ref getSuccessDiagnosticTarget() {
			return ref;
		}

		public Ref getFailureDiagnosticTarget() {
			return ref;
		}

		@Override
		public Ref getSourceRef() {
			return ref;
		}

		@Override
		public Ref getTargetRef() {
			return ref;
		}

	}

	private static final class UpgradeFailedAction extends UpgradeAction {

		private final Ref ref;

		private UpgradeFailedAction(Ref ref, Diagnostic diagnostic) {
			super(diagnostic);
			this.ref = ref;
		}

		/**
		 * There is no precondition check, so this runs whether or not the ref is currently present
		 * in either map.
		 */
		void _execute(SerializedForm serializedForm, CanonicalForm canonicalForm) throws Exception {
      Debug.log().info("Import upgrade: dropping resource " + ref +
      " from the imported file. An attempt to upgrade it has failed.");
      serializedForm.getResourceInfos().remove(ref);
      canonicalForm.getResourceInfos().remove(ref);
      // Recording the ref with its diagnostic in the global info keeps the failure reported after
      // the resource itself is dropped.
      canonicalForm.getGlobalInfo().addFailed(ref, this.getDiagnostic());
    }

		void _execute(CanonicalForm component) throws Exception {
			Debug.log().info("Import upgrade: dropping resource " + ref +
			" from the imported file. An attempt to upgrade it has failed.");
      component.getResourceInfos().remove(ref);
      component.getResourceInfos().remove(ref);
      component.getGlobalInfo().addFailed(ref, this.getDiagnostic());
    }

		@Override
		public Ref getSourceRef() {
			return ref;
		}

		@Override
		public Ref getTargetRef() {
			return ref;
		}

		public Ref getSuccessDiagnosticTarget() {
			return ref;
		}

		public Ref getFailureDiagnosticTarget() {
			return ref;
		}

	}
}
