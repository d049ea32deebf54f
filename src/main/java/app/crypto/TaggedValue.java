/*
 * Mutable pair of an integer tag and a string value.
 */
package app.crypto;

public class TaggedValue
{
    public int tag;
    public String value;

    public TaggedValue(int tag, String value)
    {
        this.tag = tag;
        this.value = value;
    }
}
