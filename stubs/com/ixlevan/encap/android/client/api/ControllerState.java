package com.ixlevan.encap.android.client.api;

/**
 * The security SDK's controller interface under the name the controller callbacks in com/ixlevan import its
 * state enum from (ControllerState.State = ControllerBase.State). An enum can't be extended, so State holds the
 * constants the callbacks use, each handing on to the ControllerBase.State of the same name.
 */
public interface ControllerState extends ControllerBase {
    final class State {
        public static final ControllerBase.State PROCESSING_FINISH_AUTHENTICATION =
                ControllerBase.State.PROCESSING_FINISH_AUTHENTICATION;

        private State() {
        }
    }
}
