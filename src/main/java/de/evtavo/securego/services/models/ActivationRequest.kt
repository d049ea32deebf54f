package de.evtavo.securego.services.models

import de.evtavo.securego.repos.DataCenter
import app.crash.NativeUtil

/**
 * dataCenter is recomputed on each read, so it follows changes to activationCode; codes without
 * the marker use DATA_CENTER_1.
 */
data class ActivationRequest(var activationCode: String) {
    // The activation code carries a marker that selects the second data center
    val dataCenter: DataCenter
        get() = if (activationCode.contains(NativeUtil.a(9443))) DataCenter.DATA_CENTER_2 else DataCenter.DATA_CENTER_1
}
