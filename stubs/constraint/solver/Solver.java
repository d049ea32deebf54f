package constraint.solver;

/**
 * Stand-in for ConstraintLayout's ArrayRow, the solver row constraint/solver's ArrayLinearSolver extends, written
 * from its callers: the row reads variable = constant + the sum of entries' coefficient times variable. initialize
 * adds a variable with coefficient 1, findPivot picks the entry with the most negative coefficient, applyRow
 * substitutes a row's definition for its variable, updateFromVariable a solved variable's value.
 */
public class Solver {
    public SolverVariable variable;
    public float constant;
    public final Entries entries;

    public Solver(Cache cache) {
        this.entries = new Entries(this);
    }

    public void clear() {
        this.entries.clear();
        this.variable = null;
        this.constant = 0f;
    }

    public boolean isEmpty() {
        return this.variable == null && this.constant == 0f && this.entries.size() == 0;
    }

    public void initialize(SolverVariable var) {
        this.entries.add(var, 1f);
    }

    /** The entry with the most negative coefficient whose id is not marked in avoid, or null. */
    public SolverVariable findPivot(LinearSystem system, boolean[] avoid) {
        SolverVariable pivot = null;
        float lowest = 0f;
        for (int i = 0; i < this.entries.size(); i++) {
            SolverVariable candidate = this.entries.getVariable(i);
            float value = this.entries.getValue(i);
            if (value < lowest && (avoid == null || candidate.id < 0 || candidate.id >= avoid.length || !avoid[candidate.id])) {
                lowest = value;
                pivot = candidate;
            }
        }
        return pivot;
    }

    /** Replaces definition.variable in this row by the definition's constant and entries. */
    public void applyRow(LinearSystem system, Solver definition, boolean removeFromDefinition) {
        SolverVariable defined = definition.variable;
        if (defined == null) {
            return;
        }
        float value = this.entries.remove(defined);
        if (value == 0f) {
            return;
        }
        this.constant += definition.constant * value;
        for (int i = 0; i < definition.entries.size(); i++) {
            this.entries.add(definition.entries.getVariable(i), definition.entries.getValue(i) * value);
        }
        if (removeFromDefinition) {
            defined.removeClient(this);
        }
    }

    /** Replaces variable in this row by its solved value, variable.constant. */
    public void updateFromVariable(LinearSystem system, SolverVariable variable, boolean removeFromDefinition) {
        float value = this.entries.remove(variable);
        if (value == 0f) {
            return;
        }
        this.constant += variable.constant * value;
        if (removeFromDefinition) {
            variable.removeClient(this);
        }
    }
}
