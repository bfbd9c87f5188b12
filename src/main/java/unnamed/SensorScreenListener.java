package unnamed;

/**
 * What the live-data screen tells its view model: saveState when the user leaves the list (drop
 * the sensors found unavailable), activate when reading starts.
 */
public interface SensorScreenListener {
    void saveState();

    void activate();
}
