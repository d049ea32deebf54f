package app.keystore;

import app.accounts.BankApiProvider;

import x.k_2;

import app.crash.NativeUtil;

/**
 * Holds a {@link BankApiProvider}.
 */
public final class ConfigHolder {
    public final BankApiProvider config;

    public ConfigHolder(BankApiProvider config) {
        // config is assigned only if k_2.i returns normally.
        k_2.i(config, NativeUtil.a(5488));
        this.config = config;
    }
}
