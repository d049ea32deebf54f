/*
 * Holds one Engine reference, fixed at construction and publicly readable.
 */
package app.crypto;

public class EngineHolder {

    public final Engine engine;

    public EngineHolder(Engine engine) {
        this.engine = engine;
    }
}
