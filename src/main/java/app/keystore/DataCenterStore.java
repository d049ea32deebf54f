/*
 * Holds the current data center in a public mutable field that starts at DATA_CENTER_1; setCurrent
 * and setDataCenter both replace it.
 */
package app.keystore;

import de.evtavo.securego.repos.DataCenter;

public final class DataCenterStore {
    public DataCenter dataCenter = DataCenter.DATA_CENTER_1;

    public final void setDataCenter(DataCenter dataCenter) {
        this.dataCenter = dataCenter;
    }

    public final void setCurrent(DataCenter dataCenter) {
        setDataCenter(dataCenter);
    }
}
