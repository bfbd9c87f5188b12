package unnamed;

/** An event the settings screen sends to its fragment (navigation, dialogs, links). */
public interface SettingsAction {
}
