/*
 * Abstract binder base that also implements ServiceInterface and exposes the constant
 * DEFAULT_VALUE, set to 0.
 */
package app.codec;

public abstract class BaseResult extends BinderBase implements ServiceInterface {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
