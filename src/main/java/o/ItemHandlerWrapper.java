/*
 * Receives callbacks that carry an IObjectWrapper and passes each one to an ItemHandler, but only
 * when the unwrapped object is an instance of the Class given at construction. Every callback
 * takes the same steps: unwrap, cast to runContinuations, check the class, then call the handler
 * if it is non-null. Callback names do not match handler names, so the mapping has to be read per
 * method; for example, cancel(wrap, int) calls itemHandler.getDrawableState.
 */
package o;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class ItemHandlerWrapper<T extends runContinuations> extends setEmojiCompatEnabled {
    private final ItemHandler<T> itemHandler;
    /**
     * Runtime class token used to filter unwrapped objects and cast them to T, which generics
     * alone cannot check at run time.
     */
    private final Class<T> clazz;

    public ItemHandlerWrapper(ItemHandler<T> itemHandler, Class<T> clazz) {
        this.itemHandler = itemHandler;
        this.clazz = clazz;
}

@Override // o.setEmojiCompatEnabled
    public final IObjectWrapper setSplashScreenMessageColor() {
    // Wraps the handler rather than this object, so the receiver gets the ItemHandler reference.
    return ObjectWrapper.wrap(this.itemHandler);
}

@Override // o.setEmojiCompatEnabled
public final void getDrawableState(IObjectWrapper wrap) throws RemoteException {
    // The cast to runContinuations happens before the class check, so an unwrapped object of
    // another type throws ClassCastException here; a null passes the cast and is then dropped,
    // because isInstance(null) is false.
    runContinuations target = (runContinuations) ObjectWrapper.unwrap(wrap);
    if (!this.clazz.isInstance(target)) {
        // Objects of the wrong subtype are ignored silently, and no error goes back to the caller.
        return;
    }
    ItemHandler<T> itemHandler = this.itemHandler;
    // A null handler also makes the callback do nothing.
    if (itemHandler != null) {
        itemHandler.getObbDir(this.clazz.cast(target));
    }
}

@Override // o.setEmojiCompatEnabled
public final void cancel(IObjectWrapper wrap, String message) throws RemoteException {
    runContinuations target = (runContinuations) ObjectWrapper.unwrap(wrap);
    if (!this.clazz.isInstance(target)) {
        return;
    }
    ItemHandler<T> itemHandler = this.itemHandler;
    if (itemHandler != null) {
        itemHandler.getObbDir(this.clazz.cast(target), message);
    }
}

@Override // o.setEmojiCompatEnabled
public final void getObbDir(IObjectWrapper wrap, int error) throws RemoteException {
    runContinuations target = (runContinuations) ObjectWrapper.unwrap(wrap);
    if (!this.clazz.isInstance(target)) {
        return;
    }
    ItemHandler<T> itemHandler = this.itemHandler;
    if (itemHandler != null) {
        itemHandler.getObbDir(this.clazz.cast(target), error);
    }
}

@Override // o.setEmojiCompatEnabled
public final void getObbDir(IObjectWrapper wrap) throws RemoteException {
    runContinuations target = (runContinuations) ObjectWrapper.unwrap(wrap);
    if (!this.clazz.isInstance(target)) {
        return;
    }
    ItemHandler<T> itemHandler = this.itemHandler;
    if (itemHandler != null) {
        // The single-argument getObbDir callback reaches the handler's cancel, while the
        // single-argument getDrawableState reaches handler.getObbDir.
        itemHandler.cancel(this.clazz.cast(target));
    }
}

@Override // o.setEmojiCompatEnabled
public final void setSplashScreenMessageColor(IObjectWrapper wrap, int error) throws RemoteException {
    runContinuations target = (runContinuations) ObjectWrapper.unwrap(wrap);
    if (!this.clazz.isInstance(target)) {
        return;
    }
    ItemHandler<T> itemHandler = this.itemHandler;
    if (itemHandler != null) {
        itemHandler.dispatchDisplayHint(this.clazz.cast(target), error);
    }
}

@Override // o.setEmojiCompatEnabled
public final void getDrawableState(IObjectWrapper wrap, String message) throws RemoteException {
    runContinuations target = (runContinuations) ObjectWrapper.unwrap(wrap);
    if (!this.clazz.isInstance(target)) {
        return;
    }
    ItemHandler<T> itemHandler = this.itemHandler;
    if (itemHandler != null) {
        itemHandler.setSplashScreenMessageColor(this.clazz.cast(target), message);
    }
}

@Override // o.setEmojiCompatEnabled
public final void getDrawableState(IObjectWrapper wrap, boolean detach) throws RemoteException {
    runContinuations target = (runContinuations) ObjectWrapper.unwrap(wrap);
    if (!this.clazz.isInstance(target)) {
        return;
    }
    ItemHandler<T> itemHandler = this.itemHandler;
    if (itemHandler != null) {
        // The boolean overload is the only one routed to onItemFlag.
        itemHandler.onItemFlag(this.clazz.cast(target), detach);
    }
}

@Override // o.setEmojiCompatEnabled
public final void getDrawableState(IObjectWrapper wrap, int value) throws RemoteException {
    runContinuations target = (runContinuations) ObjectWrapper.unwrap(wrap);
    if (!this.clazz.isInstance(target)) {
        return;
    }
    ItemHandler<T> itemHandler = this.itemHandler;
    if (itemHandler != null) {
        itemHandler.cancel(this.clazz.cast(target), value);
    }
}

@Override // o.setEmojiCompatEnabled
public final void cancel(IObjectWrapper wrap, int value) throws RemoteException {
    runContinuations target = (runContinuations) ObjectWrapper.unwrap(wrap);
    if (!this.clazz.isInstance(target)) {
        return;
    }
    ItemHandler<T> itemHandler = this.itemHandler;
    if (itemHandler != null) {
        itemHandler.getDrawableState(this.clazz.cast(target), value);
    }
}

@Override // o.setEmojiCompatEnabled
public final int getObbDir() {
    // Returns a fixed constant that depends on neither the handler nor the class.
    return 12451009;
}
}
