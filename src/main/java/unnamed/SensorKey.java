/*
 * Wraps KeyParams as a key whose equality and hash come only from params. holder is created and
 * bound only when ParamChecks reports the params as set, and is null otherwise. toInfo copies id,
 * name, type and unit into a SensorInfo.
 */
package unnamed;

public final class SensorKey extends StringUtils {
  public final KeyParams params;

  public final ParamHolder holder;

  public SensorKey(KeyParams keyParams) {
    this.params = keyParams;
    ParamHolder newHolder;
    if (!ParamChecks.isUnset(keyParams)) {
      newHolder = HolderFactory.create();
      ParamHolder.bind(newHolder, keyParams);
    } else {
      newHolder = null;
    }
    this.holder = newHolder;
  }

  @Override
  public final SensorInfo toInfo() {
    return new SensorInfo(this.params.id, this.params.name, this.params.type, this.params.unit);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof SensorKey && this.params.equals(((SensorKey) other).params)) {
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.params.hashCode();
  }
}
