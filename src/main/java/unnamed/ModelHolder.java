package unnamed;

public final class ModelHolder {
   public final ObservableValue model;
   public final ObservableValue modelAlias;

   public ModelHolder() {
      ObservableValue value = new ObservableValue(Empty.INSTANCE);
      this.model = value;
      this.modelAlias = value;
   }
}
