package app.keystore;

import app.accounts.BankApiProvider;

import kotlin.jvm.internal.Intrinsics;

import app.crash.NativeUtil;

/**
 * Holds a {@link BankApiProvider}.
 */
public final class ConfigHolder {
    public final BankApiProvider config;

    public ConfigHolder(BankApiProvider config) {
        // config is assigned only if Intrinsics.checkNotNullParameter returns normally.
        Intrinsics.checkNotNullParameter(config, NativeUtil.a(5488));
        this.config = config;
    }
}
