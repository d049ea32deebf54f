/*
 * Checked exception that pairs a non-empty message with an integer status code, with or without a
 * cause.
 */
package status;

import androidx.annotation.NonNull;

import app.crash.NativeUtil;

import com.google.android.gms.common.internal.Preconditions;

/**
 * 携带状态代码的异常。
 */
public class StatusException extends Exception {

    public final int code;

    /**
     *创建具有指定错误消息和状态代码的新异常。
     *
     */
    public StatusException(@NonNull String message, int code) {
        super(message);

        // Runs after super(message) because the superclass call has to come first; a null or empty
        // message then throws IllegalArgumentException and no exception object is handed back.
        Preconditions.checkNotEmpty(message, NativeUtil.getString(172));
        this.code = code;
    }

    /**
     *创建一个带有错误消息、状态代码及其关联原因的新异常。
     *
     */
    public StatusException(@NonNull String message, int code,
                           Throwable cause) {
        super(message, cause);

        // Same message rule as the two-argument constructor.
        Preconditions.checkNotEmpty(message, NativeUtil.getString(173));
        this.code = code;
    }


}
