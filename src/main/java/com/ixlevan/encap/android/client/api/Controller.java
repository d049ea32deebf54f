/*
 * Names the controller type that AndroidControllerFactory returns and adds nothing to
 * ControllerBase.
 */
package com.ixlevan.encap.android.client.api;

public interface Controller extends ControllerBase {
}
