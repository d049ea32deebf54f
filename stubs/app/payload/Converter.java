package app.payload;

/** Stand-in for the datatransport copy's value transformer (Transformer.apply) under the name app.util's adapters implement. */
public interface Converter {

    Object convert(Object value);
}
