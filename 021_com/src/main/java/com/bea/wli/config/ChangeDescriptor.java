/*
 * Describes one change to a config resource as an immutable value, with subclasses for create,
 * update, delete, identity change, and an update combined with an identity change. The base class
 * keeps the resource's ref, and each subclass decides which ref that is and adds the data and
 * metadata involved.
 */
package com.bea.wli.config;

import com.bea.wli.config.resource.Metadata;

public abstract class ChangeDescriptor {
	private final Ref ref;
	
	protected ChangeDescriptor(Ref ref) {
		this.ref = ref;
	}
	
	public Ref getRef() {
		return ref;
	}

	public static final class Create extends ChangeDescriptor {
		private final Object data;
		private final Metadata metadata;
		
		public Create(Object data, Metadata md) {
			// The ref comes from the metadata, so md must not be null.
			super(md.getRef());
			this.data = data;
			this.metadata = md;
		}
		
		public Object getData() {
			return data;
		}

		public Metadata getMetadata() {
			return metadata;
		}

		@Override
		public String toString() {
			return "Create: "+getRef();
		}
	}
	
	public static final class Update extends ChangeDescriptor {
		private final Object oldData;
		private final Object newData;
		private final Metadata oldMetadata;
		private final Metadata newMetadata;
		
		public Update(Object oldData, Metadata oldMetadata, Object newData, Metadata newMetadata) {
			// The base ref is the old identity; newMetadata's ref is not compared with it.
			super(oldMetadata.getRef());
			this.oldData = oldData;
			this.oldMetadata = oldMetadata;
			this.newData = newData;
			this.newMetadata = newMetadata;
		}
		
		public Object getOldData() {
			return oldData;
		}

		public Object getNewData() {
			return newData;
		}

		public Metadata getOldMetadata() {
			return oldMetadata;
		}

		public Metadata getNewMetadata() {
			return newMetadata;
		}

		@Override
		public String toString() {
			return "Update: "+getRef();
		}
	}

	public static final class Delete extends ChangeDescriptor {
		private final Object data;
		private final Metadata metadata;
		
		public Delete(Object data, Metadata md) {
			super(md.getRef());
			this.data = data;
			this.metadata = md;
		}
		
		public Object getData() {
			return data;
		}

		public Metadata getMetadata() {
			return metadata;
		}

		@Override
		public String toString() {
			return "Delete: "+getRef();
		}
	}
	
	public static final class IdentityChange extends ChangeDescriptor {
		private final Ref newIdentity;
		private final Object data;
		private final Metadata md;
		
		public IdentityChange(Ref originalIdentity, Ref newIdentity, Object data, Metadata md) {
			// The base ref holds the original identity, so getRef() and getOriginalIdentity()
			// return the same value.
			super(originalIdentity);
			this.newIdentity = newIdentity;
			this.data = data;
			this.md = md;
		}
		
		public Ref getOriginalIdentity() {
			return getRef();
		}
		
		public Ref getNewIdentity() {
			return newIdentity;
		}
		
		public Object getData() {
			return data;
		}

		public Metadata getMetadata() {
			return md;
		}
		
		@Override
		public String toString() {
			return "IdentityChange: "+getOriginalIdentity()+" to "+getNewIdentity();
		}
	}

	/**
	 * Denotes a change in both data and the identity.
	 */
	public static final class UpdateAndIdentityChange extends ChangeDescriptor {
		private final Update update;
		
		public UpdateAndIdentityChange(Update update) {
			// The wrapped Update's ref is its old metadata's ref, so getRef() equals
			// getOriginalIdentity() here as well; the new identity is read from the new metadata
			// on each call.
			super(update.getRef());
			this.update = update;
		}
		
		public Update getUpdate() {
			return update;
		}
		
		public Ref getOriginalIdentity() {
			return update.getOldMetadata().getRef();
		}
		
		public Ref getNewIdentity() {
			return update.getNewMetadata().getRef();
		}
		
		@Override
		public String toString() {
			// Produces "UpdateAndIdentityChange: " followed by the old ref, " to " and the new
			// ref, each given by the ref's toString.
			return "UpdateAndIdentityChange: "+getOriginalIdentity()+" to "+getNewIdentity();
		}
	}
}
