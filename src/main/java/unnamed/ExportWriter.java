/*
 * A flow collector that runs a file export from two flows, chosen by kind. Kind 0 receives
 * ReadState changes and opens or stops the export. Any other kind receives SensorsSnapshot values
 * and appends formatted lines. Both share state on the SettingsRepository: exportStatus, the
 * chosen LineFormatter, the open writer and the pendingLines queue. An export opens only when
 * reading starts, the status is IDLE, the export_enabled preference is set and an output path
 * exists. Opening clears the queue, marks the status EXPORTING, builds a formatter, then opens the
 * writer and writes the header.
 */
package unnamed;

import android.content.Context;

import com.daltafen.livedata.export.formatting.FormatterType;

import java.util.Iterator;
import java.util.LinkedList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ExportWriter implements FlowCollector<Object> {
    /**
     * Selects which flow this collector handles: 0 means read-state changes, and any other value
     * means sensor snapshots.
     */
    public final int kind;
    public final SettingsRepository repository;

    public ExportWriter(SettingsRepository settingsRepository, int i) {
        this.kind = i;
        this.repository = settingsRepository;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        ExportStatus exporting = ExportStatus.EXPORTING;
        SettingsRepository repository = this.repository;
        // This variable holds first the header and then each formatted line. It stays null when no
        // formatter is set, and a null line is never written or queued.
        String line = null;
        switch (this.kind) {
            case 0: {
                ReadState exportState = (ReadState) obj;
                if (exportState == ReadState.READING) {
                    ExportSettings settings = repository.settings;
                    if (repository.exportStatus == ExportStatus.IDLE && settings.preferences.getBoolean("export_enabled", false)) {
                        String path = repository.outputPath();
                        if (path != null) {
                            repository.pendingLines.clear();
                            // The status is set before the formatter and writer exist. The
                            // snapshot branch can therefore see EXPORTING while either is still
                            // null. A null formatter drops the snapshot, and a null writer queues
                            // its line.
                            repository.exportStatus = exporting;
                            FormatterFactory formatterFactory = repository.formatterFactory;
                            String string = settings.preferences.getString("export_formatter", null);
                            FormatterType type;
                            // If the preference is missing, or the JSON adapter maps the stored
                            // string to null, the formatter falls back to SENSOR_PER_COLUMN.
                            if (string == null
                                    || (type = (FormatterType) settings.jsonAdapters.adapter(FormatterType.class).fromJsonValue(string)) == null) {
                                type = FormatterType.SENSOR_PER_COLUMN;
                            }
                            MultiHandler unitPreferences = formatterFactory.unitPreferences;
                            SensorSettings sensorSource = formatterFactory.sensorSource;
                            Context context = (Context) formatterFactory.context;
                            LineFormatter formatter;
                            // Only the two formatter types have a branch; any other enum value
                            // throws NoWhenBranchMatchedException.
                            switch (type) {
                                case SENSOR_PER_COLUMN:
                                    formatter = new ColumnFormatter(context, sensorSource, unitPreferences, formatterFactory.sensorOrder);
                                    break;
                                case SENSOR_PER_ROW:
                                    formatter = new RowFormatter(context, sensorSource, unitPreferences);
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            repository.formatter = formatter;
                            try {
                                // An exception while opening the writer or writing the header
                                // emits OPENING_ERROR and stops the export. The writer is stored
                                // on the repository only after the header has been written.
                                CrashlyticsHelper writer = new CrashlyticsHelper(repository.context, path);
                                LineFormatter currentFormatter = repository.formatter;
                                if (currentFormatter != null) {
                                    line = currentFormatter.header();
                                }
                                if (line != null) {
                                    writer.writeString(line);
                                }
                                repository.writer = writer;
                                return unit;
                            } catch (Exception unused) {
                                repository.errors.tryEmit(ExportError.OPENING_ERROR);
                                repository.stopExport();
                                return unit;
                            }
                        }
                        return unit;
                    }
                }
                // A READING state that failed any opening check also falls through to here and
                // does nothing. Only a switch back to IDLE during an export stops it.
                if (exportState == ReadState.IDLE && repository.exportStatus == exporting) {
                    repository.stopExport();
                }
                return unit;
            }
            default: {
                SensorsSnapshot sensorsSnapshot = (SensorsSnapshot) obj;
                // Snapshots are ignored unless the status is EXPORTING.
                if (repository.exportStatus == exporting) {
                    LinkedList linkedList = repository.pendingLines;
                    LineFormatter formatter = repository.formatter;
                    if (formatter != null) {
                        line = formatter.format(sensorsSnapshot);
                    }
                    if (line != null) {
                        if (repository.writer == null) {
                            linkedList.add(line);
                        } else {
                            // A failure during the flush or the current write emits WRITING_ERROR
                            // and stops the export. The queue is cleared only after every queued
                            // line was written, so a failure partway leaves it intact.
                            try {
                                if (!linkedList.isEmpty()) {
                                    // Flush lines that were formatted before the writer was opened.
                                    Iterator iterator = linkedList.iterator();
                                    while (iterator.hasNext()) {
                                        String pending = (String) iterator.next();
                                        CrashlyticsHelper writer = repository.writer;
                                        if (writer != null) {
                                            writer.writeString(pending);
                                        }
                                    }
                                    linkedList.clear();
                                }
                                CrashlyticsHelper writer = repository.writer;
                                if (writer != null) {
                                    writer.writeString(line);
                                }
                            } catch (Exception unused) {
                                repository.errors.tryEmit(ExportError.WRITING_ERROR);
                                repository.stopExport();
                            }
                        }
                    }
                }
                return unit;
            }
        }
    }
}
