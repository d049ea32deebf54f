/*
 * Abstract account service base that exposes a constant 0 named unset.
 */
package app.remote;

public abstract class ServiceBase extends AccountService.AccountServiceStub {
	public final static int unset;
    
    static {
        unset = 0;
    }
}
