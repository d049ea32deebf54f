/*
 * Holds one solver variable: an id, a slot, a constant, nine coefficients and a growable list of
 * the solvers that reference it. Solvers register through addClient. setConstantAndNotify and
 * notifyClients walk that list, call back each solver and then empty it. reset returns the object
 * to its unset state so it can be reused.
 */
package constraint.solver;

import app.crash.NativeUtil;
import java.util.Arrays;

public class SolverVariable implements Comparable {
    public static int lastId;
    /**
     * Number of live entries at the front of owners.
     */
    public int ownerCount;
    public int id = -1;
    public int index = -1;
    public int slot = 0;
    public int pivotCount;
    public boolean updated = false;
    public float[] scratch;
    public float[] coefficients;
    public Solver[] owners;
    public boolean inRow;
    public float constant;
    public int type;

    static {
        NativeUtil.init(SolverVariable.class, 70);
    }

    /**
     * Orders variables by ascending id.
     */
    @Override
    public int compareTo(Object o) {
        SolverVariable other = (SolverVariable) o;
        return this.id - other.id;
    }


    /**
     * Starts with nine coefficient slots and room for 16 owners.
     */
    public SolverVariable(int type) {
        this.scratch = new float[9];
        this.coefficients = new float[9];
        this.owners = new Solver[16];
        this.ownerCount = 0;
        this.pivotCount = 0;
        this.type = type;
    }

    /**
     * A client already present, matched by identity, is ignored; otherwise it is appended,
     * doubling owners when full.
     */
    public final void addClient(Solver client) {
        for (int i = 0; i < this.ownerCount; i++) {
            if (this.owners[i] == client) return;
        }

        if (this.ownerCount >= this.owners.length) {
            this.owners = Arrays.copyOf(this.owners, this.owners.length * 2);
        }
        this.owners[this.ownerCount] = client;
        this.ownerCount++;
    }

    /**
     * Removes the first match by shifting later owners left; absent clients leave the list
     * unchanged.
     */
    public final void removeClient(Solver client) {
        int count = this.ownerCount;
        for (int i = 0; i < count; i++) {
            if (this.owners[i] == client) {
                for (int j = i; j < count - 1; j++) {
                    owners[j] = owners[j + 1];
                }
                this.ownerCount--;
                return;
            }
        }
    }

    /**
     * Sets type to 5, id and index to -1, and nulls the owner slots so former solvers are no
     * longer referenced.
     */
    public void reset() {
        this.type = 5;
        this.id = -1;
        this.index = -1;
        this.slot = 0;
        this.constant = 0.0f;
        this.updated = false;
        for (int i = 0; i < ownerCount; i++) {
            owners[i] = null;
        }
        ownerCount = 0;
        pivotCount = 0;
        inRow = false;
        Arrays.fill(coefficients, 0.0f);
    }

    /**
     * Records value, marks the variable updated, clears index and has every registered solver
     * update from it. The count is read once before the loop, and zeroing ownerCount afterwards
     * empties the list while the slots stay until overwritten.
     */
    public void setConstantAndNotify(LinearSystem system, float value) {
        this.constant = value;
        this.updated = true;
        int count = ownerCount;
        this.index = -1;
        for(int i = 0; i < count; i++) {
            Solver solver = owners[i];
            solver.updateFromVariable(system, this, false);
        }
        ownerCount = 0;
    }


    /**
     * Each registered solver applies the exclude solver's row; the list is then emptied the same
     * way.
     */
    public final void notifyClients(LinearSystem system, Solver exclude) {
        int count = ownerCount;
        for (int i = 0; i < count; i++) {
            this.owners[i].applyRow(system, exclude, false);
        }
        ownerCount = 0;
    }

    @Override
    public String toString() {
        String result = androidx.activity.c_2.a(NativeUtil.getString(3756)).append(id).toString();
        return result;
    }
}
