/*
 * Mutable width and height plus a TemplateData. The constructor stores a new TemplateData built
 * from the argument, not the argument itself.
 */
package app.crypto;

public final class RangedState extends BaseRange {
    public int width;
    public int height;
    public TemplateData params;

    public RangedState(int width, int height, TemplateData data) {
        super(false);
        this.width = width;
        this.height = height;
        this.params = new TemplateData(data);
    }
}
