/*
 * Dispatches values from many unrelated flows through one FlowCollector: the integer state fixed
 * at construction selects a single branch of emit, and target is cast to whatever that branch
 * needs. Each branch either stores the value on target and pushes derived state into a view
 * model's LiveData or flow, or forwards it downstream. Several branches assign a field on target
 * and then call an update, load or refresh method on it, so the assignment must come first for
 * that call to see the new value. Any state outside 0 to 14 falls into the sign-in branch, and a
 * target or value of the wrong type fails at its cast.
 */
package unnamed

import android.os.Build
import android.view.View
import com.daltafen.core.fault.FaultType
import com.daltafen.core.sensor.Sensor
import com.daltafen.core.units.UnitsSystem
import com.daltafen.history.entity.FaultActionType
import com.daltafen.history.model.ConnectionStatus
import com.daltafen.piston.R
import java.util.LinkedList
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector whose handling of each emitted value is selected by [state].
 */
class ResumableSwitch(val target: Any?, val state: Int) : FlowCollector<Any?> {
  /**
   * Exactly one branch runs per emission; branches 0 and 5 ignore value and act only on target.
   */
  override suspend fun emit(value: Any?) {
    when (this.state) {
      0 -> {
        val controller = target as HandwritingController
        // startStylusHandwriting exists on InputMethodManager only from API 34, so on older
        // devices this emission does nothing.
        if (Build.VERSION.SDK_INT >= 34) {
          val inputMethodManager = controller.inputMethodManager()
          val editText = controller.view
          inputMethodManager.startStylusHandwriting(editText)
        }
      }
      1 -> {
        // Each sensor maps to groups of readings, and only the first reading of each group becomes
        // a chart point.
        val sensorValues = value as Map<Sensor, List<List<SensorReading>>>
        val holder = target as SensorStreamHolder
        val sensor = holder.sensor
        // A sensor absent from the map yields an empty list, so the header is posted with no
        // points and a start time of 0.
        val sensorGroups = sensorValues[sensor] ?: emptyList()
        holder.latestValues = sensorGroups
        val config = holder.config
        // Chart time zero is the first reading of the first group; with no readings, 0 is used.
        val startTimestamp = sensorGroups.firstOrNull()?.firstOrNull()?.timestamp ?: 0L
        val samples = holder.samples
        val sensorLabel = SensorSettings.createLabel(sensor)
        // The location is that of the first answering ECU's address; 0 when the vehicle's
        // capabilities are not read yet.
        val pollInterval = (holder.settings.current() as DtcSummary?)?.ecus?.firstOrNull()?.let { (it as ObdRequestConfig).id } ?: 0
        val locationLabel = config.createLocationLabel(sensor, pollInterval)
        val points = (holder.latestValues as List<List<SensorReading>>).map { groupEntries ->
          val entry = groupEntries.first()
          // Times are made relative to startTimestamp and divided by 1000, so a reading 2500 after
          // the start plots at 2.5.
          val timestampSeconds = (entry.timestamp - startTimestamp).toFloat() / 1000.0f
          val units = holder.store
          // Only the IMPERIAL units system converts values, using the unit looked up for this
          // sensor; any other system plots the raw value.
          val sampleValue = if (units.unitsSystem == UnitsSystem.IMPERIAL) {
            MultiHandler.convertValue(entry.value, MultiHandler.getSensorUnit(sensor))
          } else {
            entry.value
          }
          ChartPoint(timestampSeconds, sampleValue)
        }
        samples.postValue(ChartHeader(sensorLabel, locationLabel, points))
      }
      2 -> {
        val items = value as List<ObdLogEntry>
        val viewModel = target as CommandLogViewModel
        // Entries whose request starts with either of the two fixed prefixes are dropped before
        // mapping, so they never reach the log; the rest keep their order.
        items
          .filter { !it.request.startsWith("19 02") }
          .filter { !it.request.startsWith("14 FF FF FF") }
          .map {
            val header = it.id
            val logLine = PlainText(it.request)
            // Make line breaks and the prompt character visible
            val canCommand = it.response?.let { response ->
              PlainText(response.replace('\r', '\u240D').replace('\n', '\u2424').replace('>', '\u2417'))
            }
            // Duration becomes its number plus an ms suffix, for example 120 gives "120 ms".
            val message = PlainText(it.duration.toString() + " ms")
            // A null response stays null in the item rather than becoming empty text.
            CommandLogItem(header, logLine, canCommand, message)
          }
          .let(::CommandLogState)
          .also(viewModel.log::postValue)
      }
      3 -> {
        // state may be null, in which case the log line reads "null" and connectionInfo is
        // cleared.
        val state = value as ConfigState?
        DebugLog.instance.log(state.toString())
        val viewModel = target as ConnectionStatsViewModel
        viewModel.connectionInfo = state
        // Runs after connectionInfo is assigned so the update reads the new state.
        ConnectionStatsViewModel.updateState(viewModel)
      }
      4 -> {
        val downstream = target as FlowCollector<Any?>
        // Failed states rethrow their stored exception into the collecting coroutine, data states
        // pass only the inner value downstream, and closed or uninitialized states raise
        // IllegalStateException through error.
        when (val storeState = value as StoreState) {
          is FailedState -> throw storeState.exception
          is DataState -> downstream.emit(storeState.value)
          is ClosedState, is UninitializedState ->
            error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
        }
      }
      5 -> {
        val store = target as LocalDataStore
        // A closed cache is left untouched; any other state triggers readState with true.
        if (store.cache.currentState() !is ClosedState) {
          LocalDataStore.readState(store, true)
        }
      }
      6 -> {
        val settings = value as ReadState
        val viewModel = target as ExportViewModel
        // Assigned before loadState so the load works from these settings.
        viewModel.exportState = settings
        viewModel.loadState()
      }
      7 -> {
        val faultHistoryResponse = value as List<FaultHistoryEntry>
        val viewModel = target as ChannelEventViewModel
        val dateFormat = viewModel.dateFormat
        // Receives one formatted date per entry in sorted order, duplicates included; distinct
        // later reduces it to first-appearance order, newest date first.
        val allDates = LinkedList<String>()
        // Entries on a DELETED connection are hidden, and the rest are ordered newest first by
        // action timestamp.
        val sortedEntries = faultHistoryResponse
          .filter { it.connection.connectionStatus != ConnectionStatus.DELETED }
          .sortedByDescending { it.action.timestamp }
        sortedEntries.forEach { allDates.add(dateFormat.format(it.action.timestamp)) }
        // groupBy keeps the sorted order inside each group, so entries under one date stay newest
        // first.
        val faultsGroupedByDate = sortedEntries.groupBy { dateFormat.format(it.action.timestamp) }
        val cells = LinkedList<Any>()
        // With nothing left after filtering, a single empty-state cell replaces all headers and
        // entries.
        if (faultsGroupedByDate.isEmpty()) {
          EmptyState(EmptyStateData(R.drawable.ic_history_empty_state_108dp, UnitLabel(R.string.faults_history_no_data, null))).also {
            cells.add(it)
          }
        } else {
          // For each date a header cell is added and then that date's entries, giving header,
          // entries, header, entries in the cell list.
          allDates.distinct().map { date ->
            cells.add(FormattedValueItem(FormattedValue(date)))
            faultsGroupedByDate[date]?.forEach { item ->
              val id = item.action
              val deviceId = item.extendedFaults
              val editEntry = item.faults
              val eventId = id.id
              val eventType = id.type
              val eventDate = id.timestamp
              // A READ with no stored faults gets the check icon even when extendedFaults is
              // non-empty; a READ with stored faults gets the engine icon.
              val icon = when {
                eventType == FaultActionType.CLEAR -> R.drawable.ic_delete_circle_36dp
                eventType == FaultActionType.READ && editEntry.isEmpty() -> R.drawable.ic_check_circle_36dp
                else -> R.drawable.ic_engine_circle_36dp
              }
              val timestamp = viewModel.timeFormat.format(id.timestamp)
              // The when has no else branch, so FaultActionType has only CLEAR and READ.
              val result = when (eventType) {
                FaultActionType.CLEAR -> UnitLabel(R.string.faults_history_cleared_faults, null)
                FaultActionType.READ -> UnitLabel(R.string.faults_history_read_faults, null)
              }
              // Built only for READ events with any faults; the same condition sets warning below,
              // so a description label and the warning flag always appear together.
              val displayLabel = if (eventType == FaultActionType.READ &&
                (editEntry.isNotEmpty() || deviceId.isNotEmpty())) {
                val storedFaults = editEntry.associateBy({ it.code }, { FaultCode(it.code, it.status, it.faultType) })
                // An extended fault whose code is already among the stored faults is dropped, so
                // stored descriptions win and the merged map keys never clash.
                val extraFaults = deviceId
                  .filterNot { storedFaults.keys.contains(it.code) }
                  .associateBy({ it.code }, { ExtendedFaultCode(it.code, it.status, it.mask, it.flags) })
                val storedDescriptions = storedFaults.map { (key, code) -> key to code.description() }
                val extraDescriptions = extraFaults.map { (key, code) -> key to code.description() }
                // Descriptions are sorted and only the first two joined, for example codes with
                // descriptions C, A and B show A and B.
                PlainText(
                  (storedDescriptions + extraDescriptions).toMap().values
                    .sorted()
                    .take(2)
                    .joinToString(transform = ItemTransform(28))
                )
              } else {
                null
              }
              val statusDisplayLabel = when {
                eventType == FaultActionType.CLEAR -> UnitLabel(R.string.faults_history_cleared, null)
                eventType == FaultActionType.READ -> {
                  val codes = editEntry.map { FaultCode(it.code, it.status, it.faultType) }
                  val extendedCodes = deviceId.map { ExtendedFaultCode(it.code, it.status, it.mask, it.flags) }
                  // A code counts once per set, but a code in both confirmed and pending is
                  // counted in each, and permanent extended codes are counted apart from permanent
                  // stored ones.
                  val confirmed = codes.filter { it.type == FaultType.CONFIRMED }.map { it.code }.toSet() +
                    extendedCodes.filter { it.isConfirmed }.map { it.code }.toSet()
                  val pending = codes.filter { it.type == FaultType.PENDING }.map { it.code }.toSet() +
                    extendedCodes.filter { it.isPending }.map { it.code }.toSet()
                  val permanent = codes.filter { it.type == FaultType.PERMANENT }.map { it.code }.toSet()
                  val permanentExtended = extendedCodes.filter { it.isPermanent }.map { it.code }.toSet()
                  val count = confirmed.size + pending.size + permanent.size + permanentExtended.size
                  // Zero gives the no-faults label, one or two give no status label, and more give
                  // the many-faults label with the surplus, e.g. a count of 5 passes 3.
                  if (count == 0) {
                    UnitLabel(R.string.faults_history_no_faults, null)
                  } else if (count > 2) {
                    UnitLabel(R.string.faults_history_many_faults_found, listOf(count - 2))
                  } else {
                    null
                  }
                }
                else -> null
              }
              val warning = eventType == FaultActionType.READ && (editEntry.isNotEmpty() || deviceId.isNotEmpty())
              val entry =
                FaultsHistoryEntry(
                  eventId,
                  eventDate,
                  icon,
                  timestamp,
                  result,
                  displayLabel,
                  statusDisplayLabel,
                  warning
                )
              cells.add(entry)
            }
          }
        }
        // Publishes the complete cell list, replacing whatever the events state held before.
        viewModel.mutableEvents.setValue(FaultHistoryState(false, true, cells))
      }
      8 -> {
        val settings = value as DashboardSettings?
        val viewModel = target as SensorPickerViewModel
        // A null settings value clears the enabled sensors to an empty set.
        viewModel.enabledSensors = settings?.enabledSensors ?: emptySet()
      }
      9 -> {
        val fresh = value as Map<*, *>
        val viewModel = target as SensorDataViewModel
        viewModel.sensorData = fresh
        SensorDataViewModel.updateState(viewModel)
      }
      10 -> {
        val data = value as DtcSummary?
        val viewModel = target as O2SensorTracker
        // Tracked sensors are replaced, or emptied when the summary is null, and the exclusions
        // are cleared on every emission.
        viewModel.trackedSensors = data?.trackedSensors ?: emptySet<Sensor>()
        viewModel.excludedSensors.clear()
      }
      11 -> {
        // Destinations follow declaration order of SelectionType: the first three constants map to
        // three destinations, and any further constant throws.
        val settings = value as SelectionType
        (target as SelectionViewModel).events
          .tryEmit(
            when (settings.ordinal) {
              0 -> Destination.FIRST_CHOICE
              1 -> Destination.SECOND_CHOICE
              2 -> Destination.THIRD_CHOICE
              else -> throw NoWhenBranchMatchedException()
            }
          )
      }
      12 -> {
        // Any Number is accepted and narrowed to Float before being offered to the number flow.
        val altitude = (value as Number).toFloat()
        val settings = target as NumberInputViewModel
        settings.number.tryEmit(altitude)
      }
      13 -> {
        val state = value as SignInState
        val viewModel = target as AccountViewModel
        viewModel.signInState = state
        viewModel.refresh()
      }
      14 -> {
        val remotePhoto = value as RemoteContent
        val viewModel = target as ContentViewModel
        viewModel.content = remotePhoto
        // needsReset is cleared before reset runs, so only the first emission after it is set
        // resets; content is then loaded on every emission with the source id and the GENERAL
        // category.
        if (viewModel.needsReset) {
          viewModel.needsReset = false
          viewModel.reset()
        }
        ContentViewModel.loadContent(viewModel, remotePhoto.source.id, ContentCategory.GENERAL)
      }
      else -> {
        // Only SIGNED_IN reaches onSignedIn, and target is cast only then, so other sign-in values
        // never touch it.
        if (value as SignInState == SignInState.SIGNED_IN) {
          val viewModel = target as SessionViewModel
          viewModel.onSignedIn()
        }
      }
    }
  }
}
