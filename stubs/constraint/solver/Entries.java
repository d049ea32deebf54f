package constraint.solver;

import java.util.Arrays;

/**
 * Stand-in for ConstraintLayout's ArrayRowVariables, written from its callers: the variables of one solver row
 * with their coefficients. A variable joins the row's owners when it enters and leaves them when it goes; a
 * coefficient that sums to (nearly) zero removes its variable.
 */
public class Entries {
    private static final float EPSILON = 0.001f;

    public final Solver row;
    private SolverVariable[] variables = new SolverVariable[8];
    private float[] values = new float[8];
    private int count;

    public Entries(Solver row) {
        this.row = row;
    }

    public int size() {
        return this.count;
    }

    public SolverVariable getVariable(int index) {
        return this.variables[index];
    }

    public float getValue(int index) {
        return this.values[index];
    }

    /** Adds value to the coefficient of variable. */
    public void add(SolverVariable variable, float value) {
        int index = indexOf(variable);
        if (index < 0) {
            put(variable, value);
            return;
        }
        float sum = this.values[index] + value;
        if (Math.abs(sum) < EPSILON) {
            remove(variable);
        } else {
            this.values[index] = sum;
        }
    }

    /** Sets the coefficient of variable; a zero one removes it. */
    public void put(SolverVariable variable, float value) {
        if (Math.abs(value) < EPSILON) {
            remove(variable);
            return;
        }
        int index = indexOf(variable);
        if (index >= 0) {
            this.values[index] = value;
            return;
        }
        if (this.count == this.variables.length) {
            this.variables = Arrays.copyOf(this.variables, this.count * 2);
            this.values = Arrays.copyOf(this.values, this.count * 2);
        }
        this.variables[this.count] = variable;
        this.values[this.count] = value;
        this.count++;
        variable.addClient(this.row);
    }

    /** Removes variable and returns its coefficient (0 when it was not in the row). */
    public float remove(SolverVariable variable) {
        int index = indexOf(variable);
        if (index < 0) {
            return 0f;
        }
        float value = this.values[index];
        System.arraycopy(this.variables, index + 1, this.variables, index, this.count - index - 1);
        System.arraycopy(this.values, index + 1, this.values, index, this.count - index - 1);
        this.count--;
        this.variables[this.count] = null;
        variable.removeClient(this.row);
        return value;
    }

    public void clear() {
        for (int i = 0; i < this.count; i++) {
            this.variables[i].removeClient(this.row);
            this.variables[i] = null;
        }
        this.count = 0;
    }

    private int indexOf(SolverVariable variable) {
        for (int i = 0; i < this.count; i++) {
            if (this.variables[i] == variable) {
                return i;
            }
        }
        return -1;
    }
}
