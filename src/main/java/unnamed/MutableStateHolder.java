package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * androidx MutableLiveData under the name the app's files use; set(value) is setValue.
 */
public class MutableStateHolder<T> extends MutableLiveData<T> {
    public MutableStateHolder() {
    }

    public void set(T value) {
        setValue(value);
    }
}
