/*
 * Wraps the payload of a HolderBuilder, which HolderEncoder writes as its field.
 */
package app.codec;

public final class ValueHolder {
    
    public final HolderPayload value;

    public ValueHolder(HolderBuilder holder) {
        this.value = holder.payload;
    }

}
