/*
 * Callback given both the old and new j02 value.
 */
package unnamed;

public interface ChangeListener
{
    void onValueChanged(j02 oldValue, j02 newValue);
}
