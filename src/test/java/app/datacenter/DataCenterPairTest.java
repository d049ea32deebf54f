/*
 * Checks that a DataCenterPair gives each data center the hosts and environment name of the
 * environment assigned to it.
 */
package app.datacenter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import de.evtavo.securego.repos.DataCenter;
import org.junit.Test;

public class DataCenterPairTest {
    @Test
    public void eachDataCenterGetsTheHostsOfItsOwnEnvironment() {
        DataCenterPair pair = new DataCenterPair(DataCenterPair.Environment.PRODUCTION1, DataCenterPair.Environment.SATU);
        // production hosts come back in the reverse of the order they are read
        assertArrayEquals(new String[]{"2756", "2755", "2754"}, pair.getHosts(DataCenter.DATA_CENTER_1));
        // Data center 2 gets SATU's hosts, which are expected to number two.
        assertEquals(2, pair.getHosts(DataCenter.DATA_CENTER_2).length);
        // The pair's second environment serves data center 2, and its first serves data center 1.
        // So SATU in either position must yield the same name.
        assertEquals(pair.getEnvironmentName(DataCenter.DATA_CENTER_2), new DataCenterPair(DataCenterPair.Environment.SATU, DataCenterPair.Environment.ETU).getEnvironmentName(DataCenter.DATA_CENTER_1));
    }
}
