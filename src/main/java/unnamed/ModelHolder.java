package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class ModelHolder {
   public final MutableLiveData model;
   public final MutableLiveData modelAlias;

   public ModelHolder() {
      MutableLiveData value = new MutableLiveData(Empty.INSTANCE);
      this.model = value;
      this.modelAlias = value;
   }
}
