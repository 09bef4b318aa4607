// Stand-in for the IDE framework's SimpleObjectTransfer (com.bea.ide.common.datatransfer), the
// maker's other product: an SWT transfer for drag and drop inside one program. The dragged object
// is parked on the transfer instance; the native side carries only the type name as bytes, and the
// drop side gets the parked object back. Subclasses give the type ids and names.
package com.bea.ide.common.datatransfer;

import java.nio.charset.StandardCharsets;

import org.eclipse.swt.dnd.ByteArrayTransfer;
import org.eclipse.swt.dnd.TransferData;

public abstract class SimpleObjectTransfer extends ByteArrayTransfer {

    private Object object;

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    protected void javaToNative(Object data, TransferData transferData) {
        setObject(data);
        String[] names = getTypeNames();
        byte[] marker = (names.length > 0 ? names[0] : getClass().getName()).getBytes(StandardCharsets.UTF_8);
        super.javaToNative(marker, transferData);
    }

    protected Object nativeToJava(TransferData transferData) {
        if (!isSupportedType(transferData))
            return null;
        super.nativeToJava(transferData);
        return getObject();
    }

    protected boolean validate(Object data) {
        return data != null;
    }
}
