/*
 * Holds an index, an enabled flag and a count, all fixed at construction.
 */
package adapters;

public final class Setting {
    public final int count;
    public final boolean enabled;
    public final int index;

    public Setting(int index, boolean enabled, int count) {
        this.index = index;
        this.enabled = enabled;
        this.count = count;
    }
}
