/*
 * Maps three d_2 constants to fixed ints and back. The static block fills valueByPriority first
 * and then derives priorityByValue from it, so both directions start out with matching pairs.
 * toInt and valueOf throw on any constant or value outside those three.
 */
package app.priority;

import android.util.SparseArray;

import androidx.appcompat.widget.x_2;

import java.util.HashMap;

import r5.d_2;

/** Two-way mapping between priorities and their stored integer values. */
public final class PriorityMapping {
    public static SparseArray<d_2> priorityByValue = new SparseArray<>();

    public static HashMap<d_2, Integer> valueByPriority;

    static {
        HashMap<d_2, Integer> hashMap = new HashMap<>();
        valueByPriority = hashMap;
        hashMap.put(d_2.DEFAULT, 0);
        valueByPriority.put(d_2.VERY_LOW, 1);
        valueByPriority.put(d_2.HIGHEST, 2);
        for (d_2 priority : valueByPriority.keySet()) {
            // Example: HIGHEST maps to 2, so priorityByValue.get(2) returns HIGHEST. HashMap key
            // order is not fixed, and SparseArray.append still places out-of-order keys correctly.
            priorityByValue.append(valueByPriority.get(priority).intValue(), priority);
        }
    }

    public static int toInt(d_2 priority) {
        Integer num = valueByPriority.get(priority);
        if (num != null) {
            return num.intValue();
        }
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    public static d_2 valueOf(int i) {
        d_2 priority = priorityByValue.get(i);
        if (priority != null) {
            return priority;
        }
        throw new IllegalArgumentException(x_2.a("Unknown Priority for value ", i));
    }
}
