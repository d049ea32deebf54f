package app.codec;

import binder.InterfaceStub;

/**
 * The Play Services copies' binder stub base under the name app/codec/BaseResult extends: binder.InterfaceStub.
 * BaseResult's copy lost the constructor that named its descriptor, so none is attached here.
 */
public abstract class BinderBase extends InterfaceStub {

    protected BinderBase() {
        super(null, 0);
    }
}
