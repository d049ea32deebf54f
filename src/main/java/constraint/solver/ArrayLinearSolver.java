/*
 * Keeps a linear row as a list of variables, each carrying nine coefficients, plus a constant
 * inherited from Solver. initialize seeds a variable with a unit vector and lists it. applyRow
 * folds another solver's entries into this row, each scaled by the entry's value, and adds or
 * drops variables as their coefficients become non-zero or all zero. findPivot then scans the list
 * for a variable to pivot on. addToRows and removeFromRows maintain the list and each variable's
 * inRow flag, and one shared cursor is pointed at whichever variable a method is examining.
 */
package constraint.solver;

import app.crash.NativeUtil;
import java.util.Arrays;
import java.util.Comparator;

public class ArrayLinearSolver extends Solver {
    /**
     * Backing array: only the first size slots are live, and it doubles when an insert would
     * overflow it.
     */
    public SolverVariable[] rows = new SolverVariable[128];
    /**
     * Shared by every method here, so its variable is whatever the most recent call pointed it at.
     */
    public RowCursor cursor = new RowCursor(this);
    public int size = 0;

    /* cursor over the coefficients of one row variable */

    public class RowCursor {
        /**
         * Variable whose coefficients the cursor currently exposes; the enclosing solver sets it
         * before each use.
         */
        public SolverVariable variable;

        public RowCursor(ArrayLinearSolver solver) {
        }

        @Override
        public String toString() {
            // Renders the nine coefficients in slot order, each followed by the same separator,
            // then appends the variable itself.
            String result = NativeUtil.getString(3482);
            if (variable != null) {
                for (int j = 0; j < 9; j++) {
                    result = androidx.activity.c_2.a(result).append(variable.coefficients[j]).append(NativeUtil.getString(3483)).toString();
                }
            }
            return StringHelper.concat(result, NativeUtil.getString(3484)).append(variable).toString();
        }
    }


    public ArrayLinearSolver(Cache cache) {
        super(cache);
    }

    @Override
    public void clear() {
        // Only the count and constant are reset; stale array slots are overwritten by later
        // inserts.
        this.size = 0;
        constant = 0.0F;
    }

    @Override
    public boolean isEmpty() {
        return size == 0;
    }

    @Override
    public void initialize(SolverVariable var) {
        // Turns var's coefficients into a unit vector at var.slot before listing it, e.g. slot 2
        // gives 0,0,1,0,0,0,0,0,0.
        cursor.variable = var;
        Arrays.fill(var.coefficients, 0.0F);
        var.coefficients[var.slot] = 1.0f;
        addToRows(var);

    }

    @Override
    public SolverVariable findPivot(LinearSystem system, boolean[] avoid) {

        // Index into rows of the best variable so far, or -1 while none qualifies.
        int candidateIndex = -1;
        for (int i = 0; i < size; i++) {
            SolverVariable variable = rows[i];
            // A variable whose id is flagged in avoid is never chosen.
            if (avoid[variable.id]) {
                continue;
            }
            cursor.variable = variable;
            if (candidateIndex == -1) {

                // the highest non-zero coefficient decides: a negative one makes a candidate
                boolean isPivotCandidate = false;
                // Scanning from slot 8 down, a row with slot 8 = 0 and slot 7 = -2 stops at slot 7
                // and becomes the candidate; a row whose top non-zero entry is positive, or that
                // is all zero, is passed over.
                for (int row = 8; row >= 0; row--) {
                    float value = cursor.variable.coefficients[row];
                    if (value > 0) {
                        isPivotCandidate =  false;
                        break;
                    } else if (value < 0) {
                        isPivotCandidate =  true;
                        break;
                    }
                }
                if (isPivotCandidate) {
                    candidateIndex = i;
                    continue;
                }
                continue;
            }

            // take this row if its highest differing coefficient is smaller than the candidate's
            SolverVariable candidate = rows[candidateIndex];
            // The first slot, from 8 downward, where the two rows differ decides: with the
            // candidate at slot 7 = -2 and this row at slot 7 = -3, this row wins; if every slot
            // ties, the earlier candidate stays.
            for (int j = 8; j >= 0; j--) {
                float value = candidate.coefficients[j];
                float value1 = cursor.variable.coefficients[j];
                if (value1 == value) {
                    continue;
                }
                if (value1 < value) {
                    candidateIndex = i;
                }
                break;
            }
        } // end outer for loop

        // Null means no listed, non-avoided variable had a negative top coefficient.
        if (candidateIndex == -1) {
            return null;
        }
        return rows[candidateIndex];
    }

    /**
     * Substitutes the source solver's row into this one: each entry (v, value) of solver.entries
     * adds pivot's coefficients times value into v, and solver.constant times value into this
     * row's constant; the pivot variable is then removed from this row.
     */
    @Override
    public void applyRow(LinearSystem system, Solver solver, boolean applyPivot) {
        SolverVariable pivot = solver.variable;
        // Without a pivot variable in the source there is nothing to substitute.
        if (pivot == null) {return;}

        Entries entries = solver.entries;

        int currentSize = entries.size();
        for (int i = 0; i < currentSize; i++) {
            SolverVariable v = entries.getVariable(i);
            float value = entries.getValue(i);
            cursor.variable = v;

            // Already listed, so accumulate: 0.5 plus pivot -1 times value 0.5 gives 0. If all
            // nine slots end up below 0.0001 in magnitude, the variable is removed from this row.
            if (v.inRow) {
                boolean tryRemove = true;
                for (int j = 0; j < 9; j++) {
                    float value1 = cursor.variable.coefficients[j];
                    value1 += pivot.coefficients[j] * value;
                    // Results within 0.0001 of zero are stored as exactly zero, so rounding
                    // residue does not count as a live coefficient.
                    if (Math.abs(value1) < 0.0001F) {
                        value1 = 0;
                    } else {
                        tryRemove = false;
                    }
                    cursor.variable.coefficients[j] = value1;
                }
                if (tryRemove) {
                    removeFromRows(cursor.variable);
                }
            }

            else {
                // Not listed yet: v's coefficients are overwritten with the scaled pivot
                // coefficients, tiny results snapped to zero as above, and v is then listed.
                for (int j = 8; j >= 0; j--) {
                    float coefficient = pivot.coefficients[j];
                    if (coefficient != 0) {
                        coefficient *= value;
                        if (Math.abs(coefficient) < 0.0001F) {
                            coefficient = 0;
                        }
                        cursor.variable.coefficients[j] = coefficient;
                    } else {
                        cursor.variable.coefficients[j] = 0;
                    }
                }
                addToRows(v);
            }
            constant += solver.constant * value;
        }

        // Has no effect when pivot is not in this row's list.
        removeFromRows(pivot);
    }



    /**
     * Scratch array that the listed variables are copied into for sorting by id.
     */
    public SolverVariable[] sortBuffer = new SolverVariable[128];
    /**
     * Appends var, doubling rows when it is full, marks var as listed and registers this solver as
     * one of var's clients; addClient ignores a repeat registration.
     */
    public final void addToRows(SolverVariable var) {

        if (size + 1 > rows.length) {
            rows = Arrays.copyOf(rows, rows.length * 2);
            sortBuffer = Arrays.copyOf(rows, rows.length * 2);
        }
        rows[size] = var;
        size++;
        if (size > 1) {
            if (rows[size - 1].id > var.id) {
                for (int i = 0; i < size; i++) {
                    sortBuffer[i] = rows[i];
                }
                Arrays.sort(sortBuffer, 0, size, new Comparator<SolverVariable >() {
                    @Override
                    public int compare(SolverVariable o1, SolverVariable o2) {
                        return o1.id - o2.id;
                    }
                });
                for (int i = 0; i < size; i++) {
                    rows[i] = sortBuffer[i];
                }
            }
        }
        var.inRow = true;
        var.addClient(this);
    }

    /**
     * Finds var by identity and shifts later entries left one place, keeping their order, then
     * clears inRow. Does nothing when var is absent, and leaves var's client list unchanged.
     */
    public final void removeFromRows(SolverVariable var) {
        for (int i = 0; i < size; i++) {
            if (rows[i] == var) {
                for (int j = i; j < size - 1; j++) {
                    rows[j] = rows[j + 1];
                }
                size--;
                var.inRow = false;
                return;
            }
        }
    }

    @Override
    public String toString() {
        // Starts with the constant, then appends each listed variable through the cursor, which
        // renders its coefficients.
        String result = StringHelper.concat(NativeUtil.getString(3963), NativeUtil.getString(3964)).append(constant).append(NativeUtil.getString(3965)).toString();
        for (int i = 0; i < size; i++) {
            SolverVariable v = rows[i];
            // Pointing the cursor at each row makes appending the cursor print that variable's
            // coefficients.
            cursor.variable = v;
            result = androidx.activity.c_2.a(result).append(cursor).append(NativeUtil.getString(3966)).toString();
        }
        return result;
    }
}
