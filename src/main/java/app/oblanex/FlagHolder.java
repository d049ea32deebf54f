/*
 * Mutable boolean holder; state is public and non-final so holders can change it.
 */
package app.oblanex;

public final class FlagHolder {
	public boolean state;

	public FlagHolder(boolean state) {
		this.state = state;
	}
}
