/*
 * A suspend function object whose invoke runs one of many bodies, chosen by the caseIndex fixed at
 * construction, after casting receiver to the type that body needs. Most cases collect a flow from
 * the receiver and pass each value to a ResumableSwitch, RecordCollector or
 * CaseDispatchSuspendLambda built with its own index. The rest make one suspend call and return
 * Unit, a worker result, a map or the callee's value. resumeLabel is read only by case 22, and the
 * input argument only by the fallback case.
 */
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package unnamed

import android.widget.Magnifier

import com.daltafen.faults.history.FaultsHistoryFragment
import com.daltafen.history.sync.FirestoreSyncWorker
import com.daltafen.livedata.chart.ChartActivity
import com.daltafen.livedata.export.ExportLiveDataFragment

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.runtime.monotonicFrameClock
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.isActive

/**
 * If the receiver is not of the type the chosen case casts to, the cast at the start of that case
 * throws a ClassCastException.
 */
class SuspendBlock(
	val caseIndex: Int,
	var receiver: Any? = null,
	var resumeLabel: Int = 0,
) : suspend (Any?) -> Any? {

	/** The (receiver, continuation, kind) form the Java launch sites use; the continuation is not kept. */
	constructor(receiver: Any?, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) : this(caseIndex, receiver, 0)

	override suspend fun invoke(input: Any?): Any? {

		// Cases 0 to 28 have fixed bodies. Any other caseIndex, including a negative one, falls to
		// the frame loop at the end.
		return when (caseIndex)
		{

			0->{
				val activity = receiver as ChartActivity
				// The view model is reached through .value and must be a SensorStreamHolder. Its
				// flow's values go to dispatcher index 0.
				val batches = (activity.viewModel.value as SensorStreamHolder).flow
				batches.collectWith(CaseDispatchSuspendLambda(activity, null, 0))
				Unit
			}

			1->{
				val model = receiver as SensorStreamHolder
				// The index given to ResumableSwitch selects its own branch and does not follow
				// caseIndex. Case 1 passes 1, case 2 passes 2 and case 4 passes 3.
				model.repository.stateSourceAlias.collect(ResumableSwitch(model, 1))
				Unit
			}

			2->{
				val model = receiver as CommandLogViewModel
				model.repository.log.collect(ResumableSwitch(model, 2))
				Unit
			}

			3->{
				val fragment = receiver as InfoDialogFragment
				val batches2 = fragment.closeEvents
				batches2.collectWith(CaseDispatchSuspendLambda(fragment, null, 2))
				Unit
			}

			4->{
				val model = receiver as ConnectionStatsViewModel
				model.config.stateFlow.collect(ResumableSwitch(model, 3))
				Unit
			}

			5->{
				// Three new ByteCount objects are made on each run of this case. RecordCollector
				// is the only code here that holds them.
				val first = ByteCount()
				val second = ByteCount()
				val third = ByteCount()
				val model = receiver as RecordingViewModel
				model.source.values.collect(
					RecordCollector(
						first,
						second,
						third,
						model,
						2,
					)
				)
				Unit
			}

			6->{
				val fragment = receiver as ExportLiveDataFragment
				val batches3 = (fragment.viewModel.value as ExportViewModel).eventsFlow
				batches3.collectWith(CaseDispatchSuspendLambda(fragment, null, 5))
				Unit
			}

			7->{
				val model = receiver as ExportViewModel
				model.stateSource.state.collect(ResumableSwitch(model, 6))
				Unit
			}

			8->{
				val fragment = receiver as FaultsHistoryFragment
				val model = (fragment.viewModelLazy.value as ChannelEventViewModel)
				model.sharedEvents.collectWith(CaseDispatchSuspendLambda(fragment, null, 7))
				Unit
			}

			9->{
				val model = receiver as ChannelEventViewModel
				// An empty-list FaultHistoryState is set before the query is collected, so
				// observers have a value before the first result is built.
				model.mutableEvents.setValue(FaultHistoryState(true, false, emptyList()))
				// The history query re-runs on any change to its tables; repeated equal results
				// are dropped.
				model.repository.history().distinctUntilChanged().collect {
					// Each distinct result is turned into cells using the model's date and time
					// formats.
					model.mutableEvents.setValue(FaultsHistoryCells.build(it, model.dateFormat, model.timeFormat))
				}
				Unit
			}

			10->{
				// The clear-faults job: FaultsReadoutController.clearFaults sends mode 04 (and the UDS
				// clear), records the clear time in the history, shows the readout as cleared, reports
				// CLEARING_FAILED on an exception and always returns the read state to IDLE.
				(receiver as FaultsReadoutController).clearFaults()
				Unit
			}

			11->{
				val worker = receiver as FirestoreSyncWorker
				val syncer = worker.dataSource
				android.util.Log.d("FirestoreSyncWorker", "Sync FirestoreSyncWorker")
				// isStopped is checked before each step, so a stopped worker skips the remaining
				// sync calls. The result is success either way.
				if (!worker.isStopped)
				syncer.syncConnections()
				if (!worker.isStopped)
				syncer.processScheduledConnections()
				androidx.work.ListenableWorker.Result.success()
			}

			12->{
				val emitter = receiver as TriggerEmitter
				emitter.emit(Trigger.INSTANCE)
				Unit
			}

			13->{
				val task = receiver as BackgroundTask
				SharedUtils.awaitTask(task, null)
				Unit
			}

			14->{
				val initializer = receiver as Initializer
				initializer.initialize()
				Unit
			}

			15->{
				val model = receiver as SensorPickerViewModel
				model.settings.collect(ResumableSwitch(model, 8))
				Unit
			}

			16->{
				val model = receiver as SensorDataViewModel
				model.changes.collect(ResumableSwitch(model, 9))
				Unit
			}

			17->{
				val manager = receiver as SyncManager
				val store = manager.store
				val userId = store.userId

				// With a null userId the user-scoped query is skipped, but the transfer below
				// still runs.
				if (userId != null)
				{
					DatabaseUtils.perform(
						store.dao.database,
						false,
						true,
						UserScopedQuery(userId, 5)
					)
				}

				// manager.store is read again here, so userId is read after the user-scoped query
				// has finished. onSynced is called only after both perform calls return.
				val targetStore = manager.store
				val currentId = manager.account.currentId()
				DatabaseUtils.perform(
					targetStore.dao.database,
					false,
					true,
					UserTransfer(1, currentId, targetStore.userId)
				)
				manager.listener.onSynced()
				Unit
			}

			18->{
				val store = receiver as SyncStore
				store.settings.changes.collect(SettingsCollector())
				Unit
			}

			19->{
				val task = receiver as RefreshTask
				task.store.refresh()
				Unit
			}

			20->{
				val reader = receiver as PreferencesReader
				// firstOrNull takes a single snapshot of the DataStore instead of following
				// updates. An empty flow gives null, and null gives an empty map.
				val preferences = reader.settings.dataStore.data.firstOrNull() as Preferences?
				if (preferences != null) preferences.asMap() else emptyMap<Any?, Any?>()
			}

			21->{
				val animationState = (receiver as AnimatedHolder).animationState
				// The spring goes to 0 with stiffness 400. The 0.5 visibility threshold lets it
				// settle once it is within half a unit of the target.
				val animationSpec = spring(stiffness = 400.0F, visibilityThreshold = 0.5F)
				animationState.animateTo(
					0.0F,
					animationSpec,
					true,
					AnimationBlock(12)
				)
				Unit
			}

			22->{
				// Snaps the list to the requested item index.
				val listState = receiver as ListScrollState
				// resumeLabel serves as the target item index here. For example, resumeLabel 5
				// scrolls to item 5 at offset 0.
				val index = resumeLabel
				val position = listState.scrollPosition
				// The prefetch is cancelled only when the position changes, meaning the index
				// differs or the offset is not 0. If the list is already at index 5, offset 0, the
				// prefetcher is left alone.
				if ((position.index as IntHolder).intValue() != index || (position.offset as IntHolder).intValue() != 0) {
					val prefetcher = listState.prefetcher
					prefetcher.cancel()
					prefetcher.target = null
				}
				position.requestPosition(index, 0)
				// lastKey is cleared after the request. The forced remeasure happens only when a
				// remeasurement is attached.
				position.lastKey = null
				listState.remeasurement?.forceRemeasure()
				Unit
			}

			23->{
				val tracker = receiver as O2SensorTracker
				tracker.sensorRepo.profile.state.collect(ResumableSwitch(tracker, 10))
				Unit
			}

			24->{
				val controller = receiver as MagnifierController
				// Waits for a draw signal, then refreshes the magnifier on the next frame.
				while (true) {
					val signals = controller.drawSignals
					if (signals != null) {
						SignalChannel.receive(signals)
					}
					// The frame wait runs only while platformMagnifier is set. The field is read
					// again after the frame, and the magnifier is updated only if it is still
					// non-null.
					if (controller.platformMagnifier != null) {
						coroutineContext.monotonicFrameClock
							.withFrameNanos(FrameAdapter(FrameCallback(29), 11))
						val magnifier = controller.platformMagnifier
						if (magnifier != null) {
							(magnifier.magnifier as Magnifier).update()
						}
					}
				}
			}

			25->{
				val model = receiver as SelectionViewModel
				model.selection.collect(ResumableSwitch(model, 11))
				Unit
			}

			26->{
				val loader = receiver as ValueLoader
				// Unlike most cases, this returns whatever load returns.
				loader.source.load()
			}

			27->{
				val holder = receiver as ChannelHolder
				// Returns the result of runScoped.
				ScopeUtils.runScoped(
					ChannelTask(holder.channel, null, 9)
				)
			}

			28->{
				val model = receiver as ConnectionViewModel
				val client = model.client
				try {
					// The two flags make each ClientTask run at most once per model: task 0 on the
					// first call, task 11 on the second, nothing after that. A flag is set only
					// after execute returns, so after a logged exception the same task is tried
					// again on the next call.
					if (!model.initialized) {
						client.execute(ClientTask(client, null, 0))
						model.initialized = true
					} else if (!model.refreshed) {
						client.execute(ClientTask(client, null, 11))
						model.refreshed = true
					}
				} catch (e: Exception) {
					AppLog.logger.error(e)
				}
				Unit
			}

			else->{
				// input must be a CoroutineScope. The loop checks that scope's isActive, not this
				// coroutine's, and waits one frame on each turn.
				val activeScope = input as CoroutineScope
				// Keeps waiting for frames while the scope is active.
				while (activeScope.coroutineContext.isActive)
				{
					coroutineContext.monotonicFrameClock
						.withFrameNanos(FrameCallback(29))
				}
				Unit
			}
		}
	}
}

/** Hands each value of the flow to a CaseDispatchSuspendLambda (a suspend (value) -> Unit body). */
@Suppress("UNCHECKED_CAST")
private suspend fun Flow<*>.collectWith(handler: Any) = collect { (handler as suspend (Any?) -> Any?)(it) }
